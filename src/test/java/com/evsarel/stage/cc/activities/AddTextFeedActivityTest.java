/*
 * Checks the text-feed screen's post button on one activity, in order: with the comment box empty
 * a click leaves the screen open, and once text is typed a click finishes it with RESULT_OK and
 * returns the typed text under the FEED_TEXT extra.
 */
package com.evsarel.stage.cc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.evsarel.stage.cc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddTextFeedActivityTest {

    @Test
    public void postReturnsTextOnlyWhenSomethingIsWritten() {
        AddTextFeedActivity activity = Robolectric.setupActivity(AddTextFeedActivity.class);
        ShadowActivity shadow = shadowOf(activity);

        // The comment box is still empty here, so this click must not finish the activity.
        activity.findViewById(R.id.tvPostText).performClick();
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.tvComments)).setText("Visited class 5");
        activity.findViewById(R.id.tvPostText).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Visited class 5", shadow.getResultIntent().getStringExtra("FEED_TEXT"));
    }
}
