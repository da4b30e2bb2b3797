/*
 * Holds typed, non-null references to the nine id-bearing views of the activity_on_board_custom_cc
 * layout: an app bar, a toolbar, three text input layouts with their edit texts, and the add
 * button. Screen code reaches these views through the fields instead of calling findViewById. The
 * static inflate overloads build the view tree from that layout and return the binding, and the
 * bind overloads wrap a view tree that already exists. Each overload without a component passes
 * DataBindingUtil's default component to its sibling. The constructor only stores the views it is
 * handed, so the subclass that maps the tree decides which view lands in which field.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evsarel.stage.cc.R;

public abstract class ActivityOnBoardCustomCcBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarOnBoardCustomCc;

  @NonNull
  public final Button btnAddCustomCC;

  @NonNull
  public final TextInputEditText etEmailOnBoardCustomCc;

  @NonNull
  public final TextInputEditText etMobileNumberOnBoardCustomCc;

  @NonNull
  public final TextInputEditText etNameOnBoardCustomCc;

  @NonNull
  public final TextInputLayout tilEmailOnBoardCustomCc;

  @NonNull
  public final TextInputLayout tilMobileNumberOnBoardCustomCc;

  @NonNull
  public final TextInputLayout tilNameOnBoardCustomCc;

  @NonNull
  public final Toolbar toolbarOnBoardCustomCc;

  /**
   * The parameters after _localFieldCount follow the field names in alphabetical order, not their
   * order in the layout, so each view must be passed in exactly this position. Swapping two
   * TextInputEditText arguments would still compile, but it would wire the email box into the name
   * field.
   */
  protected ActivityOnBoardCustomCcBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarOnBoardCustomCc, Button btnAddCustomCC, TextInputEditText etEmailOnBoardCustomCc,
      TextInputEditText etMobileNumberOnBoardCustomCc, TextInputEditText etNameOnBoardCustomCc,
      TextInputLayout tilEmailOnBoardCustomCc, TextInputLayout tilMobileNumberOnBoardCustomCc,
      TextInputLayout tilNameOnBoardCustomCc, Toolbar toolbarOnBoardCustomCc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarOnBoardCustomCc = appbarOnBoardCustomCc;
    this.btnAddCustomCC = btnAddCustomCC;
    this.etEmailOnBoardCustomCc = etEmailOnBoardCustomCc;
    this.etMobileNumberOnBoardCustomCc = etMobileNumberOnBoardCustomCc;
    this.etNameOnBoardCustomCc = etNameOnBoardCustomCc;
    this.tilEmailOnBoardCustomCc = tilEmailOnBoardCustomCc;
    this.tilMobileNumberOnBoardCustomCc = tilMobileNumberOnBoardCustomCc;
    this.tilNameOnBoardCustomCc = tilNameOnBoardCustomCc;
    this.toolbarOnBoardCustomCc = toolbarOnBoardCustomCc;
  }

  @NonNull
  public static ActivityOnBoardCustomCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters for the top view.
   */
  @NonNull
  public static ActivityOnBoardCustomCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityOnBoardCustomCcBinding) DataBindingUtil.inflate(inflater, R.layout.activity_on_board_custom_cc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardCustomCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree comes back detached and its top-level layout
   * attributes are not resolved against any parent.
   */
  @NonNull
  public static ActivityOnBoardCustomCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityOnBoardCustomCcBinding) DataBindingUtil.inflate(inflater, R.layout.activity_on_board_custom_cc, null, false, component);
  }

  public static ActivityOnBoardCustomCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_on_board_custom_cc. The base bind resolves the binding
   * for that layout id, and the cast narrows it to this type.
   */
  public static ActivityOnBoardCustomCcBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityOnBoardCustomCcBinding)bind(component, view, R.layout.activity_on_board_custom_cc);
  }
}
