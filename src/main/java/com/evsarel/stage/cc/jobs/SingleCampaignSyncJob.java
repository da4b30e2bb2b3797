/*
 * Runs a full sync of a single campaign for the stage user in use, as a persisted job that waits
 * for network. The caller-supplied singleId lets the queue drop a repeat request while an earlier
 * one with the same id is still waiting. Any throwable from startSync leads to a retry.
 */
package com.evsarel.stage.cc.jobs;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.common.sync.CCAppSyncHandler;

public class SingleCampaignSyncJob extends Job {

    private static final int PRIORITY = 1;

    private String campaignId = null;

    public SingleCampaignSyncJob(String campaignId, String singleId) {
        super(new Params(PRIORITY).requireNetwork().persist().setSingleId(singleId));
        this.campaignId = campaignId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // A new handler is made on each run. setCampaignId narrows the full sync to this campaign,
        // and the user is read at run time.
        CCAppSyncHandler syncHandler = new CCAppSyncHandler(null);
        syncHandler.setFullSync(true);
        syncHandler.setCampaignId(this.campaignId);
        syncHandler.startSync(AppSharedPrefHandler.getInstance().getStageUserInUse());
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Log.d("LOG","In SingleCampaignSyncJob::onCancel(), reason for cancel = "+cancelReason+" throwable = "+throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Log.d("LOG","In SingleCampaignSyncJob::shouldReRunOnThrowable(), runCount =  "+runCount+", maxRunCount = "+
                maxRunCount+", throwable = "+throwable);
        return new RetryConstraint(true);
    }
}
