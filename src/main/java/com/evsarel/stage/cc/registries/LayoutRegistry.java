/*
 * Maps each numeric view type to its row layout resource. A private constructor fills a
 * SparseIntArray once, and the holder class creates the single instance lazily on the first
 * getInstance call. Class initialisation makes that creation happen once, even across threads.
 * View types without an entry, such as 3, 8, 17 and 19, resolve to null.
 */
package com.evsarel.stage.cc.registries;

import android.util.SparseIntArray;

import com.evsarel.stage.cc.R;

/**
 * The row layout of each view type (the value a TO's getLayoutId(screenId) gives), for the
 * registry-driven adapters.
 */
public class LayoutRegistry {

    /**
     * Keys are view types and values are layout resource ids; nothing changes them after
     * construction.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    private LayoutRegistry() {
        layouts.put(1, R.layout.campaign_list_row);
        layouts.put(2, R.layout.event_list_in_campaign_detail_row);
        layouts.put(4, R.layout.round_list_row);
        layouts.put(5, R.layout.campaign_city_list_row);
        layouts.put(6, R.layout.institution_list_row);
        layouts.put(7, R.layout.institution_state_history_row);
        layouts.put(9, R.layout.show_team_member_row);
        layouts.put(10, R.layout.teacher_coordinator_row);
        layouts.put(11, R.layout.gallery_list_row);
        layouts.put(12, R.layout.feed_text_row);
        layouts.put(13, R.layout.feed_image_row);
        layouts.put(14, R.layout.feed_album_row);
        layouts.put(15, R.layout.feed_location_row);
        layouts.put(16, R.layout.feed_video_row);
        layouts.put(18, R.layout.gallery_video_row);
        layouts.put(20, R.layout.custom_cc_listing_row);
        layouts.put(21, R.layout.winner_list_row);
    }

    /**
     * The nested class is loaded only on first use, which gives lazy, once-only creation without
     * locking.
     */
    private static class LazyHolder {
        private static final LayoutRegistry INSTANCE = new LayoutRegistry();
    }

    public static LayoutRegistry getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * The layout id for viewType, or null when none is registered.
     */
    public Integer getLayoutIntVal(int viewType) {
        // indexOfKey is negative when the key is absent, so getLayoutIntVal(3) returns null
        // instead of SparseIntArray.get's default of 0. This lets callers tell an unregistered
        // type from a real id.
        int index = layouts.indexOfKey(viewType);
        return index < 0 ? null : layouts.valueAt(index);
    }
}
