/*
 * Displays the add-feed layout and does nothing else; onCreate only sets the content view.
 */
package com.evsarel.stage.cc.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarel.stage.cc.R;

public class AddFeedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feed);
    }
}
