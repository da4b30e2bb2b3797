/*
 * Shows a fixed layout and holds no logic or state of its own.
 */
package com.evsarel.stage.cc.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarel.stage.cc.R;

public class EventCompleteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_complete);
    }
}
