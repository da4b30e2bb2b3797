/*
 * Sends institution campaign state requests to the host registered for the request's campaign.
 * doGet and doPost both look up that host through CampaignTenantUtils. Each builds a new ApiClient
 * whose base path is the host plus the event base path, attaches the access token header and calls
 * the generated InstCampaignStatusApi. doDelete and doPut make no request. A campaign with no
 * registered host yields null instead of a call.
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
import com.evsarel.stage.cc.generated.api.InstCampaignStatusApi;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateRespTO;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlInstCampaignStatusApiWrapper extends LxlApiWrapper<InstitutionCampaignStateRespTO> {
	@Override
	public ApiResponse<InstitutionCampaignStateRespTO> doGet(EvsaRelAndroidTO criteriaTO) throws ApiException {
		// The caller must pass an InstitutionCampaignStateTO; any other subtype fails here with
		// ClassCastException before any network work starts.
		InstitutionCampaignStateTO campTO = (InstitutionCampaignStateTO) criteriaTO;
		String tenantCampaignUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(campTO.getCampaignId());
		// If no tenant host is known for this campaign id, the method returns null without
		// contacting a server, so callers must handle a null response.
		if(tenantCampaignUri == null)
			return null;
        String url = "https://" + tenantCampaignUri;
        if (FrameworkUtils.getInstance().getDevMode()) {
            url = "http://" + tenantCampaignUri + ":8080";
        }
        Log.d("LOG","LxlInstCampaignStatusApiWrapper doGet() got called and url is " + url + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
		client.setBasePath(url + FrameworkUtils.getInstance().getEventBasePath());
		addHeader(Token.ACCESS_TOKEN, client);
        InstCampaignStatusApi apiInstance = new InstCampaignStatusApi();
        apiInstance.setApiClient(client);
		// Paging and ordering come from the base class options for this criteria, while the
		// criteria itself travels as a JSON string argument.
		OptionsTO optionsTO = super.getOptions(criteriaTO);
        return apiInstance.instCampaignStatusGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(campTO),optionsTO.getPageno(),optionsTO.getPagesize(),optionsTO.getOrderby(),optionsTO.getAsc());
	}

	@Override
	public ApiResponse<InstitutionCampaignStateRespTO> doDelete(EvsaRelAndroidTO criteriaTO) {
		return null;
	}

	@Override
	public ApiResponse<InstitutionCampaignStateRespTO> doPost(EvsaRelAndroidTO criteriaTO) throws ApiException {
		InstitutionCampaignStateTO campTO = (InstitutionCampaignStateTO) criteriaTO;
		String tenantCampaignUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(campTO.getCampaignId());
		if(tenantCampaignUri == null)
			return null;
        String url = "https://" + tenantCampaignUri;
        if (FrameworkUtils.getInstance().getDevMode()) {
            url = "http://" + tenantCampaignUri + ":8080";
        }
        Log.d("LOG","LxlInstCampaignStatusApiWrapper doPost() got called and url is " + url + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
		client.setBasePath(url + FrameworkUtils.getInstance().getEventBasePath());
		addHeader(Token.ACCESS_TOKEN, client);
        InstCampaignStatusApi apiInstance = new InstCampaignStatusApi();
        apiInstance.setApiClient(client);
        // Unlike doGet, this call hands the TO to the generated API as an object and sends no
        // paging options.
        return apiInstance.instCampaignStatusPostWithHttpInfo(campTO);
	}

	@Override
	public ApiResponse<InstitutionCampaignStateRespTO> doPut(EvsaRelAndroidTO criteriaTO) {
		return null;
	}
}
