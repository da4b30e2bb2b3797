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

    private static final String COULD_NOT_GET_IS_MAIN_CC_OR_IS_CHELA_CC = "Could not get isMainCC or isTeamMemberCC for schedules";
    private static final String CITY_LIST_IS_ZERO                   = "CityList is 0";
    private static final String EVENT_LIST_IS_ZERO                  = "EventList is 0";

    private static final String CAMP_TENANT_LIST_IS_ZERO            = "CampTenantList is 0";

    /**
     * The qualified name lets this refer to TOPIC_CITY_PLACEHOLDER, which is declared below it.
     * Both are compile-time constants, so the text is fixed when compiled and is never built from
     * a null: "Subscribing to city TOPIC_CITY_PLACEHOLDER failed".
     */
    public static final String CITY_SUBSCRIPTION_FAILED = "Subscribing to city "+CCAppSyncHandler.TOPIC_CITY_PLACEHOLDER +" failed";
    public static final String TOPIC_CITY_PLACEHOLDER = "TOPIC_CITY_PLACEHOLDER";

    /*
        Fields and getter/setters
     */
    private Context context     =   null;
    //When set, the sync is limited to this campaign
    private String campaignId   =   null;

    private boolean fullSync = false;

    //List of campaigns agreed to by a CC
    private List<CampaignTenant> agreedCampaignTenantList = null;

    public boolean isFullSync() {
        return fullSync;
    }

    public void setFullSync(boolean fullSync) {
        this.fullSync = fullSync;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public CCAppSyncHandler(Context context){
        this.context = context;
    }

    /**
     * Returns the value as the content of a single-quoted SQL string literal,
     * usable as a replacement for a query placeholder.
     */
    private static String toSqlLiteralReplacement(String value) {
        // Quotes are doubled for the SQL literal, so "O'Neil" becomes "O''Neil". quoteReplacement
        // is then needed because String.replaceAll treats '$' and '\' in the replacement as group
        // references and escapes. A null value throws NullPointerException.
        return Matcher.quoteReplacement(value.replace("'", "''"));
    }

    /**
     * Start App sync by getting all campaigns in which this CC is involved
     *
     * @param ccUserId
     */
    public void startSync(String ccUserId) {
        // Every step of this sync swallows its own exceptions and only logs them. A failure before
        // execute() ends the chain silently, without calling appOnBoardingFailed.
        try{
            if(ccUserId == null){
                Timber.d("In CCAppSyncHandler::startSync(), ccUserId is null");
                return;
            }
            // Clear the tenants from a previous run so a repeated startSync does not mix old and
            // new campaigns. The list stays null until it is filled.
            if(agreedCampaignTenantList != null){
                agreedCampaignTenantList.clear();
            }
            //Get all campaigns in which this CC is involved
            CCScopedCampaignTO ccScopedCampaignTO = new CCScopedCampaignTO();
            ccScopedCampaignTO.setCcUserId(ccUserId);
            // This sends the enum ordinal, so reordering CAMPAIGN_TYPES_SUPPORTED changes the
            // campaign type sent to the server.
            ccScopedCampaignTO.setCampaignType(AppConstants.CAMPAIGN_TYPES_SUPPORTED.SCP.ordinal());

            // When campaignId is null, every campaign for this CC is requested.
            if(campaignId != null){
                //Syncing only for one particular campaign
                ccScopedCampaignTO.setCampaignId(campaignId);
            }
            CCScopedCampaignTask ccScopedCampaignTask = new CCScopedCampaignTask(CCScopedCampaignTask.ccScopedCampaignTaskID, null,
                    new ScopedCampaignTaskCompleteListener(),
                    ccScopedCampaignTO, "GET",
                    null, CCScopedCampaignRespTO.class.getName());

            // LISTENER_CALLBACK delivers the result to ScopedCampaignTaskCompleteListener, which
            // continues the sync after this method has returned.
            ccScopedCampaignTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            ccScopedCampaignTask.execute();
        }catch (Exception e){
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
        // This stays null when both the topic city name and the city are missing. The summary row
        // below is still written, with a null topic city.
        String selectedTopicCity = null;
        try {
            if (ccInfo.getTopicCityName() == null){
                //No topicCityName.  Derive it from the city
                if (ccInfo.getCity() != null) {
                    String city = ccInfo.getCity();
                    if(city.contains(" ")){
                        // Runs of whitespace collapse to one underscore, since FCM topic names
                        // cannot contain spaces. For example, "New  Delhi" becomes "New_Delhi".
                        // The check looks only for a literal space before doing this.
                        selectedTopicCity = city.replaceAll("\\s+", "_");
                    }else{
                        selectedTopicCity = city;
                    }
                    Timber.d("In CCAppSyncHandler::writeCampaignCoordinatorInfoToLocalDB(), Subscribing to city = %s", selectedTopicCity);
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
            String toastTxt = CCAppSyncHandler.CITY_SUBSCRIPTION_FAILED;
            toastTxt = toastTxt.replaceAll(CCAppSyncHandler.TOPIC_CITY_PLACEHOLDER, selectedTopicCity);
            // This uses the framework's context, not the context field passed to the constructor.
            Toast toast = Toast.makeText(FrameworkUtils.getInstance().getContext(),
                    toastTxt,
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }

        // This is a separate try so the city row is still stored when the topic subscription
        // fails.
        try {
            CityInstSummary cityInstSummary = new CityInstSummary();
            cityInstSummary.setCampaignId(ccInfo.getCampaignId());
            cityInstSummary.setCity(ccInfo.getCity());
            cityInstSummary.setTopicCityName(selectedTopicCity);
            cityInstSummary.setMainCC(coordinatorTO.getMainCC());
            cityInstSummary.setCcUserId(coordinatorTO.getEcuserid());
            cityInstSummary.setEcid(coordinatorTO.getEcid());
            // A missing customCC value is stored as the ordinal of IS_CUSTOM_CC.FALSE, so the
            // column is never null.
            if(coordinatorTO.getCustomCC() == null){
                cityInstSummary.setCustomCC(AppConstants.IS_CUSTOM_CC.FALSE.ordinal());
            }else {
                cityInstSummary.setCustomCC(coordinatorTO.getCustomCC());
            }

            //Prepare resp
            CityInstSummaryRespTO cityInstSummaryRespTO = new CityInstSummaryRespTO();
            // The local DB operation takes a response TO, so the single row is wrapped in a
            // one-element list.
            List<CityInstSummary> list = new ArrayList<>();
            list.add(cityInstSummary);
            cityInstSummaryRespTO.setResponse(list);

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
        try {
            //We will get city list from db
            String selectDistinctCities = QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, toSqlLiteralReplacement(agreedCampaignTenants.get(0).getCampaignId()));
            Timber.d("selectDistinctCities = %s", selectDistinctCities);
            AbstractDao abstractDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
            Cursor cursor = abstractDao.getDatabase().rawQuery(selectDistinctCities, null);
            List<String> cityList = CursorConversionFactory.getInstance().getCitiesFromCityInstSummary(cursor);

            // The cities come from rows written earlier by writeCampaignCoordinatorInfoToLocalDB.
            // Without them there is nothing to scope institutions by, so onboarding is failed.
            if (cityList == null || cityList.size() < 1) {
                //This is an error situation. There must be atleast one city row
                Timber.d("In CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener, cityList is null, or cityList.size() < 1");
                appOnBoardingFailed(CITY_LIST_IS_ZERO);
                return;
            }

            //Get inst in just one city
            CampaignGoalInstScopeTO institutionScopeTO = new CampaignGoalInstScopeTO();
            institutionScopeTO.setCampaignId(agreedCampaignTenants.get(0).getCampaignId());
            // Only the first city is requested now. The whole cityList goes to the listener.
            institutionScopeTO.setCity(cityList.get(0));
            institutionScopeTO.setTenantUri(agreedCampaignTenants.get(0).getCampaignTenantAlias());
            institutionScopeTO.setInstitutionData(null);

            //Get IncarNum for Inst for Campaign and City
            Integer instIncarnNum = IncarnationFactory.getInstance().getIncarnation(50,
                    institutionScopeTO.getCampaignId(), institutionScopeTO.getCity());
            // With no stored incarnation, NONE's ordinal is sent. The listener still receives the
            // raw value, which may be null.
            if(instIncarnNum != null){
                institutionScopeTO.setIncarnationNum(instIncarnNum);
            }else{
                institutionScopeTO.setIncarnationNum(FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
            }
            Timber.d("InstIncarNum is %d for campId %s and city %s",
                    instIncarnNum, institutionScopeTO.getCampaignId(), institutionScopeTO.getCity());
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
        try{
            CCTeamTO getTeamById = new CCTeamTO();
            getTeamById.setCampaignId(agreedCampaignTenants.get(pos).getCampaignId());
            // The tenant URI is looked up through CampaignTenantUtils by campaign id rather than
            // taken from the tenant object.
            getTeamById.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(agreedCampaignTenants.get(pos).getCampaignId()));
            getTeamById.setTeamData(cityList);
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
        try{
            //Get schedules for CC
            StageScheduleTO getScheduleByCCIDTO = new StageScheduleTO();
            // The campaign and team are chosen by positions kept in the listener, so both must be
            // valid indexes into these lists when this is called.
            getScheduleByCCIDTO.setCampaignId(agreedCampaignTenants.get(listener.getCampaignPosInList()).getCampaignId());
            getScheduleByCCIDTO.setTenantUri(agreedCampaignTenants.get(listener.getCampaignPosInList()).getCampaignTenantAlias());

            List<CoordinatorTO> ccIdList = new ArrayList<>();
            CoordinatorTO getSchedCCTO = new CoordinatorTO();
            getSchedCCTO.setCcTeamId(ccTeamIds.get(listener.getCcPosInTeamList()).getId());
            ccIdList.add(getSchedCCTO);

            getScheduleByCCIDTO.setEcdata(ccIdList);
            getScheduleByCCIDTO.setInstitutionData(null);
            OptionsTO options = new OptionsTO();
            // The page number comes from the listener so repeated calls can page through a team's
            // schedules 25 at a time.
            options.setPageno(listener.getPageNum());
            options.setPagesize(25);
            getScheduleByCCIDTO.setOptions(options);
            // This marks the pending response as team (chela) schedules rather than main CC
            // schedules.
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
        try{
            //We will get the gallery config for one city
            AbstractDao abstractCityInstSummaryDAO = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
            // This is the same distinct-cities query as dataSyncAfterAgreeingCampaign, but
            // converted to CityInstSummary rows so the city name can be read from each row.
            String rawQuery = QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY;
            rawQuery = rawQuery.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, toSqlLiteralReplacement(agreedCampaignTenants.get(0).getCampaignId()));

            //We don't use where condition but this will give a distinct row for (campaignId,city)
            Cursor citiesResp = abstractCityInstSummaryDAO.getDatabase().rawQuery(rawQuery, null);
            List<CityInstSummary> cityList = CursorConversionFactory.getInstance().getCityInstName(citiesResp);

            if (cityList == null || cityList.size() < 1) {
                //This is an error situation.  For given campaignId, there must be atleast one city row
                Timber.d("In CCAppSyncHandler::getGalleryConfigs(), cityList for campaignId = %s is null or cityList.size() < 1", agreedCampaignTenants.get(0).getCampaignId());
                appOnBoardingFailed(CITY_LIST_IS_ZERO);
                return;
            }

            GalleryConfigTO galleryConfigTO = new GalleryConfigTO();
            galleryConfigTO.setCampaignId(agreedCampaignTenants.get(0).getCampaignId());
            galleryConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(agreedCampaignTenants.get(0).getCampaignId()));
            // The gallery config is requested for the first city only. The full list goes to the
            // listener.
            galleryConfigTO.setCity(cityList.get(0).getCity());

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
        try{
            AbstractDao abstractDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
            String rawQuery = QueryConstants.QRY_IS_MAIN_CC_FROM_CITY_INST_SUMMARY_BY_CAMPAIGN_ID_AND_STAGE_USER_ID;
            rawQuery = rawQuery.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, toSqlLiteralReplacement(agreedCampaignTenants.get(pos).getCampaignId()));
            rawQuery = rawQuery.replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, toSqlLiteralReplacement(AppSharedPrefHandler.getInstance().getStageUserInUse()));
            // The raw text is used as a where clause on the CityInstSummary DAO. This returns this
            // user's rows for the campaign at pos.
            List<CityInstSummary> citySummaries =
                    abstractDao.queryBuilder().where(new WhereCondition.StringCondition(rawQuery)).list();

            // Without any row there is no way to tell main CC from chela CC, so onboarding is
            // failed instead of guessing.
            if (citySummaries == null || citySummaries.size() < 1) {
                Timber.d("In getSchedulesForNextCampaign(), Checking if mainCC or ChelaCC before getting schedules. Did not get isMainCC or isChelaCC info for given campaignId = %s and stageUserId = %s",
                        agreedCampaignTenants.get(pos).getCampaignId(), AppSharedPrefHandler.getInstance().getStageUserInUse());
                appOnBoardingFailed(COULD_NOT_GET_IS_MAIN_CC_OR_IS_CHELA_CC);
                return;
            }

            // Reset both flags first so values left by an earlier call on this listener do not
            // carry over.
            listener.setGetChelaCCSchedulesInSameCampaign(false);
            listener.setGetMainCCSchedulesInSameCampaign(false);
            boolean getMainCCSchedules = false;
            boolean getChelaCCSchedules = false;
            // A user can be main CC in one city and chela CC in another within the same campaign.
            // Scanning stops once both roles are seen. A row whose mainCC matches neither ordinal
            // sets no flag.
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
            // Main CC schedules are fetched first. The chela flag stays set, so the listener can
            // fetch chela schedules next for the same campaign.
            if(getMainCCSchedules){
                Timber.d("In getSchedulesForNextCampaign(), getting schedules for mainCC");
                StageScheduleTO getScheduleByCCIDTO = new StageScheduleTO();
                getScheduleByCCIDTO.setCampaignId(agreedCampaignTenants.get(pos).getCampaignId());
                getScheduleByCCIDTO.setTenantUri(agreedCampaignTenants.get(pos).getCampaignTenantAlias());

                getScheduleByCCIDTO.setEcdata(cityList);
                getScheduleByCCIDTO.setInstitutionData(null);
                OptionsTO options = new OptionsTO();
                options.setPageno(1);
                options.setPagesize(25);
                getScheduleByCCIDTO.setOptions(options);
                listener.setMainCCSchedules(true);
                // This is cleared because those schedules are being fetched now, which keeps them
                // from being fetched twice.
                listener.setGetMainCCSchedulesInSameCampaign(false);

                ScheduleTask scheduleTask = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID, null,
                        listener,
                        getScheduleByCCIDTO, "GET",
                        null, getScheduleByCCIDTO.getRespToName());

                scheduleTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                scheduleTask.execute();
            }else{
                Timber.d("In getSchedulesForNextCampaign(), getting schedules for chelaCC");
                listener.setMainCCSchedules(false);
                // Cleared because the chela fetch starts right here.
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
        try{
            //get winnerConfigId for a campaign from rounds
            AbstractDao abstractRoundTODAO = DAORegistry.getInstance().getDAO(RoundTO.class.getName());
            List<RoundTO> roundTOList = null;
            // With no campaignId, rounds of all campaigns are considered. Otherwise, only those of
            // the selected campaign.
            if(campaignId == null) {
                String rawQry = QueryConstants.QRY_WINNER_CONFIG_IDS_FROM_ROUNDS_TABLE;
                roundTOList = abstractRoundTODAO.queryBuilder().where(new WhereCondition.StringCondition(rawQry)).list();
            }else{
                String rawQry = QueryConstants.QRY_WINNER_CONFIG_IDS_FROM_ROUNDS_TABLE_BY_CAMPAIGN_ID;
                rawQry = rawQry.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, toSqlLiteralReplacement(campaignId));
                roundTOList = abstractRoundTODAO.queryBuilder().where(new WhereCondition.StringCondition(rawQry)).list();
            }

            // The config steps run in a chain: winner configs, then custom CC onboard configs,
            // then feedback configs. An empty step passes straight to the next one.
            if (roundTOList == null || roundTOList.size() < 1) {
                //Not an error condition; go on with the custom CC onboard module configs
                Timber.d("In CCAppSyncHandler::syncWinnerModConfigs, no rounds have winnerConfigs. Sync Custom CC Onboard Mod Configs");
                syncCustomCCOnboardModConfigs();
                return;
            }

            WinnerModConfigTO winnerModConfigTO = new WinnerModConfigTO();
            // Only the first round's config is requested here. The whole round list goes to the
            // listener.
            winnerModConfigTO.setCampaignId(roundTOList.get(0).getCampaignId());
            winnerModConfigTO.setId(roundTOList.get(0).getWinnerModuleID());
            winnerModConfigTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(roundTOList.get(0).getCampaignId()));
            winnerModConfigTO.setWinnerData(null);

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

            // No custom CC onboard config is not an error. The chain continues with the feedback
            // configs.
            if (roundTOList == null || roundTOList.size() < 1) {
                //Not an error condition; go on with the feedback configs from the report module table
                Timber.d("In CCAppSyncHandler::syncCustomCCOnboardModConfigs, no rounds have CustomCCOnboardModConfigs.  Check configIds from report module table.");
                syncFeedbackConfigByIdsFromReportModuleTable();
                return;
            }

            CustomCCOnboardModConfigTO customCCOnboardModConfigTO = new CustomCCOnboardModConfigTO();
            // As with winner configs, only the first round is requested now. The listener receives
            // the full list.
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
}
