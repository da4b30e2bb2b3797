/*
 * Shows an about screen whose texts come from JSON assets instead of string resources. On creation
 * it inflates a data-bound layout and makes itself the listener for two views. It then reads each
 * .json file under the var_jsons asset folder, takes that file's "screen-6" object and copies its
 * fields into the labels, adding the installed version name. Clicks either open the app's store
 * page or close the screen with a slide animation.
 */
package com.evsarel.stage.cc.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityAboutUsBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null until onCreate inflates the layout; every label update goes through it.
     */
    private ActivityAboutUsBinding binding = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);

        // Both views share this activity as listener, and onClick tells them apart by view id.
        binding.ibAboutUsBackBtn.setOnClickListener(this);
        binding.tvCheckForUpdate.setOnClickListener(this);

        AssetManager mgr = getAssets();
        // Starts as an empty array so the count log below still runs when listing throws.
        String[] filesList = new String[0];
        try {
            filesList = mgr.list("var_jsons");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("LOG", "files count = "+ filesList.length);

        try {
            // The folder is listed a second time here; an IOException, JSONException or missing
            // package info on any file ends the whole loop and leaves later files unread.
            String[] list = mgr.list("var_jsons");
            for (String file : list) {
                Log.d("LOG", "file = "+ file);
                // Every matching file writes to the same labels, so the last .json file processed
                // decides what is shown.
                if (file.endsWith( ".json" )) {
                    Log.d("LOG", "var_jsons" + File.separator + file);
                    String fullJson = loadFileFromAssets("var_jsons" + File.separator + file);
                    Log.d("LOG", "got Json from file is =" + fullJson);
                    JSONObject jsonObject = getVariables(fullJson);
                    // Each key read by getString must exist in the screen-6 object, otherwise
                    // JSONException skips the remaining label updates.
                    binding.tvAboutUs.setText(jsonObject.getString("aboutUs"));
                    binding.tvOwnerShip.setText(jsonObject.getString("ownerShip"));
                    binding.tvCheckForUpdate.setText(jsonObject.getString("checkForUpdate"));
                    binding.tvStageDetail.setText(jsonObject.getString("stageDetail"));
                    String versionInfo = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    // For example, a label of "Version" and an installed versionName of "1.2" give
                    // "Version: 1.2", or "Version: 1.2  (Staging)" in staging mode.
                    String versionText = jsonObject.getString("versionName") + ": " + versionInfo;
                    if (FrameworkUtils.getInstance().getStagingMode()) {
                        versionText = versionText + "  (Staging)";
                    }
                    binding.tvVersionName.setText(versionText);
                    Log.d("LOG", "version is = "+ binding.tvVersionName.getText().toString());
                }
            }
        } catch (IOException | JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; returns
     * null when opening or reading fails.
     */
    private String loadFileFromAssets(String fileName) {
        Log.d("LOG", "loadJson() called");
        String json = null;
        try {
            InputStream is = getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            Log.d("LOG", "exception in loadFileFromAssets = "+ex);
            return null;
        }
        Log.d("LOG", "returning Json : " + json);
        return json;
    }

    /**
     * Parses the full document and returns only its "screen-6" object; a missing key throws
     * JSONException to onCreate's catch.
     */
    private JSONObject getVariables(String fullJson) throws JSONException {
        JSONObject jsonObject = new JSONObject(fullJson);
        JSONObject screen6Object = jsonObject.getJSONObject("screen-6");
        return screen6Object;
    }

    /**
     * Wrapping the base context lets Calligraphy apply its font handling to views this activity
     * inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCheckForUpdate) {
            try {
                String appPackageName = getPackageName();
                Log.d("LOG", "appPackageName is =" + appPackageName);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (android.content.ActivityNotFoundException anfe) {
                Log.d("LOG", "onClick: ", anfe);
            }
        }

        if (v.getId() == R.id.ibAboutUsBackBtn) {
            finish();
            // Slides out in the direction opposite to the update link's transition.
            this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }
}
