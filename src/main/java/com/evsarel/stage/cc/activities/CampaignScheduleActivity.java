/*
 * Shows one campaign's header (background image, name and title) above a two-tab ViewPager with a
 * schedule page and an institutions page. It builds everything from a CampaignTO and ids passed in
 * the launching intent. onCreate reads the extras, loads the background, then sets up the toolbar,
 * pager, tab icons and collapsing app bar in that order. When launched with a shared-element
 * transition, the enter transition is postponed. It resumes from Glide's callbacks once the image
 * is about to draw or fails, or at once when there is no image URL. While started, the activity
 * listens on the EventBus and finishes on event id 9. It returns to the schedule tab after an
 * auto-schedule result or when a shared-preference flag is set.
 */
package com.evsarel.stage.cc.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityCampaignScheduleBinding;
import com.evsarel.stage.cc.fragments.BottomSheetDialogFragment;
import com.evsarel.stage.cc.fragments.CampaignInstitutionsFragment;
import com.evsarel.stage.cc.fragments.CampaignScheduleFragment;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.FixAppBarLayoutBehavior;
import com.evsarel.stage.cc.utils.EvsaRelDebounceOnClickListener;
import com.evsarel.stage.common.utils.EvsaRelPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CampaignScheduleActivity extends AppCompatActivity implements CampaignScheduleFragment.OnFragmentInteractionListener, CampaignInstitutionsFragment.OnFragmentInteractionListener, RequestListener {
    public static final int INSTITUTIONS_LOADER_ID = 1;
    public static final int INPROGRESS_SCHEDULES_LOADER_ID = 2;
    public static final int TODAY_SCHEDULES_LOADER_ID = 3;
    public static final int TOMORROW_SCHEDULES_LOADER_ID = 4;
    public static final int LATER_SCHEDULES_LOADER_ID = 5;
    public static final int IS_CC_INST_ADD_LOADER_ID = 6;
    public static final int CITY_INST_SUMMARY_LOADER_ID = 7;
    /**
     * Request code checked in onActivityResult; an OK result under this code switches the pager
     * back to the schedule tab.
     */
    public static final int INTENT_REQ_CODE_FOR_AUTO_SCHEDULE = 10;


    private ActivityCampaignScheduleBinding binding = null;
    /**
     * Index 0 matches the schedule fragment, because setupViewPager adds it first.
     */
    private final int SCHEDULE_FRAGMENT_POS_IN_VIEW_PAGER = 0;
    private CampaignTO campaignTO;
    private String campaignId = null;
    private String city = null;
    private ViewPager vpScheduleTabs;
    /**
     * Icon order follows the adapter's page order: index 0 is the schedule tab and 1 is the
     * institutions tab.
     */
    private int[] tabIcons = {
            R.drawable.ic_schedule_tab,
            R.drawable.ic_school_tab
    };
    /**
     * Read from the intent; it decides whether the enter transition is postponed and how back and
     * up close the screen.
     */
    private boolean IS_SHARED_TRANSITION = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception is logged, and setup stops at the step that threw.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                // Translucent status bar
                window.setStatusBarColor(Color.TRANSPARENT);

            }

            binding = DataBindingUtil.setContentView(this, R.layout.activity_campaign_schedule);
            campaignId = getIntent().getStringExtra("INTENT_CAMPAIGN_ID");
            city = getIntent().getStringExtra("CITY_NAME");
            IS_SHARED_TRANSITION = getIntent().getBooleanExtra("IS_SHARED_ELEMENT", false);
            if (IS_SHARED_TRANSITION) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // The shared-element animation waits until startPostponedEnterTransition is
                    // called: from the no-image branch below, from the pre-draw hook in
                    // onResourceReady, or from onLoadFailed.
                    postponeEnterTransition();
                }
            }
            Log.d("LOG", "In CampaignScheduleActivity::onCreate(), CampaignId from previous ViewHolder is = " + campaignId);
            campaignTO = (CampaignTO) getIntent().getSerializableExtra(AppConstants.CAMPAIGN_TO_CC);
            // campaignId falls back to the transfer object's id when the extra is absent;
            // campaignTO is dereferenced here and below, so the CAMPAIGN_TO_CC extra has to be
            // present.
            if (campaignId == null)
                campaignId = campaignTO.getCampaignId();

            Log.d("LOG", "In CampaignScheduleActivity::onCreate(), CampaignTO = " + campaignTO);

            if (campaignTO.getBgImgUrl() != null) {

                binding.ivCampaignScheduleBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Only the shared-transition path passes this activity as Glide's RequestListener,
                // so its callbacks can restart the postponed transition.
                if (IS_SHARED_TRANSITION)
                    AppUtils.getInstance().setBgImgWithSharedTransition(this, campaignTO.getBgImgUrl(), binding.ivCampaignScheduleBg, this);
                else
                    AppUtils.getInstance().setImgBackground(this, campaignTO.getBgImgUrl(), binding.ivCampaignScheduleBg);
            } else {
                // With no image URL, the view shrinks to wrap its content and is centred to show
                // the placeholder drawable; nothing loads, so the transition is started directly.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivCampaignScheduleBg.getLayoutParams();

                binding.ivCampaignScheduleBg.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                binding.ivCampaignScheduleBg.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                params.addRule(RelativeLayout.CENTER_IN_PARENT);

                binding.ivCampaignScheduleBg.setImageResource(R.drawable.ic_no_campaign);
                if (IS_SHARED_TRANSITION && Build.VERSION.SDK_INT >= 21)
                    startPostponedEnterTransition();

            }

            setSupportActionBar(binding.toolbarCampaignSchedule);

            // The title is hidden on the action bar because the collapsing toolbar shows the
            // campaign name instead.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            binding.tvCampaignNameCampaignSchedule.setText(campaignTO.getName());
            binding.tvCampaignTitleCampaignSchedule.setText(campaignTO.getTitle());

            // vpScheduleTabs has to be assigned before setupViewPager, which sets its adapter.
            vpScheduleTabs = (ViewPager) findViewById(R.id.vpScheduleTabs);
            setupViewPager();

            // setupWithViewPager creates one tab per adapter page, so it must follow
            // setupViewPager and precede setUpTabIcon, which reads those tabs.
            binding.tlCampaignSchedule.setupWithViewPager(vpScheduleTabs);

            setUpTabIcon();
            initCollapsingToolbar();

            // One listener instance with a 1000 debounce time is shared by the pop-up button.
            ScheduleActivityViewsOnClickListener scheduleActivityViewsOnClickListener = new ScheduleActivityViewsOnClickListener(1000);

            binding.ibPopUp.setOnClickListener(scheduleActivityViewsOnClickListener);


        } catch (Exception ex) {
            Log.d("LOG", "onCreate: Exception ..", ex);
        }
    }

    /**
     * Opens the bottom sheet with the campaign id, city and optional custom-coordinator flag; the
     * debounce time is handed to the base listener.
     */
    private class ScheduleActivityViewsOnClickListener extends EvsaRelDebounceOnClickListener {

        public ScheduleActivityViewsOnClickListener(long debouncingTime) {
            super(debouncingTime);
        }

        @Override
        public void debounceOnClick(View v) {
            try {

                BottomSheetDialogFragment bottomSheetDialog = new BottomSheetDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_CAMPAIGN_ID", campaignId);
                bundle.putString("CITY_NAME", city);
                // getCustomCoordinator is unboxed by putInt, so the key is written only when it is
                // non-null; otherwise the receiver finds no entry.
                if (campaignTO.getCustomCoordinator() != null) {
                    bundle.putInt("BUNDLE_IS_CUSTOM_CC", campaignTO.getCustomCoordinator());
                }
                bottomSheetDialog.setArguments(bundle);
                // The tag comes from the freshly created fragment, before it is added.
                bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());

            } catch (Exception ex) {
                Log.d("LOG", "Exception in CampaignScheduleActivity::ScheduleActivityViewsOnClickListener::debounceOnClick() = ", ex);
            }

        }
    }


    /**
     * Page order fixes the indexes used by SCHEDULE_FRAGMENT_POS_IN_VIEW_PAGER and tabIcons:
     * schedule at 0, institutions at 1.
     */
    private void setupViewPager() {
        try {
            EvsaRelPagerAdapter adapter = new EvsaRelPagerAdapter(getSupportFragmentManager());
            CampaignScheduleFragment campaignScheduleFragment = CampaignScheduleFragment.newInstance(campaignId, city, campaignTO);
            CampaignInstitutionsFragment campaignInstitutionsFragment = CampaignInstitutionsFragment.newInstance(campaignTO, city);

            adapter.addFragment(campaignScheduleFragment, "Schedule");
            adapter.addFragment(campaignInstitutionsFragment, "Institution");

            vpScheduleTabs.setAdapter(adapter);

            vpScheduleTabs.setCurrentItem(SCHEDULE_FRAGMENT_POS_IN_VIEW_PAGER);
        } catch (Exception e) {
            Timber.e(e, "Exception in CampaignScheduleActivity::setupViewPager()");
        }
    }

    private void setUpTabIcon() {
        // getTabAt returns null for a missing index, so this relies on the pager having both
        // pages.
        binding.tlCampaignSchedule.getTabAt(0).setIcon(tabIcons[0]);
        binding.tlCampaignSchedule.getTabAt(1).setIcon(tabIcons[1]);
    }

    private void initCollapsingToolbar() {

        // A single space keeps the collapsing title blank while the app bar is expanded.
        binding.collapsingCampaignSchedule.setTitle(" ");

        ((CoordinatorLayout.LayoutParams) binding.appbarCampaignScheduleC.getLayoutParams()).setBehavior(new FixAppBarLayoutBehavior());
        // Starts expanded so the offset listener begins from offset 0 with the title blank.
        binding.appbarCampaignScheduleC.setExpanded(true);

        // Show the campaign name as title only when the app bar is fully collapsed
        binding.appbarCampaignScheduleC.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is cached on the first callback. verticalOffset runs from 0
                // when expanded to minus the range when collapsed.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Example: with a range of 300, an offset of -300 gives 0 and shows the name; a
                // later offset of -250 blanks it again. isShow makes the reset happen once per
                // change rather than on every callback.
                if (scrollRange + verticalOffset == 0) {
                    binding.collapsingCampaignSchedule.setTitle(campaignTO.getName()); //CampaignName
                    isShow = true;
                } else if (isShow) {
                    binding.collapsingCampaignSchedule.setTitle(" ");
                    isShow = false;
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super runs first; the exit then uses either the shared-element return transition or a
        // plain finish with a slide-to-right animation.
        super.onBackPressed();

        if (IS_SHARED_TRANSITION)
            supportFinishAfterTransition();
        else {
            finish();
            this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected menu item closes the screen this way, since the item id is not checked.
        if (IS_SHARED_TRANSITION)
            supportFinishAfterTransition();
        else {
            finish();
            this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so that library's font handling applies to this
        // activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        try {
            // The pre-draw hook waits until the image view is about to draw, then removes itself
            // so it fires once. It starts the postponed transition, and returning true lets that
            // draw proceed.
            binding.ivCampaignScheduleBg.getViewTreeObserver().
                    addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    binding.ivCampaignScheduleBg.getViewTreeObserver().removeOnPreDrawListener(this);
                                    if (Build.VERSION.SDK_INT >= 21) {
                                        if (campaignTO.getBgImgUrl() != null) {
                                            startPostponedEnterTransition();
                                        }

                                    }

                                    return true;
                                }
                            });

        } catch (Exception ex) {
            Log.d("LOG", "Exception in CampaignScheduleActivity::onResourceReady() = ", ex);
        }

        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // On a failed load the held transition is started anyway; returning false leaves error
        // handling to Glide.
        if (IS_SHARED_TRANSITION && Build.VERSION.SDK_INT >= 21)
            startPostponedEnterTransition();
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check avoids registering twice with EventBus; onStop unregisters, so
        // events arrive only between start and stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only event id 9 closes the screen, and other ids are just
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvsaRelEvent event) {
        try {
            if (event == null) {
                Log.d("LOG", "In CampaignScheduleActivity::onMessageEvent(), event is null");
                return;
            }
            Log.d("LOG", "In CampaignScheduleActivity::onMessageEvent(), received eventId " + event.getEventId());
            if (event.getEventId() == 9) {
                finish();
            }
        } catch (Exception ex) {
            Log.d("LOG", "Exception in CampaignScheduleActivity::onMessageEvent() = ", ex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the auto-schedule request code with RESULT_OK moves the pager, landing on tab 0.
        if (requestCode == INTENT_REQ_CODE_FOR_AUTO_SCHEDULE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    vpScheduleTabs.setCurrentItem(SCHEDULE_FRAGMENT_POS_IN_VIEW_PAGER);
                } catch (Exception e) {
                    Timber.e(e, "Exception in CampaignScheduleActivity::onActivityResult()");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed: the pager jumps to the schedule tab and the flag is cleared, so
        // later resumes leave the current tab alone.
        if (AppSharedPrefHandler.getInstance().isScheduleFragmentOnAutoSchedule() == true) {
            vpScheduleTabs.setCurrentItem(SCHEDULE_FRAGMENT_POS_IN_VIEW_PAGER);
            AppSharedPrefHandler.getInstance().setScheduleFragmentOnAutoSchedule(false);
        }
    }
}
