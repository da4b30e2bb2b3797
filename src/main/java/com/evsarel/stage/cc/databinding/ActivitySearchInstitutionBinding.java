/*
 * Exposes the views of the institution search layout as typed, non-null fields: a search text
 * field, a result list and a button. Callers inflate the layout through an inflate overload or
 * wrap an existing view through bind. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its fuller counterpart, which does the actual work
 * through DataBindingUtil or the inherited bind.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public abstract class ActivitySearchInstitutionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddSchoolInfo;

  @NonNull
  public final EditText etInstitutionSearch;

  @NonNull
  public final ListView lvInstitutionSearchFilterList;

  /**
   * Called by the concrete subclass with the three views it found; the final fields then hold them
   * for the binding's life.
   */
  protected ActivitySearchInstitutionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAddSchoolInfo, EditText etInstitutionSearch,
      ListView lvInstitutionSearchFilterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSchoolInfo = btnAddSchoolInfo;
    this.etInstitutionSearch = etInstitutionSearch;
    this.lvInstitutionSearchFilterList = lvInstitutionSearchFilterList;
  }

  @NonNull
  public static ActivitySearchInstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and leaves root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchInstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new tree is added to root. With false, root lends only layout
    // parameters. With root null, neither occurs.
    return (ActivitySearchInstitutionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_institution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so adding the returned root view to a container is left to the caller.
    return (ActivitySearchInstitutionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_institution, null, false, component);
  }

  public static ActivitySearchInstitutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchInstitutionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding over a view already inflated from this layout rather than inflating a new
    // one.
    return (ActivitySearchInstitutionBinding)bind(component, view, R.layout.activity_search_institution);
  }
}
