/*
 * Brings the local institution list for one campaign and city in line with the server, using
 * incarnation numbers as versions. onRun reads the stored incarnation for code 50 and the pair and
 * sends it with the GET so the server can answer with a delta. It then takes one of three paths:
 * an empty response with no server incarnation changes nothing, an empty response with a higher
 * incarnation deletes the local institutions for the pair, and a non-empty response replaces them.
 * Around each write the shared flag instSyncInProgress is raised and lowered, and an InstSyncEvent
 * COMPLETE is posted on the default EventBus.
 */
package com.evsarel.stage.cc.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.evsarel.framework.common.impls.LxlExecuteApiImpl;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.daos.InstitutionDao;
import com.evsarel.stage.cc.events.InstSyncEvent;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO;
import com.evsarel.stage.cc.generated.model.CampaignInstGoalTO;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.InstitutionRespTO;
import com.evsarel.stage.common.utils.IncarnationFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

public class SyncInstitutionsJob extends Job {

    private static final int PRIORITY = 1;

    private String campaignId = null;
    private String city= null;

    public SyncInstitutionsJob(String campaignId, String city) {
        // The singleId includes the campaign and city, so while one institution sync is queued and
        // not yet running, only a repeated request for the same campaign and city is cancelled.
        super(new Params(PRIORITY).requireNetwork().persist().setSingleId("SYNC_INSTITUTIONS_JOB_ID_" + campaignId + "_" + city));
        this.campaignId = campaignId;
        this.city = city;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try {
            // Local db lookup for incarnation#
            CampaignGoalInstScopeTO campaignGoalInstScopeTO = new CampaignGoalInstScopeTO();
            campaignGoalInstScopeTO.setCampaignId(this.campaignId);
            campaignGoalInstScopeTO.setCity(this.city);
            campaignGoalInstScopeTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(this.campaignId));
            // Only the scope and the incarnation go in the request; no institution data is sent.
            campaignGoalInstScopeTO.setInstitutionData(null);

            Integer resultIncarNum = IncarnationFactory.getInstance().
                    getIncarnation(50,
                            campaignGoalInstScopeTO.getCampaignId(),
                            campaignGoalInstScopeTO.getCity());
            // When no incarnation is stored locally for the pair, the ordinal of NONE is sent
            // instead.
            if (resultIncarNum != null) {
                campaignGoalInstScopeTO.setIncarnationNum(resultIncarNum);
            } else {
                campaignGoalInstScopeTO.setIncarnationNum(FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
            }
            // The log shows resultIncarNum rather than the value sent, so null here means the NONE
            // ordinal went out.
            Timber.d("In SyncInstitutionsJob, " +
                            "InstIncarNum is %d for campId %s and city %s",
                    resultIncarNum,campaignGoalInstScopeTO.getCampaignId(),
                    campaignGoalInstScopeTO.getCity());

            LxlExecuteApiImpl<CampaignGoalInstScopeTO, CampaignGoalInstScopeRespTO> callable =
                    new LxlExecuteApiImpl<>();

            // Pass incarnation# to the server for delta
            ApiResponse apiResponse = callable.doGet(campaignGoalInstScopeTO.getToName(),
                    campaignGoalInstScopeTO);
            Timber.d("In SyncInstitutionsJob, campaignGoalInstScopeTO " +
                    "doGet() response = %s",apiResponse.getData());
            CampaignGoalInstScopeRespTO campaignGoalInstScopeRespTO = (CampaignGoalInstScopeRespTO) apiResponse.getData();
            // An empty list is not an error. The server incarnation decides whether nothing
            // changed or all institutions of the city were removed.
            if (campaignGoalInstScopeRespTO.getResponse() == null || campaignGoalInstScopeRespTO.getResponse().size() < 1) {
                Timber.d("In SyncInstitutionsJob::onRun(), response is null or response().size() < 1");
                // If the server's incarNum is null, there is no diff of incarnationNum.
                if (null == campaignGoalInstScopeRespTO.getIncarnationNum()) {
                    Timber.d("No diff of incarnation for institutions in this city.");
                } else {
                    // Example: local 3 and server 5 with an empty list means the server now has
                    // none for this city, so local rows are deleted. A server value equal to or
                    // below the local one only logs an error, and nothing changes.
                    if (campaignGoalInstScopeTO.getIncarnationNum() < campaignGoalInstScopeRespTO.getIncarnationNum()) {
                        // All institutions of this city got deleted on the server
                        AppSharedPrefHandler.getInstance().setInstSyncInProgress(true);
                        Timber.d("All institutions in this city got deleted, " +
                                "so deleting from local db also.");
                        Timber.d("In SyncInstitutionsJob::onRun(), deleting institutions" +
                                " for campaignId = %s, city = %s",this.campaignId, this.city);
                        AbstractDao institutionDAO = DAORegistry.getInstance().getDAO(Institution.class.getName());
                        // Rows are picked by the job's own campaignId and city, and the two where
                        // calls are combined with AND.
                        List<Institution> qryRes = institutionDAO.queryBuilder().where(
                                InstitutionDao.Properties.CampaignId.eq(this.campaignId)).where(
                                InstitutionDao.Properties.City.eq(this.city)).list();

                        // With no local rows nothing is deleted, but the flag is still lowered and
                        // COMPLETE is still posted.
                        if (!qryRes.isEmpty()) {
                            // Only the last row carries the server incarnation, the same
                            // last-element convention used by the PUT in the replace path.
                            qryRes.get(qryRes.size() - 1).setIncarnationNum(campaignGoalInstScopeRespTO.getIncarnationNum());

                            InstitutionRespTO institutionRespTO = new InstitutionRespTO();
                            institutionRespTO.setResponse(qryRes);

                            FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(institutionRespTO,
                                    50, "DELETE",
                                    FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                        }
                        AppSharedPrefHandler.getInstance().setInstSyncInProgress(false);
                        // The first argument is null here and in the replace path; subscribers
                        // only learn that the sync completed.
                        InstSyncEvent event = new InstSyncEvent(null, InstSyncEvent.INST_SYNC_TYPE.COMPLETE.ordinal());
                        EventBus.getDefault().post(event);
                    }
                    else { // Something went wrong here, this should never happen
                        Timber.e("In SyncInstitutionsJob::onRun, " +
                                        "unexpected incarnation number from server");
                    }
                }
            } else {
                // Only the first response element is read, and its institutionData must be
                // non-null for the loop below.
                CampaignGoalInstScopeTO campaignGoalInstScopeTO_Resp_ = (CampaignGoalInstScopeTO) campaignGoalInstScopeRespTO.getResponse().get(0);
                List<CampaignInstGoalTO> institutionData = campaignGoalInstScopeTO_Resp_.getInstitutionData();

                List<Institution> instIns = new ArrayList<Institution>();
                for (CampaignInstGoalTO campaignInstGoalTO : institutionData) {
                    Institution institution = new Institution();
                    // Campaign and city come from the response element, not from the job's fields,
                    // and the same pair drives the delete below.
                    institution.setCampaignId(campaignGoalInstScopeRespTO.getResponse().get(0).getCampaignId());
                    institution.setCity(campaignGoalInstScopeRespTO.getResponse().get(0).getCity());
                    institution.setInstitutionId(campaignInstGoalTO.getInstitutionId());
                    institution.setName(campaignInstGoalTO.getName());
                    institution.setBranch(campaignInstGoalTO.getBranch());
                    institution.setState(campaignInstGoalTO.getState());
                    institution.setInstitutionState(campaignInstGoalTO.getInstitutionState());
                    instIns.add(institution);
                }

                // The response incarnation goes on the last built institution. With an empty
                // institutionData this becomes get(-1), which throws, and the catch below lowers
                // the flag and hands the exception to the retry path.
                instIns.get(instIns.size() - 1).setIncarnationNum(campaignGoalInstScopeTO_Resp_.getIncarnationNum());

                InstitutionRespTO institutionRespTO = new InstitutionRespTO();
                institutionRespTO.setResponse(instIns);

                // The flag stays true from before the delete until after the PUT, the span in
                // which this city's rows are missing or only partly written locally.
                AppSharedPrefHandler.getInstance().setInstSyncInProgress(true);
                Timber.d("In SyncInstitutionsJob::onRun(), deleting institutions" +
                                " for campaignId = %s, city = %s",
                        campaignGoalInstScopeTO_Resp_.getCampaignId(),campaignGoalInstScopeTO_Resp_.getCity());
                AbstractDao institutionDao = DAORegistry.getInstance().getDAO(Institution.class.getName());
                // The sync replaces rather than merges: every stored institution for the pair is
                // deleted first. executeDeleteWithoutDetachingEntities leaves cached entities in
                // the session, so the detachAll that follows clears them before later queries.
                institutionDao.queryBuilder().where(InstitutionDao.Properties.CampaignId.eq(
                        campaignGoalInstScopeTO_Resp_.getCampaignId())).where(
                        InstitutionDao.Properties.City.eq(campaignGoalInstScopeTO_Resp_.getCity())
                ).buildDelete().executeDeleteWithoutDetachingEntities();
                institutionDao.detachAll();
                // The rebuilt list, with its last row carrying the incarnation, is written under
                // the same code 50 used for the lookup and for the delete path.
                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(institutionRespTO,
                        50, "PUT",
                        FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                AppSharedPrefHandler.getInstance().setInstSyncInProgress(false);
                InstSyncEvent event = new InstSyncEvent(null, InstSyncEvent.INST_SYNC_TYPE.COMPLETE.ordinal());
                EventBus.getDefault().post(event);
            }
        }
        catch (Exception ex) {
            // Exceptions are logged and rethrown, so the queue can retry the job.
            Timber.e(ex,"Exception in SyncInstitutionsJob::onRun() ");
            // Lowering the flag here stops it from staying true after a failure partway through
            // either write path.
            AppSharedPrefHandler.getInstance().setInstSyncInProgress(false);
            throw ex;
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Timber.d("In SyncInstitutionsJob::onCancel(), reason for cancel = "+
                cancelReason+" throwable = "+throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Every exception rethrown from onRun is retried. After maxRunCount runs the queue cancels
        // the job, and since onCancel only logs, local data stays as last written.
        Timber.d("In SyncInstitutionsJob::shouldReRunOnThrowable(), " +
                "runCount =  "+runCount+", maxRunCount = "+ maxRunCount+", throwable = "+throwable);
        return new RetryConstraint(true);
    }
}
