/*
 * Builds a non-cancellable loading dialog whose content is a FrameLayout with a rounded
 * GradientDrawable background and a centred indeterminate ProgressBar. The three setters only
 * store values that onCreateView reads, so they take effect only when called before the dialog's
 * view is created.
 */
package com.evsarel.stage.cc.fragments;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A small loading dialog: a spinning ProgressBar on a rounded background whose colour, alpha and
 * corner radius the caller sets before show(). It cannot be cancelled by the user; the caller
 * dismisses it when its work is done.
 */
public class DottedDialogFragment extends DialogFragment {

    /**
     * The default look is opaque white with square corners.
     */
    private int backgroundColor = Color.WHITE;
    private float backgroundAlpha = 1.0f;
    private int cornerRadius = 0;

    public DottedDialogFragment() {
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundAlpha(float backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable set to false, back presses and outside touches do not dismiss the
        // dialog; only the caller's dismiss does.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // requestFeature must come before content is set on the window, which is why it runs
            // here before the view is returned; the transparent window background leaves only the
            // rounded drawable visible.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Padding and corner radius are raw pixels, not dp.
        int padding = 32;

        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        // Alpha is scaled from the 0 to 1 range to 0 to 255; for example, 0.5 gives round(127.5) =
        // 128.
        background.setAlpha(Math.round(backgroundAlpha * 255));

        FrameLayout frameLayout = new FrameLayout(getActivity());
        frameLayout.setBackground(background);
        frameLayout.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(getActivity());
        progressBar.setIndeterminate(true);
        frameLayout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frameLayout;
    }
}
