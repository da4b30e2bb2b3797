/*
 * Fetches institution city summaries through the generated InstCitySummaryApi from the tenant host
 * registered for the request's campaign. Only doGet makes a call. It looks up the host, picks
 * HTTPS or dev-mode HTTP on port 8080, and sets the event base path and access token on a new
 * ApiClient. It then sends the criteria as JSON together with the paging options. The other
 * operations return null.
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
import com.evsarel.stage.cc.generated.api.InstCitySummaryApi;
import com.evsarel.stage.cc.generated.model.InstCitySummaryRespTO;
import com.evsarel.stage.cc.generated.model.InstCitySummaryTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlInstCitySummaryApiWrapper extends LxlApiWrapper<InstCitySummaryRespTO> {
	@Override
	public ApiResponse<InstCitySummaryRespTO> doGet(EvsaRelAndroidTO criteriaTO) throws ApiException {
		InstCitySummaryTO instTO = (InstCitySummaryTO) criteriaTO;
		String tenantCampaignUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(instTO.getCampaignId());
		// An unknown campaign tenant makes the method return null, and no request is built.
		if(tenantCampaignUri == null)
			return null;
        String url = "https://" + tenantCampaignUri;
        if (FrameworkUtils.getInstance().getDevMode()) {
            url = "http://" + tenantCampaignUri + ":8080";
        }
        Log.d("LOG","LxlInstCitySummaryApiWrapper doGet() got called and url is " + url + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
		client.setBasePath(url + FrameworkUtils.getInstance().getEventBasePath());
		// A new client is created for every call, so the token header has to be added each time
		// before the API instance uses it.
		addHeader(Token.ACCESS_TOKEN, client);
        InstCitySummaryApi apiInstance = new InstCitySummaryApi();
        apiInstance.setApiClient(client);
		OptionsTO optionsTO = super.getOptions(criteriaTO);
        return apiInstance.instCitySummaryGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(instTO),optionsTO.getPageno(),optionsTO.getPagesize(),optionsTO.getOrderby(),optionsTO.getAsc());
	}

	@Override
	public ApiResponse<InstCitySummaryRespTO> doDelete(EvsaRelAndroidTO criteriaTO) {
		// Delete, post and put make no request and always return null.
		return null;
	}

	@Override
	public ApiResponse<InstCitySummaryRespTO> doPost(EvsaRelAndroidTO criteriaTO) {
		return null;
	}

	@Override
	public ApiResponse<InstCitySummaryRespTO> doPut(EvsaRelAndroidTO criteriaTO) {
		return null;
	}
}
