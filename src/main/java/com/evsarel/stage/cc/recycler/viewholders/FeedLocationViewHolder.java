/*
 * Shows one location post of a schedule's feed and lets the user resend it when its upload failed.
 * populateData casts the bound item to FeedTimeline, keeps it in the feedTimeline field and fills
 * the text, avatar and upload-state views. onClick then reads that same field, so it acts on
 * whichever row this holder last bound. A retry rebuilds an ArtifactWithCaption from the stored
 * "lat,lng" text and takes the job's campaign, event, round and institution values from the row's
 * schedule. It then queues a PostArtifactFeedJob under the row's TransNum, and once the job is
 * added the row is written back as PENDING.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.daos.FeedTimelineDao;
import com.evsarel.stage.cc.daos.ScheduleDao;
import com.evsarel.stage.cc.jobs.PostArtifactFeedJob;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.ArtifactWithCaption;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.FeedTimelineResp;
import com.evsarel.stage.common.pojos.Schedule;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import timber.log.Timber;

/**
 * Binds a location entry of the feed timeline (view type 15): the "lat,lng" it was posted from,
 * its caption, creator details and upload state. Clicking a "Failed" state label queues the post
 * again, as the image and video rows do.
 */
public class FeedLocationViewHolder extends EvsaRelBaseViewHolder implements View.OnClickListener {
    /**
     * Item from the last populateData call. The click listener is attached only inside
     * populateData, after this field has been assigned.
     */
    private FeedTimeline feedTimeline = null;
    private TextView tvCCNameLocationFeed, tvCreatedLocationFeedTime, tvLocationInFeed, tvCommentInLocationFeed, tvLocationFeedState;
    private ImageView ivCCProfPicLocationFeed;
    private Context context;

    /**
     * Looks up the views once per holder; the context is kept for the circular avatar loader.
     */
    public FeedLocationViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.context = context;
        tvCCNameLocationFeed = itemView.findViewById(R.id.tvCCNameLocationFeed);
        tvCreatedLocationFeedTime = itemView.findViewById(R.id.tvCreatedLocationFeedTime);
        tvLocationInFeed = itemView.findViewById(R.id.tvLocationInFeed);
        tvCommentInLocationFeed = itemView.findViewById(R.id.tvCommentInLocationFeed);
        ivCCProfPicLocationFeed = itemView.findViewById(R.id.ivCCProfPicLocationFeed);
        tvLocationFeedState = itemView.findViewById(R.id.tvLocationFeedState);
    }

    @Override
    public void populateData(EvsaRelAndroidTO itemTO) {
        try {
            feedTimeline = (FeedTimeline) itemTO;
            tvLocationInFeed.setText(feedTimeline.getLocation() != null ? feedTimeline.getLocation() : "");
            tvCommentInLocationFeed.setText(feedTimeline.getDescription() != null ? feedTimeline.getDescription() : "");
            // Shows only the time of day in "hh:mm a" form, with no date; a null update time
            // leaves the field empty.
            tvCreatedLocationFeedTime.setText(feedTimeline.getUpdateTime() != null ? AppUtils.getInstance().getTimeAndDate(feedTimeline.getUpdateTime(), "hh:mm a") : "");
            tvCCNameLocationFeed.setText(feedTimeline.getCreatedBy() != null ? feedTimeline.getCreatedBy() : "");
            if (feedTimeline.getCreatorTPic() != null) {
                AppUtils.getInstance().setCircularProfilePic(context, feedTimeline.getCreatorTPic(), ivCCProfPicLocationFeed, 50, 50);
            } else {
                // Holders are reused, so this branch resets both the size and the image rather
                // than leaving the previous row's picture in place.
                ivCCProfPicLocationFeed.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivCCProfPicLocationFeed.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivCCProfPicLocationFeed.setImageResource(R.drawable.ic_no_prof);
            }
            // Clears the listener first so a holder that last showed a Failed row does not keep
            // retrying for a row in another state; only the FAILED branch attaches it again.
            tvLocationFeedState.setOnClickListener(null);
            // The upload status is stored as the ordinal of FEED_UPLOAD_STATE; null means the row
            // has no upload state, and the label is blanked with no icon.
            if (feedTimeline.getUploadStatus() == null) {
                tvLocationFeedState.setText("");
                tvLocationFeedState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal()) {
                tvLocationFeedState.setText("Pending");
                tvLocationFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_done_black_18dp, 0, 0, 0);
            } else if (feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.FAILED.ordinal()) {
                tvLocationFeedState.setText("Failed");
                tvLocationFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_replay_black_18dp, 0, 0, 0);
                tvLocationFeedState.setOnClickListener(this); // To retry the job
            } else if (feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.SUCCESS.ordinal()) {
                tvLocationFeedState.setText("Success");
                tvLocationFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_done_all_black_18dp, 0, 0, 0);
            }
        } catch (Exception e) {
            // Any failure, including a cast error for an item that is not a FeedTimeline, is
            // logged and leaves the views as far as they were filled.
            Timber.e(e, "Exception in FeedLocationViewHolder::populateData()");
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the state label triggers a retry, and only for a row that has a location string
            // to parse.
            if (v.getId() != R.id.tvLocationFeedState || feedTimeline.getLocation() == null) {
                return;
            }
            // The location is stored as "latitude,longitude", so "10.5,20.25" gives 10.5 and
            // 20.25. Text without a comma, or with a part that is not a number, throws; the catch
            // below logs it and nothing is queued.
            String[] latLng = feedTimeline.getLocation().split(",");
            ArtifactWithCaption artifactWithCaption = new ArtifactWithCaption();
            artifactWithCaption.setLatitude(Double.parseDouble(latLng[0]));
            artifactWithCaption.setLongitude(Double.parseDouble(latLng[1]));
            artifactWithCaption.setDescription(feedTimeline.getDescription());
            // The feed rows with this TransNum are read now, before the job is added, so the
            // callback can update them. The list is final because the anonymous callback captures
            // it.
            final List<FeedTimeline> feedTimelineList = ((AbstractDao<FeedTimeline, String>) DAORegistry.getInstance().getDAO(FeedTimeline.class.getName()))
                    .queryBuilder().where(FeedTimelineDao.Properties.TransNum.eq(feedTimeline.getTransNum())).list();
            // The schedule supplies the job's campaign, event, city, round and institution fields.
            // Only the first match is used.
            List<Schedule> scheduleList = ((AbstractDao<Schedule, String>) DAORegistry.getInstance().getDAO(Schedule.class.getName()))
                    .queryBuilder().where(ScheduleDao.Properties.Id.eq(feedTimeline.getScheduleId())).list();
            if (scheduleList == null || scheduleList.isEmpty()) {
                Timber.e("In FeedLocationViewHolder::onClick(), no schedule %s, could not post job for retry", feedTimeline.getScheduleId());
                return;
            }
            Schedule schedule = scheduleList.get(0);
            // The LOCATION sub-type marks the artifact as a location post; this row contributes
            // only the coordinates and the description.
            PostArtifactFeedJob job = new PostArtifactFeedJob(null, artifactWithCaption, schedule.getCampaignId(),
                    schedule.getEventId(), schedule.getTopicCity(), schedule.getId(), schedule.getRoundId(), schedule.getInstitutionId(),
                    AppConstants.MEDIA_MODULE_SUB_TYPE.LOCATION.ordinal(), schedule.getInstitutionName(), schedule.getInstitutionBranch());
            // The job gets the row's TransNum, the same key the feed rows were queried by above.
            job.setTransNum(feedTimeline.getTransNum());
            // onAdded runs once the job manager has taken the job; it says nothing about whether
            // the upload itself succeeds.
            EvsaRelJobManager.getInstance().addJobInBackground(job, new AsyncAddCallback() {
                @Override
                public void onAdded() {
                    // If the row is no longer in the table, the list is empty and the write is
                    // skipped. Otherwise only the first match is set to PENDING, but the whole
                    // list is written.
                    if (!feedTimelineList.isEmpty()) {
                        feedTimelineList.get(0).setUploadStatus(AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal());
                        FeedTimelineResp feedTimelineResp = new FeedTimelineResp();
                        feedTimelineResp.setResponse(new ArrayList<>(feedTimelineList));
                        // Written as toId 58, the rows go through AppDBFactory's feed-timeline
                        // merge. The factory then notifies the feed content uri, so the feed
                        // reloads and shows Pending.
                        FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(feedTimelineResp, 58, "PUT", FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                    }
                }
            });
        } catch (Exception e) {
            // A failed parse or query ends the retry here, with the label still showing Failed.
            Timber.e(e, "Exception in FeedLocationViewHolder::onClick()");
        }
    }
}
