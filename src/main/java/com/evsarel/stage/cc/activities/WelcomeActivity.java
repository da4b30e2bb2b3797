package com.evsarel.stage.cc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.utils.SharedPreferenceHandler;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.jobs.StartupJob;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;

/**
 * Shown after the intro slides; its button goes on into the app: to the login screen, or, for a
 * user who is logged in already (a stored token and stage user), straight to the campaign list
 * while a startup sync runs.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        findViewById(R.id.btnWelcomeContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (SharedPreferenceHandler.getInstance().getRefreshToken() != null
                        && AppSharedPrefHandler.getInstance().getStageUserInUse() != null) {
                    Log.d("LOG", "In WelcomeActivity, user is logged in, going to the campaign list");
                    EvsaRelJobManager.getInstance().addJobInBackground(new StartupJob());
                    intent = new Intent(WelcomeActivity.this, CampaignListActivity.class);
                    intent.putExtra("INTENT_DELAY_CAMPAIGN_LISTING", false);
                } else {
                    intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                }
                startActivity(intent);
                finish();
            }
        });
    }
}
