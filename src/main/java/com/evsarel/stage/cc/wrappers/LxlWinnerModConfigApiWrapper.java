/*
 * Fetches winner module configuration from the tenant host of the TO's campaign. doGet resolves
 * the tenant URI through CampaignTenantUtils and returns null with no request when none is
 * registered. Otherwise it picks http with port 8080 in dev mode or https in other cases. It then
 * builds an ApiClient with the access token header for the generated WinnerModuleApi and sends the
 * TO as a JSON filter with paging options.
 */
package com.evsarel.stage.cc.wrappers;

import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.common.utils.GsonSerializationFactory;
import com.evsarel.framework.common.wrappers.LxlApiWrapper;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.stage.cc.generated.api.WinnerModuleApi;
import com.evsarel.stage.cc.generated.model.WinnerModConfigRespTO;
import com.evsarel.stage.cc.generated.model.WinnerModConfigTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlWinnerModConfigApiWrapper extends LxlApiWrapper<WinnerModConfigRespTO> {
    @Override
    public ApiResponse<WinnerModConfigRespTO> doGet(EvsaRelAndroidTO evsaRel) throws ApiException {

        WinnerModConfigTO winnerModConfigTO = (WinnerModConfigTO) evsaRel;
        // The cast throws ClassCastException unless evsaRel is a WinnerModConfigTO. The host comes
        // from the campaign tenant URI.
        String campaignTenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(winnerModConfigTO.getCampaignId());
        // No tenant URI means there is no host to call, so the method returns null before building
        // a client.
        if(campaignTenantUri == null)
            return null;
        String serverUrl;
        if (FrameworkUtils.getInstance().getDevMode())
            serverUrl = ("http://" + campaignTenantUri + ":8080");
        else serverUrl = "https://" + campaignTenantUri;

        Log.d("LOG",
                "LxlWinnerModConfigApiWrapper doGet() got called and url is " +
                        serverUrl +
                        FrameworkUtils.getInstance().getEventBasePath());
        ApiClient eventApiClient = new ApiClient();
        eventApiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());

        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, eventApiClient);

        WinnerModuleApi winnerModuleApi = new WinnerModuleApi();
        winnerModuleApi.setApiClient(eventApiClient);

        OptionsTO options = getOptions(evsaRel);

        // The TO is cast again here; the JSON form of the whole TO is the filter, with paging and
        // ordering from getOptions.
        ApiResponse<WinnerModConfigRespTO> apiResponse = winnerModuleApi.winnerModuleGetWithHttpInfo(
                GsonSerializationFactory.getInstance().getJsonString((WinnerModConfigTO) evsaRel),
                options.getPageno(), options.getPagesize(), options.getOrderby(), options.getAsc());
        return apiResponse;
    }

    @Override
    public ApiResponse<WinnerModConfigRespTO> doDelete(EvsaRelAndroidTO evsaRel) {
        //TODO: code for doDelete
        return null;
    }

    @Override
    public ApiResponse<WinnerModConfigRespTO> doPost(EvsaRelAndroidTO evsaRel) {
        // TODO: code for doPost
        return null;
    }

    @Override
    public ApiResponse<WinnerModConfigRespTO> doPut(EvsaRelAndroidTO evsaRel) {
        return null;
    }

}
