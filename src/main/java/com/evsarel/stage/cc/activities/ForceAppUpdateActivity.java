package com.evsarel.stage.cc.activities;

import android.os.Bundle;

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
    }
}
