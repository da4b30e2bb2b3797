/*
 * Reads, creates and updates feedback results on a campaign's tenant server through the generated
 * FeedbackResultApi. doGet, doPost and doPut each cast params to FeedbackModResultTO and resolve
 * the tenant host from its campaign ID through CampaignTenantUtils. If the lookup gives null, they
 * return null without a request. Otherwise they build the base URL from dev mode and the event
 * base path, create a new ApiClient, call addHeader on it and bind the API to it. Logging goes
 * through Timber instead of android Log, and doDelete returns null.
 */
package com.evsarel.stage.cc.wrappers;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.common.utils.GsonSerializationFactory;
import com.evsarel.framework.common.wrappers.LxlApiWrapper;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.stage.cc.generated.api.FeedbackResultApi;
import com.evsarel.stage.cc.generated.model.FeedbackModResultRespTO;
import com.evsarel.stage.cc.generated.model.FeedbackModResultTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

import timber.log.Timber;

public class LxlFeedbackModResultApiWrapper extends LxlApiWrapper<FeedbackModResultRespTO> {
    @Override
    public ApiResponse<FeedbackModResultRespTO> doGet(EvsaRelAndroidTO params) throws ApiException {
        // Any params that is not a FeedbackModResultTO makes this cast throw ClassCastException.
        FeedbackModResultTO feedbackModResultTO = (FeedbackModResultTO) params;
        String url = CampaignTenantUtils.getInstance().getCampaignTenantUri(feedbackModResultTO.getCampaignId());
        if(url == null)
            return null;
        String actualUri;
        // Dev mode targets plain HTTP on port 8080; otherwise HTTPS on its default port.
        if(FrameworkUtils.getInstance().getDevMode()) {
            actualUri = "http://" + url + ":8080";
        } else {
            actualUri = "https://" + url;
        }
        Timber.d("LxlFeedbackModResultApiWrapper doGet() got called and url is %s", actualUri + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(actualUri + FrameworkUtils.getInstance().getEventBasePath());
        // The header step runs on the client before the client is bound to the API, so the request
        // below goes out through the client it configured.
        addHeader(Token.ACCESS_TOKEN, client);
        FeedbackResultApi api = new FeedbackResultApi();
        api.setApiClient(client);
        OptionsTO options = getOptions(params);
        // The TO is serialised to a JSON string for the first argument. The remaining four
        // arguments are the paging and ordering values from getOptions.
        ApiResponse<FeedbackModResultRespTO> result = api.feedbackResultGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(feedbackModResultTO), options.getPageno(), options.getPagesize(), options.getOrderby(), options.getAsc());
        return result;
    }

    @Override
    public ApiResponse<FeedbackModResultRespTO> doDelete(EvsaRelAndroidTO params) {
        // Deleting a result is not supported; this returns null without a request.
        return null;
    }

    @Override
    public ApiResponse<FeedbackModResultRespTO> doPost(EvsaRelAndroidTO params) throws ApiException {
        FeedbackModResultTO feedbackModResultTO = (FeedbackModResultTO) params;
        String url = CampaignTenantUtils.getInstance().getCampaignTenantUri(feedbackModResultTO.getCampaignId());
        if(url == null)
            return null;
        String actualUri;
        if(FrameworkUtils.getInstance().getDevMode()) {
            actualUri = "http://" + url + ":8080";
        } else {
            actualUri = "https://" + url;
        }
        Timber.d("LxlFeedbackModResultApiWrapper doPost() got called and url is %s", actualUri + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(actualUri + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, client);
        FeedbackResultApi api = new FeedbackResultApi();
        api.setApiClient(client);
        // POST passes the typed TO directly and reads no paging options.
        ApiResponse<FeedbackModResultRespTO> result = api.feedbackResultPostWithHttpInfo(feedbackModResultTO);
        return result;
    }

    @Override
    public ApiResponse<FeedbackModResultRespTO> doPut(EvsaRelAndroidTO params) throws ApiException {
        FeedbackModResultTO feedbackModResultTO = (FeedbackModResultTO) params;
        String url = CampaignTenantUtils.getInstance().getCampaignTenantUri(feedbackModResultTO.getCampaignId());
        if(url == null)
            return null;
        String actualUri;
        if(FrameworkUtils.getInstance().getDevMode()) {
            actualUri = "http://" + url + ":8080";
        } else {
            actualUri = "https://" + url;
        }
        Timber.d("LxlFeedbackModResultApiWrapper doPut() got called and url is %s", actualUri + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(actualUri + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, client);
        FeedbackResultApi api = new FeedbackResultApi();
        api.setApiClient(client);
        // PUT mirrors doPost, with the same tenant lookup and URL rules, and passes the recast
        // params to the update call.
        ApiResponse<FeedbackModResultRespTO> result = api.feedbackResultPutWithHttpInfo((FeedbackModResultTO)params);
        return result;
    }
}
