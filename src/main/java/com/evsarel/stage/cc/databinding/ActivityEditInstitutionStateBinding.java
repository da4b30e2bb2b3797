/*
 * Typed handle to the edit-institution-state layout, exposing only its app bar and toolbar as
 * final fields that the subclass sets once. Static inflate overloads build a fresh tree from
 * R.layout.activity_edit_institution_state, with or without a parent. Bind overloads wrap an
 * existing tree. All of them go through DataBindingUtil and use the default component when none is
 * passed.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evsarel.stage.cc.R;

public abstract class ActivityEditInstitutionStateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarEditInstitutionState;

  @NonNull
  public final Toolbar toolbarEditInstitutionState;

  /**
   * Stores the views exactly as the subclass located them; no lookup by id happens here.
   */
  protected ActivityEditInstitutionStateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarEditInstitutionState,
      Toolbar toolbarEditInstitutionState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarEditInstitutionState = appbarEditInstitutionState;
    this.toolbarEditInstitutionState = toolbarEditInstitutionState;
  }

  @NonNull
  public static ActivityEditInstitutionStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditInstitutionStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing root with attachToRoot false still lets root supply layout parameters without adding
    // the view to it.
    return (ActivityEditInstitutionStateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_institution_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInstitutionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditInstitutionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the tree stays detached until the caller adds it.
    return (ActivityEditInstitutionStateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_institution_state, null, false, component);
  }

  public static ActivityEditInstitutionStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditInstitutionStateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should come from activity_edit_institution_state; the layout id tells the library
    // which binding to create for it.
    return (ActivityEditInstitutionStateBinding)bind(component, view, R.layout.activity_edit_institution_state);
  }
}
