/*
 * Reads, creates and updates winner results on the tenant host registered for each TO's campaign.
 * doGet, doPost and doPut all cast the TO to WinnerModResultTO, resolve the host through
 * CampaignTenantUtils, and return null without a request when it is missing. Each then builds a
 * fresh ApiClient from the host plus the event base path, with the access token header, and calls
 * the generated WinnerResultApi. GET sends the TO as a JSON filter with paging from getOptions;
 * POST and PUT send it as the body. The host logic is repeated in all three methods, so changes to
 * it must be made in each.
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
import com.evsarel.stage.cc.generated.api.WinnerResultApi;
import com.evsarel.stage.cc.generated.model.WinnerModResultRespTO;
import com.evsarel.stage.cc.generated.model.WinnerModResultTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlWinnerModResultApiWrapper extends LxlApiWrapper<WinnerModResultRespTO> {
    @Override
    public ApiResponse<WinnerModResultRespTO> doGet(EvsaRelAndroidTO lxlRequestTO) throws ApiException {
        // Throws ClassCastException for any TO that is not a WinnerModResultTO; its campaign id
        // selects the tenant.
        WinnerModResultTO winnerModResultTO =(WinnerModResultTO) lxlRequestTO;


        String campaignTenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(winnerModResultTO.getCampaignId());
        // With a missing tenant URI the method returns null before any client is built, so no
        // request goes out.
        if(campaignTenantUri == null)
            return null;
        String serverUrl;
        if (FrameworkUtils.getInstance().getDevMode())
            serverUrl = ("http://" + campaignTenantUri + ":8080");
        else serverUrl = "https://" + campaignTenantUri;
        Log.d("LOG", "LxlWinnerModResultApiWrapper doGet() got called and url is " +
                serverUrl +
                FrameworkUtils.getInstance().getEventBasePath());

        ApiClient eventApiClient = new ApiClient();
        eventApiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        // The access token header is attached to this client only, before the API object is given
        // it.
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, eventApiClient);
        WinnerResultApi winnerResultApi = new WinnerResultApi();
        winnerResultApi.setApiClient(eventApiClient);

        OptionsTO options = getOptions(lxlRequestTO);
        // Paging and ordering from getOptions are passed beside the JSON filter built from the
        // whole TO.
        ApiResponse<WinnerModResultRespTO> apiResponse = winnerResultApi.winnerResultGetWithHttpInfo(
                GsonSerializationFactory.getInstance().getJsonString(winnerModResultTO),
                options.getPageno(), options.getPagesize(), options.getOrderby(), options.getAsc());

        return apiResponse;

    }

    @Override
    public ApiResponse<WinnerModResultRespTO> doPost(EvsaRelAndroidTO lxlRequestTO) throws ApiException{
        WinnerModResultTO winnerModResultTO =(WinnerModResultTO) lxlRequestTO;

        String campaignTenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(winnerModResultTO.getCampaignId());
        if(campaignTenantUri == null)
            return null;
        String serverUrl;
        if (FrameworkUtils.getInstance().getDevMode())
            serverUrl = ("http://" + campaignTenantUri + ":8080");
        else serverUrl = "https://" + campaignTenantUri;
        Log.d("LOG", "LxlWinnerModResultApiWrapper doPost() got called and url is " +
                serverUrl +
                FrameworkUtils.getInstance().getEventBasePath());

        ApiClient eventApiClient = new ApiClient();
        eventApiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, eventApiClient);

        WinnerResultApi winnerResultApi = new WinnerResultApi();
        winnerResultApi.setApiClient(eventApiClient);
        // The response is returned directly; an ApiException from the call propagates to the
        // caller.
        return winnerResultApi.winnerResultPostWithHttpInfo(winnerModResultTO);
    }

    @Override
    public ApiResponse<WinnerModResultRespTO> doDelete(EvsaRelAndroidTO evsaRel) {
        // Delete call is not implemented for winnerModResultAPI Wrapper
        return null;
    }

    @Override
    public ApiResponse<WinnerModResultRespTO> doPut(EvsaRelAndroidTO lxlRequestTO) throws ApiException {

        WinnerModResultTO winnerModResultTO = (WinnerModResultTO)lxlRequestTO;

        String campaignTenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(winnerModResultTO.getCampaignId());
        if(campaignTenantUri == null)
            return null;
        String serverUrl;
        if (FrameworkUtils.getInstance().getDevMode())
            serverUrl = ("http://" + campaignTenantUri + ":8080");
        else serverUrl = "https://" + campaignTenantUri;
        Log.d("LOG", "LxlWinnerModResultApiWrapper doPut() got called and url is " +
                serverUrl +
                FrameworkUtils.getInstance().getEventBasePath());

        ApiClient eventApiClient = new ApiClient();
        eventApiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, eventApiClient);
        WinnerResultApi winnerResultApi = new WinnerResultApi();
        winnerResultApi.setApiClient(eventApiClient);
        // Update call with the TO as the body; returns the raw ApiResponse just as doPost does.
        return winnerResultApi.winnerResultPutWithHttpInfo(winnerModResultTO);
    }
}
