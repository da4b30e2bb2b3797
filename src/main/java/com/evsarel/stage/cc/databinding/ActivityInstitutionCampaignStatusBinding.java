/*
 * Exposes the views of the institution campaign status layout as typed, non-null fields. These are
 * a coordinator root, a history container, several text views for an institution's name, address,
 * status, state change date and related text, and two container layouts. Instances come from
 * inflating the layout through an inflate overload, or from attaching to an existing view through
 * bind. Each overload that omits a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent(), so every shortcut ends in a call with an explicit
 * component.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public abstract class ActivityInstitutionCampaignStatusBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clInstStateHistory;

  @NonNull
  public final LinearLayout llInstHistory;

  @NonNull
  public final RelativeLayout rlStatusChangeInStatus;

  /**
   * Typed as LinearLayout despite the rl prefix, so only LinearLayout APIs apply to it without a
   * cast.
   */
  @NonNull
  public final LinearLayout rlTeacherCoordinators;

  @NonNull
  public final TextView tvCCNameInStatus;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvInstitutionAddressStatus;

  @NonNull
  public final TextView tvInstitutionNameStatus;

  @NonNull
  public final TextView tvInstitutionStateChangeDateStatus;

  @NonNull
  public final TextView tvInstitutionStatusInStatus;

  @NonNull
  public final TextView tvLocationText;

  /**
   * Receives eleven views in the parameter order shown from the concrete subclass; because the
   * fields are final, they cannot be swapped later.
   */
  protected ActivityInstitutionCampaignStatusBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CoordinatorLayout clInstStateHistory,
      LinearLayout llInstHistory, RelativeLayout rlStatusChangeInStatus,
      LinearLayout rlTeacherCoordinators, TextView tvCCNameInStatus, TextView tvCommentText,
      TextView tvInstitutionAddressStatus, TextView tvInstitutionNameStatus,
      TextView tvInstitutionStateChangeDateStatus, TextView tvInstitutionStatusInStatus,
      TextView tvLocationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInstStateHistory = clInstStateHistory;
    this.llInstHistory = llInstHistory;
    this.rlStatusChangeInStatus = rlStatusChangeInStatus;
    this.rlTeacherCoordinators = rlTeacherCoordinators;
    this.tvCCNameInStatus = tvCCNameInStatus;
    this.tvCommentText = tvCommentText;
    this.tvInstitutionAddressStatus = tvInstitutionAddressStatus;
    this.tvInstitutionNameStatus = tvInstitutionNameStatus;
    this.tvInstitutionStateChangeDateStatus = tvInstitutionStateChangeDateStatus;
    this.tvInstitutionStatusInStatus = tvInstitutionStatusInStatus;
    this.tvLocationText = tvLocationText;
  }

  @NonNull
  public static ActivityInstitutionCampaignStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the four-argument form defines how root and attachToRoot behave.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstitutionCampaignStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters. With root null, neither applies.
    return (ActivityInstitutionCampaignStatusBinding) DataBindingUtil.inflate(inflater, R.layout.activity_institution_campaign_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstitutionCampaignStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstitutionCampaignStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root view has no container layout parameters until
    // the caller adds it somewhere.
    return (ActivityInstitutionCampaignStatusBinding) DataBindingUtil.inflate(inflater, R.layout.activity_institution_campaign_status, null, false, component);
  }

  public static ActivityInstitutionCampaignStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInstitutionCampaignStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from this layout rather than creating a new tree.
    return (ActivityInstitutionCampaignStatusBinding)bind(component, view, R.layout.activity_institution_campaign_status);
  }
}
