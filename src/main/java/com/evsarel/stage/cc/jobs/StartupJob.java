/*
 * Runs at app start once the network is available. It does a full sync for the current user and
 * then starts an asynchronous fetch of the STAGE_CC_APP_VERSION property, whose result goes to a
 * PropsTaskCompleteListener. Unlike the other jobs it is not persisted, and its fixed singleId
 * lets the queue drop a second startup job while one is waiting. If the queue cancels it, the
 * campaign list screen is opened instead.
 */
package com.evsarel.stage.cc.jobs;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.activities.CampaignListActivity;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.common.asynctasks.PropsTask;
import com.evsarel.stage.common.generated.tos.CommonPropertiesTO;
import com.evsarel.stage.common.listeners.PropsTaskCompleteListener;
import com.evsarel.stage.common.sync.CCAppSyncHandler;

public class StartupJob extends Job {

    /**
     * Much higher than the priority 1 used by the other jobs here, so it is taken first when
     * several are ready.
     */
    public static final int PRIORITY = 1000;

    public StartupJob() {
        super(new Params(PRIORITY).requireNetwork().setSingleId("STARTUP_JOB_ID"));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try {
            CCAppSyncHandler ccAppSyncHandler = new CCAppSyncHandler(null);
            ccAppSyncHandler.setFullSync(true);
            // No campaign is set, unlike SingleCampaignSyncJob, which narrows the same full sync
            // to one campaign.
            ccAppSyncHandler.setCampaignId(null);
            ccAppSyncHandler.startSync(AppSharedPrefHandler.getInstance().getStageUserInUse());

            CommonPropertiesTO commonPropertiesTO = new CommonPropertiesTO();
            commonPropertiesTO.setKey("STAGE_CC_APP_VERSION");
            PropsTask propsTask = new PropsTask(PropsTask.propsTaskID, null, new PropsTaskCompleteListener(),
                    commonPropertiesTO, "GET", null, commonPropertiesTO.getRespToName());
            propsTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            // execute only starts the task; onRun does not wait for its result.
            propsTask.execute();
        }
        catch (Exception ex) {
            // Every Exception is swallowed here, so onRun returns normally and only non-Exception
            // throwables reach shouldReRunOnThrowable.
            Log.d("LOG","Exception in StartupJob::onRun() = ",ex);
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Log.d("LOG","In StartupJob::onCancel(), reason for cancel = "+cancelReason+" throwable = "+throwable);
        Intent startupActivityIntent = new Intent(FrameworkUtils.getInstance().getContext(),CampaignListActivity.class);
        startupActivityIntent.putExtra("INTENT_DELAY_CAMPAIGN_LISTING",false);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK; with CLEAR_TASK the campaign list becomes the only activity in
        // its task.
        startupActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        FrameworkUtils.getInstance().getContext().startActivity(startupActivityIntent);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Log.d("LOG","In StartupJob::shouldReRunOnThrowable(), runCount =  "+runCount+", maxRunCount = "+
                maxRunCount+", throwable = "+throwable);
        // Always retries; after maxRunCount runs the queue cancels the job, which then opens the
        // campaign list through onCancel.
        return new RetryConstraint(true);
    }
}
