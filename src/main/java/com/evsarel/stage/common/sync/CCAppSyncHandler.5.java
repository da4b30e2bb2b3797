package com.evsarel.stage.common.sync;
import android.database.Cursor;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.generated.model.CCTeamRespTO;
import com.evsarel.stage.cc.generated.model.CCTeamTO;
import com.evsarel.stage.cc.generated.model.CoordinatorTO;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigTO;
import com.evsarel.stage.cc.generated.model.GalleryConfigRespTO;
import com.evsarel.stage.cc.generated.model.GalleryConfigTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.generated.model.ScheduleRespTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.asynctasks.CCTeamTask;
import com.evsarel.stage.common.asynctasks.FeedbackModuleConfigTask;
import com.evsarel.stage.common.asynctasks.GalleryConfigTask;
import com.evsarel.stage.common.asynctasks.ScheduleTask;
import com.evsarel.stage.common.pojos.CampaignTenant;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

/**
 * Runs the sync as a chain of single requests. Schedules are fetched per campaign, and per CC team
 * where there is one. Gallery configs come next, per city per campaign, then feedback module
 * configs. Each callback issues the next request, so only one request of a chain is in flight at a
 * time.
 */
public class CCAppSyncHandler {
    private String campaignId = null;

    /**
     * Doubles single quotes so the value can sit inside a SQL string literal, e.g. O'Neil becomes
     * O''Neil. Matcher.quoteReplacement then escapes backslashes and dollar signs, because the
     * result is used as a replaceAll replacement; without it, a value holding "$1" would be read
     * as a group reference. The value must not be null.
     */
    private static String sqlLiteralValue(String value) {
        return Matcher.quoteReplacement(value.replace("'", "''"));
    }

    /**
     * The same instance is passed as the callback of every gallery request, so the two positions
     * carry over between calls. campaignPosInList indexes campaignTenantList, and cityPosInList
     * indexes the city list of that campaign.
     */
    private class GalleryConfigTaskCompleteListener extends AsyncTaskCompletedListenerImpl<GalleryConfigRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList = 0;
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
                // A wrong task id or a null response ends the whole chain through
                // appOnBoardingFailed, and no further request is made.
                if (taskId != GalleryConfigTask.GALLERY_CONFIG_TASK_ID.intValue() || respTO == null) {
                    Timber.d("In CCAppSyncHandler::GalleryConfigTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(GalleryConfigTO.class.getSimpleName());
                    return;
                }

                // An empty response is not a failure; the walk just moves on to the next city.
                if (respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                    Timber.d("In CCAppSyncHandler::CampaignTermsTaskCompleteListener, respTO.getResponse() is null or size() < 1. Moving to GET of GalleryConfig for next city in the campaign.");
                } else {
                    Timber.d("In CCAppSyncHandler::GalleryConfigTaskCompleteListener, respTO = %s",respTO);
                    // Only the first response element's result table is stored.
                    if (respTO.getResponse().get(0).getResultTable() != null) {
                        // The placeholders are passed to replaceAll as regex patterns, so regex
                        // metacharacters in them would change what gets matched.
                        String query = QueryConstants.QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignTenantList.get(campaignPosInList).getCampaignId())).replaceAll(QueryConstants.CITY_PLACEHOLDER,
                                sqlLiteralValue(cityList.get(cityPosInList).getCity())).replaceAll (QueryConstants.STAGE_USER_ID_PLACEHOLDER, sqlLiteralValue(AppSharedPrefHandler.getInstance().getStageUserInUse()));

                        AbstractDao abstractDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                        List<CityInstSummary> existingPojos = abstractDao.queryBuilder().where(new WhereCondition.StringCondition(query)).list();
                        // If several rows match, only the first one is updated.
                        if (existingPojos != null && existingPojos.size() >=1) {
                            Timber.d("In GalleryConfigTaskCompleteListener, updating CityInstitutionSummary primary key = %d", existingPojos.get(0).getPkId());
                            CityInstSummary pojo = (CityInstSummary) abstractDao.load(existingPojos.get(0).getPkId());
                            pojo.setGalleryResultTableName(respTO.getResponse().get(0).getResultTable());
                            abstractDao.update(pojo);
                        } else {
                            Timber.d("In GalleryConfigTaskCompleteListener, updating CityInstitutionSummary table, existingPojos is null or existingPojos.size() < 1. Updating gallery result table name to CityInstSummary table failed, " +
                                            "for keys campaignId = %s, city = %s", campaignTenantList.get(campaignPosInList).getCampaignId(), cityList.get(cityPosInList).getCity());
                        }
                    }
                }

                // True on the last city. It is also true for an empty city list, since size() - 1
                // is then -1, so an empty list counts as finished instead of being indexed.
                if (cityPosInList >= cityList.size() -1) {
                    // The same rule applies per campaign; an empty campaign list also falls
                    // through to the feedback step.
                    if (campaignPosInList >= campaignTenantList.size() -1) {
                        Timber.d("In GalleryConfigTaskCompleteListener,got all the GalleryConfigs for all cities in all campaigns. " +
                                "Start getting FeedbackConfigs for all rounds in all campaigns.");

                        List<RoundTO> roundTOList;
                        AbstractDao abstractDao = DAORegistry.getInstance().getDAO(RoundTO.class.getName());
                        // With no campaignId set, rounds from all campaigns are queried; otherwise
                        // only that campaign's rounds are.
                        if (campaignId == null) {
                            String query = QueryConstants.QRY_FEEDBACK_CONFIG_IDS_FROM_ROUNDS_TABLE;
                            roundTOList = abstractDao.queryBuilder().where(new WhereCondition.StringCondition(query)).list();
                        } else {
                            String query = QueryConstants.QRY_FEEDBACK_CONFIG_IDS_FROM_ROUNDS_TABLE_BY_CAMPAIGN_ID.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignId));
                            roundTOList = abstractDao.queryBuilder().where(new WhereCondition.StringCondition(query)).list();
                        }

                        // If no round has a feedback module config, the feedback step is skipped
                        // entirely.
                        if (roundTOList == null || roundTOList.size() < 1) {
                            Timber.d("In CCAppSyncHandler::GalleryConfigTaskCompleteListener, no rounds have feedbackModConfig, check for WinnerModConfigs.");
                            syncWinnerModConfigs();
                            return;
                        }

                        // Only the first round is requested here. The whole round list goes to
                        // FeedbackModConfigTaskCompleteListener.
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
                        // The campaign index is advanced before it is used below, so the query
                        // reads the next campaign.
                        campaignPosInList++;

                        AbstractDao cityInstitutionSummaryAbstractDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                        String query = QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, sqlLiteralValue(campaignTenantList.get(campaignPosInList).getCampaignId()));
                        Cursor cursor = cityInstitutionSummaryAbstractDao.getDatabase().rawQuery(query, null);
                        List<CityInstSummary> cityInstNamesList = CursorConversionFactory.getInstance().getCityInstName(cursor);
                        if (cityInstNamesList == null || cityInstNamesList.size() < 1) {
                            Timber.d("In CCAppSyncHandler::GalleryConfigTaskCompleteListener, cityList for campaignId = %s is null or cityList.size() < 1", campaignTenantList.get(campaignPosInList).getCampaignId());
                            return;
                        }

                        setCityList(cityInstNamesList);
                        // The city index is reset only after the new list is set, so it never
                        // indexes the old list.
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
                    // Next city in the same campaign; the campaign index stays unchanged.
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
                // Exceptions are only logged here and appOnBoardingFailed is not called, so the
                // chain ends at this point.
                Timber.e(e, "Exception in CCAppSyncHandler::GalleryConfigTaskCompleteListener ");
            }

        }
    }

    /**
     * One instance serves the main CC pages, every CC team, and every campaign.
     * CCTeamTaskCompleteListener sets its team list and positions from outside. pageNum is 1-based
     * and goes back to 1 whenever the team or campaign changes.
     */
    private class ScheduleTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ScheduleRespTO> {
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList = 0;
        private List<CoordinatorTO> coordinatorTOList = null;

        private List<CCTeamTO> ccTeamTOList = null;
        private int ccPosInTeamList = 0;

        private int pageNum = 1;
        private boolean isMainCCSchedules = true;

        private boolean isGetMainCCSchedulesInSameCampaign = false;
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

        public ScheduleTaskCompleteListener(List<CampaignTenant> campaignTenantList, int posInList, List<CoordinatorTO> coordinatorTOList) {
            this.campaignTenantList = campaignTenantList;
            this.campaignPosInList = posInList;
            this.coordinatorTOList = coordinatorTOList;
        }

        @Override
        public void asyncTaskCompleted(int taskId, ScheduleRespTO respTO) {
            try {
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
                        Iterator<StageScheduleTO> stageScheduleTOIterator = respTO.getResponse().iterator();
                        while(stageScheduleTOIterator.hasNext()) {
                            StageScheduleTO tmpScheduleTO = stageScheduleTOIterator.next();
                            if ((tmpScheduleTO.getState() == AppConstants.SCHEDULE_STATES.SCHEDULE_ABORT.ordinal()) ||
                                    (tmpScheduleTO.getState() == AppConstants.SCHEDULE_STATES.SCHEDULE_DONE.ordinal())) {
                                long scheduleTimeInMillis = tmpScheduleTO.getWhen();
                                if (scheduleTimeInMillis < DateTimeUtils.getInstance().getTodayTimeAtHourOfDay(0)) {
                                    stageScheduleTOIterator.remove();
                                }
                            }
                        }
                        Timber.d("schedule response list after clearing old aborted and completed schedules = %d",respTO.getResponse().size());
                    } catch (Exception e) {
                        Timber.e(e,"Exception in code added to clear old aborted and completed schedules");
                    }

                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, 620, "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());

                    // Each schedule id is used as a messaging topic name, so entries without an id
                    // are skipped.
                    for (StageScheduleTO obj : respTO.getResponse()) {
                        if (obj.getId() != null) {
                            Timber.d("In CCAppSyncHandler::ScheduleTaskCompleteListener(), Subscribing to scheduleId = %s", obj.getId());
                            FirebaseMessaging.getInstance().subscribeToTopic(obj.getId());
                        }
                    }
                }

                // 25 must match the page size set in the requests. A full page means more may
                // follow. This uses getPayloadSize() and not the filtered list size, so removing
                // old schedules does not cut paging short. For example, with 50 schedules, pages 1
                // and 2 are full and page 3 comes back smaller or empty, which moves the chain on.
                if (respTO.getPayloadSize() >= 25) {
                    // Main CC pages repeat the request with the coordinator list. Team pages go
                    // through getSchedulesForCCTeamId.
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
                        // pageNum is raised before the call because this listener, with its page
                        // and team position, is handed to getSchedulesForCCTeamId.
                        pageNum++;
                        getSchedulesForCCTeamId(campaignTenantList, ccTeamTOList, this);
                    }
                } else if ((ccTeamTOList != null) && (ccPosInTeamList < ccTeamTOList.size()-1)){
                    Timber.d("getting schedules for next teamId");
                    // The team position moves and the page resets before the request, so it starts
                    // on page 1 of the next team.
                    setCcPosInTeamList(ccPosInTeamList+1);
                    pageNum = 1;
                    getSchedulesForCCTeamId(campaignTenantList, ccTeamTOList, this);
                } else if (isGetChelaCCSchedulesInSameCampaign) {
                    Timber.d("Getting mainCC schedules is done. Getting schedules for chelaCC in the same campaign");
                    // Both flags are cleared before the request so this branch is taken only once
                    // per campaign.
                    setMainCCSchedules(false);
                    setGetChelaCCSchedulesInSameCampaign(false);
                    getSchedulesForChelaCC(campaignTenantList, campaignPosInList, coordinatorTOList, this);
                } else if (campaignPosInList < campaignTenantList.size()-1){
                        Timber.d("getting schedules for next campaign");
                        // The position is updated first because the updated campaignPosInList is
                        // passed in the call below.
                        setCampaignPosInList(campaignPosInList+1);
                        pageNum = 1;
                        getSchedulesForNextCampaign(campaignTenantList, campaignPosInList, coordinatorTOList, this);
                } else {
                        Timber.d("In ScheduleTaskCompleteListener, got all the schedules, starting GET of galleryConfigs");
                        // The last campaign is finished, and the gallery chain starts from the
                        // first campaign.
                        getGalleryConfigs(campaignTenantList);
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::ScheduleTaskCompleteListener ");
            }
        }
    }

    /**
     * Fetches the CC teams for one campaign, then starts that campaign's schedule paging with the
     * shared schedule listener.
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
                    // With no teams, the chain skips to the next campaign, or to gallery configs
                    // if this was the last campaign.
                    if (campaignPosInList < campaignTenantList.size() - 1) {
                        // The schedule listener's position and page are set because it drives the
                        // rest of the chain. This listener's own campaignPosInList is not changed.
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

                    // The team list and position 0 are set before the first request, so the
                    // schedule listener's next-team branch goes on from the second team.
                    scheduleTaskCompleteListener.setCcTeamTOList(ccTeamTOList);
                    scheduleTaskCompleteListener.setCcPosInTeamList(0);

                    // Get schedules of the first team in the list
                    StageScheduleTO requestTO = new StageScheduleTO();
                    requestTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                    requestTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());

                    // This local list shadows the field. The request is filtered by the first
                    // team's id only, and the field stays as it was for later campaign requests.
                    List<CoordinatorTO> coordinatorTOList = new ArrayList<CoordinatorTO>();
                    CoordinatorTO coordinatorTO = new CoordinatorTO();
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
}
