/*
 * Fetches the institution summary counts for one campaign and city from the server and stores them
 * locally as a CityInstSummary owned by the current user. onRun sends an InstCitySummaryTO with
 * GET and copies the first response element's counts into a new entity. It then writes that entity
 * through the framework's local DB operation with "PUT". An empty response leaves local data
 * unchanged. A thrown exception is rethrown and retried through shouldReRunOnThrowable.
 */
package com.evsarel.stage.cc.jobs;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.evsarel.framework.common.impls.LxlExecuteApiImpl;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.generated.model.InstCitySummaryRespTO;
import com.evsarel.stage.cc.generated.model.InstCitySummaryTO;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.CityInstSummaryRespTO;

import java.util.ArrayList;
import java.util.List;

public class SyncCityInstitutionSummaryJob extends Job {

    private static final int PRIORITY = 1;

    private String campaignId = null;
    private String city = null;

    public SyncCityInstitutionSummaryJob(String campaignId,
                                         String city) {
        // The singleId is per campaign and city, so while one of these jobs is queued and not yet
        // running, a new one for the same campaign and city is cancelled by the queue.
        super(new Params(PRIORITY).requireNetwork().persist().setSingleId("SYNC_CITY_INST_SUMMARY_JOB_ID_" + campaignId + "_" + city));
        // These two fields are the whole request scope and are kept with the persisted job, so a
        // restarted job asks for the same pair.
        this.campaignId = campaignId;
        this.city = city;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // Exceptions are caught, logged and rethrown, so failures here are handled by the retry logic.
        try {
            InstCitySummaryTO instCitySummaryTO = new InstCitySummaryTO();
            instCitySummaryTO.setCampaignId(this.campaignId);
            instCitySummaryTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(this.campaignId));
            instCitySummaryTO.setCity(this.city);

            LxlExecuteApiImpl<InstCitySummaryTO, InstCitySummaryRespTO> callable =
                    new LxlExecuteApiImpl<InstCitySummaryTO, InstCitySummaryRespTO>();
            ApiResponse apiResponse = callable.doGet(instCitySummaryTO.getToName(), instCitySummaryTO);
            Log.d("LOG","In SyncCityInstitutionSummaryJob, InstCitySummaryTO doGet() response = "+apiResponse.getData());

            InstCitySummaryRespTO instCitySummaryRespTO = (InstCitySummaryRespTO) apiResponse.getData();
            // A missing or empty list ends the run normally, so the job is not retried and the
            // stored summary stays as it was.
            if (instCitySummaryRespTO.getResponse() == null || instCitySummaryRespTO.getResponse().size() < 1) {
                Log.d("LOG","In SyncCityInstitutionSummaryJob::onRun(), response is null or response().size() < 1");
                return;
            } else {
                // Only the first element is read; any further elements are ignored.
                InstCitySummaryTO response = (InstCitySummaryTO) instCitySummaryRespTO.getResponse().get(0);
                CityInstSummary instSummary = new CityInstSummary();

                // Campaign and city come from the response, not from the job's fields, and the
                // owner is the stage user in use at run time.
                instSummary.setCampaignId(response.getCampaignId());
                instSummary.setCity(response.getCity());
                instSummary.setInProgress(response.getInprogressCount());
                instSummary.setReached(response.getReachCount());
                instSummary.setTarget(response.getTargetCount());
                instSummary.setScheduled(response.getScheduledCount());
                instSummary.setRejected(response.getInstRejected());
                instSummary.setCcUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());

                // The one summary is wrapped in a one-element response list, the form given to
                // doLocalDBOperation together with code 54, "PUT" and the FORCE_GET incarnation
                // type.
                CityInstSummaryRespTO cityInstSummaryRespTO = new CityInstSummaryRespTO();
                List<CityInstSummary> instSummaryRespList = new ArrayList<CityInstSummary>();
                instSummaryRespList.add(instSummary);
                cityInstSummaryRespTO.setResponse(instSummaryRespList);
                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(cityInstSummaryRespTO,
                        54, "PUT",
                        FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
            }
        }
        catch (Exception ex) {
            Log.d("LOG","Exception in SyncCityInstitutionSummaryJob::onRun() = ",ex);
            // Without this rethrow the job would complete after a failed fetch, and no retry would
            // be scheduled until a new job is added.
            throw ex;
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Only logs, so a cancelled summary sync leaves the last stored summary in place.
        Log.d("LOG","In SyncCityInstitutionSummaryJob::onCancel(), reason for cancel = "+cancelReason+" throwable = "+throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Always retries; after maxRunCount runs the queue cancels the job and onCancel is called
        // instead.
        Log.d("LOG","In SyncCityInstitutionSummaryJob::shouldReRunOnThrowable(), runCount =  "+runCount+", maxRunCount = "+
                maxRunCount+", throwable = "+throwable);
        // Any Throwable that escapes onRun reaches here.
        return new RetryConstraint(true);
    }
}
