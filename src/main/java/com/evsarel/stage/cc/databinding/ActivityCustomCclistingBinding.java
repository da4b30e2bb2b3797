/*
 * Holds final, typed references to the views of the custom listing layout: a CoordinatorLayout, a
 * floating action button, a RecyclerView and a Toolbar. It offers static factories that inflate
 * R.layout.activity_custom_cclisting through DataBindingUtil.inflate or wrap an existing tree
 * through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evsarel.stage.cc.R;

/**
 * Abstract, so callers depend only on the four view fields; the concrete subclass for this layout
 * supplies the views to the constructor.
 */
public abstract class ActivityCustomCclistingBinding extends ViewDataBinding {
  /**
   * Referenced separately from the root view passed to the constructor, so callers can use it
   * directly, for example as the parent for messages anchored to this screen.
   */
  @NonNull
  public final CoordinatorLayout clCustomCCListing;

  @NonNull
  public final FloatingActionButton fabAddCustomCC;

  @NonNull
  public final RecyclerView rvCustomCCListing;

  @NonNull
  public final Toolbar toolbarCustomCCListing;

  /**
   * Each view is assigned once to a final field, and _localFieldCount is passed straight to the
   * base class.
   */
  protected ActivityCustomCclistingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clCustomCCListing,
      FloatingActionButton fabAddCustomCC, RecyclerView rvCustomCCListing,
      Toolbar toolbarCustomCCListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomCCListing = clCustomCCListing;
    this.fabAddCustomCC = fabAddCustomCC;
    this.rvCustomCCListing = rvCustomCCListing;
    this.toolbarCustomCCListing = toolbarCustomCCListing;
  }

  /**
   * A non-null root with attachToRoot false lets the inflater use the parent's layout params
   * without adding the view, while true adds it to root.
   */
  @NonNull
  public static ActivityCustomCclistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomCclistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityCustomCclistingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_custom_cclisting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for example inflate(inflater) calls
   * inflate(inflater, default component), which calls DataBindingUtil.inflate(inflater, layout,
   * null, false, component).
   */
  @NonNull
  public static ActivityCustomCclistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomCclistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityCustomCclistingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_custom_cclisting, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated; the activity_custom_cclisting layout id is passed
   * along so the binding for that layout is chosen.
   */
  public static ActivityCustomCclistingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCustomCclistingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityCustomCclistingBinding)bind(component, view, R.layout.activity_custom_cclisting);
  }
}
