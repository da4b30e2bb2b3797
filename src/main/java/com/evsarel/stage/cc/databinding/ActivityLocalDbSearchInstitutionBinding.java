/*
 * Exposes a search text field and a result list from the local institution search layout as typed,
 * non-null fields. Callers either inflate the layout through an inflate overload or attach to an
 * existing view through bind. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its counterpart.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public abstract class ActivityLocalDbSearchInstitutionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLocalInstSearch;

  @NonNull
  public final ListView lvLocalInstSearchFilterList;

  /**
   * Subclasses pass the two views they found in the tree; the final fields hold them for the
   * binding's life.
   */
  protected ActivityLocalDbSearchInstitutionBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, EditText etLocalInstSearch,
      ListView lvLocalInstSearchFilterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLocalInstSearch = etLocalInstSearch;
    this.lvLocalInstSearchFilterList = lvLocalInstSearchFilterList;
  }

  @NonNull
  public static ActivityLocalDbSearchInstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot unchanged and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocalDbSearchInstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new tree to root. False uses root only for layout parameters. A
    // null root skips both.
    return (ActivityLocalDbSearchInstitutionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_local_db_search_institution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalDbSearchInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocalDbSearchInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so attaching the returned root view is left to the caller.
    return (ActivityLocalDbSearchInstitutionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_local_db_search_institution, null, false, component);
  }

  public static ActivityLocalDbSearchInstitutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocalDbSearchInstitutionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding over a view already inflated from this layout; nothing new is inflated.
    return (ActivityLocalDbSearchInstitutionBinding)bind(component, view, R.layout.activity_local_db_search_institution);
  }
}
