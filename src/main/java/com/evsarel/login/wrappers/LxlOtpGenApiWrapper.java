/*
 * Asks the event framework endpoint to generate an OTP with a POST request authorised by the
 * stored access token. doPost logs the base path and builds a new ApiClient from the server URL
 * and the event framework base path. It adds the access-token header and passes the transfer
 * object to a generated OtpGenApi. doGet logs the path and returns null; doDelete and doPut return
 * null.
 */
package com.evsarel.login.wrappers;

import android.util.Log;

import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.wrappers.LxlApiWrapper;
import com.evsarel.login.generated.api.OtpGenApi;
import com.evsarel.login.generated.model.OtpGenRespTO;

public class LxlOtpGenApiWrapper extends LxlApiWrapper<OtpGenRespTO> {

    private static final String basePath = "/event/api/v1/framework";
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();

    @Override
    public ApiResponse<OtpGenRespTO> doGet(EvsaRelAndroidTO param) {
        // Logs the URL but sends no request, so callers of doGet receive null.
        Log.d("log", "OtpGen doGet() basepath = "+serverUrl+FrameworkUtils.getInstance().getEventFrameworkBasePath());
        return null;
    }

    @Override
    public ApiResponse<OtpGenRespTO> doDelete(EvsaRelAndroidTO param) {
        return null;
    }

    @Override
    public ApiResponse<OtpGenRespTO> doPost(EvsaRelAndroidTO param) throws ApiException{
        Log.d("log", "OtpGen doPost() basepath = "+serverUrl+FrameworkUtils.getInstance().getEventFrameworkBasePath());

        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance()
                .getEventFrameworkBasePath());
        // The header must go on the client before the client is attached to OtpGenApi, so that the
        // request carries it.
        addHeader(Token.ACCESS_TOKEN, apiClient);

        OtpGenApi apiInstance = new OtpGenApi();
        apiInstance.setApiClient(apiClient);

        // Returns the whole HTTP response; request failures come back as ApiException.
        return apiInstance.otpgenPostWithHttpInfo(param);
    }

    @Override
    public ApiResponse<OtpGenRespTO> doPut(EvsaRelAndroidTO param) {
        return null;
    }
}
