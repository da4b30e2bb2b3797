/*
 * Displays its drawable scaled uniformly so it covers the padded content area, with the image's
 * top-left corner at the origin, so any overflow is cut off at the right or bottom edge. Every
 * constructor calls init to switch to matrix scaling. The matrix is then rebuilt whenever the
 * frame is set and again after each layout.
 */
package com.evsarel.stage.cc.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class TopCropImageView extends ImageView {

    public TopCropImageView(Context context) {
        super(context);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        recomputeImgMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Runs before super.setFrame, so getWidth and getHeight still report the previous frame
        // here; the call in onLayout recomputes with the new size.
        recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }

    private void init() {
        // Without the MATRIX scale type, the image matrix set in recomputeImgMatrix would be
        // ignored.
        setScaleType(ScaleType.MATRIX);
    }

    // Scales the drawable so it fills the view, anchored at the top-left corner.
    private void recomputeImgMatrix() {
        final Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        final Matrix matrix = getImageMatrix();
        final float scale;
        final int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int drawableWidth = d.getIntrinsicWidth();
        final int drawableHeight = d.getIntrinsicHeight();

        // Cross-multiplying compares the aspect ratios without division. For a 200x100 drawable in
        // a 100x100 view, 20000 > 10000, so height decides: a scale of 1.0 leaves the image 200
        // wide and its right half is cropped. Before layout both view sizes are 0, so the scale
        // comes out as 0 until a later call.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scale = (float) viewHeight / (float) drawableHeight;
        } else {
            scale = (float) viewWidth / (float) drawableWidth;
        }

        // setScale replaces any earlier translation, which keeps the image pinned at the top-left.
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
    }
}
