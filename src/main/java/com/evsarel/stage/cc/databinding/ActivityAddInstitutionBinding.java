/*
 * Holds typed references to the button, toolbar and three text views of the
 * activity_add_institution layout, and offers inflate and bind factories that return them. Every
 * inflate overload reaches DataBindingUtil.inflate with R.layout.activity_add_institution.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(), and overloads that
 * take no parent pass null and false, so the result is detached. bind wraps a view already
 * inflated from the same layout.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public abstract class ActivityAddInstitutionBinding extends ViewDataBinding {
  /**
   * All five views are final and set once in the constructor.
   */
  @NonNull
  public final Button btnAddInstToCampaign;

  @NonNull
  public final Toolbar toolbarAddInstitution;

  @NonNull
  public final TextView tvAddInstBranch;

  @NonNull
  public final TextView tvAddInstCity;

  @NonNull
  public final TextView tvAddInstName;

  /**
   * _localFieldCount gives the number of observable fields the subclass watches. The view
   * arguments follow this class's field order.
   */
  protected ActivityAddInstitutionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button btnAddInstToCampaign,
      Toolbar toolbarAddInstitution,
      TextView tvAddInstBranch,
      TextView tvAddInstCity,
      TextView tvAddInstName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddInstToCampaign = btnAddInstToCampaign;
    this.toolbarAddInstitution = toolbarAddInstitution;
    this.tvAddInstBranch = tvAddInstBranch;
    this.tvAddInstCity = tvAddInstCity;
    this.tvAddInstName = tvAddInstName;
  }

  @NonNull
  public static ActivityAddInstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddInstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil producing a binding of this type for this layout id.
    return (ActivityAddInstitutionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_institution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root returned from this overload is not attached to any parent, so the caller adds it to
    // a hierarchy.
    return (ActivityAddInstitutionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_institution, null, false, component);
  }

  public static ActivityAddInstitutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddInstitutionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the data binding library which binding to create for an existing view
    // tree.
    return (ActivityAddInstitutionBinding)bind(component, view, R.layout.activity_add_institution);
  }
}
