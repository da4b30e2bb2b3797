/*
 * Reads and writes participants through the generated ParticipantApi. It uses the server URL from
 * FrameworkUtils, not a per-campaign tenant host. doGet first lets handleIncarnation set the
 * incarnation number according to the incarnation type chosen on the wrapper, then sends the
 * criteria as JSON with paging options; doPost sends the TO as it is. For differential reads, the
 * incarnation comes from the local StageIncarnation table, looked up by event id, institution id
 * and TO id. Delete and put return null.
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
import com.evsarel.stage.cc.generated.api.ParticipantApi;
import com.evsarel.stage.cc.generated.model.ParticipantRespTO;
import com.evsarel.stage.cc.generated.model.ParticipantTO;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.StageIncarnation;

import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.greendao.query.WhereCondition;

public class LxlParticipantApiWrapper extends LxlApiWrapper<ParticipantRespTO> {
    private static final String basePath = "/event/api/v1/event";
    /**
     * The server URL is read once when the wrapper is constructed, so a URL changed in
     * FrameworkUtils later is not seen by an existing instance.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();
	@Override
	public ApiResponse<ParticipantRespTO> doGet(EvsaRelAndroidTO criteriaTO) throws ApiException {
		Log.d("log","LxLParticipantApiWrapper doGet() called and url is " + serverUrl + FrameworkUtils.getInstance().getEventBasePath());
		ApiClient client = new ApiClient();
		client.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
		addHeader(Token.ACCESS_TOKEN, client);
        ParticipantApi apiInstance = new ParticipantApi();
        apiInstance.setApiClient(client);
        // This must run before the criteria is serialized below, so that any incarnation number it
        // sets is already on the TO when the JSON is built.
        this.handleIncarnation(criteriaTO);
		OptionsTO optionsTO = super.getOptions(criteriaTO);
        // The criteria must be a ParticipantTO, but the cast happens only here, after
        // handleIncarnation has already cast it in the differential case.
        return apiInstance.participantGetWithHttpInfo(GsonSerializationFactory.getInstance().getJsonString((ParticipantTO) criteriaTO),optionsTO.getPageno(),optionsTO.getPagesize(),optionsTO.getOrderby(),optionsTO.getAsc());
	}

	@Override
	public ApiResponse<ParticipantRespTO> doDelete(EvsaRelAndroidTO criteriaTO) {
		return null;
	}

	@Override
	public ApiResponse<ParticipantRespTO> doPost(EvsaRelAndroidTO criteriaTO) throws ApiException {
		Log.d("log","LxLParticipantApiWrapper doPost() called and url is " + serverUrl + FrameworkUtils.getInstance().getEventBasePath());
		ApiClient client = new ApiClient();
		client.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
		addHeader(Token.ACCESS_TOKEN, client);
        ParticipantApi apiInstance = new ParticipantApi();
        apiInstance.setApiClient(client);
		// There is no incarnation handling and no cast here: whatever TO is passed goes to
		// participantPostWithHttpInfo unchanged.
		return apiInstance.participantPostWithHttpInfo(criteriaTO);
	}

	@Override
	public ApiResponse<ParticipantRespTO> doPut(EvsaRelAndroidTO criteriaTO) {
		return null;
	}
	
	/**
	 * Sets the incarnation number from the wrapper's incarnation type. A null type or
	 * WITHOUT_INCARNATION leaves the TO untouched, and LATEST_INCARNATION sets 0. DIFF_INCARNATION
	 * reads the stored value, and any other type also leaves the TO as it is.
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
            ParticipantTO participantTO = (ParticipantTO) criteriaTO;
            // Each placeholder of the double-key template is replaced in turn with the event id,
            // the institution id and the TO id. The TO id is turned into text with "" +, so a null
            // id becomes the text null. The event and institution ids must not be null, because
            // sqlStringValue dereferences them.
            String selection = QueryConstants.QUERY_STAGE_INCARNATION_DOUBLE_KEY.replaceAll(QueryConstants.KEY1_PLACEHOLDER,sqlStringValue(participantTO.getEventId())).replaceAll(QueryConstants.KEY2_PLACEHOLDER,sqlStringValue(participantTO.getInstitutionId())).replaceAll(QueryConstants.TOID_PLACEHOLDER,sqlStringValue(""+participantTO.getToId()));
            Log.d("LOG","LxlParticipantApiWrapper.handleIncarnation and selection is " + selection);
            // The condition string goes to greenDAO as a raw StringCondition, and only the first
            // row returned is used below.
            List result = DAORegistry.getInstance().getDAO(StageIncarnation.class.getName()).queryBuilder().where(new WhereCondition.StringCondition(selection)).list();
            if (result != null && result.size()>0) {
                //data is present in Db for incarnation - set the incarnation value in the api call
                StageIncarnation stageIncarnation = (StageIncarnation) result.get(0);
                Log.d("LOG","Existing Participant incarnation for Event id " + participantTO.getEventId() + " and institutionId " + participantTO.getInstitutionId() + " is " + stageIncarnation.getIncarnationNum());
                // A stored -1 keeps whatever incarnation number the TO already had. For example, a
                // stored 5 sets 5, while a stored -1 leaves the caller's value in place.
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
     * Prepares a value for the single-quoted literal of the template and for replaceAll. For
     * example, it's becomes it''s, and quoteReplacement escapes $ and \ so they are inserted
     * literally. The value must not be null.
     */
    private static String sqlStringValue(String value) {
        return Matcher.quoteReplacement(value.replace("'", "''"));
    }
}
