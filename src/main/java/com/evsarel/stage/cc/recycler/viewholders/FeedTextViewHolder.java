/*
 * Binds a FeedTimeline entry to a text post row and lets the user retry a failed upload.
 * populateData fills the poster name, the text and the update time. It sets the avatar, either a
 * remote picture shown circular at 50 by 50 or a bundled fallback. It also maps the numeric upload
 * status to a Pending, Failed or Success label with an icon. The bound entry is kept in
 * feedTimeline for onClick. Tapping a label that reads "Failed" looks up the stored row with the
 * same trans num and queues a PostTextFeedJob with the post's fields. Once the job is added, it
 * marks that row pending in the local database.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.jobs.PostTextFeedJob;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.FeedTimelineResp;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

public class FeedTextViewHolder extends EvsaRelBaseViewHolder implements View.OnClickListener {
    private TextView tvCCNamePoster, tvFeedTextDescription, tvUpdateTimeFeedText, tvTextFeedState;
    private ImageView ivUserProfInTextFeed;
    private Context context;
    /**
     * Set on every populateData call and read later by onClick, which therefore always acts on the
     * most recently bound entry. It is null before the first bind.
     */
    private FeedTimeline feedTimeline = null;

    public FeedTextViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.context = context;

        tvCCNamePoster = itemView.findViewById(R.id.tvCCNamePoster);
        tvFeedTextDescription = itemView.findViewById(R.id.tvFeedTextDescription);
        tvUpdateTimeFeedText = itemView.findViewById(R.id.tvUpdateTimeFeedText);
        ivUserProfInTextFeed = itemView.findViewById(R.id.ivUserProfInTextFeed);
        tvTextFeedState = itemView.findViewById(R.id.tvTextFeedState);
    }

    @Override
    public void populateData(EvsaRelAndroidTO to) {
        try {
            feedTimeline = (FeedTimeline) to;
            Timber.d("In FeedTextViewHolder, displayText = %s", feedTimeline.getDisplayText());
            if (null != feedTimeline.getCreatedBy()) {
                tvCCNamePoster.setText(feedTimeline.getCreatedBy());
            }
            if (null != feedTimeline.getDisplayText()) {
                tvFeedTextDescription.setText(feedTimeline.getDisplayText());
            }
            if (null != feedTimeline.getUpdateTime()) {
                // "hh:mm a" produces a 12-hour time followed by an AM or PM marker.
                tvUpdateTimeFeedText.setText(AppUtils.getInstance().getTimeAndDate(feedTimeline.getUpdateTime(), "hh:mm a"));
            }
            if (null != feedTimeline.getCreatorTPic()) {
                AppUtils.getInstance().setCircularProfilePic(context, feedTimeline.getCreatorTPic(), ivUserProfInTextFeed , 50, 50);
            } else {
                // The fallback sets both layout dimensions to wrap-content, so the view takes the
                // bundled drawable's intrinsic size instead of a fixed size.
                ivUserProfInTextFeed.getLayoutParams().height = WindowManager.LayoutParams.WRAP_CONTENT;
                ivUserProfInTextFeed.getLayoutParams().width = WindowManager.LayoutParams.WRAP_CONTENT;
                ivUserProfInTextFeed.setImageResource(R.drawable.ic_no_prof);
            }
            // The status is stored as an ordinal of FEED_UPLOAD_STATE, so it is compared with
            // ordinal() values after unboxing. The null check above is what keeps unboxing from
            // throwing. Reordering the enum constants would change which stored numbers map to
            // which label.
            if(feedTimeline.getUploadStatus() != null) {
                if(feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal()) {
                    tvTextFeedState.setText("Pending");
                    tvTextFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_done_black_18dp , 0, 0, 0);
                } else if(feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.FAILED.ordinal()) {
                    tvTextFeedState.setText("Failed");
                    // Only the Failed branch registers this holder as the label's click listener.
                    // onClick also checks that the label text is "Failed", so a tap starts a retry
                    // only while the row shows that state.
                    tvTextFeedState.setOnClickListener(this);
                    tvTextFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_replay_black_18dp , 0, 0, 0);
                } else if(feedTimeline.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.SUCCESS.ordinal()) {
                    tvTextFeedState.setText("Success");
                    tvTextFeedState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_done_all_black_18dp , 0, 0, 0);
                }

            } else {
                // With no status, both the label text and its icon are cleared.
                tvTextFeedState.setText("");
                tvTextFeedState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } catch (Exception e) {
            Timber.e(e, "Exception in FeedTextViewHolder::populateData()");
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Both conditions must hold: the click came from the status label, and that label
            // currently reads "Failed".
            if(view.getId() == R.id.tvTextFeedState && tvTextFeedState.getText().toString().equals("Failed")) {
                // schedule a job and update the upload status
                AbstractDao daoBase = DAORegistry.getInstance().getDAO(FeedTimeline.class.getName());

                // The query is built by substituting the trans num into a template string.
                // replaceAll treats the placeholder as a regular expression, and the result is
                // passed as a raw SQL condition to the greenDAO query builder.
                String qry = QueryConstants.QRY_FEED_TIMELINE_BY_FEED_TRANS_NUM.replaceAll(QueryConstants.FEED_TRANS_NUM_PLACEHOLDER,
                        String.valueOf(feedTimeline.getTransNum()));
                // Fetches the stored rows with the same trans num. onAdded later reads element 0,
                // so at least one matching row is expected.
                final List<FeedTimeline> feedTimelineList = daoBase.queryBuilder()
                        .where(new WhereCondition.StringCondition(qry))
                        .list();

                // The job is rebuilt from the bound entry's campaign, event, city, schedule,
                // round, institution and text. setTransNum ties it to the same stored record.
                PostTextFeedJob postTextFeedJob = new PostTextFeedJob(feedTimeline.getCampaignId(), feedTimeline.getEventId(), feedTimeline.getTopicCity(), feedTimeline.getScheduleId(),
                        feedTimeline.getRoundId(), feedTimeline.getInstitutionId(), feedTimeline.getDisplayText());
                postTextFeedJob.setTransNum(feedTimeline.getTransNum());
                // The status change is deferred to onAdded, so the row is marked pending only
                // after the job manager reports the job was added.
                EvsaRelJobManager.getInstance().addJobInBackground(postTextFeedJob, new AsyncAddCallback() {
                    @Override
                    public void onAdded() {
                        // The first matching row is set back to PENDING and wrapped in a
                        // FeedTimelineResp. It is then handed to the factory's local database
                        // operation as a PUT with incarnation type NONE.
                        feedTimelineList.get(0).setUploadStatus(AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal());
                        FeedTimelineResp feedTimelineResp = new FeedTimelineResp();
                        feedTimelineResp.setResponse(feedTimelineList);
                        FrameworkUtils.getInstance().getEvsaRelBaseFactory()
                                .doLocalDBOperation(feedTimelineResp, 58, "PUT",
                                        FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());

                    }
                });
            }
        } catch (Exception e) {
            // Failures in the lookup or in queueing the job are logged and swallowed; the label
            // keeps reading "Failed", so the user can tap again.
            Timber.e(e, "Exception in FeedTextViewHolder::onClick()");
        }
    }
}
