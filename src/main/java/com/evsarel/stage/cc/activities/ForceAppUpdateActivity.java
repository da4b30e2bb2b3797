package com.evsarel.stage.cc.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityForceAppUpdateBinding;

/**
 * Shown in place of the app when the server names a newer major or minor version
 * (PropsTaskCompleteListener starts it with a cleared task).
 */
public class ForceAppUpdateActivity extends AppCompatActivity {

    private ActivityForceAppUpdateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_force_app_update);
        // Opens the app's store page, the link of PropsTaskCompleteListener's update notification.
        findViewById(R.id.btnForceAppUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // No app on this device can open the store page.
                }
            }
        });
    }
}
