/*
 * Gives typed, final access to ten views of the activity_submit_school_info form (eight EditText
 * fields, a submit Button and a Toolbar) and creates bindings for that layout. The static inflate
 * and bind overloads all resolve to R.layout.activity_submit_school_info. Those without a
 * component use the default component from DataBindingUtil. The root view has no field here; the
 * subclass keeps it privately.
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

public abstract class ActivitySubmitSchoolInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitSchoolInfo;

  @NonNull
  public final EditText etPrincipalName;

  @NonNull
  public final EditText etSchoolAddress;

  @NonNull
  public final EditText etSchoolBranch;

  @NonNull
  public final EditText etSchoolContactNumber;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final EditText etSchoolPinCode;

  @NonNull
  public final EditText etSchoolStrength;

  @NonNull
  public final EditText etSchoolSyllabus;

  @NonNull
  public final Toolbar toolbarSubmitSchoolInfo;

  /**
   * The ten view arguments arrive in alphabetical order by field name, not in slot order. The
   * subclass picks each one out of its mapped array by slot, so the two lists must stay matched
   * whenever a view is added or removed.
   */
  protected ActivitySubmitSchoolInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button btnSubmitSchoolInfo,
      EditText etPrincipalName,
      EditText etSchoolAddress,
      EditText etSchoolBranch,
      EditText etSchoolContactNumber,
      EditText etSchoolName,
      EditText etSchoolPinCode,
      EditText etSchoolStrength,
      EditText etSchoolSyllabus,
      Toolbar toolbarSubmitSchoolInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitSchoolInfo = btnSubmitSchoolInfo;
    this.etPrincipalName = etPrincipalName;
    this.etSchoolAddress = etSchoolAddress;
    this.etSchoolBranch = etSchoolBranch;
    this.etSchoolContactNumber = etSchoolContactNumber;
    this.etSchoolName = etSchoolName;
    this.etSchoolPinCode = etSchoolPinCode;
    this.etSchoolStrength = etSchoolStrength;
    this.etSchoolSyllabus = etSchoolSyllabus;
    this.toolbarSubmitSchoolInfo = toolbarSubmitSchoolInfo;
  }

  /**
   * Inflates under root, which may be null. With attachToRoot true, the new views are also added
   * to root.
   */
  @NonNull
  public static ActivitySubmitSchoolInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitSchoolInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivitySubmitSchoolInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_submit_school_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: there is no parent and attachToRoot is false.
   */
  @NonNull
  public static ActivitySubmitSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivitySubmitSchoolInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_submit_school_info, null, false, component);
  }

  /**
   * For a view already inflated from this layout. Uses the default component.
   */
  public static ActivitySubmitSchoolInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
   * type.
   */
  public static ActivitySubmitSchoolInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivitySubmitSchoolInfoBinding)bind(component, view, R.layout.activity_submit_school_info);
  }
}
