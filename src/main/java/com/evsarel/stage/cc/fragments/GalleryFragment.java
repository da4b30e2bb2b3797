/*
 * Shows a schedule's gallery records in a RecyclerView that is filled from two sources. A
 * CursorLoader reads the first page through the gallery content URI, and a scroll listener appends
 * the later pages it reads through the Gallery DAO. Both write into the one galleryList that the
 * adapter also holds, so every load or refresh clears and refills it, while scrolling only appends
 * to it. The loader is started only at the end of onActivityCreated, after the adapter, listener
 * and querySelection that onLoadFinished relies on exist. A pull-to-refresh restarts the loader,
 * and each finished load puts the listener's paging state back to page one.
 */
package com.evsarel.stage.cc.fragments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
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

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.activities.ScheduleExecutionActivity;
import com.evsarel.stage.cc.databinding.FragmentGalleryBinding;
import com.evsarel.stage.cc.recycler.EvsaRelRecyclerViewOnScrollListener;
import com.evsarel.stage.cc.recycler.adapters.GalleryListRecyclerAdapter;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.Gallery;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The Gallery tab of ScheduleExecutionActivity: the schedule's gallery artifacts (images and
 * videos, no locations), newest first, paged 25 at a time, each row by its media type through
 * the screen-11 view definition.
 * Activities that host this fragment must implement the
 * {@link GalleryFragment.OnFragmentInteractionListener} interface.
 */
public class GalleryFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1_SCHEDULE_ID = "SCHEDULE_ID";
    private static final String ARG_PARAM2_CAMPAIGN_ID = "CAMPAIGN_ID";
    private static final String ARG_PARAM3_TOPIC_CITY = "TOPIC_CITY";
    private static final int SCREEN_ID = 11;

    private OnFragmentInteractionListener mListener;
    private FragmentGalleryBinding binding = null;
    private String scheduleId = null;
    private String campaignId = null;
    private String topicCity = null;

    private GalleryListRecyclerAdapter galleryListRecyclerAdapter = null;
    private GalleryListOnScrollListener galleryListOnScrollListener = null;
    /**
     * The adapter is handed this same instance, and both onLoadFinished and the scroll listener
     * change it in place, so it is final and is never reassigned.
     */
    private final List<Gallery> galleryList = new ArrayList<>();
    /**
     * Unpaged selection for this schedule, built once in onActivityCreated and null before that;
     * the record count in onLoadFinished and the scroll listener's page queries both use it.
     */
    private String querySelection = null;

    public GalleryFragment() {
        // Required empty public constructor
    }

    /**
     * The ids travel as fragment arguments so they survive recreation of the fragment; any of them
     * may be null.
     */
    public static GalleryFragment newInstance(String scheduleId, String campaignId, String topicCity) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1_SCHEDULE_ID, scheduleId);
        args.putString(ARG_PARAM2_CAMPAIGN_ID, campaignId);
        args.putString(ARG_PARAM3_TOPIC_CITY, topicCity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the three ids stay null.
        if (getArguments() != null) {
            scheduleId = getArguments().getString(ARG_PARAM1_SCHEDULE_ID);
            campaignId = getArguments().getString(ARG_PARAM2_CAMPAIGN_ID);
            topicCity = getArguments().getString(ARG_PARAM3_TOPIC_CITY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGalleryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            galleryListRecyclerAdapter = new GalleryListRecyclerAdapter(galleryList, SCREEN_ID,
                    ScheduleExecutionActivity.GALLERY_LOADER_ID, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            // Every occurrence of the placeholder becomes the schedule id; unlike the loader's
            // first-page query, this selection covers all of the schedule's rows.
            querySelection = QueryConstants.QRY_GALLERY_BY_SCHEDULE_ID.replaceAll(QueryConstants.SCHEDULE_ID_PLACEHOLDER, scheduleId);
            // The listener starts with 0 known records and pages of 25; the real total is only set
            // in onLoadFinished.
            galleryListOnScrollListener = new GalleryListOnScrollListener(getActivity(), querySelection, 0L, 25,
                    linearLayoutManager, DAORegistry.getInstance().getDAO(Gallery.class.getName()));
            binding.rvGallery.setLayoutManager(linearLayoutManager);
            binding.rvGallery.addOnScrollListener(galleryListOnScrollListener);
            binding.rvGallery.setAdapter(galleryListRecyclerAdapter);
            // restartLoader drops the running load and builds a new one through onCreateLoader, so
            // a pull re-reads only the first page and onLoadFinished rebuilds the list from it.
            binding.pullGalleryRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getLoaderManager().restartLoader(ScheduleExecutionActivity.GALLERY_LOADER_ID, null, GalleryFragment.this);
                }
            });
            // initLoader reuses a loader with this id if one still exists, for example after a
            // configuration change, and otherwise calls onCreateLoader.
            getLoaderManager().initLoader(ScheduleExecutionActivity.GALLERY_LOADER_ID, null, this);
        } catch (Exception ex) {
            Timber.e(ex, "Exception in GalleryFragment::onActivityCreated()");
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, @Nullable Bundle args) {
        // The first page; the scroll listener reads the pages after it.
        String selection = QueryConstants.QRY_GALLERY_FIRST_PAGE_BY_SCHEDULE_ID.replaceAll(QueryConstants.SCHEDULE_ID_PLACEHOLDER, scheduleId);
        Timber.d("In GalleryFragment::onCreateLoader(), selection = %s", selection);
        // Projection and sort order are null; the selection text and the single "raw" selection
        // argument are passed to the provider unchanged.
        return new CursorLoader(getActivity(), AppConstants.GALLERY_CONTENT_URI, null, selection, new String[]{"raw"}, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        try {
            binding.pullGalleryRefresh.setRefreshing(false);
            // Total rows for the unpaged query; for example, with 60 rows and pages of 25, the
            // first page shows 25 and 35 are left for scrolling.
            long recordsInDB = AppUtils.getInstance().getRecordsInDBCount(Gallery.class.getName(), querySelection);
            galleryListOnScrollListener.setRecordsInDB(recordsInDB);
            // Paging state is reset on every load, refreshes included, because the list below is
            // rebuilt from the first page alone.
            galleryListOnScrollListener.setLastPage(false);
            galleryListOnScrollListener.setPageNumber(1);
            // Cleared rather than replaced, since the adapter and the scroll listener hold this
            // same list.
            galleryList.clear();
            // A null cursor leaves the list empty, which makes the no-gallery text visible.
            if (data != null) {
                galleryList.addAll(CursorConversionFactory.getInstance().getGalleryData(data));
            }
            galleryListRecyclerAdapter.setRecyclerAndroidToList(galleryList);
            galleryListRecyclerAdapter.notifyDataSetChanged();
            binding.tvNoGallery.setVisibility(galleryList.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            Timber.e(ex, "Exception in GalleryFragment::onLoadFinished()");
        }
    }

    /**
     * Nothing to release here: the adapter works from galleryList, not from the cursor.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    /**
     * After the base class has handled a scroll, any cursor left in getNextPageCursor() is
     * converted to Gallery rows and appended.
     */
    private class GalleryListOnScrollListener extends EvsaRelRecyclerViewOnScrollListener {

        GalleryListOnScrollListener(Context context, String queryWithOrderBy, long recordsInDB,
                                    int pageSize, LinearLayoutManager linearLayoutManager, AbstractDao abstractDao) {
            super(context, queryWithOrderBy, recordsInDB, pageSize, linearLayoutManager, abstractDao);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                // Only a non-null cursor is consumed, and it is set to null afterwards so that
                // later scroll events don't append the same page again.
                if (getNextPageCursor() != null) {
                    galleryList.addAll(CursorConversionFactory.getInstance().getGalleryData(getNextPageCursor()));
                    galleryListRecyclerAdapter.setRecyclerAndroidToList(galleryList);
                    // The refresh is posted rather than called here because RecyclerView rejects
                    // adapter notifications made while it is scrolling or computing a layout, and
                    // onScrolled can run during either.
                    binding.rvGallery.post(new Runnable() {
                        @Override
                        public void run() {
                            galleryListRecyclerAdapter.notifyDataSetChanged();
                        }
                    });
                    setNextPageCursor(null);
                }
            } catch (Exception ex) {
                Timber.e(ex, "Exception in GalleryFragment::GalleryListOnScrollListener::onScrolled()");
            }
        }
    }

    /**
     * Forwards the uri to the host only while it is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails at attach time instead of at first use.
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
        // Dropped so that no reference to the activity is kept after detaching; onButtonPressed
        // then does nothing.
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
