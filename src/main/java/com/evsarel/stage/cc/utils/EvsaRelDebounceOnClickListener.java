package com.evsarel.stage.cc.utils;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

/**
 * A View.OnClickListener that drops repeated clicks: a click that comes within
 * minimumIntervalMillis of the last click that was passed on is ignored. Subclasses handle the
 * clicks that pass in debounceOnClick(View).
 */
public abstract class EvsaRelDebounceOnClickListener implements View.OnClickListener {

    private final long minimumIntervalMillis;
    private Long lastClickTime = null;

    public EvsaRelDebounceOnClickListener(long minimumIntervalMillis) {
        this.minimumIntervalMillis = minimumIntervalMillis;
    }

    public abstract void debounceOnClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.uptimeMillis();
        if (lastClickTime != null && currentTime - lastClickTime < minimumIntervalMillis) {
            Log.d("LOG", "EvsaRelDebounceOnClickListener: click dropped, within " + minimumIntervalMillis + " ms of the last one");
            return;
        }
        lastClickTime = currentTime;
        debounceOnClick(v);
    }
}
