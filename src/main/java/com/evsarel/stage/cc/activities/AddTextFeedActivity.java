/*
 * A screen for writing a text post and returning it to the caller. Tapping the post label returns
 * the typed text under "FEED_TEXT" with RESULT_OK and slides out, provided the text has at least
 * one character; an empty box shows a toast and keeps the screen open. The toolbar's up button and
 * the back key close without a result, so the caller receives RESULT_CANCELED. attachBaseContext
 * wraps the context with Calligraphy so the layout's custom fonts apply.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evsarel.stage.cc.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AddTextFeedActivity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            setContentView(R.layout.activity_add_text_feed);
            TextView tvPostText = (TextView) findViewById(R.id.tvPostText);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarTextFeed);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Declared final so the anonymous click listener below can read it.
            final EditText etAddText = (EditText) findViewById(R.id.tvComments);

            tvPostText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent();
                    // The length is checked without trimming, so text made only of spaces or
                    // newlines still counts as content.
                    if (etAddText.getText().toString().length() > 0)
                    {
                        intent.putExtra("FEED_TEXT", etAddText.getText().toString());
                        setResult(RESULT_OK,intent);
                        finish();
                        AddTextFeedActivity.this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    }
                    else
                    {
                        Toast.makeText(AddTextFeedActivity.this,"Please write something",Toast.LENGTH_LONG).show();
                    }

                }
            });

        } catch (Exception ex) {
            Log.d("LOG", "onCreate: Exception ..", ex);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Any selected menu item closes the screen, not only the home/up button; no result is set
        // on this path.
        finish();
        this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
