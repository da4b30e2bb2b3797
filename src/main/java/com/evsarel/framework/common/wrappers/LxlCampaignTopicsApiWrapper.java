/*
 * Fetches campaign topics with one GET against the event base path, sending the tenant and
 * access-token headers. The server URL is read once, when the wrapper is created, while the event
 * base path is read again on every call. A wrapper created before a server URL change therefore
 * keeps the old host. Paging options are lifted out of the transfer object before the rest becomes
 * the JSON query argument.
 */
package com.evsarel.framework.common.wrappers;

import android.util.Log;

import com.evsarel.framework.common.apis.CampaigntopicsApi;
import com.evsarel.framework.common.tos.CampaignTopicsRespTO;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.common.utils.GsonSerializationFactory;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;

public class LxlCampaignTopicsApiWrapper extends LxlApiWrapper<CampaignTopicsRespTO> {

    /**
     * Instance field, so each new wrapper captures the server URL that is current when the wrapper
     * is constructed.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();

    @Override
    public ApiResponse<CampaignTopicsRespTO> doGet(EvsaRelAndroidTO to) throws ApiException {
        Log.d("LOG", "In LxlCampaignTopicsApiWrapper, doGet() basepath = " + serverUrl
        + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, apiClient);
        CampaigntopicsApi campaigntopicsApi = new CampaigntopicsApi();
        campaigntopicsApi.setApiClient(apiClient);
        OptionsTO optionsTO = getOptions(to);
        // Uses the GsonSerializationFactory from common.utils, a different import from the
        // framework.utils factory used by the Codgrey wrappers.
        String jsonStr = GsonSerializationFactory.getInstance().getJsonString(to);
        Log.d("LOG", "In LxlCampaignTopicsApiWrapper, doGet() jsonStr = " + jsonStr);
        return campaigntopicsApi.campaigntopicsGetWithHttpInfo(jsonStr, optionsTO.getPageno(),
                optionsTO.getPagesize(), optionsTO.getOrderby(),
                optionsTO.getAsc());
    }

    @Override
    public ApiResponse<CampaignTopicsRespTO> doPost(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<CampaignTopicsRespTO> doPut(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<CampaignTopicsRespTO> doDelete(EvsaRelAndroidTO to) {
        return null;
    }
}
