/*
 * Sends login requests to the event framework endpoint by GET or POST, with the stored access
 * token as a header. doGet and doPost each log the base path and build a new ApiClient from the
 * server URL and the event framework base path. Each then attaches the access-token header and
 * hands the client to a generated LoginApi. doGet turns the LoginTO into a JSON string with Gson
 * and passes that string, while doPost passes the transfer object itself; doDelete and doPut
 * return null.
 */
package com.evsarel.login.wrappers;

import android.util.Log;

import com.google.gson.Gson;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.wrappers.LxlApiWrapper;
import com.evsarel.login.generated.api.LoginApi;
import com.evsarel.login.generated.model.LoginRespTO;
import com.evsarel.login.generated.model.LoginTO;

public class LxlLoginApiWrapper extends LxlApiWrapper<LoginRespTO> {

    private static final String basePath = "/event/api/v1/framework";
    /**
     * Set once when the wrapper is built, so it keeps the server URL FrameworkUtils held at that
     * moment.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();

    @Override
    public ApiResponse<LoginRespTO> doGet(EvsaRelAndroidTO param) throws ApiException {
        // Logs, under the tag "log", the same URL that is set as the base path below.
        Log.d("log", "Login doGet() basepath = "+serverUrl + FrameworkUtils.getInstance()
                .getEventFrameworkBasePath());

        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance()
                .getEventFrameworkBasePath());
        addHeader(Token.ACCESS_TOKEN, apiClient);

        LoginApi apiInstance = new LoginApi();
        apiInstance.setApiClient(apiClient);

        // The cast requires param to be a LoginTO; any other EvsaRelAndroidTO throws
        // ClassCastException before any request is sent.
        String json = new Gson().toJson((LoginTO)param);
        // The GET variant carries the login data as one JSON string argument, unlike doPost, which
        // passes the object.
        return apiInstance.loginGetWithHttpInfo(json);
    }

    @Override
    public ApiResponse<LoginRespTO> doDelete(EvsaRelAndroidTO param) {
        return null;
    }

    @Override
    public ApiResponse<LoginRespTO> doPost(EvsaRelAndroidTO param) throws ApiException{
        Log.d("log", "Login doPost() basepath = "+serverUrl + FrameworkUtils.getInstance()
                .getEventFrameworkBasePath());

        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance()
                .getEventFrameworkBasePath());
        addHeader(Token.ACCESS_TOKEN, apiClient);

        LoginApi apiInstance = new LoginApi();
        apiInstance.setApiClient(apiClient);

        // Hands the transfer object over as it is; LoginApi and its ApiClient decide how it is
        // encoded.
        return apiInstance.loginPostWithHttpInfo(param);
    }

    @Override
    public ApiResponse<LoginRespTO> doPut(EvsaRelAndroidTO param) {
        return null;
    }
}
