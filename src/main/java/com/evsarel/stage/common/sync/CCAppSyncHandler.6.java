package com.evsarel.stage.common.sync;

import android.database.Cursor;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.generated.model.CoordinatorTO;
import com.evsarel.stage.cc.generated.model.InstCitySummaryRespTO;
import com.evsarel.stage.cc.generated.model.InstCitySummaryTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.asynctasks.InstCitySummaryTask;
import com.evsarel.stage.common.asynctasks.ScheduleTask;
import com.evsarel.stage.common.pojos.CampaignTenant;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.Schedule;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

public class CCAppSyncHandler {

    private String campaignId = null;
    private boolean fullSync = false;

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
                    InstCitySummaryTO instCitySummaryTO = respTO.getResponse().get(0);

                    String queryString = QueryConstants.QRY_BY_CAMPAIGN_ID_AND_CITY_AND_CCUSER_ID_FROM_CITY_INST_SUMMARY.
                            replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, instCitySummaryTO.getCampaignId()).
                            replaceAll(QueryConstants.CITY_PLACEHOLDER, instCitySummaryTO.getCity()).
                            replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, AppSharedPrefHandler.getInstance().getStageUserInUse());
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
                if (cityPosInList >= (cityList.size() - 1)) {
                    //Finished getting all cities for the given campaignId
                    if (campaignPosInList >= (campaignTenantList.size() - 1)) {
                        if (fullSync) {
                            campaignPosInList = 0;
                            Timber.d("In InstCitySummaryTaskCompleteListener, got CityInstSummary for all the cities in the campaign, start getting schedules for all the campaigns for this ccUser");
                            if (campaignId == null) {
                                //campaignId has not been mentioned, should be taken as full sync
                                DAORegistry.getInstance().getDAO(Schedule.class.getName()).deleteAll();
                            }
                            String qryString;
                            List<CoordinatorTO> ecDataList = new ArrayList<>();
                            CoordinatorTO ecData = new CoordinatorTO();
                            ecData.setEcuserid(AppSharedPrefHandler.getInstance().getStageUserInUse());
                            ecDataList.add(ecData);

                            ScheduleTaskCompleteListener scheduleTaskCompleteListener = new ScheduleTaskCompleteListener(campaignTenantList, campaignPosInList, ecDataList);
                            scheduleTaskCompleteListener.setPageNum(1);
                            scheduleTaskCompleteListener.setGetChelaCCSchedulesInSameCampaign(false);
                            scheduleTaskCompleteListener.setGetMainCCSchedulesInSameCampaign(false);
                            Timber.d("campaignTenant List passed to SchedulesTaskCompleteListener = %s", campaignTenantList);
                            qryString = QueryConstants.QRY_IS_MAIN_CC_FROM_CITY_INST_SUMMARY_BY_CAMPAIGN_ID_AND_STAGE_USER_ID.
                                    replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, campaignTenantList.get(campaignPosInList).getCampaignId()).
                                    replaceAll(QueryConstants.STAGE_USER_ID_PLACEHOLDER, AppSharedPrefHandler.getInstance().getStageUserInUse());
                            AbstractDao cityInstSummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                            List<CityInstSummary> cityInstSummaryList = cityInstSummaryDao.queryBuilder().where(new WhereCondition.StringCondition(qryString)).list();

                            if (cityInstSummaryList == null || cityInstSummaryList.size() < 1) {
                                Timber.d("Checking if mainCC or ChelaCC before getting schedules. Did not get isMainCC or isTeamMemberCC for given campaignId and stageUserId");
                                appOnBoardingFailed("Could not get isMainCC or isTeamMemberCC for schedules");
                            } else {
                                boolean getMainCCSchedulesInSameCampaign = false;
                                boolean getChelaCCSchedulesInSameCampaign = false;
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
                            getGalleryConfigs(campaignTenantList);
                        }
                    } else {//haven't completed the cities for all the campaigns, continue getting cityInstSummary for the first city of the next campaign
                        campaignPosInList += 1;
                        AbstractDao instCitySummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                        String queryString = QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, campaignTenantList.get(campaignPosInList).getCampaignId());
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
}
