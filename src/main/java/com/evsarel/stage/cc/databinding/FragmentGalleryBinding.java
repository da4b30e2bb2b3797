/*
 * Holds references to the four views of the fragment_gallery layout: a FrameLayout, a
 * SwipeRefreshLayout, a RecyclerView and a TextView. Every field is final and set once by the
 * protected constructor from views that a subclass has already located. The static inflate and
 * bind overloads without a DataBindingComponent fetch the default one from DataBindingUtil and
 * forward to the overload that takes it. That overload passes R.layout.fragment_gallery, so the
 * result is a binding for this layout.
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

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGalleryFrag;

  @NonNull
  public final SwipeRefreshLayout pullGalleryRefresh;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvNoGallery;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding; views are stored by
   * position, so a subclass must supply them in exactly this order.
   */
  protected FragmentGalleryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flGalleryFrag, SwipeRefreshLayout pullGalleryRefresh,
      RecyclerView rvGallery, TextView tvNoGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGalleryFrag = flGalleryFrag;
    this.pullGalleryRefresh = pullGalleryRefresh;
    this.rvGallery = rvGallery;
    this.tvNoGallery = tvNoGallery;
  }

  /**
   * With attachToRoot true the view is added to root; a null root makes LayoutInflater ignore that
   * flag and apply no parent layout parameters.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentGalleryBinding)DataBindingUtil.<FragmentGalleryBinding>inflate(inflater, R.layout.fragment_gallery, root, attachToRoot, bindingComponent);
  }

  /**
   * Detached inflation: the root is null and attachToRoot is false, so the caller adds the view to
   * a parent itself.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentGalleryBinding)DataBindingUtil.<FragmentGalleryBinding>inflate(inflater, R.layout.fragment_gallery, null, false, bindingComponent);
  }

  /**
   * For a root already inflated from fragment_gallery, using the default component.
   */
  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGalleryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentGalleryBinding)bind(bindingComponent, view, R.layout.fragment_gallery);
  }
}
