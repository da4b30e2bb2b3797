/*
 * Reads and writes a user's campaign state on the tenant server that hosts the campaign. Each
 * request-making method casts the TO to UserCampaignStatusTO and uses its key id as the campaign
 * id for the tenant lookup. It then builds a fresh token-bearing ApiClient at that host plus the
 * event base path, using HTTP on port 8080 in dev mode and HTTPS otherwise. Delete returns null
 * without a request.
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
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.common.generated.apis.UserCampaignStateApi;
import com.evsarel.stage.common.generated.tos.UserCampaignStatusRespTO;
import com.evsarel.stage.common.generated.tos.UserCampaignStatusTO;

public class LxlUserCampaignStateApiWrapper extends LxlApiWrapper<UserCampaignStatusRespTO> {
	/**
	 * Fetches the state: the TO goes to the server as a JSON string, together with page number,
	 * page size, order field and sort direction from its options.
	 */
	@Override
	public ApiResponse<UserCampaignStatusRespTO> doGet(EvsaRelAndroidTO to) throws ApiException {
		UserCampaignStatusTO userCampaignStatusTO = (UserCampaignStatusTO) to;
		// Routing uses the key id as the campaign id; no other field of the TO affects which host
		// is called.
		String eventCampaignId = userCampaignStatusTO.getKeyId();
		String eventTenantIPv4Address = CampaignTenantUtils.getInstance().getCampaignTenantUri(eventCampaignId);
		String eventTenantIPv4AddressUrl;
		if(FrameworkUtils.getInstance().getDevMode()==true){
			eventTenantIPv4AddressUrl = "http://"+eventTenantIPv4Address+":8080";
		}else{
			eventTenantIPv4AddressUrl = "https://"+eventTenantIPv4Address;
		}
		Log.d("LOG","LxlUserCampaignStateApiWrapper doGet() got called and url is "+eventTenantIPv4AddressUrl+FrameworkUtils.getInstance().getEventBasePath());
		ApiClient userCampaignStateApiClient = new ApiClient();
		userCampaignStateApiClient.setBasePath(eventTenantIPv4AddressUrl + FrameworkUtils.getInstance().getEventBasePath());
		// The token header is attached before the client is handed to the API object that sends
		// the request.
		this.addHeader(Token.ACCESS_TOKEN,userCampaignStateApiClient);
		UserCampaignStateApi userCampaignStateApi = new UserCampaignStateApi();
		userCampaignStateApi.setApiClient(userCampaignStateApiClient);
		OptionsTO optionsTO = getOptions(to);
		ApiResponse<UserCampaignStatusRespTO> response = userCampaignStateApi.userCampaignStateGetWithHttpInfo(
				GsonSerializationFactory.getInstance().getJsonString((UserCampaignStatusTO)to), optionsTO.getPageno(),
				optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
		return response;
	}

	/**
	 * Returns null; this wrapper has no delete request.
	 */
	@Override
	public ApiResponse<UserCampaignStatusRespTO> doDelete(EvsaRelAndroidTO to) {
		return null;
	}

	/**
	 * Stores a new state by sending the TO as the request body; no paging options are read.
	 */
	@Override
	public ApiResponse<UserCampaignStatusRespTO> doPost(EvsaRelAndroidTO to) throws ApiException {
		UserCampaignStatusTO userCampaignStatusTO = (UserCampaignStatusTO) to;
		String eventCampaignId = userCampaignStatusTO.getKeyId();
		String eventTenantIPv4Address = CampaignTenantUtils.getInstance().getCampaignTenantUri(eventCampaignId);
		String eventTenantIPv4AddressUrl;
		if(FrameworkUtils.getInstance().getDevMode()==true){
			eventTenantIPv4AddressUrl = "http://"+eventTenantIPv4Address+":8080";
		}else{
			eventTenantIPv4AddressUrl = "https://"+eventTenantIPv4Address;
		}
		Log.d("LOG","LxlUserCampaignStateApiWrapper doPost() called and url is"+eventTenantIPv4AddressUrl+FrameworkUtils.getInstance().getEventBasePath());
		ApiClient userCampaignStateApiClient = new ApiClient();
		userCampaignStateApiClient.setBasePath(eventTenantIPv4AddressUrl + FrameworkUtils.getInstance().getEventBasePath());
		this.addHeader(Token.ACCESS_TOKEN,userCampaignStateApiClient);
		UserCampaignStateApi userCampaignStateApi = new UserCampaignStateApi();
		userCampaignStateApi.setApiClient(userCampaignStateApiClient);
		// The uncast to is passed, so the body is the concrete TO that was supplied, which the
		// cast above has already checked to be a UserCampaignStatusTO.
		ApiResponse<UserCampaignStatusRespTO> response = userCampaignStateApi.userCampaignStatePostWithHttpInfo(to);
		return response;
	}

	/**
	 * Same flow as doPost, sending the TO through userCampaignStatePutWithHttpInfo to update the
	 * stored state.
	 */
	@Override
	public ApiResponse<UserCampaignStatusRespTO> doPut(EvsaRelAndroidTO to) throws ApiException {
		UserCampaignStatusTO userCampaignStatusTO = (UserCampaignStatusTO) to;
		String eventCampaignId = userCampaignStatusTO.getKeyId();
		String eventTenantIPv4Address = CampaignTenantUtils.getInstance().getCampaignTenantUri(eventCampaignId);
		String eventTenantIPv4AddressUrl;
		if(FrameworkUtils.getInstance().getDevMode()==true){
			eventTenantIPv4AddressUrl = "http://"+eventTenantIPv4Address+":8080";
		}else{
			eventTenantIPv4AddressUrl = "https://"+eventTenantIPv4Address;
		}
		Log.d("LOG","LxlUserCampaignStateApiWrapper doPut() called and url is"+eventTenantIPv4AddressUrl+FrameworkUtils.getInstance().getEventBasePath());
		ApiClient userCampaignStateApiClient = new ApiClient();
		userCampaignStateApiClient.setBasePath(eventTenantIPv4AddressUrl + FrameworkUtils.getInstance().getEventBasePath());
		this.addHeader(Token.ACCESS_TOKEN,userCampaignStateApiClient);
		UserCampaignStateApi userCampaignStateApi = new UserCampaignStateApi();
		userCampaignStateApi.setApiClient(userCampaignStateApiClient);
		ApiResponse<UserCampaignStatusRespTO> response = userCampaignStateApi.userCampaignStatePutWithHttpInfo(to);
		return response;
	}
	
}
