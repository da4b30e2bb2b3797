/*
 * Gives typed, final access to eleven views of the fragment_campaign_institutions layout and
 * creates bindings for it. The views are a Button, a FrameLayout, an ImageButton, a LinearLayout,
 * a RecyclerView, five TextViews and a plain View. Static inflate overloads end in
 * DataBindingUtil.inflate with the layout id, and bind overloads wrap a view that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.stage.cc.R;

public abstract class FragmentCampaignInstitutionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddInstitution;

  @NonNull
  public final FrameLayout flCampInsts;

  @NonNull
  public final ImageButton ibInstSearch;

  @NonNull
  public final LinearLayout llHeaderBox;

  @NonNull
  public final RecyclerView rvCCInstitutionList;

  @NonNull
  public final TextView tvCityNameInInsitutionFragmentHeader;

  @NonNull
  public final TextView tvInProgressValue;

  @NonNull
  public final TextView tvReachedCount;

  @NonNull
  public final TextView tvRejectedCount;

  @NonNull
  public final TextView tvTargetValue;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBoxLine;

  /**
   * The eleven views come in field-name order and are stored unchanged. A subclass must pass them
   * in exactly this order: five of them are TextViews, so a swap among those would still compile
   * but put the wrong view in each field.
   */
  protected FragmentCampaignInstitutionsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAddInstitution, FrameLayout flCampInsts,
      ImageButton ibInstSearch, LinearLayout llHeaderBox, RecyclerView rvCCInstitutionList,
      TextView tvCityNameInInsitutionFragmentHeader, TextView tvInProgressValue,
      TextView tvReachedCount, TextView tvRejectedCount, TextView tvTargetValue, View viewBoxLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddInstitution = btnAddInstitution;
    this.flCampInsts = flCampInsts;
    this.ibInstSearch = ibInstSearch;
    this.llHeaderBox = llHeaderBox;
    this.rvCCInstitutionList = rvCCInstitutionList;
    this.tvCityNameInInsitutionFragmentHeader = tvCityNameInInsitutionFragmentHeader;
    this.tvInProgressValue = tvInProgressValue;
    this.tvReachedCount = tvReachedCount;
    this.tvRejectedCount = tvRejectedCount;
    this.tvTargetValue = tvTargetValue;
    this.viewBoxLine = viewBoxLine;
  }

  /**
   * With attachToRoot true, the views are also added to root. root may be null, and the default
   * component is used.
   */
  @NonNull
  public static FragmentCampaignInstitutionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCampaignInstitutionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentCampaignInstitutionsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_campaign_institutions, root, attachToRoot, component);
  }

  /**
   * Shorthand for detached inflation with the default component.
   */
  @NonNull
  public static FragmentCampaignInstitutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the tree comes back unattached.
   */
  @NonNull
  public static FragmentCampaignInstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentCampaignInstitutionsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_campaign_institutions, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentCampaignInstitutionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with this layout id and casts the result.
   */
  public static FragmentCampaignInstitutionsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentCampaignInstitutionsBinding)bind(component, view, R.layout.fragment_campaign_institutions);
  }
}
