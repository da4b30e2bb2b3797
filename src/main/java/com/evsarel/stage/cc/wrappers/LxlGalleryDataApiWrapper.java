/*
 * Reads, creates and updates gallery artifacts on a campaign's tenant server through the generated
 * GalleryDataApi. doGet, doPost and doPut share one pattern. They cast params to
 * GalleryArtifactTO, resolve the tenant host from its campaign ID, and return null if there is
 * none. Otherwise they build a base URL from dev mode and the event base path, plus a new
 * ApiClient for that single call. doGet sends the artifact as JSON with paging options, doPost and
 * doPut pass the typed TO, and doDelete returns null.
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
import com.evsarel.stage.cc.generated.api.GalleryDataApi;
import com.evsarel.stage.cc.generated.model.GalleryArtifactRespTO;
import com.evsarel.stage.cc.generated.model.GalleryArtifactTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlGalleryDataApiWrapper extends LxlApiWrapper<GalleryArtifactRespTO> {
    @Override
    public ApiResponse<GalleryArtifactRespTO> doGet(EvsaRelAndroidTO params) throws ApiException {
        // Throws ClassCastException for any params that is not a GalleryArtifactTO, before any
        // lookup or request.
        GalleryArtifactTO galleryArtifactTO = (GalleryArtifactTO) params;
        String url = CampaignTenantUtils.getInstance().getCampaignTenantUri(galleryArtifactTO.getCampaignId());
        // No tenant URI for the campaign means no request and a null result.
        if(url == null)
            return null;
        String actualUri;
        if(FrameworkUtils.getInstance().getDevMode()) {
            actualUri = "http://" + url + ":8080";
        } else {
            actualUri = "https://" + url;
        }
        Log.d("LOG","LxlGalleryDataApiWrapper doGet() got called and url is "+ actualUri + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(actualUri + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN,client);
        GalleryDataApi api = new GalleryDataApi();
        api.setApiClient(client);
        // Options are read from the cast TO, which is the same object as params.
        OptionsTO options = getOptions(galleryArtifactTO);
        // The first argument is the artifact's JSON string, followed by the page number, page
        // size, order-by field and ascending flag.
        ApiResponse<GalleryArtifactRespTO> result = api.galleryDataGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(galleryArtifactTO),options.getPageno(),options.getPagesize(),options.getOrderby(),options.getAsc());
        return result;
    }

    @Override
    public ApiResponse<GalleryArtifactRespTO> doPost(EvsaRelAndroidTO params) throws ApiException {
        GalleryArtifactTO galleryArtifactTO = (GalleryArtifactTO) params;
        String url = CampaignTenantUtils.getInstance().getCampaignTenantUri(galleryArtifactTO.getCampaignId());
        if(url == null)
            return null;
        String actualUri;
        if(FrameworkUtils.getInstance().getDevMode()) {
            actualUri = "http://" + url + ":8080";
        } else {
            actualUri = "https://" + url;
        }
        Log.d("LOG","LxlGalleryDataApiWrapper doPost() got called and url is "+ actualUri + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(actualUri+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN,client);
        GalleryDataApi api = new GalleryDataApi();
        api.setApiClient(client);
        // POST passes the artifact object itself and reads no paging options.
        ApiResponse<GalleryArtifactRespTO> result = api.galleryDataPostWithHttpInfo((GalleryArtifactTO) params);
        return result;
    }

    @Override
    public ApiResponse<GalleryArtifactRespTO> doPut(EvsaRelAndroidTO params) throws ApiException {
        GalleryArtifactTO galleryArtifactTO = (GalleryArtifactTO) params;
        String url = CampaignTenantUtils.getInstance().getCampaignTenantUri(galleryArtifactTO.getCampaignId());
        if(url == null)
            return null;
        String actualUri;
        if(FrameworkUtils.getInstance().getDevMode()) {
            actualUri = "http://" + url + ":8080";
        } else {
            actualUri = "https://" + url;
        }
        Log.d("LOG","LxlGalleryDataApiWrapper doPut() got called and url is "+ actualUri + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(actualUri+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN,client);
        GalleryDataApi api = new GalleryDataApi();
        api.setApiClient(client);
        // PUT uses the same tenant lookup and URL rules as doPost; only the generated call
        // differs.
        ApiResponse<GalleryArtifactRespTO> result = api.galleryDataPutWithHttpInfo((GalleryArtifactTO) params);
        return result;
    }

    @Override
    public ApiResponse<GalleryArtifactRespTO> doDelete(EvsaRelAndroidTO params) throws ApiException {
        // Deleting artifacts is not supported; this returns null without a request.
        return null;
    }
}
