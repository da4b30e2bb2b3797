/*
 * Holds typed references to the add button, the name, email and mobile-number fields, and the
 * close image of the activity_add_teacher_coordinator layout. Its static factories either inflate
 * that layout through DataBindingUtil.inflate or wrap a view already inflated from it. Factories
 * without a component fall back to DataBindingUtil.getDefaultComponent(). Factories without a
 * parent pass null and false, so the returned view is not attached to anything.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public abstract class ActivityAddTeacherCoordinatorBinding extends ViewDataBinding {
  /**
   * The five view fields are final and assigned only in the constructor, so they always refer to
   * the views of the tree this binding was built over.
   */
  @NonNull
  public final Button btnTeacherAdd;

  @NonNull
  public final EditText etTeacherCoordinatorName;

  @NonNull
  public final EditText etTeacherEmail;

  @NonNull
  public final EditText etTeacherMobileNum;

  @NonNull
  public final ImageView ivCloseAddTeacher;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Views are passed in field
   * order.
   */
  protected ActivityAddTeacherCoordinatorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnTeacherAdd, EditText etTeacherCoordinatorName,
      EditText etTeacherEmail, EditText etTeacherMobileNum, ImageView ivCloseAddTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTeacherAdd = btnTeacherAdd;
    this.etTeacherCoordinatorName = etTeacherCoordinatorName;
    this.etTeacherEmail = etTeacherEmail;
    this.etTeacherMobileNum = etTeacherMobileNum;
    this.ivCloseAddTeacher = ivCloseAddTeacher;
  }

  @NonNull
  public static ActivityAddTeacherCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTeacherCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Casting is valid only if DataBindingUtil returns a binding of this class for this layout id.
    return (ActivityAddTeacherCoordinatorBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_teacher_coordinator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTeacherCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTeacherCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return (ActivityAddTeacherCoordinatorBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_teacher_coordinator, null, false, component);
  }

  public static ActivityAddTeacherCoordinatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddTeacherCoordinatorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Supplies the layout id so the library builds this binding over an existing view.
    return (ActivityAddTeacherCoordinatorBinding)bind(component, view, R.layout.activity_add_teacher_coordinator);
  }
}
