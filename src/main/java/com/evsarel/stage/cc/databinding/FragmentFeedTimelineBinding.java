/*
 * Holds references to the five views of the fragment_feed_timeline layout and offers static
 * factories that inflate that layout or wrap an already inflated root. Those views are a
 * FrameLayout, a SwipeRefreshLayout, a RecyclerView and two TextViews. Overloads without a
 * DataBindingComponent fetch the default one from DataBindingUtil and forward to the overload that
 * takes it, which passes R.layout.fragment_feed_timeline along and casts the result to this type.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evsarel.stage.cc.R;

public abstract class FragmentFeedTimelineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFeedFrag;

  @NonNull
  public final SwipeRefreshLayout pullFeedTimelineToRefresh;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final TextView tvFeedAdded;

  @NonNull
  public final TextView tvNoActivity;

  /**
   * Views are stored by position, so a subclass must pass them in exactly this order; tvFeedAdded
   * and tvNoActivity share a type, so swapping them still compiles but leaves each field pointing
   * at the other view.
   */
  protected FragmentFeedTimelineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFeedFrag, SwipeRefreshLayout pullFeedTimelineToRefresh,
      RecyclerView rvFeed, TextView tvFeedAdded, TextView tvNoActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFeedFrag = flFeedFrag;
    this.pullFeedTimelineToRefresh = pullFeedTimelineToRefresh;
    this.rvFeed = rvFeed;
    this.tvFeedAdded = tvFeedAdded;
    this.tvNoActivity = tvNoActivity;
  }

  /**
   * With attachToRoot true the view is added to root; with a null root LayoutInflater ignores that
   * flag.
   */
  @NonNull
  public static FragmentFeedTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentFeedTimelineBinding)DataBindingUtil.<FragmentFeedTimelineBinding>inflate(inflater, R.layout.fragment_feed_timeline, root, attachToRoot, bindingComponent);
  }

  /**
   * Detached inflation: the root is null and attachToRoot is false, so the caller must add the
   * view to a parent itself.
   */
  @NonNull
  public static FragmentFeedTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentFeedTimelineBinding)DataBindingUtil.<FragmentFeedTimelineBinding>inflate(inflater, R.layout.fragment_feed_timeline, null, false, bindingComponent);
  }

  /**
   * Wraps a root already inflated from fragment_feed_timeline, using the default component.
   */
  public static FragmentFeedTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedTimelineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentFeedTimelineBinding)bind(bindingComponent, view, R.layout.fragment_feed_timeline);
  }
}
