/*
 * Fetches an access token from the server with a GET request authorised by the stored refresh
 * token, inside the LxlApiWrapper framework. doGet builds a new ApiClient on each call and points
 * it at the server URL joined with the db framework base path. It then adds the refresh-token
 * header and hands the client to a generated AccessTokenApi. The other three verbs return null.
 */
package com.evsarel.login.wrappers;

import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.wrappers.LxlApiWrapper;
import com.evsarel.login.generated.api.AccessTokenApi;
import com.evsarel.login.generated.model.AccessTokenRespTO;

public class LxlAccessTokenApiWrapper extends LxlApiWrapper<AccessTokenRespTO> {

    private static final String basePath = "/db/api/v1/framework";
    /**
     * Read once when the wrapper is built, so a later change to the server URL in FrameworkUtils
     * reaches only wrappers created after it.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();

    @Override
    public ApiResponse<AccessTokenRespTO> doGet(EvsaRelAndroidTO param) throws ApiException {

        // A new client on each call means the header added below applies to this request alone.
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance()
                .getDbFrameworkBasePath());
        // Sends the refresh token here, whereas the login and OTP wrappers send the access token.
        addHeader(Token.REFRESH_TOKEN, apiClient);

        AccessTokenApi apiInstance = new AccessTokenApi();
        apiInstance.setApiClient(apiClient);

        // Returns the whole HTTP response, with status and headers as well as the body; request
        // failures come back as ApiException.
        return apiInstance.accesstokenGetWithHttpInfo();
    }

    @Override
    public ApiResponse<AccessTokenRespTO> doDelete(EvsaRelAndroidTO param) {
        return null;
    }

    @Override
    public ApiResponse<AccessTokenRespTO> doPost(EvsaRelAndroidTO param) {
        return null;
    }

    @Override
    public ApiResponse<AccessTokenRespTO> doPut(EvsaRelAndroidTO param) {
        return null;
    }
}
