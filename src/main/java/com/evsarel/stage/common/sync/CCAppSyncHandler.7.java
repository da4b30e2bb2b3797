package com.evsarel.stage.common.sync;
import android.database.Cursor;
import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.daos.InstitutionDao;
import com.evsarel.stage.cc.events.InstSyncEvent;
import com.evsarel.stage.cc.generated.model.CampaignCoordinatorRespTO;
import com.evsarel.stage.cc.generated.model.CampaignCoordinatorTO;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO;
import com.evsarel.stage.cc.generated.model.CampaignInstGoalTO;
import com.evsarel.stage.cc.generated.model.CoordinatorTO;
import com.evsarel.stage.cc.generated.model.InstCitySummaryTO;
import com.evsarel.stage.cc.jobs.WriteInstitutionsToDBJob;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.asynctasks.CampaignCoordinatorTask;
import com.evsarel.stage.common.asynctasks.InstCitySummaryTask;
import com.evsarel.stage.common.asynctasks.InstitutionScopeTask;
import com.evsarel.stage.common.pojos.CampaignTenant;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.InstitutionRespTO;
import com.evsarel.stage.common.utils.IncarnationFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;

import timber.log.Timber;

public class CCAppSyncHandler {

    private String campaignId = null;

    /**
     * Chooses how the coordinator chain ends once every campaign has been handled.
     */
    private boolean fullSync = false;

    private Cursor queryCitiesByCampaignId(AbstractDao cityInstSummaryDao, String campaignId) {
        // The placeholder may appear bare or wrapped in single or double quotes; the quotes are
        // matched as well so they vanish with it and the bind marker does not end up inside a
        // string literal.
        Matcher matcher = Pattern.compile("['\"]?" + QueryConstants.CAMPAIGN_ID_PLACEHOLDER + "['\"]?")
                .matcher(QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY);
        List<String> args = new ArrayList<>();
        // One bind argument is added per placeholder occurrence, so "?" markers and args stay
        // equal in number; e.g. two occurrences give "... = ? OR ... = ?" with args [id, id].
        while (matcher.find()) {
            args.add(campaignId);
        }
        // replaceAll resets the matcher and scans from the start, so counting with find() first
        // does not affect the replacement.
        String qry = matcher.replaceAll("?");
        return cityInstSummaryDao.getDatabase().rawQuery(qry, args.toArray(new String[0]));
    }

    /**
     * Walks campaignTenantList one campaign per callback; campaignPosInList is the index of the
     * campaign whose reply is being handled, so the request for index 0 is issued before this
     * listener first runs.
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
                // On a wrong task id or a null reply no further task is started, so the chain ends
                // here.
                if (taskResultCode != CampaignCoordinatorTask.CAMPAIGN_COORDINATOR_TASK_ID || campaignCoordinatorRespTO == null) {
                    Timber.d("In CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(CampaignCoordinatorTO.class.getSimpleName());
                }else{
                    // An empty reply is not a failure; nothing is written and the chain still
                    // moves to the next campaign.
                    if (campaignCoordinatorRespTO.getResponse() == null || campaignCoordinatorRespTO.getResponse().size() < 1){
                        Timber.d("In CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener, respTO.getResponse() is null or size() < 1. " +
                                "Moving to getting city list from CampaignCoordinator for next campaign.");
                    }else {
                        Timber.d("In CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener, respTO = %s", campaignCoordinatorRespTO);
                        for (CampaignCoordinatorTO curCampTO : campaignCoordinatorRespTO.getResponse()) {
                            if (curCampTO.getEcdata() != null && curCampTO.getEcdata().size() > 0) {
                                for (CoordinatorTO curEcData : curCampTO.getEcdata()) {
                                    // Rows with no ecuserid are written as well as rows for the
                                    // current user.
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
                        // With a single campaign the first callback is already the last one.
                        if (campaignPosInList >= campaignTenantList.size() - 1) {
                            Timber.d("In CCAppSyncHandler::CampaignCoordinatorTaskCompleteListener, got list of cities for all campaigns");
                        // With fullSync the chain ends in dataSyncAfterAgreeingCampaign; otherwise
                        // city summary sync starts.
                        if (fullSync){
                            dataSyncAfterAgreeingCampaign(campaignTenantList);
                        }else {
                            // City summary sync always starts from the first campaign and its
                            // first city in the local table, not from the campaign just handled.
                            InstCitySummaryTO instCitySummaryTO = new InstCitySummaryTO();
                            instCitySummaryTO.setCampaignId(campaignTenantList.get(0).getCampaignId());
                            instCitySummaryTO.setTenantUri(campaignTenantList.get(0).getCampaignTenantAlias());
                            AbstractDao cityInstSummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                            Cursor cursor = queryCitiesByCampaignId(cityInstSummaryDao, campaignTenantList.get(0).getCampaignId());
                            List<String> cityList = CursorConversionFactory.getInstance().getCitiesFromCityInstSummary(cursor);
                            // No stored cities for the first campaign fails onboarding instead of
                            // sending a request with no city.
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
                        // The position is advanced before the request is built, so the request and
                        // its callback both refer to the next campaign.
                        campaignPosInList++;
                        CampaignCoordinatorTO curTO = new CampaignCoordinatorTO();
                        curTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                        curTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                        List<CoordinatorTO> coordinatorList = new ArrayList<>();
                        CoordinatorTO curCoordinator = new CoordinatorTO();
                        String stageUserInUse = AppSharedPrefHandler.getInstance().getStageUserInUse();
                        // The request carries a single coordinator holding only the current user
                        // id.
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
     * Walks every city of every campaign, one request per callback; cityPosInList and
     * campaignPosInList point at the city whose reply is being handled. instIncarNum is null when
     * no incarnation is stored for that city.
     */
    private class InstScopeTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CampaignGoalInstScopeRespTO>{
        private List<CampaignTenant> campaignTenantList = null;
        private int campaignPosInList = 0;
        private List<String> cityList = null;
        private int cityPosInList = 0;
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
                        // Only the first response element is read; its campaign id and city label
                        // every institution in the batch.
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
                        // Only the last Institution of the batch carries the server incarnation
                        // number.
                        institutionList.get(institutionList.size()-1).setIncarnationNum(campaignGoalInstScopeRespTO.getResponse().get(0).getIncarnationNum());
                        InstitutionRespTO obj = new InstitutionRespTO();
                        obj.setResponse(institutionList);
                        // CHALLENGE_CITY_ID holds the campaign id at the current position, not a
                        // city.
                        String CHALLENGE_CITY_ID = campaignTenantList.get(campaignPosInList).getCampaignId();
                        String cityName = cityList.get(cityPosInList);
                        Timber.d("In CCAppSyncHandler::InstScopeTaskCompleteListener, deleting institutions for campaignId = %s, city = %s", CHALLENGE_CITY_ID, cityName);
                        // The shared job count goes up by one for each write job queued here.
                        AppSharedPrefHandler.getInstance().setInstSyncJobCount((AppSharedPrefHandler.getInstance().getInstSyncJobCount()+1));
                        Timber.d("Incrementing inst sync job count = %d", AppSharedPrefHandler.getInstance().getInstSyncJobCount());
                        // The last argument is the campaign id joined directly to the city name,
                        // e.g. "c7" and "Delhi" give "c7Delhi".
                        EvsaRelJobManager.getInstance().addJobInBackground(new WriteInstitutionsToDBJob(CHALLENGE_CITY_ID, cityName, obj,CHALLENGE_CITY_ID+cityName));
                    }else {
                        Timber.d("In CCAppSyncHandler::InstScopeTaskCompleteListener, respTO.getResponse() is null or size() < 1.");
                        // Only the last branch below deletes; "local >= server" is the one case
                        // that fails onboarding and returns without moving on. E.g. local 3,
                        // server 5, empty list: rows are deleted. Local 5, server 5: onboarding
                        // fails.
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
                            // The bulk delete leaves loaded entities in the DAO identity scope, so
                            // detachAll clears them and later reads will not return deleted
                            // institutions.
                            abstractDao.queryBuilder().where(InstitutionDao.Properties.CampaignId.eq(CHALLENGE_CITY_ID)).where(InstitutionDao.Properties.City.eq(cityName)).buildDelete().executeDeleteWithoutDetachingEntities();
                            abstractDao.detachAll();
                        }
                        Timber.d(" Moving to getting institutions for next city in this campaign.");
                    }
                    // After the last city of the last campaign, city summary sync starts; after
                    // the last city of any other campaign, the next campaign's cities are loaded
                    // from the local table; otherwise the next city is requested.
                    if (cityPosInList >= cityList.size() - 1) {
                        if (campaignPosInList >= campaignTenantList.size() - 1) {
                            // This fires once every scope request has been answered; write jobs
                            // queued in the background may still be running.
                            EventBus.getDefault().post(new InstSyncEvent(null,InstSyncEvent.INST_SYNC_TYPE.COMPLETE.ordinal()));
                            InstCitySummaryTO instCitySummaryTO = new InstCitySummaryTO();
                            instCitySummaryTO.setCampaignId(campaignTenantList.get(0).getCampaignId());
                            instCitySummaryTO.setTenantUri(campaignTenantList.get(0).getCampaignTenantAlias());
                            AbstractDao cityInstSummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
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
                            campaignPosInList++;
                            AbstractDao cityInstSummaryDao = DAORegistry.getInstance().getDAO(CityInstSummary.class.getName());
                            Cursor cursor = queryCitiesByCampaignId(cityInstSummaryDao, campaignTenantList.get(campaignPosInList).getCampaignId());
                            List<String> cityListFromDB = CursorConversionFactory.getInstance().getCitiesFromCityInstSummary(cursor);
                            // A later campaign with no stored cities fails onboarding and ends the
                            // chain.
                            if (cityListFromDB == null || cityListFromDB.size() < 1){
                                Timber.d("In CCAppSyncHandler::InstScopeTaskCompleteListener, cityList is null, or cityList.size() < 1");
                                appOnBoardingFailed("CityList is 0");
                            }else {
                                // The city list and index are replaced before the request goes
                                // out, because the callback reads cityList.get(cityPosInList) for
                                // the city being answered.
                                setCityList(cityListFromDB);
                                cityPosInList = 0;
                                InstitutionScopeTask curTask;
                                CampaignGoalInstScopeTO curTO = new CampaignGoalInstScopeTO();
                                curTO.setCampaignId(campaignTenantList.get(campaignPosInList).getCampaignId());
                                curTO.setCity(cityListFromDB.get(cityPosInList));
                                curTO.setTenantUri(campaignTenantList.get(campaignPosInList).getCampaignTenantAlias());
                                curTO.setInstitutionData(null);
                                // instIncarNum is reassigned for the new city so the callback
                                // compares the server reply against that city's stored
                                // incarnation.
                                instIncarNum = IncarnationFactory.getInstance().getIncarnation(50,curTO.getCampaignId(),curTO.getCity());
                                if (instIncarNum != null) {
                                    curTO.setIncarnationNum(instIncarNum);
                                } else {
                                    // With nothing stored, the request sends the NONE ordinal
                                    // while instIncarNum stays null, so the reply is handled as a
                                    // first sync.
                                    curTO.setIncarnationNum(FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                                }
                                Timber.d("InstIncarNum is %d for campId %s and city %s", instIncarNum,curTO.getCampaignId(),curTO.getCity());
                                // This listener is reused so both positions and the city list
                                // carry over to the next callback.
                                curTask = new InstitutionScopeTask(InstitutionScopeTask.INST_SCOPE_TASK_ID, null, this, curTO, "GET", null, curTO.getRespToName());
                                curTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                                curTask.execute();
                            }
                        }
                    } else {
                        // Moving to the next city of the same campaign keeps the current city list
                        // and campaign position.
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

}
