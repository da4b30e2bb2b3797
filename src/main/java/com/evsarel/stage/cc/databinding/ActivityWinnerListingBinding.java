/*
 * Holds the four views of activity_winner_listing that other code reaches by field, and provides
 * the static factories that inflate or bind that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_winner_listing, and the bind overloads wrap an
 * existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * callers need the component form only to supply their own.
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
 * View references for the activity_winner_listing layout: toolbar, the winner list, its empty note and the add button.
 */
public abstract class ActivityWinnerListingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddWinner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWinnerListing;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarWinnerListing;

  @NonNull
  public final android.widget.TextView tvNoWinners;

  /**
   * The arguments are in field-name order. The subclass constructor reads them from slots 4, 2, 1
   * and 3 of its mapped array to match that order.
   */
  protected ActivityWinnerListingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton fabAddWinner, androidx.recyclerview.widget.RecyclerView rvWinnerListing, androidx.appcompat.widget.Toolbar toolbarWinnerListing, android.widget.TextView tvNoWinners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddWinner = fabAddWinner;
    this.rvWinnerListing = rvWinnerListing;
    this.toolbarWinnerListing = toolbarWinnerListing;
    this.tvNoWinners = tvNoWinners;
  }

  @NonNull
  public static ActivityWinnerListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate overload; the other three-argument form forwards here. root may be null, and
   * attachToRoot decides whether the views are added to it.
   */
  @NonNull
  public static ActivityWinnerListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityWinnerListingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_winner_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinnerListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned tree is unattached.
   */
  @NonNull
  public static ActivityWinnerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityWinnerListingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_winner_listing, null, false, component);
  }

  public static ActivityWinnerListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's static bind for this layout id.
   */
  public static ActivityWinnerListingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityWinnerListingBinding)bind(component, view, R.layout.activity_winner_listing);
  }
}
