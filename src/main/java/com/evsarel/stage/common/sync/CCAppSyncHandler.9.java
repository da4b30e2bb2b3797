package com.evsarel.stage.common.sync;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.TenantRespTO;
import com.evsarel.framework.common.tos.TenantTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.generated.model.CCCampaignTopicsTO;
import com.evsarel.stage.cc.generated.model.CCScopedCampaignRespTO;
import com.evsarel.stage.cc.generated.model.CCScopedCampaignTO;
import com.evsarel.stage.cc.generated.model.CampaignRespTO;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.asynctasks.CCCampaignTopicsTask;
import com.evsarel.stage.common.asynctasks.CCScopedCampaignTask;
import com.evsarel.stage.common.asynctasks.CampaignTask;
import com.evsarel.stage.common.asynctasks.TenantTask;
import com.evsarel.stage.common.asynctasks.UserCampaignStatusTask;
import com.evsarel.stage.common.generated.tos.UserCampaignStatusRespTO;
import com.evsarel.stage.common.generated.tos.UserCampaignStatusTO;
import com.evsarel.stage.common.pojos.CampaignTenant;
import com.evsarel.stage.common.pojos.CampaignTenantRespTO;
import com.evsarel.stage.common.pojos.ParticipatingCampaign;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

/**
 * Drives the sync as a chain of async tasks, each started from the previous callback. The order is
 * scoped campaigns, then a tenant URI per campaign, then the user's status per campaign, then
 * campaign data, then campaign topics. An empty first response ends in appSyncDone. A wrong task
 * id, a null response or an empty stored tenant list ends in appOnBoardingFailed.
 */
public class CCAppSyncHandler {
    /**
     * When null, the status step uses every stored campaign tenant. Otherwise it uses only the
     * rows matching this id.
     */
    private String campaignId = null;
    /**
     * Built up across status callbacks and created on the first campaign that returns a status.
     */
    private List<CampaignTenant> agreedCampaignTenantList = null;

    private static WhereCondition campaignIdCondition(String queryTemplate, String campaignId) {
        String placeholder = QueryConstants.CAMPAIGN_ID_PLACEHOLDER;
        // Quoted forms of the placeholder are replaced first so that '…' or "…" around it become a
        // bare ?, a real bind parameter. Doing the bare replace first would leave '?', which SQL
        // reads as a literal string, and campaignId would never be bound.
        String query = queryTemplate.replace("'" + placeholder + "'", "?")
                .replace("\"" + placeholder + "\"", "?")
                .replace(placeholder, "?");
        return new WhereCondition.StringCondition(query, campaignId);
    }

    private class ScopedCampaignTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CCScopedCampaignRespTO> {
        @Override
        public void asyncTaskCompleted(int taskId, CCScopedCampaignRespTO respTO) {
            try {
                if(taskId != CCScopedCampaignTask.ccScopedCampaignTaskID.intValue() || respTO == null) {
                    Timber.d("In CCAppSyncHandler::ScopedCampaignTaskCompleteListener, incorrect taskId or respTO is null");
                    appOnBoardingFailed(CCScopedCampaignTO.class.getSimpleName());
                    return;
                }

                // An empty list means no campaigns are assigned. This is a normal finish, not a
                // failure.
                if(respTO.getResponse() == null || respTO.getResponse().size() < 1) { // I have not been assigned to any CC_Campaigns
                    Timber.d("In CCAppSyncHandler::ScopedCampaignTaskCompleteListener, respTO.getResponse() is null (or) respTO.getResponse().size() < 1");
                    appSyncDone();
                    Timber.d("No campaigns assigned for this userid = %s", AppSharedPrefHandler.getInstance().getStageUserInUse());
                    return;
                }

                Timber.d("In CCAppSyncHandler::ScopedCampaignTaskCompleteListener, response = %s", respTO.getResponse());
                // Start getting the tenant uri's. Then afterwards, download the campaigns.
                List<CCScopedCampaignTO> campaignTenantsParticipatingOrFollowing = respTO.getResponse();
                TenantTO tenantTO = new TenantTO();
                // get(0) is safe because the list was checked to be non-empty above. The remaining
                // entries are walked one by one by the tenant listener.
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

    private class CampaignTenantTaskCompleteListener extends AsyncTaskCompletedListenerImpl<TenantRespTO> {
        private List<CCScopedCampaignTO> ccScopedCampaignTOS = null;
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

                // No tenant for this campaign: nothing is stored or cached for it, and the chain
                // moves on to the next campaign.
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
                        campaignTenant.setCampaignTenantUri(respTO.getResponse().get(0).getUri());
                    }
                    // These caches are filled before the next step, which reads the alias back
                    // through CampaignTenantUtils when building each status request.
                    CampaignTenantUtils.getInstance().putCampaignTenantUri(campaignTenant.getCampaignId(), campaignTenant.getCampaignTenantUri());
                    CampaignTenantUtils.getInstance().putCampaignTenantAlias(campaignTenant.getCampaignId(), campaignTenant.getCampaignTenantAlias());

                    // Save this campaignTenant object into local db
                    List<CampaignTenant> campaignTenantList = new ArrayList<>();
                    campaignTenantList.add(campaignTenant);
                    CampaignTenantRespTO campaignTenantRespTO = new CampaignTenantRespTO();
                    campaignTenantRespTO.setResponse(campaignTenantList);
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(campaignTenantRespTO, 53, "PUT", FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                }

                // With a single entry, size-1 is 0, so the chain finishes after the first
                // response.
                if(scopedCampPosInList >= ccScopedCampaignTOS.size()-1) { // No more campaigns left
                    Timber.d("In CCAppSyncHandler::CampaignTenantTaskCompleteListener, got tenantUris for all the campaigns. Get the status(participating/following/muted) of each campaign.");
                    AbstractDao dao = DAORegistry.getInstance().getDAO(CampaignTenant.class.getName());
                    List<CampaignTenant> campaignTenant = null;
                    if(CCAppSyncHandler.this.campaignId == null) {
                        // loadAll returns every stored CampaignTenant row, including rows saved by
                        // earlier syncs, not only the ones fetched in this run.
                        campaignTenant = dao.loadAll();
                    }
                    else {
                        WhereCondition condition = campaignIdCondition(QueryConstants.QRY_CAMPAIGN_TENANT_BY_CAMPAIGN_ID, CCAppSyncHandler.this.campaignId);
                        campaignTenant = (List<CampaignTenant>)dao.queryBuilder().where(condition).list();
                    }
                    // An empty result here is treated as an onboarding failure rather than a
                    // normal finish.
                    if(campaignTenant == null || campaignTenant.size() < 1) {
                        Timber.d("In CCAppSyncHandler::CampaignTenantTaskCompleteListener, campaignTenantList is null or campaignTenantList.size() < 1");
                        appOnBoardingFailed("CampTenantList is 0");
                        return;
                    }
                    Timber.d("campaignTenant = %s", campaignTenant);
                    // Check if I am PARTICIPATING with all of these campaigns
                    UserCampaignStatusTO userCampaignStatusTO = new UserCampaignStatusTO();
                    userCampaignStatusTO.setStageUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());
                    // get(0) starts the status checks with the first stored tenant. The listener
                    // then walks the rest of the list in order.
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

                // No status for this campaign: it is not stored or collected, and the chain moves
                // on.
                if(respTO.getResponse() == null || respTO.getResponse().size() < 1) { // I have not been assigned to this CC_Campaign
                    Timber.d("In CCAppSyncHandler::UserCampStatusTaskCompleteListener, respTO.getResponse() is null or respTO.getResponse().size() < 1. Moving to next campaign");
                }
                else { // I have been assigned to this CC_Campaign (for any reason i.e. PARTICIPATING or FOLLOWING, right now we don't differentiate (later, app behaviour could depend on either))
                    Timber.d("CCAppSyncHandler::UserCampStatusTaskCompleteListener, UserCampaignStatusTO got from server %s", respTO.getResponse().get(0));
                    // Check if it is already there in DB
                    AbstractDao dao = DAORegistry.getInstance().getDAO(ParticipatingCampaign.class.getName());
                    WhereCondition condition = campaignIdCondition(QueryConstants.QRY_PARTICIPATING_CAMPAIGNS_BY_CAMPAIGN_ID, campaignTenantList.get(campaignPosInList).getCampaignId());
                    // The lookup comes first so that repeated syncs insert at most one row per
                    // campaign id.
                    List<ParticipatingCampaign> participatingCampaigns = (List<ParticipatingCampaign>)dao.queryBuilder().where(condition).list();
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
                if(campaignPosInList >= campaignTenantList.size()-1) { // All CC_Campaigns have been becked for any participation status or not. Start downloading them.
                    Timber.d("In CCAppSyncHandler::UserCampStatusTaskCompleteListener, got the status of all the campaigns, start getting campaigns data.");

                    CampaignTO campaignTO = new CampaignTO();
                    // campaignPosInList-campaignPosInList is always 0, so the download starts from
                    // the first entry of the list.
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

                    // Reusing this keeps campaignPosInList between callbacks, so requests go out
                    // strictly one after another.
                    UserCampaignStatusTask userCampaignStatusTask = new UserCampaignStatusTask(UserCampaignStatusTask.USER_CAMPAIGN_STATUS_TASK_ID, null, this, userCampaignStatusTO, "GET", null, userCampaignStatusTO.getRespToName());
                    userCampaignStatusTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    userCampaignStatusTask.execute();
                }
            } catch (Exception e) {
                Timber.e(e, "Exception in CCAppSyncHandler::UserCampStatusTaskCompleteListener ");
            }
        }
    }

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

                // An empty response removes this campaign from the shared list. The topics step
                // then starts from the first remaining entry.
                if(respTO.getResponse() == null || respTO.getResponse().size() < 1) { // No data for this campaign, drop it from the list
                    Timber.d("In CCAppSyncHandler::CampaignTaskCompleteListener, respTO.getResponse() is null or respTO.getResponse().size() < 1. Moving to GET of next campaign for this ccUser");
                    campaignTenantList.remove(campaignTenantList.get(campPosInList));
                    // The removal shifts later entries down by one, so the index steps back to
                    // make the ++ below land on the entry that moved into this slot. For example,
                    // with [A,B,C] at position 1 and B empty, the list becomes [A,C], the position
                    // becomes 0, and the next request is for C at position 1.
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
                            // The topic name is the campaign id, so push messages for a campaign
                            // reach every device subscribed under that id. Entries with a null id
                            // are skipped.
                            FirebaseMessaging.getInstance().subscribeToTopic(campaignTO.getCampaignId());
                        }
                    }
                }

                // If every entry has been removed, the size is 0 and the position is -1, so this
                // branch runs and get(0) below throws. The catch only logs it and no failure
                // callback is made.
                if(campPosInList >= (campaignTenantList.size()-1)) { // All CC_Campaigns have their data downloaded for this ccUser
                    Timber.d("In CCAppSyncHandler::CampaignTaskCompleteListener, got all the campaigns. Start getting CC_CampaignTopics for all campaigns");
                    CCCampaignTopicsTO ccCampaignTopicsTO = new CCCampaignTopicsTO();
                    // Topics are requested from the first remaining campaign, starting at page 1
                    // with 25 items per page.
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
                    // Reusing this keeps campPosInList and the shrinking list between callbacks.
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
