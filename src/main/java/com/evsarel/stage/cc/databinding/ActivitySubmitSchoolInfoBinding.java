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

public abstract class ActivitySubmitSchoolInfoBinding extends ViewDataBinding {
  protected ActivitySubmitSchoolInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySubmitSchoolInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitSchoolInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivitySubmitSchoolInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_submit_school_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivitySubmitSchoolInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_submit_school_info, null, false, component);
  }

  public static ActivitySubmitSchoolInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubmitSchoolInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivitySubmitSchoolInfoBinding)bind(component, view, R.layout.activity_submit_school_info);
  }
}
