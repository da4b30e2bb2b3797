/*
 * Exposes the views of the schedule execution layout as typed, non-null fields: an app bar, a
 * toolbar, a tab strip, a paging container and a checkout button. Instances are created by
 * inflating the layout through an inflate overload or by attaching to an existing view through
 * bind. Overloads that omit a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 * Each path ends in a DataBindingUtil call or the inherited bind for this one layout resource.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evsarel.stage.cc.R;

public abstract class ActivityScheduleExecutionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarScheduleExecution;

  @NonNull
  public final Button btnActivityLevelCheckout;

  @NonNull
  public final Toolbar tbScheduleExecution;

  /**
   * TabLayout from the Material components library, kept next to the ViewPager field below.
   */
  @NonNull
  public final TabLayout tlScheduleExecution;

  @NonNull
  public final ViewPager vpScheduleExecution;

  /**
   * The concrete subclass supplies the five views in this parameter order, and each is stored in a
   * final field.
   */
  protected ActivityScheduleExecutionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarScheduleExecution, Button btnActivityLevelCheckout,
      Toolbar tbScheduleExecution, TabLayout tlScheduleExecution, ViewPager vpScheduleExecution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarScheduleExecution = appbarScheduleExecution;
    this.btnActivityLevelCheckout = btnActivityLevelCheckout;
    this.tbScheduleExecution = tbScheduleExecution;
    this.tlScheduleExecution = tlScheduleExecution;
    this.vpScheduleExecution = vpScheduleExecution;
  }

  @NonNull
  public static ActivityScheduleExecutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScheduleExecutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated tree joins root. With false, root only provides layout
    // parameters. With root null, neither happens.
    return (ActivityScheduleExecutionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_schedule_execution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScheduleExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent, so the caller must attach the returned root view itself.
    return (ActivityScheduleExecutionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_schedule_execution, null, false, component);
  }

  public static ActivityScheduleExecutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScheduleExecutionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from this layout instead of inflating again.
    return (ActivityScheduleExecutionBinding)bind(component, view, R.layout.activity_schedule_execution);
  }
}
