/*
 * Reads, creates and updates album modules on the tenant server that owns each module's campaign;
 * DELETE returns null without a request. Each handler looks up the tenant host by campaign id and
 * returns null if none is known. It then builds a new ApiClient whose base path is the dev-mode
 * http address on port 8080 or the https address, plus the event base path, and adds the
 * access-token header. GET serializes the whole TO to JSON as the query filter and adds paging and
 * ordering from getOptions; POST and PUT send the TO as the body.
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
import com.evsarel.stage.cc.generated.api.AlbumModuleApi;
import com.evsarel.stage.cc.generated.model.AlbumModuleRespTO;
import com.evsarel.stage.cc.generated.model.AlbumModuleTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

public class LxlAlbumModuleApiWrapper extends LxlApiWrapper<AlbumModuleRespTO> {

    @Override
    public ApiResponse<AlbumModuleRespTO> doGet(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        // The cast fails with a ClassCastException for any other TO type.
        AlbumModuleTO to = (AlbumModuleTO)evsaRelAndroidTO;
        String tenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(to.getCampaignId());
        if(tenantUri == null)
            return null;
        String url = "";
        if(FrameworkUtils.getInstance().getDevMode())
            url = "http://"+tenantUri+":8080";
        else
            url = "https://"+tenantUri;
        Log.d("LOG", "LxlAlbumModuleApiWrapper doGet() got called and url is "+url+FrameworkUtils.getInstance().getEventBasePath());
        ApiClient defaultClient = new ApiClient();
        // A new client is built for each call, so the base path and header never carry over from
        // one tenant to another.
        defaultClient.setBasePath(url+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, defaultClient);

        AlbumModuleApi albumModuleApi = new AlbumModuleApi();
        albumModuleApi.setApiClient(defaultClient);
        // The page number, page size, order field and sort direction all come from the options
        // derived from this TO, and are passed in that order after the JSON filter.
        OptionsTO optionsTO = getOptions(to);
        return albumModuleApi.albumModuleGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(to),
                optionsTO.getPageno(), optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<AlbumModuleRespTO> doPost(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        AlbumModuleTO to = (AlbumModuleTO)evsaRelAndroidTO;
        String tenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(to.getCampaignId());
        if(tenantUri == null)
            return null;
        String url = "";
        if(FrameworkUtils.getInstance().getDevMode())
            url = "http://"+tenantUri+":8080";
        else
            url = "https://"+tenantUri;
        Log.d("LOG", "LxlAlbumModuleApiWrapper doPost() got called and url is "+url+FrameworkUtils.getInstance().getEventBasePath());
        ApiClient defaultClient = new ApiClient();
        defaultClient.setBasePath(url+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, defaultClient);

        AlbumModuleApi albumModuleApi = new AlbumModuleApi();
        albumModuleApi.setApiClient(defaultClient);
        // The TO itself is the request body; unlike GET, it is not turned into a JSON string
        // first.
        return albumModuleApi.albumModulePostWithHttpInfo(to);

    }

    @Override
    public ApiResponse<AlbumModuleRespTO> doPut(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        AlbumModuleTO to = (AlbumModuleTO)evsaRelAndroidTO;
        String tenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(to.getCampaignId());
        if(tenantUri == null)
            return null;
        String url = "";
        if(FrameworkUtils.getInstance().getDevMode())
            url = "http://"+tenantUri+":8080";
        else
            url = "https://"+tenantUri;
        Log.d("LOG", "LxlAlbumModuleApiWrapper doPut() got called and url is "+url+FrameworkUtils.getInstance().getEventBasePath());
        ApiClient defaultClient = new ApiClient();
        defaultClient.setBasePath(url+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, defaultClient);

        AlbumModuleApi albumModuleApi = new AlbumModuleApi();
        albumModuleApi.setApiClient(defaultClient);
        // Same setup as doPost, differing only in the HTTP verb.
        return albumModuleApi.albumModulePutWithHttpInfo(to);
    }

    @Override
    public ApiResponse<AlbumModuleRespTO> doDelete(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }
}
