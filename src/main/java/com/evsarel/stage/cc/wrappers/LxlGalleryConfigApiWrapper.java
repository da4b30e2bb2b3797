/*
 * Fetches gallery configuration for a campaign from that campaign's tenant server through the
 * generated GalleryConfigApi. doGet resolves the tenant host from the campaign ID and returns null
 * when none is found. Otherwise it builds an HTTP base URL on port 8080 in dev mode, or an HTTPS
 * one otherwise, appends the event base path, and sends the TO as JSON plus paging options. The
 * other three operations return null.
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
import com.evsarel.stage.cc.generated.api.GalleryConfigApi;
import com.evsarel.stage.cc.generated.model.GalleryConfigRespTO;
import com.evsarel.stage.cc.generated.model.GalleryConfigTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlGalleryConfigApiWrapper extends LxlApiWrapper<GalleryConfigRespTO> {
    
    @Override
    public ApiResponse<GalleryConfigRespTO> doGet(EvsaRelAndroidTO params) throws ApiException{
        GalleryConfigTO galleryConfigTO = (GalleryConfigTO) params;
        String url = CampaignTenantUtils.getInstance().getCampaignTenantUri(galleryConfigTO.getCampaignId());
        // A campaign with no tenant URI yields null rather than an exception.
        if(url == null)
            return null;
        String actualUri;
        if(FrameworkUtils.getInstance().getDevMode()) {
            actualUri = "http://" + url + ":8080";
        } else {
            actualUri = "https://" + url;
        }
        Log.d("LOG","LxlGalleryConfigApiWrapper doGet() got called and url is "+ actualUri + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(actualUri+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN,client);
        GalleryConfigApi api = new GalleryConfigApi();
        api.setApiClient(client);
        OptionsTO options = getOptions(params);
        // Paging and ordering come from getOptions on params, the same object that is serialised
        // in the first argument.
        ApiResponse<GalleryConfigRespTO> result = api.galleryConfigGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(galleryConfigTO),options.getPageno(),options.getPagesize(),options.getOrderby(),options.getAsc());
        return result;
    }

    @Override
    public ApiResponse<GalleryConfigRespTO> doPost(EvsaRelAndroidTO params){
        // Not supported for gallery configuration; this and the two methods below return null.
        return null;
    }

    @Override
    public ApiResponse<GalleryConfigRespTO> doPut(EvsaRelAndroidTO params){
        return null;
    }

    @Override
    public ApiResponse<GalleryConfigRespTO> doDelete(EvsaRelAndroidTO params) {
        return null;
    }
}
