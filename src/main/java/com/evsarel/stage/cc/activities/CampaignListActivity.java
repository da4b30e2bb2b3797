/*
 * Hosts the campaign lists in two pager tabs and keeps them in step with background syncs.
 * onCreate either builds the tabs at once or shows a sync-in-progress label, and registers with
 * the default EventBus. A campaign or app sync-complete event then calls showCampaigns, which
 * builds the tabs the first time and afterwards only signals the campaign URI so the fragments'
 * loaders query again. onSaveInstanceState records whether the tabs exist, so a recreated screen
 * does not wait again for a sync that has already finished.
 */
package com.evsarel.stage.cc.activities;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.events.CCAppSyncCompleteEvent;
import com.evsarel.stage.cc.events.CampaignsSyncCompleteEvent;
import com.evsarel.stage.cc.fragments.CampaignListFragment;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.common.utils.EvsaRelPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen: two tabs of CampaignListFragment, the user's own campaigns and the others.
 * With INTENT_DELAY_CAMPAIGN_LISTING true (right after login) the tabs wait for the first sync
 * to finish; later sync events reload the lists.
 */
public class CampaignListActivity extends AppCompatActivity implements CampaignListFragment.OnFragmentInteractionListener {

    /**
     * Reuses the loader id of the campaign table.
     */
    public static final int CAMPAIGNS_LOADER_ID = AppConstants.CAMPAIGN_TBL_LOADER_ID;

    private ViewPager vpCampaignList;
    private TabLayout tlCampaignList;
    private TextView tvSyncInProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_list);

        Toolbar toolbar = findViewById(R.id.toolbarCampaignList);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.campaign_list_title);

        vpCampaignList = findViewById(R.id.vpCampaignList);
        tlCampaignList = findViewById(R.id.tlCampaignList);
        tvSyncInProgress = findViewById(R.id.tvSyncInProgress);

        // Registered before any sync event is needed and unregistered in onDestroy, so no event
        // reaches a destroyed screen.
        EventBus.getDefault().register(this);

        // Waits only when the intent asks for it and the tabs were not already built before a
        // recreation; otherwise the lists come from whatever the table holds now.
        if (getIntent().getBooleanExtra("INTENT_DELAY_CAMPAIGN_LISTING", false)
                && (savedInstanceState == null || !savedInstanceState.getBoolean("CAMPAIGNS_SHOWN", false))) {
            Log.d("LOG", "In CampaignListActivity::onCreate(), waiting for the sync to list campaigns");
            tvSyncInProgress.setVisibility(View.VISIBLE);
        } else {
            showCampaigns();
        }
    }

    /**
     * Sets up the two tabs the first time; after that tells their loaders that the campaign table
     * has changed.
     */
    private void showCampaigns() {
        // The adapter doubles as the built flag: once set, later calls only notify observers of
        // the campaign URI instead of adding fragments again.
        if (vpCampaignList.getAdapter() != null) {
            getContentResolver().notifyChange(AppConstants.CAMPAIGN_CONTENT_URI, null);
            return;
        }
        tvSyncInProgress.setVisibility(View.GONE);
        EvsaRelPagerAdapter pagerAdapter = new EvsaRelPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(newCampaignListFragment(true), getString(R.string.campaign_list_my));
        pagerAdapter.addFragment(newCampaignListFragment(false), getString(R.string.campaign_list_other));
        vpCampaignList.setAdapter(pagerAdapter);
        tlCampaignList.setupWithViewPager(vpCampaignList);
    }

    private CampaignListFragment newCampaignListFragment(boolean myCampaigns) {
        CampaignListFragment fragment = new CampaignListFragment();
        Bundle args = new Bundle();
        args.putBoolean("MY_CAMPAIGNS", myCampaigns);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered on the main thread because showCampaigns touches views; events with any other id
     * are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvsaRelEvent evsaRelEvent) {
        if (evsaRelEvent == null) {
            return;
        }
        Log.d("LOG", "In CampaignListActivity::onMessageEvent(), received eventId " + evsaRelEvent.getEventId());
        if (evsaRelEvent.getEventId() == CampaignsSyncCompleteEvent.CAMPAIGNS_SYNC_COMPLETE_EVENT_ID
                || evsaRelEvent.getEventId() == CCAppSyncCompleteEvent.CC_APP_SYNC_COMPLETE_EVENT_ID) {
            showCampaigns();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate after recreation to skip the wait.
        outState.putBoolean("CAMPAIGNS_SHOWN", vpCampaignList.getAdapter() != null);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Fragment interactions need no handling here.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
