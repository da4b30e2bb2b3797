/*
 * Inflates the campaign detail chat layout and returns it without holding state, listeners or
 * data.
 */
package com.evsarel.stage.cc.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evsarel.stage.cc.R;

public class CampaignDetailChatFragmentCC extends Fragment {


    /**
    * Public constructor
    */
    public CampaignDetailChatFragmentCC() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_campaign_detail_chat_fragment_cc, container, false);

    return view;
    }


}
