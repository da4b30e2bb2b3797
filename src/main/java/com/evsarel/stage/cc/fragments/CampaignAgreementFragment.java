package com.evsarel.stage.cc.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.daos.CampaignTermsTODao;
import com.evsarel.stage.cc.databinding.FragmentCampaignAgreementBinding;
import com.evsarel.stage.cc.generated.model.CampaignTermsTO;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * The Agreement tab of the campaign details: the coordinator's terms of the campaign (the
 * CampaignTermsTO rows that the sync stores), or a note that there are none.
 */
public class CampaignAgreementFragment extends Fragment {

    private static final String ARG_PARAM1 = "campaignId";
    private static final String ARG_PARAM2 = "param2";

    private String campaignId = null;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public CampaignAgreementFragment() {
        // Required empty public constructor
    }

    /**
     * @param campaignId the campaign whose terms are shown.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CampaignAgreementFragment.
     */
    public static CampaignAgreementFragment newInstance(String campaignId, String param2) {
        CampaignAgreementFragment fragment = new CampaignAgreementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, campaignId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            campaignId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCampaignAgreementBinding binding = FragmentCampaignAgreementBinding.inflate(inflater, container, false);
        try {
            AbstractDao<CampaignTermsTO, Long> campaignTermsTODao = DAORegistry.getInstance().getDAO(CampaignTermsTO.class.getName());
            List<CampaignTermsTO> terms = campaignTermsTODao.queryBuilder()
                    .where(CampaignTermsTODao.Properties.CampaignId.eq(campaignId)).list();
            if (terms.size() > 0 && terms.get(0).getCcTerms() != null) {
                binding.tvCampaignAgreement.setText(terms.get(0).getCcTerms());
            } else {
                binding.tvCampaignAgreement.setText(R.string.campaign_agreement_none);
            }
        } catch (Exception e) {
            Log.d("LOG", "onCreateView: Exception in CampaignAgreementFragment ..", e);
        }
        return binding.getRoot();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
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
     * Implemented by the activities that host this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
