/*
 * Obtains a refresh-token response from the db framework endpoint with a GET request authorised by
 * the current refresh token. doGet builds a new ApiClient from the server URL and the db framework
 * base path, adds the refresh-token header and passes the client to a generated RefreshTokenApi.
 * Its steps match LxlAccessTokenApiWrapper, and only the API and response types differ. The other
 * verbs return null.
 */
package com.evsarel.login.wrappers;

import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.wrappers.LxlApiWrapper;
import com.evsarel.login.generated.api.RefreshTokenApi;
import com.evsarel.login.generated.model.RefreshTokenRespTO;

public class LxlRefreshTokenApiWrapper extends LxlApiWrapper<RefreshTokenRespTO> {

    private static final String basePath = "/db/api/v1/framework";
    /**
     * Read once when the wrapper is built, so later changes to the server URL do not reach this
     * instance.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();

    @Override
    public ApiResponse<RefreshTokenRespTO> doGet(EvsaRelAndroidTO param) throws ApiException {

        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance()
                .getDbFrameworkBasePath());
        // Sends the refresh token rather than the access token, the same header as the
        // access-token request.
        addHeader(Token.REFRESH_TOKEN, apiClient);

        RefreshTokenApi apiInstance = new RefreshTokenApi();
        apiInstance.setApiClient(apiClient);

        // Sends no body; the header set above is what the server receives, and failures come back
        // as ApiException.
        return apiInstance.refreshtokenGetWithHttpInfo();
    }

    @Override
    public ApiResponse<RefreshTokenRespTO> doDelete(EvsaRelAndroidTO param) {
        return null;
    }

    @Override
    public ApiResponse<RefreshTokenRespTO> doPost(EvsaRelAndroidTO param) {
        return null;
    }

    @Override
    public ApiResponse<RefreshTokenRespTO> doPut(EvsaRelAndroidTO param) {
        return null;
    }
}
