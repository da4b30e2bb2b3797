/*
 * Reads campaign coordinator records from the server of the campaign's tenant, using the generated
 * CampaignCoordinatorApi. doGet finds the tenant host from the campaign id and builds an ApiClient
 * rooted at that host plus the event base path. It attaches the access token, settles the
 * incarnation number on the request object, then sends that object as a JSON query string with
 * paging and ordering options. handleIncarnation reads the locally stored StageIncarnation row for
 * the campaign and TO id when a differing incarnation is asked for. The delete, post and put
 * methods return null without any call.
 */
package com.evsarel.stage.cc.wrappers;

import android.util.Log;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.common.utils.GsonSerializationFactory;
import com.evsarel.framework.common.wrappers.LxlApiWrapper;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.generated.api.CampaignCoordinatorApi;
import com.evsarel.stage.cc.generated.model.CampaignCoordinatorRespTO;
import com.evsarel.stage.cc.generated.model.CampaignCoordinatorTO;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.StageIncarnation;

import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.greendao.query.WhereCondition;

public class LxlCampaignCoordinatorApiWrapper extends LxlApiWrapper<CampaignCoordinatorRespTO> {
    @Override
    public ApiResponse<CampaignCoordinatorRespTO> doGet(EvsaRelAndroidTO evsarelTO) throws ApiException{
        // The cast expects a CampaignCoordinatorTO; any other TO type throws ClassCastException
        // here, before any network work.
        CampaignCoordinatorTO campaignCoordinatorTO = (CampaignCoordinatorTO)evsarelTO;
        String tenantUrl = CampaignTenantUtils.getInstance().getCampaignTenantUri(campaignCoordinatorTO.getCampaignId());
        // With no tenant mapped for the campaign no request is made, and the caller gets null
        // instead of an ApiResponse.
        if(tenantUrl == null)
            return null;
        if(FrameworkUtils.getInstance().getDevMode()) {
            tenantUrl = "http://" + tenantUrl + ":8080";
        } else {
            tenantUrl = "https://" + tenantUrl;
        }
        Log.d("LOG", "LxlCampaignCoordinatorApiWrapper doGet() got called and url is " + tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        // A new ApiClient is built on every call, so the base path and token header set here
        // belong to this request's client only.
        ApiClient client = new ApiClient();
        client.setBasePath(tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, client);
        CampaignCoordinatorApi campaignCoordinatorApi = new CampaignCoordinatorApi();
        campaignCoordinatorApi.setApiClient(client);
        // handleIncarnation changes the same object that is serialized two lines below, so it must
        // run before getJsonString for any incarnation number it sets to be in the query.
        handleIncarnation(evsarelTO);
        OptionsTO optionsTO = getOptions(evsarelTO);
        // The whole TO goes out as one JSON string parameter, while page number, page size,
        // order-by field and sort direction come from the options returned by getOptions.
        return campaignCoordinatorApi.coordinatorGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(campaignCoordinatorTO), optionsTO.getPageno(), optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<CampaignCoordinatorRespTO> doDelete(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    @Override
    public ApiResponse<CampaignCoordinatorRespTO> doPost(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    @Override
    public ApiResponse<CampaignCoordinatorRespTO> doPut(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    /**
     * Sets the request's incarnation number from getIncarnationToType. A null type, or a type
     * matching none of the three values checked, leaves the object untouched.
     */
    @Override
    protected void handleIncarnation(EvsaRelAndroidTO evsarelTO) {

        if(getIncarnationToType() == null){
            Log.d("LOG", "getIncarnationToType is null returning without setting incarnation");
            return;
        }

        if(getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.WITHOUT_INCARNATION)){
            Log.d("LOG", "IncarnationToType specified as WITHOUT_INCARNATION returning without setting incarnation");
            return;
        }

        // This branch sets the number to 0 without looking at local storage.
        if(getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.LATEST_INCARNATION)){
            Log.d("LOG", "IncarnationToType specified as LATEST_INCARNATION setting incarnation number to 0");
            evsarelTO.setIncarnationNum(0);
            return;
        }

        if(getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.DIFF_INCARNATION)){
            Log.d("LOG", "IncarnationToType specified as DIFF_INCARNATION ");

            CampaignCoordinatorTO campaignTO = (CampaignCoordinatorTO)evsarelTO;

            // Both ids are put inside quoted SQL text after escaping. A value like a"b becomes
            // a""b, and $ or \ stay literal instead of being read by replaceAll as group
            // references. A null campaign id fails inside escapeSqlLiteral.
            String selection = QueryConstants.QUERY_STAGE_INCARNATION_SINGLE_KEY.
                    replaceAll(QueryConstants.KEY1_PLACEHOLDER, escapeSqlLiteral(campaignTO.getCampaignId())).
                    replaceAll(QueryConstants.TOID_PLACEHOLDER, escapeSqlLiteral(campaignTO.getToId()+""));

            // The logged selection shows the ids as they are after escaping.
            Log.d("LOG", "LxlCampaignApiWrapper.handleIncarnation and selection is " + selection);

            // Runs the built text as a raw greenDAO WHERE clause against the StageIncarnation
            // table; every matching row is loaded, but only the first one is used.
            List incarnationListLs = DAORegistry.getInstance().getDAO(StageIncarnation.class.getName()).queryBuilder().
                    where(new WhereCondition.StringCondition(selection)).list();

            if(incarnationListLs != null && incarnationListLs.size() > 0){
                StageIncarnation incarnation = (StageIncarnation)incarnationListLs.get(0);
                Log.d("LOG", "Existing incarnation for Campaign id " + campaignTO.getCampaignId() + " is " + incarnation.getIncarnationNum());
                // -1 marks an incarnation that must not be reused
                if(incarnation.getIncarnationNum().intValue() != -1) {
                    // When the stored number is -1, nothing is assigned and the number already on
                    // the request stays as it was.
                    evsarelTO.setIncarnationNum(incarnation.getIncarnationNum());
                }
            }else{//No incarnation stored yet
                // A null or empty result falls back to 0, the same value that LATEST_INCARNATION
                // sets.
                evsarelTO.setIncarnationNum(0);
            }
        }
    }

    /**
     * Doubles double quotes for the "..." SQL string literal of the template, then escapes $ and \
     * so the result can serve as a replaceAll replacement. The value must not be null.
     */
    private static String escapeSqlLiteral(String value) {
        // The quotes are doubled first, then quoteReplacement adds backslashes. For example, x$"y
        // becomes x$""y and then x\$""y, which replaceAll writes into the query as x$""y.
        return Matcher.quoteReplacement(value.replace("\"", "\"\""));
    }
}
