/*
 * Loads the onboarding module configuration for a campaign from that campaign's tenant server. The
 * request flow is the same as in the other GET wrappers: resolve the host from the campaign id,
 * choose HTTP with port 8080 or HTTPS by dev mode, add the event base path and access token, then
 * call CustomCCOnboardModuleApi with the TO as JSON plus paging options. Logging goes through
 * Timber instead of Log.
 */
package com.evsarel.stage.cc.wrappers;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.common.utils.GsonSerializationFactory;
import com.evsarel.framework.common.wrappers.LxlApiWrapper;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.stage.cc.generated.api.CustomCCOnboardModuleApi;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigRespTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

import timber.log.Timber;

public class LxlCustomCCOnboardModConfigApiWrapper extends LxlApiWrapper<CustomCCOnboardModConfigRespTO> {
    @Override
    public ApiResponse<CustomCCOnboardModConfigRespTO> doGet(EvsaRelAndroidTO evsarelTO) throws ApiException {
        // The cast expects a CustomCCOnboardModConfigTO; any other type throws ClassCastException.
        CustomCCOnboardModConfigTO customCCOnboardModConfigTO = (CustomCCOnboardModConfigTO)evsarelTO;
        String tenantUrl =  CampaignTenantUtils.getInstance().getCampaignTenantUri(customCCOnboardModConfigTO.getCampaignId());
        // A null tenant URI ends the call with null, so callers must check for it.
        if(tenantUrl == null)
            return null;
        if(FrameworkUtils.getInstance().getDevMode()) {
            tenantUrl = "http://" + tenantUrl + ":8080";
        } else {
            tenantUrl = "https://" + tenantUrl;
        }
        // Timber fills %s with the full base path, including the event base path.
        Timber.d("LxlCustomCCOnboardModConfigApiWrapper doGet() got called and url is %s", tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        // The client is new on each call, so the base path and header do not carry over between
        // requests.
        client.setBasePath(tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, client);
        CustomCCOnboardModuleApi customCCOnboardModuleApi = new CustomCCOnboardModuleApi();
        customCCOnboardModuleApi.setApiClient(client);
        OptionsTO optionsTO = getOptions(evsarelTO);
        // The config TO is serialized into one JSON string query parameter, next to page number,
        // page size, ordering field and direction.
        return customCCOnboardModuleApi.customCcOnboardModGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(customCCOnboardModConfigTO), optionsTO.getPageno(), optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<CustomCCOnboardModConfigRespTO> doDelete(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    @Override
    public ApiResponse<CustomCCOnboardModConfigRespTO> doPost(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    @Override
    public ApiResponse<CustomCCOnboardModConfigRespTO> doPut(EvsaRelAndroidTO evsarelTO) {
        return null;
    }
}
