/*
 * Fetches campaigns from the tenant server that owns the requested campaign; only GET sends a
 * request, while POST, PUT and DELETE return null. Before the TO is serialized as the query
 * filter, handleIncarnation stamps an incarnation number on it according to the configured
 * incarnation type. For the diff type, it reads the locally stored StageIncarnation row for the
 * campaign. The request then goes through a new client whose base path is http on port 8080 in dev
 * mode or https otherwise, plus the event base path, with the access-token header.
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
import com.evsarel.stage.cc.generated.api.CampaignApi;
import com.evsarel.stage.cc.generated.model.CampaignRespTO;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.StageIncarnation;

import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.greendao.query.WhereCondition;

public class LxlCampaignApiWrapper extends LxlApiWrapper<CampaignRespTO> {

    @Override
    public ApiResponse<CampaignRespTO> doGet(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        CampaignTO to = (CampaignTO)evsaRelAndroidTO;
        String tenantUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(to.getCampaignId());
        // Without a tenant host nothing is sent, and the incarnation number is left untouched.
        if(tenantUri == null) {
            Log.d("LOG", "LxlCampaignApiWrapper doGet() no tenant known for campaign, returning null");
            return null;
        }
        String url = "";
        if(FrameworkUtils.getInstance().getDevMode())
            url = "http://"+tenantUri+":8080";
        else
            url = "https://"+tenantUri;
        Log.d("LOG", "LxlCampaignApiWrapper doGet() got called and url is "+url+FrameworkUtils.getInstance().getEventBasePath());
        ApiClient defaultClient = new ApiClient();
        defaultClient.setBasePath(url+FrameworkUtils.getInstance().getEventBasePath());
        addHeader(Token.ACCESS_TOKEN, defaultClient);

        CampaignApi campaignApi = new CampaignApi();
        campaignApi.setApiClient(defaultClient);
        // Must run before the serialization below, so the incarnation number it sets is part of
        // the JSON filter.
        handleIncarnation(to);
        OptionsTO optionsTO = getOptions(to);
        return campaignApi.mcampaignGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(to),
                optionsTO.getPageno(), optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<CampaignRespTO> doPost(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<CampaignRespTO> doPut(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<CampaignRespTO> doDelete(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    // Sets the incarnation number on the TO according to the configured incarnation type;
    // for DIFF_INCARNATION the locally stored incarnation of the campaign is used.
    @Override
    protected void handleIncarnation(EvsaRelAndroidTO evsaRelAndroidTO) {
        // With no type configured, the TO keeps whatever incarnation number it already had.
        if(getIncarnationToType()==null) {
            Log.d("LOG", "getIncarnationToType is null returning without setting incarnation");
            return;
        }
        if(getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.WITHOUT_INCARNATION)) {
            Log.d("LOG", "IncarnationToType specified as WITHOUT_INCARNATION returning without setting incarnation");
            return;
        }
        // Zero is the value sent when the latest incarnation is wanted.
        if(getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.LATEST_INCARNATION)) {
            Log.d("LOG", "IncarnationToType specified as LATEST_INCARNATION setting incarnation number to 0");
            evsaRelAndroidTO.setIncarnationNum(0);
            return;
        }
        if(getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.DIFF_INCARNATION)) {
            Log.d("LOG", "IncarnationToType specified as DIFF_INCARNATION ");
            CampaignTO to = (CampaignTO) evsaRelAndroidTO;
            // Matcher.quoteReplacement stops a $ or backslash in the escaped id from being read by
            // replaceAll as a group reference. For campaign id c"1 and toId 7, the key placeholder
            // becomes c""1 and the toId placeholder becomes 7.
            String incarnationSelectionStr = QueryConstants.QUERY_STAGE_INCARNATION_SINGLE_KEY.
                    replaceAll(QueryConstants.KEY1_PLACEHOLDER, Matcher.quoteReplacement(escapeSqlLiteral(to.getCampaignId()))).
                    replaceAll(QueryConstants.TOID_PLACEHOLDER, ""+to.getToId());
            Log.d("LOG", "LxlCampaignApiWrapper.handleIncarnation and selection is " + incarnationSelectionStr);
            // The selection string is inserted as a raw SQL fragment into the where clause of the
            // StageIncarnation query.
            List listInc = DAORegistry.getInstance().getDAO(StageIncarnation.class.getName()).queryBuilder().
                    where(new WhereCondition.StringCondition(incarnationSelectionStr)).list();
            if(listInc != null && listInc.size() > 0 ) {
                // If several rows match, only the first one is used.
                StageIncarnation stageIncarnation = (StageIncarnation) listInc.get(0);
                Log.d("LOG", "Existing incarnation for Campaign id "+to.getCampaignId()+" is "+stageIncarnation.getIncarnationNum());
                // A stored value of -1 leaves the TO's incarnation number as it was.
                if(stageIncarnation.getIncarnationNum()!=-1) {
                    evsaRelAndroidTO.setIncarnationNum(stageIncarnation.getIncarnationNum());
                }
            } else {
                // With no stored row for this campaign, zero is sent, the same as for
                // LATEST_INCARNATION.
                evsaRelAndroidTO.setIncarnationNum(0);
            }
        }
    }

    // Doubles double quotes so the value stays inside its "..." SQL string literal.
    private static String escapeSqlLiteral(String value) {
        // For example, ab"c becomes ab""c. A null id becomes an empty string, so the placeholder
        // replacement never receives null.
        return value == null ? "" : value.replace("\"", "\"\"");
    }
}
