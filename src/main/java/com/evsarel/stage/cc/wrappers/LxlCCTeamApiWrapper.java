/*
 * Reads, updates and deletes team entries on the tenant server of the team's campaign; POST
 * returns null without a request. Each handler casts the TO and looks up the tenant host by
 * campaign id, logging and returning null if there is none. It then builds a new client whose base
 * path is http on port 8080 in dev mode or https otherwise, plus the event base path, with the
 * access-token header. GET sends the TO as a JSON filter with paging and ordering from getOptions;
 * PUT and DELETE pass the TO directly.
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
import com.evsarel.stage.cc.generated.api.CCTeamApi;
import com.evsarel.stage.cc.generated.model.CCTeamRespTO;
import com.evsarel.stage.cc.generated.model.CCTeamTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlCCTeamApiWrapper extends LxlApiWrapper<CCTeamRespTO>{

    @Override
    public ApiResponse<CCTeamRespTO> doGet(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        CCTeamTO to  = (CCTeamTO)evsaRelAndroidTO;
        String tenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(to.getCampaignId());
        // For an unknown tenant the miss is logged and null is returned, so callers must treat
        // null as meaning that no request was made.
        if(tenantUri==null) {
            Log.d("LOG", "tenantUri is null in LxlCCTeamApiWrapper::doGet()");
            return null;
        }
        String url = "";
        if(FrameworkUtils.getInstance().getDevMode())
            url = "http://"+tenantUri+":8080";
        else
            url = "https://"+tenantUri;
        Log.d("LOG", "LxlCCTeamApiWrapper doGet() got called and url is "+url+FrameworkUtils.getInstance().getEventBasePath());
        ApiClient defaultClient = new ApiClient();
        defaultClient.setBasePath(url+FrameworkUtils.getInstance().getEventBasePath());
        // Each call builds its own client, so the header is added afresh every time.
        addHeader(Token.ACCESS_TOKEN, defaultClient);

        CCTeamApi ccTeamApi = new CCTeamApi();
        ccTeamApi.setApiClient(defaultClient);
        // The page number, page size, order field and ascending flag come from getOptions and are
        // passed in that fixed order after the JSON filter.
        OptionsTO optionsTO = getOptions(to);
        return ccTeamApi.ccteamGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(to),
                optionsTO.getPageno(), optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<CCTeamRespTO> doPost(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<CCTeamRespTO> doPut(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        CCTeamTO to  = (CCTeamTO)evsaRelAndroidTO;
        String tenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(to.getCampaignId());
        if(tenantUri==null) {
            Log.d("LOG", "tenantUri is null in LxlCCTeamApiWrapper::doPut()");
            return null;
        }
        String url = "";
        if(FrameworkUtils.getInstance().getDevMode())
            url = "http://"+tenantUri+":8080";
        else
            url = "https://"+tenantUri;
        Log.d("LOG", "LxlCCTeamApiWrapper doPut() got called and url is "+url+FrameworkUtils.getInstance().getEventBasePath());
        ApiClient defaultClient = new ApiClient();
        defaultClient.setBasePath(url+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, defaultClient);

        CCTeamApi ccTeamApi = new CCTeamApi();
        ccTeamApi.setApiClient(defaultClient);
        // The TO is sent as it is; no options or incarnation handling is applied for updates.
        return ccTeamApi.ccteamPutWithHttpInfo(to);
    }

    @Override
    public ApiResponse<CCTeamRespTO> doDelete(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        CCTeamTO to  = (CCTeamTO)evsaRelAndroidTO;
        String tenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(to.getCampaignId());
        if(tenantUri==null) {
            Log.d("LOG", "tenantUri is null in LxlCCTeamApiWrapper::doDelete()");
            return null;
        }
        String url = "";
        if(FrameworkUtils.getInstance().getDevMode())
            url = "http://"+tenantUri+":8080";
        else
            url = "https://"+tenantUri;
        Log.d("LOG", "LxlCCTeamApiWrapper doDelete() got called and url is "+url+FrameworkUtils.getInstance().getEventBasePath());
        ApiClient defaultClient = new ApiClient();
        defaultClient.setBasePath(url+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, defaultClient);

        CCTeamApi ccTeamApi = new CCTeamApi();
        ccTeamApi.setApiClient(defaultClient);
        // Deletion also sends the whole TO rather than only an id; a failed call surfaces as the
        // declared ApiException.
        return ccTeamApi.ccteamDeleteWithHttpInfo(to);
    }
}
