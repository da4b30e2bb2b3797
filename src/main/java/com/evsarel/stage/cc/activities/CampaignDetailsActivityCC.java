/*
 * Shows the details of one campaign, read as a CampaignTO from the launching Intent: the name,
 * title and date range, a background image, a collapsing toolbar and three tabbed fragments. When
 * the campaign has a background image URL, onCreate postpones the enter transition. The Glide
 * listener callbacks resume it, either once the image view is about to draw or when the load
 * fails. Closing then runs the reverse shared transition; without an image it does a plain finish
 * with slide animations. Every later step reads campaignTO, and each method catches and logs its
 * own exceptions.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.fragments.CampaignAgreementFragment;
import com.evsarel.stage.cc.fragments.CampaignContactFragmentCC;
import com.evsarel.stage.cc.fragments.CampaignInformationCC;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CampaignDetailsActivityCC extends AppCompatActivity implements RequestListener,CampaignAgreementFragment.OnFragmentInteractionListener,
        CampaignContactFragmentCC.OnFragmentInteractionListener{

    /**
     * Icons are listed in the order setUpViewPager adds its pages (Info, Contact, Agreement),
     * because setUpTabIcon sets them by tab position 0 to 2.
     */
    private int[] tabIcons = {
            R.drawable.ic_info_tab_cc,
            R.drawable.ic_contact_tab_cc,
            R.drawable.ic_agreement_tab_cc
    };

    // UI elements
    private ViewPager vpCampaignDetailCCTabs;
    private TabLayout tlCampaignDetailCC;
    private CollapsingToolbarLayout collapsing_campaign_detail_cc;
    private AppBarLayout appbarCampaignDetailsCC;
    private ImageView ivCampaignDetailBgImg;

    // CampaignTO object
    private CampaignTO campaignTO=null;


    /**
     * <pre>
     * Method Overridden:  onCreate
     * This method contains all code required to show campaign details
     * </pre>
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            setContentView(R.layout.activity_campaign_details_cc);
            // The campaign is read before any view setup because the image branch, the header
            // texts, the pager arguments and the close path all depend on it.
            campaignTO=(CampaignTO)getIntent().getSerializableExtra(AppConstants.CAMPAIGN_TO_CC);

            //UI elements
            TextView tvCampaignName=(TextView)findViewById(R.id.tvCampaignNameDetailCC);
            TextView tvStartDate=(TextView)findViewById(R.id.tvStartDateDetailCC);
            TextView tvCampaignTitle=(TextView)findViewById(R.id.tvCampaignTitleDetailCC);
            ivCampaignDetailBgImg=(ImageView)findViewById(R.id.ivCampaignDetailBgImg);

            // The transition is postponed only when an image will be loaded, since only the Glide
            // callbacks call startPostponedEnterTransition; postponing it without an image would
            // leave nothing to resume it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && campaignTO.getBgImgUrl()!=null) {
                postponeEnterTransition();
            }

            if(campaignTO.getBgImgUrl()!=null){
                ivCampaignDetailBgImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // This activity is passed as the RequestListener argument, which is how
                // onResourceReady and onLoadFailed come to be called for this image.
                AppUtils.getInstance().setBgImgWithSharedTransition(CampaignDetailsActivityCC.this,campaignTO.getBgImgUrl(),ivCampaignDetailBgImg,this);
            }else{
                // With no image, the view shrinks to the size of its drawable and is centred in
                // its RelativeLayout parent to show the placeholder icon instead of a cropped
                // full-width background.
                RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)ivCampaignDetailBgImg.getLayoutParams();
                ivCampaignDetailBgImg.getLayoutParams().height= ViewGroup.LayoutParams.WRAP_CONTENT;
                ivCampaignDetailBgImg.getLayoutParams().width= ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                ivCampaignDetailBgImg.setImageResource(R.drawable.ic_no_campaign);
            }

            tvCampaignName.setText(campaignTO.getName());
            tvCampaignTitle.setText(campaignTO.getTitle());
            // Both dates use the pattern "dd MMM yyyy" and are joined by " - " into a single range
            // string.
            tvStartDate.setText(AppUtils.getInstance().getTimeAndDate(campaignTO.getStartDate(), "dd MMM yyyy") + " - " + AppUtils.getInstance().getTimeAndDate(campaignTO.getEndDate(), "dd MMM yyyy"));

            collapsing_campaign_detail_cc=findViewById(R.id.collapsing_campaign_detail_cc);
            appbarCampaignDetailsCC=findViewById(R.id.appbarCampaignDetailsCC);

            setSupportActionBar((Toolbar)findViewById(R.id.toolbarCampaignDetailCC));
            // setDisplayHomeAsUpEnabled shows the up arrow, whose click reaches
            // onOptionsItemSelected; the built-in title is turned off so the collapsing toolbar
            // controls the title.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // get the reference of ViewPager and TabLayout
            vpCampaignDetailCCTabs = (ViewPager)findViewById(R.id.vpCampaignDetailCCTabs);
            // The adapter is attached only when the pager exists in the layout.
            if (vpCampaignDetailCCTabs != null) {
                setUpViewPager();
            }

            tlCampaignDetailCC = (TabLayout) findViewById(R.id.tlCampaignDetailCC);
            // setupWithViewPager creates one tab per adapter page, titled by getPageTitle, so it
            // must run after setUpViewPager and before setUpTabIcon.
            tlCampaignDetailCC.setupWithViewPager(vpCampaignDetailCCTabs);
            setUpTabIcon();

            //init collapsing toolbar
            initCollapsingToolbar();
        }
        catch (Exception ex){
            Timber.e(ex,"Exception in CampaignDetailsActivityCC :: onCreate() .. ");
        }
    }


    /**
     * Adds fragments to view pager
     */
    private void setUpViewPager() {
        try {
            // Fragments are created here and handed to the adapter; the adapter's getItem returns
            // these same instances.
            ViewPagerFragmentAdapter pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager());
            Bundle bundle = new Bundle();
            // The info fragment receives the whole CampaignTO under the same key the Intent used.
            bundle.putSerializable(AppConstants.CAMPAIGN_TO_CC, campaignTO);

            CampaignInformationCC campaignInformationCC = new CampaignInformationCC();
            campaignInformationCC.setArguments(bundle);

            pagerAdapter.addFrag(campaignInformationCC, "Info");
            // The contact page gets only the approver string and the agreement page only the
            // campaign id; the second factory argument is null for both.
            pagerAdapter.addFrag(CampaignContactFragmentCC.newInstance(campaignTO.getApproverStr(),null), "Contact");
            pagerAdapter.addFrag(CampaignAgreementFragment.newInstance(campaignTO.getCampaignId(),null),"Agreement");
            vpCampaignDetailCCTabs.setAdapter(pagerAdapter);
        }
        catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignDetailsActivityCC :: setUpViewPager()..");
        }
    }


    /**
     * Set Tab icons of tablayout
     */
    private void setUpTabIcon() {
        try {
            //setting tab icons
            tlCampaignDetailCC.getTabAt(0).setIcon(tabIcons[0]);
            tlCampaignDetailCC.getTabAt(1).setIcon(tabIcons[1]);
            tlCampaignDetailCC.getTabAt(2).setIcon(tabIcons[2]);

        }
        catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignDetailsActivityCC :: setUptabIcon()..");
        }
    }


    /**
     * Init collapsing toolbar
     */
    private void initCollapsingToolbar(){
        try{
            // A single space is used instead of an empty title, as the comment in the listener
            // below notes; this keeps the title hidden while expanded.
            collapsing_campaign_detail_cc.setTitle(" ");
            appbarCampaignDetailsCC.setExpanded(true);

            // hiding & showing the title when toolbar expanded & collapsed
            appbarCampaignDetailsCC.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                boolean isShow = false;
                int scrollRange = -1;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // A value of -1 marks the range as not yet measured, so it is read on the
                    // first offset callback, once layout has happened.
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.getTotalScrollRange();
                    }
                    // verticalOffset runs from 0 when fully expanded down to minus the scroll
                    // range when fully collapsed. With a range of 300, an offset of -300 gives 0
                    // and shows the campaign name, while -299 does not.
                    if (scrollRange + verticalOffset == 0) {
                        collapsing_campaign_detail_cc.setTitle(campaignTO.getName());
                        isShow = true;
                    } else if (isShow) {
                        collapsing_campaign_detail_cc.setTitle(" ");//there should be a space between the double quotes, otherwise it won't work
                        isShow = false;
                    }
                }
            });
        }
        catch (Exception ex) {
            Timber.e(ex, "Exception in CampaignDetailsActivityCC :: initCollapsingToolbar()..");
        }
    }


    /**
     * <pre>
     * Method Overridden:  onResourceReady
     * This method is called when the background image has been loaded
     * </pre>
     * @param resource
     * @param model
     * @param target
     * @param dataSource
     * @param isFirstResource
     * @return boolean
     */
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      try {
          // The transition resumes on the next pre-draw so the loaded image is laid out before it
          // starts. The listener removes itself first so it runs only once.
          ivCampaignDetailBgImg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
              @Override
              public boolean onPreDraw() {
                  ivCampaignDetailBgImg.getViewTreeObserver().removeOnPreDrawListener(this);
                  if (Build.VERSION.SDK_INT >= 21 && campaignTO.getBgImgUrl()!=null) {
                      // After the image loads, we start the postponed shared transition.
                      startPostponedEnterTransition();
                  }
                  // Returning true lets this frame draw.
                  return true;
              }
          });
      }
      catch (Exception ex){
          Log.d("LOG", "Exception in CampaignDetailsActivity::onResourceReady() = ",ex);
      }
        // Returning false lets Glide go on to set the loaded resource on its target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Resuming here on failure means a missing image never leaves the postponed transition
        // waiting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A failed load starts the postponed transition too.
            startPostponedEnterTransition();
        }
        // Returning false leaves Glide's own failure handling for the target in place.
        return false;
    }

    //**********************************************//
    /********** Inner Class to Add Fragments **************/
    //**********************************************//
    public static class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
        /**
         * The two lists are kept parallel by addFrag, so a position indexes the same page in both.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerFragmentAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, so the tab count equals the number of
            // addFrag calls.
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     *  Override attachBaseContext() to have the Calligraphy font applied to your activities.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated by this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * This is required by both fragment listener interfaces; the activity takes no action on their
     * events.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, closes the activity before the default handling
        // runs.
        closeActivity();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // closeActivity runs before the default back handling so the chosen exit transition is set
        // up first.
        closeActivity();
        super.onBackPressed();
    }

    /**
     * Closes the current activity
     */
    private void closeActivity(){
        try{
            // The exit matches the entry. With an image URL the shared transition is reversed;
            // otherwise the activity finishes and slides out.
            if(campaignTO.getBgImgUrl()!=null){
                supportFinishAfterTransition();
            }else{
                finish();
                // overridePendingTransition is called right after finish so the slide animations
                // replace the default exit animation.
                overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
            }
        }
        catch (Exception ex){
            Timber.e(ex,"Exception in CampaignDetailsActivityCC :: " +
                    "closeActivity()..");
        }
    }

}
