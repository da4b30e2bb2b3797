/*
 * Sends an InstAddTO as a POST to the server of the tenant that owns its campaign; the GET, PUT
 * and DELETE handlers return null without making a request. The host comes from a lookup by
 * campaign id. It is prefixed with http and given port 8080 in dev mode, or with https otherwise.
 * The event base path is then appended, and the access-token header is added to a fresh client.
 */
package com.evsarel.stage.cc.wrappers;

import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.common.wrappers.LxlApiWrapper;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.stage.cc.generated.api.InstAddApi;
import com.evsarel.stage.cc.generated.model.InstAddRespTO;
import com.evsarel.stage.cc.generated.model.InstAddTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlAddInstApiWrapper extends LxlApiWrapper<InstAddRespTO> {

    @Override
    public ApiResponse<InstAddRespTO> doGet(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        return null;
    }

    @Override
    public ApiResponse<InstAddRespTO> doPut(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<InstAddRespTO> doPost(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        // Any TO other than an InstAddTO fails here with a ClassCastException.
        InstAddTO instAddTO = (InstAddTO)evsaRelAndroidTO;
        String tenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(instAddTO.getCampaignId());
        // When no tenant is known for the campaign, null is returned and nothing is sent.
        if(tenantUri == null)
            return null;
        String url = "";
        if(FrameworkUtils.getInstance().getDevMode())
            url = "http://"+tenantUri+":8080";
        else
            url = "https://"+tenantUri;
        Log.d("LOG", "LxlAddInstApiWrapper doPost() got called and url is "+url+FrameworkUtils.getInstance().getEventBasePath());
        ApiClient defaultClient = new ApiClient();
        defaultClient.setBasePath(url+FrameworkUtils.getInstance().getEventBasePath());
        // Each call builds its own client, so the access-token header is attached afresh every
        // time.
        addHeader(Token.ACCESS_TOKEN, defaultClient);

        InstAddApi instAddApi = new InstAddApi();
        instAddApi.setApiClient(defaultClient);
        // The TO itself is the request body, and the full ApiResponse is returned to the caller.
        return instAddApi.instAddPostWithHttpInfo(evsaRelAndroidTO);
    }

    @Override
    public ApiResponse<InstAddRespTO> doDelete(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }
}
