/*
 * Reads event records from the campaign's tenant server through EventApi. doGet finds the host
 * from the campaign id, builds a client with the access token, and sets the incarnation number on
 * the request before sending it as a JSON query string with paging options. handleIncarnation
 * matches stored StageIncarnation rows by the event id and TO id, unlike the coordinator wrapper,
 * which uses the campaign id. The other verbs return null.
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
import com.evsarel.stage.cc.generated.api.EventApi;
import com.evsarel.stage.cc.generated.model.EventRespTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.StageIncarnation;

import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.greendao.query.WhereCondition;

public class LxlEventApiWrapper extends LxlApiWrapper<EventRespTO> {

    @Override
    public ApiResponse<EventRespTO> doGet(EvsaRelAndroidTO evsarelTO) throws ApiException {
        // The cast expects an EventTO; the tenant is still looked up by campaign id, even though
        // incarnation lookups below use the event id.
        EventTO eventTO = (EventTO)evsarelTO;
        String tenantUrl = CampaignTenantUtils.getInstance().getCampaignTenantUri(eventTO.getCampaignId());
        // A campaign with no tenant URI gets null back and no request is sent.
        if(tenantUrl == null)
            return null;
        if(FrameworkUtils.getInstance().getDevMode()) {
            tenantUrl = "http://" + tenantUrl + ":8080";
        } else {
            tenantUrl = "https://" + tenantUrl;
        }
        Log.d("LOG", "LxlEventApiWrapper doGet() got called and url is " + tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
        client.setBasePath(tenantUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, client);
        EventApi eventApi = new EventApi();
        eventApi.setApiClient(client);

        // handleIncarnation changes eventTO itself, so it must come before getJsonString below for
        // the incarnation number to be in the query.
        handleIncarnation(evsarelTO);
        OptionsTO optionsTO = getOptions(evsarelTO);
        // The event TO becomes one JSON string parameter, sent with page number, page size,
        // ordering field and direction.
        return eventApi.meventGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(eventTO), optionsTO.getPageno(), optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<EventRespTO> doDelete(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    @Override
    public ApiResponse<EventRespTO> doPost(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    @Override
    public ApiResponse<EventRespTO> doPut(EvsaRelAndroidTO evsarelTO) {
        return null;
    }

    /**
     * Sets the incarnation number from getIncarnationToType. A null type or an unrecognised one
     * leaves the TO unchanged, and LATEST_INCARNATION sets 0 without reading storage.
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

        if(getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.LATEST_INCARNATION)){
            Log.d("LOG", "IncarnationToType specified as LATEST_INCARNATION setting incarnation number to 0");
            evsarelTO.setIncarnationNum(0);
            return;
        }

        if(getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.DIFF_INCARNATION)){
            Log.d("LOG", "IncarnationToType specified as DIFF_INCARNATION ");

            EventTO eventTO = (EventTO)evsarelTO;

            // The event id and the TO id are escaped before going into quoted SQL text, so a"b
            // becomes a""b and $ or \ stay literal under replaceAll. A null event id fails inside
            // escapeSqlLiteral.
            String selection = QueryConstants.QUERY_STAGE_INCARNATION_SINGLE_KEY.
                    replaceAll(QueryConstants.KEY1_PLACEHOLDER, escapeSqlLiteral(eventTO.getEventId())).
                    replaceAll(QueryConstants.TOID_PLACEHOLDER, escapeSqlLiteral(eventTO.getToId()+""));

            Log.d("LOG", "LxlEventApiWrapper.handleIncarnation and selection is " + selection);

            // The selection is used as a raw greenDAO WHERE clause on StageIncarnation; all
            // matches are loaded, and only the first one decides the result.
            List incarnationListLs = DAORegistry.getInstance().getDAO(StageIncarnation.class.getName()).queryBuilder().
                    where(new WhereCondition.StringCondition(selection)).list();

            if(incarnationListLs != null && incarnationListLs.size() > 0){
                StageIncarnation incarnation = (StageIncarnation)incarnationListLs.get(0);
                Log.d("LOG", "Existing incarnation for Event id " + eventTO.getEventId() + " is " + incarnation.getIncarnationNum());
                // -1 marks an incarnation that must not be reused
                if(incarnation.getIncarnationNum().intValue() != -1) {
                    // When the stored number is -1, the request keeps whatever incarnation number
                    // it already carried.
                    evsarelTO.setIncarnationNum(incarnation.getIncarnationNum());
                }
            }else{//No incarnation stored yet
                // A null or empty lookup result sets 0, the same value that LATEST_INCARNATION
                // uses.
                evsarelTO.setIncarnationNum(0);
            }
        }
    }

    /**
     * Doubles double quotes for the "..." SQL string literal of the template, then escapes $ and \
     * so the text can be a replaceAll replacement. The value must not be null.
     */
    private static String escapeSqlLiteral(String value) {
        // Doubling quotes before quoteReplacement means x$"y becomes x$""y and then x\$""y, which
        // replaceAll writes out as x$""y.
        return Matcher.quoteReplacement(value.replace("\"", "\"\""));
    }
}
