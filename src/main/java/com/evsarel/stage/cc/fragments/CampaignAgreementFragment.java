/*
 * Shows one campaign's agreement tab and lets the current stage user agree to the campaign.
 * onCreate reads the campaign id from the arguments. onCreateView reads the stored terms and the
 * user's participation row from the greenDAO tables found through DAORegistry, and shows the agree
 * button only when no such row exists. A click calls agreeToCampaign, which posts a PARTICIPATING
 * status through UserCampaignStatusTask; once the response holds at least one entry, it hides the
 * button and queues a SingleCampaignSyncJob for the campaign. The host activity must implement
 * OnFragmentInteractionListener, or attaching fails.
 */
package com.evsarel.stage.cc.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.daos.CampaignTermsTODao;
import com.evsarel.stage.cc.databinding.FragmentCampaignAgreementBinding;
import com.evsarel.stage.cc.generated.model.CampaignTermsTO;
import com.evsarel.stage.cc.daos.ParticipatingCampaignDao;
import com.evsarel.stage.cc.jobs.SingleCampaignSyncJob;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.common.asynctasks.UserCampaignStatusTask;
import com.evsarel.stage.common.generated.tos.UserCampaignStatusRespTO;
import com.evsarel.stage.common.generated.tos.UserCampaignStatusTO;
import com.evsarel.stage.common.pojos.ParticipatingCampaign;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * The Agreement tab of the campaign details: the coordinator's terms of the campaign (the
 * CampaignTermsTO rows that the sync stores), or a note that there are none, and for a campaign not
 * yet agreed to, the control that agrees to it.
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
        // The campaign id must travel in the arguments bundle, because onCreate reads it from
        // there and the framework recreates fragments through the empty constructor.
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
        // Any failure in the lookups below is only logged; the root is still returned, with
        // whatever text and button state had been set before the exception.
        try {
            AbstractDao<CampaignTermsTO, Long> campaignTermsTODao = DAORegistry.getInstance().getDAO(CampaignTermsTO.class.getName());
            List<CampaignTermsTO> terms = campaignTermsTODao.queryBuilder()
                    .where(CampaignTermsTODao.Properties.CampaignId.eq(campaignId)).list();
            // Only the first stored terms row is used; no rows, or a first row with null terms,
            // shows the none text instead.
            if (terms.size() > 0 && terms.get(0).getCcTerms() != null) {
                binding.tvCampaignAgreement.setText(terms.get(0).getCcTerms());
            } else {
                binding.tvCampaignAgreement.setText(R.string.campaign_agreement_none);
            }
            // A campaign that the user has not agreed to yet (not among the participating ones) can be agreed to here
            final View btnAgreeCampaign = binding.getRoot().findViewById(R.id.btnAgreeCampaign);
            AbstractDao<ParticipatingCampaign, Long> participatingCampaignDao = DAORegistry.getInstance().getDAO(ParticipatingCampaign.class.getName());
            // The participation check matches both the campaign and the stage user in use, so a
            // row belonging to another stage user does not hide the button.
            if (participatingCampaignDao.queryBuilder().where(ParticipatingCampaignDao.Properties.CampaignId.eq(campaignId),
                    ParticipatingCampaignDao.Properties.StageUserId.eq(AppSharedPrefHandler.getInstance().getStageUserInUse())).count() < 1) {
                btnAgreeCampaign.setVisibility(View.VISIBLE);
                btnAgreeCampaign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agreeToCampaign(btnAgreeCampaign);
                    }
                });
            }
        } catch (Exception e) {
            Log.d("LOG", "onCreateView: Exception in CampaignAgreementFragment ..", e);
        }
        return binding.getRoot();
    }

    /**
     * Posts the user's PARTICIPATING state for the campaign; once the server has it, a sync of that
     * campaign brings its cities, summaries and institutions.
     */
    private void agreeToCampaign(final View btnAgreeCampaign) {
        // Disabling the button first keeps repeated taps from sending the status again while a
        // request is pending; the failure branch of the listener re-enables it.
        btnAgreeCampaign.setEnabled(false);
        UserCampaignStatusTO userCampaignStatusTO = new UserCampaignStatusTO();
        userCampaignStatusTO.setStageUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());
        userCampaignStatusTO.setKeyId(campaignId);
        // Key type and state are sent as enum ordinals, so the values posted depend on the
        // positions of CAMPAIGN_ID and PARTICIPATING in their enums; reordering those enums
        // changes what is sent.
        userCampaignStatusTO.setKeyType(AppConstants.USER_CAMPAIGN_STATUS_KEY.CAMPAIGN_ID.ordinal());
        userCampaignStatusTO.setState(AppConstants.STAGE_PARTICIPANT_STATES.PARTICIPATING.ordinal());
        // stateChange is the device clock in epoch milliseconds at the moment of agreeing.
        userCampaignStatusTO.setStateChange(System.currentTimeMillis());
        userCampaignStatusTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
        UserCampaignStatusTask userCampaignStatusTask = new UserCampaignStatusTask(UserCampaignStatusTask.USER_CAMPAIGN_STATUS_TASK_ID, null,
                new AsyncTaskCompletedListenerImpl<UserCampaignStatusRespTO>() {
                    @Override
                    public void asyncTaskCompleted(int taskId, UserCampaignStatusRespTO respTO) {
                        // A null response, a null list and an empty list are all treated as a
                        // failed post.
                        if (respTO == null || respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                            Log.d("LOG", "In CampaignAgreementFragment::agreeToCampaign(), the state was not posted");
                            btnAgreeCampaign.setEnabled(true);
                            Toast.makeText(btnAgreeCampaign.getContext(), AppConstants.CHECK_INTERNET_AND_RERTY, Toast.LENGTH_LONG).show();
                            return;
                        }
                        btnAgreeCampaign.setVisibility(View.GONE);
                        Toast.makeText(btnAgreeCampaign.getContext(), R.string.campaign_agreed, Toast.LENGTH_SHORT).show();
                        // The campaign sync is queued through the shared job manager with
                        // SYNC_ON_AGREE_CAMPAIGN_JOB_ID and is not awaited here; the button stays
                        // hidden whatever the sync's outcome.
                        EvsaRelJobManager.getInstance().addJobInBackground(
                                new SingleCampaignSyncJob(campaignId, AppConstants.SYNC_ON_AGREE_CAMPAIGN_JOB_ID));
                    }
                }, userCampaignStatusTO, "POST", null, userCampaignStatusTO.getRespToName());
        // The post-execute state is set before execute() so this run uses it; all handling of the
        // result lives in the listener above.
        userCampaignStatusTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
        userCampaignStatusTask.execute();
    }

    /**
     * Forwards a URI to the host only while attached; after onDetach clears the listener, the call
     * does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener interface fails here with a RuntimeException
        // rather than later on a null listener.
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
