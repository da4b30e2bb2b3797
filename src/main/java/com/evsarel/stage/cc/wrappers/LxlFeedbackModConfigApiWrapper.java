/*
 * Fetches feedback-module configuration for a campaign from that campaign's tenant server through
 * the generated FeedbackModuleApi. Only doGet makes a request. It resolves the tenant host through
 * CampaignTenantUtils, picks HTTP on port 8080 in dev mode or HTTPS otherwise, appends the event
 * base path, and sends the TO as JSON with paging options. doPost, doPut and doDelete return null.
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
import com.evsarel.stage.cc.generated.api.FeedbackModuleApi;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigRespTO;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlFeedbackModConfigApiWrapper extends LxlApiWrapper<FeedbackModConfigRespTO> {
    @Override
    public ApiResponse<FeedbackModConfigRespTO> doGet(EvsaRelAndroidTO params) throws ApiException {
        FeedbackModConfigTO feedbackModConfigTO = (FeedbackModConfigTO) params;
        String url = CampaignTenantUtils.getInstance().getCampaignTenantUri(feedbackModConfigTO.getCampaignId());
        // Returns null without contacting any server when the campaign ID maps to no tenant URI.
        if(url == null)
            return null;
        String actualUri;
        if(FrameworkUtils.getInstance().getDevMode()) {
            actualUri = "http://" + url + ":8080";
        } else {
            actualUri = "https://" + url;
        }
        Log.d("LOG","LxlFeedbackModConfigApiWrapper doGet() got called and url is "+ actualUri + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(actualUri + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, client);
        FeedbackModuleApi api = new FeedbackModuleApi();
        api.setApiClient(client);

        OptionsTO options = getOptions(params);

        // Page number, page size, order-by and ascending flag come from getOptions on the same
        // params that is serialised in the first argument.
        ApiResponse<FeedbackModConfigRespTO> result = api.feedbackModuleGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(feedbackModConfigTO), options.getPageno(), options.getPagesize(), options.getOrderby(), options.getAsc());
        return result;
    }

    @Override
    public ApiResponse<FeedbackModConfigRespTO> doPost(EvsaRelAndroidTO params) {
        // Writes are not offered for this configuration; this and the two methods below return
        // null without a request.
        return null;
    }

    @Override
    public ApiResponse<FeedbackModConfigRespTO> doPut(EvsaRelAndroidTO params) {
        return null;
    }

    @Override
    public ApiResponse<FeedbackModConfigRespTO> doDelete(EvsaRelAndroidTO params) {
        return null;
    }
}
