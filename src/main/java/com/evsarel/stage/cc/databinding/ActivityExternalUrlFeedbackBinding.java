/*
 * Gives typed access to the external-URL feedback layout and creates instances of it. The three
 * view fields are set once by the subclass constructor. The static inflate overloads create a new
 * tree from R.layout.activity_external_url_feedback, and the bind overloads wrap an existing one.
 * Each goes through DataBindingUtil, using the default binding component when none is supplied.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

/**
 * View references for the activity_external_url_feedback layout: toolbar, page progress and the web view that shows the form.
 */
public abstract class ActivityExternalUrlFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbExternalUrlFeedback;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarExternalUrlFeedback;

  @NonNull
  public final android.webkit.WebView wvExternalUrlFeedback;

  /**
   * The parameters follow alphabetical field order, so the subclass must pass the ProgressBar
   * first, then the Toolbar, then the WebView.
   */
  protected ActivityExternalUrlFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, android.widget.ProgressBar pbExternalUrlFeedback, androidx.appcompat.widget.Toolbar toolbarExternalUrlFeedback, android.webkit.WebView wvExternalUrlFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbExternalUrlFeedback = pbExternalUrlFeedback;
    this.toolbarExternalUrlFeedback = toolbarExternalUrlFeedback;
    this.wvExternalUrlFeedback = wvExternalUrlFeedback;
  }

  @NonNull
  public static ActivityExternalUrlFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExternalUrlFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The returned binding's fields already point at the inflated views.
    return (ActivityExternalUrlFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_external_url_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExternalUrlFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExternalUrlFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (ActivityExternalUrlFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_external_url_feedback, null, false, component);
  }

  public static ActivityExternalUrlFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExternalUrlFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds when the view was inflated from activity_external_url_feedback, whose layout
    // id selects this binding type.
    return (ActivityExternalUrlFeedbackBinding)bind(component, view, R.layout.activity_external_url_feedback);
  }
}
