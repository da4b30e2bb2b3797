/*
 * Sends sparticipant filter and create requests to the event service, and before a filtered GET
 * fills in the incarnation number that the filter carries. Each call builds a fresh ApiClient from
 * the server URL captured at construction plus the current event base path, attaches the access
 * token header, and hands the client to the generated SparticipantApi. doGet runs
 * handleIncarnation first, so the number it writes (0, a stored value, or unchanged) becomes part
 * of the JSON filter. For DIFF_INCARNATION that value comes from a local StageIncarnation table,
 * queried with a WHERE clause built from the event, institution and TO ids.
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
import com.evsarel.stage.cc.generated.api.SparticipantApi;
import com.evsarel.stage.cc.generated.model.SParticipantRespTO;
import com.evsarel.stage.cc.generated.model.SParticipantTO;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.StageIncarnation;

import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.greendao.query.WhereCondition;

public class LxlSParticipantApiWrapper extends LxlApiWrapper<SParticipantRespTO> {

    /**
     * Read once in the constructor, so an existing instance never sees a server URL changed later
     * in FrameworkUtils; the event base path, by contrast, is re-read on every call.
     */
    private String serverUrl;
    private static final String basePath = "/event/api/v1/event";


    public LxlSParticipantApiWrapper(){

        super();
        serverUrl = FrameworkUtils.getInstance().getServerUrl();
    }

    @Override
    public ApiResponse<SParticipantRespTO> doGet(EvsaRelAndroidTO lxlto) throws ApiException {

        Log.d("log", ("LxLSParticipantApiWrapper doGet() called and url is " +
                serverUrl + FrameworkUtils.getInstance().getEventBasePath()));
        ApiClient eventApiClient = new ApiClient();
        eventApiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, eventApiClient);

        SparticipantApi sparticipantApi = new SparticipantApi();
        sparticipantApi.setApiClient(eventApiClient);
        // Must run before getJsonString below: it writes incarnationNum into lxlto, and the
        // serialized filter carries whatever value it leaves there.
        handleIncarnation(lxlto);

        OptionsTO options = getOptions(lxlto);
        // The cast throws ClassCastException unless lxlto is an SParticipantTO; the whole TO is
        // serialized as the filter string.
        ApiResponse<SParticipantRespTO> apiResponse = sparticipantApi.sparticipantGetWithHttpInfo(
                GsonSerializationFactory.getInstance().getJsonString((SParticipantTO) lxlto),
                options.getPageno(), options.getPagesize(), options.getOrderby(), options.getAsc());

        return apiResponse;
    }

    @Override
    public ApiResponse<SParticipantRespTO> doPost(EvsaRelAndroidTO evsaRel) throws ApiException {

        Log.d("log", ("LxLSParticipantApiWrapper doPost() called and url is " +
                serverUrl + FrameworkUtils.getInstance().getEventBasePath()));
        ApiClient eventApiClient = new ApiClient();
        eventApiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        addHeader(LxlApiWrapper.Token.ACCESS_TOKEN, eventApiClient);
        SparticipantApi sparticipantApi = new SparticipantApi();
        sparticipantApi.setApiClient(eventApiClient);

        // The TO goes out as the request body as it is; unlike doGet, no incarnation handling is
        // applied.
        ApiResponse<SParticipantRespTO> apiResponse = sparticipantApi.sparticipantPostWithHttpInfo(evsaRel);
        return apiResponse;
    }

    /**
     * Sets lxlto's incarnation number from getIncarnationToType(): null or WITHOUT_INCARNATION
     * leave it untouched, LATEST_INCARNATION forces 0, DIFF_INCARNATION looks it up locally, and
     * any other type also leaves it untouched.
     */
    @Override
    protected void handleIncarnation(EvsaRelAndroidTO lxlto) {
        if(getIncarnationToType() == null){
            Log.d("LOG", "getIncarnationToType is null returning without setting incarnation");
            return;
        }
        if(getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.WITHOUT_INCARNATION)){
            Log.d("LOG","IncarnationToType specified as WITHOUT_INCARNATION returning without setting incarnation");
            return;
        }
        if(getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.LATEST_INCARNATION)){
            Log.d("LOG","IncarnationToType specified as LATEST_INCARNATION setting incarnation number to 0");
            lxlto.setIncarnationNum(0);
            return;
        }


        if(getIncarnationToType().equals(FrameworkConstants.INCARNATION_TO_TYPE.DIFF_INCARNATION)){
            /*
             * Look up the stored incarnation for this event and institution; use it unless it is -1,
             * and fall back to 0 when none is stored.
             */

            Log.d("LOG", "IncarnationToType specified as DIFF_INCARNATION ");
            SParticipantTO sParticipantTO = (SParticipantTO)lxlto;

            // The placeholder constants are used by replaceAll as regular expressions, and the id
            // values pass through escapeLiteral so that quotes stay valid inside the SQL literal
            // and a dollar sign or backslash is not read as a group reference.
            String selection = QueryConstants.QUERY_STAGE_INCARNATION_DOUBLE_KEY.
                    replaceAll(QueryConstants.KEY1_PLACEHOLDER, escapeLiteral(sParticipantTO.getEventId())).
                    replaceAll(QueryConstants.KEY2_PLACEHOLDER, escapeLiteral(sParticipantTO.getInstitutionId())).
                    replaceAll(QueryConstants.TOID_PLACEHOLDER, sParticipantTO.getToId() + "");
            Log.d("LOG", "LxlSParticipantApiWrapper.handleIncarnation and selection is " + selection);
            // The selection string becomes a raw WHERE clause on the StageIncarnation DAO; when
            // several rows match, only the first in list order is used.
            List<StageIncarnation> stageIncarnations = (List<StageIncarnation>) DAORegistry.getInstance().getDAO(StageIncarnation.class.getName()).
                    queryBuilder().where(new WhereCondition.StringCondition(selection)).list();
            if(stageIncarnations != null && stageIncarnations.size() > 0){
                StageIncarnation stageIncarnation = stageIncarnations.get(0);
                Log.d("LOG", "Existing SParticipant incarnation for Event id "+ sParticipantTO.getEventId() +
                        " and institutionId "+ sParticipantTO.getInstitutionId() +" is " + stageIncarnation.getIncarnationNum());
                // A stored -1 keeps whatever incarnationNum lxlto already had instead of
                // overwriting it; for example, a stored 3 sets 3, while a stored -1 leaves a
                // caller's 5 as 5.
                if(stageIncarnation.getIncarnationNum() != -1)
                    lxlto.setIncarnationNum(stageIncarnation.getIncarnationNum());
            }
            else {
                lxlto.setIncarnationNum(0);
            }

            return;

        }
    }

    /**
     * Doubles single quotes for an SQL string literal, then quotes the result for use as a
     * replaceAll replacement: it's becomes it''s, and a$1 is inserted literally rather than as
     * group 1. Null stays null.
     */
    private static String escapeLiteral(String value) {
        if (value == null) {
            return null;
        }
        return Matcher.quoteReplacement(value.replace("'", "''"));
    }

    @Override
    public ApiResponse<SParticipantRespTO> doDelete(EvsaRelAndroidTO evsaRel) {
        // TODO Currently no support for delete sparticipants
        return null;
    }

    @Override
    public ApiResponse<SParticipantRespTO> doPut(EvsaRelAndroidTO evsaRel) {
        //TODO Currently no support for put sparticipants
        return null;
    }


}
