/*
 * Checks that a listener built with a 1000 ms interval forwards a first click, drops one 999 ms
 * later and forwards the next at 1000 ms, with time moved only by idling Robolectric's paused main
 * looper.
 */
package com.evsarel.stage.cc.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EvsaRelDebounceOnClickListenerTest {

    private int clicks = 0;

    @Test
    public void clickWithinIntervalIsDroppedAndOneAfterItPasses() {
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new EvsaRelDebounceOnClickListener(1000) {
            @Override
            public void debounceOnClick(View v) {
                clicks++;
            }
        });

        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        button.performClick();
        assertEquals(1, clicks);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // Expecting 2 here means the click dropped at 999 ms did not restart the interval: the gap
        // counts from the last forwarded click, now exactly 1000 ms back, so a gap equal to the
        // interval passes.
        button.performClick();
        assertEquals(2, clicks);
    }
}
