/*
 * Posts one text feed entry for a campaign round to the server and links the result to a local
 * feed row identified by transNum. onRun builds a FeedTimelineTO from the constructor fields and
 * the current stage user, picks the publish tag from the round's level, and posts it. On success
 * it copies the server id onto the local row. Every early return and every cancellation records
 * the failure through writeFailedFeedJobStateToFeedTable with the same transNum, while thrown
 * exceptions go to shouldReRunOnThrowable, which always asks for a retry.
 */
package com.evsarel.stage.cc.jobs;

import android.util.Log;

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
import com.evsarel.stage.cc.generated.model.FeedTimelineRespTO;
import com.evsarel.stage.cc.generated.model.FeedTimelineTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.StageUser;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public class PostTextFeedJob extends Job {

    public static final int PRIORITY = 1;

    private String campaignId = null;
    private String eventId = null;
    private String city = null;
    private String scheduleId = null;
    private String roundId = null;
    private String institutionId = null;
    private String textFeedMessage = null;
    /**
     * Key of the local feed row this job reports on. The constructor does not set it, but onRun
     * and onCancel read it, so callers set it through setTransNum before queuing, since a
     * persisted job is stored when it is added.
     */
    private int transNum = 0;

    public int getTransNum() {
        return transNum;
    }

    public void setTransNum(int transNum) {
        this.transNum = transNum;
    }

    public PostTextFeedJob(String campaignId, String eventId, String city,
                           String scheduleId, String roundId, String institutionId, String text_feed_message) {
        // requireNetwork holds the job until the device is online, persist keeps it across process
        // restarts, and delayInMs starts the first attempt 10000 ms (10 s) after it is added.
        super(new Params(PRIORITY).requireNetwork().persist().
                delayInMs(10000));
        this.campaignId = campaignId;
        this.eventId = eventId;
        this.city = city;
        this.scheduleId = scheduleId;
        this.roundId = roundId;
        this.institutionId = institutionId;
        this.textFeedMessage = text_feed_message;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {

        FeedTimelineTO feedTimelineTO = new FeedTimelineTO();
        feedTimelineTO.setCampaignId(this.campaignId);
        feedTimelineTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(this.campaignId));
        feedTimelineTO.setEventId(this.eventId);
        feedTimelineTO.setFeedType(AppConstants.FEED_MODULE_TYPE.TEXT.ordinal());
        feedTimelineTO.setScheduleId(this.scheduleId);
        feedTimelineTO.setDisplayText(this.textFeedMessage);
        // The creator id and the user lookup below both read the stage user in use when the job
        // runs, not when it was created.
        feedTimelineTO.setCreatorId(AppSharedPrefHandler.getInstance().getStageUserInUse());
        feedTimelineTO.setRoundId(this.roundId);
        StageUser stageUser = AppUtils.getInstance().getStageUser(
                AppSharedPrefHandler.getInstance().getStageUserInUse());
        // Without a user the failure is recorded and the method returns normally, so the queue
        // treats the job as done and does not retry it.
        if (null == stageUser) {
            Log.d("LOG","In PostTextFeedJob, stageUser is null for "+
                            "stageUserId = "+AppSharedPrefHandler.getInstance().getStageUserInUse());
            AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(this.transNum,
                    this.campaignId,this.eventId,this.roundId,
                    this.city, this.institutionId,null);
            return;
        }
        feedTimelineTO.setCreatedBy(stageUser.getName());
        Log.d("LOG","stageUser profilePic in PostTextFeed = "+stageUser.getProfilePic());

        feedTimelineTO.setCreatorTPic(stageUser.getProfilePic());
        AbstractDao roundDao = DAORegistry.getInstance().getDAO(RoundTO.class.getName());

        // The round template is turned into bind-marker form so that roundId goes in as a bound
        // argument of the raw where clause.
        String roundQry = toBindMarker(QueryConstants.QRY_ROUND_BY_ROUND_ID,
                QueryConstants.ROUND_ID_PLACEHOLDER);
        List<RoundTO> roundTOList = roundDao.queryBuilder().where(
                new WhereCondition.StringCondition(roundQry, this.roundId)).list();
        // Only the first matching round is used. A level other than CITY or INSTITUTION leaves the
        // publish tag and value unset, and the post still goes ahead.
        if (roundTOList!=null && roundTOList.size() >= 1) {
            RoundTO roundTO = roundTOList.get(0);
            if (roundTO.getLevel() == AppConstants.ROUND_LEVEL.CITY.ordinal()) {
                feedTimelineTO.setPublishTag("CITY");
                feedTimelineTO.setPublishVal(this.city);
            }
            else if (roundTO.getLevel() == AppConstants.ROUND_LEVEL.INSTITUTION.ordinal()) {
                feedTimelineTO.setPublishTag("INSTITUTION");
                feedTimelineTO.setPublishVal(this.institutionId);
            }
        }
        else {
            // Without a round row the publish scope cannot be chosen, so the job records the
            // failure and ends without posting.
            Log.d("LOG","In PostTextFeedJob, did not get round level type for roundId = "+this.roundId);
            AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(this.transNum,
                    this.campaignId,this.eventId,this.roundId,
                    this.city, this.institutionId,null);
            return;
        }
        LxlExecuteApiImpl<FeedTimelineTO,FeedTimelineRespTO> callable =
                new LxlExecuteApiImpl<FeedTimelineTO, FeedTimelineRespTO>();
        ApiResponse apiResponse = callable.doPost(feedTimelineTO.getToName(), feedTimelineTO);
        Log.d("LOG","In PostTextFeedJob, FeedTimeline doPost,response = "+apiResponse.getData());

        FeedTimelineRespTO feedTimelineRespTO = (FeedTimelineRespTO) apiResponse.getData();
        // A missing or empty response list counts as a failed post: the failure is written and the
        // job completes without a retry.
        if (feedTimelineRespTO == null || feedTimelineRespTO.getResponse() == null ||
                feedTimelineRespTO.getResponse().size() < 1) {
            Log.d("LOG","In PostTextFeedJob, feedTimelineRespTO is null or feedTimelineRespTO.getResponse is "+
                    "null or feedTimelineRespTO.getResponse().size() < 1");
            AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(this.transNum,
                    this.campaignId,this.eventId,this.roundId,
                    this.city, this.institutionId,null);

            return;
        }
        else {
            // Only the first response element is used; it is marked SUCCESS and given this job's
            // transNum before the local write below.
            feedTimelineRespTO.getResponse().get(0).setUploadStatus(AppConstants.FEED_UPLOAD_STATE.SUCCESS.ordinal());
            feedTimelineRespTO.getResponse().get(0).setTransNum(this.transNum);
            AbstractDao feedTimelineDao = DAORegistry.getInstance().getDAO(FeedTimeline.class.getName());
            // Here transNum goes straight into the query text, so transNum 7 turns the placeholder
            // into 7. replaceAll reads the placeholder as a regex.
            String feedTimelineQry = QueryConstants.QRY_FEED_TIMELINE_BY_FEED_TRANS_NUM.replaceAll(
                    QueryConstants.FEED_TRANS_NUM_PLACEHOLDER,String.valueOf(this.transNum));
            List<FeedTimeline> feedTimelines = feedTimelineDao.queryBuilder().where(
                    new WhereCondition.StringCondition(feedTimelineQry)).list();

            // The local row takes the server-assigned id before update, so later reads find it
            // under that id. get(0) requires that a row with this transNum exists.
            feedTimelines.get(0).setId(feedTimelineRespTO.getResponse().get(0).getId());
            feedTimelineDao.update(feedTimelines.get(0));
            FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(
                    feedTimelineRespTO, 614, "PUT",
                    FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
        }
    }

    /**
     * Replaces the placeholder, together with any single or double quotes around it, by a bind
     * marker "?". The placeholder is read as a regex. Example: "id = 'P'" or "id = \"P\"" with
     * placeholder "P" gives "id = ?".
     * Every occurrence becomes a "?", but the caller binds only one value.
     */
    private static String toBindMarker(String template, String placeholder) {
        return template.replaceAll("['\"]?(?:" + placeholder + ")['\"]?", "?");
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Runs when the queue gives up on the job, for example at the retry limit, and marks the
        // feed row failed, the same as the early returns in onRun.
        Log.d("LOG","In PostTextFeedJob::onCancel(), reason for cancel = "+cancelReason+" throwable = ",throwable);
        AppUtils.getInstance().writeFailedFeedJobStateToFeedTable(this.transNum,
                this.campaignId,this.eventId,this.roundId,
                this.city, this.institutionId,null);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Log.d("LOG","In PostTextFeedJob::shouldReRunOnThrowable(), runCount =  "+runCount+
                ", maxRunCount = "+maxRunCount+", throwable = ",throwable);
        // Any throwable from onRun, such as a failure inside doPost, leads to a retry; after
        // maxRunCount runs the queue cancels the job and onCancel runs.
        return new RetryConstraint(true);
    }
}
