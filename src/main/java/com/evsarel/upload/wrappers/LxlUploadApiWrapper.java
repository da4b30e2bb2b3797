/*
 * Sends upload resource requests to the framework server through the generated UploadApi client.
 * Each verb builds a fresh ApiClient whose base path is the server URL plus the framework's
 * database base path. It then attaches the access token header and calls the matching UploadApi
 * method that returns full HTTP info. GET and DELETE send the ResourceTO as a JSON string, POST
 * sends the object itself, and PUT sends nothing.
 */
package com.evsarel.upload.wrappers;

import com.google.gson.Gson;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.wrappers.LxlApiWrapper;
import com.evsarel.upload.generated.api.UploadApi;
import com.evsarel.upload.generated.model.ResourceTO;
import com.evsarel.upload.generated.model.ResponseTO;

public class LxlUploadApiWrapper extends LxlApiWrapper<ResponseTO> {

    private static final String basePath = "/db/api/v1/framework";
    /**
     * Read once when the wrapper is constructed, whereas the database base path is fetched again
     * on every call.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();

    @Override
    public ApiResponse<ResponseTO> doGet(EvsaRelAndroidTO resourceTO) throws ApiException {
        // A new client per call means no headers or base path carry over between requests.
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getDbFrameworkBasePath());
        addHeader(Token.ACCESS_TOKEN, apiClient);
        UploadApi uploadApi = new UploadApi();
        uploadApi.setApiClient(apiClient);
        // GET and DELETE send the resource as a JSON string; the cast throws ClassCastException
        // for any other EvsaRelAndroidTO subtype.
        return uploadApi.uploadGetWithHttpInfo(new Gson().toJson((ResourceTO) resourceTO));
    }

    @Override
    public ApiResponse<ResponseTO> doPost(EvsaRelAndroidTO resourceTO) throws ApiException {
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getDbFrameworkBasePath());
        addHeader(Token.ACCESS_TOKEN, apiClient);
        UploadApi uploadApi = new UploadApi();
        uploadApi.setApiClient(apiClient);
        // Unlike GET and DELETE, the object is passed as is rather than as JSON, and the same cast
        // applies.
        return uploadApi.uploadPostWithHttpInfo((ResourceTO) resourceTO);
    }

    @Override
    public ApiResponse<ResponseTO> doDelete(EvsaRelAndroidTO resourceTO) throws ApiException {
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getDbFrameworkBasePath());
        addHeader(Token.ACCESS_TOKEN, apiClient);
        UploadApi uploadApi = new UploadApi();
        uploadApi.setApiClient(apiClient);
        return uploadApi.uploadDeleteWithHttpInfo(new Gson().toJson((ResourceTO) resourceTO));
    }

    @Override
    public ApiResponse<ResponseTO> doPut(EvsaRelAndroidTO resourceTO) {
        return null;
    }
}
