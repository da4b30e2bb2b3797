/*
 * Fetches stage tenant configuration with one GET against the event base path. doGet reads the
 * server URL on every call and points a new ApiClient at it. It lifts the paging options out of
 * the transfer object and sends the rest as JSON. No addHeader call is made here, so this class
 * puts no TA or Authorization default header on the client.
 */
package com.evsarel.framework.common.wrappers;

import com.evsarel.framework.common.apis.StageTenantConfigApi;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.tos.StageTenantConfigRespTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.utils.GsonSerializationFactory;

import timber.log.Timber;

public class CodgreyStageTenantConfigApiWrapper extends LxlApiWrapper<StageTenantConfigRespTO> {

    private final static String basePath = FrameworkUtils.getInstance().getServerUrl()
        + FrameworkUtils.getInstance().getServiceFrameworkBasePath();

    @Override
    public ApiResponse<StageTenantConfigRespTO> doGet(EvsaRelAndroidTO to) throws ApiException {
        // The server URL already reads http://<host>:8080 in dev mode (its ":8080" is what sets
        // dev mode), so it is used as it is in every mode.
        String urlStr = FrameworkUtils.getInstance().getServerUrl();
        Timber.d("StageTenantConfigApiWrapper doGet() got called and url is %s",
                urlStr + FrameworkUtils.getInstance().getEventBasePath());

        ApiClient apiClient = new ApiClient();
        // The base path is rebuilt on each call: for a server URL U and an event base path P the
        // client targets U followed directly by P, with no separator added between them.
        apiClient.setBasePath(urlStr + FrameworkUtils.getInstance().getEventBasePath());
        StageTenantConfigApi stageTenantConfigApi = new StageTenantConfigApi();
        stageTenantConfigApi.setApiClient(apiClient);
        // Taken before serialization because getOptions nulls the options on to; with the two
        // lines swapped, the options would also end up inside jsonStr.
        OptionsTO optionsTO = getOptions(to);
        String jsonStr = GsonSerializationFactory.getInstance().getJsonString(to);
        return stageTenantConfigApi.stageTenantConfigGetWithHttpInfo(jsonStr, optionsTO.getPageno(),
                optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<StageTenantConfigRespTO> doPost(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<StageTenantConfigRespTO> doPut(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<StageTenantConfigRespTO> doDelete(EvsaRelAndroidTO to) {
        return null;
    }
}
