package com.evsarel.stage.cc.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evsarel.stage.cc.databinding.FragmentFeedBackModuleBinding;
import com.evsarel.stage.common.pojos.Schedule;

/**
 * The feedback tab of ScheduleExecutionActivity for one Schedule.
 * Activities that host this fragment must implement the
 * {@link FeedBackModuleFragment.OnFragmentInteractionListener} interface.
 */
public class FeedBackModuleFragment extends Fragment {

    private static final String ARG_PARAM1_SCHEDULE = "INTENT_SCHEDULE_OBJ";

    private OnFragmentInteractionListener mListener;
    private FragmentFeedBackModuleBinding binding = null;
    private Schedule schedule = null;

    public FeedBackModuleFragment() {
        // Required empty public constructor
    }

    public static FeedBackModuleFragment newInstance(Schedule schedule) {
        FeedBackModuleFragment fragment = new FeedBackModuleFragment();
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
        binding = FragmentFeedBackModuleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
