/*
 * Reads common properties from the main service rather than from a campaign tenant. The URL is
 * fixed at construction from the server URL and the service framework base path, and only GET
 * issues a request; delete, post and put return null.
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
import com.evsarel.stage.common.generated.apis.PropsApi;
import com.evsarel.stage.common.generated.tos.CommonPropertiesRespTO;
import com.evsarel.stage.common.generated.tos.CommonPropertiesTO;

public class LxlPropsApiWrapper extends LxlApiWrapper<CommonPropertiesRespTO> {

	/**
	 * Computed once in the constructor, so a later change to the server settings is not seen by a
	 * wrapper that already exists.
	 */
	private String serverUrl;

	public LxlPropsApiWrapper(){
		serverUrl = FrameworkUtils.getInstance().getServerUrl()+FrameworkUtils.getInstance().getServiceFrameworkBasePath();
	}

	/**
	 * Sends the TO serialized as JSON along with its paging and ordering options; a TO that is not
	 * a CommonPropertiesTO fails with ClassCastException at the cast inside the call.
	 */
	@Override
	public ApiResponse<CommonPropertiesRespTO> doGet(EvsaRelAndroidTO to) throws ApiException {
		Log.d("LOG","LxlPropsApiWrapper doGet() called and url is "+serverUrl);
		ApiClient propsApiClient = new ApiClient();
		propsApiClient.setBasePath(serverUrl);
		this.addHeader(Token.ACCESS_TOKEN,propsApiClient);
		PropsApi propsApi = new PropsApi();
		propsApi.setApiClient(propsApiClient);
		// Taken before serialization because getOptions clears the options on this same object; a
		// TO without options gives an empty OptionsTO.
		OptionsTO optionsTO = getOptions(to);
		ApiResponse<CommonPropertiesRespTO> response = propsApi.propsGetWithHttpInfo(
				GsonSerializationFactory.getInstance().getJsonString((CommonPropertiesTO)to), optionsTO.getPageno(),
				optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
		return response;
	}

	@Override
	public ApiResponse<CommonPropertiesRespTO> doDelete(EvsaRelAndroidTO to) {
		return null;
	}

	/**
	 * Write requests are not supported here: post and put both return null without contacting the
	 * server.
	 */
	@Override
	public ApiResponse<CommonPropertiesRespTO> doPost(EvsaRelAndroidTO to) throws ApiException {
		return null;
	}

	@Override
	public ApiResponse<CommonPropertiesRespTO> doPut(EvsaRelAndroidTO to) throws ApiException {
		return null;
	}
}
