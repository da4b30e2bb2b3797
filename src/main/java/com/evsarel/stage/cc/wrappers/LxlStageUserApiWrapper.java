/*
 * Sends stage user list, create and update requests to the event service at the server URL
 * captured when the wrapper is built. doGet, doPost and doPut each build their own ApiClient from
 * that URL plus the event base path read at call time. Each adds the access token header and calls
 * the matching generated StageuserApi method. GET sends the TO as a JSON filter with paging from
 * getOptions, while POST and PUT pass the TO itself as the request body.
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
import com.evsarel.stage.cc.generated.api.StageuserApi;
import com.evsarel.stage.cc.generated.model.StageUserRespTO;
import com.evsarel.stage.cc.generated.model.StageUserTO;

public class LxlStageUserApiWrapper extends LxlApiWrapper<StageUserRespTO> {

    /**
     * Fixed at construction; a server URL changed afterwards in FrameworkUtils only affects
     * wrappers created later.
     */
    private String serverUrl;

    private static final String basePath = "/event/api/v1/event";

    public LxlStageUserApiWrapper(){
        super();
        serverUrl = FrameworkUtils.getInstance().getServerUrl();
    }

    @Override
    public ApiResponse<StageUserRespTO> doGet(EvsaRelAndroidTO evsarel) throws ApiException {
        Log.d("log", ("LxLStageUserApiWrapper doGet() called and url is " +
                serverUrl + FrameworkUtils.getInstance().getEventBasePath()));
        ApiClient eventApiClient = new ApiClient();
        eventApiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        // The header goes on this call's client only; the generated API sends through it once
        // setApiClient links them on the next lines.
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, eventApiClient);

        StageuserApi stageuserApi = new StageuserApi();
        stageuserApi.setApiClient(eventApiClient);

        OptionsTO options = getOptions(evsarel);
        // The cast throws ClassCastException unless evsarel is a StageUserTO. The filter goes out
        // as JSON with paging and ordering from getOptions.
        ApiResponse<StageUserRespTO> apiResponse = stageuserApi.stageuserGetWithHttpInfo(
                GsonSerializationFactory.getInstance().getJsonString((StageUserTO) evsarel), options.getPageno(),
                options.getPagesize(), options.getOrderby(), options.getAsc());

        return apiResponse;
    }

    @Override
    public ApiResponse<StageUserRespTO> doPost(EvsaRelAndroidTO evsarel) throws ApiException{
        Log.d("log", ("LxLStageUserApiWrapper doPost() called and url is" +
                serverUrl + FrameworkUtils.getInstance().getEventBasePath()));
        ApiClient eventApiClient = new ApiClient();
        eventApiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, eventApiClient);
        StageuserApi stageuserApi = new StageuserApi();
        stageuserApi.setApiClient(eventApiClient);

        // evsarel is passed without a cast, so no StageUserTO type check happens here, unlike
        // doGet.
        ApiResponse<StageUserRespTO> apiResponse = stageuserApi.stageuserPostWithHttpInfo(evsarel);
        return apiResponse;
    }

    @Override
    public ApiResponse<StageUserRespTO> doDelete(EvsaRelAndroidTO evsarel){
        //Delete call is not implemented for stageuser module
        return null;
    }

    @Override
    public ApiResponse<StageUserRespTO> doPut(EvsaRelAndroidTO evsarel) throws ApiException {
        Log.d("log", ("LxLStageUserApiWrapper doPut() called and url is" +
                serverUrl + FrameworkUtils.getInstance().getEventBasePath()));
        ApiClient eventApiClient = new ApiClient();
        eventApiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, eventApiClient);
        StageuserApi stageuserApi = new StageuserApi();
        stageuserApi.setApiClient(eventApiClient);
        // Same setup as doPost, but issues the update call; no paging options are sent.
        ApiResponse<StageUserRespTO> apiResponse = stageuserApi.stageuserPutWithHttpInfo(evsarel);
        return apiResponse;
    }
}
