/*
 * Runs the screen for carrying out one schedule. The schedule arrives as a serializable intent
 * extra, and it drives a three-tab pager: timeline, gallery and feedback. The activity keeps the
 * per-tab UI in step on each page change. A floating action menu shows only on the timeline tab
 * and starts the location, camera, text, video and gallery flows. Their results come back through
 * onActivityResult and are passed to the feedback or timeline fragment by request code. Storage,
 * camera and location permissions are asked for at creation. An event-bus event can close the
 * screen while it is started.
 */
package com.evsarel.stage.cc.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.ag.floatingactionmenu.OptionsFabLayout;
import com.google.android.material.tabs.TabLayout;
import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityScheduleExecutionBinding;
import com.evsarel.stage.cc.fragments.FeedBackModuleFragment;
import com.evsarel.stage.cc.fragments.FeedTimelineFragment;
import com.evsarel.stage.cc.fragments.GalleryFragment;
import com.evsarel.stage.cc.fragments.ScheduleAbortBottomSheet;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.FixAppBarLayoutBehavior;
import com.evsarel.stage.cc.utils.EvsaRelDebounceOnClickListener;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.utils.EvsaRelPagerAdapter;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class ScheduleExecutionActivity extends AppCompatActivity
        implements FeedTimelineFragment.OnFragmentInteractionListener,
        GalleryFragment.OnFragmentInteractionListener,
        FeedBackModuleFragment.OnFragmentInteractionListener,
        ViewPager.OnPageChangeListener, View.OnClickListener {

    private ActivityScheduleExecutionBinding binding;
    private OptionsFabLayout optionsFabLayout;
    /**
     * Icon order must match the order in which setupViewPager adds fragments, because setUpTabIcon
     * pairs index 0, 1 and 2 with tab positions 0, 1 and 2.
     */
    private int[] tabIcons = {
            R.drawable.ic_activity_tab,
            R.drawable.ic_galary_tab,
            R.drawable.tab_feedback
    };

    private FeedBackModuleFragment feedBackModuleFragment;

    public static final int FEED_TIMELINE_LOADER_ID = 1;
    public static final int GALLERY_LOADER_ID = 2;
    public static final int FEEDBACK_MOD_RESULT_LOADER_ID = 3;
    public static final int WINNER_MOR_RESULT_LOADER_ID = 4;

    private FeedTimelineFragment feedTimelineFragment = null;
    /**
     * onActivityResult routes this code, like INTENT_REQ_CODE_FOR_FEEDBACK, to the feedback
     * fragment rather than the timeline.
     */
    public final int REQUEST_CHECK_SETTINGS_GPS = 1;
    /**
     * createImageFile fills this with the absolute path of the latest temp file made for a camera
     * capture, before the camera is launched.
     */
    public String mCurrentPhotoPath;
    public static final int INTENT_REQ_CODE_FOR_TEXT_FEED = 2;
    public static final int INTENT_REQ_CODE_FOR_ALBUM_FEED = 2;
    public final int INTENT_REQ_CODE_FOR_FEEDBACK = 3;

    /**
     * Shared by RequestMultiplePermission and checkPermission, so onRequestPermissionsResult tells
     * the two apart only by how many results arrive.
     */
    public static final int RequestPermissionCode = 200;
    public final int STAGE_CC_GALLERY_PICKER = 10;
    public final int STAGE_CC_VIDEO_GALLERY_PICKER = 11;
    private Schedule schedule = null;
    private EvsaRelPagerAdapter evsaRelPagerAdapter = null;
    private GalleryFragment galleryFragment = null;

    /**
     * Set to true by onClick when the enabled checkout button is pressed. It is public so code
     * holding this activity can read it.
     */
    public boolean isUserClickCheckOut = false;
    /**
     * Chooses which click listener the checkout button gets when the feedback tab is selected.
     * While false, the listener is this activity's onClick; while true, it is the debounced
     * toast-only listener.
     */
    public boolean isShowCheckoutButton = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below runs inside one try, so the first exception, for example from a
        // schedule that did not arrive, is only logged and the remaining setup steps are skipped.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_execution);
            optionsFabLayout = (OptionsFabLayout) findViewById(R.id.fabFeedAtActivityLevel);
            schedule = (Schedule) getIntent().getSerializableExtra("INTENT_SCHEDULE_OBJ");

            // The permission request is asynchronous: setup continues at once, and the outcome is
            // handled later in onRequestPermissionsResult.
            if (CheckingPermissionIsEnabledOrNot() == false) {
                RequestMultiplePermission();
            }

            Log.d("LOG", "In ScheduleExecutionActivity::onCreate(), scheduleId = " + schedule.getId() + ", campaignId = " + schedule.getCampaignId());

            TextView viewById = findViewById(R.id.tvInstitutionNameScheduleExecution);
            // The checkout button starts hidden and becomes visible only when the feedback tab is
            // selected in onPageSelected.
            binding.btnActivityLevelCheckout.setVisibility(View.INVISIBLE);

            // The header falls back from event name to institution name to topic city. If all
            // three are null, the layout's own text stays.
            if (schedule.getEventName() != null) {
                viewById.setText(schedule.getEventName());
            }
            else if (schedule.getInstitutionName() != null) {
                viewById.setText(schedule.getInstitutionName());
            }
            else if (schedule.getTopicCity() != null) {
                viewById.setText(schedule.getTopicCity());
            }

            CoordinatorLayout.LayoutParams appBarLayoutParams = (CoordinatorLayout.LayoutParams) binding.appbarScheduleExecution.getLayoutParams();
            // Installs the custom app bar behavior on the app bar's coordinator layout params; the
            // cast assumes the app bar's direct parent is a CoordinatorLayout.
            appBarLayoutParams.setBehavior(new FixAppBarLayoutBehavior());

            setSupportActionBar(binding.tbScheduleExecution);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // The adapter must be set before setupWithViewPager so the tab layout builds one tab
            // per fragment, and the tabs must exist before setUpTabIcon reads them.
            setupViewPager();
            binding.tlScheduleExecution.setupWithViewPager(binding.vpScheduleExecution);
            setUpTabIcon();

            initFabs();

        } catch (Exception e) {
            Log.d("LOG", "onCreate: Exception..", e);
        }

    }

    /**
     * Assumes exactly the three tabs made by setupWithViewPager exist; getTabAt returns null for a
     * missing position, so fewer tabs would throw here.
     */
    private void setUpTabIcon() {
        TabLayout.Tab tabOne = binding.tlScheduleExecution.getTabAt(0);
        tabOne.setIcon(tabIcons[0]);
        TabLayout.Tab tabTwo = binding.tlScheduleExecution.getTabAt(1);
        tabTwo.setIcon(tabIcons[1]);
        TabLayout.Tab tabThree = binding.tlScheduleExecution.getTabAt(2);
        tabThree.setIcon(tabIcons[2]);

    }

    /**
     * Builds the fragments once and keeps them in fields, because onPageSelected and
     * onActivityResult reach them directly rather than through the adapter. The add order fixes
     * the tab positions: 0 for the timeline, 1 for the gallery and 2 for feedback. All three start
     * with a visible hint of true; the first onPageSelected call narrows that to one.
     */
    private void setupViewPager() {
        try {
            evsaRelPagerAdapter = new EvsaRelPagerAdapter(getSupportFragmentManager());
            feedTimelineFragment = FeedTimelineFragment.newInstance(schedule);
            galleryFragment = GalleryFragment.newInstance(schedule.getId(), schedule.getCampaignId(), schedule.getTopicCity());
            feedBackModuleFragment = FeedBackModuleFragment.newInstance(schedule);
            evsaRelPagerAdapter.addFragment(feedTimelineFragment, "Activity");
            evsaRelPagerAdapter.addFragment(galleryFragment, "Gallery");
            evsaRelPagerAdapter.addFragment(feedBackModuleFragment, "Feedback");
            binding.vpScheduleExecution.setAdapter(evsaRelPagerAdapter);
            binding.vpScheduleExecution.addOnPageChangeListener(this);
            galleryFragment.setUserVisibleHint(true);
            feedTimelineFragment.setUserVisibleHint(true);
            feedBackModuleFragment.setUserVisibleHint(true);
        } catch (Exception e) {
            Log.d("LOG", "Exception in ScheduleExecutionActivity::setupViewPager() = ", e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The abort action opens a bottom sheet carrying the same schedule under the same extra
        // key this activity was started with. Any other item, including the toolbar's up arrow,
        // closes the screen with the slide-back animation.
        if (id == R.id.action_settings) {
            ScheduleAbortBottomSheet abortBottomSheet = new ScheduleAbortBottomSheet();
            Bundle i=new Bundle();
            i.putSerializable("INTENT_SCHEDULE_OBJ", schedule);
            abortBottomSheet.setArguments(i);
            abortBottomSheet.show(getSupportFragmentManager(), abortBottomSheet.getTag());
        } else {
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onBackPressed() {
        // When the floating menu is open, the first back press only closes it, and a second press
        // leaves the screen.
        if (optionsFabLayout.isOptionsMenuOpened()) {
            optionsFabLayout.closeOptionsMenu();
            return;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font settings to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("LOG", "onActivityResult: request code is =" + requestCode);
        // Routing is by request code alone: 1 and 3 go to the feedback fragment, and every other
        // code goes to the timeline fragment. That covers text feed 2, camera 123, video 200,
        // location 201 and the image picker's own code.
        if (requestCode == REQUEST_CHECK_SETTINGS_GPS || requestCode == INTENT_REQ_CODE_FOR_FEEDBACK) {
            Log.d("LOG", "onActivityResult: this is for feedback");
            feedBackModuleFragment.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Log.d("LOG", "onActivityResult: this is for feedTImeline");
            feedTimelineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    //checking location permission here
    public void checkPermission() {

        // Checks only fine location and asks for it alone if it is missing. Its single-entry
        // result does not match the four-entry branch in onRequestPermissionsResult.
        int PermissionState = ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);
        boolean LocalPermission = PermissionState == PackageManager.PERMISSION_GRANTED;

        if (LocalPermission == true) {
            Log.d("LOG", "checkPermission: permission granted");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION}, RequestPermissionCode);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode: {
                // A result array shorter than four, as when the dialog is dismissed or only
                // location was requested, leaves the screen open and shows nothing.
                if (grantResults.length > 3) {
                    // Indexes follow the order in RequestMultiplePermission: camera, fine
                    // location, read storage, write storage. A single denial among the four closes
                    // the screen.
                    boolean CameraPermission = grantResults[0]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean GPSPermission = grantResults[1]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean readExternalStoragePermission = grantResults[2]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternalStoragePermission = grantResults[3]
                            == PackageManager.PERMISSION_GRANTED;

                    if (CameraPermission && writeExternalStoragePermission && readExternalStoragePermission && GPSPermission) {
                        Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show();
                    } else {
                        finish();
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Asks the adapter for the fragment at the new position and branches on its type. For each
        // tab it sets the visible hint to true only for that tab, and it sets FAB and checkout
        // button visibility to match the tab.
        Fragment page = (Fragment) evsaRelPagerAdapter.getItem(position);
        if (page instanceof FeedTimelineFragment) {
            Log.d("LOG", "user currently in feed timeline fragment");
            galleryFragment.setUserVisibleHint(false);
            feedBackModuleFragment.setUserVisibleHint(false);
            feedTimelineFragment.setUserVisibleHint(true);
            optionsFabLayout.setVisibility(View.VISIBLE);
            binding.btnActivityLevelCheckout.setVisibility(View.INVISIBLE);
            // Re-running initFabs replaces the main and mini FAB listeners each time the timeline
            // tab is chosen.
            initFabs();
            AppUtils.getInstance().detectInternet();
        } else if (page instanceof GalleryFragment) {
            Log.d("LOG", "user currently in gallery fragment");
            feedBackModuleFragment.setUserVisibleHint(false);
            feedTimelineFragment.setUserVisibleHint(false);
            galleryFragment.setUserVisibleHint(true);
            optionsFabLayout.setVisibility(View.INVISIBLE);
            binding.btnActivityLevelCheckout.setVisibility(View.INVISIBLE);

            AppUtils.getInstance().detectInternet();
        } else if (page instanceof FeedBackModuleFragment) {
            Log.d("LOG", "user currently in feedback module fragment");
            galleryFragment.setUserVisibleHint(false);
            feedTimelineFragment.setUserVisibleHint(false);
            feedBackModuleFragment.setUserVisibleHint(true);
            optionsFabLayout.setVisibility(View.INVISIBLE);

            // The checkout button is visible on the feedback tab in both branches; only its
            // listener and colour differ. With the flag set, taps reach DisabledCheckoutForCC and
            // only show a toast. Otherwise they reach this activity's onClick.
            if (isShowCheckoutButton){
                binding.btnActivityLevelCheckout.setVisibility(View.VISIBLE);
                binding.btnActivityLevelCheckout.setOnClickListener(new DisabledCheckoutForCC(1000));
                binding.btnActivityLevelCheckout.setBackgroundColor(Color.parseColor("#add8e6"));

            } else {
                binding.btnActivityLevelCheckout.setVisibility(View.VISIBLE);
                binding.btnActivityLevelCheckout.setOnClickListener(this);
            }
            AppUtils.getInstance().checkInternet(null,false);

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void initFabs() {

        try {
            // Five colour entries are passed, one per mini FAB colour slot expected by the menu
            // library.
            optionsFabLayout.setMiniFabsColors(
                    R.color.fab_small,
                    R.color.fab_small,
                    R.color.fab_small,
                    R.color.fab_small,
                    R.color.fab_small
            );
            // Tapping the main FAB while the menu is open closes it. Opening it is left to the
            // library.
            optionsFabLayout.setMainFabOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionsFabLayout.isOptionsMenuOpened()) {
                        optionsFabLayout.closeOptionsMenu();
                    }
                }
            });
            // Each mini FAB closes the menu before starting its flow, so the menu is not left open
            // when the user returns from the launched screen.
            optionsFabLayout.setMiniFabSelectedListener(new OptionsFabLayout.OnMiniFabSelectedListener() {
                @Override
                public void onMiniFabSelected(MenuItem fab) {
                    switch (fab.getItemId()) {
                        case R.id.fab_location: {
                            if (optionsFabLayout.isOptionsMenuOpened()) {
                                optionsFabLayout.closeOptionsMenu();
                            }
                            Intent i = new Intent(ScheduleExecutionActivity.this, SendYourLocationActivity.class);
                            // Request code 201 is not 1 or 3, so the location screen's result is
                            // forwarded to the timeline fragment.
                            startActivityForResult(i, 201);
                            return;
                        }
                        case R.id.fab_camera: {
                            Toast toast = Toast.makeText(ScheduleExecutionActivity.this, "Enable location setting in camera app to geotag photos", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            if (optionsFabLayout.isOptionsMenuOpened()) {
                                optionsFabLayout.closeOptionsMenu();
                            }
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // resolveActivity returns null when no app can take a picture, and in
                            // that case the toast shows but nothing is launched.
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                File photoFile = null;
                                try {
                                    // If the temp file cannot be created, the IOException is
                                    // swallowed, photoFile stays null and the camera is not
                                    // started.
                                    photoFile = createImageFile();
                                } catch (IOException ex) {

                                }

                                if (photoFile != null) {
                                    // The camera app writes the full-size image to this content
                                    // URI rather than returning a thumbnail. The provider
                                    // authority comes from a string resource that must match the
                                    // provider declared in the manifest.
                                    Uri photoURI = FileProvider.getUriForFile(ScheduleExecutionActivity.this,
                                            getResources().getString(R.string.file_provider),
                                            photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    startActivityForResult(takePictureIntent, 123);
                                }
                            }
                        }
                        break;

                        case R.id.fab_text: {
                            // add text
                            Log.d("LOG", "onClick: text clicked");
                            if (optionsFabLayout.isOptionsMenuOpened()) {
                                optionsFabLayout.closeOptionsMenu();
                            }
                            Intent textFeedIntent = new Intent(ScheduleExecutionActivity.this, AddTextFeedActivity.class);
                            // Code 2 falls into the timeline branch of onActivityResult, so the
                            // text feed result reaches the timeline fragment.
                            startActivityForResult(textFeedIntent, INTENT_REQ_CODE_FOR_TEXT_FEED);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            return;
                        }

                        case R.id.fab_video: {
                            if (optionsFabLayout.isOptionsMenuOpened()) {
                                optionsFabLayout.closeOptionsMenu();
                            }
                            Uri uriExternal = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            // ACTION_PICK over the external video collection lets the user choose
                            // one existing video. Its result uses code 200, which also goes to the
                            // timeline fragment.
                            Intent gIntent = new Intent(Intent.ACTION_PICK, uriExternal);
                            gIntent.setType("video/*");
                            startActivityForResult(gIntent, 200);
                            return;
                        }

                        case R.id.fab_gallery: {
                            if (optionsFabLayout.isOptionsMenuOpened()) {
                                optionsFabLayout.closeOptionsMenu();
                            }

                            // Starts a multi-select picker in folder mode with its built-in camera
                            // hidden, capped at 10 images. Its result arrives in onActivityResult
                            // and is routed by the picker's request code.
                            ImagePicker.with(ScheduleExecutionActivity.this)
                                    .setToolbarColor("#6f8ff9")
                                    .setStatusBarColor("#6f8ff9")
                                    .setToolbarTextColor("#FFFFFF")
                                    .setToolbarIconColor("#FFFFFF")
                                    .setProgressBarColor("#4CAF50")
                                    .setBackgroundColor("#212121")
                                    .setCameraOnly(false)
                                    .setMultipleMode(true)
                                    .setFolderMode(true)
                                    .setShowCamera(false)
                                    .setFolderTitle("Albums")
                                    .setImageTitle("Galleries")
                                    .setDoneTitle("Done")
                                    .setLimitMessage("You have reached selection limit")
                                    .setMaxSize(10)
                                    .setSavePath("ImagePicker")
                                    .setAlwaysShowDoneButton(true)
                                    .setKeepScreenOn(true)
                                    .start();

                            return;
                        }
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e, "Exception in initFabs() ..");
        }
    }

    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp and an underscore. createTempFile then
     * appends its own unique digits and the ".jpg" suffix, so two captures in the same second
     * still get separate files. The file sits in the app-specific external Pictures directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Save the file path
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Returns true only when camera, fine location, read storage and write storage are all
     * granted. Any single missing permission triggers the four-permission request in onCreate.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {
        int FirstPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int ThirdPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int FourthPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                SecondPermissionResult == PackageManager.PERMISSION_GRANTED &&
                ThirdPermissionResult == PackageManager.PERMISSION_GRANTED &&
                FourthPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    private void RequestMultiplePermission() {

        // The order of this array decides the result indexes read in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(ScheduleExecutionActivity.this, new String[]
                {
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, RequestPermissionCode);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means bus events are delivered only
        // while the screen is started; events posted while it is stopped are not received by this
        // subscription.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() can be called directly. Event id 9 closes the
     * screen; all other ids are logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvsaRelEvent evsaRelEvent) {
        try {
            if (evsaRelEvent == null) {
                Log.d("LOG", "In ScheduleExecutionActivity::onMessageEvent(), event is null");
                return;
            }

            Log.d("LOG", "In ScheduleExecutionActivity::onMessageEvent(), received eventId " + evsaRelEvent.getEventId());
            switch (evsaRelEvent.getEventId()) {
                case 9:
                    finish();
                    break;
            }

        } catch (Exception ex) {
            Log.d("LOG", "Exception in ScheduleExecutionActivity::onMessageEvent() = ", ex);
        }
    }

    /**
     * Changes only visibility. The button's click listener is assigned in onPageSelected when the
     * feedback tab is selected.
     */
    public void makeCheckoutButtonVisible() {
        binding.btnActivityLevelCheckout.setVisibility(View.VISIBLE);
    }

    /**
     * Takes effect the next time the feedback tab is selected, since onPageSelected reads the flag
     * only at that moment.
     */
    public void setCheckoutButtonFlag(){
        isShowCheckoutButton = true;
    }

    @Override
    public void onClick(View v) {
        AppUtils.getInstance().checkInternet(null,false);
        isUserClickCheckOut = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.abort_schedule_menu, menu);
        return true;
    }

    /**
     * Click listener for the checkout button when checkout is refused. It passes the debounce
     * interval to the base class, which calls debounceOnClick so that rapid taps do not stack
     * toasts. It shows a message and takes no other action.
     */
    class DisabledCheckoutForCC extends EvsaRelDebounceOnClickListener{
        public DisabledCheckoutForCC(long debounceInterval) {
            super(debounceInterval);
        }

        @Override
        public void debounceOnClick(View v) {

            Toast.makeText(ScheduleExecutionActivity.this,"checkout is not allowed since you are not mainCC or a checkedInCC",Toast.LENGTH_SHORT).show();

        }
    }
}
