/*
 * Lists a campaign's schedules for one city in four expandable groups: in-progress, today,
 * tomorrow and later. Each group is filled by its own CursorLoader over the schedule content URI.
 * The arguments give the campaign id, city and campaign, and onCreateView binds the layout.
 * onActivityCreated, which needs that binding, builds the adapter over every ScheduleCategory and
 * the headerChildCombination map before starting the four loaders. onCreateLoader turns the query
 * constants into bound selections with day bounds from dayStart. onLoadFinished converts each
 * cursor into Schedule objects, stores them under the category's order, then refreshes and expands
 * the list. Tapping a schedule opens ScheduleExecutionActivity.
 */
package com.evsarel.stage.cc.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.CampaignScheduleActivity;
import com.evsarel.stage.cc.activities.ScheduleExecutionActivity;
import com.evsarel.stage.cc.databinding.FragmentCampaignScheduleBinding;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.recycler.adapters.ScheduleExpandableListAdapter;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.cc.utils.ScheduleCategory;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * The schedule tab of CampaignScheduleActivity: the campaign's schedules in one city, grouped as
 * in-progress, today, tomorrow and later, one loader each over the local schedule table.
 * Activities that host this fragment must implement the
 * {@link CampaignScheduleFragment.OnFragmentInteractionListener} interface.
 */
public class CampaignScheduleFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String ARG_PARAM1_CAMPAIGN_ID = "CAMPAIGN_ID";
    private static final String ARG_PARAM2_CITY = "CITY";
    private static final String ARG_PARAM3_CAMPAIGN_TO = "CAMPAIGN_TO";

    private OnFragmentInteractionListener mListener;
    private FragmentCampaignScheduleBinding binding = null;
    private String campaignId = null;
    private String city = null;
    private CampaignTO campaignTO = null;

    /**
     * Keyed by ScheduleCategory.getOrder(). The adapter is given this map, and each finished load
     * replaces one key's list; a category whose load has not finished has no entry yet.
     */
    private final HashMap<Integer, List<Schedule>> headerChildCombination = new HashMap<>();
    private ScheduleExpandableListAdapter scheduleExpandableListAdapter = null;

    public CampaignScheduleFragment() {
        // Required empty public constructor
    }

    /**
     * All three values go through the arguments so onCreate can read them again when the framework
     * recreates the fragment.
     */
    public static CampaignScheduleFragment newInstance(String campaignId, String city, CampaignTO campaignTO) {
        CampaignScheduleFragment fragment = new CampaignScheduleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1_CAMPAIGN_ID, campaignId);
        args.putString(ARG_PARAM2_CITY, city);
        args.putSerializable(ARG_PARAM3_CAMPAIGN_TO, campaignTO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            campaignId = getArguments().getString(ARG_PARAM1_CAMPAIGN_ID);
            city = getArguments().getString(ARG_PARAM2_CITY);
            campaignTO = (CampaignTO) getArguments().getSerializable(ARG_PARAM3_CAMPAIGN_TO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = null;
        try {
            // If either step throws, the error is only logged and binding stays null.
            fragmentView = inflater.inflate(R.layout.fragment_campaign_schedule, container, false);
            // DataBindingUtil.bind builds the binding class registered for this layout and ties it
            // to the inflated root.
            binding = DataBindingUtil.bind(fragmentView);
        } catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignScheduleFragment::onCreateView()");
        }
        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Every group is listed, in the order of the categories, also while it has no schedules.
            scheduleExpandableListAdapter = new ScheduleExpandableListAdapter(new ArrayList<>(Arrays.asList(ScheduleCategory.values())),
                    headerChildCombination, getActivity(), campaignTO);
            binding.elvSchedules.setAdapter(scheduleExpandableListAdapter);
            // A schedule row opens its execution screen.
            binding.elvSchedules.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    Intent intent = new Intent(getActivity(), ScheduleExecutionActivity.class);
                    // The child object is cast to Schedule and put in the intent under
                    // INTENT_SCHEDULE_OBJ; returning true marks the click as handled.
                    intent.putExtra("INTENT_SCHEDULE_OBJ", (Schedule) scheduleExpandableListAdapter.getChild(groupPosition, childPosition));
                    startActivity(intent);
                    return true;
                }
            });

            // initLoader reuses a loader that already has this id, for example after a
            // configuration change, and otherwise calls onCreateLoader; each of the four ids gets
            // its own cursor.
            getLoaderManager().initLoader(CampaignScheduleActivity.INPROGRESS_SCHEDULES_LOADER_ID, null, this);
            getLoaderManager().initLoader(CampaignScheduleActivity.TODAY_SCHEDULES_LOADER_ID, null, this);
            getLoaderManager().initLoader(CampaignScheduleActivity.TOMORROW_SCHEDULES_LOADER_ID, null, this);
            getLoaderManager().initLoader(CampaignScheduleActivity.LATER_SCHEDULES_LOADER_ID, null, this);
        } catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignScheduleFragment::onActivityCreated()");
        }
    }

    /**
     * The start of today plus the given days, in the local time zone, as Schedule.scheduleDay holds it.
     */
    private String dayStart(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        // Example: if the day start from DateTimeUtils is T, dayStart(0) is T, dayStart(1) is T
        // plus one calendar day and dayStart(2) is T plus two. Adding through Calendar keeps the
        // same local time across a daylight-saving shift, where adding a fixed 86400000 would not.
        calendar.setTimeInMillis(DateTimeUtils.getInstance().getTodayTimeAtHourOfDayWithoutTimeZone(0));
        calendar.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // The result is epoch milliseconds as a decimal string, the form the selection arguments
        // take.
        return String.valueOf(calendar.getTimeInMillis());
    }

    /**
     * The query's quoted placeholders become bound arguments, in the order campaign id, city, day.
     */
    private static String bound(String query) {
        // Each quoted placeholder becomes one '?' at every place it occurs, so the args arrays in
        // onCreateLoader must list values in the order the '?' marks appear in the query text.
        // Binding the values keeps the campaign id, city and day out of the SQL string itself.
        return query.replace("\"" + QueryConstants.CAMPAIGN_ID_PLACEHOLDER + "\"", "?")
                .replace("\"" + QueryConstants.CITY_PLACEHOLDER + "\"", "?")
                .replace("\"" + QueryConstants.SCHEDULE_DAY_PLACEHOLDER + "\"", "?");
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, @Nullable Bundle args) {
        String selection;
        String[] selectionArgs;
        switch (loaderId) {
            case CampaignScheduleActivity.INPROGRESS_SCHEDULES_LOADER_ID:
                selection = bound(QueryConstants.QRY_FOR_INPROGRESS_SCHEUDLES);
                // The in-progress query takes no day, so only the campaign id and city are bound.
                selectionArgs = new String[]{campaignId, city};
                break;
            case CampaignScheduleActivity.TODAY_SCHEDULES_LOADER_ID:
                selection = bound(QueryConstants.QRY_SCHEDULES_BY_SCHEDULE_DAY);
                selectionArgs = new String[]{campaignId, city, dayStart(0)};
                break;
            case CampaignScheduleActivity.TOMORROW_SCHEDULES_LOADER_ID:
                selection = bound(QueryConstants.QRY_SCHEDULES_BY_SCHEDULE_DAY);
                selectionArgs = new String[]{campaignId, city, dayStart(1)};
                break;
            default:
                // Later: scheduled after the end of tomorrow.
                selection = bound(QueryConstants.QRY_LATER_SCHEDULES);
                // Example: with today starting at T, the bound is T plus two days minus 1 ms, the
                // last millisecond of tomorrow.
                selectionArgs = new String[]{campaignId, city, String.valueOf(Long.parseLong(dayStart(2)) - 1)};
                break;
        }
        Timber.d("In CampaignScheduleFragment::onCreateLoader(), loaderId = %d, selection = %s", loaderId, selection);
        // A null projection asks for all columns, and a null sort order leaves the ordering to the
        // provider; the loader reruns the query when the provider notifies a change on that URI.
        return new CursorLoader(getActivity(), AppConstants.SCHEDULE_CONTENT_URI, null, selection, selectionArgs, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        try {
            ScheduleCategory category;
            // Loader ids map to categories the same way as in onCreateLoader, and an unknown id
            // falls to LATER in both.
            switch (loader.getId()) {
                case CampaignScheduleActivity.INPROGRESS_SCHEDULES_LOADER_ID:
                    category = ScheduleCategory.INPROGRESS;
                    break;
                case CampaignScheduleActivity.TODAY_SCHEDULES_LOADER_ID:
                    category = ScheduleCategory.TODAY;
                    break;
                case CampaignScheduleActivity.TOMORROW_SCHEDULES_LOADER_ID:
                    category = ScheduleCategory.TOMORROW;
                    break;
                default:
                    category = ScheduleCategory.LATER;
                    break;
            }
            // A null cursor stores an empty list, so the group still shows, with no rows.
            headerChildCombination.put(category.getOrder(), data == null ? new ArrayList<>()
                    : CursorConversionFactory.getInstance().getSchedules(data));
            scheduleExpandableListAdapter.notifyDataSetChanged();
            // Every group is expanded after each of the four loads, whichever one finished.
            for (int i = 0; i < scheduleExpandableListAdapter.getGroupCount(); i++) {
                binding.elvSchedules.expandGroup(i);
            }
        } catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignScheduleFragment::onLoadFinished()");
        }
    }

    /**
     * Nothing is released here, so the lists from the last load stay in the map and in the
     * adapter.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    public void onButtonPressed(Uri uri) {
        // Forwards the URI to the host only while attached.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface makes attaching fail with a RuntimeException.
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
