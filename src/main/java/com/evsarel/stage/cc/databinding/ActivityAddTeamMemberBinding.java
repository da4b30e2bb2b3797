/*
 * Holds typed references to the button, mobile-number field and toolbar of the
 * activity_add_team_member layout, and offers factories that return them. Each inflate overload
 * ends in DataBindingUtil.inflate with R.layout.activity_add_team_member. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the overloads without a parent pass
 * null and false, leaving the view detached. bind wraps a view already inflated from this layout.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public abstract class ActivityAddTeamMemberBinding extends ViewDataBinding {
  /**
   * These three views are final and set once in the constructor.
   */
  @NonNull
  public final Button btnAddTeamMember;

  @NonNull
  public final EditText etTeamMemberMobileNum;

  @NonNull
  public final Toolbar toolbarAddTeamMember;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. The views follow this
   * class's field order.
   */
  protected ActivityAddTeamMemberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAddTeamMember, EditText etTeamMemberMobileNum, Toolbar toolbarAddTeamMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTeamMember = btnAddTeamMember;
    this.etTeamMemberMobileNum = etTeamMemberMobileNum;
    this.toolbarAddTeamMember = toolbarAddTeamMember;
  }

  @NonNull
  public static ActivityAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes DataBindingUtil returns a binding of this type for this layout id.
    return (ActivityAddTeamMemberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The resulting root has no parent, so the caller is responsible for adding it to a view
    // hierarchy.
    return (ActivityAddTeamMemberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_team_member, null, false, component);
  }

  public static ActivityAddTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddTeamMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the binding that the library builds over the given view.
    return (ActivityAddTeamMemberBinding)bind(component, view, R.layout.activity_add_team_member);
  }
}
