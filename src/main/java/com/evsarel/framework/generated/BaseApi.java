package com.evsarel.framework.generated;

/**
 * Base of every generated *Api class: holds the ApiClient whose shared calls the methods use.
 */
public abstract class BaseApi {

    protected ApiClient apiClient;

    public BaseApi() {
        this.apiClient = new ApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
