/*
 * Sends feed-timeline GET, POST and PUT requests to a per-campaign tenant server through the
 * generated FeedTimelineApi. Each of these methods casts params to FeedTimelineTO and looks up the
 * tenant URI for its campaign ID through CampaignTenantUtils. When no URI is found, it returns
 * null without making any request. Otherwise the host gets a scheme and port that depend on dev
 * mode, the event base path is appended, and a new ApiClient is built for that one call. doDelete
 * returns null.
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
import com.evsarel.stage.cc.generated.api.FeedTimelineApi;
import com.evsarel.stage.cc.generated.model.FeedTimelineRespTO;
import com.evsarel.stage.cc.generated.model.FeedTimelineTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlFeedTimelineApiWrapper extends LxlApiWrapper<FeedTimelineRespTO> {

    @Override
    public ApiResponse<FeedTimelineRespTO> doGet(EvsaRelAndroidTO params) throws ApiException {
        // params must be a FeedTimelineTO; any other subtype makes this cast throw
        // ClassCastException before the tenant lookup.
        FeedTimelineTO feedTimelineTO = (FeedTimelineTO) params;
        String url = CampaignTenantUtils.getInstance().getCampaignTenantUri(feedTimelineTO.getCampaignId());
        // A campaign with no tenant URI gives a null response, the same value the doDelete stub
        // returns.
        if(url == null)
            return null;
        String actualUri;
        if(FrameworkUtils.getInstance().getDevMode()) {
            actualUri = "http://" + url + ":8080";
        } else {
            actualUri = "https://" + url;
        }
        Log.d("LOG","LxlFeedTimelineApiWrapper doGet() got called and url is "+ actualUri + FrameworkUtils.getInstance().getEventBasePath());

        ApiClient client = new ApiClient();
        client.setBasePath(actualUri+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN,client);
        FeedTimelineApi api = new FeedTimelineApi();
        api.setApiClient(client);
        OptionsTO options = getOptions(params);
        // GET sends the TO as a JSON string, plus the paging and ordering values that getOptions
        // reads from params.
        ApiResponse<FeedTimelineRespTO> result = api.feedGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(feedTimelineTO),options.getPageno(),options.getPagesize(),options.getOrderby(),options.getAsc());
        return result;
    }

    @Override
    public ApiResponse<FeedTimelineRespTO> doDelete(EvsaRelAndroidTO params) {
        // No DELETE request is made for feed timelines; this always returns null.
        return null;
    }

    @Override
    public ApiResponse<FeedTimelineRespTO> doPost(EvsaRelAndroidTO params) throws ApiException {
        FeedTimelineTO feedTimelineTO = (FeedTimelineTO) params;
        String url = CampaignTenantUtils.getInstance().getCampaignTenantUri(feedTimelineTO.getCampaignId());
        if(url == null)
            return null;
        String actualUri;
        if(FrameworkUtils.getInstance().getDevMode()) {
            actualUri = "http://" + url + ":8080";
        } else {
            actualUri = "https://" + url;
        }

        Log.d("LOG","LxlFeedTimelineApiWrapper doPost() got called and url is "+ actualUri + FrameworkUtils.getInstance().getEventBasePath());

        ApiClient client = new ApiClient();
        client.setBasePath(actualUri+FrameworkUtils.getInstance().getEventBasePath());

        addHeader(Token.ACCESS_TOKEN,client);
        FeedTimelineApi api = new FeedTimelineApi();
        api.setApiClient(client);
        // POST passes the typed TO itself to the generated call rather than a JSON string, and
        // reads no options.
        ApiResponse<FeedTimelineRespTO> result = api.feedPostWithHttpInfo((FeedTimelineTO)params);
        return result;
    }

    @Override
    public ApiResponse<FeedTimelineRespTO> doPut(EvsaRelAndroidTO params) throws ApiException {
        FeedTimelineTO feedTimelineTO = (FeedTimelineTO) params;
        String url = CampaignTenantUtils.getInstance().getCampaignTenantUri(feedTimelineTO.getCampaignId());
        if(url == null)
            return null;
        String actualUri;
        if(FrameworkUtils.getInstance().getDevMode()) {
            actualUri = "http://" + url + ":8080";
        } else {
            actualUri = "https://" + url;
        }

        Log.d("LOG","LxlFeedTimelineApiWrapper doPut() got called and url is "+ actualUri + FrameworkUtils.getInstance().getEventBasePath());

        ApiClient client = new ApiClient();
        client.setBasePath(actualUri+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN,client);
        FeedTimelineApi api = new FeedTimelineApi();
        api.setApiClient(client);
        // Same tenant lookup and URL rules as doPost; only the generated call differs.
        ApiResponse<FeedTimelineRespTO> result = api.feedPutWithHttpInfo((FeedTimelineTO)params);
        return result;
    }
}
