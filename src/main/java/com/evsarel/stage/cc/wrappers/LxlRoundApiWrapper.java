/*
 * Fetches rounds through the generated RoundApi from the tenant host registered for the round's
 * campaign. doGet looks up the host, chooses HTTPS or dev-mode HTTP on port 8080 and attaches the
 * access token. It then lets handleIncarnation set the incarnation number from the wrapper's
 * incarnation type and sends the criteria as JSON with paging options. Differential reads take the
 * incarnation from the local StageIncarnation table, keyed by event id and TO id. Delete, post and
 * put return null.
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
import com.evsarel.stage.cc.generated.api.RoundApi;
import com.evsarel.stage.cc.generated.model.RoundRespTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.StageIncarnation;

import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.greendao.query.WhereCondition;

public class LxlRoundApiWrapper extends LxlApiWrapper<RoundRespTO> {
	@Override
	public ApiResponse<RoundRespTO> doGet(EvsaRelAndroidTO criteriaTO) throws ApiException {
		RoundTO roundTO = (RoundTO) criteriaTO;
		String tenantCampaignUri = CampaignTenantUtils.getInstance().getCampaignTenantUri(roundTO.getCampaignId());
		// A campaign without a registered tenant host makes the method return null before any
		// client or incarnation work is done.
		if(tenantCampaignUri == null)
			return null;
        String url = "https://" + tenantCampaignUri;
        if (FrameworkUtils.getInstance().getDevMode()) {
            // In dev mode the URL uses plain HTTP with port 8080; otherwise it uses HTTPS on the
            // host alone.
            url = "http://" + tenantCampaignUri + ":8080";
        }
        Log.d("LOG","LxlRoundApiWrapper doGet() got called and url is " + url + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient client = new ApiClient();
		client.setBasePath(url + FrameworkUtils.getInstance().getEventBasePath());
		addHeader(Token.ACCESS_TOKEN, client);
        RoundApi apiInstance = new RoundApi();
        apiInstance.setApiClient(client);
		// This runs after the client is ready but before serialization, so the incarnation number
		// it sets is on the TO when the JSON is built.
		this.handleIncarnation(criteriaTO);
		OptionsTO optionsTO = super.getOptions(criteriaTO);
        // The serialized RoundTO is sent with the page number, page size, order-by field and
        // ascending flag taken from getOptions.
        return apiInstance.mroundGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString(roundTO),optionsTO.getPageno(),optionsTO.getPagesize(),optionsTO.getOrderby(),optionsTO.getAsc());
	}

	@Override
	public ApiResponse<RoundRespTO> doDelete(EvsaRelAndroidTO criteriaTO) {
		// Delete, post and put make no request and always return null.
		return null;
	}

	@Override
	public ApiResponse<RoundRespTO> doPost(EvsaRelAndroidTO criteriaTO) {
		return null;
	}

	@Override
	public ApiResponse<RoundRespTO> doPut(EvsaRelAndroidTO criteriaTO) {
		return null;
	}
	
	/**
	 * The incarnation rules match those for participants: a null type or WITHOUT_INCARNATION
	 * changes nothing, LATEST_INCARNATION sets 0, and DIFF_INCARNATION reads the stored row. Any
	 * other type leaves the TO untouched, and the criteria must be a RoundTO in the differential
	 * case.
	 */
	@Override
    protected void handleIncarnation(EvsaRelAndroidTO criteriaTO) {
        //IncarnationToType bit was not set so we dont how to handle the incarnation number for this call so just returning without setting it
        if (this.getIncarnationToType()==null) {
            Log.d("LOG","getIncarnationToType is null returning without setting incarnation");
            return;
        }
        if (this.getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.WITHOUT_INCARNATION)) {
            Log.d("LOG","IncarnationToType specified as WITHOUT_INCARNATION returning without setting incarnation");
            return;
        }
        else if (this.getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.LATEST_INCARNATION)) {
            Log.d("LOG","IncarnationToType specified as LATEST_INCARNATION setting incarnation number to 0");
            criteriaTO.setIncarnationNum(Integer.valueOf(0));
        }
        //2. If the caller has specified differential incarnation then try to look the correct incarnation from database
        else if (this.getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.DIFF_INCARNATION)) {
            Log.d("LOG","IncarnationToType specified as DIFF_INCARNATION ");
            RoundTO roundTO = (RoundTO) criteriaTO;
            // The single-key template receives only the event id and the TO id; the TO id goes
            // through "" +, so a null id becomes the text null. The event id must not be null,
            // since sqlStringValue dereferences it.
            String selection = QueryConstants.QUERY_STAGE_INCARNATION_SINGLE_KEY.replaceAll(QueryConstants.KEY1_PLACEHOLDER,sqlStringValue(roundTO.getEventId())).replaceAll(QueryConstants.TOID_PLACEHOLDER,sqlStringValue(""+roundTO.getToId()));
            Log.d("LOG","LxlEventApiWrapper.handleIncarnation and selection is " + selection);
            // The raw condition is handed to greenDAO, and only the first row returned is used.
            List result = DAORegistry.getInstance().getDAO(StageIncarnation.class.getName()).queryBuilder().where(new WhereCondition.StringCondition(selection)).list();
            if (result != null && result.size()>0) {
                //data is present in Db for incarnation - set the incarnation value in the api call
                StageIncarnation stageIncarnation = (StageIncarnation) result.get(0);
                Log.d("LOG","Existing incarnation for Event id " + roundTO.getEventId() + " is "+stageIncarnation.getIncarnationNum());
                // A stored -1 keeps the TO's existing incarnation number. For example, a stored 3
                // sets 3, while a stored -1 leaves the caller's value unchanged.
                if (stageIncarnation.getIncarnationNum()!=-1) {
                    criteriaTO.setIncarnationNum(stageIncarnation.getIncarnationNum());
                }
            } else {
                //incarnation is not present in Db
                criteriaTO.setIncarnationNum(0);
            }
        }
    }

    /**
     * Doubles double quotes for the "..." SQL string literal of the template: a"b becomes a""b,
     * then $ and \ are escaped for replaceAll. value must not be null.
     */
    private static String sqlStringValue(String value) {
        return Matcher.quoteReplacement(value.replace("\"", "\"\""));
    }
}
