/*
 * Typed handle to the auto-schedule layout, with five final view fields (a button, a round
 * spinner, a toolbar and two text views) that the subclass constructor sets once. Static factories
 * either inflate R.layout.activity_auto_schedule or wrap a view that is already inflated. Every
 * factory goes through DataBindingUtil with a binding component, using the default component when
 * none is given, and casts the result to this type.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public abstract class ActivityAutoScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAutoSchedule;

  @NonNull
  public final Spinner spRoundAutoSchedule;

  @NonNull
  public final Toolbar toolbarAutoSchedule;

  @NonNull
  public final TextView tvDateAutoSchedule;

  @NonNull
  public final TextView tvInstitutionNameAutoSchedule;

  /**
   * The subclass has already located and cast the views; this constructor only stores them, so the
   * fields never change afterwards.
   */
  protected ActivityAutoScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAutoSchedule, Spinner spRoundAutoSchedule, Toolbar toolbarAutoSchedule, TextView tvDateAutoSchedule, TextView tvInstitutionNameAutoSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoSchedule = btnAutoSchedule;
    this.spRoundAutoSchedule = spRoundAutoSchedule;
    this.toolbarAutoSchedule = toolbarAutoSchedule;
    this.tvDateAutoSchedule = tvDateAutoSchedule;
    this.tvInstitutionNameAutoSchedule = tvInstitutionNameAutoSchedule;
  }

  @NonNull
  public static ActivityAutoScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component. root may be null, and then attachToRoot has
    // no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutoScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAutoScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_auto_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutoScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root view is unattached and its
    // layout_ attributes get no parent LayoutParams.
    return (ActivityAutoScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_auto_schedule, null, false, component);
  }

  public static ActivityAutoScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAutoScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of an activity_auto_schedule tree; the layout id tells
    // the data binding library which binding class to build.
    return (ActivityAutoScheduleBinding)bind(component, view, R.layout.activity_auto_schedule);
  }
}
