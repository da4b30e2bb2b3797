/*
 * Receives Firebase Cloud Messaging data messages and applies them to the app's local greenDAO
 * store, sometimes starting background jobs or network tasks as well. onMessageReceived reads
 * toId, opType, isFullData and payload from the data map, resolves toId to a response class
 * through TOIDRegistry and deserializes the payload with Gson. Full-data messages may be filtered
 * for relevance in custom apps, then update notify counts, trigger side syncs and go to
 * doLocalDBOperation. Partial messages only act for toId 609, where they queue institution sync
 * jobs. A round POST (toId 618) starts a chain of listener callbacks that fetches feedback and
 * winner module configs, stores them, then fetches attach configs to fill in result table names.
 */
package com.evsarel.stage.cc.fcm_notifications;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.model.BaseResponse;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.registries.TOIDRegistry;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.framework.utils.GsonSerializationFactory;
import com.evsarel.framework.utils.SharedPreferenceHandler;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO;
import com.evsarel.stage.cc.generated.model.CampaignRespTO;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.EventRespTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.FeedTimelineRespTO;
import com.evsarel.stage.cc.generated.model.FeedTimelineTO;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigRespTO;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigTO;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigRespTO;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigTO;
import com.evsarel.stage.cc.generated.model.ParticipantRespTO;
import com.evsarel.stage.cc.generated.model.ParticipantTO;
import com.evsarel.stage.cc.generated.model.RoundRespTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.generated.model.SParticipantRespTO;
import com.evsarel.stage.cc.generated.model.SParticipantTO;
import com.evsarel.stage.cc.generated.model.ScheduleRespTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;
import com.evsarel.stage.cc.generated.model.WinnerModConfigRespTO;
import com.evsarel.stage.cc.generated.model.WinnerModConfigTO;
import com.evsarel.stage.cc.jobs.SyncCityInstitutionSummaryJob;
import com.evsarel.stage.cc.jobs.SyncInstitutionsJob;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.asynctasks.FeedbackModuleConfigTask;
import com.evsarel.stage.common.asynctasks.ModuleAttachConfigTask;
import com.evsarel.stage.common.asynctasks.WinnerModuleConfigTask;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.FeedbackConfig;
import com.evsarel.stage.common.pojos.WinnerConfig;

import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Android creates and calls this service; all state lives in locals and in the listener objects,
 * so the service keeps no fields between messages.
 */
public class EvsaRelMessagingService extends FirebaseMessagingService {


    /**
     * Each step's failure is caught by the single catch at the end and only logged, so a bad
     * message is dropped without retry. The isFullData flag picks between applying the payload
     * directly and, for toId 609, treating it as a trigger to sync from the server.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        BaseResponse baseResponse = null;
        int toId = -1;
        Class toClass = null;
        String opType = null;
        String payload = null;
        String toClassName = null;
        String tmp = null;
        // Starts true so that apps which are not custom apps skip the relevance check and always
        // apply full-data messages.
        boolean notifyDataIsRelevant = true;
        try {
            Log.d("LOG", "From: " + remoteMessage.getFrom());

            // A notification-only message with no data map carries nothing to apply, so it is
            // ignored.
            if (remoteMessage.getData().size() <= 0) {
                return;
            }

            String toIdstr = remoteMessage.getData().get("toId");
            opType = remoteMessage.getData().get("opType");
            tmp = remoteMessage.getData().get("isFullData");
            payload = remoteMessage.getData().get("payload");

            Log.d("LOG", "Message data : " + remoteMessage.getData());
            Log.d("LOG", "data toId : " + toIdstr);
            Log.d("LOG", "data opType : " + opType);
            Log.d("LOG", "data isFullData : " + tmp);
            Log.d("LOG", "data payload : " + payload);

            // A missing isFullData key leaves tmp null; the call then throws, and the catch at the
            // end logs it and drops the message. Any value other than "true", ignoring case, takes
            // the partial-data branch.
            if( tmp.equalsIgnoreCase("true")){
                // The payload carries the full data
                toClassName = TOIDRegistry.getInstance().getTO(toIdstr);
                Log.d("LOG", "In EvsaRelMessagingService::onMessageReceived(), toClassName = " + toClassName);
                // TOIDRegistry maps the toId string to a fully qualified response class name,
                // which is loaded by reflection so Gson can build the matching BaseResponse
                // subclass from the JSON payload.
                toClass = Class.forName(toClassName);
                baseResponse = (BaseResponse) GsonSerializationFactory.getInstance().getObject(payload, toClass);
                // Parsed only after deserialization; a non-numeric toId throws
                // NumberFormatException into the outer catch, so nothing is written.
                toId = Integer.parseInt(toIdstr);

                // Only custom apps filter notifications; checkNotifyDataIsRelevant returns true
                // only for the toIds its switch handles, so in a custom app every other toId is
                // discarded.
                if ( FrameworkUtils.getInstance().getIsCustomApp()) {
                    Log.d("LOG", "This is a custom app, so checking if the data received in notification is relevant");
                    notifyDataIsRelevant = checkNotifyDataIsRelevant(toId, baseResponse);
                }

                if( notifyDataIsRelevant) {
                    //updating notification count now
                    updateNotifyCount(toId, baseResponse);
                    // These side syncs run before the local write and fire for every opType on
                    // 620, but only on POST for 618; they queue work or start tasks and do not
                    // block the write below.
                    if (toId == 620) {
                        syncCityInstSummaryOnScheduleTing(baseResponse);
                    } else if ((toId == 618) && opType.equals("POST")) {
                        syncFeedbackConfigAndWinnerConfig(baseResponse);
                    }

                    // Every relevant full-data message reaches this write, tagged with the FCM
                    // incarnation ordinal so the factory can tell it came from a push rather than
                    // another source.
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(baseResponse, toId, opType, FrameworkConstants.INCARNATION_TYPE.FCM.ordinal());
                }
                else {
                    Log.d("LOG", "notification data received is not relevant so discarding it");
                }

            }else{
                // The payload does not carry the full data
                toClassName = TOIDRegistry.getInstance().getTO(toIdstr);
                Log.d("LOG", "In EvsaRelMessagingService::onMessageReceived(), toClassName = " + toClassName);
                toClass = Class.forName(toClassName);
                baseResponse = (BaseResponse) GsonSerializationFactory.getInstance().getObject(payload, toClass);
                toId = Integer.parseInt(toIdstr);
                Log.d("LOG", "In EvsaRelMessagingService::onMessageReceived(), isFullData false case, toId = " + toId);
                // Only toId 609 has partial-data handling; any other toId is parsed above and then
                // nothing more happens.
                if (toId == 609) {
                    // typecast the baseResponse to CampaignGoalInstScopeRespTO
                    CampaignGoalInstScopeRespTO campaignGoalInstScopeRespTO = (CampaignGoalInstScopeRespTO) baseResponse;
                    Log.d("LOG", "In EvsaRelMessagingService::onMessageReceived(), campaignGoalInstScopeRespTO = " + campaignGoalInstScopeRespTO);
                    // An empty or absent response list gives no campaign or city to sync for, so
                    // the message is ignored.
                    if( campaignGoalInstScopeRespTO == null || campaignGoalInstScopeRespTO.getResponse() == null || campaignGoalInstScopeRespTO.getResponse().size() < 1 ){
                        Log.d("LOG", "In EvsaRelMessagingService::onMessageReceived(), campaignGoalInstScopeRespTO is null or size() < 1");
                        return;
                    }
                    // Only the first scope entry is used; any further entries in the list are
                    // ignored.
                    CampaignGoalInstScopeTO campaignGoalInstScope = campaignGoalInstScopeRespTO.getResponse().get(0);
                    // Only PUT and POST lead to a sync; other opTypes, such as a delete, fall
                    // through with no action.
                    if( "PUT".equals(opType) || "POST".equals(opType)){
                        Log.d("LOG", "In EvsaRelMessagingService::onMessageReceived(), Starting SyncInstitutionsJob using campaignId = " + campaignGoalInstScope.getCampaignId() + ", city = " + campaignGoalInstScope.getCity());
                        // Builds a raw SQL where clause by substituting campaign id, city and
                        // current stage user into a query template. replaceAll treats each
                        // placeholder as a regex, and sqlLiteralValue escapes the substituted text
                        // so quotes and replacement metacharacters in the values stay literal.
                        String selectionArgsForCityInstSummary = QueryConstants.QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignGoalInstScope.getCampaignId()));
                        selectionArgsForCityInstSummary = selectionArgsForCityInstSummary.replaceAll(QueryConstants.CITY_PLACEHOLDER, sqlLiteralValue(campaignGoalInstScope.getCity()));
                        selectionArgsForCityInstSummary = selectionArgsForCityInstSummary.replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, sqlLiteralValue(AppSharedPrefHandler.getInstance().getStageUserInUse()));

                        // The notification counts as relevant only if this user already has a
                        // CityInstSummary row for the same campaign and city; with none, nothing
                        // is synced.
                        AbstractDao dao2 = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                        List<CityInstSummary> cityInstSummaries = dao2.queryBuilder().where(new WhereCondition.StringCondition(selectionArgsForCityInstSummary)).list();

                        if(cityInstSummaries == null || cityInstSummaries.size() < 1 ){
                            Log.d("LOG", "In EvsaRelMessagingService()::onMessageReceived(), ignoring notification received on CampaignGoalInstScopeTO, as this is not relevant for this CC.");
                            return;
                        }

                        // Both jobs are queued on the shared job manager and run in the
                        // background, so this method returns before either finishes.
                        SyncInstitutionsJob syncInstitutionsJob = new SyncInstitutionsJob(campaignGoalInstScope.getCampaignId(), campaignGoalInstScope.getCity());
                        EvsaRelJobManager.getInstance().addJobInBackground(syncInstitutionsJob);

                        SyncCityInstitutionSummaryJob syncCityInstitutionSummaryJob = new SyncCityInstitutionSummaryJob(campaignGoalInstScope.getCampaignId(), campaignGoalInstScope.getCity());
                        EvsaRelJobManager.getInstance().addJobInBackground(syncCityInstitutionSummaryJob);
                    }
                }
            }
        }catch(Exception e){
            // Logs and swallows every failure, including unknown classes, bad JSON, bad casts and
            // null fields, so the service never rethrows from a message.
            Log.d("LOG", "Exception in EvsaRelMessagingService::onMessageReceived() = ", e);
        }
    }

    /**
     * Doubles every single quote, the SQL way to put a quote inside a quoted literal, then escapes
     * backslashes and dollar signs so replaceAll inserts the text verbatim. For example O'Neil
     * becomes O''Neil. A null value throws NullPointerException, which the caller's catch logs.
     */
    private static String sqlLiteralValue(String value) {
        return Matcher.quoteReplacement(value.replace("'", "''"));
    }

    /**
     * Called for a round POST; fetches the feedback and winner module configs named by the round
     * so they can be stored locally. Each fetch is asynchronous and continues in its own listener,
     * which is handed the round so it can link the result back to it.
     */
    private void syncFeedbackConfigAndWinnerConfig(BaseResponse baseResponse) {
        try {
            // Assumes toId 618 payloads deserialize to RoundRespTO; any other type throws
            // ClassCastException, which is caught below and logged.
            RoundRespTO roundRespTO = (RoundRespTO) baseResponse;
            if( roundRespTO.getResponse()== null || roundRespTO.getResponse().size() < 1) {
                Log.d("LOG", "In EvsaRelMessagingService::syncFeedbackConfigAndWinnerConfig(), roundRespTO.getResponse() is null or roundRespTO.getResponse().size() < 1.");
                return;
            }
            // Only the first round in the response is used.
            RoundTO roundTO = roundRespTO.getResponse().get(0);
            WinnerModuleConfigTask winnerModuleConfigTask = null;
            FeedbackModuleConfigTask feedbackModuleConfigTask = null;
            // The feedback and winner fetches are independent: either, both or neither starts,
            // depending on which module ids the round carries, and their callbacks may arrive in
            // any order.
            if( roundTO.getFeedbackModuleID() != null){
                FeedbackModConfigTO feedbackModuleConfigTO = new FeedbackModConfigTO();
                feedbackModuleConfigTO.setCampaignId(roundTO.getCampaignId());
                feedbackModuleConfigTO.setId(roundTO.getFeedbackModuleID());
                // The tenant alias is looked up from the round's campaign so the request targets
                // that campaign's tenant.
                feedbackModuleConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTO.getCampaignId()));
                feedbackModuleConfigTO.setClasswiseKeys(null);
                feedbackModuleConfigTask = new FeedbackModuleConfigTask(FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID, null, new FeedbackModConfigTaskCompleteListener(roundTO), feedbackModuleConfigTO, "GET", null, feedbackModuleConfigTO.getRespToName());
                // The post-execute state is set before execute() so completion is delivered
                // through the listener passed to the constructor.
                feedbackModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                feedbackModuleConfigTask.execute();
            }
            // Same pattern as the feedback fetch, built from the winner module id and handled by
            // WinnerModConfigTaskCompleteListener.
            if( roundTO.getWinnerModuleID() != null){
                WinnerModConfigTO winnerModuleConfigTO = new WinnerModConfigTO();
                winnerModuleConfigTO.setCampaignId(roundTO.getCampaignId());
                winnerModuleConfigTO.setId(roundTO.getWinnerModuleID());
                winnerModuleConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTO.getCampaignId()));
                winnerModuleConfigTO.setWinnerData(null);
                winnerModuleConfigTask = new WinnerModuleConfigTask(WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID, null, new WinnerModConfigTaskCompleteListener(roundTO), winnerModuleConfigTO, "GET", null, winnerModuleConfigTO.getRespToName());
                winnerModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                winnerModuleConfigTask.execute();
            }

        }
        catch(Exception e){
            Log.d("LOG", "Exception in EvsaRelMessagingService::syncFeedbackConfigAndWinnerConfig() = ", e);

        }
    }

    /**
     * Handles a toId 620 payload by queuing a CityInstitutionSummary sync for the first schedule's
     * campaign and topic city. Only the first schedule entry is considered, and failures are
     * logged and swallowed.
     */
    private void syncCityInstSummaryOnScheduleTing(BaseResponse baseResponse) {
        try{
            ScheduleRespTO scheduleRespTO = (ScheduleRespTO) baseResponse;
            if( scheduleRespTO.getResponse()== null || scheduleRespTO.getResponse().size() < 1){
                Log.d("LOG", "In EvsaRelMessagingService::syncCityInstSummaryOnScheduleTing(), scheduleRespTO.getResponse() is null or scheduleRespTO.getResponse().size() < 1.");
                return;
            }
            StageScheduleTO stageScheduleTO = scheduleRespTO.getResponse().get(0);
            // Both campaign id and topic city are needed to build the job; if either is null the
            // notification is still applied by the caller, but no sync is queued.
            if( stageScheduleTO.getCampaignId() != null && stageScheduleTO.getTopicCity() != null){
                Log.d("LOG", "Received schedule notification, syncing CityInstSummary for the campaignId = " + stageScheduleTO.getCampaignId() + " and city = " + stageScheduleTO.getTopicCity());
                SyncCityInstitutionSummaryJob syncCityInstitutionSummaryJob = new SyncCityInstitutionSummaryJob(stageScheduleTO.getCampaignId(), stageScheduleTO.getTopicCity() );
                EvsaRelJobManager.getInstance().addJobInBackground(syncCityInstitutionSummaryJob);
            }else{
                Log.d("LOG", "received schedule notification, but not syncing CityInstSummary for the campaignId = " + stageScheduleTO.getCampaignId() + " and city = " + stageScheduleTO.getTopicCity());
            }
        }catch(Exception e){
            Log.d("LOG", "Exception in EvsaRelMessagingService::syncCityInstSummaryOnScheduleTing() = ", e);
        }
    }

    /**
     * Decides for custom apps whether a full-data notification belongs to the campaign in use, as
     * stored in SharedPreferenceHandler. It inspects only the first item of the response list and
     * defaults to false, so any null response, empty list, unhandled toId or exception means the
     * notification is discarded.
     */
    private boolean checkNotifyDataIsRelevant(int toId, BaseResponse baseResponse){
        boolean ret = false;
        try {
            // A negative toId or null response cannot be matched against anything, so it is
            // treated as irrelevant.
            if (baseResponse == null || toId < 0) {
                Log.d("LOG", "In checkNotifyDataIsRelevant(), baseResponse is null or toId is < 0 returning without checking if data is relevant");
                return ret;
            }
            Log.d("LOG", "In checkNotifyDataIsRelevant(), toId = " + toId + " campaignId in use = " + SharedPreferenceHandler.getInstance().getCampId());
            // There is no default case: toIds other than 614, 616, 617, 622 and 629 leave ret
            // false.
            switch (toId) {
                case 614:
                    FeedTimelineRespTO feedTimelineRespTO = (FeedTimelineRespTO) baseResponse;
                    List<FeedTimelineTO> feedTimelineTOList = feedTimelineRespTO.getResponse();
                    if (feedTimelineTOList == null || feedTimelineTOList.size() <= 0)
                        return ret;

                    Log.d("LOG", "campaignId received in notification data = " + feedTimelineTOList.get(0).getCampaignId());
                    // A null campaign id on the item throws here and the catch returns false.
                    // Matching the campaign is not enough for feeds; the event check below must
                    // also pass.
                    if (feedTimelineTOList.get(0).getCampaignId().equals(SharedPreferenceHandler.getInstance().getCampId())) {
                        // a feed is relevant only if its event is known locally
                        AbstractDao dao = DAORegistry.getInstance().getDAO(EventTO.class.getName());
                        // Looks up the feed's event id in the local EventTO table, escaping the id
                        // the same way as in onMessageReceived.
                        String selectionArgsForEvent = QueryConstants.QRY_BY_EVENT_ID.replaceAll(QueryConstants.EVENT_ID_PLACEHOLDER, sqlLiteralValue(feedTimelineTOList.get(0).getEventId()));
                        List<EventTO> eventTOS = dao.queryBuilder().where(new WhereCondition.StringCondition(selectionArgsForEvent)).list();
                        if( eventTOS != null && eventTOS.size() > 0 )
                            ret = true;
                        else
                            Log.d("LOG", "discarding irrelevant feed");
                    }
                    break;

                // Campaign, event, participant and S-participant payloads below are relevant
                // purely when the first item's campaign id equals the campaign in use.
                case 616:
                    CampaignRespTO campaignRespTO = (CampaignRespTO) baseResponse;
                    List<CampaignTO> campaignTOList = campaignRespTO.getResponse();
                    if (campaignTOList == null || campaignTOList.size() <= 0)
                        return ret;

                    Log.d("LOG", "campaignId received in notification data = " + campaignTOList.get(0).getCampaignId());
                    if (campaignTOList.get(0).getCampaignId().equals(SharedPreferenceHandler.getInstance().getCampId()))
                        ret = true;
                    break;

                // An event notification only needs its campaign to match; the event itself need
                // not exist locally yet.
                case 617:
                    EventRespTO eventRespTO = (EventRespTO) baseResponse;
                    List<EventTO> eventTOList = eventRespTO.getResponse();
                    if (eventTOList == null || eventTOList.size() <= 0)
                        return ret;

                    Log.d("LOG", "campaignId received in notification data = " + eventTOList.get(0).getCampaignId());
                    if (eventTOList.get(0).getCampaignId().equals(SharedPreferenceHandler.getInstance().getCampId()))
                        ret = true;
                    break;

                // Same campaign-only check as 616 and 617, applied to the first participant.
                case 622:
                    ParticipantRespTO participantRespTO = (ParticipantRespTO) baseResponse;
                    List<ParticipantTO> participantTOList = participantRespTO.getResponse();
                    if (participantTOList == null || participantTOList.size() <= 0)
                        return ret;

                    Log.d("LOG", "campaignId received in notification data = " + participantTOList.get(0).getCampaignId());
                    if (participantTOList.get(0).getCampaignId().equals(SharedPreferenceHandler.getInstance().getCampId()))
                        ret = true;
                    break;

                // Same campaign-only check for SParticipantTO payloads.
                case 629:
                    SParticipantRespTO sParticipantRespTO = (SParticipantRespTO) baseResponse;
                    List<SParticipantTO> sParticipantTOList = sParticipantRespTO.getResponse();
                    if (sParticipantTOList == null || sParticipantTOList.size() <= 0)
                        return ret;

                    Log.d("LOG", "campaignId received in notification data = " + sParticipantTOList.get(0).getCampaignId());
                    if (sParticipantTOList.get(0).getCampaignId().equals(SharedPreferenceHandler.getInstance().getCampId()))
                        ret = true;
                    break;
            }
        }catch(Exception e){
            // Any exception, such as a wrong cast or a null campaign id, leaves ret at its last
            // value, which is false unless it was set before the failure.
            Log.d("LOG", "exception in checkNotifyDataIsRelevant ", e);
        }
        return ret;
    }

    /**
     * Marks campaigns and events as having new notifications for feed (614), campaign (616) and
     * event (617) payloads, calling AppUtils once per item. Other toIds only log. It runs before
     * the local write in onMessageReceived.
     */
    private void updateNotifyCount(int toId, BaseResponse baseResponse) {

        if( baseResponse == null){
            Log.d("LOG", "In updateNotifyCount(), baseResponse is null, returning without updating the notify count");
            return;
        }

        try{
            // A null response list makes the for-each below throw; the catch logs it and skips the
            // counting, while the caller still applies the data.
            switch (toId){
                case 614:
                    Log.d("LOG", "received FeedTimelineRespTO updating notify count in campaign and event");
                    FeedTimelineRespTO feedTimelineRespTO = (FeedTimelineRespTO)baseResponse;
                    String campaignId = null;
                    String eventId = null;
                    // Each feed item flags both its campaign and its event, so a payload with
                    // three items makes three campaign calls and three event calls, even if they
                    // share ids.
                    for (FeedTimelineTO feedTimelineTO: feedTimelineRespTO.getResponse()){
                        campaignId = feedTimelineTO.getCampaignId();
                        eventId = feedTimelineTO.getEventId();
                        AppUtils.getInstance().handleNotifyUpdateOnCampaign(campaignId, true);
                        AppUtils.getInstance().handleNotifyUpdateOnEvent(eventId, true);
                    }
                    break;

                case 616:
                    Log.d("LOG", "received CampaignRespTO updating notify count in campaign");
                    CampaignRespTO campaignRespTO = (CampaignRespTO)baseResponse;
                    String campaignId1 = null;
                    // Campaign payloads flag only the campaign of each item.
                    for (CampaignTO campaignTO: campaignRespTO.getResponse()){
                        campaignId1 = campaignTO.getCampaignId();
                        AppUtils.getInstance().handleNotifyUpdateOnCampaign(campaignId1, true);
                    }
                    break;

                case 617:
                    Log.d("LOG", "received EventRespTO updating notify count in campaign and event");
                    EventRespTO eventRespTO = (EventRespTO)baseResponse;
                    String campaignId2 = null;
                    String eventId2 = null;
                    // Event payloads flag both the campaign and the event of each item, like
                    // feeds.
                    for (EventTO eventTO: eventRespTO.getResponse()){
                        campaignId2 = eventTO.getCampaignId();
                        eventId2 = eventTO.getEventId();
                        AppUtils.getInstance().handleNotifyUpdateOnCampaign(campaignId2, true);
                        AppUtils.getInstance().handleNotifyUpdateOnEvent(eventId2, true);
                    }
                    break;

                // No notify count exists for the remaining toIds, including 618, 620 and 622.
                default:
                    Log.d("LOG", "not updating notify count for toId = " + toId);
                    break;
            }
        }catch(Exception e){
            Log.d("LOG", "Exception in updateNotifyCount() : ", e);
        }
    }

    /**
     * First step of the feedback chain: stores the fetched feedback module configs against the
     * round, then starts a ModuleAttachConfigTask to learn where their results are kept.
     */
    private class FeedbackModConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<FeedbackModConfigRespTO> {

        /**
         * The round that triggered the fetch; its round id, feedback module id and campaign id are
         * reused to tag configs and build the follow-up request.
         */
        private RoundTO roundTO = null;

        public FeedbackModConfigTaskCompleteListener( RoundTO roundTO) {
            this.roundTO = roundTO;
        }
        @Override
        public void asyncTaskCompleted(int taskId, FeedbackModConfigRespTO respTO) {
            try {
                if (taskId == FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID && respTO != null) {
                    // An empty result means the round's feedback module has no config to store, so
                    // no attach lookup is made either.
                    if (respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                        Log.d("LOG", "In EvsaRelMessagingService::FeedbackModConfigTaskCompleteListener, respTO.getResponse() is nullor respTO.getResponse().size() < 1");
                        return;
                    }
                    Log.d("LOG", "In EvsaRelMessagingService::FeedbackModConfigTaskCompleteListener, respTO = " + respTO);
                    // The server response lacks the round link, so each config gets the round id
                    // and toId 52 before storage, which is the same toId passed to
                    // doLocalDBOperation below.
                    for(FeedbackModConfigTO feedbackModConfigTO : respTO.getResponse()) {
                        feedbackModConfigTO.setRoundId(roundTO.getRoundId());
                        feedbackModConfigTO.setToId(52);
                    }

                    // Written as PUT with the FORCE_GET incarnation ordinal, marking it as a
                    // locally initiated fetch rather than an FCM push.
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, 52, "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                    Log.d("LOG", "got the FeedbackModConfig. Get the result table name for the FeedbackModConfigs");
                    // The attach config is requested only after the store above, so the
                    // FeedbackConfig row it will update already exists when its listener runs.
                    ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
                    moduleAttachConfigTO.setModuleConfigID(roundTO.getFeedbackModuleID());
                    moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    moduleAttachConfigTO.setAttachId(roundTO.getRoundId());
                    moduleAttachConfigTO.setCampaignId(roundTO.getCampaignId());
                    moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTO.getCampaignId()));
                    ModuleAttachConfigTask moduleAttachConfigTask = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID, null, new FeedbackAttachConfigTaskCompleteListener(roundTO), moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName());
                    moduleAttachConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigTask.execute();
                }
                else
                    Log.d("LOG", "In EvsaRelMessagingService::FeedbackModConfigTaskCompleteListener, incorrect taskId or respTO is null");
            }catch(Exception e){
                Log.d("LOG", "Exception in EvsaRelMessagingService::FeedbackModConfigTaskCompleteListener = ", e);
            }
        }
    }

    /**
     * Winner counterpart of FeedbackModConfigTaskCompleteListener: stores winner module configs
     * for the round, then requests their attach config.
     */
    private class WinnerModConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<WinnerModConfigRespTO> {

        private RoundTO roundTO = null;

        public WinnerModConfigTaskCompleteListener( RoundTO roundTO) {
            this.roundTO = roundTO;
        }
        @Override
        public void asyncTaskCompleted(int taskId, WinnerModConfigRespTO respTO) {
            try {
                if (taskId == WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID && respTO != null) {
                    if (respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                        Log.d("LOG", "In EvsaRelMessagingService::WinnerModConfigTaskCompleteListener, respTO.getResponse() is nullor respTO.getResponse().size() < 1");
                        return;
                    }
                    Log.d("LOG", "In EvsaRelMessagingService::WinnerModConfigTaskCompleteListener, respTO = " + respTO);
                    // Each winner config is tagged with the round id and toId 51 so it can be
                    // stored as a round-scoped record under that toId.
                    for(WinnerModConfigTO winnerModConfigTO : respTO.getResponse()){
                        winnerModConfigTO.setRoundId(roundTO.getRoundId());
                        winnerModConfigTO.setToId(51);
                    }
                    // Stored as PUT with the FORCE_GET incarnation ordinal, like the feedback
                    // configs.
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, 51, "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                    Log.d("LOG", "got the WinnerModConfig. Get the result table name for the WinnerModConfig");
                    // Same attach request as the feedback chain but keyed by the winner module id;
                    // attach type ROUND ties it to the round id.
                    ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
                    moduleAttachConfigTO.setModuleConfigID(roundTO.getWinnerModuleID());
                    moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    moduleAttachConfigTO.setAttachId(roundTO.getRoundId());
                    moduleAttachConfigTO.setCampaignId(roundTO.getCampaignId());
                    moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTO.getCampaignId()));
                    ModuleAttachConfigTask moduleAttachConfigTask = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID, null, new WinnerAttachConfigTaskCompleteListener(roundTO), moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName());
                    moduleAttachConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigTask.execute();
                }
                else
                    Log.d("LOG", "In EvsaRelMessagingService::WinnerModConfigTaskCompleteListener, incorrect taskId or respTO is null");
            }catch(Exception e){
                Log.d("LOG", "Exception in EvsaRelMessagingService::WinnerModConfigTaskCompleteListener = ", e);
            }
        }
    }


    /**
     * Final step of the feedback chain: copies the result table name from the fetched attach
     * config into the matching local FeedbackConfig row.
     */
    private class FeedbackAttachConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO> {

        private RoundTO roundTO = null;

        public FeedbackAttachConfigTaskCompleteListener(RoundTO roundTO){
            this.roundTO = roundTO;
        }
        @Override
        public void asyncTaskCompleted(int taskId, ModuleAttachConfigRespTO respTO) {
            try {
                if (taskId == ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID && respTO != null) {
                    final ModuleAttachConfigRespTO m_moduleAttachConfigRespTO = respTO;
                    // An empty attach response leaves the stored FeedbackConfig without a result
                    // table; nothing is retried.
                    if (m_moduleAttachConfigRespTO.getResponse() == null || m_moduleAttachConfigRespTO.getResponse().size() < 1) {

                        Log.d("LOG", "In EvsaRelMessagingService::FeedbackAttachConfigTaskCompleteListener, respTO.getResponse() is nullor respTO.getResponse().size() < 1");
                        return;
                    }
                    Log.d("LOG", "In EvsaRelMessagingService::FeedbackAttachConfigTaskCompleteListener, respTO = " + respTO);

                    // Only the first attach config returned is used.
                    ModuleAttachConfigTO moduleAttachConfigTO = m_moduleAttachConfigRespTO.getResponse().get(0);
                    // With no result table name there is nothing to copy, so the row is left
                    // unchanged.
                    if( moduleAttachConfigTO.getResultTable() != null){
                        AbstractDao dao = DAORegistry.getInstance().getDAO(FeedbackConfig.class.getName());
                        // Finds local FeedbackConfig rows by the attach id, which is the round id,
                        // with the id escaped for the quoted SQL literal.
                        String selectionArgs = QueryConstants.QRY_FEEDBACK_CONFIG_BY_MODULE_ATTACH_ID.replaceAll(QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER, sqlLiteralValue(moduleAttachConfigTO.getAttachId()));

                        List<FeedbackConfig> feedbackConfigList = dao.queryBuilder().where(new WhereCondition.StringCondition(selectionArgs)).list();

                        // Only the first matching row is updated; when none exists yet, for
                        // example because the earlier store failed, the name is dropped and only
                        // logged.
                        if( feedbackConfigList != null && feedbackConfigList.size() >= 1){
                            FeedbackConfig feedbackConfig = feedbackConfigList.get(0);
                            feedbackConfig.setResultTable(moduleAttachConfigTO.getResultTable());
                            dao.update(feedbackConfig);
                        }
                        else{
                            Log.d("LOG", "Updating result table name failed for feedbackModuleConfig id = " + moduleAttachConfigTO.getModuleConfigID());
                        }
                    }
                }
                else
                    Log.d("LOG", "In EvsaRelMessagingService::FeedbackAttachConfigTaskCompleteListener, incorrect taskId or respTO is null");
            }catch(Exception e){
                Log.d("LOG", "Exception in EvsaRelMessagingService::FeedbackAttachConfigTaskCompleteListener = ", e);
            }
        }
    }


    /**
     * Winner counterpart of FeedbackAttachConfigTaskCompleteListener, writing the result table
     * name into the local WinnerConfig row.
     */
    private class WinnerAttachConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO> {

        private RoundTO roundTO = null;

        public WinnerAttachConfigTaskCompleteListener(RoundTO roundTO){
            this.roundTO = roundTO;
        }
        @Override
        public void asyncTaskCompleted(int taskId, ModuleAttachConfigRespTO respTO) {
            try {
                if (taskId == ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID && respTO != null) {
                    final ModuleAttachConfigRespTO m_moduleAttachConfigRespTO = respTO;
                    if (m_moduleAttachConfigRespTO.getResponse() == null || m_moduleAttachConfigRespTO.getResponse().size() < 1) {

                        Log.d("LOG", "In EvsaRelMessagingService::WinnerAttachConfigTaskCompleteListener, respTO.getResponse() is nullor respTO.getResponse().size() < 1");
                        return;
                    }
                    Log.d("LOG", "In EvsaRelMessagingService::WinnerAttachConfigTaskCompleteListener, respTO = " + respTO);

                    // Only the first attach config in the response is used.
                    ModuleAttachConfigTO moduleAttachConfigTO = m_moduleAttachConfigRespTO.getResponse().get(0);
                    // A null result table name leaves the WinnerConfig row as stored.
                    if( moduleAttachConfigTO.getResultTable() != null){
                        AbstractDao dao = DAORegistry.getInstance().getDAO(WinnerConfig.class.getName());
                        // Looks up WinnerConfig rows by the escaped attach id, which holds the
                        // round id.
                        String selectionArgs = QueryConstants.QRY_WINNER_CONFIG_BY_MODULE_ATTACH_ID.replaceAll(QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER, sqlLiteralValue(moduleAttachConfigTO.getAttachId()));

                        List<WinnerConfig> winnerModConfigList = dao.queryBuilder().where(new WhereCondition.StringCondition(selectionArgs)).list();

                        // Updates only the first match; with no match the result table name is
                        // lost and only a log line records it.
                        if( winnerModConfigList != null && winnerModConfigList.size() >= 1){
                            WinnerConfig winnerModConfig = winnerModConfigList.get(0);
                            winnerModConfig.setResultTable(moduleAttachConfigTO.getResultTable());
                            dao.update(winnerModConfig);
                        }
                        else{
                            Log.d("LOG", "Updating result table name failed for WinnerModuleConfig id = " + moduleAttachConfigTO.getModuleConfigID());
                        }
                    }
                }
                else
                    Log.d("LOG", "In EvsaRelMessagingService::WinnerAttachConfigTaskCompleteListener, incorrect taskId or respTO is null");
            }catch(Exception e){
                Log.d("LOG", "Exception in EvsaRelMessagingService::WinnerAttachConfigTaskCompleteListener = ", e);
            }
        }
    }

}
