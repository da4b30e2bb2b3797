/*
 * Shows a campaign's HTML description and the events that belong to it. onCreateView reads a
 * CampaignTO from the arguments, loads its description into a WebView, sets up an event adapter
 * with an empty list and, if the campaign has an id, starts a cursor loader. onCreateLoader builds
 * the event query by putting that id into a query template. onLoadFinished turns the cursor into
 * event objects and passes them to the adapter, which is also given the same loader id.
 */
package com.evsarel.stage.cc.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.recycler.adapters.EventListInCampaignDetailCCRecyclerAdapter;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;

import java.util.ArrayList;
import java.util.List;

public class CampaignInformationCC extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The same loader id starts the loader and is passed to the adapter together with SCREEN_ID.
     */
    private int EVENT_LOADER_ID = 2;
    private int SCREEN_ID = 2;
    private String campaignId = null;
    private EventListInCampaignDetailCCRecyclerAdapter eventListInCampaignDetailCCRecyclerAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        CampaignTO campaignTO = null;
        try {
            Bundle bundle = getArguments();
            ArrayList eventList = new ArrayList<>();
            // With no arguments the bundle is null, this call throws, and the catch below returns
            // no view.
            campaignTO = (CampaignTO) bundle.getSerializable(AppConstants.CAMPAIGN_TO_CC);
            view = inflater.inflate(R.layout.fragment_campaign_information_cc, container, false);
            final WebView wvCampaignDescription = view.findViewById(R.id.wvCampaignDetailDescriptionCC);
            RecyclerView rvEventList = view.findViewById(R.id.rvEventListInCampaignDescription);

            if(campaignTO != null) {
                // Process description if not null
                if (campaignTO.getDescription() != null) {
                    wvCampaignDescription.getSettings().setJavaScriptEnabled(true);
                    // Colour 0 is fully transparent, so the layout behind shows through the
                    // description.
                    wvCampaignDescription.setBackgroundColor(0);
                    // The trimmed description is rendered as HTML with empty base and history
                    // URLs.
                    wvCampaignDescription.loadDataWithBaseURL("", campaignTO.getDescription().trim(), "text/html", "UTF-8", "");
                }

                // Set CampaignId
                if(campaignTO.getCampaignId() != null) {
                    campaignId = campaignTO.getCampaignId();
                }
            }

            rvEventList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvEventList.setItemAnimator(new DefaultItemAnimator());
            eventListInCampaignDetailCCRecyclerAdapter = new EventListInCampaignDetailCCRecyclerAdapter(eventList, SCREEN_ID, EVENT_LOADER_ID, getActivity(), Glide.with(getActivity()));
            rvEventList.setAdapter(eventListInCampaignDetailCCRecyclerAdapter);

            // Turns off the list's own nested scrolling so that it scrolls with its parent.
            rvEventList.setNestedScrollingEnabled(false);

            // Without a campaign id no query can be built, so the loader is not started and the
            // list stays empty.
            if (campaignId != null) {
                getLoaderManager().initLoader(EVENT_LOADER_ID, null, this);
            }
        }catch(Exception e){
            Log.d("LOG", "onCreateView: Exception ..", e);
            view = null;
        }

        return view;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        CursorLoader cursorLoader = null;
        try{
            // Every match of the placeholder pattern in the query template is replaced by the
            // campaign id.
            String selClause = QueryConstants.QRY_EVENT_NAME_BY_CAMPAIGN_ID.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, campaignId);
            Log.d("LOG", "onCreateLoader: Selection for Events is = "  + selClause);
            String[] selArgs = new String[] {"raw"};
            cursorLoader = new CursorLoader(getActivity(), AppConstants.EVENT_CONTENT_URI, null, selClause, selArgs, null);

        }catch (Exception e){
            Log.d("LOG", "onCreateLoader: Exception in CampaignInformationCC ..", e);
        }
        // If building the query failed, this returns null.
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        try{
            // The whole cursor is converted and replaces the adapter's list; if anything throws,
            // the adapter keeps its previous contents.
            List eventTOList = CursorConversionFactory.getInstance().getEventTOList(data);
            eventListInCampaignDetailCCRecyclerAdapter.setRecyclerAndroidToList(eventTOList);
            Log.d("LOG", "onLoadFinished: EventList size is =" + eventTOList);



        }catch(Exception e){
            Log.d("LOG", "onLoadFinished: Exception in CampaignInformationCC ..", e);
        }
    }

    /**
     * Nothing is released here, so the adapter keeps its last list after the loader resets.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }
}
