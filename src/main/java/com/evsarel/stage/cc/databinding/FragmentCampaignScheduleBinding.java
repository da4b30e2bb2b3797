/*
 * Declares the typed binding for the campaign schedule layout, exposing its ExpandableListView,
 * and provides the static entry points that create one. The inflate overloads inflate
 * R.layout.fragment_campaign_schedule through DataBindingUtil, while the bind overloads wrap a
 * view already inflated from that layout. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public abstract class FragmentCampaignScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elvSchedules;

  protected FragmentCampaignScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView elvSchedules) {
    // _localFieldCount is the number of observable fields the subclass tracks; the schedule
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.elvSchedules = elvSchedules;
  }

  @NonNull
  public static FragmentCampaignScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCampaignScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not yet added to it.
    return (FragmentCampaignScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_campaign_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCampaignScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return (FragmentCampaignScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_campaign_schedule, null, false, component);
  }

  public static FragmentCampaignScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCampaignScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from fragment_campaign_schedule; the layout id tells the superclass which
    // binding to build for it.
    return (FragmentCampaignScheduleBinding)bind(component, view, R.layout.fragment_campaign_schedule);
  }
}
