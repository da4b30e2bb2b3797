/*
 * Typed handle to the campaign-cities layout, exposing its app bar, collapsing toolbar, background
 * image, toolbar and three text views as final fields assigned once at construction. Static
 * inflate overloads create a new tree from R.layout.activity_campaign_cities, and bind overloads
 * wrap a tree that already exists. Each goes through DataBindingUtil and falls back to the default
 * binding component when the caller supplies none.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityCampaignCitiesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarCampaignCityList;

  @NonNull
  public final CollapsingToolbarLayout collapsingCampaignCityList;

  @NonNull
  public final ImageView ivCampaignCityListBg;

  @NonNull
  public final Toolbar toolbarCampaignCityList;

  @NonNull
  public final TextView tvCampaignNameCityList;

  @NonNull
  public final TextView tvCampaignTitleCampaignCityList;

  @NonNull
  public final TextView tvStartDateCampaignCityList;

  /**
   * _localFieldCount is the number of observable fields the binding will watch. The view arguments
   * are stored as given and arrive in alphabetical field order.
   */
  protected ActivityCampaignCitiesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarCampaignCityList,
      CollapsingToolbarLayout collapsingCampaignCityList, ImageView ivCampaignCityListBg,
      Toolbar toolbarCampaignCityList, TextView tvCampaignNameCityList,
      TextView tvCampaignTitleCampaignCityList, TextView tvStartDateCampaignCityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarCampaignCityList = appbarCampaignCityList;
    this.collapsingCampaignCityList = collapsingCampaignCityList;
    this.ivCampaignCityListBg = ivCampaignCityListBg;
    this.toolbarCampaignCityList = toolbarCampaignCityList;
    this.tvCampaignNameCityList = tvCampaignNameCityList;
    this.tvCampaignTitleCampaignCityList = tvCampaignTitleCampaignCityList;
    this.tvStartDateCampaignCityList = tvStartDateCampaignCityList;
  }

  @NonNull
  public static ActivityCampaignCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that supplies the process-wide default component registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCampaignCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new tree is added to root. The binding is returned either way,
    // so callers reach the views through its fields rather than through the inflater's return
    // value.
    return (ActivityCampaignCitiesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_campaign_cities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCampaignCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCampaignCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the root's layout_ parameters are not applied, so this form suits cases
    // where the caller attaches the root view later.
    return (ActivityCampaignCitiesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_campaign_cities, null, false, component);
  }

  public static ActivityCampaignCitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCampaignCitiesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a tree already inflated from activity_campaign_cities; the layout id selects which
    // binding class the library builds for the view.
    return (ActivityCampaignCitiesBinding)bind(component, view, R.layout.activity_campaign_cities);
  }
}
