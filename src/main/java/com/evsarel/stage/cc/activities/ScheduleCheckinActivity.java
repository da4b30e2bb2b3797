/*
 * onCreate fills the card from the Schedule extra and, when the venue time is still ahead, sets a
 * reminder. A tap on Check In only checks the day and calls AppUtils.checkInternet. The answer
 * arrives as an InternetEvent on the EventBus, and isUserClickCheckIn makes sure only an answer
 * that follows a tap starts the work. A GET ScheduleTask then fetches the stored schedule, and its
 * listener marks it checked in and sends it as a PUT ScheduleTask. The PUT listener saves locally,
 * notifies SCHEDULE_CONTENT_URI and finishes.
 */
package com.evsarel.stage.cc.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityScheduleCheckinBinding;
import com.evsarel.stage.cc.generated.model.ScheduleRespTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.common.asynctasks.ScheduleTask;
import com.evsarel.stage.common.events.InternetEvent;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.StageUser;
import com.evsarel.stage.common.utils.DateTimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The check-in screen of a schedule (extra INTENT_SCHEDULE_OBJ): institution, address, venue time
 * and map. Check In, on the schedule day and with the server reachable, reads the schedule from the
 * server, sends it back checked in with the time, the device's place and the coordinator, writes it
 * locally and closes with RESULT_OK.
 */
public class ScheduleCheckinActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityScheduleCheckinBinding binding = null;
    private Schedule schedule = null;
    /**
     * Set by a tap that passed the day check and cleared by the first internet event after it, so
     * a connectivity event posted for any other reason starts no check-in.
     */
    private boolean isUserClickCheckIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_checkin);
        setSupportActionBar(binding.tlbCheckinActivity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Required: onCreate and onClick read it without a null check.
        schedule = (Schedule) getIntent().getSerializableExtra("INTENT_SCHEDULE_OBJ");

        // Falls back to the venue name when there is no institution name.
        binding.tvInstitutionNameInCheckin.setText(schedule.getInstitutionName() != null
                ? schedule.getInstitutionName() : schedule.getVenueName());
        // The address joins venue, branch and city with ", " and skips nulls; for example, no
        // venue, branch "North" and city "Central" give "North, Central".
        String address = schedule.getVenueName();
        if (schedule.getInstitutionBranch() != null) {
            address = address == null ? schedule.getInstitutionBranch() : address + ", " + schedule.getInstitutionBranch();
        }
        if (schedule.getTopicCity() != null) {
            address = address == null ? schedule.getTopicCity() : address + ", " + schedule.getTopicCity();
        }
        binding.tvInstitutionAddressCheckin.setText(address);
        if (schedule.getScheduleDate() != null) {
            binding.tvVenueTimingCheckin.setText(getString(R.string.checkin_venue_time,
                    AppUtils.getInstance().getTimeAndDate(schedule.getScheduleDate(), "dd-MMM-yy hh:mm a")));
            // The reach-by time is 30 minutes earlier: 30 * 60 * 1000 = 1,800,000 ms taken off the
            // schedule time in epoch milliseconds.
            binding.tvVenueReachTimeCheckin.setText(getString(R.string.checkin_reach_by,
                    AppUtils.getInstance().getTimeAndDate(schedule.getScheduleDate() - 30 * 60 * 1000L, "hh:mm a")));
        }
        if (schedule.getEventName() != null) {
            binding.tvVenueDirectionCheckin.setText(schedule.getEventName());
        }
        if (schedule.getCcMobileNum() != null) {
            binding.tvCCPhoneNumberCheckin.setText(schedule.getCcMobileNum());
        }
        // The static map is loaded only when the schedule has coordinates and the key resource is
        // not empty; otherwise ivMap is left as it is.
        String mapKey = getString(R.string.google_static_map_api_key);
        if (schedule.getLatlong() != null && !mapKey.isEmpty()) {
            // A Google Static Maps request at zoom 15, 600x300, with one marker at the schedule's
            // latlong.
            AppUtils.getInstance().getMapImage("https://maps.googleapis.com/maps/api/staticmap?zoom=15&size=600x300&markers="
                    + schedule.getLatlong() + "&key=" + mapKey, binding.ivMap);
        }
        binding.btnCheckIn.setOnClickListener(this);

        // The check-in reminder: NotificationPublisher goes off at the venue time of a schedule
        // that is not checked in yet.
        if (schedule.getScheduleDate() != null && schedule.getScheduleDate() > System.currentTimeMillis()) {
            // A one-item list, because firePendingNotification takes a list of fire times.
            List<Long> fireTimes = new ArrayList<>();
            fireTimes.add(schedule.getScheduleDate());
            AppUtils.getInstance().firePendingNotification(fireTimes, this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so onMessageEvent receives bus events only
        // while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Check-in goes on only when the schedule date and the current time fall on the same day,
        // as judged by DateTimeUtils.isDatesEqual.
        if (!DateTimeUtils.isDatesEqual(schedule.getScheduleDate(), DateTimeUtils.getInstance().getCurrentTime())) {
            Toast.makeText(this, AppConstants.CHECK_IN_ALLOWED_ONLY_ON_SCHEDULE_DAY, Toast.LENGTH_LONG).show();
            return;
        }
        isUserClickCheckIn = true;
        // The answer does not come back from this call; it arrives later as an InternetEvent in
        // onMessageEvent.
        AppUtils.getInstance().checkInternet(this, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvsaRelEvent evsaRelEvent) {
        // Ignores events with other ids, and internet events that no tap asked for.
        if (evsaRelEvent == null || evsaRelEvent.getEventId() != InternetEvent.INTERNET_EVENT_ID || !isUserClickCheckIn) {
            return;
        }
        // Cleared before acting, so one tap leads to at most one GET.
        isUserClickCheckIn = false;
        if (((InternetEvent) evsaRelEvent).getEventType() == InternetEvent.INTERNET_EVENT_TYPE.AVAILABLE.ordinal()) {
            // Disabled while the GET and PUT run; checkinFailed turns it back on.
            binding.btnCheckIn.setEnabled(false);
            StageScheduleTO getScheduleTO = new StageScheduleTO();
            // The lookup carries only the id and campaign id. The PUT then sends the server's copy
            // of the schedule, with only the check-in fields changed, not the Schedule extra.
            getScheduleTO.setId(schedule.getId());
            getScheduleTO.setCampaignId(schedule.getCampaignId());
            ScheduleTask scheduleTask = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID, null, new GetScheduleTaskCompleteListener(),
                    getScheduleTO, "GET", null, getScheduleTO.getRespToName());
            scheduleTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            scheduleTask.execute();
        } else {
            Toast.makeText(this, AppConstants.ENABLE_INTERNET_TO_DO_CHECKIN, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * "latitude,longitude" of the last known fix, or null without permission or fix.
     */
    private String getCurrentLatLong() {
        // Tries the GPS last known fix first and the network fix only when GPS has none. No new
        // fix is requested, so the place may be old. Any exception gives null, and the check-in
        // goes on without a place.
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return location == null ? null : location.getLatitude() + "," + location.getLongitude();
        } catch (Exception e) {
            Log.d("LOG", "Exception in ScheduleCheckinActivity::getCurrentLatLong() = ", e);
            return null;
        }
    }

    /**
     * Turns the button back on so the user can try again, starting from the day check.
     */
    private void checkinFailed() {
        binding.btnCheckIn.setEnabled(true);
        Toast.makeText(this, AppConstants.SCHEDULE_CHECKIN_FAILED, Toast.LENGTH_LONG).show();
    }

    /**
     * The stored schedule comes back with its state, check-in time, place and coordinator set and
     * is sent as a PUT.
     */
    private class GetScheduleTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ScheduleRespTO> {
        @Override
        public void asyncTaskCompleted(int taskId, ScheduleRespTO scheduleRespTO) {
            if (scheduleRespTO == null || scheduleRespTO.getResponse() == null || scheduleRespTO.getResponse().isEmpty()) {
                checkinFailed();
                return;
            }
            StageScheduleTO stageScheduleTO = scheduleRespTO.getResponse().get(0);
            // State and check-in time are always set; when the place is null, the server copy
            // keeps its own latlong.
            stageScheduleTO.setState(AppConstants.SCHEDULE_STATES.CHECKED_IN.ordinal());
            stageScheduleTO.setCheckintime(System.currentTimeMillis());
            String latLong = getCurrentLatLong();
            if (latLong != null) {
                stageScheduleTO.setLatlong(latLong);
            }
            // The coordinator's name and mobile come from the user in use in shared preferences;
            // when there is none, the server's values stay.
            StageUser stageUser = AppUtils.getInstance().getStageUser(AppSharedPrefHandler.getInstance().getStageUserInUse());
            if (stageUser != null) {
                stageScheduleTO.setCcName(stageUser.getName());
                stageScheduleTO.setCcMobileNum(stageUser.getMobileNum());
            }
            ScheduleTask scheduleTask = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID, null, new PutScheduleTaskCompleteListener(),
                    stageScheduleTO, "PUT", null, stageScheduleTO.getRespToName());
            scheduleTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            scheduleTask.execute();
        }
    }

    private class PutScheduleTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ScheduleRespTO> {
        @Override
        public void asyncTaskCompleted(int taskId, ScheduleRespTO scheduleRespTO) {
            try {
                if (scheduleRespTO == null || scheduleRespTO.getResponse() == null || scheduleRespTO.getResponse().isEmpty()) {
                    checkinFailed();
                    return;
                }
                // What goes to the local database is the PUT response.
                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(scheduleRespTO, 620, "PUT",
                        FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                // The schedule tab's loaders reload.
                getContentResolver().notifyChange(AppConstants.SCHEDULE_CONTENT_URI, null);
                Toast.makeText(ScheduleCheckinActivity.this, AppConstants.CHECKED_IN, Toast.LENGTH_SHORT).show();
                // RESULT_OK with an empty Intent tells the caller that the check-in succeeded.
                setResult(RESULT_OK, new Intent());
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            } catch (Exception e) {
                Log.d("LOG", "Exception in ScheduleCheckinActivity::PutScheduleTaskCompleteListener = ", e);
                // An exception at this point, even after the server took the PUT, still shows the
                // failure toast and turns the button back on.
                checkinFailed();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen with the slide-back animation and sets no result.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}
