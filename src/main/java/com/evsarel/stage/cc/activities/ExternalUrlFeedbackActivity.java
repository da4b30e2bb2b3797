/*
 * Shows the web page named by the INTENT_EXTERNAL_URL extra inside this screen. The web view runs
 * page scripts and keeps link navigation inside itself. Its chrome client drives the progress bar
 * from the loading percentage. Back first steps through the page history, and Up closes the
 * screen.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityExternalUrlFeedbackBinding;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Opens the round's external feedback form (extra INTENT_EXTERNAL_URL) in the screen's web view,
 * with the page progress above it.
 */
public class ExternalUrlFeedbackActivity extends AppCompatActivity {

    /**
     * Public so that callers use the same key that onCreate reads.
     */
    public static final String INTENT_EXTERNAL_URL = "INTENT_EXTERNAL_URL";

    private ActivityExternalUrlFeedbackBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_external_url_feedback);
        setSupportActionBar(binding.toolbarExternalUrlFeedback);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.binding_google_form);

        binding.wvExternalUrlFeedback.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open in this web view rather than being handed to
        // another app.
        binding.wvExternalUrlFeedback.setWebViewClient(new WebViewClient());
        binding.wvExternalUrlFeedback.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pbExternalUrlFeedback.setProgress(newProgress);
                // The bar stays visible while loading is under 100 and disappears at 100; for
                // example, 40 shows it and 100 hides it.
                binding.pbExternalUrlFeedback.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        String url = getIntent().getStringExtra(INTENT_EXTERNAL_URL);
        // Without the extra nothing is loaded and the web view stays blank.
        if (url != null) {
            binding.wvExternalUrlFeedback.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes one page back in the form while there is history, and leaves the screen only
        // once there is none.
        if (binding.wvExternalUrlFeedback.canGoBack()) {
            binding.wvExternalUrlFeedback.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike the custom CC listing, no result is set before finishing.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}
