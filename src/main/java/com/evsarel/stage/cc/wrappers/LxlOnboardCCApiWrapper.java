/*
 * Creates and removes onboarding records on the tenant host of the request's campaign through the
 * generated OnboardCCApi. doPost and doDelete follow the same steps: cast to CCOnboardTO, look up
 * the tenant host, choose HTTPS or dev-mode HTTP on port 8080, and append the event base path.
 * Each then attaches the access token and sends the TO as an object. doGet and doPut make no
 * request and return null.
 */
package com.evsarel.stage.cc.wrappers;

import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.common.wrappers.LxlApiWrapper;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.stage.cc.generated.api.OnboardCCApi;
import com.evsarel.stage.cc.generated.model.CCOnboardRespTO;
import com.evsarel.stage.cc.generated.model.CCOnboardTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlOnboardCCApiWrapper extends LxlApiWrapper<CCOnboardRespTO> {

	@Override
	public ApiResponse<CCOnboardRespTO> doGet(EvsaRelAndroidTO criteriaTO) throws ApiException {
		// No GET or PUT is made for onboarding; both methods always return null.
		return null;
	}

	@Override
	public ApiResponse<CCOnboardRespTO> doPut(EvsaRelAndroidTO criteriaTO) {
		return null;
	}

	@Override
	public ApiResponse<CCOnboardRespTO> doDelete(EvsaRelAndroidTO criteriaTO) throws ApiException {
		// The TO must be a CCOnboardTO, and its campaign id selects the tenant host.
		CCOnboardTO onboardTO = (CCOnboardTO) criteriaTO;
		String tenantCampaignUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(onboardTO.getCampaignId());
		// If no host is registered for the campaign, the method returns null and no delete is
		// sent.
		if(tenantCampaignUri == null)
			return null;
        String url = "https://" + tenantCampaignUri;
        if (FrameworkUtils.getInstance().getDevMode()) {
            url = "http://" + tenantCampaignUri + ":8080";
        }
        Log.d("LOG","LxlOnboardCCApiWrapper doDelete() got called and url is " + url + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
		client.setBasePath(url + FrameworkUtils.getInstance().getEventBasePath());
		addHeader(Token.ACCESS_TOKEN, client);
        OnboardCCApi apiInstance = new OnboardCCApi();
        apiInstance.setApiClient(client);
        // The delete sends the whole TO as its body and returns the typed response with its HTTP
        // details.
        return apiInstance.onboardCcDeleteWithHttpInfo(onboardTO);
	}

	@Override
	public ApiResponse<CCOnboardRespTO> doPost(EvsaRelAndroidTO criteriaTO) throws ApiException {
		CCOnboardTO onboardTO = (CCOnboardTO) criteriaTO;
		String tenantCampaignUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(onboardTO.getCampaignId());
		if(tenantCampaignUri == null)
			return null;
        String url = "https://" + tenantCampaignUri;
        if (FrameworkUtils.getInstance().getDevMode()) {
            url = "http://" + tenantCampaignUri + ":8080";
        }
        Log.d("LOG","LxlOnboardCCApiWrapper doPost() got called and url is " + url + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
		client.setBasePath(url + FrameworkUtils.getInstance().getEventBasePath());
		addHeader(Token.ACCESS_TOKEN, client);
        OnboardCCApi apiInstance = new OnboardCCApi();
        apiInstance.setApiClient(client);
		// The same TO type is posted unchanged. An ApiException from the call reaches the caller,
		// which is different from the null returned for a missing tenant.
		return apiInstance.onboardCcPostWithHttpInfo(onboardTO);
	}
}
