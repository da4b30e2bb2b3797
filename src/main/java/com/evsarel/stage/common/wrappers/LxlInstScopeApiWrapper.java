/*
 * Sends instance-scope requests for a campaign goal to the tenant server that hosts the campaign.
 * Each of get, post and put casts the framework TO to CampaignGoalInstScopeTO and looks up the
 * tenant host for its campaign id through CampaignTenantUtils. It then builds a fresh ApiClient
 * against that host plus the event base path, attaches the access token through the inherited
 * addHeader and hands the client to a new InstScopeApi. Delete performs no request.
 */
package com.evsarel.stage.common.wrappers;

import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.common.utils.GsonSerializationFactory;
import com.evsarel.framework.common.wrappers.LxlApiWrapper;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.stage.cc.generated.api.InstScopeApi;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlInstScopeApiWrapper extends LxlApiWrapper<com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO> {
	/**
	 * Fetches instance-scope data: the whole TO is serialized to JSON and passed as one argument,
	 * with page number, page size, order field and sort direction taken from the TO's options. A
	 * TO of any other class fails the cast with ClassCastException before any network work.
	 */
	@Override
	public ApiResponse<com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO> doGet(EvsaRelAndroidTO to) throws ApiException {

		com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO instScopeTO = (com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO) to;
		String campaignId = instScopeTO.getCampaignId();
		String eventTenantIPv4Address = CampaignTenantUtils.getInstance().getCampaignTenantUri(campaignId);
		String eventTenantIPv4AddressUrl;
		if(FrameworkUtils.getInstance().getDevMode()==true){
			eventTenantIPv4AddressUrl = "http://"+eventTenantIPv4Address+":8080";
		}else{
			eventTenantIPv4AddressUrl = "https://"+eventTenantIPv4Address;
		}
		Log.d("LOG","LxlInstScopeApiWrapper doGet() got called and url is "+eventTenantIPv4AddressUrl+FrameworkUtils.getInstance().getEventBasePath());
		// A new client per call keeps each request's base path tied to its own campaign's tenant.
		ApiClient instscopeApiClient = new ApiClient();
		instscopeApiClient.setBasePath(eventTenantIPv4AddressUrl + FrameworkUtils.getInstance().getEventBasePath());
		// The token header is set on the client before the API object receives it, since the
		// request goes out through this client.
		this.addHeader(Token.ACCESS_TOKEN,instscopeApiClient);
		InstScopeApi instScopeApi = new InstScopeApi();
		instScopeApi.setApiClient(instscopeApiClient);
		OptionsTO optionsTO = getOptions(to);
		ApiResponse<com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO> response = instScopeApi.instscopeGetWithHttpInfo(
				GsonSerializationFactory.getInstance().getJsonString(instScopeTO), optionsTO.getPageno(),
				optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
		return response;
	}

	/**
	 * Returns null without contacting the server, so callers get no response object for deletes.
	 */
	@Override
	public ApiResponse<com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO> doDelete(EvsaRelAndroidTO to) {
		return null;
	}

	/**
	 * Creates instance-scope data; unlike doGet, the TO goes as the request body object and no
	 * paging options are read.
	 */
	@Override
	public ApiResponse<com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO> doPost(EvsaRelAndroidTO to) throws ApiException {
		com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO instScopeTO = (com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO) to;
		String campaignId = instScopeTO.getCampaignId();
		String eventTenantIPv4Address = CampaignTenantUtils.getInstance().getCampaignTenantUri(campaignId);
		String eventTenantIPv4AddressUrl;
		if(FrameworkUtils.getInstance().getDevMode()==true){
			eventTenantIPv4AddressUrl = "http://"+eventTenantIPv4Address+":8080";
		}else{
			eventTenantIPv4AddressUrl = "https://"+eventTenantIPv4Address;
		}
		Log.d("LOG","LxlInstScopeApiWrapper doPost() got called and url is "+eventTenantIPv4AddressUrl+FrameworkUtils.getInstance().getEventBasePath());
		ApiClient instScopeApiClient = new ApiClient();
		instScopeApiClient.setBasePath(eventTenantIPv4AddressUrl + FrameworkUtils.getInstance().getEventBasePath());
		this.addHeader(Token.ACCESS_TOKEN,instScopeApiClient);
		InstScopeApi instScopeApi = new InstScopeApi();
		instScopeApi.setApiClient(instScopeApiClient);
		ApiResponse<com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO> response = instScopeApi.instscopePostWithHttpInfo(instScopeTO);
		return response;
	}

	/**
	 * Same setup as doPost, issuing the update through instscopePutWithHttpInfo.
	 */
	@Override
	public ApiResponse<com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO> doPut(EvsaRelAndroidTO to) throws ApiException {
		com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO instScopeTO = (com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO) to;
		String campaignId = instScopeTO.getCampaignId();
		String eventTenantIPv4Address = CampaignTenantUtils.getInstance().getCampaignTenantUri(campaignId);
		String eventTenantIPv4AddressUrl;
		if(FrameworkUtils.getInstance().getDevMode()==true){
			eventTenantIPv4AddressUrl = "http://"+eventTenantIPv4Address+":8080";
		}else{
			eventTenantIPv4AddressUrl = "https://"+eventTenantIPv4Address;
		}
		Log.d("LOG","LxlInstScopeApiWrapper doPut() got called and url is "+eventTenantIPv4AddressUrl+FrameworkUtils.getInstance().getEventBasePath());
		ApiClient instScopeApiClient = new ApiClient();
		instScopeApiClient.setBasePath(eventTenantIPv4AddressUrl + FrameworkUtils.getInstance().getEventBasePath());
		this.addHeader(Token.ACCESS_TOKEN,instScopeApiClient);
		InstScopeApi instScopeApi = new InstScopeApi();
		instScopeApi.setApiClient(instScopeApiClient);
		ApiResponse<com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO> response = instScopeApi.instscopePutWithHttpInfo(instScopeTO);
		return response;
	}

}
