/*
 * Sends a transfer object through the wrapper that ApiRegistry holds for a given key and, when the
 * server answers 401, renews tokens and repeats the call once. doGet, doPost, doPut and doDelete
 * each look up the wrapper, call it, and on an ApiException with code 401 run tokenStateMachine;
 * only when that returns true is the same call repeated, a single time. tokenStateMachine fetches
 * a new access token, falling back to a refresh-token GET and a second access-token GET, and
 * stores the first Authorization header value through SharedPreferenceHandler. Only doGet forwards
 * incarnationToType and throws TokenStateMachineFailedException; elsewhere a failed request
 * returns null.
 */
package com.evsarel.framework.impls;

import android.util.Log;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.BaseResponse;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.interfaces.LxlExecuteApi;
import com.evsarel.framework.registries.ApiRegistry;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.framework.utils.SharedPreferenceHandler;
import com.evsarel.framework.utils.TokenStateMachineFailedException;
import com.evsarel.framework.wrappers.LxlApiWrapper;

/**
 * LxlExecuteApiImpl handles the basic json http get,post,put requests
 */
public class LxlExecuteApiImpl<T extends BaseResponse> implements LxlExecuteApi<T> {

	/**
	 * Null until setIncarnationToType is called; the value stays on this instance across calls and
	 * is read only by doGet.
	 */
	private FrameworkConstants.INCARNATION_TO_TYPE incarnationToType = null;

	public LxlExecuteApiImpl() {
	}

	/**
	 * @see com.evsarel.framework.interfaces.LxlExecuteApi#doGet(java.lang.String, com.evsarel.framework.generated.model.EvsaRelAndroidTO)
	 */
	@Override
	public ApiResponse<T> doGet(String url, EvsaRelAndroidTO to) throws TokenStateMachineFailedException{

		// take relevant impl class based on argument passed
		LxlApiWrapper<T> apiWrapperImpl = ApiRegistry.getInstance().getApiWrapperImpl(url);
		// Stays null when the first call throws with a code other than 401 or 0, or when the
		// repeated call fails, so callers must handle a null return.
		ApiResponse<T> response = null;
		try {
			// The wrapper's own type is overwritten only when one is set here; with null it keeps
			// whatever it held before.
			if (getIncarnationToType() != null) {
				apiWrapperImpl.setIncarnationToType(getIncarnationToType());
			}
			// perform actual function
			response = apiWrapperImpl.doGet(to);
		} catch (ApiException e) {
		
			try {
				// if err == 401 suspect authorized error and need to refresh tokens
			    Log.d("LOG", "LxlExecuteApiImpl::doGet status code in ApiException = "+e.getCode());
				// Example: the first GET throws 401, tokenStateMachine returns true, the GET runs
				// again and returns 200, and that response is returned; a second 401 lands in the
				// catch below and yields null.
				if (e.getCode() == 401) {
				    if (tokenStateMachine() ==false){
				    	//if tokenStateMachine() called and it failed
						Log.d("LOG", "tokenStateMachine() returned false, so throwing custom TokenStateMachineFailedException");
				    	// The exception carries the original status code, here always 401, so the
				    	// caller can tell a failed renewal from the code 0 case below.
				    	throw new TokenStateMachineFailedException(e.getCode());
				    }
					// repeat the call which failed
					response = apiWrapperImpl.doGet(to);
				}else 
				if (e.getCode() == 0){
					// Code 0 also raises TokenStateMachineFailedException, but without trying to
					// renew tokens.
					throw new TokenStateMachineFailedException(e.getCode());
				}
			} catch (ApiException e1) {
				// A failure of the repeated call is only logged, and response keeps its null
				// value.
				Log.d("LOG",
						  "doGet request failed even after tokens are updated. Show err message and start from login screen");
				Log.d("LOG", " status code in ApiException = "+e1.getCode());
			}
		}
		return response;
	}
	

	/**
	 * @see com.evsarel.framework.interfaces.LxlExecuteApi#doPost(java.lang.String, com.evsarel.framework.generated.model.EvsaRelAndroidTO)
	 */
	@Override
	public ApiResponse<T> doPost(String url, EvsaRelAndroidTO to) {

		// take relevant impl class based on argument passed
		LxlApiWrapper<T> apiWrapperImpl = ApiRegistry.getInstance().getApiWrapperImpl(url);
		ApiResponse<T> response = null;
		// Unlike doGet, this method does not pass incarnationToType to the wrapper and never
		// throws when renewal fails.
		try {
			// perform actual function
			response = apiWrapperImpl.doPost(to);
		} catch (ApiException e) {
			try {
				// if err == 401 suspect authorized error and need to refresh tokens
				Log.d("LOG", "LxlExecuteApiImpl::doPost status code in ApiException = "+e.getCode());
				if (e.getCode() == 401) {
					// When renewal fails the method logs and returns null rather than throwing.
					if (tokenStateMachine() ==true){
						// repeat the call which failed
						response = apiWrapperImpl.doPost(to);
					}else
					{
						Log.d("LOG", "tokenStateMachine() returned false");						
					}
				}
			} catch (ApiException e1) {
				Log.d("LOG",
						"doPost request failed even after tokens are updated. Show err message and start from login screen");
				Log.d("LOG", "status code in ApiException = "+e1.getCode());
			}
		}
		return response;

	}

	/**
	 * @see com.evsarel.framework.interfaces.LxlExecuteApi#doPut(java.lang.String, com.evsarel.framework.generated.model.EvsaRelAndroidTO)
	 */
	@Override
	public ApiResponse<T> doPut(String url, EvsaRelAndroidTO to) {

		// take relevant impl class based on argument passed
		LxlApiWrapper<T> apiWrapperImpl = ApiRegistry.getInstance().getApiWrapperImpl(url);
		ApiResponse<T> response = null;
		// Same flow as doPost: one retry after a successful renewal, null on any other failure.
		try {
			// perform actual function
			response = apiWrapperImpl.doPut(to);
		} catch (ApiException e) {
			try {
				// if err == 401 suspect authorized error and need to refresh tokens
				Log.d("LOG", "LxlExecuteApiImpl::doPut status code in ApiException = "+e.getCode());
				if (e.getCode() == 401) {
					if(tokenStateMachine()==true){
						// repeat the call which failed
						response = apiWrapperImpl.doPut(to);
					}else
					{
						Log.d("LOG", "tokenStateMachine() returned false");
					}
				}
			} catch (ApiException e1) {
				Log.d("LOG",
						"doPut request failed even after tokens are updated. Show err message and start from login screen");
				Log.d("LOG", "status code in ApiException = "+e1.getCode());
			}
		}
		return response;
	}

	/**
	 * @see com.evsarel.framework.interfaces.LxlExecuteApi#doDelete(java.lang.String, com.evsarel.framework.generated.model.EvsaRelAndroidTO)
	 */
	@Override
	public ApiResponse<T> doDelete(String url, EvsaRelAndroidTO to) {

		// take relevant impl class based on argument passed
		LxlApiWrapper<T> apiWrapperImpl = ApiRegistry.getInstance().getApiWrapperImpl(url);
		ApiResponse<T> response = null;
		// Same flow as doPost and doPut, calling the wrapper's doDelete for both attempts.
		try {
			// perform actual function
			response = apiWrapperImpl.doDelete(to);
		} catch (ApiException e) {
			try {
				// if err == 401 suspect authorized error and need to refresh tokens
				Log.d("LOG", "LxlExecuteApiImpl::doDelete status code in ApiException = "+e.getCode());
				if (e.getCode() == 401) {
					if(tokenStateMachine()==true){
						// repeat the call which failed
						response = apiWrapperImpl.doDelete(to);
					}else
					{
						Log.d("LOG", "tokenStateMachine() returned false");
					}
				}
			} catch (ApiException e1) {
				Log.d("LOG",
						"doDelete request failed even after tokens are updated. Show err message and start from login screen");
				Log.d("LOG", "status code in ApiException = "+e1.getCode());
			}
		}
		return response;
	}

	/**
	 * @see com.evsarel.framework.interfaces.LxlExecuteApi#getIncarnationToType()
	 */
	@Override
	public FrameworkConstants.INCARNATION_TO_TYPE getIncarnationToType() {
		return incarnationToType;
	}

	/**
	 * Note - Every new call to LxLExecuteAPIImpl object, need to set this explicitly
	 * 
	 * @see com.evsarel.framework.interfaces.LxlExecuteApi#setIncarnationToType(com.evsarel.framework.utils.FrameworkConstants.INCARNATION_TO_TYPE)
	 */
	@Override
	public void setIncarnationToType(FrameworkConstants.INCARNATION_TO_TYPE incarnationToType) {
		this.incarnationToType = incarnationToType;
	}
	
	
	//TokenStateMachine 
	public boolean tokenStateMachine() throws ApiException{
		// These strings are the registry keys for the wrappers that fetch an access token and a
		// refresh token; both requests are GETs with a null transfer object.
		String classNameAsString = "com.evsarel.login.generated.model.AccessTokenTO";
		String classNameAsString2 = "com.evsarel.login.generated.model.RefreshTokenTO";
		LxlApiWrapper<T> wrapper = null;
		try{
			
			//get accessToken
			Log.d("LOG", "LxlExecuteApiImpl::tokenStateMachine() got called ");
			wrapper = ApiRegistry.getInstance().getApiWrapperImpl(classNameAsString);
			ApiResponse<T> response = wrapper.doGet(null);
			
			if (response != null ){
				// Only a 200 response updates the stored access token; any other non-null response
				// leaves it unchanged, and the method still returns true.
				if (response.getStatusCode() == 200){
					Log.d("LOG", "In tokenStateMachine() updating access token to shared preference");
					// If the response has no Authorization header, get(0) throws
					// NullPointerException, which the final catch turns into false.
					SharedPreferenceHandler.getInstance().setAccessToken(response.getHeaders().get("Authorization").get(0));
				}
			}else
			{
				Log.d("LOG", "In tokenStateMachine() response for access token update is null");
				return false;
			}
			
		}catch (ApiException e){
			try{
				//get refreshToken as first step failed 
				Log.d("LOG", "LxlExecuteApiImpl::tokenStateMachine() ApiException in accessToken GET, status code = "+e.getCode());
				// Only a 401 on the access-token GET leads to the refresh-token GET; any other
				// code skips straight to the second access-token attempt below.
				if (e.getCode() == 401) {
					ApiRegistry apiR = ApiRegistry.getInstance();					
					LxlApiWrapper<T> w1 = apiR.getApiWrapperImpl(classNameAsString2);
					ApiResponse<T> response = w1.doGet(null);
					
					if (response != null ){
						if (response.getStatusCode() == 200){
							Log.d("LOG", "In tokenStateMachine() updating refresh token to shared preference");
							// As with the access token, a non-200 refresh response stores nothing,
							// and execution continues to the second access-token GET.
							SharedPreferenceHandler.getInstance().setRefreshToken(response.getHeaders().get("Authorization").get(0));
						}
					}else
					{
						Log.d("LOG", "In tokenStateMachine() response for refresh token update is null");
						return false;
					}
					
				}
			}catch(ApiException refreshTokenException){
				Log.d("LOG", "LxlExecuteApiImpl::tokenStateMachine() ApiException in refreshToken GET, status code = "+refreshTokenException.getCode());
				// A refresh-token failure with a code other than 401 is logged, and execution
				// continues to the second access-token GET.
				if (refreshTokenException.getCode() == 401) {
					//if 401 here means refresh token is invalid
					Log.d("log", "updating refresh token failed. Show err message and start from login screen");
					return false;
				}
			}

			//after succesful refreshToken fetch, just get accessToken
			try{
				// Reuses the access-token wrapper from the first attempt; for example, access GET
				// 401, refresh GET 200, then this GET 200 stores the new access token and the
				// method returns true.
				ApiResponse<T> response = wrapper.doGet(null);
				
				if (response != null ){
					if (response.getStatusCode() == 200){
						Log.d("LOG", "In tokenStateMachine() updating access token to shared preference after refresh token is updated");
						SharedPreferenceHandler.getInstance().setAccessToken(response.getHeaders().get("Authorization").get(0));
					}
				}else
				{
					Log.d("LOG", "In tokenStateMachine() after refresh token update successresponse for access token update is null");
					return false;
				}
				
				
			}catch (ApiException acce){
				Log.d("LOG", "LxlExecuteApiImpl::tokenStateMachine() ApiException in accessToken GET after refreshToken GET success, status code = "+acce.getCode());
				// A failure here with any code yields false.
				if (acce.getCode() == 401) {
					Log.d("log", "updating access token failed. Show err message and start from login screen");
					return false;	
				}
				return false;
			}

		}catch (Exception e){
			// Any other exception in the first access-token attempt, such as one from the header
			// lookup, ends renewal with false.
			Log.d("log", "Exception in tokenStateMachine() = " , e);
			return false;
		}
		// Reached when an access-token GET, first or second, returned a non-null response.
		return true;
	}
}
