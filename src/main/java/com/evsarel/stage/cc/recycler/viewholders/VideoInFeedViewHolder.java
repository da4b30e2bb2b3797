/*
 * Binds one feed item that holds a video to a list row and handles taps on it. populateData casts
 * the item to FeedTimeline, keeps it in feedTimeline, and fills the author, caption, time,
 * upload-state label and preview image. The preview is loaded one of two ways, depending on the
 * upload status. onClick reads the same stored item. A tap on the "Failed" label looks up the
 * stored timeline row and its schedule, queues a new PostArtifactFeedJob, and marks the row
 * PENDING once the job is added. Any other tap opens the video player for the item's URL.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.ExoPlayerVideoFeedActivity;
import com.evsarel.stage.cc.jobs.PostArtifactFeedJob;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.ArtifactWithCaption;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.FeedTimelineResp;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.utils.GlideApp;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

public class VideoInFeedViewHolder extends EvsaRelBaseViewHolder implements View.OnClickListener {

    private Context context;
    /**
     * Stays null until populateData runs, and onClick dereferences it, so a click is only
     * meaningful after the row has been bound.
     */
    private FeedTimeline feedTimeline = null;
    private ImageButton imageButton;
    private ImageView ivCCProfPicInVideoFeed;
    private TextView tvCCNameInVideoFeed, tvVideoCreatedTime, tvCommentInVideoFeed, tvVideoFeedState;
    private ImageView ivVideoInFeed;

    public VideoInFeedViewHolder(View view, Context context) {
        super(view, context);
        this.context = context;
        imageButton = (ImageButton) view.findViewById(R.id.ibVideoPlayInFeed);
        imageButton.setOnClickListener(this);
        ivCCProfPicInVideoFeed = view.findViewById(R.id.ivCCProfPicInVideoFeed);
        ivVideoInFeed = view.findViewById(R.id.ivVideoInFeed);
        tvCCNameInVideoFeed = view.findViewById(R.id.tvCCNameInVideoFeed);
        tvVideoCreatedTime = view.findViewById(R.id.tvVideoCreatedTime);
        tvCommentInVideoFeed = view.findViewById(R.id.tvCommentInVideoFeed);
        tvVideoFeedState = view.findViewById(R.id.tvVideoFeedState);
    }

    @Override
    public void populateData(EvsaRelAndroidTO mTO) {
        try {
            feedTimeline = (FeedTimeline) mTO;

            // Null fields clear their text, so a recycled row does not keep the text it showed for
            // its previous item.
            if(feedTimeline.getDescription()!=null)
                tvCommentInVideoFeed.setText(feedTimeline.getDescription());
            else
                tvCommentInVideoFeed.setText("");

            if(feedTimeline.getCreatedBy()!=null)
                tvCCNameInVideoFeed.setText(feedTimeline.getCreatedBy());
            else
                tvCCNameInVideoFeed.setText("");

            // Without a creator picture the view is put back to WRAP_CONTENT before the
            // placeholder is set, because setCircularProfilePic was given a 50 by 50 request for
            // rows that do have one.
            if(feedTimeline.getCreatorTPic()!=null)
                AppUtils.getInstance().setCircularProfilePic(context,feedTimeline.getCreatorTPic(), ivCCProfPicInVideoFeed, 50, 50);
            else {
                ivCCProfPicInVideoFeed.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivCCProfPicInVideoFeed.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivCCProfPicInVideoFeed.setImageResource(R.drawable.ic_no_prof);
            }

            // The "hh:mm a" pattern gives 12-hour clock time with an AM/PM marker, for example
            // 02:05 PM, and no date. It is read from the update time.
            if(feedTimeline.getUpdateTime()!=null)
                tvVideoCreatedTime.setText(AppUtils.getInstance().getTimeAndDate(feedTimeline.getUpdateTime(), "hh:mm a"));
            else
                tvVideoCreatedTime.setText("");

            // Upload status is stored as the ordinal of FEED_UPLOAD_STATE. A non-null value that
            // matches none of the three branches leaves the label and preview as they were.
            if (feedTimeline.getUploadStatus() != null) {
                if (feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal()) {
                    tvVideoFeedState.setText("Pending");
                    tvVideoFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_done_black_18dp, 0, 0, 0);
                    // Pending and failed rows load the preview with Glide and centre-crop it in
                    // the request. Successful rows and rows with no status go through
                    // setImgBackground instead, and the scale type is set afterwards.
                    if(feedTimeline.getArtifactUrl()!=null) {
                        GlideApp.with(context).load(feedTimeline.getArtifactUrl()).centerCrop().into(ivVideoInFeed);
                    }
                } else if (feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.FAILED.ordinal()) {
                    tvVideoFeedState.setText("Failed");
                    tvVideoFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_replay_black_18dp, 0, 0, 0);
                    // The label becomes clickable only here and the listener is never removed.
                    // That is why onClick also checks that the label text is "Failed", and not
                    // only the view id.
                    tvVideoFeedState.setOnClickListener(this);

                    if(feedTimeline.getArtifactUrl()!=null) {
                        GlideApp.with(context).load(feedTimeline.getArtifactUrl()).centerCrop().into(ivVideoInFeed);
                    }
                } else if (feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.SUCCESS.ordinal()) {
                    tvVideoFeedState.setText("Success");
                    tvVideoFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_done_all_black_18dp, 0, 0, 0);

                    if(feedTimeline.getArtifactUrl()!=null) {
                        AppUtils.getInstance().setImgBackground(context, feedTimeline.getArtifactUrl(), ivVideoInFeed);
                        ivVideoInFeed.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
            } else {
                tvVideoFeedState.setText("");
                tvVideoFeedState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                if(feedTimeline.getArtifactUrl()!=null) {
                    AppUtils.getInstance().setImgBackground(context, feedTimeline.getArtifactUrl(), ivVideoInFeed);
                    ivVideoInFeed.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        }
        catch (Exception e){
            Timber.e(e, "Exception in VideoInFeedViewHolder::populateData()");
        }
    }

    @Override
    public void onClick(View v) {
        try{
            // Tapping the "Failed" state re-queues the upload job
            if((v.getId() == R.id.tvVideoFeedState) && (tvVideoFeedState.getText().toString().equals("Failed"))){

                // DAOs are looked up by the fully qualified class name of the entity.
                AbstractDao mDAO = DAORegistry.getInstance().getDAO(FeedTimeline.class.getName());

                String queryFeedTimelineByTransNum = QueryConstants.QRY_FEED_TIMELINE_BY_FEED_TRANS_NUM;
                // replaceAll treats the placeholder as a regular expression, and the transaction
                // number is put in as plain digits. The result is used as a raw SQL condition.
                queryFeedTimelineByTransNum = queryFeedTimelineByTransNum.replaceAll(QueryConstants.FEED_TRANS_NUM_PLACEHOLDER, String.valueOf(feedTimeline.getTransNum()));
                // Declared final so the onAdded callback can read it after the job is queued. It
                // holds the stored rows that share this item's transaction number.
                final List feedTimelineList = mDAO.queryBuilder().where(new WhereCondition.StringCondition(queryFeedTimelineByTransNum)).list();

                ArtifactWithCaption artifactWithCaption = new ArtifactWithCaption();
                artifactWithCaption.setArtifactUrl(feedTimeline.getArtifactUrl());
                artifactWithCaption.setDescription(feedTimeline.getDescription());

                AbstractDao schedulDAO = DAORegistry.getInstance().getDAO(Schedule.class.getName());

                String querySchedulesByScheduleId = QueryConstants.QRY_SCHEDULES_BY_SCHEDULE_ID;
                // The schedule id is passed as a replaceAll replacement, where "$" and "\" are
                // treated as special characters rather than literal text.
                querySchedulesByScheduleId = querySchedulesByScheduleId.replaceAll(QueryConstants.SCHEDULE_ID_PLACEHOLDER, feedTimeline.getScheduleId());
                List scheduleById = schedulDAO.queryBuilder().where(new WhereCondition.StringCondition(querySchedulesByScheduleId)).list();

                // The retry is only queued when the schedule still exists locally. Institution
                // name and branch are taken from the first matching schedule.
                if(scheduleById!=null && scheduleById.size()>0) {
                    PostArtifactFeedJob postArtifactFeedJob = new PostArtifactFeedJob(
                            feedTimeline.getFeedArtifactsBucketPath(),
                            artifactWithCaption,
                            feedTimeline.getCampaignId(),
                            feedTimeline.getEventId(),
                            feedTimeline.getTopicCity(),
                            feedTimeline.getScheduleId(),
                            feedTimeline.getRoundId(),
                            feedTimeline.getInstitutionId(),
                            AppConstants.MEDIA_MODULE_SUB_TYPE.VIDEO.ordinal(),
                            ((Schedule)scheduleById.get(0)).getInstitutionName(),
                            ((Schedule)scheduleById.get(0)).getInstitutionBranch()
                           );

                    // The job carries the existing transaction number, which ties the retried
                    // upload to the stored row for this item.
                    postArtifactFeedJob.setTransNum(feedTimeline.getTransNum());

                    // The job is added asynchronously, so the PENDING update happens in onAdded
                    // rather than straight after this call.
                    EvsaRelJobManager.getInstance().addJobInBackground(postArtifactFeedJob, new AsyncAddCallback() {
                        @Override
                        public void onAdded() {
                            // Only the first matching row is changed to PENDING. It is wrapped in
                            // a FeedTimelineResp and written back to the local database with a
                            // PUT.
                            if (feedTimelineList != null && feedTimelineList.size() > 0) {
                                ((FeedTimeline) feedTimelineList.get(0)).setUploadStatus(AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal());
                                FeedTimelineResp feedTimelineResp = new FeedTimelineResp();
                                feedTimelineResp.setResponse(feedTimelineList);
                                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(feedTimelineResp, 58, "PUT", FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                            } else {
                                Timber.e("In VideoInFeedViewHolder::onClick(), feedTimelineList is null or feedTimelineList.size < 0");
                            }
                        }
                    });
                }
                else{
                    Timber.e("In VideoInFeedViewHolder::onClick(), scheduleList is null or scheduleList.size < 0,could not post job for retry");
                }
            }
            else {
                // Reached for taps on the play button, and for taps on the state label whenever
                // its text is not "Failed".
                Intent i = new Intent(context, ExoPlayerVideoFeedActivity.class);

                // The transaction number is added only when the status is set and is not SUCCESS,
                // as for a pending or failed upload. A successful item gets only the URL.
                if(feedTimeline.getUploadStatus()!=null
                        && (feedTimeline.getUploadStatus()!= AppConstants.FEED_UPLOAD_STATE.SUCCESS.ordinal()))
                    i.putExtra("FEED_TRANS_NUM", feedTimeline.getTransNum());

                i.putExtra("MEDIA_URL", feedTimeline.getArtifactUrl());

                context.startActivity(i);
            }
        }
        catch(Exception e){
            Timber.e(e, "Exception in VideoInFeedViewHolder::onClick()");
        }
    }
}
