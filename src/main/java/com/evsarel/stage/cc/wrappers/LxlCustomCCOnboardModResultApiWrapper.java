/*
 * Reads, creates and updates onboarding results for a campaign on the campaign's tenant server
 * through CustomCCOnboardResultApi. doGet, doPost and doPut each find the tenant host from the
 * campaign id, choose HTTP with port 8080 or HTTPS by dev mode, and append the event base path.
 * Each then adds the access token to a fresh ApiClient. GET sends the TO as a JSON query string
 * with paging options, while POST and PUT hand the TO object itself to the generated client.
 * doDelete returns null.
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
import com.evsarel.stage.cc.generated.api.CustomCCOnboardResultApi;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardResultRespTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

import timber.log.Timber;

public class LxlCustomCCOnboardModResultApiWrapper extends LxlApiWrapper<CustomCCOnboardResultRespTO> {

    @Override
    public ApiResponse<CustomCCOnboardResultRespTO> doGet(EvsaRelAndroidTO evsarelTO) throws ApiException {
        // The cast expects a CustomCCOnboardModResultTO; the same cast is repeated in doPost and
        // doPut.
        CustomCCOnboardModResultTO customCCOnboardModResultTO = (CustomCCOnboardModResultTO)evsarelTO;
        String tenantUrl =  CampaignTenantUtils.getInstance().getCampaignTenantUri(customCCOnboardModResultTO.getCampaignId());
        // With no tenant for the campaign, this method returns null and makes no call; doPost and
        // doPut behave the same way.
        if(tenantUrl == null)
            return null;
        if(FrameworkUtils.getInstance().getDevMode()) {
            tenantUrl = "http://" + tenantUrl + ":8080";
        } else {
            tenantUrl = "https://" + tenantUrl;
        }
        Timber.d("LxlCustomCCOnboardModResultApiWrapper doGet() got called and url is %s", tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, client);
        CustomCCOnboardResultApi customCCOnboardResultApi= new CustomCCOnboardResultApi();
        customCCOnboardResultApi.setApiClient(client);
        OptionsTO optionsTO = getOptions(evsarelTO);
        // The result TO goes out as one JSON string parameter, together with page number, page
        // size, order-by field and sort direction from getOptions.
        return customCCOnboardResultApi.customCcOnboardResultGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(customCCOnboardModResultTO), optionsTO.getPageno(), optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<CustomCCOnboardResultRespTO> doDelete(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    @Override
    public ApiResponse<CustomCCOnboardResultRespTO> doPost(EvsaRelAndroidTO evsarelTO) throws ApiException {
        // doPost repeats doGet's host and client setup but skips getOptions, because a create call
        // takes no paging parameters.
        CustomCCOnboardModResultTO customCCOnboardModResultTO = (CustomCCOnboardModResultTO)evsarelTO;
        String tenantUrl =  CampaignTenantUtils.getInstance().getCampaignTenantUri(customCCOnboardModResultTO.getCampaignId());
        if(tenantUrl == null)
            return null;
        if(FrameworkUtils.getInstance().getDevMode()) {
            tenantUrl = "http://" + tenantUrl + ":8080";
        } else {
            tenantUrl = "https://" + tenantUrl;
        }
        Timber.d("LxlCustomCCOnboardModResultApiWrapper doPost() got called and url is %s", tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, client);
        CustomCCOnboardResultApi customCCOnboardResultApi= new CustomCCOnboardResultApi();
        customCCOnboardResultApi.setApiClient(client);
        // The TO object is passed directly as the request body, so the generated client does the
        // serializing instead of GsonSerializationFactory.
        return customCCOnboardResultApi.customCcOnboardResultPostWithHttpInfo(customCCOnboardModResultTO);
    }

    @Override
    public ApiResponse<CustomCCOnboardResultRespTO> doPut(EvsaRelAndroidTO evsarelTO) throws ApiException {
        // doPut builds the client exactly as doPost does; only the generated method called at the
        // end differs.
        CustomCCOnboardModResultTO customCCOnboardModResultTO = (CustomCCOnboardModResultTO)evsarelTO;
        String tenantUrl =  CampaignTenantUtils.getInstance().getCampaignTenantUri(customCCOnboardModResultTO.getCampaignId());
        if(tenantUrl == null)
            return null;
        if(FrameworkUtils.getInstance().getDevMode()) {
            tenantUrl = "http://" + tenantUrl + ":8080";
        } else {
            tenantUrl = "https://" + tenantUrl;
        }
        Timber.d("LxlCustomCCOnboardModResultApiWrapper doPut() got called and url is %s", tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, client);
        CustomCCOnboardResultApi customCCOnboardResultApi= new CustomCCOnboardResultApi();
        customCCOnboardResultApi.setApiClient(client);
        // As in doPost, the whole TO is sent as the body, and the result is the ApiResponse from
        // the generated PUT call.
        return customCCOnboardResultApi.customCcOnboardResultPutWithHttpInfo(customCCOnboardModResultTO);
    }
}
