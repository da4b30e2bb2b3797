package com.evsarel.framework.wrappers;

import android.util.Log;

import com.google.gson.Gson;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.common.apis.CampaigntopicsApi;
import com.evsarel.framework.common.tos.CampaignTopicsRespTO;
import com.evsarel.framework.generated.model.CampaignTopicsTO;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.common.utils.FrameworkUtils;

/**
 * Fetches campaign topics with a single GET. doGet builds a new ApiClient for the server URL plus
 * the event base path, attaches tenant and access-token headers, strips paging options from the
 * request, serializes what remains to JSON and hands both to CampaigntopicsApi. A client is made
 * per call, so headers always reflect the tokens stored at call time.
 */
public class LxlCampaignTopicsApiWrapper extends LxlApiWrapper<CampaignTopicsRespTO> {

    private static final String basePath = "/event/api/v1/event";

    /**
     * Captured at construction; an instance keeps this value even if the FrameworkUtils server URL
     * changes later, so create the wrapper only after the URL is configured.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();


    @Override
    public ApiResponse<CampaignTopicsRespTO> doGet(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        Log.d("log", "CampaignTopicsApi doGet() basepath = " + serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient apiClient = new ApiClient();

        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN,apiClient);
        CampaigntopicsApi campaignTopicsApi = new CampaigntopicsApi();
        campaignTopicsApi.setApiClient(apiClient);
        // Called before serialization so that pageno, pagesize, orderby and asc are nulled on the
        // request and reach the API only through the OptionsTO arguments.
        OptionsTO optionsTO = getOptions(evsaRelAndroidTO);
        Gson gson = new Gson();
        // Throws ClassCastException for any other EvsaRelAndroidTO subtype.
        String jsonStr = gson.toJson((CampaignTopicsTO)evsaRelAndroidTO);
        Log.d("log","jsonStr = " + jsonStr);
        return campaignTopicsApi.campaigntopicsGetWithHttpInfo(jsonStr,
                optionsTO.getPageno(),optionsTO.getPagesize(), optionsTO.getOrderby(),optionsTO.getAsc());
    }

    @Override
    public ApiResponse<CampaignTopicsRespTO> doPost(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<CampaignTopicsRespTO> doPut(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<CampaignTopicsRespTO> doDelete(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }
}
