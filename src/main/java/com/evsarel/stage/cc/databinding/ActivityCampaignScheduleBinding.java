/*
 * Holds final, typed references to the views of the campaign schedule layout and offers static
 * factories that either inflate that layout or wrap a view tree already built from it. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.activity_campaign_schedule. Every
 * bind overload ends in ViewDataBinding.bind with the same layout id. The overloads without a
 * component substitute DataBindingUtil.getDefaultComponent(), so callers choose only the parent
 * and the attach mode.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evsarel.stage.cc.R;

/**
 * Abstract, so callers see only the view fields; ActivityCampaignScheduleBindingImpl supplies the
 * views by casting entries of its binding array into the constructor.
 */
public abstract class ActivityCampaignScheduleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarCampaignScheduleC;

  @NonNull
  public final CollapsingToolbarLayout collapsingCampaignSchedule;

  @NonNull
  public final ImageButton ibPopUp;

  @NonNull
  public final ImageView ivCampaignScheduleBg;

  @NonNull
  public final RelativeLayout rlCampaignScheduleBgWrapper;

  /**
   * Kept as a plain View rather than a specific widget type, so a caller needing widget methods
   * has to cast it; it is filled from slot 1 of the binding array.
   */
  @NonNull
  public final View scheduleContent;

  @NonNull
  public final TabLayout tlCampaignSchedule;

  @NonNull
  public final Toolbar toolbarCampaignSchedule;

  @NonNull
  public final TextView tvCampaignNameCampaignSchedule;

  @NonNull
  public final TextView tvCampaignTitleCampaignSchedule;

  /**
   * Each view is stored once and the fields are final, so a binding refers only to the views it
   * was built with. _localFieldCount goes straight to the base class; the subclass passes 0.
   */
  protected ActivityCampaignScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarCampaignScheduleC,
      CollapsingToolbarLayout collapsingCampaignSchedule, ImageButton ibPopUp,
      ImageView ivCampaignScheduleBg, RelativeLayout rlCampaignScheduleBgWrapper,
      View scheduleContent, TabLayout tlCampaignSchedule, Toolbar toolbarCampaignSchedule,
      TextView tvCampaignNameCampaignSchedule, TextView tvCampaignTitleCampaignSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarCampaignScheduleC = appbarCampaignScheduleC;
    this.collapsingCampaignSchedule = collapsingCampaignSchedule;
    this.ibPopUp = ibPopUp;
    this.ivCampaignScheduleBg = ivCampaignScheduleBg;
    this.rlCampaignScheduleBgWrapper = rlCampaignScheduleBgWrapper;
    this.scheduleContent = scheduleContent;
    this.tlCampaignSchedule = tlCampaignSchedule;
    this.toolbarCampaignSchedule = toolbarCampaignSchedule;
    this.tvCampaignNameCampaignSchedule = tvCampaignNameCampaignSchedule;
    this.tvCampaignTitleCampaignSchedule = tvCampaignTitleCampaignSchedule;
  }

  /**
   * A non-null root with attachToRoot false lets the inflater use the parent's layout params
   * without adding the view, while true adds the inflated view to root.
   */
  @NonNull
  public static ActivityCampaignScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCampaignScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityCampaignScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_campaign_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for example inflate(inflater) calls
   * inflate(inflater, default component), which calls DataBindingUtil.inflate(inflater, layout,
   * null, false, component).
   */
  @NonNull
  public static ActivityCampaignScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCampaignScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityCampaignScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_campaign_schedule, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated; the activity_campaign_schedule layout id is passed
   * along so the binding for that layout is chosen.
   */
  public static ActivityCampaignScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCampaignScheduleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityCampaignScheduleBinding)bind(component, view, R.layout.activity_campaign_schedule);
  }
}
