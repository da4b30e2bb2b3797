/*
 * Gives typed access to the single TextView of the fragment_campaign_agreement layout and creates
 * bindings for that layout through static factories. Inflate overloads end in
 * DataBindingUtil.inflate with R.layout.fragment_campaign_agreement, and bind overloads wrap an
 * existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public abstract class FragmentCampaignAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCampaignAgreement;

  /**
   * Only a subclass calls this. The TextView is stored as given and never reassigned.
   */
  protected FragmentCampaignAgreementBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvCampaignAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCampaignAgreement = tvCampaignAgreement;
  }

  /**
   * With attachToRoot true, the views are also added to root. root may be null.
   */
  @NonNull
  public static FragmentCampaignAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCampaignAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentCampaignAgreementBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_campaign_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and not attached, so the returned tree stands alone.
   */
  @NonNull
  public static FragmentCampaignAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentCampaignAgreementBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_campaign_agreement, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static FragmentCampaignAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's static bind for this layout id.
   */
  public static FragmentCampaignAgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentCampaignAgreementBinding)bind(component, view, R.layout.fragment_campaign_agreement);
  }
}
