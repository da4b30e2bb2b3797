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

public abstract class ActivityWinnersFeedbackBinding extends ViewDataBinding {
  protected ActivityWinnersFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWinnersFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWinnersFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityWinnersFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity__winners_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinnersFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWinnersFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityWinnersFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity__winners_feedback, null, false, component);
  }

  public static ActivityWinnersFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWinnersFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityWinnersFeedbackBinding)bind(component, view, R.layout.activity__winners_feedback);
  }
}
