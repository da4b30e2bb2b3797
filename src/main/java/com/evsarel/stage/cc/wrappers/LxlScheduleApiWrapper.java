/*
 * Routes stage schedule requests to the tenant host registered for each TO's campaign rather than
 * to a fixed server. doGet, doPost and doPut each resolve that host through CampaignTenantUtils
 * and build the base URL from it and the event base path. Each then creates a fresh ApiClient with
 * the access token header and calls the matching generated StageScheduleApi method. A campaign
 * with no tenant URI returns null and sends no request. The three methods repeat the same host
 * logic, so a change to it has to be made in each of them.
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
import com.evsarel.stage.cc.generated.api.StageScheduleApi;
import com.evsarel.stage.cc.generated.model.ScheduleRespTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlScheduleApiWrapper extends LxlApiWrapper<ScheduleRespTO> {

    @Override
    public ApiResponse<ScheduleRespTO> doGet(EvsaRelAndroidTO lxlRequestTO) throws ApiException {

        // The cast throws ClassCastException unless the TO is a StageScheduleTO; its campaign id
        // picks the tenant.
        StageScheduleTO stageScheduleTO = (StageScheduleTO) lxlRequestTO;
        String campaignTenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(stageScheduleTO.getCampaignId());
        // With no tenant URI for the campaign, the method returns null and makes no network call
        // at all.
        if(campaignTenantUri == null)
            return null;
        String serverUrl;
        if (FrameworkUtils.getInstance().getDevMode())
            serverUrl = ("http://" + campaignTenantUri + ":8080");
        else serverUrl = "https://" + campaignTenantUri;

        Log.d("LOG", "LxlScheduleApiWrapper doGet() got called and url is " +
                serverUrl +
                FrameworkUtils.getInstance().getEventBasePath());

        ApiClient eventApiClient = new ApiClient();
        eventApiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, eventApiClient);
        StageScheduleApi stageScheduleApi = new StageScheduleApi();
        stageScheduleApi.setApiClient(eventApiClient);

        OptionsTO options = getOptions(lxlRequestTO);
        // The full TO is serialized as the JSON filter, and the paging and ordering from
        // getOptions are passed alongside it.
        ApiResponse<ScheduleRespTO> apiResponse = stageScheduleApi.stagescheduleGetWithHttpInfo(
                GsonSerializationFactory.getInstance().getJsonString(stageScheduleTO),
                options.getPageno(), options.getPagesize(), options.getOrderby(), options.getAsc());

        return apiResponse;
    }

    @Override
    public ApiResponse<ScheduleRespTO> doPost(EvsaRelAndroidTO lxlRequestTO) throws ApiException {

        StageScheduleTO stageScheduleTO = (StageScheduleTO) lxlRequestTO;
        String campaignTenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(stageScheduleTO.getCampaignId());
        if(campaignTenantUri == null)
            return null;
        String serverUrl;
        if (FrameworkUtils.getInstance().getDevMode())
            serverUrl = ("http://" + campaignTenantUri + ":8080");
        else serverUrl = "https://" + campaignTenantUri;

        Log.d("LOG", "LxlScheduleApiWrapper doPost() got called and url is " +
                serverUrl +
                FrameworkUtils.getInstance().getEventBasePath());

        ApiClient eventApiClient = new ApiClient();
        eventApiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, eventApiClient);

        StageScheduleApi stageScheduleApi = new StageScheduleApi();
        stageScheduleApi.setApiClient(eventApiClient);

        // POST sends the typed TO as the body; no paging options apply.
        ApiResponse<ScheduleRespTO> apiResponse = stageScheduleApi.stageschedulePostWithHttpInfo(stageScheduleTO);
        return apiResponse;
    }

    @Override
    public ApiResponse<ScheduleRespTO> doDelete(EvsaRelAndroidTO evsaRel) {
        //TODO Currently there is no code for doDelete Schedule
        return null;
    }

    @Override
    public ApiResponse<ScheduleRespTO> doPut(EvsaRelAndroidTO lxlRequestTO) throws ApiException {


        StageScheduleTO stageScheduleTO = (StageScheduleTO) lxlRequestTO;
        String campaignTenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(stageScheduleTO.getCampaignId());
        if(campaignTenantUri == null)
            return null;
        String serverUrl;
        if (FrameworkUtils.getInstance().getDevMode())
            serverUrl = ("http://" + campaignTenantUri + ":8080");
        else serverUrl = "https://" + campaignTenantUri;

        Log.d("LOG",
                "LxlScheduleApiWrapper doPut() got called and url is " +
                        serverUrl +
                        FrameworkUtils.getInstance().getEventBasePath());

        ApiClient eventApiClient = new ApiClient();
        eventApiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, eventApiClient);

        StageScheduleApi stageScheduleApi = new StageScheduleApi();
        stageScheduleApi.setApiClient(eventApiClient);
        // PUT likewise sends the TO as the body against the same tenant base path, returning the
        // raw ApiResponse.
        ApiResponse<ScheduleRespTO> apiResponse = stageScheduleApi.stageschedulePutWithHttpInfo(stageScheduleTO);
        return apiResponse;
    }
}
