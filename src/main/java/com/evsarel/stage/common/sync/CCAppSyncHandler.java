/*
 * Downloads a coordinator's data into the local greenDAO database as one chain of asynchronous
 * requests: each completion listener stores its reply, then starts the next request. The order is
 * scoped campaigns, tenant URIs, participation status, campaigns, topics, events, rounds and
 * terms. For agreed campaigns it goes on to coordinator cities, institutions (fullSync only), city
 * summaries, schedules (fullSync only), gallery configs and module configs. Listeners keep their
 * own list positions and pass themselves to the next task, while agreedCampaignTenantList,
 * campaignId and fullSync live on the handler. A caught exception is logged and stops the chain.
 */
package com.evsarel.stage.common.sync;
import android.content.Context;
import android.database.Cursor;
import android.view.Gravity;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.generated.model.CCScopedCampaignRespTO;
import com.evsarel.stage.cc.generated.model.CCScopedCampaignTO;
import com.evsarel.stage.cc.generated.model.CCTeamTO;
import com.evsarel.stage.cc.generated.model.CampaignCoordinatorTO;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO;
import com.evsarel.stage.cc.generated.model.CoordinatorTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigTO;
import com.evsarel.stage.cc.generated.model.GalleryConfigTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;
import com.evsarel.stage.cc.generated.model.WinnerModConfigTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.asynctasks.CCScopedCampaignTask;
import com.evsarel.stage.common.asynctasks.CCTeamTask;
import com.evsarel.stage.common.asynctasks.CustomCCOnboardModuleConfigTask;
import com.evsarel.stage.common.asynctasks.GalleryConfigTask;
import com.evsarel.stage.common.asynctasks.InstitutionScopeTask;
import com.evsarel.stage.common.asynctasks.ScheduleTask;
import com.evsarel.stage.common.asynctasks.WinnerModuleConfigTask;
import com.evsarel.stage.common.pojos.CampaignTenant;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.CityInstSummaryRespTO;
import com.evsarel.stage.common.utils.IncarnationFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import android.app.Activity;
import android.content.Intent;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.LoginActivity;
import com.evsarel.stage.cc.daos.ScheduleDao;
import com.evsarel.stage.cc.events.CCAppSyncCompleteEvent;
import com.evsarel.stage.cc.services.TodaySchedulesNotifyJobService;
import com.evsarel.stage.cc.services.TomorrowSchedulesNotifyJobService;
import com.evsarel.stage.cc.events.CampaignsSyncCompleteEvent;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.CampaignTermsTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigRespTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigTO;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigRespTO;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigTO;
import com.evsarel.stage.cc.pojos.User;
import com.evsarel.stage.common.asynctasks.FeedbackModuleConfigTask;
import com.evsarel.stage.common.asynctasks.ModuleAttachConfigTask;
import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;
import com.evsarel.stage.common.pojos.FeedbackConfig;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.Module;
import com.evsarel.stage.common.pojos.ParticipatingCampaign;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.StageUser;
import com.evsarel.stage.common.pojos.WinnerConfig;
import com.evsarel.stage.common.utils.DateTimeUtils;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.EventBus;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigRespTO;
import com.evsarel.stage.cc.generated.model.WinnerModConfigRespTO;
import com.evsarel.stage.cc.generated.model.CCTeamRespTO;
import com.evsarel.stage.cc.generated.model.GalleryConfigRespTO;
import com.evsarel.stage.cc.generated.model.ScheduleRespTO;
import java.util.Iterator;
import com.evsarel.stage.cc.generated.model.InstCitySummaryRespTO;
import com.evsarel.stage.cc.generated.model.InstCitySummaryTO;
import com.evsarel.stage.common.asynctasks.InstCitySummaryTask;
import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.stage.cc.daos.InstitutionDao;
import com.evsarel.stage.cc.events.InstSyncEvent;
import com.evsarel.stage.cc.generated.model.CampaignCoordinatorRespTO;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO;
import com.evsarel.stage.cc.generated.model.CampaignInstGoalTO;
import com.evsarel.stage.cc.jobs.WriteInstitutionsToDBJob;
import com.evsarel.stage.common.asynctasks.CampaignCoordinatorTask;
import com.evsarel.stage.common.pojos.InstitutionRespTO;
import com.evsarel.stage.cc.generated.model.CCCampaignTopicsRespTO;
import com.evsarel.stage.cc.generated.model.CCCampaignTopicsTO;
import com.evsarel.stage.cc.generated.model.CampaignTermsRespTO;
import com.evsarel.stage.cc.generated.model.EventRespTO;
import com.evsarel.stage.cc.generated.model.ModuleResourceTO;
import com.evsarel.stage.cc.generated.model.RoundRespTO;
import com.evsarel.stage.cc.utils.CCCampaignTopicUtils;
import com.evsarel.stage.common.asynctasks.CCCampaignTopicsTask;
import com.evsarel.stage.common.asynctasks.CampaignTermsTask;
import com.evsarel.stage.common.asynctasks.EventTask;
import com.evsarel.stage.common.asynctasks.RoundTask;
import com.evsarel.framework.common.tos.TenantRespTO;
import com.evsarel.framework.common.tos.TenantTO;
import com.evsarel.stage.cc.generated.model.CampaignRespTO;
import com.evsarel.stage.common.asynctasks.CampaignTask;
import com.evsarel.stage.common.asynctasks.TenantTask;
import com.evsarel.stage.common.asynctasks.UserCampaignStatusTask;
import com.evsarel.stage.common.generated.tos.UserCampaignStatusRespTO;
import com.evsarel.stage.common.generated.tos.UserCampaignStatusTO;
import com.evsarel.stage.common.pojos.CampaignTenantRespTO;

import timber.log.Timber;

/**
 *
 * CCAppSyncHandler sync the application data from cloud
 * 1. CCScopedCampaignTask with stageUserId and campaignType = SCP gives us all campaigns for which the CC is involved
 * 2. InstitutionScopeTask with one uniq. city gives us all the institutions
 * for a given city and campaignId.
 * 3. Get schedules for main CC or chela CC
 *
 */

public class CCAppSyncHandler {

    /**
     * Passed to appOnBoardingFailed by getSchedulesForNextCampaign when no CityInstSummary row
     * tells whether the stage user is the main or a team-member coordinator of the campaign; the
     * text ends up in the failure toast.
     */
    private static final String COULD_NOT_GET_IS_MAIN_CC_OR_IS_CHELA_CC = "Could not get isMainCC or isTeamMemberCC for schedules";
    /**
     * Failure text used by dataSyncAfterAgreeingCampaign and getGalleryConfigs when the
     * distinct-city query returns no rows for the campaign; appOnBoardingFailed puts it into the
     * toast as the resource name.
     */
    private static final String CITY_LIST_IS_ZERO                   = "CityList is 0";
    private static final String EVENT_LIST_IS_ZERO                  = "EventList is 0";

    private static final String CAMP_TENANT_LIST_IS_ZERO            = "CampTenantList is 0";

    /**
     * TOPIC_CITY_PLACEHOLDER is a compile-time constant, so its text is inlined here even though
     * it is declared on the next line; the message therefore holds the placeholder literally, and
     * the catch in writeCampaignCoordinatorInfoToLocalDB swaps in the topic name with replaceAll.
     */
    public static final String CITY_SUBSCRIPTION_FAILED = "Subscribing to city "+CCAppSyncHandler.TOPIC_CITY_PLACEHOLDER +" failed";
    /**
     * Used both as text inside CITY_SUBSCRIPTION_FAILED and as the replaceAll regex that finds it;
     * it is made of letters and underscores only, so as a regex it matches itself.
     */
    public static final String TOPIC_CITY_PLACEHOLDER = "TOPIC_CITY_PLACEHOLDER";

    /*
        Fields and getter/setters
     */
    private Context context     =   null;
    //When set, the sync is limited to this campaign
    /**
     * Null means the report-module queries cover every campaign; otherwise they are filtered to
     * this campaign id.
     * When null, the status step uses every stored campaign tenant. Otherwise it uses only the
     * rows matching this id.
     */
    private String campaignId   =   null;

    /**
     * Chosen by the caller and read late in the chain. With true,
     * CampaignCoordinatorTaskCompleteListener goes through dataSyncAfterAgreeingCampaign to
     * download institutions, and InstCitySummaryTaskCompleteListener goes on to schedules. With
     * false, both steps are skipped and city summaries lead straight to gallery configs.
     */
    private boolean fullSync = false;

    //List of campaigns agreed to by a CC
    /**
     * Campaigns the user agreed to. Null means none, and the terms stage then ends the sync. A
     * non-null list is read at index 0, so it must hold at least one entry.
     * Built up across status callbacks and created on the first campaign that returns a status.
     */
    private List<CampaignTenant> agreedCampaignTenantList = null;

    public boolean isFullSync() {
        return fullSync;
    }

    /**
     * The flag is read by listeners long after startSync returns, so changing it while a sync runs
     * changes the steps that sync takes from then on.
     */
    public void setFullSync(boolean fullSync) {
        this.fullSync = fullSync;
    }

    public String getCampaignId() {
        return campaignId;
    }

    /**
     * Like fullSync, the field is read each time a later step builds its query, so a change during
     * a running sync affects the remaining steps.
     */
    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * The context is what appOnBoardingFailed uses to open the login screen; with a null context a
     * failed step only runs appSyncDone and leaves the local tables as they are.
     */
    public CCAppSyncHandler(Context context){
        this.context = context;
    }

    /**
     * Returns the value as the content of a double-quoted SQL string literal (the placeholders of
     * QueryConstants sit in double quotes), usable as a replacement for a query placeholder.
     */
    private static String toSqlLiteralReplacement(String value) {
        // Quotes are doubled for the SQL literal, so 'a"b' becomes 'a""b'. quoteReplacement
        // is then needed because String.replaceAll treats '$' and '\' in the replacement as group
        // references and escapes. A null value throws NullPointerException.
        return Matcher.quoteReplacement(value.replace("\"", "\"\""));
    }

    /**
     * Start App sync by getting all campaigns in which this CC is involved
     *
     * @param ccUserId
     */
    public void startSync(String ccUserId) {
        // Only the first request is sent here; everything after it runs in task callbacks, so this
        // method returns before any data is stored. The end is signalled by the events posted from
        // campaignsSyncDone and appSyncDone, or by appOnBoardingFailed.
        try{
            // A null id returns without posting any event, so a caller waiting for
            // CCAppSyncCompleteEvent gets nothing for this call.
            if(ccUserId == null){
                Timber.d("In CCAppSyncHandler::startSync(), ccUserId is null");
                return;
            }
            // UserCampStatusTaskCompleteListener appends to this list and creates it on the first
            // agreed campaign, so it is cleared here. Without this, campaigns agreed in an earlier
            // run would be added again, and the terms step would find a non-null list even when no
            // campaign is agreed now.
            agreedCampaignTenantList = null;
            //Get all campaigns in which this CC is involved
            CCScopedCampaignTO ccScopedCampaignTO = new CCScopedCampaignTO();
            ccScopedCampaignTO.setCcUserId(ccUserId);
            // The ordinal of SCP is the value sent as campaign type, so reordering
            // AppConstants.CAMPAIGN_TYPES_SUPPORTED changes what the server receives.
            ccScopedCampaignTO.setCampaignType(AppConstants.CAMPAIGN_TYPES_SUPPORTED.SCP.ordinal());

            // With campaignId set, the scoped request asks for that campaign only; later steps
            // check the same field again when they read local tables.
            if(campaignId != null){
                //Syncing only for one particular campaign
                ccScopedCampaignTO.setCampaignId(campaignId);
            }
            // The reply goes to ScopedCampaignTaskCompleteListener, which starts the tenant
            // lookups for the campaigns returned.
            CCScopedCampaignTask ccScopedCampaignTask = new CCScopedCampaignTask(CCScopedCampaignTask.ccScopedCampaignTaskID, null,
                    new ScopedCampaignTaskCompleteListener(),
                    ccScopedCampaignTO, "GET",
                    null, CCScopedCampaignRespTO.class.getName());

            // LISTENER_CALLBACK is set on each task in this class before execute, so each reply
            // reaches the listener passed in the constructor; that hand-over is how the chain
            // moves from one step to the next.
            ccScopedCampaignTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            ccScopedCampaignTask.execute();
        }catch (Exception e){
            // An exception here is only logged; no event is posted and no later step starts.
            Timber.e(e, "Exception in CCAppSyncHandler::startSync()");
        }
    }

    /**
     * Write Campaign Coordinator Info to local DB
     * 1. Subscribe to the city topic
     * 2. Write new row to cityInstSummary
     *
     * @param ccInfo
     */
    private void writeCampaignCoordinatorInfoToLocalDB(CampaignCoordinatorTO ccInfo, CoordinatorTO coordinatorTO){
        // Declared outside the try so the catch can put the topic name in the failure toast, and
        // so the second block can store it in the summary row even after a subscription error.
        String selectedTopicCity = null;
        try {
            // A topic name sent by the server is used as given; otherwise one is made from the
            // city name.
            if (ccInfo.getTopicCityName() == null){
                //No topicCityName.  Derive it from the city
                if (ccInfo.getCity() != null) {
                    String city = ccInfo.getCity();
                    // Runs of whitespace become one underscore: "Green  Hill Town" gives
                    // "Green_Hill_Town". Only a plain space triggers the rewrite, so a city name
                    // holding a tab but no space is subscribed unchanged.
                    if(city.contains(" ")){
                        selectedTopicCity = city.replaceAll("\\s+", "_");
                    }else{
                        selectedTopicCity = city;
                    }
                    Timber.d("In CCAppSyncHandler::writeCampaignCoordinatorInfoToLocalDB(), Subscribing to city = %s", selectedTopicCity);
                    // Subscribes this device to the city's push topic through Firebase Cloud
                    // Messaging; the returned task is not awaited, so the row below is written
                    // without knowing the outcome.
                    FirebaseMessaging.getInstance().subscribeToTopic(selectedTopicCity);
                }else{
                    Timber.d("CCAppSyncHandler::campaignCoordinatorTO.getCity() is null");
                }
            }else{
                selectedTopicCity = ccInfo.getTopicCityName();
                Timber.d("In CCAppSyncHandler::writeCampaignCoordinatorInfoToLocalDB(), Subscribing to city = %s", selectedTopicCity);
                FirebaseMessaging.getInstance().subscribeToTopic(selectedTopicCity);

            }
        }catch (Exception e){
            Timber.e(e, "Exception in CCAppSyncHandler::writeCampaignCoordinatorInfoToLocalDB()");
            // The placeholder inside the message is replaced with the topic name, e.g.
            // "Subscribing to city Green_Hill failed", and shown centred as a short toast.
            String toastTxt = CCAppSyncHandler.CITY_SUBSCRIPTION_FAILED;
            toastTxt = toastTxt.replaceAll(CCAppSyncHandler.TOPIC_CITY_PLACEHOLDER, selectedTopicCity);
            Toast toast = Toast.makeText(FrameworkUtils.getInstance().getContext(),
                    toastTxt,
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }

        // A separate try: the summary row is written whether or not the subscription above failed.
        try {
            CityInstSummary cityInstSummary = new CityInstSummary();
            // Each row ties a campaign and city to one coordinator entry. The mainCC value decides
            // later whether main-CC or team schedules are fetched, and later steps add counts and
            // the gallery result table name to the same row.
            cityInstSummary.setCampaignId(ccInfo.getCampaignId());
            cityInstSummary.setCity(ccInfo.getCity());
            cityInstSummary.setTopicCityName(selectedTopicCity);
            cityInstSummary.setMainCC(coordinatorTO.getMainCC());
            cityInstSummary.setCcUserId(coordinatorTO.getEcuserid());
            cityInstSummary.setEcid(coordinatorTO.getEcid());
            // A missing customCC flag is stored as the FALSE ordinal rather than null, so the
            // column holds an IS_CUSTOM_CC ordinal for every row written here.
            if(coordinatorTO.getCustomCC() == null){
                cityInstSummary.setCustomCC(AppConstants.IS_CUSTOM_CC.FALSE.ordinal());
            }else {
                cityInstSummary.setCustomCC(coordinatorTO.getCustomCC());
            }

            //Prepare resp
            CityInstSummaryRespTO cityInstSummaryRespTO = new CityInstSummaryRespTO();
            // doLocalDBOperation takes a response object, so the single row is wrapped in a
            // one-element CityInstSummaryRespTO.
            List<CityInstSummary> list = new ArrayList<>();
            list.add(cityInstSummary);
            cityInstSummaryRespTO.setResponse(list);

            // Stored with PUT and FORCE_GET, as every local write in this class is; only the
            // numeric id passed differs between the write sites.
            FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(cityInstSummaryRespTO, 54,
                    "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
        }catch (Exception e){
                Timber.e(e, "Exception in CCAppSyncHandler::writeCampaignCoordinatorInfoToLocalDB()");
        }
    }

    /**
     * Dat sync for a user after agreeing to campaign for first time.
     * @param agreedCampaignTenants
     */
    public void dataSyncAfterAgreeingCampaign(List<CampaignTenant> agreedCampaignTenants) {
        // Institutions are downloaded starting with the first campaign and its first city;
        // InstScopeTaskCompleteListener walks the remaining cities and campaigns. The list must be
        // non-empty, and its first entry must already have CityInstSummary rows, since the cities
        // come from that table.
        try {
            //We will get city list from db
            String selectDistinctCities = QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, toSqlLiteralReplacement(agreedCampaignTenants.get(0).getCampaignId()));
            Timber.d("selectDistinctCities = %s", selectDistinctCities);
            AbstractDao abstractDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
            // rawQuery gets no bind arguments because the id is already in the SQL text;
            // CursorConversionFactory turns the cursor into a list of city names.
            Cursor cursor = abstractDao.getDatabase().rawQuery(selectDistinctCities, null);
            List<String> cityList = CursorConversionFactory.getInstance().getCitiesFromCityInstSummary(cursor);

            // Zero cities means no CityInstSummary row exists for this campaign, and the whole
            // sync is abandoned through appOnBoardingFailed.
            if (cityList == null || cityList.size() < 1) {
                //This is an error situation. There must be atleast one city row
                Timber.d("In CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener, cityList is null, or cityList.size() < 1");
                appOnBoardingFailed(CITY_LIST_IS_ZERO);
                return;
            }

            //Get inst in just one city
            CampaignGoalInstScopeTO institutionScopeTO = new CampaignGoalInstScopeTO();
            institutionScopeTO.setCampaignId(agreedCampaignTenants.get(0).getCampaignId());
            institutionScopeTO.setCity(cityList.get(0));
            institutionScopeTO.setTenantUri(agreedCampaignTenants.get(0).getCampaignTenantAlias());
            institutionScopeTO.setInstitutionData(null);

            //Get IncarNum for Inst for Campaign and City
            Integer instIncarnNum = IncarnationFactory.getInstance().getIncarnation(50,
                    institutionScopeTO.getCampaignId(), institutionScopeTO.getCity());
            // The server gets NONE's ordinal when nothing is stored, while the listener keeps the
            // raw null, and its empty-reply check depends on telling the two apart.
            if(instIncarnNum != null){
                institutionScopeTO.setIncarnationNum(instIncarnNum);
            }else{
                institutionScopeTO.setIncarnationNum(FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
            }
            Timber.d("InstIncarNum is %d for campId %s and city %s",
                    instIncarnNum, institutionScopeTO.getCampaignId(), institutionScopeTO.getCity());
            // instIncarnNum is handed over as is, possibly null, so the listener can compare it
            // with the server's number when a reply has no institutions.
            InstitutionScopeTask institutionScopeTask = new InstitutionScopeTask(InstitutionScopeTask.INST_SCOPE_TASK_ID, null,
                    new InstScopeTaskCompleteListener(agreedCampaignTenants, cityList, instIncarnNum),
                    institutionScopeTO, "GET",
                    null, institutionScopeTO.getRespToName());

            institutionScopeTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            institutionScopeTask.execute();
        }catch (Exception e){
            Timber.e(e, "Exception in CCAppSyncHandler::dataSyncAfterAgreeingCampaign()");
        }
    }

    /**
     * Get Schedules For ChelaCC.
     * First get the teams of this ChelaCC for the campaign; the schedules for the team are fetched
     * once the teams have been received.
     *
     * @param agreedCampaignTenants
     * @param pos
     * @param cityList
     * @param listener
     */
    private void getSchedulesForChelaCC(List<CampaignTenant> agreedCampaignTenants, int pos, List<CoordinatorTO> cityList, ScheduleTaskCompleteListener listener){
        // Team-member path: schedules of a team coordinator are fetched per team, so this first
        // asks for the teams in the campaign at pos and leaves the schedule requests to
        // CCTeamTaskCompleteListener.
        try{
            CCTeamTO getTeamById = new CCTeamTO();
            getTeamById.setCampaignId(agreedCampaignTenants.get(pos).getCampaignId());
            // Here the alias is read from the CampaignTenantUtils map filled during the tenant
            // step, while the schedule requests read it from the list entry.
            getTeamById.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(agreedCampaignTenants.get(pos).getCampaignId()));
            // The coordinator list goes in as team data; in the full-sync path it holds one entry
            // carrying only the stage user's ecuserid.
            getTeamById.setTeamData(cityList);
            // The schedule listener is passed along so the team replies keep using its paging and
            // position state.
            CCTeamTask ccTeamTask = new CCTeamTask(CCTeamTask.CC_TEAM_TASK_ID, null, new CCTeamTaskCompleteListener(agreedCampaignTenants, pos, cityList, listener),
                    getTeamById, "GET",
                    null, getTeamById.getRespToName());

            ccTeamTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            ccTeamTask.execute();
        }catch (Exception e){
            Timber.e(e, "Exception in CCAppSyncHandler::getSchedulesForChelaCC()");
        }
    }

    /**
     * The ccTeamId is passed in ecdata as a CoordinatorTO
     *
     * @param agreedCampaignTenants
     * @param ccTeamIds
     * @param listener
     */
    private void getSchedulesForCCTeamId(List<CampaignTenant> agreedCampaignTenants, List<CCTeamTO> ccTeamIds, ScheduleTaskCompleteListener listener){
        // Builds one page request for the team at listener.getCcPosInTeamList() in the campaign at
        // listener.getCampaignPosInList(); position and page come from the listener, so repeated
        // calls continue where the last reply left off.
        try{
            //Get schedules for CC
            StageScheduleTO getScheduleByCCIDTO = new StageScheduleTO();
            // Campaign id and tenant alias come from the campaign at the listener's position, not
            // from a parameter.
            getScheduleByCCIDTO.setCampaignId(agreedCampaignTenants.get(listener.getCampaignPosInList()).getCampaignId());
            getScheduleByCCIDTO.setTenantUri(agreedCampaignTenants.get(listener.getCampaignPosInList()).getCampaignTenantAlias());

            List<CoordinatorTO> ccIdList = new ArrayList<>();
            CoordinatorTO getSchedCCTO = new CoordinatorTO();
            // The request names the team by id only, in a single-entry ecdata list.
            getSchedCCTO.setCcTeamId(ccTeamIds.get(listener.getCcPosInTeamList()).getId());
            ccIdList.add(getSchedCCTO);

            getScheduleByCCIDTO.setEcdata(ccIdList);
            getScheduleByCCIDTO.setInstitutionData(null);
            OptionsTO options = new OptionsTO();
            // The listener increments its page number before asking for a next page; page size 25
            // matches the full-page test in ScheduleTaskCompleteListener.
            options.setPageno(listener.getPageNum());
            options.setPagesize(25);
            getScheduleByCCIDTO.setOptions(options);
            // Marks the listener as on the team path, so a full page makes it call back here for
            // the next page instead of repeating a main-CC request.
            listener.setMainCCSchedules(false);

            ScheduleTask scheduleTask = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID, null,
                    listener,
                    getScheduleByCCIDTO, "GET",
                    null, getScheduleByCCIDTO.getRespToName());

            scheduleTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            scheduleTask.execute();
        }catch (Exception e){
            Timber.e(e, "Exception in getSchedulesForCCTeamId()");
        }
    }

    /**
     * Get Gallery Configs for CityInstSummary of current campaign
     *
     * @param agreedCampaignTenants
     */
    private void getGalleryConfigs(List<CampaignTenant> agreedCampaignTenants){
        // Gallery configs start with the first campaign's first city;
        // GalleryConfigTaskCompleteListener walks the rest of the cities and campaigns and then
        // moves on to module configs.
        try{
            //We will get the gallery config for one city
            AbstractDao abstractCityInstSummaryDAO = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
            String rawQuery = QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY;
            rawQuery = rawQuery.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, toSqlLiteralReplacement(agreedCampaignTenants.get(0).getCampaignId()));

            //We don't use where condition but this will give a distinct row for (campaignId,city)
            Cursor citiesResp = abstractCityInstSummaryDAO.getDatabase().rawQuery(rawQuery, null);
            // getCityInstName maps the cursor to CityInstSummary objects; later steps read only
            // getCity() from them.
            List<CityInstSummary> cityList = CursorConversionFactory.getInstance().getCityInstName(citiesResp);

            // An empty list ends the whole sync through appOnBoardingFailed, which clears the
            // local tables when a context is set.
            if (cityList == null || cityList.size() < 1) {
                //This is an error situation.  For given campaignId, there must be atleast one city row
                Timber.d("In CCAppSyncHandler::getGalleryConfigs(), cityList for campaignId = %s is null or cityList.size() < 1", agreedCampaignTenants.get(0).getCampaignId());
                appOnBoardingFailed(CITY_LIST_IS_ZERO);
                return;
            }

            GalleryConfigTO galleryConfigTO = new GalleryConfigTO();
            galleryConfigTO.setCampaignId(agreedCampaignTenants.get(0).getCampaignId());
            // The tenant alias for the request is read from the CampaignTenantUtils map by
            // campaign id.
            galleryConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(agreedCampaignTenants.get(0).getCampaignId()));
            galleryConfigTO.setCity(cityList.get(0).getCity());

            // The listener receives the whole campaign list and the first campaign's cities; it
            // queries cities again itself when it moves to the next campaign.
            GalleryConfigTask galleryConfigTask = new GalleryConfigTask(GalleryConfigTask.GALLERY_CONFIG_TASK_ID, null,
                    new GalleryConfigTaskCompleteListener(agreedCampaignTenants, cityList),
                    galleryConfigTO, "GET",
                    null, galleryConfigTO.getRespToName());

            galleryConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            galleryConfigTask.execute();
        }catch (Exception e){
            Timber.e(e, "Exception in CCAppSyncHandler::getGalleryConfigs()");
        }
    }

    /**
     * Checks whether the user is main CC or chela CC in the campaign at pos and gets the schedules accordingly
     * @param agreedCampaignTenants
     * @param pos
     * @param cityList
     * @param listener
     */
    private void getSchedulesForNextCampaign(List<CampaignTenant> agreedCampaignTenants, int pos, List<CoordinatorTO> cityList, ScheduleTaskCompleteListener listener){
        // Chooses the schedule path for the campaign at pos from the user's CityInstSummary rows:
        // main-CC rows fetch schedules by coordinator, team-member rows fetch them per team. When
        // both kinds exist, the main-CC pages go first and the team pass is left pending in the
        // listener.
        try{
            AbstractDao abstractDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
            String rawQuery = QueryConstants.QRY_IS_MAIN_CC_FROM_CITY_INST_SUMMARY_BY_CAMPAIGN_ID_AND_STAGE_USER_ID;
            rawQuery = rawQuery.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, toSqlLiteralReplacement(agreedCampaignTenants.get(pos).getCampaignId()));
            // The stage user id comes from shared preferences; both ids are turned into SQL
            // literal content before their placeholders are replaced.
            rawQuery = rawQuery.replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, toSqlLiteralReplacement(AppSharedPrefHandler.getInstance().getStageUserInUse()));
            // The raw query text becomes a greenDAO StringCondition, so the query constant must be
            // written as a condition on CityInstSummary's columns.
            List<CityInstSummary> citySummaries =
                    abstractDao.queryBuilder().where(new WhereCondition.StringCondition(rawQuery)).list();

            // No row means the role is unknown, and the sync is abandoned.
            if (citySummaries == null || citySummaries.size() < 1) {
                Timber.d("In getSchedulesForNextCampaign(), Checking if mainCC or ChelaCC before getting schedules. Did not get isMainCC or isChelaCC info for given campaignId = %s and stageUserId = %s",
                        agreedCampaignTenants.get(pos).getCampaignId(), AppSharedPrefHandler.getInstance().getStageUserInUse());
                appOnBoardingFailed(COULD_NOT_GET_IS_MAIN_CC_OR_IS_CHELA_CC);
                return;
            }

            // Flags left from the previous campaign are cleared before the rows set them again.
            listener.setGetChelaCCSchedulesInSameCampaign(false);
            listener.setGetMainCCSchedulesInSameCampaign(false);
            boolean getMainCCSchedules = false;
            boolean getChelaCCSchedules = false;
            // Sample: rows with mainCC TRUE and FALSE set both flags and the loop stops early;
            // rows with only TRUE set just the main flag. A mainCC value matching neither ordinal
            // sets nothing, which leads to the team path below.
            for(CityInstSummary cityInstSummary: citySummaries){
                if(cityInstSummary.getMainCC() == AppConstants.IS_MAIN_CC.TRUE.ordinal()){
                    getMainCCSchedules = true;
                    listener.setGetMainCCSchedulesInSameCampaign(true);
                }
                if(cityInstSummary.getMainCC() == AppConstants.IS_MAIN_CC.FALSE.ordinal()){
                    getChelaCCSchedules = true;
                    listener.setGetChelaCCSchedulesInSameCampaign(true);
                }
                if(getMainCCSchedules && getChelaCCSchedules){
                    break;
                }
            }
            Timber.d("In getSchedulesForNextCampaign(), isGetMainCCSchedulesInSameCampaign = %b," +
                            "isGetChelaCCSchedulesInSameCampaign = %b", getMainCCSchedules, getChelaCCSchedules);
            // Main-CC pages are requested first. Clearing the pending main flag marks that pass as
            // started, while a pending team flag stays set for ScheduleTaskCompleteListener to
            // pick up after the last main page.
            if(getMainCCSchedules){
                Timber.d("In getSchedulesForNextCampaign(), getting schedules for mainCC");
                StageScheduleTO getScheduleByCCIDTO = new StageScheduleTO();
                getScheduleByCCIDTO.setCampaignId(agreedCampaignTenants.get(pos).getCampaignId());
                getScheduleByCCIDTO.setTenantUri(agreedCampaignTenants.get(pos).getCampaignTenantAlias());

                // The coordinator list passed in, not a team id, identifies the user for main-CC
                // schedules.
                getScheduleByCCIDTO.setEcdata(cityList);
                getScheduleByCCIDTO.setInstitutionData(null);
                OptionsTO options = new OptionsTO();
                options.setPageno(1);
                options.setPagesize(25);
                getScheduleByCCIDTO.setOptions(options);
                listener.setMainCCSchedules(true);
                listener.setGetMainCCSchedulesInSameCampaign(false);

                ScheduleTask scheduleTask = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID, null,
                        listener,
                        getScheduleByCCIDTO, "GET",
                        null, getScheduleByCCIDTO.getRespToName());

                scheduleTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                scheduleTask.execute();
            }else{
                Timber.d("In getSchedulesForNextCampaign(), getting schedules for chelaCC");
                // Team-member path: the pending team flag is cleared so the listener does not
                // start a second team pass for this campaign.
                listener.setMainCCSchedules(false);
                listener.setGetChelaCCSchedulesInSameCampaign(false);
                getSchedulesForChelaCC(agreedCampaignTenants, pos, cityList, listener);
            }

        }catch (Exception e){
            Timber.e(e, "Exception in getSchedulesForNextCampaign() ");
        }
    }

    /**
     * Sync WinnerModConfig.
     * The WinnerConfigs can be synced using the WinnerModConfig endpoint.
     * Winner Config for a round can be gotten from winnerConfigId stored with each round in the Rounds table.
     */
    private void syncWinnerModConfigs(){
        // First step of the module-config chain that takes config ids from the rounds table: it
        // reads the rounds that have a winner config (all, or those of campaignId) and requests
        // one config per round, beginning with the first.
        try{
            //get winnerConfigId for a campaign from rounds
            AbstractDao abstractRoundTODAO = DAORegistry.getInstance().getDAO(RoundTO.class.getName());
            List<RoundTO> roundTOList = null;
            // Without campaignId the query covers rounds of every campaign in the table; the raw
            // query text is the whole WHERE clause.
            if(campaignId == null) {
                String rawQry = QueryConstants.QRY_WINNER_CONFIG_IDS_FROM_ROUNDS_TABLE;
                roundTOList = abstractRoundTODAO.queryBuilder().where(new WhereCondition.StringCondition(rawQry)).list();
            }else{
                String rawQry = QueryConstants.QRY_WINNER_CONFIG_IDS_FROM_ROUNDS_TABLE_BY_CAMPAIGN_ID;
                rawQry = rawQry.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, toSqlLiteralReplacement(campaignId));
                roundTOList = abstractRoundTODAO.queryBuilder().where(new WhereCondition.StringCondition(rawQry)).list();
            }

            // No round with a winner config is a normal case: the chain skips ahead to custom CC
            // onboard configs.
            if (roundTOList == null || roundTOList.size() < 1) {
                //Not an error condition; go on with the custom CC onboard module configs
                Timber.d("In CCAppSyncHandler::syncWinnerModConfigs, no rounds have winnerConfigs. Sync Custom CC Onboard Mod Configs");
                syncCustomCCOnboardModConfigs();
                return;
            }

            WinnerModConfigTO winnerModConfigTO = new WinnerModConfigTO();
            winnerModConfigTO.setCampaignId(roundTOList.get(0).getCampaignId());
            // The round's winner module id is the config id requested; the listener later puts the
            // round id on the stored configs.
            winnerModConfigTO.setId(roundTOList.get(0).getWinnerModuleID());
            winnerModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOList.get(0).getCampaignId()));
            winnerModConfigTO.setWinnerData(null);

            // The round list goes to the listener, which keeps the index of the round whose reply
            // is awaited.
            WinnerModuleConfigTask winnerModConfigTask = new WinnerModuleConfigTask(WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID, null,
                    new WinnerModConfigTaskCompleteListener(roundTOList),
                    winnerModConfigTO, "GET",
                    null, winnerModConfigTO.getRespToName());

            winnerModConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            winnerModConfigTask.execute();
        }catch (Exception e){
            Timber.e(e, "Exception in CCAppSyncHandler::syncWinnerModConfigs()");
        }
    }

    /**
     * Sync CusttomCCOnboardModConfig.
     */
    private void syncCustomCCOnboardModConfigs(){
        // Same pattern as syncWinnerModConfigs, for custom CC onboard configs, using each round's
        // ccOnboardModuleID.
        try{
            //get CustomCCOnboardModConfigIDs for a campaign from rounds
            AbstractDao abstractRoundTODAO = DAORegistry.getInstance().getDAO(RoundTO.class.getName());
            List<RoundTO> roundTOList = null;
            if(campaignId == null) {
                String rawQry = QueryConstants.QRY_CUSTOM_CC_ONBOARD_CONFIG_IDS_FROM_ROUNDS_TABLE;
                roundTOList = abstractRoundTODAO.queryBuilder().where(new WhereCondition.StringCondition(rawQry)).list();
            }else{
                String rawQry = QueryConstants.QRY_CUSTOM_CC_CONFIG_IDS_FROM_ROUNDS_TABLE_BY_CAMPAIGN_ID;
                rawQry = rawQry.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, toSqlLiteralReplacement(campaignId));
                roundTOList = abstractRoundTODAO.queryBuilder().where(new WhereCondition.StringCondition(rawQry)).list();
            }

            // No such round: go on to the config ids listed in the report module table.
            if (roundTOList == null || roundTOList.size() < 1) {
                //Not an error condition; go on with the feedback configs from the report module table
                Timber.d("In CCAppSyncHandler::syncCustomCCOnboardModConfigs, no rounds have CustomCCOnboardModConfigs.  Check configIds from report module table.");
                syncFeedbackConfigByIdsFromReportModuleTable();
                return;
            }

            CustomCCOnboardModConfigTO customCCOnboardModConfigTO = new CustomCCOnboardModConfigTO();
            customCCOnboardModConfigTO.setCampaignId(roundTOList.get(0).getCampaignId());
            customCCOnboardModConfigTO.setId(roundTOList.get(0).getCcOnboardModuleID());
            customCCOnboardModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOList.get(0).getCampaignId()));
            customCCOnboardModConfigTO.setCustomCCData(null);

            CustomCCOnboardModuleConfigTask customCCOnboardModuleConfigTask = new CustomCCOnboardModuleConfigTask(CustomCCOnboardModuleConfigTask.CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID, null,
                    new CustomCCOnboardModConfigTaskCompleteListener(roundTOList),
                    customCCOnboardModConfigTO, "GET",
                    null, customCCOnboardModConfigTO.getRespToName());

            customCCOnboardModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            customCCOnboardModuleConfigTask.execute();
        }catch (Exception e){
            Timber.e(e, "Exception in CCAppSyncHandler::syncCustomCCOnboardModConfigs()");
        }
    }

	/**
	 * Builds a bound-argument condition from raw SQL by swapping each placeholder for "?". The
	 * quoted alternatives (single or double quotes) are tried first so a quoted placeholder loses
	 * its quotes too; otherwise it would become the literal string '?'. Every occurrence adds its
	 * own copy of the value, so bind arguments line up with the "?" marks in order. Example:
	 * "a = 'PH' OR b = PH" with placeholder PH gives "a = ? OR b = ?" and two copies of the value.
	 * The placeholder is compiled unescaped, so any regex metacharacters in it act as regex.
	 */
	private WhereCondition placeholderCondition(String query, String placeholder, Object value) {
		// appendReplacement copies the text between matches and writes "?" in place of each match;
		// "?" holds no dollar sign or backslash, so it is inserted literally, and appendTail adds
		// whatever follows the last match.
		Matcher matcher = Pattern.compile("'(?:" + placeholder + ")'|\"(?:" + placeholder + ")\"|(?:" + placeholder + ")").matcher(query);
		List<Object> values = new ArrayList<>();
		StringBuffer sql = new StringBuffer();
		while (matcher.find()) {
			matcher.appendReplacement(sql, "?");
			// One copy of the value per match keeps bind arguments aligned with the question
			// marks; a template with no placeholder gets an empty argument array.
			values.add(value);
		}
		matcher.appendTail(sql);
		return new WhereCondition.StringCondition(sql.toString(), values.toArray());
	}

	/**
	 * First of the report-module steps: reads feedback config ids from the Module rows written by
	 * RoundTaskCompleteListener and fetches them one module at a time, binding campaignId as an
	 * argument when it is set.
	 */
	private void syncFeedbackConfigByIdsFromReportModuleTable() {
		try {
			List<Module> modulesList = null;
			AbstractDao moduleDao = DAORegistry.getInstance().getDAO(Module.class.getName());

			if(campaignId == null) {
				// Without campaignId the constant is used as the whole WHERE text, with nothing to
				// bind.
				modulesList = moduleDao.queryBuilder().where(new WhereCondition.StringCondition(QueryConstants.QRY_FEEDBACK_CONFIG_IDS_FROM_REPORT_MODULE)).list();
			}
			else {
				modulesList = moduleDao.queryBuilder().where(placeholderCondition(QueryConstants.
						QRY_FEEDBACK_CONFIG_IDS_BY_CAMPAIGN_ID_FROM_REPORT_MODULE, QueryConstants.CAMPAIGN_ID_PLACEHOLDER,
								campaignId)).list();
			}

			// No feedback module: move straight to the winner configs of the same table.
			if(modulesList == null || modulesList.size() < 1) {
				Timber.d("In CCAppSyncHandler::GalleryConfigTaskCompleteListener, no feedbackModConfigs in reportsModule table, check for WinnerModConfigs.");
				syncWinnerModConfigsFromReportModuleTable();
			}
			else {
				FeedbackModConfigTO feedbackModConfigTO = new FeedbackModConfigTO();

				feedbackModConfigTO.setCampaignId(modulesList.get(0).getCampaignId());
				// The Module's id is the config id requested; the reply is stored with the round
				// id of the same Module.
				feedbackModConfigTO.setId(modulesList.get(0).getModuleId());
				feedbackModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(modulesList.get(0).getCampaignId()));
				feedbackModConfigTO.setClasswiseKeys(null);

				FeedbackModuleConfigTask feedbackModuleConfigTask = new FeedbackModuleConfigTask(FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID,
																							null, new FeedbackConfigFromReportModTaskCompleteListener(modulesList),
						feedbackModConfigTO, "GET", null, feedbackModConfigTO.getRespToName());

				feedbackModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
				feedbackModuleConfigTask.execute();
			}
		}
		catch(Exception e) {
			Timber.e(e, "Exception in CCAppSyncHandler::syncFeedbackConfigByIdsFromReportModuleTable()");
		}
	}

	/**
	 * Winner step of the report-module chain; same shape as the feedback step, going on to
	 * syncCustomCCOnboardModConfigsFromReportModule when there is nothing to fetch.
	 */
	private void syncWinnerModConfigsFromReportModuleTable() {

		try {
			List<Module> modulesList = null;
			AbstractDao moduleDao = DAORegistry.getInstance().getDAO(Module.class.getName());

			if(campaignId == null) {
				modulesList = moduleDao.queryBuilder().where(new WhereCondition.StringCondition(QueryConstants.QRY_WINNER_CONFIG_IDS_FROM_REPORT_MODULE)).list();
			}
			else {
				modulesList = moduleDao.queryBuilder().where(placeholderCondition(QueryConstants.
						QRY_WINNER_CONFIG_IDS_BY_CAMPAIGN_ID_FROM_REPORT_MODULE, QueryConstants.CAMPAIGN_ID_PLACEHOLDER,
								campaignId)).list();
			}

			if(modulesList == null ||  modulesList.size() < 1) {
				Timber.d("In CCAppSyncHandler::syncWinnerModConfigsFromReportModuleTable, no rounds have winnerConfigs. Sync Custom CC Onboard Mod Configs");
				syncCustomCCOnboardModConfigsFromReportModule();
			}
			else {
				WinnerModConfigTO winnerModConfigTO = new WinnerModConfigTO();
				winnerModConfigTO.setCampaignId(modulesList.get(0).getCampaignId());
				winnerModConfigTO.setId(modulesList.get(0).getModuleId());
				winnerModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(modulesList.get(0).getCampaignId()));
				winnerModConfigTO.setWinnerData(null);

				WinnerModuleConfigTask winnerModuleConfigTask = new WinnerModuleConfigTask(WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID,
												null, new WinnerConfigFromReportModuleTaskCompleteListener(modulesList),
										winnerModConfigTO, "GET", null, winnerModConfigTO.getRespToName());

				winnerModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
				winnerModuleConfigTask.execute();
			}
		}
		catch (Exception e) {
			Timber.e(e, "Exception in CCAppSyncHandler::syncWinnerModConfigsFromReportModuleTable()");
		}
	}

	/**
	 * Last report-module step; when there is nothing to fetch, the whole sync finishes with
	 * appSyncDone.
	 */
	private void syncCustomCCOnboardModConfigsFromReportModule() {

		try {
			List<Module> modulesList = null;
			AbstractDao moduleDao = DAORegistry.getInstance().getDAO(Module.class.getName());
			if(campaignId == null) {
				modulesList = moduleDao.queryBuilder().where(new WhereCondition.StringCondition(QueryConstants.QRY_CUSTOM_CC_ONBOARD_CONFIG_IDS_FROM_REPORT_MODULE)).list();
			}
			else {
				modulesList = moduleDao.queryBuilder().where(placeholderCondition(QueryConstants.
						QRY_CUSTOM_CC_ONBOARD_CONFIG_IDS_BY_CAMPAIGN_ID_FROM_REPORT_MODULE, QueryConstants.CAMPAIGN_ID_PLACEHOLDER,
								campaignId)).list();
			}

			if(modulesList == null ||  modulesList.size() < 1) {
				Timber.d("In CCAppSyncHandler::syncCustomCCOnboardModConfigsFromReportModule, no rounds have CustomCCOnboardModConfigs. appSyncDone");
				appSyncDone();
			}
			else {
				CustomCCOnboardModConfigTO customCCOnboardModConfigTO = new CustomCCOnboardModConfigTO();
				customCCOnboardModConfigTO.setCampaignId(modulesList.get(0).getCampaignId());
				customCCOnboardModConfigTO.setId(modulesList.get(0).getModuleId());
				customCCOnboardModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(modulesList.get(0).getCampaignId()));
				customCCOnboardModConfigTO.setCustomCCData(null);

				CustomCCOnboardModuleConfigTask customCCOnboardModuleConfigTask = new CustomCCOnboardModuleConfigTask(CustomCCOnboardModuleConfigTask.CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID,
						null, new CustomCCOnboardConfigFromReportModuleTaskCompleteListener(modulesList),
						customCCOnboardModConfigTO, "GET", null, customCCOnboardModConfigTO.getRespToName());

				customCCOnboardModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
				customCCOnboardModuleConfigTask.execute();
			}
		}
		catch (Exception e) {
			Timber.e(e, "Exception in CCAppSyncHandler::syncCustomCCOnboardModConfigs()");
		}
	}

	/**
	 * Walks the custom CC onboard modules one request at a time: each reply is stored under the
	 * module's round, and after the last module the attach-config pass starts from the first
	 * module with a new listener.
	 */
	private class CustomCCOnboardConfigFromReportModuleTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CustomCCOnboardModConfigRespTO> {

		private List<Module> moduleList = null;
		/**
		 * Index of the module whose reply is awaited; it is advanced just before each next
		 * request, so it names the module of the reply being handled.
		 */
		private int reportModuleTOPosInList = 0;

		public CustomCCOnboardConfigFromReportModuleTaskCompleteListener(List<Module> moduleList) {
			this.moduleList = moduleList;
		}

		public void asyncTaskCompleted(int taskId, CustomCCOnboardModConfigRespTO customCCOnboardModConfigRespTO) {

			try {
				// A wrong task id or a null reply aborts the sync; an empty list is not an error
				// and only moves on.
				if(taskId != CustomCCOnboardModuleConfigTask.CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID.intValue() || customCCOnboardModConfigRespTO == null) {
					Timber.d("In CCAppSyncHandler::CustomCCOnboardConfigFromReportModuleTaskCompleteListener, incorrect taskId or respTO is null");
					appOnBoardingFailed(CustomCCOnboardModConfigTO.class.getSimpleName());
				}
				else {
					if (customCCOnboardModConfigRespTO.getResponse() != null && customCCOnboardModConfigRespTO.getResponse().size() >= 1) {
						Timber.d("In CCAppSyncHandler::CustomCCOnboardConfigFromReportModuleTaskCompleteListener, respTO = %s", customCCOnboardModConfigRespTO);
						for (CustomCCOnboardModConfigTO customCCModConfig : customCCOnboardModConfigRespTO.getResponse()) {
							// Each config in the reply gets toId 59 and the round id of the
							// current module before the PUT, which is called with the same id 59.
							customCCModConfig.setToId(59);
							customCCModConfig.setRoundId(moduleList.get(reportModuleTOPosInList).getRoundId());
						}

						FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(customCCOnboardModConfigRespTO, 59,
								"PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
					}
					else {
						Timber.d("In CCAppSyncHandler::CustomCCOnboardConfigFromReportModuleTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of CustomCCOnboardModConfig for next round in the campaign.");
					}

					// Sample with three modules: replies for index 0 and 1 lead to requests for 1
					// and 2; the reply for index 2 meets 2 >= 3 - 1 and starts the attach pass.
					if (reportModuleTOPosInList >= (moduleList.size() - 1)) {
						Timber.d("got all the CustomCCModConfigs for all the rounds. start getting result table names for all the CustomCCModConfigs");
						ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
						// The attach pass starts again at module 0 with its own counter, since
						// this listener's index now points at the last module.
						moduleAttachConfigTO.setModuleConfigID(moduleList.get(0).getModuleId());
						moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
						moduleAttachConfigTO.setAttachId(moduleList.get(0).getRoundId());
						moduleAttachConfigTO.setCampaignId(moduleList.get(0).getCampaignId());
						moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(moduleList.get(0).getCampaignId()));

						ModuleAttachConfigTask task = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
								null, new CustomCCOnboardAttachConfigReportModuleTaskCompleteListener(moduleList),
								moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName());

						task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
						task.execute();
					}
					else {
						reportModuleTOPosInList++;

						CustomCCOnboardModConfigTO customCCOnboardModConfigTO = new CustomCCOnboardModConfigTO();
						customCCOnboardModConfigTO.setCampaignId(moduleList.get(reportModuleTOPosInList).getCampaignId());
						customCCOnboardModConfigTO.setId(moduleList.get(reportModuleTOPosInList).getModuleId());
						customCCOnboardModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(moduleList.get(reportModuleTOPosInList).getCampaignId()));
						customCCOnboardModConfigTO.setCustomCCData(null);

						// Passing this listener again keeps reportModuleTOPosInList for the next
						// reply.
						CustomCCOnboardModuleConfigTask customCCOnboardModuleConfigTask = new CustomCCOnboardModuleConfigTask(CustomCCOnboardModuleConfigTask.CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID,
								null, this,
								customCCOnboardModConfigTO, "GET", null, customCCOnboardModConfigTO.getRespToName());

						customCCOnboardModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
						customCCOnboardModuleConfigTask.execute();
					}
				}
			}
			catch (Exception e) {
				Timber.e(e, "Exception in CCAppSyncHandler::CustomCCOnboardModConfigTaskCompleteListener");
			}
		}
	}

	/**
	 * Second pass over the same modules: for each module's round attachment it copies the server's
	 * result table name onto the local custom CC onboard config, and after the last one it ends
	 * the sync with appSyncDone.
	 */
	private class CustomCCOnboardAttachConfigReportModuleTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO> {

		private List<Module> moduleList = null;
		private int reportModuleTOPosInList = 0;

		public CustomCCOnboardAttachConfigReportModuleTaskCompleteListener(List<Module> moduleList) {
			this.moduleList = moduleList;
		}

		public void asyncTaskCompleted(int taskId, ModuleAttachConfigRespTO moduleAttachConfigRespTO) {

			try{
				if (taskId != ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID.intValue() || moduleAttachConfigRespTO == null) {
					Timber.d("In CCAppSyncHandler::CustomCCOnboardAttachConfigReportModuleTaskCompleteListener, incorrect taskId or respTO is null");
					appOnBoardingFailed(ModuleAttachConfigTO.class.getSimpleName() + "For CustomCCOnboard");
				}
				else {
					// Only the first attach config in the reply is used.
					if(moduleAttachConfigRespTO.getResponse() != null && moduleAttachConfigRespTO.getResponse().size() >= 1) {
						Timber.d("In CCAppSyncHandler::CustomCCOnboardAttachConfigReportModuleTaskCompleteListener, respTO = %s", moduleAttachConfigRespTO);
						ModuleAttachConfigTO moduleAttachConfigTO = moduleAttachConfigRespTO.getResponse().get(0);

						// A null result table name leaves the local config unchanged and the walk
						// continues.
						if(moduleAttachConfigTO.getResultTable() != null) {
							AbstractDao dao = DAORegistry.getInstance().getDAO(CustomCCOnboardConfig.class.getName());
							// The attach id is bound as an argument rather than written into the
							// SQL text.
							WhereCondition qry = placeholderCondition(QueryConstants.QRY_CUSTOM_CC_ONBAORD_CONFIG_BY_MODULE_ATTACH_ID, QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER,
									moduleAttachConfigTO.getAttachId());

							List<CustomCCOnboardConfig> customCCOnboardConfigs = dao.queryBuilder().where(qry).list();

							// Several matching configs update only the first; none only logs, and
							// the walk continues with the next module.
							if (customCCOnboardConfigs != null && customCCOnboardConfigs.size() >= 1) {
								CustomCCOnboardConfig customCCOnboardConfig = customCCOnboardConfigs.get(0);
								customCCOnboardConfig.setResultTable(moduleAttachConfigTO.getResultTable());
								dao.update(customCCOnboardConfig);
							}
							else {
								Timber.d("Updating result table name failed for CustomCCOnboardConfig id = %s", moduleAttachConfigTO.getModuleConfigID());
							}
						}
					}
					else {
						Timber.d("In CCAppSyncHandler::CustomCCOnboardAttachConfigReportModuleTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of CustomCCModAttachConfig for next round in the campaign.");
					}

					if(reportModuleTOPosInList >= (moduleList.size() - 1)) {
						Timber.d("got all the CustomCCOnbaordModAttachConfigs. sync done");
						// End of the module-config chain: the sync completes here.
						appSyncDone();
					}
					else {
						reportModuleTOPosInList++;
						ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
						moduleAttachConfigTO.setModuleConfigID(moduleList.get(reportModuleTOPosInList).getModuleId());
						moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
						moduleAttachConfigTO.setAttachId(moduleList.get(reportModuleTOPosInList).getRoundId());
						moduleAttachConfigTO.setCampaignId(moduleList.get(reportModuleTOPosInList).getCampaignId());
						moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(moduleList.get(reportModuleTOPosInList).getCampaignId()));

						ModuleAttachConfigTask task = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
								null, this,
								moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName());

						task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
						task.execute();
					}
				}
			}
			catch(Exception e) {
				Timber.e(e, "Exception in CCAppSyncHandler::CustomCCOnboardAttachConfigReportModuleTaskCompleteListener");
			}
		}
	}

	/**
	 * Posted from the terms step, after campaigns, events, rounds and terms are stored and before
	 * coordinator data is fetched; subscribers can read campaigns while later steps still run.
	 */
	private void campaignsSyncDone() {

        CampaignsSyncCompleteEvent campaignsSyncCompleteEvent = new CampaignsSyncCompleteEvent();
        EventBus.getDefault().post(campaignsSyncCompleteEvent);
    }

    /**
     * The normal end of the chain, also reached when no campaign is assigned or agreed, and from
     * appOnBoardingFailed when there is no context.
     */
    private void appSyncDone() {
        // The stage user, campaigns and cities are stored now: subscribe to their push topics
        AppUtils.getInstance().registerToFCM();
        CCAppSyncCompleteEvent ccAppSyncCompleteEvent = new CCAppSyncCompleteEvent();
        EventBus.getDefault().post(ccAppSyncCompleteEvent);
    }

	private void removeCompletedSchedulesOlderThanToday() {

		try {
			AbstractDao dao = DAORegistry.getInstance().getDAO(Schedule.class.getName());
			Timber.d("In removeCompletedSchedulesOlderThanToday(), schedules count before delete = %d ", dao.count());

			dao.queryBuilder().where(ScheduleDao.Properties.ScheduleDay.lt(DateTimeUtils.getInstance().getTodayTimeAtHourOfDayWithoutTimeZone(0)))
					.whereOr(ScheduleDao.Properties.State.eq(AppConstants.SCHEDULE_STATES.SCHEDULE_DONE.ordinal()),
							ScheduleDao.Properties.State.eq(AppConstants.SCHEDULE_STATES.SCHEDULE_ABORT.ordinal())).buildDelete()
					.executeDeleteWithoutDetachingEntities();
			dao.detachAll();
			Timber.d("In removeCompletedSchedulesOlderThanToday(), schedules count after delete = %d", dao.count());
		}
		catch(Exception e) {
			Timber.e(e, "Exception in CCAppSyncHandler::removeCompletedSchedulesOlderThanToday()");
		}
	}

	/**
	 * Abandons the sync. With a context it deletes the synced tables, shows a long toast naming
	 * the failed resource and restarts at the login screen; without one it runs appSyncDone like a
	 * finished sync.
	 */
	private void appOnBoardingFailed(String resourceName) {

		try {
			// Without a context there is no way to start LoginActivity here, so the tables are
			// left as they are and the completion path runs instead.
			if (context == null) {
				Timber.d("In appOnBoardingFailed(), context is null, do not clear the tables");
				appSyncDone();
			}
			else {
				// Delete all the rows in the Tables.
				DAORegistry.getInstance().getDAO(User.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(StageUser.class.getName()).deleteAll();

				// Campaign, event, round, institution, summary, tenant, terms, schedule and config
				// tables are emptied in turn; tables not listed here, such as Module and
				// CustomCCOnboardConfig, keep their rows.
				DAORegistry.getInstance().getDAO(CampaignTO.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(EventTO.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(RoundTO.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(Institution.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(CityInstSummary.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(ParticipatingCampaign.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(CampaignTenant.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(CampaignTermsTO.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(Schedule.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(FeedbackConfig.class.getName()).deleteAll();
				DAORegistry.getInstance().getDAO(WinnerConfig.class.getName()).deleteAll();

				// The resource name replaces the placeholder in the message; callers pass class
				// simple names or short texts such as "CityList is 0".
				Toast toast = Toast.makeText(FrameworkUtils.getInstance().getContext(), AppConstants.APP_ONBOARDING_FAILED_MSG
						.replaceAll(AppConstants.RESOURCE_NAME_PLACEHOLDER, resourceName), Toast.LENGTH_LONG);

				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();

				Intent loginIntent = new Intent(context, LoginActivity.class);
				// NEW_TASK with CLEAR_TASK starts login in a fresh task and removes the existing
				// activities, so back does not return to a half-synced screen.
				loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				// The transition call casts the context to Activity, so the handler is expected to
				// be built with an Activity; with any other Context the cast throws after login
				// has started, and the catch logs it.
				context.startActivity(loginIntent);
				((Activity)context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
			}
		}
		catch(Exception e) {
			Timber.e(e, "Exception in CCAppSyncHandler::appOnBoardingFailed()");
		}
	}

    /**
     * Builds a where condition from the given query template, binding the
     * module attach id as a query argument.
     */
    private static WhereCondition buildAttachIdCondition(String queryTemplate, String attachId) {
        // The quoted forms are replaced first so that a template like col = "<placeholder>"
        // becomes col = ? rather than col = "?". A quoted '?' would be matched as a literal string
        // and not bound. The bare form is replaced last, for templates without quotes. All calls
        // treat the placeholder as a regular expression, because they use replaceAll.
        String query = queryTemplate
                .replaceAll("'" + QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER + "'", "?")
                .replaceAll("\"" + QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER + "\"", "?")
                .replaceAll(QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER, "?");
        // One bind value is passed, so the template is expected to hold the placeholder once; each
        // "?" needs its own argument.
        return new WhereCondition.StringCondition(query, attachId);
    }

    /**
     * Handles response of WinnerModConfigs from report module table
     * and issues PUT requests to local DB.
     */
    private class WinnerConfigFromReportModuleTaskCompleteListener
            extends AsyncTaskCompletedListenerImpl<WinnerModConfigRespTO> {
        /**
         * Module rows that have winner configs, in query order; the index below picks the one
         * whose reply is awaited.
         */
        private List<com.evsarel.stage.common.pojos.Module> moduleList = null;
        private int reportModuleTOPosInList = 0;

        public WinnerConfigFromReportModuleTaskCompleteListener(List<com.evsarel.stage.common.pojos.Module> moduleList) {
            this.moduleList = moduleList;
        }

        @Override
        public void asyncTaskCompleted(int taskID, WinnerModConfigRespTO respTO) {
            try {
                /**
                 * Check the response data and make the necessary DB operations
                 */
                if ( (taskID != WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID.intValue()
                        || respTO == null) ) {
                    Timber.d("In CCAppSyncHandler::WinnerConfigFromReportModuleTaskCompleteListener, " +
                            "incorrect taskId or respTO is null");
                    appOnBoardingFailed(WinnerModConfigTO.class.getSimpleName());
                    return;
                }
                if (respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
                    Timber.d("In CCAppSyncHandler::WinnerConfigFromReportModuleTaskCompleteListener, respTO = %s", respTO);
                    for (WinnerModConfigTO winnerModConfigTO : respTO.getResponse()) {
                        // The round id comes from the Module at the current index, and toId 51
                        // matches the id passed to the PUT below.
                        winnerModConfigTO.setRoundId(this.moduleList.get(this.reportModuleTOPosInList).getRoundId());
                        winnerModConfigTO.setToId(51);
                    }
                    /**
                     * Store all the configs of this round in the local DB.
                     */
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, 51,
                            "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                } else {
                    Timber.d("In CCAppSyncHandler::WinnerConfigFromReportModuleTaskCompleteListener, respTO.getResponse() is " +
                            "null or size() < 1. Moving to GET of WinnerModConfig for next round in the campaign.");
                }

                /**
                 * See if there are more winner configs to GET
                 */
                if (this.reportModuleTOPosInList >= (this.moduleList.size() - 1) ) {
                    Timber.d("got all the WinnerModConfigs for all the rounds. start getting result table names for all the WinnerModConfigs");
                    // After the last module the attach pass begins again from module 0 with a
                    // fresh WinnerAttachConfigReportModuleTaskCompleteListener.
                    ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
                    moduleAttachConfigTO.setModuleConfigID(this.moduleList.get(0).getModuleId());
                    moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    moduleAttachConfigTO.setAttachId(this.moduleList.get(0).getRoundId());
                    moduleAttachConfigTO.setCampaignId(this.moduleList.get(0).getCampaignId());
                    moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.moduleList.get(0).getCampaignId()));
                    ModuleAttachConfigTask moduleAttachConfigTask =
                            new ModuleAttachConfigTask(
                                    ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
                                    null, new WinnerAttachConfigReportModuleTaskCompleteListener(this.moduleList),
                                    moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName()
                            );
                    moduleAttachConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigTask.execute();
                } else {
                    // Advance first, then request, so the next reply is matched to the module at
                    // the new index.
                    ++ this.reportModuleTOPosInList;
                    WinnerModConfigTO winnerModConfigTO = new WinnerModConfigTO();
                    winnerModConfigTO.setCampaignId(this.moduleList.get(this.reportModuleTOPosInList).getCampaignId());
                    winnerModConfigTO.setId(this.moduleList.get(this.reportModuleTOPosInList).getModuleId());
                    winnerModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.moduleList.get(this.reportModuleTOPosInList).getCampaignId()));
                    winnerModConfigTO.setWinnerData(null);
                    WinnerModuleConfigTask winnerModuleConfigTask =
                            new WinnerModuleConfigTask(
                                    WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID,
                                    null, this, winnerModConfigTO, "GET", null, winnerModConfigTO.getRespToName()
                            );
                    winnerModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    winnerModuleConfigTask.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::WinnerModConfigTaskCompleteListener ");
            }
        }
    }

    /**
     * Sets the result table name on local WinnerConfig rows, one module at a time, then hands over
     * to syncCustomCCOnboardModConfigsFromReportModule.
     */
    private class WinnerAttachConfigReportModuleTaskCompleteListener
            extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO> {
        private List<com.evsarel.stage.common.pojos.Module> moduleList = null;
        private int reportModuleTOPosInList = 0;

        public WinnerAttachConfigReportModuleTaskCompleteListener(List<com.evsarel.stage.common.pojos.Module> moduleList) {
            this.moduleList = moduleList;
        }

        @Override
        public void asyncTaskCompleted(int taskID, ModuleAttachConfigRespTO respTO) {
            try {
                /**
                 * Check the response data and make the necessary DB operations
                 */
                if ( (taskID != ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID.intValue()
                        || respTO == null) ) {
                    Timber.d("In CCAppSyncHandler::WinnerAttachConfigReportModuleTaskCompleteListener, " +
                            "incorrect taskId or respTO is null");
                    appOnBoardingFailed(ModuleAttachConfigTO.class.getSimpleName() + " For WinnerConfig");
                    return;
                }
                if (respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
                    Timber.d("In CCAppSyncHandler::WinnerAttachConfigReportModuleTaskCompleteListener, respTO = %s", respTO);
                    // Only the first attach config is read; the cast matches the element type the
                    // reply holds.
                    ModuleAttachConfigTO moduleAttachConfigTO = (ModuleAttachConfigTO) respTO.getResponse().get(0);
                    if (moduleAttachConfigTO.getResultTable() != null) {
                        AbstractDao dao = DAORegistry.getInstance().getDAO(
                                WinnerConfig.class.getName());
                        /**
                         * Build query
                         */
                        WhereCondition condition = buildAttachIdCondition(
                                QueryConstants.QRY_WINNER_CONFIG_BY_MODULE_ATTACH_ID,
                                moduleAttachConfigTO.getAttachId());
                        /**
                         * Fire the query and handle the result
                         */
                        List configList = dao.queryBuilder().where(
                                condition
                        ).list();
                        // The local config is found by attach id through buildAttachIdCondition,
                        // which binds the id; only the first match is updated.
                        if (configList != null && configList.size() >= 1) {
                            WinnerConfig modCfg = (WinnerConfig) configList.get(0);
                            modCfg.setResultTable(moduleAttachConfigTO.getResultTable());
                            dao.update(modCfg);
                        } else {
                            Timber.d("Updating result table name failed for WinnerModuleConfig id = %s",
                                    moduleAttachConfigTO.getModuleConfigID());
                        }
                    }
                } else {
                    Timber.d("In CCAppSyncHandler::WinnerAttachConfigReportModuleTaskCompleteListener, respTO.getResponse() is " +
                            "null or size() < 1. Moving to GET of WinnerModAttachConfig for next round in the campaign.");
                }

                /**
                 * See if there are more winner attach configs to GET
                 */
                if (this.reportModuleTOPosInList >= (this.moduleList.size() - 1) ) {
                    Timber.d("got all the WinnerModAttachConfigs. Sync CustomCCOnboardModConfigs.");
                    syncCustomCCOnboardModConfigsFromReportModule();
                } else {
                    ++ this.reportModuleTOPosInList;
                    ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
                    moduleAttachConfigTO.setModuleConfigID(this.moduleList.get(this.reportModuleTOPosInList).getModuleId());
                    moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    moduleAttachConfigTO.setAttachId(this.moduleList.get(this.reportModuleTOPosInList).getRoundId());
                    moduleAttachConfigTO.setCampaignId(this.moduleList.get(this.reportModuleTOPosInList).getCampaignId());
                    moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.moduleList.get(this.reportModuleTOPosInList).getCampaignId()));

                    ModuleAttachConfigTask moduleAttachConfigTask =
                            new ModuleAttachConfigTask(
                                    ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
                                    null, this, moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName()
                            );
                    moduleAttachConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigTask.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::WinnerAttachConfigReportModuleTaskCompleteListener");
            }
        }
    }

    /**
     * Attach pass for feedback configs found through the report module table; after the last
     * module it starts the winner configs of that table.
     */
    private class FeedbackAttachConfigReportModuleTaskCompleteListener
            extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO> {
        private List<com.evsarel.stage.common.pojos.Module> moduleList = null;
        private int reportModuleTOPosInList = 0;

        public FeedbackAttachConfigReportModuleTaskCompleteListener(List<com.evsarel.stage.common.pojos.Module> moduleList) {
            this.moduleList = moduleList;
        }

        @Override
        public void asyncTaskCompleted(int taskID, ModuleAttachConfigRespTO respTO) {
            try {
                /**
                 * Check the response data and make the necessary DB operations
                 */
                if ( (taskID != ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID.intValue()
                        || respTO == null) ) {
                    Timber.d("In CCAppSyncHandler::FeedbackAttachConfigReportModuleTaskCompleteListener, " +
                            "incorrect taskId or respTO is null");
                    appOnBoardingFailed(ModuleAttachConfigTO.class.getSimpleName() + " For FeedbackConfig");
                    return;
                }
                if (respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
                    Timber.d("In CCAppSyncHandler::FeedbackAttachConfigReportModuleTaskCompleteListener, respTO = %s", respTO);
                    ModuleAttachConfigTO moduleAttachConfigTO = (ModuleAttachConfigTO) respTO.getResponse().get(0);
                    if (moduleAttachConfigTO.getResultTable() != null) {
                        AbstractDao dao = DAORegistry.getInstance().getDAO(
                                FeedbackConfig.class.getName());
                        /**
                         * Build query
                         */
                        WhereCondition condition = buildAttachIdCondition(
                                QueryConstants.QRY_FEEDBACK_CONFIG_BY_MODULE_ATTACH_ID,
                                moduleAttachConfigTO.getAttachId());
                        /**
                         * Fire the query and handle the result
                         */
                        List configList = dao.queryBuilder().where(
                                condition
                        ).list();
                        // A missing local config only logs the module config id and moves on; it
                        // does not abort the sync.
                        if (configList != null && configList.size() >= 1) {
                            FeedbackConfig modCfg = (FeedbackConfig) configList.get(0);
                            modCfg.setResultTable(moduleAttachConfigTO.getResultTable());
                            dao.update(modCfg);
                        } else {
                            Timber.d("Updating result table name failed for feedbackModuleConfig id = %s",
                                    moduleAttachConfigTO.getModuleConfigID());
                        }
                    }
                } else {
                    Timber.d("In CCAppSyncHandler::FeedbackAttachConfigReportModuleTaskCompleteListener, respTO.getResponse() is " +
                            "null or size() < 1. Moving to GET of FeedbackModuleAttachConfig for next round in the campaign.");
                }

                /**
                 * See if there are more feedback attach configs to GET
                 */
                if (this.reportModuleTOPosInList >= (this.moduleList.size() - 1) ) {
                    Timber.d("got all the FeedbackModAttachConfigs. start syncing WinnerConfigs from report module table");
                    syncWinnerModConfigsFromReportModuleTable();
                } else {
                    ++ this.reportModuleTOPosInList;
                    ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
                    moduleAttachConfigTO.setModuleConfigID(this.moduleList.get(this.reportModuleTOPosInList).getModuleId());
                    moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    moduleAttachConfigTO.setAttachId(this.moduleList.get(this.reportModuleTOPosInList).getRoundId());
                    moduleAttachConfigTO.setCampaignId(this.moduleList.get(this.reportModuleTOPosInList).getCampaignId());
                    moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.moduleList.get(this.reportModuleTOPosInList).getCampaignId()));

                    ModuleAttachConfigTask moduleAttachConfigTask =
                            new ModuleAttachConfigTask(
                                    ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
                                    null, this, moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName()
                            );
                    moduleAttachConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigTask.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::FeedbackAttachConfigTaskCompleteListener");
            }
        }
    }

    /**
     * Handles response of FeedbackModConfigs from report module table
     * and issues PUT requests to local DB.
     */
    private class FeedbackConfigFromReportModTaskCompleteListener
            extends AsyncTaskCompletedListenerImpl<FeedbackModConfigRespTO> {
        /**
         * Feedback Module rows from the report module table; their configs are fetched in list
         * order.
         */
        private List<com.evsarel.stage.common.pojos.Module> moduleList = null;
        private int reportModuleTOPosInList = 0;

        public FeedbackConfigFromReportModTaskCompleteListener(List<com.evsarel.stage.common.pojos.Module> moduleList) {
            this.moduleList = moduleList;
        }

        @Override
        public void asyncTaskCompleted(int taskID, FeedbackModConfigRespTO respTO) {
            try {
                /**
                 * Check the response data and make the necessary DB operations
                 */
                if ( (taskID != FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID.intValue()
                        || respTO == null) ) {
                    Timber.d("In CCAppSyncHandler::FeedbackConfigFromReportModTaskCompleteListener, " +
                            "incorrect taskId or respTO is null");
                    appOnBoardingFailed(FeedbackModConfigTO.class.getSimpleName());
                    return;
                }
                if (respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
                    Timber.d("In CCAppSyncHandler::FeedbackConfigFromReportModTaskCompleteListener, respTO = %s", respTO);
                    for (FeedbackModConfigTO feedbackModConfigTO : respTO.getResponse()) {
                        // Stamped with toId 52 and the current module's round id; 52 is also the
                        // id passed to the PUT.
                        feedbackModConfigTO.setRoundId(this.moduleList.get(this.reportModuleTOPosInList).getRoundId());
                        feedbackModConfigTO.setToId(52);
                    }
                    /**
                     * Store all the configs of this round in the local DB.
                     */
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, 52,
                            "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                } else {
                    Timber.d("In CCAppSyncHandler::FeedbackConfigFromReportModTaskCompleteListener, respTO.getResponse() is " +
                            "null or size() < 1. Moving to GET of FeedbackConfig for next round in the campaign");
                }

                /**
                 * See if there are more feedback configs to GET
                 */
                if (this.reportModuleTOPosInList >= (this.moduleList.size() - 1) ) {
                    Timber.d("got all the FeedbackModConfigs for all the rounds. start getting result table names for all the FeedbackModConfigs");
                    // The attach pass restarts at index 0 with a new listener, as in the other
                    // config listeners.
                    ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
                    moduleAttachConfigTO.setModuleConfigID(this.moduleList.get(0).getModuleId());
                    moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    moduleAttachConfigTO.setAttachId(this.moduleList.get(0).getRoundId());
                    moduleAttachConfigTO.setCampaignId(this.moduleList.get(0).getCampaignId());
                    moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.moduleList.get(0).getCampaignId()));
                    ModuleAttachConfigTask moduleAttachConfigTask =
                            new ModuleAttachConfigTask(
                                    ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
                                    null, new FeedbackAttachConfigReportModuleTaskCompleteListener(this.moduleList),
                                    moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName()
                            );
                    moduleAttachConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigTask.execute();
                } else {
                    ++ this.reportModuleTOPosInList;
                    FeedbackModConfigTO feedbackModConfigTO = new FeedbackModConfigTO();
                    feedbackModConfigTO.setCampaignId(this.moduleList.get(this.reportModuleTOPosInList).getCampaignId());
                    feedbackModConfigTO.setId(this.moduleList.get(this.reportModuleTOPosInList).getModuleId());
                    feedbackModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.moduleList.get(this.reportModuleTOPosInList).getCampaignId()));
                    feedbackModConfigTO.setClasswiseKeys(null);
                    FeedbackModuleConfigTask feedbackModuleConfigTask =
                            new FeedbackModuleConfigTask(
                                    FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID,
                                    null, this, feedbackModConfigTO, "GET", null, feedbackModConfigTO.getRespToName()
                            );
                    feedbackModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    feedbackModuleConfigTask.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::FeedbackConfigFromReportModTaskCompleteListener");
            }
        }
    }

    /**
     * Attach pass for custom CC onboard configs found through the rounds table; when it ends, the
     * chain moves to the report module table, starting with feedback configs.
     */
    private class CustomCCOnboardAttachConfigTaskCompleteListener
            extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO> {
        private List<RoundTO> roundTOs = null;
        private int roundTOPosInList = 0;

        public CustomCCOnboardAttachConfigTaskCompleteListener(List<RoundTO> roundTOs) {
            this.roundTOs = roundTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskID, ModuleAttachConfigRespTO respTO) {
            try {
                /**
                 * Check the response data and make the necessary DB operations
                 */
                if ( (taskID != ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID.intValue()
                        || respTO == null) ) {
                    Timber.d("In CCAppSyncHandler::CustomCCOnboardAttachConfigTaskCompleteListener, " +
                            "incorrect taskId or respTO is null");
                    appOnBoardingFailed(ModuleAttachConfigTO.class.getSimpleName() + "For CustomCCOnboard");
                    return;
                }
                if (respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
                    Timber.d("In CCAppSyncHandler::CustomCCOnboardAttachConfigTaskCompleteListener, respTO = %s", respTO);
                    // Only the first element of the reply is read.
                    ModuleAttachConfigTO moduleAttachConfigTO = (ModuleAttachConfigTO) respTO.getResponse().get(0);
                    if (moduleAttachConfigTO.getResultTable() != null) {
                        AbstractDao dao = DAORegistry.getInstance().getDAO(
                                CustomCCOnboardConfig.class.getName());
                        /**
                         * Build query
                         */
                        WhereCondition condition = buildAttachIdCondition(
                                QueryConstants.QRY_CUSTOM_CC_ONBAORD_CONFIG_BY_MODULE_ATTACH_ID,
                                moduleAttachConfigTO.getAttachId());
                        /**
                         * Fire the query and handle the result
                         */
                        List configList = dao.queryBuilder().where(
                                condition
                        ).list();
                        if (configList != null && configList.size() >= 1) {
                            CustomCCOnboardConfig modCfg = (CustomCCOnboardConfig) configList.get(0);
                            modCfg.setResultTable(moduleAttachConfigTO.getResultTable());
                            dao.update(modCfg);
                        } else {
                            Timber.d("Updating result table name failed for CustomCCOnboardConfig id = %s",
                                    moduleAttachConfigTO.getModuleConfigID());
                        }
                    }
                } else {
                    Timber.d("In CCAppSyncHandler::CustomCCOnboardAttachConfigTaskCompleteListener, respTO.getResponse() is " +
                            "null or size() < 1. Moving to GET of CustomCCModAttachConfig for next round in the campaign.");
                }

                /**
                 * See if there are more custom CC onboard attach configs to GET
                 */
                if (this.roundTOPosInList >= (this.roundTOs.size() - 1) ) {
                    Timber.d("got all the CustomCCOnbaordModAttachConfigs. check configIds from report module table.");
                    // Round-based configs are done; the chain continues with config ids from the
                    // report module table.
                    syncFeedbackConfigByIdsFromReportModuleTable();
                } else {
                    ++ this.roundTOPosInList;
                    ModuleAttachConfigTO moduleAttachConfigTO = new ModuleAttachConfigTO();
                    moduleAttachConfigTO.setModuleConfigID(this.roundTOs.get(this.roundTOPosInList).getCcOnboardModuleID());
                    moduleAttachConfigTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    moduleAttachConfigTO.setAttachId(this.roundTOs.get(this.roundTOPosInList).getRoundId());
                    moduleAttachConfigTO.setCampaignId(this.roundTOs.get(this.roundTOPosInList).getCampaignId());
                    moduleAttachConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(
                            this.roundTOs.get(this.roundTOPosInList).getCampaignId()));

                    ModuleAttachConfigTask moduleAttachConfigTask =
                            new ModuleAttachConfigTask(
                                    ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID,
                                    null, this, moduleAttachConfigTO, "GET", null, moduleAttachConfigTO.getRespToName()
                            );
                    moduleAttachConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigTask.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::CustomCCOnboardAttachConfigTaskCompleteListener");
            }
        }
    }

    /**
     * Turns a template into bindable SQL: quoted placeholders first, so "col = 'PH'" becomes "col
     * = ?" rather than "col = '?'", then bare ones. replaceAll reads the placeholder as a regex,
     * and the caller must supply one bind value per "?".
     */
    private static String toBindableQuery(String query, String placeholder)
    {
        return query.replaceAll("'" + placeholder + "'", "?")
                    .replaceAll("\"" + placeholder + "\"", "?")
                    .replaceAll(placeholder, "?");
    }
    /**
     * Downloads feedback module configs for rounds from the rounds table, one round per request,
     * then starts the feedback attach pass from the first round.
     */
    private class FeedbackModConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<FeedbackModConfigRespTO>
    {
        private int roundTOPosInList = 0; // used by listeners of GET task on FeedbackModConfig; Helps to do GET for next round rather than for all rounds

        private List<RoundTO> roundTOs = null; // used by listeners of GET task on FeedbackModConfig

        public FeedbackModConfigTaskCompleteListener(List<RoundTO> theRoundTOs)
        {
            roundTOs = theRoundTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskID, FeedbackModConfigRespTO respTO)
        {
            try
            {
                // A mismatch or null reply aborts the sync; an empty reply only moves on to the
                // next round.
                if (taskID != FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID || respTO==null)
                {
                    Timber.d("In CCAppSyncHandler::FeedbackModConfigTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(FeedbackModConfigTO.class.getSimpleName());
                    return;
                }

                if (respTO.getResponse()!=null && respTO.getResponse().size() >= 1)
                {
                    Timber.d("In CCAppSyncHandler::FeedbackModConfigTaskCompleteListener, respTO = %s",respTO);
                    // feedback Configs are fetched one round at a time,
                    // so the round id is put on each of them again.
                    for (FeedbackModConfigTO each_to : respTO.getResponse())
                    {
                        each_to.setRoundId(roundTOs.get(roundTOPosInList).getRoundId());
                        each_to.setToId(52);
                    }

                    FrameworkUtils.getInstance().getEvsaRelBaseFactory()
                        .doLocalDBOperation(respTO, 52, "PUT",FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                }
                else
                {
                    Timber.d("In CCAppSyncHandler::FeedbackModConfigTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of FeedbackConfig for next round in the campaign");
                }

                // Once all rounds are completed, we shall do GET of feedback attach Configs of all rounds
                if(roundTOPosInList >= roundTOs.size() - 1)
                {
                    Timber.d("got all the FeedbackModConfigs for all the rounds. start getting result table names for all the FeedbackModConfigs");

                    // do GET of feedback attach Config of first round in the campaign
                    ModuleAttachConfigTO requestTO = new ModuleAttachConfigTO();
                    // The attach request names the round's feedback module config and attaches by
                    // round id.
                    requestTO.setModuleConfigID(roundTOs.get(0).getFeedbackModuleID());
                    requestTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    requestTO.setAttachId(roundTOs.get(0).getRoundId());
                    requestTO.setCampaignId(roundTOs.get(0).getCampaignId());
                    requestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(0).getCampaignId()));

                    // A fresh listener, so the attach pass counts rounds from 0 again.
                    ModuleAttachConfigTask moduleAttachConfigtask = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID , null, new FeedbackAttachConfigTaskCompleteListener(roundTOs), requestTO, "GET", null,requestTO.getRespToName());
                    moduleAttachConfigtask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigtask.execute();
                }
                else
                {
                    // do GET of feedback Config of next round
                    roundTOPosInList++;

                    FeedbackModConfigTO feedbackMCRequestTO = new FeedbackModConfigTO();
                    feedbackMCRequestTO.setCampaignId(roundTOs.get(roundTOPosInList).getCampaignId());
                    feedbackMCRequestTO.setId(roundTOs.get(roundTOPosInList).getFeedbackModuleID());
                    feedbackMCRequestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(roundTOPosInList).getCampaignId()));
                    feedbackMCRequestTO.setClasswiseKeys(null);
                    FeedbackModuleConfigTask feedbackModuleConfigTask = new FeedbackModuleConfigTask
                            (FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID, null, this, feedbackMCRequestTO, "GET" ,null, feedbackMCRequestTO.getRespToName());
                    feedbackModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    feedbackModuleConfigTask.execute();
                }

            }
            catch(Exception e)
            {
                Timber.e(e,"Exception in CCAppSyncHandler::FeedbackModConfigTaskCompleteListener");
            }
        }
    }

    /**
     * Attach pass for feedback configs from the rounds table; after the last round it starts
     * syncWinnerModConfigs.
     */
    private class FeedbackAttachConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO>
    {
        private int roundTOPosInList = 0; // used by listeners of GET task on FeedbackAttachConfig; Helps to do GET for next round
        private List<RoundTO> roundTOs = null; // used by listeners of GET task on FeedbackAttachConfig

        public FeedbackAttachConfigTaskCompleteListener(List<RoundTO> roundTOs)
        {
            this.roundTOs = roundTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskID, ModuleAttachConfigRespTO respTO) {

            try
            {
                if (taskID != ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID || respTO == null)
                {
                    Timber.d("In CCAppSyncHandler::FeedbackAttachConfigTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(ModuleAttachConfigTO.class.getSimpleName() + " For FeedbackConfig");
                    return;
                }

                if (respTO.getResponse()!=null && respTO.getResponse().size() >= 1)
                {
                    Timber.d("In CCAppSyncHandler::FeedbackAttachConfigTaskCompleteListener, respTO = %s",respTO);

                    ModuleAttachConfigTO attachConfigTO = respTO.getResponse().get(0);

                    if (attachConfigTO.getResultTable()!= null)
                    {
                        AbstractDao dao = DAORegistry.getInstance().getDAO(FeedbackConfig.class.getName());
                        // The query gets "?" in place of the attach-id placeholder, and the id is
                        // supplied as the one bind argument.
                        String qry = toBindableQuery(QueryConstants.QRY_FEEDBACK_CONFIG_BY_MODULE_ATTACH_ID, QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER);
                        List<FeedbackConfig> feedbackConfigs = dao.queryBuilder().where(new WhereCondition.StringCondition(qry, attachConfigTO.getAttachId())).list();

                        if (feedbackConfigs!=null && feedbackConfigs.size() >= 1)
                        {
                            FeedbackConfig feedbackConfig = feedbackConfigs.get(0);
                            feedbackConfig.setResultTable(attachConfigTO.getResultTable());

                            dao.update(feedbackConfig);
                        }
                        else
                        {
                            Timber.d("Updating result table name failed for feedbackModuleConfig id = %s", attachConfigTO.getModuleConfigID());
                        }
                    }
                }
                else
                {
                    Timber.d("In CCAppSyncHandler::FeedbackAttachConfigTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of FeedbackModuleAttachConfig for next round in the campaign.");
                }

                // Once all rounds are completed, move on to syncing winner Configs
                if(roundTOPosInList >= roundTOs.size() - 1)
                {
                    Timber.d("got all the FeedbackModAttachConfigs. start syncing WinnerConfigs");

                    syncWinnerModConfigs();
                }
                else
                {
                    // do GET of feedback attach Config of next round
                    roundTOPosInList++;

                    ModuleAttachConfigTO requestTO = new ModuleAttachConfigTO();
                    requestTO.setModuleConfigID(roundTOs.get(roundTOPosInList).getFeedbackModuleID());
                    requestTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    requestTO.setAttachId(roundTOs.get(roundTOPosInList).getRoundId());
                    requestTO.setCampaignId(roundTOs.get(roundTOPosInList).getCampaignId());
                    requestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(roundTOPosInList).getCampaignId()));

                    ModuleAttachConfigTask moduleAttachConfigtask = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID , null, this, requestTO, "GET", null,requestTO.getRespToName());
                    moduleAttachConfigtask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigtask.execute();
                }

            }
            catch(Exception e)
            {
                Timber.e(e,"Exception in CCAppSyncHandler::FeedbackAttachConfigTaskCompleteListener");
            }
        }
    }

    /**
     * Downloads winner configs for rounds from the rounds table, one round at a time; the round
     * list and index persist because this same listener receives each reply.
     */
    private class WinnerModConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<WinnerModConfigRespTO>
    {
        private int roundTOPosInList = 0; // used by listeners of GET task on WinnerModConfig; Helps to do GET for next round in the campaign
        private List<RoundTO> roundTOs = null;

        public WinnerModConfigTaskCompleteListener(List<RoundTO> theRoundTOs)
        {
            roundTOs = theRoundTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskID, WinnerModConfigRespTO respTO)
        {
            try
            {
                if (taskID != WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID || respTO==null)
                {
                    Timber.d("In CCAppSyncHandler::WinnerModConfigTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(WinnerModConfigTO.class.getSimpleName());
                    return;
                }

                if (respTO.getResponse()!=null && respTO.getResponse().size() >= 1)
                {
                    Timber.d("In CCAppSyncHandler::WinnerModConfigTaskCompleteListener, respTO = %s",respTO);

                    // winner Configs are fetched one round at a time,
                    // so the round id is put on each of them again.
                    for (WinnerModConfigTO each_to : respTO.getResponse())
                    {
                        each_to.setRoundId(roundTOs.get(roundTOPosInList).getRoundId());
                        each_to.setToId(51);
                    }

                    FrameworkUtils.getInstance().getEvsaRelBaseFactory()
                        .doLocalDBOperation(respTO, 51, "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                }
                else
                {
                    Timber.d("In CCAppSyncHandler::WinnerModConfigTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of WinnerModConfig for next round in the campaign.");
                }

                // Once all rounds are completed, we shall do GET of winner attach Configs of all rounds
                if(roundTOPosInList >= roundTOs.size() - 1)
                {
                    Timber.d("got all the WinnerModConfigs for all the rounds. start getting result table names for all the WinnerModConfigs");

                    // do GET of winner attach Config of first round in the campaign
                    ModuleAttachConfigTO requestTO = new ModuleAttachConfigTO();
                    // The first round's winner module id starts the attach pass.
                    requestTO.setModuleConfigID(roundTOs.get(0).getWinnerModuleID());
                    requestTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    requestTO.setAttachId(roundTOs.get(0).getRoundId());
                    requestTO.setCampaignId(roundTOs.get(0).getCampaignId());
                    requestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(0).getCampaignId()));

                    ModuleAttachConfigTask moduleAttachConfigtask = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID , null, new WinnerAttachConfigTaskCompleteListener(roundTOs), requestTO, "GET", null,requestTO.getRespToName());
                    moduleAttachConfigtask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigtask.execute();
                }
                else
                {
                    // do GET of winner Config of next round
                    roundTOPosInList++;

                    WinnerModConfigTO winnerMCRequestTO = new WinnerModConfigTO();
                    winnerMCRequestTO.setCampaignId(roundTOs.get(roundTOPosInList).getCampaignId());
                    winnerMCRequestTO.setId(roundTOs.get(roundTOPosInList).getWinnerModuleID());
                    winnerMCRequestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(roundTOPosInList).getCampaignId()));
                    winnerMCRequestTO.setWinnerData(null);

                    WinnerModuleConfigTask winnerModuleConfigTask = new WinnerModuleConfigTask(WinnerModuleConfigTask.WINNER_MODULE_CONFIG_TASK_ID, null, this, winnerMCRequestTO, "GET" ,null, winnerMCRequestTO.getRespToName());
                    winnerModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    winnerModuleConfigTask.execute();
                }

            }
            catch(Exception e)
            {
                Timber.e(e,"Exception in CCAppSyncHandler::WinnerModConfigTaskCompleteListener ");
            }
        }
    }

    /**
     * Attach pass for winner configs from the rounds table; its end hands over to
     * syncCustomCCOnboardModConfigs.
     */
    private class WinnerAttachConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ModuleAttachConfigRespTO>
    {
        private int roundTOPosInList = 0; // used by listeners of GET task on WinnerAttachConfig; Helps to do GET for next round
        private List<RoundTO> roundTOs = null; // used by listeners of GET task on WinnerAttachConfig

        public WinnerAttachConfigTaskCompleteListener(List<RoundTO> roundTOs)
        {
            this.roundTOs = roundTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskID, ModuleAttachConfigRespTO respTO) {

            try
            {
                if (taskID != ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID || respTO == null)
                {
                    Timber.d("In CCAppSyncHandler::WinnerAttachConfigTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(ModuleAttachConfigTO.class.getSimpleName() + " For WinnerConfig");
                    return;
                }

                if (respTO.getResponse()!=null && respTO.getResponse().size() >= 1)
                {
                    Timber.d("In CCAppSyncHandler::WinnerAttachConfigTaskCompleteListener, respTO = %s",respTO);

                    ModuleAttachConfigTO attachConfigTO = respTO.getResponse().get(0);

                    if (attachConfigTO.getResultTable()!= null)
                    {
                        AbstractDao dao = DAORegistry.getInstance().getDAO(WinnerConfig.class.getName());
                        // Same binding as in the feedback attach listener, here against
                        // WinnerConfig rows.
                        String qry = toBindableQuery(QueryConstants.QRY_WINNER_CONFIG_BY_MODULE_ATTACH_ID, QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER);
                        List<WinnerConfig> winnerConfigs = dao.queryBuilder().where(new WhereCondition.StringCondition(qry, attachConfigTO.getAttachId())).list();

                        if (winnerConfigs!=null && winnerConfigs.size() >= 1)
                        {
                            WinnerConfig winnerConfig = winnerConfigs.get(0);
                            winnerConfig.setResultTable(attachConfigTO.getResultTable());

                            dao.update(winnerConfig);
                        }
                        else
                        {
                            Timber.d("Updating result table name failed for WinnerModuleConfig id = %s", attachConfigTO.getModuleConfigID());
                        }
                    }
                }
                else
                {
                    Timber.d("In CCAppSyncHandler::WinnerAttachConfigTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of WinnerModAttachConfig for next round in the campaign.");
                }

                // Once all rounds are completed, move on to syncing CustomCCOnboard Configs
                if(roundTOPosInList >= roundTOs.size() - 1)
                {
                    Timber.d("got all the WinnerModAttachConfigs. Sync CustomCCOnboardModConfigs.");

                    // Winner configs are done; the chain goes on to custom CC onboard configs from
                    // the rounds table.
                    syncCustomCCOnboardModConfigs();
                }
                else
                {
                    // do GET of winner attach Config of next round
                    roundTOPosInList++;

                    ModuleAttachConfigTO requestTO = new ModuleAttachConfigTO();
                    requestTO.setModuleConfigID(roundTOs.get(roundTOPosInList).getWinnerModuleID());
                    requestTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    requestTO.setAttachId(roundTOs.get(roundTOPosInList).getRoundId());
                    requestTO.setCampaignId(roundTOs.get(roundTOPosInList).getCampaignId());
                    requestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(roundTOPosInList).getCampaignId()));

                    ModuleAttachConfigTask moduleAttachConfigtask = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID , null, this, requestTO, "GET", null,requestTO.getRespToName());
                    moduleAttachConfigtask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigtask.execute();
                }

            }
            catch(Exception e)
            {
                Timber.e(e,"Exception in CCAppSyncHandler::WinnerAttachConfigTaskCompleteListener");
            }
        }
    }

    /**
     * Downloads custom CC onboard configs per round from the rounds table and then starts the
     * attach pass, whose end leads to the report-module steps.
     */
    private class CustomCCOnboardModConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CustomCCOnboardModConfigRespTO>
    {
        private int roundTOPosInList = 0; // used by listeners of GET task on CustomCCOnboardModConfig; Helps to do GET for next round in the campaign
        private List<RoundTO> roundTOs = null;

        public CustomCCOnboardModConfigTaskCompleteListener(List<RoundTO> theRoundTOs)
        {
            roundTOs = theRoundTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskID, CustomCCOnboardModConfigRespTO respTO)
        {
            try
            {
                if (taskID != CustomCCOnboardModuleConfigTask.CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID || respTO==null)
                {
                    Timber.d("In CCAppSyncHandler::CustomCCOnboardModConfigTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(CustomCCOnboardModConfigTO.class.getSimpleName());
                    return;
                }

                if (respTO.getResponse()!=null && respTO.getResponse().size() >= 1)
                {
                    Timber.d("In CCAppSyncHandler::CustomCCOnboardModConfigTaskCompleteListener, respTO = %s",respTO);

                    for (CustomCCOnboardModConfigTO each_to : respTO.getResponse())
                    {
                        // toId 59 and the current round id are set before the PUT, which is called
                        // with the same id 59.
                        each_to.setToId(59);
                        each_to.setRoundId(roundTOs.get(roundTOPosInList).getRoundId());
                    }

                    FrameworkUtils.getInstance().getEvsaRelBaseFactory()
                        .doLocalDBOperation(respTO, 59, "PUT",FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                }
                else
                {
                    Timber.d("In CCAppSyncHandler::CustomCCOnboardModConfigTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of CustomCCOnboardModConfig for next round in the campaign.");
                }

                // Once all rounds are completed, we shall do GET of CustomCCOnboard result tables of all rounds
                if(roundTOPosInList >= roundTOs.size()-1)
                {
                    Timber.d("got all the CustomCCModConfigs for all the rounds. start getting result table names for all the CustomCCModConfigs");

                    // do GET of CustomCCOnboard result table name of first round in the campaign
                    ModuleAttachConfigTO requestTO = new ModuleAttachConfigTO();
                    requestTO.setModuleConfigID(roundTOs.get(0).getCcOnboardModuleID());
                    requestTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                    requestTO.setAttachId(roundTOs.get(0).getRoundId());
                    requestTO.setCampaignId(roundTOs.get(0).getCampaignId());
                    requestTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(0).getCampaignId()));

                    ModuleAttachConfigTask moduleAttachConfigtask = new ModuleAttachConfigTask(ModuleAttachConfigTask.MODULE_ATTACH_CONFIG_TASK_ID , null, new CustomCCOnboardAttachConfigTaskCompleteListener(roundTOs), requestTO, "GET", null,requestTO.getRespToName());
                    moduleAttachConfigtask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    moduleAttachConfigtask.execute();
                }
                else
                {
                    // do GET of CustomCCOnboard Config of next round
                    roundTOPosInList++;

                    CustomCCOnboardModConfigTO ccOnboardModConfigTO = new CustomCCOnboardModConfigTO();
                    ccOnboardModConfigTO.setCampaignId(roundTOs.get(roundTOPosInList).getCampaignId());
                    ccOnboardModConfigTO.setId(roundTOs.get(roundTOPosInList).getCcOnboardModuleID());
                    ccOnboardModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOs.get(roundTOPosInList).getCampaignId()));
                    ccOnboardModConfigTO.setCustomCCData(null);

                    CustomCCOnboardModuleConfigTask ccOnboardModuleConfigTask = new CustomCCOnboardModuleConfigTask
                                                                                    (CustomCCOnboardModuleConfigTask.CUSTOM_CC_ONBOARD_MODULE_CONFIG_TASK_ID, null, this, ccOnboardModConfigTO, "GET" ,null, ccOnboardModConfigTO.getRespToName());
                    ccOnboardModuleConfigTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    ccOnboardModuleConfigTask.execute();
                }

            }
            catch(Exception e)
            {
                Timber.e(e,"Exception in CCAppSyncHandler::CustomCCOnboardModConfigTaskCompleteListener");
            }
        }
    }

    /**
     * Doubles double quotes so the value can sit inside a "..." SQL string literal, e.g. a"b
     * becomes a""b. Matcher.quoteReplacement then escapes backslashes and dollar signs, because the
     * result is used as a replaceAll replacement; without it, a value holding "$1" would be read
     * as a group reference. The value must not be null.
     */
    private static String sqlLiteralValue(String value) {
        return Matcher.quoteReplacement(value.replace("\"", "\"\""));
    }

    /**
     * Walks the cities of each campaign in campaignTenantList, storing the gallery result table
     * name on the matching CityInstSummary row; after the last city of the last campaign it starts
     * feedback configs for rounds.
     */
    private class GalleryConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<GalleryConfigRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList = 0;
        /**
         * Cities of the campaign at campaignPosInList; replaced through setCityList when the
         * listener moves to the next campaign.
         */
        private List<CityInstSummary> cityList = null;
        private int cityPosInList = 0;

        public GalleryConfigTaskCompleteListener(List<CampaignTenant> campaignTenantList, List<CityInstSummary> cityList) {
            this.campaignTenantList = campaignTenantList;
            this.cityList = cityList;
        }

        public void setCityList(List<CityInstSummary> cityList) {
            this.cityList = cityList;
        }

        @Override
        public void asyncTaskCompleted(int taskId, GalleryConfigRespTO respTO) {
            try {
                if (taskId != GalleryConfigTask.GALLERY_CONFIG_TASK_ID.intValue() || respTO == null) {
                    Timber.d("In CCAppSyncHandler::GalleryConfigTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(GalleryConfigTO.class.getSimpleName());
                    return;
                }

                // An empty reply is not an error; the walk continues with the next city.
                if (respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                    Timber.d("In CCAppSyncHandler::CampaignTermsTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of GalleryConfig for next city in the campaign.");
                } else {
                    Timber.d("In CCAppSyncHandler::GalleryConfigTaskCompleteListener, respTO = %s",respTO);
                    // Only the first config's result table is stored, and only when it is not
                    // null.
                    if (respTO.getResponse().get(0).getResultTable() != null) {
                        // Campaign id, city and stage user each pass through sqlLiteralValue,
                        // which doubles quotes and escapes dollar signs and backslashes for
                        // replaceAll, before their placeholders are replaced.
                        String query = QueryConstants.QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignTenantList.get(campaignPosInList).getCampaignId())).replaceAll(QueryConstants.CITY_PLACEHOLDER,
                                sqlLiteralValue(cityList.get(cityPosInList).getCity())).replaceAll (QueryConstants.STAGE_USER_ID_PLACEHOLDER, sqlLiteralValue(AppSharedPrefHandler.getInstance().getStageUserInUse()));

                        AbstractDao abstractDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                        List<CityInstSummary> existingPojos = abstractDao.queryBuilder().where(new WhereCondition.StringCondition(query)).list();
                        if (existingPojos != null && existingPojos.size() >=1) {
                            Timber.d("In GalleryConfigTaskCompleteListener, updating CityInstitutionSummary primary key = %d", existingPojos.get(0).getPkId());
                            // The row is loaded again by primary key before the update, and only
                            // its gallery table name is changed.
                            CityInstSummary pojo = (CityInstSummary) abstractDao.load(existingPojos.get(0).getPkId());
                            pojo.setGalleryResultTableName(respTO.getResponse().get(0).getResultTable());
                            abstractDao.update(pojo);
                        } else {
                            Timber.d("In GalleryConfigTaskCompleteListener, updating CityInstitutionSummary table, existingPojos is null or existingPojos.size() < 1. Updating gallery result table name to CityInstSummary table failed, " +
                                            "for keys campaignId = %s, city = %s", campaignTenantList.get(campaignPosInList).getCampaignId(), cityList.get(cityPosInList).getCity());
                        }
                    }
                }

                // Sample with campaigns A (cities x, y) and B (city z): replies go x, then y, then
                // the next-campaign branch loads B's cities and asks for z; after z both tests
                // pass and the feedback step starts.
                if (cityPosInList >= cityList.size() -1) {
                    if (campaignPosInList >= campaignTenantList.size() -1) {
                        Timber.d("In GalleryConfigTaskCompleteListener,got all the GalleryConfigs for all cities in all campaigns. " +
                                "Start getting FeedbackConfigs for all rounds in all campaigns.");

                        List<RoundTO> roundTOList;
                        AbstractDao abstractDao = DAORegistry.getInstance().getDAO(RoundTO.class.getName());
                        // Round query for feedback module ids, limited to campaignId when it is
                        // set.
                        if (campaignId == null) {
                            String query = QueryConstants.QRY_FEEDBACK_CONFIG_IDS_FROM_ROUNDS_TABLE;
                            roundTOList = abstractDao.queryBuilder().where(new WhereCondition.StringCondition(query)).list();
                        } else {
                            String query = QueryConstants.QRY_FEEDBACK_CONFIG_IDS_FROM_ROUNDS_TABLE_BY_CAMPAIGN_ID.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignId));
                            roundTOList = abstractDao.queryBuilder().where(new WhereCondition.StringCondition(query)).list();
                        }

                        // No round has a feedback config: skip to winner configs.
                        if (roundTOList == null || roundTOList.size() < 1) {
                            Timber.d("In CCAppSyncHandler::GalleryConfigTaskCompleteListener, no rounds have feedbackModConfig, check for WinnerModConfigs.");
                            syncWinnerModConfigs();
                            return;
                        }

                        FeedbackModConfigTO feedbackConfigTO = new FeedbackModConfigTO();
                        feedbackConfigTO.setCampaignId(roundTOList.get(0).getCampaignId());
                        feedbackConfigTO.setId(roundTOList.get(0).getFeedbackModuleID());
                        feedbackConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOList.get(0).getCampaignId()));
                        feedbackConfigTO.setClasswiseKeys(null);

                        FeedbackModuleConfigTask task = new FeedbackModuleConfigTask(FeedbackModuleConfigTask.FEEDBACK_MODULE_CONFIG_TASK_ID, null, new FeedbackModConfigTaskCompleteListener(roundTOList), feedbackConfigTO,
                                "GET", null, feedbackConfigTO.getRespToName());
                        task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                        task.execute();
                    } else {
                        // Cities for the next campaign are read from CityInstSummary again, since
                        // each campaign has its own set.
                        campaignPosInList++;

                        AbstractDao cityInstitutionSummaryAbstractDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                        String query = QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignTenantList.get(campaignPosInList).getCampaignId()));
                        Cursor cursor = cityInstitutionSummaryAbstractDao.getDatabase().rawQuery(query, null);
                        List<CityInstSummary> cityInstNamesList = CursorConversionFactory.getInstance().getCityInstName(cursor);
                        if (cityInstNamesList == null || cityInstNamesList.size() < 1) {
                            Timber.d("In CCAppSyncHandler::GalleryConfigTaskCompleteListener, cityList for campaignId = %s is null or cityList.size() < 1", campaignTenantList.get(campaignPosInList).getCampaignId());
                            return;
                        }

                        // The new list and the reset index must be in place before the request,
                        // because the reply is matched to cityList.get(cityPosInList).
                        setCityList(cityInstNamesList);
                        cityPosInList = 0;

                        GalleryConfigTO galleryConfigTO = new GalleryConfigTO();
                        galleryConfigTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                        galleryConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignTenantList.get(campaignPosInList).getCampaignId()));
                        galleryConfigTO.setCity(cityInstNamesList.get(cityPosInList).getCity());

                        GalleryConfigTask task = new GalleryConfigTask(GalleryConfigTask.GALLERY_CONFIG_TASK_ID, null, this, galleryConfigTO,
                                "GET", null, galleryConfigTO.getRespToName());
                        task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                        task.execute();
                    }
                } else {
                    cityPosInList++;

                    GalleryConfigTO galleryConfigTO = new GalleryConfigTO();
                    galleryConfigTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                    galleryConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignTenantList.get(campaignPosInList).getCampaignId()));
                    galleryConfigTO.setCity(cityList.get(cityPosInList).getCity());

                    GalleryConfigTask task = new GalleryConfigTask(GalleryConfigTask.GALLERY_CONFIG_TASK_ID, null, this, galleryConfigTO,
                            "GET", null, galleryConfigTO.getRespToName());
                    task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    task.execute();
                }

            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::GalleryConfigTaskCompleteListener ");
            }

        }
    }

    /**
     * Pages through schedules for the campaigns in campaignTenantList.
     * getSchedulesForNextCampaign, getSchedulesForCCTeamId and CCTeamTaskCompleteListener set the
     * fields below before each request, and the reply handler reads them to choose the next step:
     * another page, the next team, the pending team pass, the next campaign, or gallery configs.
     */
    private class ScheduleTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ScheduleRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList = 0;
        /**
         * Coordinator entries sent as ecdata for main-CC pages; also passed on to the team
         * requests.
         */
        private List<CoordinatorTO> coordinatorTOList = null;

        /**
         * Teams of the current campaign as returned by CCTeamTask; null until a team reply
         * arrives.
         */
        private List<CCTeamTO> ccTeamTOList = null;
        private int ccPosInTeamList = 0;

        /**
         * Page requested last; it goes up by one per full page and back to 1 for a new team or
         * campaign.
         */
        private int pageNum = 1;
        /**
         * True while main-CC pages are being fetched, false on the team path; it decides how the
         * next page is requested.
         */
        private boolean isMainCCSchedules = true;

        private boolean isGetMainCCSchedulesInSameCampaign = false;
        /**
         * Set when the user also has team-member rows in the campaign being fetched as main CC;
         * read after the last main page to start the team pass.
         */
        private boolean isGetChelaCCSchedulesInSameCampaign = false;

        public boolean isGetMainCCSchedulesInSameCampaign() {
            return isGetMainCCSchedulesInSameCampaign;
        }

        public void setGetMainCCSchedulesInSameCampaign(boolean getMainCCSchedulesInSameCampaign) {
            isGetMainCCSchedulesInSameCampaign = getMainCCSchedulesInSameCampaign;
        }

        public boolean isGetChelaCCSchedulesInSameCampaign() {
            return isGetChelaCCSchedulesInSameCampaign;
        }

        public void setGetChelaCCSchedulesInSameCampaign(boolean getChelaCCSchedulesInSameCampaign) {
            isGetChelaCCSchedulesInSameCampaign = getChelaCCSchedulesInSameCampaign;
        }

        public void setMainCCSchedules(boolean mainCCSchedules) {
            isMainCCSchedules = mainCCSchedules;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCampaignPosInList(int campaignPosInList) {
            this.campaignPosInList = campaignPosInList;
        }

        public void setCcPosInTeamList(int ccPosInTeamList) {
            this.ccPosInTeamList = ccPosInTeamList;
        }

        public void setCcTeamTOList(List<CCTeamTO> ccTeamTOList) {
            this.ccTeamTOList = ccTeamTOList;
        }

        public int getCampaignPosInList() {
            return campaignPosInList;
        }

        public int getCcPosInTeamList() {
            return ccPosInTeamList;
        }

        /**
         * posInList is the campaign the first request is for; callers set the page number and
         * pending flags after construction.
         */
        public ScheduleTaskCompleteListener(List<CampaignTenant> campaignTenantList, int posInList, List<CoordinatorTO> coordinatorTOList) {
            this.campaignTenantList = campaignTenantList;
            this.campaignPosInList = posInList;
            this.coordinatorTOList = coordinatorTOList;
        }

        @Override
        public void asyncTaskCompleted(int taskId, ScheduleRespTO respTO) {
            try {
                // A wrong task id or null reply aborts the whole sync, even on a later page.
                if (taskId != ScheduleTask.SCHEDULE_TASK_ID.intValue() || respTO == null) {
                    Timber.d("In CCAppSyncHandler::ScheduleTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(StageScheduleTO.class.getSimpleName());
                    return;
                }

                if (respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                   Timber.d("In CCAppSyncHandler::ScheduleTaskCompleteListener, respTO.getResponse() is nullor size() < 1. " +
                           "Moving to getting schedules for next campaign for this ccUser");
                } else {
                    Timber.d("In CCAppSyncHandler::ScheduleTaskCompleteListener, respTO = %s", respTO);

                    // Drop aborted/done schedules dated before today before saving to the local db
                    try {
                        Timber.d("schedule response list before clearing old aborted and completed schedules = %d",respTO.getResponse().size());
                        // Iterator.remove is used because the list is changed while it is walked;
                        // removing through the list itself would make the next iterator step throw
                        // ConcurrentModificationException.
                        Iterator<StageScheduleTO> stageScheduleTOIterator = respTO.getResponse().iterator();
                        while(stageScheduleTOIterator.hasNext()) {
                            StageScheduleTO tmpScheduleTO = stageScheduleTOIterator.next();
                            if ((tmpScheduleTO.getState() == AppConstants.SCHEDULE_STATES.SCHEDULE_ABORT.ordinal()) ||
                                    (tmpScheduleTO.getState() == AppConstants.SCHEDULE_STATES.SCHEDULE_DONE.ordinal())) {
                                long scheduleTimeInMillis = tmpScheduleTO.getWhen();
                                // Example: a done schedule whose 'when' is yesterday evening is
                                // dropped, because it falls before today at hour 0; an aborted one
                                // later today is kept, as are open schedules of any date.
                                if (scheduleTimeInMillis < DateTimeUtils.getInstance().getTodayTimeAtHourOfDay(0)) {
                                    stageScheduleTOIterator.remove();
                                }
                            }
                        }
                        Timber.d("schedule response list after clearing old aborted and completed schedules = %d",respTO.getResponse().size());
                    } catch (Exception e) {
                        // A failure in the filter is logged, and the page is stored as far as it
                        // was filtered.
                        Timber.e(e,"Exception in code added to clear old aborted and completed schedules");
                    }

                    // The page is stored with id 620 after filtering, so the dropped schedules are
                    // not written.
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, 620, "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());

                    // Each stored schedule with an id becomes a push topic subscription for this
                    // device.
                    for (StageScheduleTO obj : respTO.getResponse()) {
                        if (obj.getId() != null) {
                            Timber.d("In CCAppSyncHandler::ScheduleTaskCompleteListener(), Subscribing to scheduleId = %s", obj.getId());
                            FirebaseMessaging.getInstance().subscribeToTopic(obj.getId());
                        }
                    }
                }

                // A page of 25 or more means there may be another page; fewer means the current
                // team or campaign is done.
                if (respTO.getPayloadSize() >= 25) {
                    // Main-CC next page repeats the request with the same coordinator list and the
                    // next page number.
                    if (isMainCCSchedules) {
                        Timber.d("request for next page of MainCC schedules for this campaign");
                        pageNum++;

                        StageScheduleTO requestTO = new StageScheduleTO();
                        requestTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                        requestTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                        requestTO.setEcdata(coordinatorTOList);
                        requestTO.setInstitutionData(null);

                        OptionsTO optionsTO = new OptionsTO();
                        optionsTO.setPageno(pageNum);
                        optionsTO.setPagesize(25);
                        requestTO.setOptions(optionsTO);

                        ScheduleTask task = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID,
                                null,
                                this,
                                requestTO, "GET", null, requestTO.getRespToName());
                        task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                        task.execute();
                    } else {
                        Timber.d("request for next page of ChelaCC schedules for this campaign");
                        pageNum++;
                        // Team next page: getSchedulesForCCTeamId reads pageNum and the team index
                        // from this listener.
                        getSchedulesForCCTeamId(campaignTenantList, ccTeamTOList, this);
                    }
                } else if ((ccTeamTOList != null) && (ccPosInTeamList < ccTeamTOList.size()-1)){
                    // The next team in the same campaign starts at page 1.
                    Timber.d("getting schedules for next teamId");
                    setCcPosInTeamList(ccPosInTeamList+1);
                    pageNum = 1;
                    getSchedulesForCCTeamId(campaignTenantList, ccTeamTOList, this);
                } else if (isGetChelaCCSchedulesInSameCampaign) {
                    // Team pass after the main-CC pages; the flag is cleared so it runs once per
                    // campaign.
                    Timber.d("Getting mainCC schedules is done. Getting schedules for chelaCC in the same campaign");
                    setMainCCSchedules(false);
                    setGetChelaCCSchedulesInSameCampaign(false);
                    getSchedulesForChelaCC(campaignTenantList, campaignPosInList, coordinatorTOList, this);
                } else if (campaignPosInList < campaignTenantList.size()-1){
                        // Next campaign: getSchedulesForNextCampaign decides main or team again
                        // from that campaign's rows.
                        Timber.d("getting schedules for next campaign");
                        setCampaignPosInList(campaignPosInList+1);
                        pageNum = 1;
                        getSchedulesForNextCampaign(campaignTenantList, campaignPosInList, coordinatorTOList, this);
                } else {
                        Timber.d("In ScheduleTaskCompleteListener, got all the schedules, starting GET of galleryConfigs");
                        // The schedules are in the DB: the reminders of today's and tomorrow's
                        // schedules get their first run (a run already pending is kept).
                        TodaySchedulesNotifyJobService.reScheduleTodaySchedulesNotifyJobService();
                        TomorrowSchedulesNotifyJobService.reScheduleTomorrowSchedulesNotifyJobService();
                        // All schedules are in; gallery configs start from the first campaign.
                        getGalleryConfigs(campaignTenantList);
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::ScheduleTaskCompleteListener ");
            }
        }
    }

    /**
     * Receives the teams of one campaign and starts the schedule pages of the first team with the
     * shared ScheduleTaskCompleteListener, which then walks the other teams.
     */
    private class CCTeamTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CCTeamRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList = 0;
        private List<CoordinatorTO> coordinatorTOList = null;
        private ScheduleTaskCompleteListener scheduleTaskCompleteListener = null;

        public CCTeamTaskCompleteListener(List<CampaignTenant> campaignTenantList, int posInList, List<CoordinatorTO> coordinatorTOList, ScheduleTaskCompleteListener scheduleTaskCompleteListener ) {
            this.campaignTenantList = campaignTenantList;
            this.campaignPosInList = posInList;
            this.coordinatorTOList = coordinatorTOList;
            this.scheduleTaskCompleteListener = scheduleTaskCompleteListener;
        }

        @Override
        public void asyncTaskCompleted(int taskId, CCTeamRespTO respTO) {
            try {
                if (taskId != CCTeamTask.CC_TEAM_TASK_ID.intValue() || respTO == null) {
                    Timber.d("In CCAppSyncHandler::CCTeamTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(CCTeamTO.class.getSimpleName());
                    return;
                }

                Timber.d("In CCAppSyncHandler::CCTeamTaskCompleteListener, respTO = %s", respTO);
                if (respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                    Timber.d("In CCAppSyncHandler::CCTeamTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to getting schedules for next campaign.");
                    // No teams: skip to the next campaign, or to gallery configs after the last
                    // one. The schedule listener's position and page are set first, because the
                    // replies of getSchedulesForNextCampaign go to it.
                    if (campaignPosInList < campaignTenantList.size() - 1) {
                        scheduleTaskCompleteListener.setCampaignPosInList(campaignPosInList+1);
                        scheduleTaskCompleteListener.setPageNum(1);
                        getSchedulesForNextCampaign(campaignTenantList, campaignPosInList + 1,
                                coordinatorTOList, scheduleTaskCompleteListener);
                    } else {
                        Timber.d("In CCAppSyncHandler::CCTeamTaskCompleteListener, got all the schedules");
                        getGalleryConfigs(campaignTenantList);
                    }
                } else {
                    List<CCTeamTO> ccTeamTOList = respTO.getResponse();

                    // The team list and index 0 must be set before the request, since the reply
                    // handler tests them to reach the next team.
                    scheduleTaskCompleteListener.setCcTeamTOList(ccTeamTOList);
                    scheduleTaskCompleteListener.setCcPosInTeamList(0);

                    // Get schedules of the first team in the list
                    StageScheduleTO requestTO = new StageScheduleTO();
                    requestTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                    requestTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());

                    List<CoordinatorTO> coordinatorTOList = new ArrayList<CoordinatorTO>();
                    CoordinatorTO coordinatorTO = new CoordinatorTO();
                    // First page of the first team; later teams are requested through
                    // getSchedulesForCCTeamId.
                    coordinatorTO.setCcTeamId(ccTeamTOList.get(0).getId());
                    coordinatorTOList.add(coordinatorTO);

                    requestTO.setEcdata(coordinatorTOList);
                    requestTO.setInstitutionData(null);

                    OptionsTO optionsTO = new OptionsTO();
                    optionsTO.setPageno(1);
                    optionsTO.setPagesize(25);
                    requestTO.setOptions(optionsTO);

                    ScheduleTask task = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID,
                            null,
                            scheduleTaskCompleteListener,
                            requestTO, "GET", null, requestTO.getRespToName());
                    task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    task.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::CCTeamTaskCompleteListener");
            }
        }
    }

    /**
     * Walks the cities of each campaign and copies the server's counts into the matching
     * CityInstSummary row; at the end it starts either schedule sync (fullSync) or gallery
     * configs.
     */
    private class InstCitySummaryTaskCompleteListener extends AsyncTaskCompletedListenerImpl<InstCitySummaryRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList = 0;
        private List<String> cityList = null;
        private int cityPosInList = 0;

        public InstCitySummaryTaskCompleteListener(List<CampaignTenant> tenantList, List<String> passedCityList) {
            this.campaignTenantList = tenantList;
            this.cityList = passedCityList;
        }

        public void setCityList(List<String> cityList) {
            this.cityList = cityList;
        }

        @Override
        public void asyncTaskCompleted(int task_id, InstCitySummaryRespTO respTO) {
            try {
                if (task_id != InstCitySummaryTask.INST_CITY_SUMMARY_TASK_ID || respTO == null) {
                    Timber.d("In CCAppSyncHandler::InstCitySummaryTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(InstCitySummaryTO.class.getSimpleName());
                    return;
                }

                if (respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
                    Timber.d("In CCAppSyncHandler::InstCitySummaryTaskCompleteListener, respTO = %s", respTO);
                    // Only the first summary in the reply is read; its own campaign id and city,
                    // not the request's, select the local row.
                    InstCitySummaryTO instCitySummaryTO = respTO.getResponse().get(0);

                    String queryString = QueryConstants.QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY.
                            replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(instCitySummaryTO.getCampaignId())).
                            replaceAll(QueryConstants.CITY_PLACEHOLDER, sqlLiteralValue(instCitySummaryTO.getCity())).
                            replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, sqlLiteralValue(AppSharedPrefHandler.getInstance().getStageUserInUse()));
                    AbstractDao instCitySummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                    List<CityInstSummary> pojoList = instCitySummaryDao.queryBuilder().where(new WhereCondition.StringCondition(queryString)).list();
                    if (pojoList == null || pojoList.size() < 1) {
                        Timber.d("In InstCitySummaryTaskCompleteListener, updating CityInstitutionSummary table, " +
                                        "existingPojos is null or existingPojos.size() < 1. " +
                                        "updating target, scheduleId, reached, inprogress counts to CityInstSummary table failed, " +
                                        "for keys campaignId = %s, city = %s",
                                instCitySummaryTO.getCampaignId(), instCitySummaryTO.getCity());
                    } else {
                        Timber.d("In InstCitySummaryTaskCompleteListener, updating CityInstitutionSummary primary key = %d", pojoList.get(0).getPkId());
                        CityInstSummary pojo = (CityInstSummary) instCitySummaryDao.load(pojoList.get(0).getPkId());
                        // Each count is copied only when the server sent it, so a null count keeps
                        // the stored value.
                        if (instCitySummaryTO.getTargetCount() != null)
                            pojo.setTarget(instCitySummaryTO.getTargetCount());
                        if (instCitySummaryTO.getScheduledCount() != null)
                            pojo.setScheduled(instCitySummaryTO.getScheduledCount());
                        if (instCitySummaryTO.getInprogressCount() != null)
                            pojo.setInProgress(instCitySummaryTO.getInprogressCount());
                        if (instCitySummaryTO.getReachCount() != null)
                            pojo.setReached(instCitySummaryTO.getReachCount());
                        if (instCitySummaryTO.getInstRejected() != null)
                            pojo.setRejected(instCitySummaryTO.getInstRejected());
                        instCitySummaryDao.update(pojo);
                    }
                } else {
                    Timber.d("In CCAppSyncHandler::InstCitySummaryTaskCompleteListener, respTO.getResponse() is null" +
                            " or size() < 1. Moving to GET of InstCitySummary for next city in the campaign.");
                }
                // Same two-level walk as the gallery listener: next city, else next campaign with
                // freshly queried cities, else the end.
                if (cityPosInList >= (cityList.size() - 1)) {
                    //Finished getting all cities for the given campaignId
                    if (campaignPosInList >= (campaignTenantList.size() - 1)) {
                        // Schedules are fetched only in a full sync; campaignPosInList is reset to
                        // 0 so the schedule pass starts at the first campaign.
                        if (fullSync) {
                            campaignPosInList = 0;
                            Timber.d("In InstCitySummaryTaskCompleteListener, got CityInstSummary for all the cities in the campaign, start getting schedules for all the campaigns for this ccUser");
                            if (campaignId == null) {
                                //campaignId has not been mentioned, should be taken as full sync
                                DAORegistry.getInstance().getDAO(Schedule.class.getName()).deleteAll();
                            }
                            String qryString;
                            // The schedule requests identify the user with a single coordinator
                            // entry that holds only the stage user id.
                            List<CoordinatorTO> ecDataList = new ArrayList<>();
                            CoordinatorTO ecData = new CoordinatorTO();
                            ecData.setEcuserid(AppSharedPrefHandler.getInstance().getStageUserInUse());
                            ecDataList.add(ecData);

                            // A new listener for the schedule pass; its flags are cleared here and
                            // then set from the role rows below.
                            ScheduleTaskCompleteListener scheduleTaskCompleteListener = new ScheduleTaskCompleteListener(campaignTenantList, campaignPosInList, ecDataList);
                            scheduleTaskCompleteListener.setPageNum(1);
                            scheduleTaskCompleteListener.setGetChelaCCSchedulesInSameCampaign(false);
                            scheduleTaskCompleteListener.setGetMainCCSchedulesInSameCampaign(false);
                            Timber.d("campaignTenant List passed to SchedulesTaskCompleteListener = %s", campaignTenantList);
                            qryString = QueryConstants.QRY_IS_MAIN_CC_FROM_CITY_INST_SUMMARY_BY_CAMPAIGN_ID_AND_STAGE_USER_ID.
                                    replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignTenantList.get(campaignPosInList).getCampaignId())).
                                    replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, sqlLiteralValue(AppSharedPrefHandler.getInstance().getStageUserInUse()));
                            AbstractDao cityInstSummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                            List<CityInstSummary> cityInstSummaryList = cityInstSummaryDao.queryBuilder().where(new WhereCondition.StringCondition(qryString)).list();

                            // No role row for the first campaign aborts the sync.
                            if (cityInstSummaryList == null || cityInstSummaryList.size() < 1) {
                                Timber.d("Checking if mainCC or ChelaCC before getting schedules. Did not get isMainCC or isTeamMemberCC for given campaignId and stageUserId");
                                appOnBoardingFailed("Could not get isMainCC or isTeamMemberCC for schedules");
                            } else {
                                boolean getMainCCSchedulesInSameCampaign = false;
                                boolean getChelaCCSchedulesInSameCampaign = false;
                                // Same role test as getSchedulesForNextCampaign, done inline for
                                // the first campaign.
                                for (CityInstSummary cis : cityInstSummaryList) {
                                    if (cis.getMainCC() == AppConstants.IS_MAIN_CC.TRUE.ordinal()) {
                                        scheduleTaskCompleteListener.setGetMainCCSchedulesInSameCampaign(true);
                                        getMainCCSchedulesInSameCampaign = true;
                                    }
                                    if (cis.getMainCC() == AppConstants.IS_MAIN_CC.FALSE.ordinal()) {
                                        scheduleTaskCompleteListener.setGetChelaCCSchedulesInSameCampaign(true);
                                        getChelaCCSchedulesInSameCampaign = true;
                                    }

                                    //user is both main and chela cc, no need to look further
                                    if (getMainCCSchedulesInSameCampaign && getChelaCCSchedulesInSameCampaign) {
                                        break;
                                    }
                                }

                                Timber.d("In InstCitySummaryTaskCompleteListener, Starting schedules sync" +
                                                "isGetMainCCSchedulesInSameCampaign = %b, isGetChelaCCSchedulesInSameCampaign = %b",
                                        getMainCCSchedulesInSameCampaign, getChelaCCSchedulesInSameCampaign);
                                // Main-CC path first; a pending team flag is left on the listener
                                // so the team pass follows the last main page.
                                if (getMainCCSchedulesInSameCampaign) {
                                    Timber.d("Getting schedules for mainCC");
                                    StageScheduleTO stageScheduleTO = new StageScheduleTO();
                                    stageScheduleTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                                    stageScheduleTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());

                                    stageScheduleTO.setEcdata(ecDataList);
                                    stageScheduleTO.setInstitutionData(null);
                                    OptionsTO optionsTO = new OptionsTO();
                                    optionsTO.setPageno(1);
                                    optionsTO.setPagesize(25);

                                    stageScheduleTO.setOptions(optionsTO);
                                    scheduleTaskCompleteListener.setMainCCSchedules(true);
                                    scheduleTaskCompleteListener.setGetMainCCSchedulesInSameCampaign(false);
                                    ScheduleTask scheduleTask = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID, null,
                                            scheduleTaskCompleteListener, stageScheduleTO, "GET", null, stageScheduleTO.getRespToName());
                                    scheduleTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                                    scheduleTask.execute();
                                } else {
                                    Timber.d("Getting schedules for chelaCC");
                                    scheduleTaskCompleteListener.setMainCCSchedules(false);
                                    scheduleTaskCompleteListener.setGetChelaCCSchedulesInSameCampaign(false);
                                    getSchedulesForChelaCC(campaignTenantList, campaignPosInList, ecDataList, scheduleTaskCompleteListener);
                                }
                            }
                        } else {// not a full sync, move on to the gallery configs
                            // Without full sync, gallery configs come right after the city
                            // summaries.
                            getGalleryConfigs(campaignTenantList);
                        }
                    } else {//haven't completed the cities for all the campaigns, continue getting cityInstSummary for the first city of the next campaign
                        // Next campaign: its cities are read from CityInstSummary and the walk
                        // restarts at city 0.
                        campaignPosInList += 1;
                        AbstractDao instCitySummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                        String queryString = QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignTenantList.get(campaignPosInList).getCampaignId()));
                        Cursor testCursor = instCitySummaryDao.getDatabase().rawQuery(queryString, null);
                        List<String> cityList = CursorConversionFactory.getInstance().getCitiesFromCityInstSummary(testCursor);

                        if (cityList == null || cityList.size() < 1) {
                            Timber.d("In CCAppSyncHandler::InstCitySummaryTaskCompleteListener," +
                                    "cityList is null or cityList.size() < 1");
                            appOnBoardingFailed("CityList is 0");
                        } else {
                            setCityList(cityList);
                            cityPosInList = 0;
                            InstCitySummaryTO instCitySummaryRequestTO = new InstCitySummaryTO();
                            instCitySummaryRequestTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                            instCitySummaryRequestTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                            instCitySummaryRequestTO.setCity(cityList.get(cityPosInList));
                            InstCitySummaryTask instCitySummaryTask = new InstCitySummaryTask(InstCitySummaryTask.INST_CITY_SUMMARY_TASK_ID,
                                    null, this, instCitySummaryRequestTO,
                                    "GET", null, instCitySummaryRequestTO.getRespToName());
                            instCitySummaryTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                            instCitySummaryTask.execute();
                        }
                    }
                } else {//haven't completed the sync for all the cities for the given campaignId
                    cityPosInList += 1;
                    InstCitySummaryTO instCitySummaryRequestTO = new InstCitySummaryTO();
                    instCitySummaryRequestTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                    instCitySummaryRequestTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                    instCitySummaryRequestTO.setCity(cityList.get(cityPosInList));

                    InstCitySummaryTask instCitySummaryTask = new InstCitySummaryTask(InstCitySummaryTask.INST_CITY_SUMMARY_TASK_ID,
                            null, this, instCitySummaryRequestTO,
                            "GET", null, instCitySummaryRequestTO.getRespToName());
                    instCitySummaryTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    instCitySummaryTask.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::InstCitySummaryTaskCompleteListener");
            }
        }
    }

    /**
     * Builds the distinct-city query with bound arguments: the placeholder, with an optional quote
     * on either side, becomes "?". Example: campaignId = "PH" becomes campaignId = ? with one
     * argument; two occurrences would give two copies of the id.
     */
    private Cursor queryCitiesByCampaignId(AbstractDao cityInstSummaryDao, String campaignId) {
        Matcher matcher = Pattern.compile("['\"]?" + QueryConstants.CAMPAIGN_ID_PLACEHOLDER + "['\"]?")
                .matcher(QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY);
        List<String> args = new ArrayList<>();
        while (matcher.find()) {
            args.add(campaignId);
        }
        // Matcher.replaceAll resets the matcher first, so counting with find above does not change
        // what is replaced.
        String qry = matcher.replaceAll("?");
        return cityInstSummaryDao.getDatabase().rawQuery(qry, args.toArray(new String[0]));
    }

    /**
     * Fetches coordinator entries for each agreed campaign and writes the user's rows into
     * CityInstSummary; after the last campaign it starts institutions (full sync) or city
     * summaries.
     */
    private class CampaignCoordinatorTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CampaignCoordinatorRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList = 0;

        public CampaignCoordinatorTaskCompleteListener(List<CampaignTenant> campTenantList) {
            this.campaignTenantList = campTenantList;
        }
        @Override
        public void asyncTaskCompleted(int taskResultCode, CampaignCoordinatorRespTO campaignCoordinatorRespTO) {
            try{
                // A wrong task id or null reply aborts the sync; the rest of the handler sits in
                // the else branch.
                if (taskResultCode != CampaignCoordinatorTask.CAMPAIGN_COORDINATOR_TASK_ID || campaignCoordinatorRespTO == null) {
                    Timber.d("In CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(CampaignCoordinatorTO.class.getSimpleName());
                }else{
                    if (campaignCoordinatorRespTO.getResponse() == null || campaignCoordinatorRespTO.getResponse().size() < 1){
                        Timber.d("In CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener, respTO.getResponse() is null or size() < 1. " +
                                "Moving to getting city list from CampaignCoordinator for next campaign.");
                    }else {
                        Timber.d("In CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener, respTO = %s", campaignCoordinatorRespTO);
                        for (CampaignCoordinatorTO curCampTO : campaignCoordinatorRespTO.getResponse()) {
                            if (curCampTO.getEcdata() != null && curCampTO.getEcdata().size() > 0) {
                                for (CoordinatorTO curEcData : curCampTO.getEcdata()) {
                                    // Rows for the stage user, and rows with no ecuserid, are
                                    // written; rows of other coordinators are skipped.
                                    if (curEcData.getEcuserid() == null || curEcData.getEcuserid().equals(AppSharedPrefHandler.getInstance().getStageUserInUse())) {
                                        Timber.d("name : %s, isMainCC = %d, isCustomCC = %d", curEcData.getName(), curEcData.getMainCC(), curEcData.getCustomCC());
                                        writeCampaignCoordinatorInfoToLocalDB(curCampTO,curEcData);
                                    }
                                    else {
                                        Timber.d("In CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener,skipping EcData row as it not for the CCUserInUse.");
                                    }
                                }

                            } else {
                                Timber.d("In CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener, Not got isMainCC is true or false as ecData is null or ecData.size() < 1");
                            }
                        }
                    }
                        // Sample with agreed campaigns A and B: the reply for A requests B with
                        // this listener; the reply for B meets 1 >= 2 - 1 and starts the next
                        // phase.
                        if (campaignPosInList >= campaignTenantList.size() - 1) {
                            Timber.d("In CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener, got list of cities for all campaigns");
                        if (fullSync){
                            // Full sync first downloads institutions city by city; that listener
                            // starts the city summaries afterwards.
                            dataSyncAfterAgreeingCampaign(campaignTenantList);
                        }else {
                            InstCitySummaryTO instCitySummaryTO = new InstCitySummaryTO();
                            instCitySummaryTO.setCampaignId(campaignTenantList.get(0).getCampaignId());
                            instCitySummaryTO.setTenantUri(campaignTenantList.get(0).getCampaignTenantAlias());
                            AbstractDao cityInstSummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                            // Cities of the first agreed campaign are read with bound arguments
                            // through queryCitiesByCampaignId.
                            Cursor cursor = queryCitiesByCampaignId(cityInstSummaryDao, campaignTenantList.get(0).getCampaignId());
                            List<String> cityList = CursorConversionFactory.getInstance().getCitiesFromCityInstSummary(cursor);
                            if(cityList == null || cityList.size() < 1){
                                Timber.d("In CCAppSyncHandler::CampaignTermsTaskCompleteListener, cityList is null or cityList.size() < 1");
                                appOnBoardingFailed("CityList is 0");
                            }else {
                                instCitySummaryTO.setCity(cityList.get(0));
                                InstCitySummaryTaskCompleteListener instCitySummaryTaskCompleteListener = new InstCitySummaryTaskCompleteListener(campaignTenantList, cityList);
                                InstCitySummaryTask curTask = new InstCitySummaryTask(InstCitySummaryTask.INST_CITY_SUMMARY_TASK_ID, null, instCitySummaryTaskCompleteListener, instCitySummaryTO, "GET", null, instCitySummaryTO.getRespToName());
                                curTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                                curTask.execute();
                            }
                        }

                    } else {
                        campaignPosInList++;
                        // The next request carries the stage user as the only coordinator entry.
                        CampaignCoordinatorTO curTO = new CampaignCoordinatorTO();
                        curTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                        curTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                        List<CoordinatorTO> coordinatorList = new ArrayList<>();
                        CoordinatorTO curCoordinator = new CoordinatorTO();
                        String stageUserInUse = AppSharedPrefHandler.getInstance().getStageUserInUse();
                        curCoordinator.setEcuserid(stageUserInUse);
                        coordinatorList.add(curCoordinator);
                        curTO.setEcdata(coordinatorList);
                        // Reuse this listener so the campaign position carries over to the next callback
                        CampaignCoordinatorTask curTask = new CampaignCoordinatorTask(CampaignCoordinatorTask.CAMPAIGN_COORDINATOR_TASK_ID, null, this, curTO, "GET", null, curTO.getRespToName());
                        curTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                        curTask.execute();
                    }
                }
            }catch (Exception exp){
                Timber.e(exp, "Exception in CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener ");
            }
        }
    };

    /**
     * Downloads institutions for each city of each agreed campaign, one city per request. A
     * non-empty reply is written by a background job; an empty one is checked against the stored
     * incarnation number.
     */
    private class InstScopeTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CampaignGoalInstScopeRespTO>{
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList = 0;
        private List<String> cityList = null;
        private int cityPosInList = 0;
        /**
         * Stored incarnation for the city of the current request, or null; replaced whenever a new
         * city is requested.
         */
        private Integer instIncarNum = null;

        public InstScopeTaskCompleteListener(List<CampaignTenant> campTenantList, List<String> cityList,Integer instIncarNum) {
            this.campaignTenantList = campTenantList;
            this.cityList = cityList;
            this.instIncarNum = instIncarNum;
        }

        public void setCityList(List<String> cityList){
            this.cityList = cityList;
        }

        @Override
        public void asyncTaskCompleted(int taskResultCode, CampaignGoalInstScopeRespTO campaignGoalInstScopeRespTO) {
            try {
                if (taskResultCode != InstitutionScopeTask.INST_SCOPE_TASK_ID || campaignGoalInstScopeRespTO == null) {
                    Timber.d("In CCAppSyncHandler::InstScopeTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(CampaignGoalInstScopeTO.class.getSimpleName());
                } else {
                    Timber.d("In CCAppSyncHandler::InstScopeTaskCompleteListener, respTO %s", campaignGoalInstScopeRespTO);
                    if (campaignGoalInstScopeRespTO.getResponse() != null && campaignGoalInstScopeRespTO.getResponse().size() >= 1){
                        Timber.d("In CCAppSyncHandler::InstScopeTaskCompleteListener, respTO size = %d", campaignGoalInstScopeRespTO.getResponse().size());
                        // Only the first scope entry is read; its campaign id and city are put on
                        // each Institution built from it.
                        List<CampaignInstGoalTO> responseList = campaignGoalInstScopeRespTO.getResponse().get(0).getInstitutionData();
                        List<Institution> institutionList = new ArrayList<Institution>();
                        for (CampaignInstGoalTO curInst : responseList) {
                            Institution object = new Institution();
                            object.setCampaignId(campaignGoalInstScopeRespTO.getResponse().get(0).getCampaignId());
                            object.setCity(campaignGoalInstScopeRespTO.getResponse().get(0).getCity());
                            object.setInstitutionId(curInst.getInstitutionId());
                            object.setName(curInst.getName());
                            object.setBranch(curInst.getBranch());
                            object.setState(curInst.getState());
                            object.setInstitutionState(curInst.getInstitutionState());
                            institutionList.add(object);
                        }
                        // The server's incarnation number is put on the last institution only.
                        institutionList.get(institutionList.size()-1).setIncarnationNum(campaignGoalInstScopeRespTO.getResponse().get(0).getIncarnationNum());
                        InstitutionRespTO obj = new InstitutionRespTO();
                        obj.setResponse(institutionList);
                        // CHALLENGE_CITY_ID holds the campaign id of the current request; with the
                        // city name it keys the write job.
                        String CHALLENGE_CITY_ID = campaignTenantList.get(campaignPosInList).getCampaignId();
                        String cityName = cityList.get(cityPosInList);
                        Timber.d("In CCAppSyncHandler::InstScopeTaskCompleteListener, deleting institutions for campaignId = %s, city = %s", CHALLENGE_CITY_ID, cityName);
                        // The shared-preference job counter goes up by one per queued write job.
                        AppSharedPrefHandler.getInstance().setInstSyncJobCount((AppSharedPrefHandler.getInstance().getInstSyncJobCount()+1));
                        Timber.d("Incrementing inst sync job count = %d", AppSharedPrefHandler.getInstance().getInstSyncJobCount());
                        // The write is queued with addJobInBackground, and the listener goes on to
                        // the next request without waiting for it; the last argument is campaign
                        // id plus city name.
                        EvsaRelJobManager.getInstance().addJobInBackground(new WriteInstitutionsToDBJob(CHALLENGE_CITY_ID, cityName, obj,CHALLENGE_CITY_ID+cityName));
                    }else {
                        Timber.d("In CCAppSyncHandler::InstScopeTaskCompleteListener, respTO.getResponse() is null or size() < 1.");
                        // Empty reply, decided by incarnation: stored null means a first sync with
                        // nothing to delete; server null means no change; stored not lower than
                        // server aborts the sync; stored lower than server means the city lost its
                        // institutions. Example: stored 4, server 7 deletes; stored 7, server 7
                        // aborts.
                        if (instIncarNum == null){    //We do not have any version of this instList in local DB with us
                            Timber.d("InstIncarNum for this city is null in local DB, syncing institutions for the first time");
                        }else if (campaignGoalInstScopeRespTO.getIncarnationNum() == null){
                            Timber.d("No diff of incarnation for institutions in this city.");
                        }else if (instIncarNum.intValue() >= campaignGoalInstScopeRespTO.getIncarnationNum().intValue()){
                            Timber.d("In CCAppSyncHandler::InstScopeTaskCompleteListener, unexpected incarnation number from server");
                            appOnBoardingFailed(CampaignGoalInstScopeTO.class.getSimpleName() + " unexpected incarnation number from server.");
                            return;
                        }else{
                            Timber.d("All institutions in this city got deleted, so deleting from local db also.");
                            String CHALLENGE_CITY_ID = campaignTenantList.get(campaignPosInList).getCampaignId();
                            String cityName = cityList.get(cityPosInList);
                            Timber.d("In CCAppSyncHandler::InstScopeTaskCompleteListener, deleting institutions for campaignId = %s, city = %s", CHALLENGE_CITY_ID, cityName);
                            AbstractDao abstractDao = DAORegistry.getInstance().getDAO(Institution.class.getName());
                            // The delete uses greenDAO properties rather than raw SQL; detachAll
                            // then drops cached entities the delete left in the session.
                            abstractDao.queryBuilder().where(InstitutionDao.Properties.CampaignId.eq(CHALLENGE_CITY_ID)).where(InstitutionDao.Properties.City.eq(cityName)).buildDelete().executeDeleteWithoutDetachingEntities();
                            abstractDao.detachAll();
                        }
                        Timber.d(" Moving to getting institutions for next city in this campaign.");
                    }
                    if (cityPosInList >= cityList.size() - 1) {
                        if (campaignPosInList >= campaignTenantList.size() - 1) {
                            // Posted after the last city's reply is handled; the write jobs queued
                            // above may still be running.
                            EventBus.getDefault().post(new InstSyncEvent(null,InstSyncEvent.INST_SYNC_TYPE.COMPLETE.ordinal()));
                            InstCitySummaryTO instCitySummaryTO = new InstCitySummaryTO();
                            instCitySummaryTO.setCampaignId(campaignTenantList.get(0).getCampaignId());
                            instCitySummaryTO.setTenantUri(campaignTenantList.get(0).getCampaignTenantAlias());
                            AbstractDao cityInstSummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                            // City summaries start from the first agreed campaign, with cities
                            // read again from CityInstSummary.
                            Cursor cursor = queryCitiesByCampaignId(cityInstSummaryDao, campaignTenantList.get(0).getCampaignId());
                            List<String> cityListFromDB = CursorConversionFactory.getInstance().getCitiesFromCityInstSummary(cursor);
                            if (cityListFromDB == null || cityListFromDB.size() < 1){
                                Timber.d("In CCAppSyncHandler::CampaignTermsTaskCompleteListener, cityList is null or cityList.size() < 1");
                                appOnBoardingFailed("CityList is 0");
                            }else {
                                instCitySummaryTO.setCity(cityListFromDB.get(0));
                                InstCitySummaryTaskCompleteListener instCitySummaryTaskCompleteListener = new InstCitySummaryTaskCompleteListener(campaignTenantList,cityListFromDB);
                                InstCitySummaryTask curTask = new InstCitySummaryTask(InstCitySummaryTask.INST_CITY_SUMMARY_TASK_ID, null, instCitySummaryTaskCompleteListener, instCitySummaryTO,"GET", null, instCitySummaryTO.getRespToName());
                                curTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                                curTask.execute();
                            }
                        } else {
                            // Next campaign: new city list, index 0 and a new incarnation lookup
                            // before the request.
                            campaignPosInList++;
                            AbstractDao cityInstSummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                            Cursor cursor = queryCitiesByCampaignId(cityInstSummaryDao, campaignTenantList.get(campaignPosInList).getCampaignId());
                            List<String> cityListFromDB = CursorConversionFactory.getInstance().getCitiesFromCityInstSummary(cursor);
                            if (cityListFromDB == null || cityListFromDB.size() < 1){
                                Timber.d("In CCAppSyncHandler::InstScopeTaskCompleteListener, cityList is null, or cityList.size() < 1");
                                appOnBoardingFailed("CityList is 0");
                            }else {
                                setCityList(cityListFromDB);
                                cityPosInList = 0;
                                InstitutionScopeTask curTask;
                                CampaignGoalInstScopeTO curTO = new CampaignGoalInstScopeTO();
                                curTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                                curTO.setCity(cityListFromDB.get(cityPosInList));
                                curTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                                curTO.setInstitutionData(null);
                                // instIncarNum is replaced with the value for the new city, so the
                                // empty-reply check compares against that city's stored number.
                                instIncarNum = IncarnationFactory.getInstance().getIncarnation(50,curTO.getCampaignId(),curTO.getCity());
                                if (instIncarNum != null) {
                                    curTO.setIncarnationNum(instIncarNum);
                                } else {
                                    curTO.setIncarnationNum(FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                                }
                                Timber.d("InstIncarNum is %d for campId %s and city %s", instIncarNum,curTO.getCampaignId(),curTO.getCity());
                                curTask = new InstitutionScopeTask(InstitutionScopeTask.INST_SCOPE_TASK_ID, null, this, curTO, "GET", null, curTO.getRespToName());
                                curTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                                curTask.execute();
                            }
                        }
                    } else {
                        cityPosInList++;
                        InstitutionScopeTask curTask;
                        CampaignGoalInstScopeTO curTO = new CampaignGoalInstScopeTO();
                        curTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                        curTO.setCity(cityList.get(cityPosInList));
                        curTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                        curTO.setInstitutionData(null);
                        instIncarNum = IncarnationFactory.getInstance().getIncarnation(50,curTO.getCampaignId(),curTO.getCity());
                        if (instIncarNum != null) {
                            curTO.setIncarnationNum(instIncarNum);
                        } else {
                            curTO.setIncarnationNum(FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                        }
                        Timber.d("InstIncarNum is %d for campId %s and city %s", instIncarNum,curTO.getCampaignId(),curTO.getCity());
                        curTask = new InstitutionScopeTask(InstitutionScopeTask.INST_SCOPE_TASK_ID, null, this, curTO, "GET", null, curTO.getRespToName());
                        curTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                        curTask.execute();
                    }
                }
            }catch (Exception exp){
                Timber.e(exp, "Exception in CCAppSyncHandler::InstScopeTaskCompleteListener ");
            }
        }
    }

	/**
	 * Prepares a value for two steps at once. Doubling double quotes keeps it inside a "..." SQL
	 * string literal, and quoteReplacement escapes backslash and dollar so String.replaceAll
	 * inserts them literally. For example, O"B$1 becomes O""B\$1, which replaceAll then writes
	 * into the query as O""B$1. Null is returned unchanged.
	 */
	private static String toSqlLiteralContent(String value) {
		if ( value == null ) {
			return null;
		}
		return Matcher.quoteReplacement(value.replace("\"", "\"\""));
	}
	
    /**
     * Collects event and round ids per campaign into CCCampaignTopicUtils, page by page; the
     * events and rounds steps read those ids later.
     */
    private class CCCampaignTopicsTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CCCampaignTopicsRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList                   = 0;
        /**
         * Page of the current campaign; back to 1 when the next campaign starts.
         */
        private int pageNum                             = 1;

        public CCCampaignTopicsTaskCompleteListener(List<CampaignTenant> campaignTenantList) {
        	this.campaignTenantList = campaignTenantList;
        }

        @Override
        public void asyncTaskCompleted(int taskId, CCCampaignTopicsRespTO respTO) {
            try
            {
            	if ( taskId != CCCampaignTopicsTask.CCCampaignTopicsTaskID.intValue() || respTO == null ) {
            		Timber.d("In CCAppSyncHandler::CCCampaignTopicsTaskCompleteListener, incorrect taskId or respTO is null");
            		appOnBoardingFailed(CCCampaignTopicsTO.class.getSimpleName());
            		return;
            	}
            	
            	if ( respTO.getResponse() != null && respTO.getResponse().size() >= 1 ) {
            		Timber.d("In CCAppSyncHandler::CCCampaignTopicsTaskCompleteListener, respTO = %s", respTO);

            		// Each topic row adds its event id under its campaign and its round id under
            		// its event.
            		for(CCCampaignTopicsTO to : respTO.getResponse()) {
            			// add the eventId for the campaignId into the eId list in CCCampaignTopicUtils
            			CCCampaignTopicUtils.getInstance().addEID(to.getCampaignId(), to.getEventId());
            			
            			//add the roundId for the eventId into the roundId list in CCCampaignTopicUtils
                        CCCampaignTopicUtils.getInstance().addRIDs(to.getEventId(), to.getRoundId());
            		}
            	} else {
            		Timber.d("In CCAppSyncHandler::CCampaignTopicsTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to next campaign.");
            	}

            	// A full page of 25 asks for the next page of the same campaign before moving on.
            	if ( respTO.getPayloadSize().intValue() >= 25 ) {
	            	//Might have more elements. Send another request.
                    pageNum++;
            		Timber.d("Requesting pageNum %d for CCCampaignTopicsTO", pageNum);

                    CCCampaignTopicsTO aCCCampaignTopicsTO = new CCCampaignTopicsTO();
                    aCCCampaignTopicsTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                    aCCCampaignTopicsTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                    aCCCampaignTopicsTO.setCcUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());

                    OptionsTO options = new OptionsTO();
                    options.setPageno(pageNum);
                    options.setPagesize(25);

                    aCCCampaignTopicsTO.setOptions(options);

                    CCCampaignTopicsTask theCCCampaignTopicsTask =
                            new CCCampaignTopicsTask(CCCampaignTopicsTask.CCCampaignTopicsTaskID,
                                    null, this, aCCCampaignTopicsTO, "GET", null, aCCCampaignTopicsTO.getRespToName());
                    theCCCampaignTopicsTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    theCCCampaignTopicsTask.execute(new String[0]);
                }
            	else if ( campaignPosInList >= campaignTenantList.size() - 1 ) {
                    // After the last page of the last campaign, events start at the first
                    // campaign.
                    Timber.d("All GETs on CCCampaignTopicsTO done. Start syncing Events for each campaignId");
                    //All GETs on CCCampaignTopicsTO are done. Progress to get Events next
                    EventTO anEventTO = new EventTO();
                    anEventTO.setCampaignId(campaignTenantList.get(0).getCampaignId());
                    anEventTO.setTenantUri(campaignTenantList.get(0).getCampaignTenantAlias());

                    EventTask aEventTask = new EventTask(EventTask.EVENT_TASK_ID, null, (new EventTaskCompleteListener(campaignTenantList)), anEventTO, "GET",
                            null, anEventTO.getRespToName());
                    aEventTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    aEventTask.execute(new String[0]);
                }
            	else {
	                //Transition to next campaign
                    pageNum = 1;
	                campaignPosInList++;
	
	                CCCampaignTopicsTO aCCCampaignTopicsTO = new CCCampaignTopicsTO();
	                aCCCampaignTopicsTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
	                aCCCampaignTopicsTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
	                aCCCampaignTopicsTO.setCcUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());

                    OptionsTO options = new OptionsTO();
                    options.setPageno(pageNum);
                    options.setPagesize(25);

                    aCCCampaignTopicsTO.setOptions(options);

	                CCCampaignTopicsTask theCCCampaignTopicsTask =
	                        new CCCampaignTopicsTask(CCCampaignTopicsTask.CCCampaignTopicsTaskID,
	                                null, this, aCCCampaignTopicsTO, "GET", null, aCCCampaignTopicsTO.getRespToName());
	                theCCCampaignTopicsTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
	                theCCCampaignTopicsTask.execute(new String[0]);
            	}
            } catch(Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::CCCampaignTopicsTaskCompleteListener ");
            }
        }
    }

    /**
     * Downloads and stores events for each campaign in turn, then starts rounds for the first
     * campaign's first event id from CCCampaignTopicUtils.
     */
    private class EventTaskCompleteListener extends AsyncTaskCompletedListenerImpl<EventRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList                  = 0;

        public EventTaskCompleteListener(List<CampaignTenant> campaignTenantList) {
            this.campaignTenantList = campaignTenantList;
        }

        @Override
        public void asyncTaskCompleted(int taskId, EventRespTO respTO) {
            try
            {
            	if ( taskId != EventTask.EVENT_TASK_ID.intValue() || respTO == null ) {
            		Timber.d("In CCAppSyncHandler::EventTaskCompleteListener, incorrect taskId or respTO is null");
            		appOnBoardingFailed(EventTO.class.getSimpleName());
            		return;
            	}
 
            	if ( respTO.getResponse() != null && respTO.getResponse().size() >= 1) {
            		Timber.d("In CCAppSyncHandler::EventTaskCompleteListener, respTO = %s", respTO);
            		FrameworkUtils.getInstance().getEvsaRelBaseFactory().
            		doLocalDBOperation(respTO, 617, "PUT",
            				FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
            	} else {
            		Timber.d("In CCAppSyncHandler::EventTaskCompleteListener, respTO.getResponse() is nullor size() < 1. Moving to next event in this campaign.");
            	}
            	
            	/*
            	** Events have been queried for all selected campaigns. Move to get the Rounds for each
            	** event of each campaign
            	*/
                if ( campaignPosInList >= campaignTenantList.size() - 1 ) {
                    Timber.d("Got all events for all campaigns.");
                    // Create list for eventIds for the first campaignId in the campaignTenantList
                    List<String> eventIds = new ArrayList<String>(CCCampaignTopicUtils.getInstance().getEIDs(campaignTenantList.get(0).getCampaignId()));

                    // If eventIds size < 1, stop navigation and return error
                    if ( eventIds.size() < 1 ) {
                    	// No event id for the first campaign aborts the sync.
                    	Timber.d("In CCAppSyncHandler::EventTaskCompleteListener eventIds is null or eventIds.size() < 1");
                    	appOnBoardingFailed("EventList is 0");
                    	return;
                    }

                    RoundTO aRoundTO = new RoundTO();
                    aRoundTO.setCampaignId(campaignTenantList.get(0).getCampaignId());
                    aRoundTO.setEventId(eventIds.get(0));
                    aRoundTO.setTenantUri(campaignTenantList.get(0).getCampaignTenantAlias());
                    aRoundTO.setAttachedModules(null); // Get all rounds, no filters
		
                    RoundTask aRoundTask = new RoundTask(RoundTask.ROUND_TASK_ID, null, (new RoundTaskCompleteListener(campaignTenantList, eventIds)), aRoundTO, "GET",
                            null, aRoundTO.getRespToName());
                    aRoundTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    aRoundTask.execute(new String[0]);
                }
                else {
	                //Transition to next campaign
	                campaignPosInList++;
	
	                EventTO aEventTO = new EventTO();
	                aEventTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
	                aEventTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());

	                EventTask aEventTask = new EventTask(EventTask.EVENT_TASK_ID, null, this, aEventTO, "GET",
	                        null, aEventTO.getRespToName());
	                aEventTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
	                aEventTask.execute(new String[0]);
                }
            } catch(Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::EventTaskCompleteListener");
            }
        }
    }

    /**
     * Walks each event id of each campaign, storing rounds and the CC-app modules attached to
     * them; after the last event of the last campaign it starts campaign terms.
     */
    private class RoundTaskCompleteListener extends AsyncTaskCompletedListenerImpl<RoundRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private List<String> eventIdList                = null;
        private int campaignPosInList                  = 0;
        private int eventPosInList                     = 0;

        public RoundTaskCompleteListener(List<CampaignTenant> campaignTenantList, List<String> eventIdList) {
            this.campaignTenantList = campaignTenantList;
            this.eventIdList = eventIdList;
        }

        public void setEventIdList(List<String> eventIdList) {
            this.eventIdList = eventIdList;
        }

        @Override
        public void asyncTaskCompleted(int taskId, RoundRespTO respTO) {
            try
            {
            	if ( taskId != RoundTask.ROUND_TASK_ID.intValue() || respTO == null ) {
            		Timber.d("In CCAppSyncHandler::RoundTaskCompleteListener, incorrect taskId or respTO is null");
            		appOnBoardingFailed(RoundTO.class.getSimpleName());
            		return;
            	}

            	// Rounds are stored with id 618 first; the Module rows below come from the same
            	// reply.
            	if ( respTO.getResponse() != null && respTO.getResponse().size() >= 1 ) {
            		Timber.d("In CCAppSyncHandler::RoundTaskCompleteListener, respTO = %s", respTO);
            		FrameworkUtils.getInstance().getEvsaRelBaseFactory().
            		doLocalDBOperation(respTO, 618, "PUT",
            				FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
            		
            		// Get AbstractDao for Module
            		AbstractDao moduleDao = DAORegistry.getInstance().getDAO(Module.class.getName());
            		
            		for(RoundTO theRoundResponse: respTO.getResponse()) {
            			List<ModuleResourceTO> dataItems = theRoundResponse.getAttachedModules();
            			
            			if ( dataItems != null ) {
            				// Modules whose supported app type is null, ALL_APPS or CC_APP_ONLY
            				// are kept; any other type is skipped.
            				for(ModuleResourceTO theModule:dataItems) {
            					// Don't add modules that are not supported for the CC App 
            					if ( theModule.getSupportedAppTypes() == null || 
            							theModule.getSupportedAppTypes().intValue() == AppConstants.MODULE_SUPPORTED_APP_TYPES.ALL_APPS.ordinal() || 
            							theModule.getSupportedAppTypes().intValue() == AppConstants.MODULE_SUPPORTED_APP_TYPES.CC_APP_ONLY.ordinal()) {
            						// A local Module row keeps module id, type, item order and the
            						// round and campaign it belongs to; the report-module steps
            						// read these rows later.
            						Module theLocalModule = new Module();
                    				theLocalModule.setModuleId(theModule.getModuleId());
                    				theLocalModule.setModuleType(theModule.getModuleType());
                    				theLocalModule.setRoundId(theRoundResponse.getRoundId());
                    				theLocalModule.setCampaignId(theRoundResponse.getCampaignId());
                    				theLocalModule.setItemOrder(theModule.getItemOrder());
                    				
                    				// Do query for ReportModule associated to this item. If not empty set PK id for the item
                    				String queryStr = QueryConstants.QRY_REPORT_MODULE_BY_ROUND_ID_AND_MODULE_ID.replaceAll(QueryConstants.ROUND_ID_PLACEHOLDER, toSqlLiteralContent(theRoundResponse.getRoundId()))
                    						.replaceAll(QueryConstants.REPORT_MODULE_ID_PLACEHOLDER, toSqlLiteralContent(theModule.getModuleId()));
                    				
                    				// Create List<> for result values from query
                    				List<Module> moduleList = moduleDao.queryBuilder().where(new WhereCondition.StringCondition(queryStr)).list();
                    				
                    				// If moduleList != null and has > 0 items, item already exists locally; call an update. Set PK first
                    				if ( moduleList != null && moduleList.size() > 0 ) {
                    					// An existing row for the same round and module is updated
                    					// in place by copying its primary key; otherwise a new row
                    					// is inserted, so a repeated sync updates rather than
                    					// adds.
                    					theLocalModule.setPkId(moduleList.get(0).getPkId());
                    					moduleDao.update(theLocalModule);
                    				} else {
                    					moduleDao.insert(theLocalModule);
                    				}
            					}
            				}
            			}
            		}
            	} else {
            		Timber.d("In CCAppSyncHandler::RoundTaskCompleteListener, respTO.getResponse() is nullor size() < 1. Moving to getting rounds for next event in the campaign.");
            	}

            	/*
            	** Rounds are queried for each event of each campaign. Once all are done, transition to
            	** getting the Campaign Terms of each campaign.
            	*/
                if ( eventPosInList >= eventIdList.size() - 1 ) {
                    Timber.d("Getting rounds done for campaignId = %s", this.campaignTenantList.get(campaignPosInList).getCampaignId());
                    if ( campaignPosInList >= campaignTenantList.size() - 1 ) {
                    	Timber.d("getting rounds done for all events and campaigns, start getting Campaign Terms for each campaign");

                        CampaignTermsTO aCampaignTermsTO = new CampaignTermsTO();
                        aCampaignTermsTO.setCampaignId(campaignTenantList.get(0).getCampaignId());
                        aCampaignTermsTO.setTenantUri(campaignTenantList.get(0).getCampaignTenantAlias());

                        CampaignTermsTask aCampaignTermsTask = new CampaignTermsTask(CampaignTermsTask.CAMPAIGN_TERMS_TASK_ID, null,
                                (new CampaignTermsTaskCompleteListener(campaignTenantList)), aCampaignTermsTO, "GET", null, aCampaignTermsTO.getRespToName());
                        aCampaignTermsTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                        aCampaignTermsTask.execute(new String[0]);
                    } else {
	                    //Done with all events of this campaign. Transition to next campaign
	                    campaignPosInList++;

                        // Create list for eventIds for the next campaignId in the campaignTenantList
                        List<String> eventIds = new ArrayList<String>(CCCampaignTopicUtils.getInstance().getEIDs(campaignTenantList.get(campaignPosInList).getCampaignId()));

                        // If eventIds size < 1, stop navigation and return error
                        if ( eventIds.size() < 1 ) {
                        	Timber.d("In CCAppSyncHandler::RoundTaskCompleteListener eventIds is null or eventIds.size() < 1");
                        	appOnBoardingFailed("EventList is 0");
                        	return;
                        }

                        // The event list of the next campaign and index 0 are set before the
                        // request, because the reply uses eventIdList.get(eventPosInList).
                        setEventIdList(eventIds);
                        eventPosInList = 0;

                        RoundTO aRoundTO = new RoundTO();
                        aRoundTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                        aRoundTO.setEventId(eventIdList.get(eventPosInList));
                        aRoundTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                        aRoundTO.setAttachedModules(null);

                        RoundTask aRoundTask = new RoundTask(RoundTask.ROUND_TASK_ID, null, this, aRoundTO, "GET",
                                null, aRoundTO.getRespToName());
                        aRoundTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                        aRoundTask.execute(new String[0]);
                    }
                }
                else
                {
	                // Transition to next event
                	eventPosInList ++;

                    RoundTO aRoundTO = new RoundTO();
                    aRoundTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                    aRoundTO.setEventId(eventIdList.get(eventPosInList));
                    aRoundTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                    aRoundTO.setAttachedModules(null);

                    RoundTask aRoundTask = new RoundTask(RoundTask.ROUND_TASK_ID, null, this, aRoundTO, "GET",
                            null, aRoundTO.getRespToName());
                    aRoundTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    aRoundTask.execute(new String[0]);
                }
            } catch(Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::RoundTaskCompleteListener ");
            }
        }
    }

    /**
     * Downloads terms per campaign; after the last one it posts CampaignsSyncCompleteEvent and
     * then either ends the sync or starts coordinator data for the agreed campaigns.
     */
    @SuppressWarnings("unchecked")
	private class CampaignTermsTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CampaignTermsRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList                  = 0;

        public CampaignTermsTaskCompleteListener(List<CampaignTenant> campaignTenantList) {
            this.campaignTenantList = campaignTenantList;
        }

        @Override
        public void asyncTaskCompleted(int taskId, CampaignTermsRespTO respTO) {
            try
            {
            	if ( taskId != CampaignTermsTask.CAMPAIGN_TERMS_TASK_ID.intValue() || respTO == null ) {
            		Timber.d("In CCAppSyncHandler::CampaignTermsTaskCompleteListener, incorrect taskId or respTO is null");
            		appOnBoardingFailed(CampaignTermsTO.class.getSimpleName());
            		return;
            	}

            	if ( respTO.getResponse() != null && respTO.getResponse().size() >= 1 ) {
            		Timber.d("In CCAppSyncHandler::CampaignTermsTaskCompleteListener, respTO = %s", respTO);
            		FrameworkUtils.getInstance().getEvsaRelBaseFactory().
            		doLocalDBOperation(respTO, 55, "PUT",
            				FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
            	} else {
            		Timber.d("In CCAppSyncHandler::CampaignTermsTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of CampaignTerms for next campaign.");
            	}
            	
            	if ( campaignPosInList >= campaignTenantList.size() - 1 ) {
                    Timber.d("Got Terms and Conditions for all the campaigns. Next doing conditional get of data based on whether user agreed campaign or not.");
                    //Done with all campaigns. If the user agreed to any campaign, GET the coordinator data
                    //starting with the first agreed campaign.

                    // Campaign sync calls are finished
                    campaignsSyncDone();

                    // Null means no campaign returned a status, and the sync ends here.
                    if ( agreedCampaignTenantList == null ) {
                    	// No campaigns were found that the user agreed. App sync is done
                    	appSyncDone();
                    }
                    else
                    {
			            CampaignCoordinatorTO theCampaignCoordinatorTO = new CampaignCoordinatorTO();
			            // Coordinator data starts with agreed campaign 0; the listener walks the
			            // rest of agreedCampaignTenantList.
			            theCampaignCoordinatorTO.setCampaignId(agreedCampaignTenantList.get(0).getCampaignId());
                        theCampaignCoordinatorTO.setTenantUri(agreedCampaignTenantList.get(0).getCampaignTenantAlias());

                        List<CoordinatorTO> coordinators = new ArrayList<CoordinatorTO>();
			            CoordinatorTO coordinator = new CoordinatorTO();
			            coordinator.setEcuserid(AppSharedPrefHandler.getInstance().getStageUserInUse());

                        coordinators.add(coordinator);
                        theCampaignCoordinatorTO.setEcdata(coordinators);

			            CampaignCoordinatorTask theCampaignCoordinatorTask =
						new CampaignCoordinatorTask(CampaignCoordinatorTask.CAMPAIGN_COORDINATOR_TASK_ID, null,
								(new CampaignCoordinatorTaskCompleteListener(agreedCampaignTenantList)), theCampaignCoordinatorTO, "GET", null, theCampaignCoordinatorTO.getRespToName());
			            theCampaignCoordinatorTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
			            theCampaignCoordinatorTask.execute(new String[0]);
                    }
            	}
            	else
            	{
	                //Transition to CC_User terms and conditions for next campaign
	                campaignPosInList++;
	
                    CampaignTermsTO aCampaignTermsTO = new CampaignTermsTO();
                    aCampaignTermsTO.setCampaignId(this.campaignTenantList.get(campaignPosInList).getCampaignId());
                    aCampaignTermsTO.setTenantUri(this.campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());

                    CampaignTermsTask aCampaignTermsTask = new CampaignTermsTask(CampaignTermsTask.CAMPAIGN_TERMS_TASK_ID, null,
                            this, aCampaignTermsTO, "GET", null, aCampaignTermsTO.getRespToName());
                    aCampaignTermsTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    aCampaignTermsTask.execute(new String[0]);
            	}
            } catch(Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::CampaignTermsTaskCompleteListener ");
            }
        }
    }

    /**
     * Like buildAttachIdCondition but with String.replace, so the placeholder is matched literally
     * with no regex involved; one bind value is passed.
     */
    private static WhereCondition campaignIdCondition(String queryTemplate, String campaignId) {
        String placeholder = QueryConstants.CAMPAIGN_ID_PLACEHOLDER;
        String query = queryTemplate.replace("'" + placeholder + "'", "?")
                .replace("\"" + placeholder + "\"", "?")
                .replace(placeholder, "?");
        return new WhereCondition.StringCondition(query, campaignId);
    }

    /**
     * Receives the campaigns the user is scoped to and starts tenant lookups at the first one.
     */
    private class ScopedCampaignTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CCScopedCampaignRespTO> {
        @Override
        public void asyncTaskCompleted(int taskId, CCScopedCampaignRespTO respTO) {
            try {
                if(taskId != CCScopedCampaignTask.ccScopedCampaignTaskID.intValue() || respTO == null) {
                    Timber.d("In CCAppSyncHandler::ScopedCampaignTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(CCScopedCampaignTO.class.getSimpleName());
                    return;
                }

                if(respTO.getResponse() == null || respTO.getResponse().size() < 1) { // I have not been assigned to any CC_Campaigns
                    Timber.d("In CCAppSyncHandler::ScopedCampaignTaskCompleteListener, respTO.getResponse() is null (or) respTO.getResponse().size() < 1");
                    // No scoped campaign ends the sync normally, not as a failure.
                    appSyncDone();
                    Timber.d("No campaigns assigned for this userid = %s", AppSharedPrefHandler.getInstance().getStageUserInUse());
                    return;
                }

                Timber.d("In CCAppSyncHandler::ScopedCampaignTaskCompleteListener, response = %s", respTO.getResponse());
                // Start getting the tenant uri's. Then afterwards, download the campaigns.
                List<CCScopedCampaignTO> campaignTenantsParticipatingOrFollowing = respTO.getResponse();
                TenantTO tenantTO = new TenantTO();
                // The tenant request is by alias; the listener keeps the full scoped list to pair
                // each reply with its campaign.
                tenantTO.setTenantAlias(campaignTenantsParticipatingOrFollowing.get(0).getCampaignTenantAlias());
                TenantTask tenantTask = new TenantTask(TenantTask.TenantTaskID, null,
                        new CampaignTenantTaskCompleteListener(campaignTenantsParticipatingOrFollowing), tenantTO, "GET", null, tenantTO.getRespToName());
                tenantTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                tenantTask.execute();

            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::ScopedCampaignTaskCompleteListener");
            }
        }
    }

    /**
     * Resolves a tenant URI for each scoped campaign, stores a CampaignTenant row and the
     * id-to-URI and id-to-alias maps, then starts the participation checks.
     */
    private class CampaignTenantTaskCompleteListener extends AsyncTaskCompletedListenerImpl<TenantRespTO> {
        private List<CCScopedCampaignTO> ccScopedCampaignTOS = null;
        /**
         * Index of the scoped campaign whose tenant reply is awaited.
         */
        private int scopedCampPosInList = 0;

        public CampaignTenantTaskCompleteListener(List<CCScopedCampaignTO> ccScopedCampaignTOs) {
            this.ccScopedCampaignTOS = ccScopedCampaignTOs;
        }

        @Override
        public void asyncTaskCompleted(int taskId, TenantRespTO respTO) {
            try {
                if(taskId != TenantTask.TenantTaskID.intValue() || respTO == null) {
                    Timber.d("In CCAppSyncHandler::CampaignTenantTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(TenantTO.class.getSimpleName());
                    return;
                }

                if(respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                    Timber.d("In CCAppSyncHandler::CampaignTenantTaskCompleteListener, respTO.getResponse() is null or respTO.getResponse().size() < 1. Moving to GET of next campaign's tenantUri for this ccUser");
                }
                else {
                    Timber.d("In CCAppSyncHandler::CampaignTenantTaskCompleteListener, campaign tenant response = %s",respTO.getResponse());
                    CampaignTenant campaignTenant = new CampaignTenant();
                    campaignTenant.setCampaignId(ccScopedCampaignTOS.get(scopedCampPosInList).getCampaignId());
                    campaignTenant.setCampaignTenantAlias(ccScopedCampaignTOS.get(scopedCampPosInList).getCampaignTenantAlias());

                    if(FrameworkUtils.getInstance().getDevMode()) {
                        // In dev mode, use a tenantUri whose parts (separated by ".") are all digits, i.e. an ipaddress
                        for (TenantTO tenantTO : respTO.getResponse()) {
                            Timber.d("tenantTO.getUri() = %s", tenantTO.getUri());
                            String[] tenantUriParts = tenantTO.getUri().split("\\.");
                            boolean isIPAddress = true;
                            for (String part : tenantUriParts) {
                                try {
                                    Integer.parseInt(part);
                                } catch (Exception e) {
                                    Timber.e(e, "This tenantUri is not an ipaddress, check for next element in list");
                                    isIPAddress = false;
                                    break;
                                }
                            }
                            if(isIPAddress) {
                                campaignTenant.setCampaignTenantUri(tenantTO.getUri());
                            }
                        }
                    }
                    else { // Otherwise use the first tenantUri in the response list
                        // Outside dev mode the first URI in the reply is used.
                        campaignTenant.setCampaignTenantUri(respTO.getResponse().get(0).getUri());
                    }
                    // These maps feed the getCampaignTenantAlias calls in later steps.
                    CampaignTenantUtils.getInstance().putCampaignTenantUri(campaignTenant.getCampaignId(), campaignTenant.getCampaignTenantUri());
                    CampaignTenantUtils.getInstance().putCampaignTenantAlias(campaignTenant.getCampaignId(), campaignTenant.getCampaignTenantAlias());

                    // Save this campaignTenant object into local db
                    List<CampaignTenant> campaignTenantList = new ArrayList<>();
                    campaignTenantList.add(campaignTenant);
                    CampaignTenantRespTO campaignTenantRespTO = new CampaignTenantRespTO();
                    campaignTenantRespTO.setResponse(campaignTenantList);
                    // The end step reads tenants back from this table, not from an in-memory list.
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(campaignTenantRespTO, 53, "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                }

                // After the last scoped campaign, tenant rows are read back from the table (all of
                // them, or those for campaignId) and the status checks begin.
                if(scopedCampPosInList >= ccScopedCampaignTOS.size()-1) { // No more campaigns left
                    Timber.d("In CCAppSyncHandler::CampaignTenantTaskCompleteListener, got tenantUris for all the campaigns. Get the status(participating/following/muted) of each campaign.");
                    AbstractDao dao = DAORegistry.getInstance().getDAO(CampaignTenant.class.getName());
                    List<CampaignTenant> campaignTenant = null;
                    if(CCAppSyncHandler.this.campaignId == null) {
                        campaignTenant = dao.loadAll();
                    }
                    else {
                        WhereCondition condition = campaignIdCondition(QueryConstants.QRY_CAMPAIGN_TENANT_BY_CAMPAIGN_ID, CCAppSyncHandler.this.campaignId);
                        campaignTenant = (List<CampaignTenant>)dao.queryBuilder().where(condition).list();
                    }
                    // No tenant row aborts the sync.
                    if(campaignTenant == null || campaignTenant.size() < 1) {
                        Timber.d("In CCAppSyncHandler::CampaignTenantTaskCompleteListener, campaignTenantList is null or campaignTenantList.size() < 1");
                        appOnBoardingFailed("CampTenantList is 0");
                        return;
                    }
                    Timber.d("campaignTenant = %s", campaignTenant);
                    // Check if I am PARTICIPATING with all of these campaigns
                    UserCampaignStatusTO userCampaignStatusTO = new UserCampaignStatusTO();
                    userCampaignStatusTO.setStageUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());
                    // Status is asked with the campaign id as key, for the stage user.
                    userCampaignStatusTO.setKeyId(campaignTenant.get(0).getCampaignId());
                    userCampaignStatusTO.setKeyType(AppConstants.USER_CAMPAIGN_STATUS_KEY.CAMPAIGN_ID.ordinal());
                    userCampaignStatusTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignTenant.get(0).getCampaignId()));

                    UserCampaignStatusTask userCampaignStatusTask = new UserCampaignStatusTask(UserCampaignStatusTask.USER_CAMPAIGN_STATUS_TASK_ID, null, new UserCampStatusTaskCompleteListener(campaignTenant), userCampaignStatusTO, "GET", null, userCampaignStatusTO.getRespToName());
                    userCampaignStatusTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    userCampaignStatusTask.execute();
                }
                else { // Go for the tenantUri of the next campaign

                    ++scopedCampPosInList;
                    TenantTO tenantTO = new TenantTO();
                    tenantTO.setTenantAlias(ccScopedCampaignTOS.get(scopedCampPosInList).getCampaignTenantAlias());
                    TenantTask tenantTask = new TenantTask(TenantTask.TenantTaskID, null,
                            this, tenantTO, "GET", null, tenantTO.getRespToName());
                    tenantTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    tenantTask.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::CampaignTenantTaskCompleteListener");
            }
        }
    }

    /**
     * Asks for the user's status in each tenant campaign; a campaign with any status row counts as
     * agreed, is recorded as a participating campaign and is added to agreedCampaignTenantList.
     */
    private class UserCampStatusTaskCompleteListener extends AsyncTaskCompletedListenerImpl<UserCampaignStatusRespTO> {
        List<CampaignTenant> campaignTenantList = null;
        int campaignPosInList = 0;

        public UserCampStatusTaskCompleteListener(List<CampaignTenant> campaignTenant) {
            this.campaignTenantList = campaignTenant;
        }

        @Override
        public void asyncTaskCompleted(int taskId, UserCampaignStatusRespTO respTO) {
            try {
                if(taskId != UserCampaignStatusTask.USER_CAMPAIGN_STATUS_TASK_ID.intValue() || respTO == null) {
                    Timber.d("In CCAppSyncHandler::UserCampStatusTaskCompleteListener, incorrect taskId or result is null");
                    appOnBoardingFailed(UserCampaignStatusTO.class.getSimpleName());
                    return;
                }

                if(respTO.getResponse() == null || respTO.getResponse().size() < 1) { // I have not been assigned to this CC_Campaign
                    Timber.d("In CCAppSyncHandler::UserCampStatusTaskCompleteListener, respTO.getResponse() is null or respTO.getResponse().size() < 1. Moving to next campaign");
                }
                else { // I have been assigned to this CC_Campaign (for any reason i.e. PARTICIPATING or FOLLOWING, right now we don't differentiate (later, app behaviour could depend on either))
                    Timber.d("CCAppSyncHandler::UserCampStatusTaskCompleteListener, UserCampaignStatusTO got from server %s", respTO.getResponse().get(0));
                    // Check if it is already there in DB
                    AbstractDao dao = DAORegistry.getInstance().getDAO(ParticipatingCampaign.class.getName());
                    WhereCondition condition = campaignIdCondition(QueryConstants.QRY_PARTICIPATING_CAMPAIGNS_BY_CAMPAIGN_ID, campaignTenantList.get(campaignPosInList).getCampaignId());
                    List<ParticipatingCampaign> participatingCampaigns = (List<ParticipatingCampaign>)dao.queryBuilder().where(condition).list();
                    // A participating row is inserted only when none exists for the campaign, so a
                    // repeated sync does not add a second one.
                    if(participatingCampaigns == null || participatingCampaigns.size() < 1) { // New campaign got inserted
                        // Save it to the participating_campaigns table
                        ParticipatingCampaign participatingCampaign = new ParticipatingCampaign();
                        participatingCampaign.setStageUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());
                        participatingCampaign.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                        dao.insert(participatingCampaign);
                    }
                    if(agreedCampaignTenantList == null) agreedCampaignTenantList = new ArrayList<>();
                    agreedCampaignTenantList.add(campaignTenantList.get(campaignPosInList));
                    // Got the status of this campaign and we are participating together. Get the campaign info from the server.
                }
                // After the last status reply, campaign data downloads start for each tenant
                // campaign, agreed or not.
                if(campaignPosInList >= campaignTenantList.size()-1) { // All CC_Campaigns have been becked for any participation status or not. Start downloading them.
                    Timber.d("In CCAppSyncHandler::UserCampStatusTaskCompleteListener, got the status of all the campaigns, start getting campaigns data.");

                    CampaignTO campaignTO = new CampaignTO();
                    // campaignPosInList - campaignPosInList is 0, so the download starts at the
                    // first campaign.
                    campaignTO.setCampaignId(campaignTenantList.get(campaignPosInList-campaignPosInList).getCampaignId());
                    campaignTO.setTenantUri(campaignTenantList.get(campaignPosInList-campaignPosInList).getCampaignTenantAlias());
                    CampaignTask campaignTask = new CampaignTask(CampaignTask.CampaignTaskID, null, new CampaignTaskCompleteListener(campaignTenantList), campaignTO, "GET", null, campaignTO.getRespToName());
                    campaignTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    campaignTask.execute();

                }
                else { // All CC_Campaigns have not been becked for any participation status or not. Get the next one.
                    ++campaignPosInList;
                    UserCampaignStatusTO userCampaignStatusTO = new UserCampaignStatusTO();
                    userCampaignStatusTO.setStageUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());
                    userCampaignStatusTO.setKeyId(campaignTenantList.get(campaignPosInList).getCampaignId());
                    userCampaignStatusTO.setKeyType(AppConstants.USER_CAMPAIGN_STATUS_KEY.CAMPAIGN_ID.ordinal());
                    userCampaignStatusTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignTenantList.get(campaignPosInList).getCampaignId()));

                    UserCampaignStatusTask userCampaignStatusTask = new UserCampaignStatusTask(UserCampaignStatusTask.USER_CAMPAIGN_STATUS_TASK_ID, null, this, userCampaignStatusTO, "GET", null, userCampaignStatusTO.getRespToName());
                    userCampaignStatusTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    userCampaignStatusTask.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::UserCampStatusTaskCompleteListener ");
            }
        }
    }

    /**
     * Downloads each campaign, stores it and subscribes to its topic; campaigns with no data are
     * removed from the list, so topics, events, rounds and terms skip them.
     */
    private class CampaignTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CampaignRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campPosInList = 0;

        public CampaignTaskCompleteListener(List<CampaignTenant> allParticipatingCampaigns) {
            this.campaignTenantList = allParticipatingCampaigns;
        }

        @Override
        public void asyncTaskCompleted(int taskId, CampaignRespTO respTO) {
            try {
                if(taskId != CampaignTask.CampaignTaskID.intValue() || respTO == null) {
                    Timber.d("In CCAppSyncHandler::CampaignTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(CampaignTO.class.getSimpleName());
                    return;
                }

                if(respTO.getResponse() == null || respTO.getResponse().size() < 1) { // No data for this campaign, drop it from the list
                    Timber.d("In CCAppSyncHandler::CampaignTaskCompleteListener, respTO.getResponse() is null or respTO.getResponse().size() < 1. Moving to GET of next campaign for this ccUser");
                    // Removing shifts later entries down, so the index is stepped back and the
                    // increment below lands on the entry that moved into this slot. Example: [A,
                    // B, C] with B empty becomes [A, C]; the index goes from 1 to 0, then to 1,
                    // which is C.
                    campaignTenantList.remove(campaignTenantList.get(campPosInList));
                    --campPosInList;
                }
                else {
                    Timber.d("In CCAppSyncHandler::CampaignTaskCompleteListener, respTO = %s",respTO);
                    CampaignTO campaignTOFromServer = respTO.getResponse().get(0);
                    Timber.d("campaignTOFromServer.getType() = %d", campaignTOFromServer.getType());
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, 616, "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());

                    for(CampaignTO campaignTO: respTO.getResponse()) {
                        if(campaignTO.getCampaignId() != null) {
                            Timber.d("In CCAppSyncHandler::CampaignTaskCompleteListener, Subscribing to campaignId = %s", campaignTO.getCampaignId());
                            // Each campaign id becomes a push topic for this device.
                            FirebaseMessaging.getInstance().subscribeToTopic(campaignTO.getCampaignId());
                        }
                    }
                }

                // Topics start at page 1 of the first remaining campaign.
                if(campPosInList >= (campaignTenantList.size()-1)) { // All CC_Campaigns have their data downloaded for this ccUser
                    Timber.d("In CCAppSyncHandler::CampaignTaskCompleteListener, got all the campaigns. Start getting CC_CampaignTopics for all campaigns");
                    CCCampaignTopicsTO ccCampaignTopicsTO = new CCCampaignTopicsTO();
                    ccCampaignTopicsTO.setCampaignId(campaignTenantList.get(0).getCampaignId());
                    ccCampaignTopicsTO.setTenantUri(campaignTenantList.get(0).getCampaignTenantAlias());
                    ccCampaignTopicsTO.setCcUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());
                    OptionsTO options = new OptionsTO();
                    options.setPageno(1);
                    options.setPagesize(25);
                    ccCampaignTopicsTO.setOptions(options);

                    CCCampaignTopicsTask ccCampaignTopicsTask = new CCCampaignTopicsTask(CCCampaignTopicsTask.CCCampaignTopicsTaskID, null, new CCCampaignTopicsTaskCompleteListener(campaignTenantList), ccCampaignTopicsTO, "GET", null, ccCampaignTopicsTO.getRespToName());
                    ccCampaignTopicsTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    ccCampaignTopicsTask.execute();
                } else { // More campaigns present
                    ++campPosInList;
                    CampaignTO campaignTO = new CampaignTO();
                    campaignTO.setCampaignId(campaignTenantList.get(campPosInList).getCampaignId());
                    campaignTO.setTenantUri(campaignTenantList.get(campPosInList).getCampaignTenantAlias());
                    CampaignTask campaignTask = new CampaignTask(CampaignTask.CampaignTaskID, null, this, campaignTO, "GET", null, campaignTO.getRespToName());
                    campaignTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    campaignTask.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::CampaignTaskCompleteListener");
            }
        }

    }
}
