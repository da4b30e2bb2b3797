/*
 * Drives the splash screen in Robolectric. It checks the three slides and their dots, checks that
 * the dot colors follow the page shown, and checks that Skip starts WelcomeActivity and finishes
 * the splash.
 */
package com.evsarel.stage.cc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evsarel.stage.cc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void slidesDotsAndSkip() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        LinearLayout dots = activity.findViewById(R.id.layoutDots);
        // Both arrays are indexed by page, so each page brings its own pair of dot colors.
        int[] active = activity.getResources().getIntArray(R.array.array_dot_active);
        int[] inactive = activity.getResources().getIntArray(R.array.array_dot_inactive);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertEquals(active[0], ((TextView) dots.getChildAt(0)).getCurrentTextColor());

        pager.setCurrentItem(2);
        assertEquals(3, dots.getChildCount());
        assertEquals(active[2], ((TextView) dots.getChildAt(2)).getCurrentTextColor());
        // On page 2 the unselected dot 0 takes inactive[2], the color of the current page, not
        // inactive[0].
        assertEquals(inactive[2], ((TextView) dots.getChildAt(0)).getCurrentTextColor());

        activity.findViewById(R.id.btn_skip).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // Skip both starts the next activity and finishes this one.
        assertTrue(activity.isFinishing());
    }
}
