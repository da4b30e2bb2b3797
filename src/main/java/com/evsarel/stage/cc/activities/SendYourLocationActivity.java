package com.evsarel.stage.cc.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sends the coordinator's current location as a feed (fab_location of ScheduleExecutionActivity,
 * started for result 201).
 */
public class SendYourLocationActivity extends AppCompatActivity {
}
