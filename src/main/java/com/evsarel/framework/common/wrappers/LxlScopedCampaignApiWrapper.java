/*
 * Fetches scoped campaigns with one GET on the event base path, in the same order as the campaign
 * topics wrapper: tenant and access-token headers, paging options lifted out of the transfer
 * object, then the rest of the object sent as JSON. The server URL is captured when the wrapper is
 * created; the event base path is read on each call.
 */
package com.evsarel.framework.common.wrappers;

import android.util.Log;

import com.evsarel.framework.common.apis.ScopedcampaignApi;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.tos.ScopedCampaignRespTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.common.utils.GsonSerializationFactory;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;

public class LxlScopedCampaignApiWrapper extends LxlApiWrapper<ScopedCampaignRespTO> {

    /**
     * Instance field, so each wrapper keeps the server URL that was current when it was
     * constructed.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();

    @Override
    public ApiResponse<ScopedCampaignRespTO> doGet(EvsaRelAndroidTO to) throws ApiException {
        Log.d("LOG", "In LxlScopedCampaignApiWrapper, doGet() basepath = " + serverUrl
                + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, apiClient);
        ScopedcampaignApi campaigntopicsApi = new ScopedcampaignApi();
        campaigntopicsApi.setApiClient(apiClient);
        OptionsTO optionsTO = getOptions(to);
        String jsonStr = GsonSerializationFactory.getInstance().getJsonString(to);
        // Logs the JSON after getOptions has run, so the logged text and the request both lack the
        // options.
        Log.d("LOG", "In LxlScopedCampaignApiWrapper, doGet() jsonStr = " + jsonStr);
        return campaigntopicsApi.scopedcampaignGetWithHttpInfo(jsonStr, optionsTO.getPageno(),
                optionsTO.getPagesize(), optionsTO.getOrderby(),
                optionsTO.getAsc());
    }

    @Override
    public ApiResponse<ScopedCampaignRespTO> doPost(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<ScopedCampaignRespTO> doPut(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<ScopedCampaignRespTO> doDelete(EvsaRelAndroidTO to) {
        return null;
    }
}
