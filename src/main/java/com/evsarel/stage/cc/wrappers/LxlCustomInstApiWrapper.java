/*
 * Fetches custom institution records for a campaign from the campaign's tenant server. doGet finds
 * the host from the campaign id, picks HTTP with port 8080 in dev mode or HTTPS otherwise, and
 * appends the event base path. It adds the access token and calls CustomInstApi with the TO as
 * JSON plus paging and ordering options. The other verbs return null.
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
import com.evsarel.stage.cc.generated.api.CustomInstApi;
import com.evsarel.stage.cc.generated.model.CustomInstRespTO;
import com.evsarel.stage.cc.generated.model.CustomInstTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

import timber.log.Timber;

public class LxlCustomInstApiWrapper extends LxlApiWrapper<CustomInstRespTO> {
    @Override
    public ApiResponse<CustomInstRespTO> doGet(EvsaRelAndroidTO evsarelTO) throws ApiException {
        // The cast expects a CustomInstTO; other TO types fail here with ClassCastException.
        CustomInstTO customInstTO = (CustomInstTO)evsarelTO;
        String tenantUrl = CampaignTenantUtils.getInstance().getCampaignTenantUri(customInstTO.getCampaignId());
        // Without a tenant URI for the campaign there is nothing to call, so null is returned in
        // place of a response.
        if(tenantUrl == null)
            return null;
        if(FrameworkUtils.getInstance().getDevMode()) {
            tenantUrl = "http://" + tenantUrl + ":8080";
        } else {
            tenantUrl = "https://" + tenantUrl;
        }
        Timber.d("LxlCustomInstApiWrapper doGet() got called and url is %s", tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        // A new client per call keeps this request's base path and token separate from others.
        ApiClient client = new ApiClient();
        client.setBasePath(tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        //Adding the default ACCESS TOKEN
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, client);

        CustomInstApi customInstApi = new CustomInstApi();
        customInstApi.setApiClient(client);
        // getOptions provides page number, page size, order-by field and sort direction for the
        // query.
        OptionsTO optionsTO = getOptions(evsarelTO);

        // No incarnation handling happens before serialization, so the TO is sent exactly as the
        // caller filled it.
        return customInstApi.customInstitutionGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(customInstTO), optionsTO.getPageno(), optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<CustomInstRespTO> doDelete(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    @Override
    public ApiResponse<CustomInstRespTO> doPost(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    @Override
    public ApiResponse<CustomInstRespTO> doPut(EvsaRelAndroidTO evsarelTO) {
        return null;
    }
}
