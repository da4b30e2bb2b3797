/*
 * Reads, creates and updates users through the generated user API on the service-framework base
 * path. doGet, doPost and doPut each build their own ApiClient with the tenant and access-token
 * headers. Only doGet uses getOptions and JSON serialization, sending the UserTO as a query string
 * with separate paging arguments. doPost and doPut pass the transfer object to the API as it is,
 * options included.
 */
package com.evsarel.framework.common.wrappers;

import android.util.Log;

import com.evsarel.framework.common.apis.UserApi;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.tos.UserRespTO;
import com.evsarel.framework.generated.model.UserTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.utils.GsonSerializationFactory;

public class LxlUserApiWrapper extends LxlApiWrapper<UserRespTO> {

    /**
     * Static, so it is computed once, when the class is initialized, and shared by all three verbs
     * for the life of the process.
     */
    private final static String basePath = FrameworkUtils.getInstance().getServerUrl()
            + FrameworkUtils.getInstance().getServiceFrameworkBasePath();

    @Override
    public ApiResponse<UserRespTO> doGet(EvsaRelAndroidTO to) throws ApiException {
        Log.d("log", "UserApi doGet() basepath = " + basePath);
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(basePath);
        addHeader(Token.ACCESS_TOKEN, apiClient);
        UserApi userApi = new UserApi();
        userApi.setApiClient(apiClient);
        OptionsTO optionsTO = getOptions(to);
        // Casts to the generated-model UserTO, not a common.tos type; any other transfer object
        // throws ClassCastException.
        UserTO userTO = (UserTO) to;
        String jsonStr = GsonSerializationFactory.getInstance().getJsonString(userTO);
        Log.d("log", "jsonStr length = " + jsonStr.length());
        return userApi.userGetWithHttpInfo(jsonStr, optionsTO.getPageno(), optionsTO.getPagesize(),
                optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<UserRespTO> doPost(EvsaRelAndroidTO to) throws ApiException {
        Log.d("log", "UserApi doPost() basepath = " + basePath);
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(basePath);
        addHeader(Token.ACCESS_TOKEN, apiClient);
        UserApi userApi = new UserApi();
        userApi.setApiClient(apiClient);
        // Sends to without calling getOptions, so the object is not modified here and any options
        // it holds go out with it.
        return userApi.userPostWithHttpInfo(to);
    }

    @Override
    public ApiResponse<UserRespTO> doPut(EvsaRelAndroidTO to) throws ApiException {
        Log.d("log", "UserApi doPut() basepath = " + basePath);
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(basePath);
        addHeader(Token.ACCESS_TOKEN, apiClient);
        UserApi userApi = new UserApi();
        userApi.setApiClient(apiClient);
        // Same client setup as doPost; only the generated call differs.
        return userApi.userPutWithHttpInfo(to);
    }

    @Override
    public ApiResponse<UserRespTO> doDelete(EvsaRelAndroidTO to) {
        return null;
    }
}
