/*
 * Fetches campaign topics from the tenant server that owns the requested campaign; POST, PUT and
 * DELETE return null without a request. The tenant host decides the base path: http on port 8080
 * in dev mode or https otherwise, with the event base path appended and the access-token header
 * added. The TO is serialized to JSON as the query filter, alongside paging and ordering taken
 * from getOptions.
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
import com.evsarel.stage.cc.generated.api.CCCampaignTopicsApi;
import com.evsarel.stage.cc.generated.model.CCCampaignTopicsRespTO;
import com.evsarel.stage.cc.generated.model.CCCampaignTopicsTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlCCCampaignTopicsApiWrapper extends LxlApiWrapper<CCCampaignTopicsRespTO>{

    @Override
    public ApiResponse<CCCampaignTopicsRespTO> doGet(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        CCCampaignTopicsTO ccCampaignTopicsTO= (CCCampaignTopicsTO)evsaRelAndroidTO;
        // A campaign with no known tenant yields null, and nothing is logged or sent.
        String tenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(ccCampaignTopicsTO.getCampaignId());
        if(tenantUri == null)
            return null;
        String url = "";
        if(FrameworkUtils.getInstance().getDevMode())
            url = "http://"+tenantUri+":8080";
        else
            url = "https://"+tenantUri;
        Log.d("LOG","In LxlCCCampaignTopicsApiWrapper doGet() url is "+url+FrameworkUtils.getInstance().getEventBasePath());
        ApiClient defaultClient = new ApiClient();
        defaultClient.setBasePath(url+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, defaultClient);

        CCCampaignTopicsApi apiInstance = new CCCampaignTopicsApi();
        apiInstance.setApiClient(defaultClient);
        // getOptions receives the uncast TO; the cast copy above is used only to read the campaign
        // id.
        OptionsTO optionsTO = getOptions(evsaRelAndroidTO);
        // The whole TO, serialized by the shared Gson factory, travels as a single string
        // argument, followed by the paging and ordering values.
        return apiInstance.cccampaigntopicsGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(evsaRelAndroidTO),
                optionsTO.getPageno(), optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<CCCampaignTopicsRespTO> doPost(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<CCCampaignTopicsRespTO> doPut(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<CCCampaignTopicsRespTO> doDelete(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }
}
