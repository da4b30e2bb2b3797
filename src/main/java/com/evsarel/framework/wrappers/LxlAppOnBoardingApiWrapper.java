package com.evsarel.framework.wrappers;

import android.util.Log;

import com.google.gson.Gson;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.api.OnboardingApi;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.generated.model.OnBoardingPropsRespTO;
import com.evsarel.framework.generated.model.OnBoardingPropsTO;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.common.utils.FrameworkUtils;

/**
 * Fetches onboarding properties with a single GET. doGet points a fresh ApiClient at the server
 * URL plus the event base path, adds the access-token headers, pulls paging options off the
 * request, serializes the rest to JSON and passes it with the options to OnboardingApi. Each call
 * builds its own client, so no client state carries between requests.
 */
public class LxlAppOnBoardingApiWrapper extends LxlApiWrapper<OnBoardingPropsRespTO>{
    private static final String basePath = "/event/api/v1/event";

    /**
     * Read once when the wrapper is constructed, so a later change to the FrameworkUtils server
     * URL never reaches an existing instance; construct it after the server URL has been set.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();


    @Override
    public ApiResponse<OnBoardingPropsRespTO> doGet(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        Log.d("log", "OnBoardingApi doGet() basepath = " + serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient apiClient = new ApiClient();

        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN,apiClient);
        OnboardingApi onBoardingApi = new OnboardingApi();
        onBoardingApi.setApiClient(apiClient);
        // Must run before toJson: it nulls the paging fields on the request, so they are sent only
        // as the trailing call arguments and not inside the JSON.
        OptionsTO optionsTO = getOptions(evsaRelAndroidTO);
        Gson gson = new Gson();
        // Throws ClassCastException for any other EvsaRelAndroidTO subtype.
        String jsonStr = gson.toJson((OnBoardingPropsTO)evsaRelAndroidTO);
        Log.d("log","jsonStr = " + jsonStr);
        return onBoardingApi.onboardingGetWithHttpInfo(jsonStr,
                optionsTO.getPageno(),optionsTO.getPagesize(), optionsTO.getOrderby(),optionsTO.getAsc());




    }

    @Override
    public ApiResponse<OnBoardingPropsRespTO> doPost(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<OnBoardingPropsRespTO> doPut(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<OnBoardingPropsRespTO> doDelete(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }
}
