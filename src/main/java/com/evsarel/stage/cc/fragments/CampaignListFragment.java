/*
 * Shows a list of campaigns for the stage user currently in use: either the campaigns that user
 * takes part in, or all the others, chosen by the MY_CAMPAIGNS argument. onCreate reads the mode,
 * and onCreateView builds the recycler view and starts a cursor loader. onCreateLoader looks up
 * the user's participating campaigns through greenDAO and turns their ids into a selection on the
 * campaign content URI. onLoadFinished converts the cursor into a list for the adapter. The
 * hosting context must implement OnFragmentInteractionListener.
 */
package com.evsarel.stage.cc.fragments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.CampaignListActivity;
import com.evsarel.stage.cc.daos.ParticipatingCampaignDao;
import com.evsarel.stage.cc.recycler.adapters.CampaignListRecyclerAdapter;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.ParticipatingCampaign;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class CampaignListFragment extends Fragment implements  LoaderManager.LoaderCallbacks<Cursor>  {

   /**
    * Created in onCreateView with an empty list; onLoadFinished swaps in each converted result.
    */
   private  CampaignListRecyclerAdapter campaignListRecyclerAdapter = null;
   /**
    * Passed to the adapter as its screen id and never changed here.
    */
   private  int SCREEN_ID = 1;

   /**
    * Shown when a load yields no campaigns and hidden otherwise.
    */
   private  TextView tvNoCampaigns;

   /**
    * True lists the user's participating campaigns, and false lists every campaign the user does
    * not take part in. It stays false when no arguments are given, and it is read in
    * onCreateLoader, so it must be set before the loader starts.
    */
   private Boolean isMyCampaignListing = false;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fragment falls back to the non-participating listing.
        if(getArguments() == null){
            Log.d("LOG","In CampaignListFragment::onCreate(), getArguments() is null");
            return;
        }

        // getBoolean yields false when the key is absent.
        isMyCampaignListing = getArguments().getBoolean("MY_CAMPAIGNS");
        Log.d("LOG", "CampaignListFragment isMyCampaignListing = " + isMyCampaignListing);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View campaignListFragmentView = inflater.inflate(R.layout.fragment_campaign_list, container, false);

        // Starts empty, so the list stays blank until the first load finishes.
        List campaignListRecyclerArrayList = new ArrayList<>();


        campaignListRecyclerAdapter = new CampaignListRecyclerAdapter(
                campaignListRecyclerArrayList,
                SCREEN_ID,
                CampaignListActivity.CAMPAIGNS_LOADER_ID,
                getActivity(),
                Glide.with(getActivity()),
                isMyCampaignListing
        );

        tvNoCampaigns = campaignListFragmentView.findViewById(R.id.tvNoCampaigns);

        RecyclerView recyclerView = campaignListFragmentView.findViewById(R.id.rvTotalCampaigns);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(campaignListRecyclerAdapter);


        // Uses the activity's campaigns loader id; if a loader with that id already exists for
        // this fragment, initLoader reuses it and its last result instead of calling
        // onCreateLoader again.
        getLoaderManager().initLoader(
                CampaignListActivity.CAMPAIGNS_LOADER_ID,
                null,
                CampaignListFragment.this
        );

        return campaignListFragmentView;
    }

    /**
     * Builds the query in two steps: greenDAO first fetches this user's ParticipatingCampaign
     * rows, then their campaign ids become a parameterised selection for a CursorLoader on the
     * campaign content URI. Any exception is logged and null is returned.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int campaignsLoaderId, Bundle bundle) {
        CursorLoader cursorLoader = null;
        try{
            AbstractDao participatingCampaignDao = DAORegistry.getInstance().getDAO(ParticipatingCampaign.class.getName());

            // replaceAll treats the placeholder as a regular expression and the user id as a
            // replacement string, so a backslash or dollar sign in either is interpreted rather
            // than copied.
            String participatingCampaignForUserQuery =
                    QueryConstants.QRY_BY_STAGE_USER_ID_FROM_PARTICIPATING_CAMPAIGNS.replaceAll(
                            QueryConstants.STAGE_USER_ID_PLACEHOLDER,
                            AppSharedPrefHandler.getInstance().getStageUserInUse()
                    );



            QueryBuilder participatingCampaignQueryBuilder = participatingCampaignDao.queryBuilder();
            // The substituted text is appended to the greenDAO query as a raw where clause.
            List<ParticipatingCampaign> participatingCampaigns = (List<ParticipatingCampaign>) participatingCampaignQueryBuilder.where(
                    new WhereCondition.StringCondition(participatingCampaignForUserQuery)
             ).list();

            if(isMyCampaignListing){
                String selection = "";

                if(participatingCampaigns == null || participatingCampaigns.size() < 1 ){
                    Log.d("LOG","In CampaignListFragment::onCreateLoader(),participatingCampaigns is null or participatingCampaigns.size() < 1");
                    // With no participating campaigns, the selection compares the campaign id
                    // column against an empty quoted literal instead of listing ids.
                    selection = ParticipatingCampaignDao.Properties.CampaignId.columnName + " = \"" + "\"";
                    cursorLoader = new CursorLoader(
                            CampaignListFragment.this.getActivity(),
                            AppConstants.CAMPAIGN_CONTENT_URI,
                            null,
                            selection,
                            null,
                            null
                    );
                }else{
                    String[] selectionArgs = new String[participatingCampaigns.size()];
                    // Every id but the last gets '= ? OR ' and the last gets a bare '= ?', so the
                    // placeholders and selectionArgs line up one to one. For ids 7, 9 and 12 this
                    // yields 'col = ? OR col = ? OR col = ?' with args 7, 9 and 12; a single id
                    // skips the loop and gives 'col = ?'.
                    for (int i=0; i< participatingCampaigns.size() -1; ++i){
                        selection = selection + ParticipatingCampaignDao.Properties.CampaignId.columnName + " = ? OR ";
                        selectionArgs[i] = String.valueOf(participatingCampaigns.get(i).getCampaignId());
                    }
                    selection = selection + ParticipatingCampaignDao.Properties.CampaignId.columnName + " = ?";
                    selectionArgs[participatingCampaigns.size() - 1] = String.valueOf(participatingCampaigns.get(participatingCampaigns.size() - 1).getCampaignId());

                    Log.d("LOG","In CampaignListFragment::onCreateLoader(),isMyCampaignListing is true, selection = " + selection);

                    cursorLoader = new CursorLoader(
                            CampaignListFragment.this.getActivity(),
                            AppConstants.CAMPAIGN_CONTENT_URI,
                            null,
                            selection,
                            selectionArgs,
                            null
                    );
                }
            }else{
                if(participatingCampaigns == null || participatingCampaigns.size() < 1 ){
                    Log.d("LOG","In CampaignListFragment::onCreateLoader(),participatingCampaigns is null or participatingCampaigns.size() < 1");
                    // No participation means nothing to exclude, so the loader has no selection
                    // and returns every campaign.
                    cursorLoader = new CursorLoader(
                            CampaignListFragment.this.getActivity(),
                            AppConstants.CAMPAIGN_CONTENT_URI,
                            null,
                            null,
                            null,
                            null
                    );

                } else{

                    String selection = "";

                    String[] selectionArgs = new String[participatingCampaigns.size()];
                    // Mirrors the participating case: joining '!= ?' terms with AND excludes every
                    // participating id, so ids 7 and 9 give 'col != ? AND col != ?'.
                    for (int i=0; i< participatingCampaigns.size() -1; ++i){
                        selection = selection + ParticipatingCampaignDao.Properties.CampaignId.columnName + " != ? AND ";
                        selectionArgs[i] = String.valueOf(participatingCampaigns.get(i).getCampaignId());
                    }
                    selection = selection + ParticipatingCampaignDao.Properties.CampaignId.columnName + " != ?";
                    selectionArgs[participatingCampaigns.size() - 1] = String.valueOf(participatingCampaigns.get(participatingCampaigns.size() - 1).getCampaignId());

                    Log.d("LOG","In CampaignListFragment::onCreateLoader(),isMyCampaignListing is false, selection = " + selection);

                    cursorLoader = new CursorLoader(
                            CampaignListFragment.this.getActivity(),
                            AppConstants.CAMPAIGN_CONTENT_URI,
                            null,
                            selection,
                            selectionArgs,
                            null
                    );

                }
            }
        }catch(Exception e){
            Log.d("LOG","Exception in CampaignListFragment::onCreateLoader() = " ,e);
            cursorLoader = null;
        }

        return cursorLoader;

    }


    /**
     * Set in onAttach from the host context.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Alternates between deliveries: false means the next cursor is shown, and true means the next
     * one restarts the loader instead.
     */
    private  boolean isCampaignListModified = false;


    /**
     * Displays every other cursor. The first result fills the adapter and sets
     * isCampaignListModified. The next delivery, such as one caused by a content change, clears
     * the flag, destroys the loader and initialises a new one; that new loader runs onCreateLoader
     * again, so it re-reads the participating campaigns before its own result is shown.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

 //resetAllLoaders
        try{
            if(isCampaignListModified){
                Log.d("LOG", "In CampaignListFragment::onLoadFinished(), isCampaignListModified is true, recreating loaders");
                isCampaignListModified  = false;
                // Destroying first is what makes the following initLoader build a new loader
                // rather than reuse the old one.
                CampaignListFragment.this.getLoaderManager().destroyLoader(CampaignListActivity.CAMPAIGNS_LOADER_ID);
                CampaignListFragment.this.getLoaderManager().initLoader(
                        CampaignListActivity.CAMPAIGNS_LOADER_ID,
                        null,
                        CampaignListFragment.this
                );

                return;
            }

            // Both branches hand the converted list to the adapter and notify it; they differ only
            // in the visibility of the empty-state text.
            List campaignTOList = CursorConversionFactory.getInstance().getCampaignTOList(data);
            Log.d("LOG", "onLoadFinished: CampaignTo size is ="+campaignTOList.size());
            if(campaignTOList.size() < 1){
                tvNoCampaigns.setVisibility(View.VISIBLE);
                campaignListRecyclerAdapter.setRecyclerAndroidToList(campaignTOList);
                campaignListRecyclerAdapter.notifyDataSetChanged();
            }else{
                tvNoCampaigns.setVisibility(View.GONE);
                campaignListRecyclerAdapter.setRecyclerAndroidToList(campaignTOList);
                campaignListRecyclerAdapter.notifyDataSetChanged();
            }
            // Set only after a successful display, so the next delivery takes the restart path
            // above.
            isCampaignListModified = true;
        }catch(Exception e){
            // Failures are only logged, and the flag is left as it was.
            Log.d("LOG","onLoadFinished: Exception in CampaignListFragment ..",e);
        }

    }

    /**
     * Nothing is released here; the adapter holds the converted list rather than the cursor.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any context that does not implement OnFragmentInteractionListener fails attachment with
        // a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
