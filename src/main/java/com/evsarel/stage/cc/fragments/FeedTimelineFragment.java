/*
 * Shows a schedule's feed from the local FeedTimeline table and turns post-menu results into new
 * posts. A CursorLoader on the feed content URI supplies the first page, and onLoadFinished resets
 * the list, the adapter and the paging state from it. FeedListOnScrollListener appends the
 * following pages from the DAO as the user scrolls; the loader and the listener both write into
 * the one shared feedTimelineList. Pull to refresh restarts the loader. onActivityResult either
 * queues a text job and writes a local pending row, or forwards the picked media or location to
 * the caption screen.
 */
package com.evsarel.stage.cc.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.activities.ArtifactsCaptionActivity;
import com.evsarel.stage.cc.activities.ScheduleExecutionActivity;
import com.evsarel.stage.cc.databinding.FragmentFeedTimelineBinding;
import com.evsarel.stage.cc.jobs.PostTextFeedJob;
import com.evsarel.stage.cc.recycler.EvsaRelRecyclerViewOnScrollListener;
import com.evsarel.stage.cc.recycler.adapters.FeedTimelineRecyclerAdapter;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.FeedTimelineResp;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.StageUser;
import com.nguyenhoanglam.imagepicker.model.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

/**
 * The Activity tab of ScheduleExecutionActivity: the schedule's feed (the FeedTimeline rows of the
 * schedule, posted ones and local pending or failed ones), newest first, paged 25 at a time, each
 * row by its feed type through the screen-12 view definition. The activity forwards the results
 * of its post menu here: a text from AddTextFeedActivity becomes a PENDING row and a queued
 * PostTextFeedJob; a photo, picked photos, a video or a location go on to ArtifactsCaptionActivity.
 * Activities that host this fragment must implement the
 * {@link FeedTimelineFragment.OnFragmentInteractionListener} interface.
 */
public class FeedTimelineFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Used both as the argument key and as the extra key when the caption screen is started.
     */
    private static final String ARG_PARAM1_SCHEDULE = "INTENT_SCHEDULE_OBJ";
    /**
     * Passed to the adapter as its screen id.
     */
    private static final int SCREEN_ID = 12;

    private OnFragmentInteractionListener mListener;
    private FragmentFeedTimelineBinding binding = null;
    private Schedule schedule = null;

    private FeedTimelineRecyclerAdapter feedTimelineRecyclerAdapter = null;
    private FeedListOnScrollListener feedListOnScrollListener = null;
    /**
     * One list owned by the fragment: the loader replaces its contents, the scroll listener
     * appends to it, and the adapter is handed this same list each time.
     */
    private final List<FeedTimeline> feedTimelineList = new ArrayList<>();
    /**
     * Selection for the whole feed, built once in onActivityCreated; the row count and the scroll
     * listener use it, while the loader uses its first-page query.
     */
    private String querySelection = null;

    public FeedTimelineFragment() {
        // Required empty public constructor
    }

    public static FeedTimelineFragment newInstance(Schedule schedule) {
        FeedTimelineFragment fragment = new FeedTimelineFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1_SCHEDULE, schedule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            schedule = (Schedule) getArguments().getSerializable(ARG_PARAM1_SCHEDULE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFeedTimelineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            feedTimelineRecyclerAdapter = new FeedTimelineRecyclerAdapter(feedTimelineList, SCREEN_ID,
                    ScheduleExecutionActivity.FEED_TIMELINE_LOADER_ID, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            // replaceAll treats the placeholder as a regex and the schedule id as a replacement
            // string, so both are taken literally only when they hold no regex or '$' characters.
            querySelection = QueryConstants.QRY_FEED_TIMELINE_BY_SCHEDULE_ID.replaceAll(QueryConstants.SCHEDULE_ID_PLACEHOLDER, schedule.getId());
            // Starts with 0 records and 25 rows per page; onLoadFinished sets the real record
            // count.
            feedListOnScrollListener = new FeedListOnScrollListener(getActivity(), querySelection, 0L, 25,
                    linearLayoutManager, DAORegistry.getInstance().getDAO(FeedTimeline.class.getName()));
            binding.rvFeed.setLayoutManager(linearLayoutManager);
            binding.rvFeed.addOnScrollListener(feedListOnScrollListener);
            binding.rvFeed.setAdapter(feedTimelineRecyclerAdapter);
            binding.pullFeedTimelineToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Restarting reruns the first-page query, and onLoadFinished then resets
                    // paging to page 1.
                    getLoaderManager().restartLoader(ScheduleExecutionActivity.FEED_TIMELINE_LOADER_ID, null, FeedTimelineFragment.this);
                }
            });
            // initLoader reuses an existing loader with this id, for example after a configuration
            // change, and delivers its last cursor again.
            getLoaderManager().initLoader(ScheduleExecutionActivity.FEED_TIMELINE_LOADER_ID, null, this);
        } catch (Exception ex) {
            Timber.e(ex, "Exception in FeedTimelineFragment::onActivityCreated()");
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, @Nullable Bundle args) {
        // The first page; the scroll listener reads the pages after it.
        String selection = QueryConstants.QRY_FEED_FIRST_PAGE_BY_SCHEDULE_ID.replaceAll(QueryConstants.SCHEDULE_ID_PLACEHOLDER, schedule.getId());
        Timber.d("In FeedTimelineFragment::onCreateLoader(), selection = %s", selection);
        // The built SQL goes in as the selection with "raw" as the only selection argument; no
        // projection or sort order is passed.
        return new CursorLoader(getActivity(), AppConstants.FEED_TIMELINE_CONTENT_URI, null, selection, new String[]{"raw"}, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        try {
            binding.pullFeedTimelineToRefresh.setRefreshing(false);
            // The total count for the full selection tells the scroll listener when no pages
            // remain.
            long recordsInDB = AppUtils.getInstance().getRecordsInDBCount(FeedTimeline.class.getName(), querySelection);
            feedListOnScrollListener.setRecordsInDB(recordsInDB);
            // Paging restarts at page 1 because the list now holds only the first page.
            feedListOnScrollListener.setLastPage(false);
            feedListOnScrollListener.setPageNumber(1);
            // The list is cleared even when data is null, so a load with no cursor shows the empty
            // note.
            feedTimelineList.clear();
            if (data != null) {
                feedTimelineList.addAll(CursorConversionFactory.getInstance().getFeedData(data));
            }
            feedTimelineRecyclerAdapter.setRecyclerAndroidToList(feedTimelineList);
            feedTimelineRecyclerAdapter.notifyDataSetChanged();
            binding.tvNoActivity.setVisibility(feedTimelineList.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            Timber.e(ex, "Exception in FeedTimelineFragment::onLoadFinished()");
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    /**
     * Results of the post menu that ScheduleExecutionActivity started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("In FeedTimelineFragment::onActivityResult(), requestCode = %d, resultCode = %d", requestCode, resultCode);
        // Any result other than OK is dropped, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A text post needs a non-null FEED_TEXT extra.
        if (requestCode == ScheduleExecutionActivity.INTENT_REQ_CODE_FOR_TEXT_FEED && data != null
                && data.getStringExtra("FEED_TEXT") != null) {
            postTextFeed(data.getStringExtra("FEED_TEXT"));
        }
        // A photo (camera 123, picker), a video (200) or a location (201) gets its caption in
        // ArtifactsCaptionActivity, which queues the post.
        Intent caption = new Intent(getActivity(), ArtifactsCaptionActivity.class).putExtra(ARG_PARAM1_SCHEDULE, schedule);
        if (requestCode == 123) {
            // The photo path is read from the host activity rather than from data, so this branch
            // does not need data.
            startActivity(caption.putExtra("INTENT_VALUE_FEED", 124).putExtra("CAM_IMG_ACTUAL_PATH", ((ScheduleExecutionActivity) getActivity()).mCurrentPhotoPath));
        } else if (requestCode == Config.RC_PICK_IMAGES && data != null) {
            // The picked images arrive as a parcelable list under the picker library's extra key.
            startActivity(caption.putExtra("INTENT_VALUE_FEED", 1).putExtra("list", data.getParcelableArrayListExtra(Config.EXTRA_IMAGES)));
        } else if (requestCode == 200 && data != null && data.getData() != null) {
            startActivity(caption.putExtra("INTENT_VALUE_FEED", 2).putExtra("VIDEO_PATH", videoPath(data.getData())));
        } else if (requestCode == 201 && data != null) {
            // Missing coordinates default to 0.
            startActivity(caption.putExtra("INTENT_VALUE_FEED", 3).putExtra("LATITUDE", data.getDoubleExtra("LATITUDE", 0))
                    .putExtra("LONGITUDE", data.getDoubleExtra("LONGITUDE", 0)));
        }
    }

    /** The file path of a picked video: a file URI's path, else the media store's DATA column. */
    private String videoPath(Uri uri) {
        // A file URI already holds the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources closes the cursor; a null cursor or an empty result gives a null
        // path.
        try (Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Queues a PostTextFeedJob for the text; once the queue has it, a PENDING row with the job's
     * transNum stands in the feed until the job writes the posted one.
     */
    private void postTextFeed(final String text) {
        // The number comes from a Random seeded with the clock, and it is shared by the job and
        // the row written in onAdded.
        final int transNum = new Random(System.currentTimeMillis()).nextInt();
        PostTextFeedJob postTextFeedJob = new PostTextFeedJob(schedule.getCampaignId(), schedule.getEventId(), schedule.getTopicCity(),
                schedule.getId(), schedule.getRoundId(), schedule.getInstitutionId(), text);
        postTextFeedJob.setTransNum(transNum);
        // The row is written only in onAdded, so no pending row appears if the job is never
        // queued.
        EvsaRelJobManager.getInstance().addJobInBackground(postTextFeedJob, new AsyncAddCallback() {
            @Override
            public void onAdded() {
                try {
                    FeedTimeline feedTimeline = new FeedTimeline();
                    feedTimeline.setTransNum(transNum);
                    // The same 58 is passed to the local write below.
                    feedTimeline.setToId(58);
                    feedTimeline.setUploadStatus(AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal());
                    feedTimeline.setFeedType(AppConstants.FEED_MODULE_TYPE.TEXT.ordinal());
                    feedTimeline.setDisplayText(text);
                    feedTimeline.setScheduleId(schedule.getId());
                    feedTimeline.setCampaignId(schedule.getCampaignId());
                    feedTimeline.setEventId(schedule.getEventId());
                    feedTimeline.setRoundId(schedule.getRoundId());
                    feedTimeline.setTopicCity(schedule.getTopicCity());
                    feedTimeline.setInstitutionId(schedule.getInstitutionId());
                    StageUser stageUser = AppUtils.getInstance().getStageUser(AppSharedPrefHandler.getInstance().getStageUserInUse());
                    if (stageUser != null) {
                        feedTimeline.setCreatedBy(stageUser.getName());
                        feedTimeline.setCreatorTPic(stageUser.getProfilePic());
                    }
                    feedTimeline.setUpdateTime(System.currentTimeMillis());
                    List<FeedTimeline> rows = new ArrayList<>();
                    rows.add(feedTimeline);
                    FeedTimelineResp feedTimelineResp = new FeedTimelineResp();
                    feedTimelineResp.setResponse(rows);
                    // Written as a one-row response with POST through the framework's local DB
                    // operation; the loader is not restarted here.
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(feedTimelineResp, 58, "POST",
                            FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                } catch (Exception e) {
                    Timber.e(e, "Exception in FeedTimelineFragment::postTextFeed()::onAdded()");
                }
            }
        });
    }

    private class FeedListOnScrollListener extends EvsaRelRecyclerViewOnScrollListener {

        FeedListOnScrollListener(Context context, String queryWithOrderBy, long recordsInDB,
                                 int pageSize, LinearLayoutManager linearLayoutManager, org.greenrobot.greendao.AbstractDao abstractDao) {
            super(context, queryWithOrderBy, recordsInDB, pageSize, linearLayoutManager, abstractDao);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                // A non-null next-page cursor holds a page read by the base listener; it is
                // appended once and then cleared, so the same page is never added twice.
                if (getNextPageCursor() != null) {
                    feedTimelineList.addAll(CursorConversionFactory.getInstance().getFeedData(getNextPageCursor()));
                    feedTimelineRecyclerAdapter.setRecyclerAndroidToList(feedTimelineList);
                    // The notify is posted to run later because RecyclerView does not allow
                    // adapter changes to be reported inside a scroll callback.
                    binding.rvFeed.post(new Runnable() {
                        @Override
                        public void run() {
                            feedTimelineRecyclerAdapter.notifyDataSetChanged();
                        }
                    });
                    setNextPageCursor(null);
                }
            } catch (Exception ex) {
                Timber.e(ex, "Exception in FeedTimelineFragment::FeedListOnScrollListener::onScrolled()");
            }
        }
    }

    /**
     * Passes the URI to the host if one is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails as soon as the fragment is attached.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this fragment to allow an
     * interaction in this fragment to be communicated to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
