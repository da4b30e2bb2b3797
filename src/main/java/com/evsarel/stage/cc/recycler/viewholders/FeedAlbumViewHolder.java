/*
 * Binds one album entry from the feed timeline into a list row. It fills in the creator's name,
 * picture and time, loads the album's rows from the local database, shows up to three thumbnails
 * with a "+N" count for the rest, and labels the upload state. Rows are found by the entry's feed
 * module id when it has one, otherwise by its trans num. populateData leaves the bound entry,
 * module id, trans num and caption list in fields, and onClick reads them back later. A click on a
 * "Failed" label queues a PostAlbumFeedJob retry and marks the entry pending once the job is
 * added; any other click opens AlbumActivity.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.AlbumActivity;
import com.evsarel.stage.cc.jobs.PostAlbumFeedJob;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.ArtifactWithCaption;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.AlbumFeed;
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
 * One holder serves one row view at a time. Each populateData call overwrites the state that
 * onClick depends on.
 */
public class FeedAlbumViewHolder extends EvsaRelBaseViewHolder implements View.OnClickListener {
    private ImageView ivOne, ivTwo, ivThree, ivCCProfPicInAlbum;
    private TextView tvImageCount, tvCCUserNameInAlbum, tvAlbumFeedState, tvCreatedAlbumTime;
    private RelativeLayout rlOverlay;
    private Context context;
    /**
     * Copied from the bound entry's feed module id on every bind and sent to AlbumActivity as
     * "ALBUM_MEDIA". It is null for entries found by trans num.
     */
    private String mediaModuleId;
    /**
     * Assigned only on the trans-num path of populateData, and sent to AlbumActivity as
     * "ALBUM_MEDIA_TRANS_NUM".
     */
    private int transNum = 0;
    private FeedTimeline feedTimeline = null;
    /**
     * Rebuilt from the album rows on each non-empty bind, and handed to the retry job in onClick.
     */
    private List<ArtifactWithCaption> artifactWithCaptionList = null;


    /**
     * Looks up every child view once, so later binds only change their contents. The whole row is
     * made clickable here; the state label gets its own listener only when a failed entry is
     * bound.
     */
    public FeedAlbumViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.context = context;
        ivOne = (ImageView) itemView.findViewById(R.id.ivFirstImg);
        ivTwo = (ImageView) itemView.findViewById(R.id.ivTwoImg);
        ivThree = (ImageView) itemView.findViewById(R.id.ivThreeImg);
        rlOverlay = (RelativeLayout) itemView.findViewById(R.id.rlOverlay);
        tvImageCount = (TextView) itemView.findViewById(R.id.tvImageCount);
        tvCCUserNameInAlbum = (TextView) itemView.findViewById(R.id.tvCCUserNameInAlbum);
        tvCreatedAlbumTime = (TextView) itemView.findViewById(R.id.tvCreatedAlbumTime);
        ivCCProfPicInAlbum = (ImageView) itemView.findViewById(R.id.ivCCProfPicInAlbum);
        tvAlbumFeedState = (TextView) itemView.findViewById(R.id.tvAlbumFeedState);
        itemView.setOnClickListener(this);
    }

    /**
     * Any exception thrown while binding is caught and logged at the end, and the views keep
     * whatever was set before it. This includes a ClassCastException when itemTO is not a
     * FeedTimeline.
     */
    @Override
    public void populateData(EvsaRelAndroidTO itemTO) {
        // Counts the album rows beyond the three shown as thumbnails.
        int imageCount = 0;
        try {
            Timber.d("populateData() of album called");
            this.feedTimeline = (FeedTimeline) itemTO;
            // A null creator leaves whatever text the view already holds.
            if (feedTimeline.getCreatedBy() != null)
                tvCCUserNameInAlbum.setText(feedTimeline.getCreatedBy());

            if (feedTimeline.getCreatorTPic() != null) {
                AppUtils.getInstance().setCircularProfilePic(context, feedTimeline.getCreatorTPic(), ivCCProfPicInAlbum, 50, 50);
            } else {
                // Without a creator picture, the view switches to wrap-content size and shows the
                // ic_no_prof drawable.
                ivCCProfPicInAlbum.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivCCProfPicInAlbum.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivCCProfPicInAlbum.setImageResource(R.drawable.ic_no_prof);
            }

            if (feedTimeline.getUpdateTime() != null)
                tvCreatedAlbumTime.setText(AppUtils.getInstance().getTimeAndDate(feedTimeline.getUpdateTime(), "hh:mm a"));

            String query;
            List<AlbumFeed> albumFeedList = null;
            // The registry returns an untyped DAO by class name. It is cast to
            // AbstractDao<AlbumFeed, String> at each query.
            AbstractDao abstractDao = DAORegistry.getInstance().getDAO(AlbumFeed.class.getName());

            mediaModuleId = feedTimeline.getFeedModuleId();
            if (mediaModuleId != null) {
                // boundCondition turns each placeholder in the query into a "?" argument bound to
                // mediaModuleId, so the id is never pasted into the SQL text.
                albumFeedList = ((AbstractDao<AlbumFeed, String>) abstractDao).queryBuilder().where(boundCondition(QueryConstants.QRY_ALBUM_FEED_BY_FEED_MODULE_ID, QueryConstants.FEED_MODULE_ID_PLACEHOLDER, mediaModuleId)).list();
                // An empty result clears the item and returns here, before the upload-state label is set.
                if (null == albumFeedList || albumFeedList.size() < 1) {
                    Timber.d("populateData: albumfeedlist is null or size is < 1");
                    clearAlbumViews();
                    return;
                }
                Timber.d("populateData: albumfeed list is = %s", albumFeedList);
                // Put Artifacts of albumFeed Into List of ArtifactWithCaption LIst
                {
                    // A fresh list on each bind, so captions from an earlier album never carry
                    // over into a retry.
                    artifactWithCaptionList = new ArrayList<>();
                    for (AlbumFeed albumFeed : albumFeedList) {
                        ArtifactWithCaption artifactWithCaption = new ArtifactWithCaption();
                        artifactWithCaption.setArtifactUrl(albumFeed.getArtifactUrl());
                        artifactWithCaption.setDescription(albumFeed.getDescription());
                        artifactWithCaptionList.add(artifactWithCaption);
                    }
                }
                // A single row shows only the first thumbnail. With one or two rows the overlay
                // is hidden.
                if (albumFeedList.size() == 1) {
                    AppUtils.getInstance().setImgBackground(context, albumFeedList.get(0).getArtifactUrl(), ivOne);
                    // Clearing ivTwo removes a second thumbnail that an earlier bind with more
                    // rows may have left in this reused view.
                    GlideApp.with(context).clear(ivTwo);
                    rlOverlay.setVisibility(View.GONE);
                } else if (albumFeedList.size() == 2) {
                    AppUtils.getInstance().setImgBackground(context, albumFeedList.get(0).getArtifactUrl(), ivOne);
                    AppUtils.getInstance().setImgBackground(context, albumFeedList.get(1).getArtifactUrl(), ivTwo);
                    rlOverlay.setVisibility(View.GONE);
                } else if (albumFeedList.size() >= 3) {
                    rlOverlay.setVisibility(View.VISIBLE);
                    AppUtils.getInstance().setImgBackground(context, albumFeedList.get(0).getArtifactUrl(), ivOne);
                    AppUtils.getInstance().setImgBackground(context, albumFeedList.get(1).getArtifactUrl(), ivTwo);
                    AppUtils.getInstance().setImgBackground(context, albumFeedList.get(2).getArtifactUrl(), ivThree);
                    // For example, 5 rows give 5 - 3 = 2, so the label reads "+2" and the overlay
                    // drawable covers the third image. Exactly 3 rows give 0, so the count is
                    // hidden and the foreground is removed.
                    imageCount = albumFeedList.size() - 3;
                    if (imageCount == 0) {
                        // View.setForeground exists only from API 23 (M). On older devices the
                        // count is shown without the overlay drawable.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ivThree.setForeground(null);
                        }
                        tvImageCount.setVisibility(View.GONE);
                    } else {
                        tvImageCount.setVisibility(View.VISIBLE);
                        tvImageCount.setText("+" + String.valueOf(imageCount));
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ivThree.setForeground(ContextCompat.getDrawable(context, R.drawable.image_overlay));
                        }
                    }
                }
            } else {
                // This path runs only when the entry has no feed module id, so the album is
                // matched by its trans num instead.
                transNum = feedTimeline.getTransNum();
                // Here the number is written into the query text with replaceAll, which reads the
                // placeholder as a regex. A decimal int yields only digits and "-", so the
                // replacement string has no special characters.
                query = QueryConstants.QRY_ALBUM_FEED_BY_FEED_TRANS_NUM.replaceAll(QueryConstants.FEED_TRANS_NUM_PLACEHOLDER, String.valueOf(transNum));
                albumFeedList = ((AbstractDao<AlbumFeed, String>) abstractDao).queryBuilder().where(new WhereCondition.StringCondition(query)).list();
                if (null == albumFeedList || albumFeedList.size() < 1) {
                    Timber.d("populateData: albumfeedlist is null or size is < 1");
                    clearAlbumViews();
                    return;
                }
                // Put Artifacts of albumFeed Into List of ArtifactWithCaption LIst
                {
                    artifactWithCaptionList = new ArrayList<>();
                    for (AlbumFeed albumFeed : albumFeedList) {
                        ArtifactWithCaption artifactWithCaption = new ArtifactWithCaption();
                        artifactWithCaption.setArtifactUrl(albumFeed.getArtifactUrl());
                        artifactWithCaption.setDescription(albumFeed.getDescription());
                        artifactWithCaptionList.add(artifactWithCaption);
                    }
                }
                Timber.d("populateData: albumfeed list is = %s", albumFeedList);

                if (albumFeedList.size() == 1) {
                    // This path loads each thumbnail with Glide and centerCrop directly. The
                    // module-id path goes through AppUtils.setImgBackground instead.
                    GlideApp.with(context).load(albumFeedList.get(0).getArtifactUrl())
                            .centerCrop().into(ivOne);
                    GlideApp.with(context).clear(ivTwo);
                    rlOverlay.setVisibility(View.GONE);
                } else if (albumFeedList.size() == 2) {
                    GlideApp.with(context).load(albumFeedList.get(0).getArtifactUrl())
                            .centerCrop().into(ivOne);
                    GlideApp.with(context).load(albumFeedList.get(1).getArtifactUrl())
                            .centerCrop().into(ivTwo);
                    rlOverlay.setVisibility(View.GONE);
                } else if (albumFeedList.size() >= 3) {
                    rlOverlay.setVisibility(View.VISIBLE);
                    GlideApp.with(context).load(albumFeedList.get(0).getArtifactUrl())
                            .centerCrop().into(ivOne);
                    GlideApp.with(context).load(albumFeedList.get(1).getArtifactUrl())
                            .centerCrop().into(ivTwo);
                    GlideApp.with(context).load(albumFeedList.get(2).getArtifactUrl())
                            .centerCrop().into(ivThree);
                    imageCount = albumFeedList.size() - 3;
                    if (imageCount == 0) {
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ivThree.setForeground(null);
                        }
                        tvImageCount.setVisibility(View.GONE);
                    } else {
                        tvImageCount.setVisibility(View.VISIBLE);
                        tvImageCount.setText("+" + String.valueOf(imageCount));
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ivThree.setForeground(ContextCompat.getDrawable(context, R.drawable.image_overlay));
                        }
                    }
                }
            }
            // The stored status is compared against the ordinals of FEED_UPLOAD_STATE. A value
            // that matches none of the three ordinals leaves the label as it was.
            if (feedTimeline.getUploadStatus() != null) {
                if (feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal()) {
                    tvAlbumFeedState.setText("Pending");
                    tvAlbumFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_done_black_18dp, 0, 0, 0);
                } else if (feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.FAILED.ordinal()) {
                    tvAlbumFeedState.setText("Failed");
                    // The listener is added here and never removed. After the holder is rebound to
                    // another state, the label stays clickable, which is why onClick also checks
                    // the label text.
                    tvAlbumFeedState.setOnClickListener(this); // To Retry  the Job
                    tvAlbumFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_replay_black_18dp, 0, 0, 0);
                } else if (feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.SUCCESS.ordinal()) {
                    tvAlbumFeedState.setText("Success");
                    tvAlbumFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_done_all_black_18dp, 0, 0, 0);
                }
            } else {
                // A null status means the entry has no upload in progress, so the text and icon
                // are both cleared.
                tvAlbumFeedState.setText("");
                tvAlbumFeedState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } catch (Exception e) {
            Timber.e(e, "Exception in FeedAlbumViewHolder::populateData()");
        }
    }

    /**
     * The same listener serves the whole row and the state label, and the view id tells them
     * apart.
     */
    @Override
    public void onClick(View v) {
        try {
            // A retry needs both the label's id and the exact text "Failed". A click on a label
            // that shows another state falls through and opens the album instead.
            if (v.getId() == R.id.tvAlbumFeedState && tvAlbumFeedState.getText().toString().equals("Failed")) {
                String query;
                List<FeedTimeline> feedTimelineList;
                // Loads the stored timeline row for the same trans num, so its status can be
                // written back once the job is queued.
                query = QueryConstants.QRY_FEED_TIMELINE_BY_FEED_TRANS_NUM.replaceAll(QueryConstants.FEED_TRANS_NUM_PLACEHOLDER, String.valueOf(feedTimeline.getTransNum()));
                feedTimelineList = ((AbstractDao<FeedTimeline, String>) DAORegistry.getInstance().getDAO(FeedTimeline.class.getName())).
                        queryBuilder().where(new WhereCondition.StringCondition(query)).list();

                List<Schedule> scheduleList;
                // Get the Schedule to populate Institution related attributes
                scheduleList = ((AbstractDao<Schedule, String>) DAORegistry.getInstance().getDAO(Schedule.class.getName())).
                        queryBuilder().where(boundCondition(QueryConstants.QRY_SCHEDULES_BY_SCHEDULE_ID, QueryConstants.SCHEDULE_ID_PLACEHOLDER, feedTimeline.getScheduleId())).list();

                // Only the first matching schedule supplies the institution name and branch. If no
                // schedule matches, no job is queued and the label stays "Failed".
                if (null != scheduleList && scheduleList.size() > 0) {
                    // Rebuilds the upload from the bound entry's fields and the caption list made
                    // by the last populateData.
                    PostAlbumFeedJob job = new PostAlbumFeedJob(feedTimeline.getFeedArtifactsBucketPath(), artifactWithCaptionList,
                            feedTimeline.getCampaignId(), feedTimeline.getEventId(), feedTimeline.getTopicCity(),
                            feedTimeline.getScheduleId(), feedTimeline.getRoundId(), feedTimeline.getInstitutionId(),
                            scheduleList.get(0).getInstitutionName(), scheduleList.get(0).getInstitutionBranch());
                    // The trans num comes from the bound feed, whether or not it has a module id.
                    job.setTransNum(feedTimeline.getTransNum());
                    // The job is added on a background thread. The status changes only inside
                    // onAdded, so if the add never completes, the stored row keeps its failed
                    // state.
                    EvsaRelJobManager.getInstance().addJobInBackground(job, new AsyncAddCallback() {
                        @Override
                        public void onAdded() {
                            if (null != feedTimelineList && feedTimelineList.size() > 0) {
                                // Only the first row is set to PENDING, but the whole list is
                                // passed to the local "PUT" operation.
                                feedTimelineList.get(0).setUploadStatus(AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal());
                                FeedTimelineResp feedTimelineResp = new FeedTimelineResp();
                                feedTimelineResp.setResponse(feedTimelineList);
                                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(feedTimelineResp, 58, "PUT", FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                            } else {
                                Timber.e("In FeedAlbumViewHolder::onClick(), feedTimelineList is null or feedTimelineList.size < 0");
                            }
                        }
                    });
                } else {
                    Timber.e("In FeedAlbumViewHolder::onClick(), scheduleList is null or scheduleList.size < 0,could not post job for retry");
                }
            } else {
                // Any click other than a retry opens the album screen, identified by the module id
                // or, when that is null, by the trans num.
                Intent intent = new Intent(context, AlbumActivity.class);
                intent.putExtra("ALBUM_MEDIA", mediaModuleId);
                intent.putExtra("ALBUM_MEDIA_TRANS_NUM", transNum);
                context.startActivity(intent);
                // The cast runs after startActivity. With a context that is not an Activity, the
                // screen still opens, and the ClassCastException is caught below, so no transition
                // is applied.
                Activity activity = (Activity) context;
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        } catch (Exception e) {
            Timber.e(e, "Exception in FeedAlbumViewHolder::onClick()");
        }
    }

    /**
     * Clears the thumbnails, caption list and state label left by a previous bind.
     */
    private void clearAlbumViews() {
        artifactWithCaptionList = null;
        GlideApp.with(context).clear(ivOne);
        GlideApp.with(context).clear(ivTwo);
        rlOverlay.setVisibility(View.GONE);
        tvAlbumFeedState.setText("");
        tvAlbumFeedState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Turns every occurrence of placeholder in query into a "?" argument bound to value. Single or
     * double quotes around the placeholder are dropped first, so the argument does not land inside a
     * string literal. For example, "a = 'PH' OR b = 'PH'" with placeholder "PH" and value "7"
     * gives "a = ? OR b = ?" with the arguments ["7", "7"]. The placeholder is read as a regex
     * pattern in both steps.
     */
    private static WhereCondition boundCondition(String query, String placeholder, String value) {
        String sql = query.replaceAll("['\"]" + placeholder + "['\"]", placeholder);
        Matcher matcher = Pattern.compile(placeholder).matcher(sql);
        List<Object> values = new ArrayList<>();
        // Each match adds one copy of value, so the argument count equals the number of "?" marks
        // produced next.
        while (matcher.find()) {
            values.add(value);
        }
        // matcher.replaceAll resets the matcher before replacing, so the counting loop above does
        // not change its result. If the placeholder never occurs, the query is returned unchanged
        // with no arguments.
        return new WhereCondition.StringCondition(matcher.replaceAll("?"), values.toArray());
    }
}
