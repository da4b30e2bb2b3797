/*
 * Resolves a server base URL from the framework's run-mode flags, builds a new ApiClient for each
 * call and sends event-coordinator requests through the generated EventCoordinatorApi. doGet and
 * doPost share the same three-way URL choice and store the result in the serverUrl field before
 * building the client. doDelete and doPut return null without making any request. Each call
 * returns the ApiResponse from the generated API, and request failures surface as ApiException.
 */
package com.evsarel.stage.cc.wrappers;

import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.common.utils.GsonSerializationFactory;
import com.evsarel.framework.common.wrappers.LxlApiWrapper;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.stage.cc.generated.api.EventCoordinatorApi;
import com.evsarel.stage.cc.generated.model.EventCoordinatorRespTO;

public class LxlEventCoordinatorApiWrapper extends LxlApiWrapper<EventCoordinatorRespTO>  {

    /**
     * Overwritten at the start of every doGet and doPost, so it holds only the URL of the latest
     * call; no other code in this class reads it.
     */
    private String serverUrl = null;

    @Override  
    public ApiResponse<EventCoordinatorRespTO> doGet(EvsaRelAndroidTO params) throws ApiException{
        // Staging is tested before dev mode, so the fixed staging host wins when both flags are
        // set. The DB base path is appended in all three branches, so a base path of /db gives the
        // chosen host followed by /db.
        if (FrameworkUtils.getInstance().getStagingMode()) {
            serverUrl = "https://staging.service.example" + FrameworkUtils.getInstance().getDbBasePath();
            Log.d("LOG", "In LxlEventCoordinatorApiWrapper doGet(),API URL for STAGING MODE = " + serverUrl);
        } else if (FrameworkUtils.getInstance().getDevMode()) {
            serverUrl = FrameworkUtils.getInstance().getServerUrl() + FrameworkUtils.getInstance().getDbBasePath();
            Log.d("LOG", "In LxlEventCoordinatorApiWrapper doGet(),API URL for DEV MODE = " + serverUrl);
        } else {
            serverUrl = "https://service.example" +  FrameworkUtils.getInstance().getDbBasePath();
            Log.d("LOG", "In LxlEventCoordinatorApiWrapper doGet(),API URL for EC2 MODE = " + serverUrl);
        }

        // A new client is built per call from the URL chosen above, so a mode change takes effect
        // on the next request.
        ApiClient client = new ApiClient();
        client.setBasePath(serverUrl);
        addHeader(Token.ACCESS_TOKEN,client);
        EventCoordinatorApi api = new EventCoordinatorApi();
        api.setApiClient(client);
        OptionsTO options = getOptions(params);
        // The whole params object goes as a JSON string in the first argument. The page number,
        // page size, order-by field and ascending flag follow, all taken from the options that
        // getOptions derives from the same params.
        ApiResponse<EventCoordinatorRespTO> result = api.eventcoordinatorGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(params),options.getPageno(),options.getPagesize(),options.getOrderby(),options.getAsc());
        return result;
    }

    @Override
    public ApiResponse<EventCoordinatorRespTO> doDelete(EvsaRelAndroidTO params) {
        return null;
    }

    @Override
    public ApiResponse<EventCoordinatorRespTO> doPost(EvsaRelAndroidTO params) throws ApiException{
        if (FrameworkUtils.getInstance().getStagingMode()) {
            serverUrl = "https://staging.service.example" + FrameworkUtils.getInstance().getDbBasePath();
            Log.d("LOG", "In LxlEventCoordinatorApiWrapper doPost(),API URL for STAGING MODE = " + serverUrl);
        } else if (FrameworkUtils.getInstance().getDevMode()) {
            serverUrl = FrameworkUtils.getInstance().getServerUrl() + FrameworkUtils.getInstance().getDbBasePath();
            Log.d("LOG", "In LxlEventCoordinatorApiWrapper doPost(),API URL for DEV MODE = " + serverUrl);
        } else {
            serverUrl = "https://service.example" +  FrameworkUtils.getInstance().getDbBasePath();
            Log.d("LOG", "In LxlEventCoordinatorApiWrapper doPost(),API URL for EC2 MODE = " + serverUrl);
        }

        ApiClient client = new ApiClient();
        client.setBasePath(serverUrl);

        addHeader(Token.ACCESS_TOKEN,client);
        EventCoordinatorApi api = new EventCoordinatorApi();
        api.setApiClient(client);
        // Unlike doGet, no options are read; params is passed as it is to the POST call.
        ApiResponse<EventCoordinatorRespTO> result = api.eventcoordinatorPostWithHttpInfo(params);
        return result;
    }

    @Override
    public ApiResponse<EventCoordinatorRespTO> doPut(EvsaRelAndroidTO params) throws ApiException{
        return null;
    }
}
