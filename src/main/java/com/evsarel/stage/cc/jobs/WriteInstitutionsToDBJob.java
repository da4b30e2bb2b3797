/*
 * Runs as a persistent queue job whose onRun swaps the stored rows inside a try block, then in
 * finally clears the in-progress flag and posts a COMPLETE InstSyncEvent whether or not the write
 * worked. The count is lowered once per job, after a successful run or in onCancel, so a failed
 * run that the queue retries is not counted down twice.
 */
package com.evsarel.stage.cc.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.daos.InstitutionDao;
import com.evsarel.stage.cc.events.InstSyncEvent;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.InstitutionRespTO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;

import timber.log.Timber;

/**
 * Writes the institutions the sync got for one campaign and city to the local DB, in place of the
 * ones stored before, off the sync's callback thread. The sync counts each queued job up in
 * AppSharedPrefHandler's inst sync job count; this job counts it down when it ends.
 */
public class WriteInstitutionsToDBJob extends Job {

    private static final int PRIORITY = 1;

    private String campaignId = null;
    private String city = null;
    private InstitutionRespTO institutionRespTO = null;

    public WriteInstitutionsToDBJob(String campaignId, String city, InstitutionRespTO institutionRespTO, String singleId) {
        // persist() keeps the queued job across app restarts; setSingleId lets the queue drop a
        // new job whose id matches one already waiting.
        super(new Params(PRIORITY).persist().setSingleId(singleId));
        this.campaignId = campaignId;
        this.city = city;
        this.institutionRespTO = institutionRespTO;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        boolean written = false;
        try {
            AppSharedPrefHandler.getInstance().setInstSyncInProgress(true);
            AbstractDao institutionDao = DAORegistry.getInstance().getDAO(Institution.class.getName());
            institutionDao.queryBuilder().where(InstitutionDao.Properties.CampaignId.eq(campaignId))
                    .where(InstitutionDao.Properties.City.eq(city)).buildDelete().executeDeleteWithoutDetachingEntities();
            institutionDao.detachAll();
            FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(institutionRespTO,
                    50, "PUT", FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
            written = true;
        } catch (Exception ex) {
            Timber.e(ex, "Exception in WriteInstitutionsToDBJob::onRun()");
            // Rethrown so the queue counts the run as failed and consults shouldReRunOnThrowable.
            throw ex;
        } finally {
            // Only a completed write counts down here; a failed run is retried and is counted on a
            // later success or in onCancel.
            if (written) {
                decrementInstSyncJobCount();
            }
            AppSharedPrefHandler.getInstance().setInstSyncInProgress(false);
            Timber.d("In WriteInstitutionsToDBJob::onRun(), campaignId = %s, city = %s, inst sync job count = %d",
                    campaignId, city, AppSharedPrefHandler.getInstance().getInstSyncJobCount());
            EventBus.getDefault().post(new InstSyncEvent(null, InstSyncEvent.INST_SYNC_TYPE.COMPLETE.ordinal()));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Timber.d("In WriteInstitutionsToDBJob::onCancel(), reason for cancel = " + cancelReason + " throwable = " + throwable);
        // A job dropped unrun (e.g. one for the same campaign and city is already queued) was
        // counted up too.
        decrementInstSyncJobCount();
    }

    private static synchronized void decrementInstSyncJobCount() {
        // Synchronized so two jobs ending together cannot both read, say, 3 and each write 2,
        // which would lose a decrement.
        AppSharedPrefHandler.getInstance().setInstSyncJobCount(AppSharedPrefHandler.getInstance().getInstSyncJobCount() - 1);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Asks for a rerun on every throwable; the queue's retry limit still applies, and a job
        // cancelled on reaching it is counted down in onCancel.
        return new RetryConstraint(true);
    }
}
