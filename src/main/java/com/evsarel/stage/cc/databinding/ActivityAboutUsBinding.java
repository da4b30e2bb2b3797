/*
 * Holds typed references to the six views of the activity_about_us layout and offers factories
 * that inflate or wrap that layout. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_about_us. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the overloads without a parent pass null and false,
 * so the new view is not attached to anything. bind wraps a view tree that was already inflated
 * from this layout.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the binding keeps pointing at the
   * views it was built with.
   */
  @NonNull
  public final ImageButton ibAboutUsBackBtn;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCheckForUpdate;

  @NonNull
  public final TextView tvOwnerShip;

  @NonNull
  public final TextView tvStageDetail;

  @NonNull
  public final TextView tvVersionName;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. The views arrive in
   * field order, whatever their slot order in the layout mapping.
   */
  protected ActivityAboutUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibAboutUsBackBtn, TextView tvAboutUs,
      TextView tvCheckForUpdate, TextView tvOwnerShip, TextView tvStageDetail,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibAboutUsBackBtn = ibAboutUsBackBtn;
    this.tvAboutUs = tvAboutUs;
    this.tvCheckForUpdate = tvCheckForUpdate;
    this.tvOwnerShip = tvOwnerShip;
    this.tvStageDetail = tvStageDetail;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning a binding of this type for this layout id.
    return (ActivityAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Passes the layout id so a binding for this layout is built over a view that is already
    // inflated.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
