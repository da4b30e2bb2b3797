/*
 * Fetches geodata with one GET. doGet points a new ApiClient at the service-framework base path
 * and adds the tenant and access-token headers through addHeader. It then lifts the paging options
 * out of the transfer object with getOptions. The rest of the object goes to the generated geodata
 * API as a JSON string, with the options as separate arguments.
 */
package com.evsarel.framework.common.wrappers;

import android.util.Log;

import com.evsarel.framework.common.apis.GeoDataApi;
import com.evsarel.framework.common.tos.GeoDataRespTO;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.utils.GsonSerializationFactory;

public class CodgreyGeoDataApiWrapper extends LxlApiWrapper<GeoDataRespTO> {

    /**
     * Static, so it is computed once, when the class is first initialized; a server URL or base
     * path changed in FrameworkUtils after that is not seen by this wrapper.
     */
    private final static String basePath = FrameworkUtils.getInstance().getServerUrl()
            + FrameworkUtils.getInstance().getServiceFrameworkBasePath();

    @Override
    public ApiResponse<GeoDataRespTO> doGet(EvsaRelAndroidTO to) throws ApiException {
        Log.d("LOG", "CodgreyGeoDataApiWrapper doGet() basepath = " + basePath);
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(basePath);
        addHeader(Token.ACCESS_TOKEN, apiClient);
        GeoDataApi geoDataApi = new GeoDataApi();
        geoDataApi.setApiClient(apiClient);
        // Must run before the object is serialized, because getOptions nulls the options on to;
        // they then travel only as the separate paging arguments and not inside jsonStr.
        OptionsTO optionsTO = getOptions(to);
        String jsonStr = GsonSerializationFactory.getInstance().getJsonString(to);
        return geoDataApi.geodataGetWithHttpInfo(jsonStr, optionsTO.getPageno(), optionsTO.getPagesize(),
                optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<GeoDataRespTO> doPost(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<GeoDataRespTO> doPut(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<GeoDataRespTO> doDelete(EvsaRelAndroidTO to) {
        return null;
    }
}
