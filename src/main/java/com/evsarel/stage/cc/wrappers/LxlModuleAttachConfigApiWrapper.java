/*
 * Reads module attach configuration through the generated ModuleAttachConfigApi from the tenant
 * host of the request's campaign. doGet casts the criteria, looks up the host and builds the base
 * URL with the event base path. It adds the access token, then sends the criteria as JSON together
 * with the paging options. Every other operation returns null without a request.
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
import com.evsarel.stage.cc.generated.api.ModuleAttachConfigApi;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigRespTO;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlModuleAttachConfigApiWrapper extends LxlApiWrapper<ModuleAttachConfigRespTO> {
	@Override
	public ApiResponse<ModuleAttachConfigRespTO> doGet(EvsaRelAndroidTO criteriaTO) throws ApiException {
		ModuleAttachConfigTO moduleTO = (ModuleAttachConfigTO) criteriaTO;
		String tenantCampaignUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(moduleTO.getCampaignId());
		// If CampaignTenantUtils has no host for the campaign id, the method returns null rather
		// than throwing.
		if(tenantCampaignUri == null)
			return null;
        String url = "https://" + tenantCampaignUri;
        if (FrameworkUtils.getInstance().getDevMode()) {
            // In dev mode the URL is plain HTTP with port 8080 appended to the host; otherwise it
            // is HTTPS on the default port.
            url = "http://" + tenantCampaignUri + ":8080";
        }
        Log.d("LOG","LxlModuleAttachConfigApiWrapper doGet() got called and url is " + url + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
		client.setBasePath(url + FrameworkUtils.getInstance().getEventBasePath());
		addHeader(Token.ACCESS_TOKEN, client);
        ModuleAttachConfigApi apiInstance = new ModuleAttachConfigApi();
        apiInstance.setApiClient(client);
		OptionsTO optionsTO = super.getOptions(criteriaTO);
        // GsonSerializationFactory turns the criteria into JSON, which is passed with the page
        // number, page size, order-by field and ascending flag from getOptions.
        return apiInstance.moduleAttachConfigGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(moduleTO),optionsTO.getPageno(),optionsTO.getPagesize(),optionsTO.getOrderby(),optionsTO.getAsc());
	}

	@Override
	public ApiResponse<ModuleAttachConfigRespTO> doDelete(EvsaRelAndroidTO criteriaTO) {
		// No request is made for delete, post or put; each returns null.
		return null;
	}

	@Override
	public ApiResponse<ModuleAttachConfigRespTO> doPost(EvsaRelAndroidTO criteriaTO) {
		return null;
	}

	@Override
	public ApiResponse<ModuleAttachConfigRespTO> doPut(EvsaRelAndroidTO criteriaTO) {
		return null;
	}
}
