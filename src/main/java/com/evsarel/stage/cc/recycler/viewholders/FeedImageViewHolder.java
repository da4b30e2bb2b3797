/*
 * Binds one single-image entry from the feed timeline into a list row. It shows the caption, time,
 * creator, upload state and the image itself, and lets a failed upload be retried. populateData
 * stores the bound entry in a field. A click on the "Failed" label reads that entry back and
 * builds a PostArtifactFeedJob from its image, caption and schedule institution. The job is
 * queued, and once it is added the stored timeline row is marked pending.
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
import com.evsarel.stage.cc.jobs.PostArtifactFeedJob;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.ArtifactWithCaption;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.FeedTimelineResp;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

/**
 * Holds only the last bound entry. onClick reads it, so a click always acts on the most recent
 * populateData call.
 */
public class FeedImageViewHolder extends EvsaRelBaseViewHolder implements View.OnClickListener {
    private FeedTimeline feedTimeline = null;
    private TextView tvCCUserNameImageFeed, tvCreatedImageFeedTime, tvCommentInImageFeed, tvImageFeedState;
    private ImageView ivImageFeed, ivCCProfilePicImageFeed;
    private Context context;

    /**
     * Unlike the album holder, this constructor does not register a click listener. The state
     * label gets one only when a failed entry is bound.
     */
    public FeedImageViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.context = context;
        tvCCUserNameImageFeed = itemView.findViewById(R.id.tvCCUserNameImageFeed);
        tvCreatedImageFeedTime = itemView.findViewById(R.id.tvCreatedImageFeedTime);
        tvCommentInImageFeed = itemView.findViewById(R.id.tvCommentInImageFeed);
        ivImageFeed = itemView.findViewById(R.id.ivImageFeed);
        ivCCProfilePicImageFeed = itemView.findViewById(R.id.ivCCProfilePicImageFeed);
        tvImageFeedState = itemView.findViewById(R.id.tvImageFeedState);
    }

    @Override
    public void populateData(EvsaRelAndroidTO itemTO) {
        // Exceptions from the cast or from any view update are caught and logged at the end, and
        // the views set before the failure keep their new contents.
        try {
            FeedTimeline feedTimeLineTO = (FeedTimeline) itemTO;
            Timber.d("populateData()FeedImageViewHolder feedTimeLineTO is = %s", feedTimeLineTO);
            this.feedTimeline = feedTimeLineTO;
            // The caption is cleared when there is no description, while a null time or creator
            // leaves the old text in place.
            if (feedTimeline.getDescription() != null)
                tvCommentInImageFeed.setText(feedTimeline.getDescription());
            else
                tvCommentInImageFeed.setText("");

            if (feedTimeline.getUpdateTime() != null)
                tvCreatedImageFeedTime.setText(AppUtils.getInstance().getTimeAndDate(feedTimeline.getUpdateTime(), "hh:mm a"));

            if (feedTimeline.getCreatedBy() != null)
                tvCCUserNameImageFeed.setText(feedTimeline.getCreatedBy());

            // Without a creator picture, the view switches to wrap-content size and shows the
            // ic_no_prof drawable.
            if (feedTimeline.getCreatorTPic() != null) {
                AppUtils.getInstance().setCircularProfilePic(context, feedTimeline.getCreatorTPic(), ivCCProfilePicImageFeed, 50, 50);
            } else {
                ivCCProfilePicImageFeed.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivCCProfilePicImageFeed.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivCCProfilePicImageFeed.setImageResource(R.drawable.ic_no_prof);
            }
            // Status values are ordinals of FEED_UPLOAD_STATE. Pending and failed entries load the
            // image straight through Glide. A successful or stateless entry goes through
            // setImgBackground, and only when the URL is not null.
            if (feedTimeline.getUploadStatus() != null) {
                if (feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal()) {
                    tvImageFeedState.setText("Pending");
                    tvImageFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_done_black_18dp, 0, 0, 0);
                    GlideApp.with(context).load(feedTimeline.getArtifactUrl())
                            .centerCrop().into(ivImageFeed);

                } else if (feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.FAILED.ordinal()) {
                    tvImageFeedState.setText("Failed");
                    // This listener is never removed, so onClick also checks that the label still
                    // reads "Failed".
                    tvImageFeedState.setOnClickListener(this); // To Retry  the Job
                    tvImageFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_replay_black_18dp, 0, 0, 0);
                    GlideApp.with(context).load(feedTimeline.getArtifactUrl())
                            .centerCrop().into(ivImageFeed);

                } else if (feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.SUCCESS.ordinal()) {
                    tvImageFeedState.setText("Success");
                    tvImageFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_done_all_black_18dp, 0, 0, 0);

                    if (feedTimeline.getArtifactUrl() != null) {
                        AppUtils.getInstance().setImgBackground(context, feedTimeline.getArtifactUrl(), ivImageFeed);
                        // The scale type is set after setImgBackground has put the image on the
                        // view.
                        ivImageFeed.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
            } else {
                // A null status clears the label text and icon, then shows the image the same way
                // a successful upload does.
                tvImageFeedState.setText("");
                tvImageFeedState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (feedTimeline.getArtifactUrl() != null) {
                    AppUtils.getInstance().setImgBackground(context, feedTimeline.getArtifactUrl(), ivImageFeed);
                    ivImageFeed.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }

        } catch (Exception e) {
            Timber.e(e, "Exception in FeedImageViewHolder::populateData() ");
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // A retry needs both the label's id and the exact text "Failed". Any other click is
            // ignored.
            if (v.getId() == R.id.tvImageFeedState && tvImageFeedState.getText().toString().equals("Failed")) {

                String query;
                List<FeedTimeline> feedTimelineList;
                // Fetches the stored timeline row with the same trans num, so its status can be
                // updated after the job is queued.
                query = QueryConstants.QRY_FEED_TIMELINE_BY_FEED_TRANS_NUM.replaceAll(QueryConstants.FEED_TRANS_NUM_PLACEHOLDER, String.valueOf(feedTimeline.getTransNum()));
                feedTimelineList = ((AbstractDao<FeedTimeline, String>) DAORegistry.getInstance().getDAO(FeedTimeline.class.getName())).
                        queryBuilder().where(new WhereCondition.StringCondition(query)).list();

                // Wrap the feed's artifact together with its caption
                ArtifactWithCaption artifactWithCaption = new ArtifactWithCaption();
                // A single image is sent as one ArtifactWithCaption rather than a list, using the
                // entry's own URL and description.
                artifactWithCaption.setArtifactUrl(feedTimeline.getArtifactUrl());
                artifactWithCaption.setDescription(feedTimeline.getDescription());

                List<Schedule> scheduleList;
                // Get the Schedule to populate Institution related attributes
                scheduleList = ((AbstractDao<Schedule, String>) DAORegistry.getInstance().getDAO(Schedule.class.getName())).
                        queryBuilder().where(boundCondition(QueryConstants.QRY_SCHEDULES_BY_SCHEDULE_ID, QueryConstants.SCHEDULE_ID_PLACEHOLDER, feedTimeline.getScheduleId())).list();

                // Only the first matching schedule supplies the institution name and branch. With
                // no match, nothing is queued and the label stays "Failed".
                if (null != scheduleList && scheduleList.size() > 0) {
                    PostArtifactFeedJob job = new PostArtifactFeedJob(feedTimeline.getFeedArtifactsBucketPath(), artifactWithCaption,
                            feedTimeline.getCampaignId(), feedTimeline.getEventId(), feedTimeline.getTopicCity(),
                            feedTimeline.getScheduleId(), feedTimeline.getRoundId(), feedTimeline.getInstitutionId(),
                            AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal(), scheduleList.get(0).getInstitutionName(), scheduleList.get(0).getInstitutionBranch());
                    job.setTransNum(feedTimeline.getTransNum());
                    // The status update runs only in onAdded, after the job manager has accepted
                    // the job.
                    EvsaRelJobManager.getInstance().addJobInBackground(job, new AsyncAddCallback() {
                        @Override
                        public void onAdded() {
                            if (null != feedTimelineList && feedTimelineList.size() > 0) {
                                // Only the first row is set to PENDING, and the whole list is then
                                // written through the local "PUT" operation.
                                feedTimelineList.get(0).setUploadStatus(AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal());
                                FeedTimelineResp feedTimelineResp = new FeedTimelineResp();
                                feedTimelineResp.setResponse(feedTimelineList);
                                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(feedTimelineResp, 58, "PUT", FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                            } else {
                                Timber.e("In FeedImageViewHolder::onClick(), feedTimelineList is null or feedTimelineList.size < 0");
                            }
                        }
                    });
                } else {
                    Timber.e("In FeedImageViewHolder::onClick(), scheduleList is null or scheduleList.size < 0,could not post job for retry");
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Exception in FeedImageViewHolder::onClick()");
        }
    }

    /**
     * Turns every occurrence of placeholder in query into a "?" argument bound to value, after
     * dropping the single or double quotes around it. For example, "id = 'PH'" with value "9" gives "id = ?"
     * with the arguments ["9"]. The placeholder is read as a regex pattern.
     */
    private static WhereCondition boundCondition(String query, String placeholder, String value) {
        String sql = query.replaceAll("['\"]" + placeholder + "['\"]", placeholder);
        Matcher matcher = Pattern.compile(placeholder).matcher(sql);
        List<Object> values = new ArrayList<>();
        // Adds one copy of value for each placeholder, so the argument array matches the number of
        // "?" marks. matcher.replaceAll resets the matcher, so the find loop does not affect the
        // rewritten text.
        while (matcher.find()) {
            values.add(value);
        }
        return new WhereCondition.StringCondition(matcher.replaceAll("?"), values.toArray());
    }
}
