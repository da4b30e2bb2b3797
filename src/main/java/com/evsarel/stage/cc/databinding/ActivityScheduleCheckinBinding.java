/*
 * Gives typed, non-null references to the twelve id-bearing views of the activity_schedule_checkin
 * layout. These are an app bar, a CollapsingToolbarLayout, a toolbar, a map ImageView, a check-in
 * button and seven text views for institution and venue details. The static inflate overloads
 * create that tree and return the binding cast to this type, and the bind overloads attach to a
 * tree that is already inflated. Any overload without a DataBindingComponent forwards
 * DataBindingUtil.getDefaultComponent() to its sibling. The constructor only stores the views, so
 * the subclass that maps the tree fixes which view reaches which field.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evsarel.stage.cc.R;

public abstract class ActivityScheduleCheckinBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarCampaignScheduleC;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final CollapsingToolbarLayout clCheckinActivity;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final Toolbar tlbCheckinActivity;

  @NonNull
  public final TextView tvCCPhoneNumberCheckin;

  @NonNull
  public final TextView tvInstitutionAddressCheckin;

  @NonNull
  public final TextView tvInstitutionNameInCheckin;

  @NonNull
  public final TextView tvInstitutionNameTitile;

  @NonNull
  public final TextView tvVenueDirectionCheckin;

  @NonNull
  public final TextView tvVenueReachTimeCheckin;

  @NonNull
  public final TextView tvVenueTimingCheckin;

  /**
   * The views after _localFieldCount follow the field names in alphabetical order, and seven of
   * them are TextView, so callers must keep this order exactly. A swap still compiles but would
   * show, say, the institution address in the venue timing view.
   */
  protected ActivityScheduleCheckinBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarCampaignScheduleC, Button btnCheckIn,
      CollapsingToolbarLayout clCheckinActivity, ImageView ivMap, Toolbar tlbCheckinActivity,
      TextView tvCCPhoneNumberCheckin, TextView tvInstitutionAddressCheckin,
      TextView tvInstitutionNameInCheckin, TextView tvInstitutionNameTitile,
      TextView tvVenueDirectionCheckin, TextView tvVenueReachTimeCheckin,
      TextView tvVenueTimingCheckin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarCampaignScheduleC = appbarCampaignScheduleC;
    this.btnCheckIn = btnCheckIn;
    this.clCheckinActivity = clCheckinActivity;
    this.ivMap = ivMap;
    this.tlbCheckinActivity = tlbCheckinActivity;
    this.tvCCPhoneNumberCheckin = tvCCPhoneNumberCheckin;
    this.tvInstitutionAddressCheckin = tvInstitutionAddressCheckin;
    this.tvInstitutionNameInCheckin = tvInstitutionNameInCheckin;
    this.tvInstitutionNameTitile = tvInstitutionNameTitile;
    this.tvVenueDirectionCheckin = tvVenueDirectionCheckin;
    this.tvVenueReachTimeCheckin = tvVenueReachTimeCheckin;
    this.tvVenueTimingCheckin = tvVenueTimingCheckin;
  }

  @NonNull
  public static ActivityScheduleCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only lends its layout
   * parameters to the top view.
   */
  @NonNull
  public static ActivityScheduleCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityScheduleCheckinBinding) DataBindingUtil.inflate(inflater, R.layout.activity_schedule_checkin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the returned tree stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityScheduleCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityScheduleCheckinBinding) DataBindingUtil.inflate(inflater, R.layout.activity_schedule_checkin, null, false, component);
  }

  public static ActivityScheduleCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_schedule_checkin. The base bind looks up the binding by
   * that layout id, and the cast narrows the result to this type.
   */
  public static ActivityScheduleCheckinBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityScheduleCheckinBinding)bind(component, view, R.layout.activity_schedule_checkin);
  }
}
