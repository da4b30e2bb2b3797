/*
 * Fetches key data with one GET on the service-framework base path, sending the tenant and
 * access-token headers. The transfer object must be a KeyDataTO. doGet strips its paging options,
 * casts it and serializes it with a new default Gson instead of the shared serialization factory.
 * It then passes the JSON and the options to the generated data API.
 */
package com.evsarel.framework.common.wrappers;

import android.util.Log;

import com.google.gson.Gson;
import com.evsarel.framework.common.apis.DataApi;
import com.evsarel.framework.common.tos.KeyDataRespTO;
import com.evsarel.framework.common.tos.KeyDataTO;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;

public class LxlDataApiWrapper extends LxlApiWrapper<KeyDataRespTO> {

    /**
     * Evaluated once per wrapper, so it takes the server URL and base path set when it is made.
     */
    private final String basePath = FrameworkUtils.getInstance().getServerUrl()
            + FrameworkUtils.getInstance().getServiceFrameworkBasePath();

    @Override
    public ApiResponse<KeyDataRespTO> doGet(EvsaRelAndroidTO to) throws ApiException {
        Log.d("LOG", "LxlDataApiWrapper doGet() basepath = " + basePath);
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(basePath);
        addHeader(Token.ACCESS_TOKEN, apiClient);
        DataApi dataApi = new DataApi();
        dataApi.setApiClient(apiClient);
        OptionsTO optionsTO = getOptions(to);
        // Any other subtype throws ClassCastException here; a null to has already failed inside
        // getOptions.
        KeyDataTO userTO = (KeyDataTO) to;
        // A default Gson instance leaves null fields out of the JSON, so fields the caller did not
        // set are simply absent from jsonStr.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(userTO);
        Log.d("log", "jsonStr = " + jsonStr);
        return dataApi.dataGetWithHttpInfo(jsonStr, optionsTO.getPageno(),
                optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<KeyDataRespTO> doPost(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<KeyDataRespTO> doPut(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<KeyDataRespTO> doDelete(EvsaRelAndroidTO to) {
        return null;
    }
}
