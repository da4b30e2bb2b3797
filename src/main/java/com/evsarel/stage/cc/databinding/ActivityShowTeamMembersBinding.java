/*
 * Gives typed, final access to three views of the activity_show_team_members layout (a
 * CoordinatorLayout, a floating action button and a toolbar) and creates bindings for that layout.
 * Each inflate overload ends in DataBindingUtil.inflate with the layout id, and each bind overload
 * wraps a view that is already inflated. Overloads without a component use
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evsarel.stage.cc.R;

public abstract class ActivityShowTeamMembersBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clShowTeam;

  @NonNull
  public final FloatingActionButton fabAddTeamMember;

  @NonNull
  public final Toolbar toolbarShowTeamMember;

  /**
   * Only a subclass can call this. It forwards the local field count to ViewDataBinding and stores
   * the three views as given.
   */
  protected ActivityShowTeamMembersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clShowTeam, FloatingActionButton fabAddTeamMember,
      Toolbar toolbarShowTeamMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShowTeam = clShowTeam;
    this.fabAddTeamMember = fabAddTeamMember;
    this.toolbarShowTeamMember = toolbarShowTeamMember;
  }

  /**
   * With attachToRoot true, the inflated views are also added to root. root may be null.
   */
  @NonNull
  public static ActivityShowTeamMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowTeamMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityShowTeamMembersBinding) DataBindingUtil.inflate(inflater, R.layout.activity_show_team_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the tree comes back detached from any parent.
   */
  @NonNull
  public static ActivityShowTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityShowTeamMembersBinding) DataBindingUtil.inflate(inflater, R.layout.activity_show_team_members, null, false, component);
  }

  public static ActivityShowTeamMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShowTeamMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind with this layout id and casts the result.
    return (ActivityShowTeamMembersBinding)bind(component, view, R.layout.activity_show_team_members);
  }
}
