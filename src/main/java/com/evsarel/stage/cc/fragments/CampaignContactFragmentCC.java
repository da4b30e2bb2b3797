/*
 * Shows a campaign's approver contacts, which arrive packed into one string. newInstance stores
 * that string in the arguments and onCreate reads it back. onCreateView splits it on commas into
 * entries for the inner adapter, which splits each entry on colons into name, email and mobile
 * number. When no string was given, the no-approver message is shown instead. The host context
 * must implement OnFragmentInteractionListener, which receives the URIs passed to onButtonPressed
 * while the fragment is attached.
 */
package com.evsarel.stage.cc.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.stage.cc.R;

import java.util.Arrays;
import java.util.List;

public class CampaignContactFragmentCC extends Fragment {

    /**
     * newInstance and onCreate share these keys; renaming one without the other loses the value.
     */
    private static final String ARG_PARAM1 = "approverString";
    private static final String ARG_PARAM2 = "param2";


    private String approverString = null;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public CampaignContactFragmentCC() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param approverString Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CampaignContactFragmentCC.
     */

    public static CampaignContactFragmentCC newInstance(String approverString, String param2) {
        CampaignContactFragmentCC fragment = new CampaignContactFragmentCC();
        // The values go into the arguments bundle rather than fields, so they survive when the
        // framework recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, approverString);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, approverString and mParam2 both stay null.
        if (getArguments() != null) {
            approverString = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_campaign_contact_fragment_cc, container, false);
        try{
            TextView tvNoApprover = (TextView) view.findViewById(R.id.tvNoApprover);
            // An empty string is not null and still builds a list: "".split(",") returns one empty
            // entry, which gives one blank row.
            if(approverString != null) {
                RecyclerView rvContactList = (RecyclerView) view.findViewById(R.id.rvContactList);
                // Example: "A:a@x:1,B:b@x:2" becomes the two entries "A:a@x:1" and "B:b@x:2";
                // split drops trailing empty entries, so "A,," gives just "A". The resulting list
                // has a fixed size.
                List<String> mListContactList = Arrays.asList(approverString.split(","));
                ContactListAdapter contactListAdapter = new ContactListAdapter(mListContactList, getActivity());
                rvContactList.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvContactList.setItemAnimator(new DefaultItemAnimator());
                rvContactList.setAdapter(contactListAdapter);
                tvNoApprover.setVisibility(View.GONE);
                Log.d("LOG", "onCreateView: approver string is =" + approverString);
            } else {
                tvNoApprover.setVisibility(View.VISIBLE);
            }
        }catch(Exception e){
            Log.d("LOG", "onCreateView: Exception ..", e);
        }

        return view;
    }

    public void onButtonPressed(Uri uri) {
        // Calls made before onAttach or after onDetach are ignored, because mListener is null
        // then.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that lacks the interface fails at once with a RuntimeException.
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
        // Drops the host reference so the fragment does not keep the activity after detaching.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * @ DESC : This class is contact adapter implementation
     */
    private class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactListViewHolder>  {

        private List<String> contactListValues;
        private Context context;

        public class ContactListViewHolder extends RecyclerView.ViewHolder{

            TextView tvContactName;
            TextView tvEmail;
            TextView tvMobNum;

            public ContactListViewHolder(View itemView) {
                super(itemView);
                tvContactName = itemView.findViewById(R.id.tvContactName);
                tvEmail = itemView.findViewById(R.id.tvContactEmail);
                tvMobNum = itemView.findViewById(R.id.tvContactMobNum);
            }
        }

        /**
         * Keeps the list it is given without copying it, so the rows follow that list's order and
         * size.
         */
        public ContactListAdapter(List<String> contactListValues, Context parentContext) {
            this.contactListValues = contactListValues;
            this.context = parentContext;
        }

        @NonNull
        @Override
        public ContactListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(context).inflate(R.layout.contact_detail_row, parent, false);
            return new ContactListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ContactListViewHolder holder, final int position) {
            try {
                // Each entry is "name:email:mobile"
                String[] singlePersonDetails = contactListValues.get(position).split(":");
                holder.tvContactName.setText(singlePersonDetails[0]);
                holder.tvEmail.setText(singlePersonDetails.length > 1 ? singlePersonDetails[1] : "");
                holder.tvMobNum.setText(singlePersonDetails.length > 2 ? singlePersonDetails[2] : "");
            }catch (Exception e){
                // A failure leaves that row with whatever text its recycled views held before.
                Log.d("LOG", "onBindViewHolder: Exception ..", e);
            }
        }



        @Override
        public int getItemCount() {
            // The row count equals the number of comma-separated entries.
            return contactListValues.size();
        }
    }
}
