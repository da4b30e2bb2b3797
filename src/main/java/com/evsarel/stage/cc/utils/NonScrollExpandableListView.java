package com.evsarel.stage.cc.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

/**
 * NonScrollExpandableListView
 * <p>
 * Sample:
 * <p>
 * <code>
 * <com.evsarel.stage.cc.utils.NonScrollExpandableListView
 * android:id="@+id/mea_exp_lv_price"
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * <p>
 * android:listSelector="@color/transparent"
 * android:childDivider="@android:color/transparent"
 * />
 * </code>
 */

public class NonScrollExpandableListView extends ExpandableListView
{

    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Measures the list at its full content height so that every group and child row is laid out
     * instead of scrolling. The MeasureSpec size field holds 30 bits, so Integer.MAX_VALUE >> 2
     * fits without touching the mode bits.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure with the largest possible height so that all items are laid out
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Requires layout params, so the view must already be placed in a parent.
        params.height = getMeasuredHeight();
    }
}
