/*
 * Fetches campaign terms from the campaign's tenant server. doGet finds the host from the campaign
 * id, picks HTTP with port 8080 in dev mode or HTTPS otherwise, and appends the event base path.
 * It then sends the TO as a JSON query string with paging and ordering options over
 * CampaignTermsApi. No incarnation handling happens here, and the other verbs return null.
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
import com.evsarel.stage.cc.generated.api.CampaignTermsApi;
import com.evsarel.stage.cc.generated.model.CampaignTermsRespTO;
import com.evsarel.stage.cc.generated.model.CampaignTermsTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlCampaignTermsApiWrapper extends LxlApiWrapper<CampaignTermsRespTO> {
    @Override
    public ApiResponse<CampaignTermsRespTO> doGet(EvsaRelAndroidTO evsarelTO) throws ApiException {
        // The cast expects a CampaignTermsTO; any other type fails here before a client is built.
        CampaignTermsTO  campaignTermsTO = (CampaignTermsTO)evsarelTO;
        String tenantUrl = CampaignTenantUtils.getInstance().getCampaignTenantUri(campaignTermsTO.getCampaignId());
        // An unknown tenant gives a null result and no HTTP call is made.
        if(tenantUrl == null)
            return null;
        if(FrameworkUtils.getInstance().getDevMode()) {
            tenantUrl = "http://" + tenantUrl + ":8080";
        } else {
            tenantUrl = "https://" + tenantUrl;
        }
        Log.d("LOG", "LxlCampaignTermsApiWrapper doGet() got called and url is " + tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        // The token goes onto this call's own client, which is created fresh each time.
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, client);
        CampaignTermsApi campaignTermsApi = new CampaignTermsApi();
        campaignTermsApi.setApiClient(client);
        // getOptions supplies the page number, page size, order-by field and sort direction passed
        // on the next line.
        OptionsTO optionsTO = getOptions(evsarelTO);
        // Unlike the coordinator and event wrappers, no incarnation number is set before
        // serialization, so the TO is sent as the caller left it.
        return campaignTermsApi.campaigntermsGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(campaignTermsTO), optionsTO.getPageno(), optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());

    }

    @Override
    public ApiResponse<CampaignTermsRespTO> doDelete(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    @Override
    public ApiResponse<CampaignTermsRespTO> doPost(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    @Override
    public ApiResponse<CampaignTermsRespTO> doPut(EvsaRelAndroidTO evsarelTO) {
        return null;
    }
}
