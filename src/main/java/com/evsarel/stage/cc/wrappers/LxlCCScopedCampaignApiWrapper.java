/*
 * Fetches scoped campaigns from the single configured server instead of a per-campaign tenant;
 * POST, PUT and DELETE return null without a request. GET serializes the TO to JSON as the query
 * filter and adds paging and ordering from getOptions. It sends these through a new client
 * carrying the access-token header.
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
import com.evsarel.stage.cc.generated.api.CCScopedCampaignApi;
import com.evsarel.stage.cc.generated.model.CCScopedCampaignRespTO;
import com.evsarel.stage.cc.generated.model.CCScopedCampaignTO;

public class LxlCCScopedCampaignApiWrapper extends LxlApiWrapper<CCScopedCampaignRespTO> {

    /**
     * Read once when the wrapper is created, so a server URL changed later in FrameworkUtils is
     * not seen by this instance.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();

    @Override
    public ApiResponse<CCScopedCampaignRespTO> doGet(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        Log.d("LOG","In LxlCCScopedCampaignApiWrapper doGet() url is "+serverUrl+FrameworkUtils.getInstance().getEventBasePath());
        ApiClient defaultClient = new ApiClient();
        // Unlike the tenant-based wrappers, no campaign lookup happens here, so this handler never
        // returns null early.
        defaultClient.setBasePath(serverUrl+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, defaultClient);

        CCScopedCampaignApi ccScopedCampaignApi = new CCScopedCampaignApi();
        ccScopedCampaignApi.setApiClient(defaultClient);
        OptionsTO optionsTO = getOptions(evsaRelAndroidTO);
        // The cast comes after the client is set up, so a wrong TO type fails only here, still
        // before any request is made.
        CCScopedCampaignTO to = (CCScopedCampaignTO)evsaRelAndroidTO;
        return ccScopedCampaignApi.ccscopedcampaignGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(to),
                optionsTO.getPageno(), optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<CCScopedCampaignRespTO> doPost(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<CCScopedCampaignRespTO> doPut(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<CCScopedCampaignRespTO> doDelete(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }
}
