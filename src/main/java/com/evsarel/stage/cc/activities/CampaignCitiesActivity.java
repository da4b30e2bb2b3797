/*
 * Shows one campaign's header and the cities it covers. The CampaignTO in the intent supplies the
 * background image, name, date range and title. The city list starts empty and is filled when a
 * CursorLoader query against CAMPAIGN_CITIES_CONTENT_URI finishes and CursorConversionFactory
 * turns the cursor into CityInstSummary rows. On Lollipop and later the enter transition is
 * postponed until the background image is about to draw or fails to load, or starts at once when
 * there is no image. The activity is the Glide RequestListener for that image. closeActivity
 * reverses the shared-element transition only when an image URL exists.
 */
package com.evsarel.stage.cc.activities;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityCampaignCitiesBinding;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.recycler.adapters.CampaignCityListRecyclerAdapter;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.CityInstSummary;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CampaignCitiesActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>, RequestListener {
    /**
     * Used both for the loader id and as a value passed to the adapter; the adapter's use of it is
     * defined there.
     */
    private final int LOADER_ID = 4;
    private final int SCREEN_ID = 4;
    private String campaignId = null;
    private ActivityCampaignCitiesBinding binding = null;
    private CampaignCityListRecyclerAdapter campaignCityListRecyclerAdapter = null;
    private CampaignTO campaignTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // transparent status bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            binding = DataBindingUtil.setContentView(this, R.layout.activity_campaign_cities);

            // Paired with startPostponedEnterTransition in onResourceReady or onLoadFailed, or below
            // when the campaign has no background image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                postponeEnterTransition();

            setSupportActionBar(binding.toolbarCampaignCityList);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            RecyclerView rvCampaignCityList = (RecyclerView) findViewById(R.id.rvCampaignCityList);
            rvCampaignCityList.setLayoutManager(new LinearLayoutManager(this));
            rvCampaignCityList.setItemAnimator(new DefaultItemAnimator());

            campaignId = getIntent().getStringExtra("INTENT_CAMPAIGN_ID");
            // Every later step, and closeActivity, reads campaignTO, so this extra must be
            // present.
            campaignTO = (CampaignTO) getIntent().getSerializableExtra(AppConstants.CAMPAIGN_TO_CC);
            // set campaign image
            if (campaignTO.getBgImgUrl() != null) {
                binding.ivCampaignCityListBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The activity is passed as the RequestListener, so onResourceReady or
                // onLoadFailed below ends the postponed transition.
                AppUtils.getInstance().setBgImgWithSharedTransition(this, campaignTO.getBgImgUrl(), binding.ivCampaignCityListBg, this);
            } else {
                // This is the same params object that getLayoutParams returns below, so the size
                // changes and the centering rule land on one object. The placeholder is shown at
                // its own size, centered, instead of cropped to fill.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivCampaignCityListBg.getLayoutParams();
                binding.ivCampaignCityListBg.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                binding.ivCampaignCityListBg.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                binding.ivCampaignCityListBg.setImageResource(R.drawable.ic_no_campaign);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    startPostponedEnterTransition();
            }
            binding.tvCampaignNameCityList.setText(campaignTO.getName());
            // Both dates use the "dd MMM yyyy" pattern and are joined with " - " to form a
            // start-to-end range.
            binding.tvStartDateCampaignCityList.setText(AppUtils.getInstance().getTimeAndDate(campaignTO.getStartDate(), "dd MMM yyyy") + " - " + AppUtils.getInstance().getTimeAndDate(campaignTO.getEndDate(), "dd MMM yyyy"));
            binding.tvCampaignTitleCampaignCityList.setText(campaignTO.getTitle());

            List<CityInstSummary> cityInstSummaryList = new ArrayList<>();
            // The list begins empty and is filled later by onLoadFinished through
            // setRecyclerAndroidToList.
            campaignCityListRecyclerAdapter = new CampaignCityListRecyclerAdapter(cityInstSummaryList, SCREEN_ID, LOADER_ID, this, Glide.with(this), campaignTO, campaignId);
            rvCampaignCityList.setAdapter(campaignCityListRecyclerAdapter);

            initCollapsingToolbar();

            // This runs last because onLoadFinished uses campaignCityListRecyclerAdapter, which
            // must already exist. If a loader with this id already exists, initLoader reuses it
            // instead of creating a new one.
            getLoaderManager().initLoader(LOADER_ID, null, this);
        } catch (Exception ex) {
            Log.d("LOG", "Execption in CampaignCitiesActivity::onCreate() = ", ex);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        try {
            // Single quotes in the id are doubled, e.g. ab'c becomes ab''c, so the id stays inside
            // a quoted SQL string literal when it replaces the placeholder.
            String QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID = QueryConstants.QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID_FROM_CITY_INST_SUMMARY.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, campaignId.replace("'", "''"));
            Log.d("LOG", "In CampaignCitiesActivity::onCreateLoader(), selection = " + QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID);
            String[] selectedCols = {"raw"};

            // The query string goes in the selection slot. How the arguments are read is decided
            // by the content provider behind this URI.
            CursorLoader cursorLoader = new CursorLoader(this,
                    AppConstants.CAMPAIGN_CITIES_CONTENT_URI,
                    null,
                    QRY_DISTINCT_CITIES_BY_CAMPAIGN_ID,
                    selectedCols,
                    null);
            return cursorLoader;
        } catch (Exception ex) {
            Log.d("LOG", "Exception in CampaignCitiesActivity::onCreateLoader() = ", ex);
        }
        // This is reached only when building the query or loader throws.
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        try {
            List<CityInstSummary> cityList = CursorConversionFactory.getInstance().getCityInstName(data);
            // A null or empty result returns early and leaves the adapter's current list in place.
            if (cityList == null || cityList.size() < 1) {
                Log.d("LOG", "In CampaignCitiesActivity::onLoadFinished()," +
                        "cityList is null or cityList.size() < 1");
                return;
            }
            campaignCityListRecyclerAdapter.setRecyclerAndroidToList(cityList);
        } catch (Exception e) {
            Log.d("LOG", "Exception in CampaignCitiesActivity::onLoadFinished() = ", e);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private void initCollapsingToolbar() {
        binding.collapsingCampaignCityList.setTitle(" ");
        binding.appbarCampaignCityList.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        binding.appbarCampaignCityList.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // State kept across offset callbacks: whether the collapsed title is showing, and the
            // scroll range, cached on first use (-1 means not yet read).
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 down to minus the range. For example, with a range of
                // 420, an offset of -420 sums to 0, which means fully collapsed, so the campaign
                // name is shown. Any other offset restores the blank title, but only once per
                // change.
                if (scrollRange + verticalOffset == 0) {
                    binding.collapsingCampaignCityList.setTitle(campaignTO.getName());
                    isShow = true;
                } else if (isShow) {
                    binding.collapsingCampaignCityList.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        try {
            // start the postponed enter transition once the image is about to be drawn
            binding.ivCampaignCityListBg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself so the transition is started on the first
                    // pre-draw only.
                    binding.ivCampaignCityListBg.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && campaignTO.getBgImgUrl() != null) {
                        startPostponedEnterTransition();
                    }
                    // Returning true lets the frame draw.
                    return true;
                }
            });
        } catch (Exception ex) {
            Log.d("LOG", "Exception in CampaignDetailsActivity::onResourceReady() = ", ex);
        }

        // Returning false lets Glide continue and put the image into the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The transition is started on failure too, so the screen never waits on an image that
            // will not arrive.
            startPostponedEnterTransition();
        }
        // Returning false leaves the failure to Glide's normal handling on the target.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        closeActivity();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
        super.onBackPressed();
    }

    private void closeActivity() {
        if (campaignTO.getBgImgUrl() != null) {
            // With an image, this runs the shared-element return transition. Without one there is
            // no shared element to animate, so the screen finishes with a slide instead.
            supportFinishAfterTransition();
        } else {
            finish();
            this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
