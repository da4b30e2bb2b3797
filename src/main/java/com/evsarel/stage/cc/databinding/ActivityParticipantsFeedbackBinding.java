/*
 * Exposes typed, non-null references to the fifteen id-bearing views of the
 * activity_participants_feedback layout. These are an app bar and toolbar, three text views, a
 * RecyclerView, and three groups for parents, teachers and students, each made of a RelativeLayout
 * wrapper, a LinearLayout and an EditText count box. Screen code reaches these views through the
 * fields instead of calling findViewById. Static inflate overloads create the tree from the layout
 * and return the binding, while bind overloads attach a binding to a tree that is already
 * inflated. Overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), and the constructor only stores the views in the order
 * the subclass supplies them.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evsarel.stage.cc.R;

public abstract class ActivityParticipantsFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarDataEntry;

  @NonNull
  public final EditText etTotalParentsCount;

  @NonNull
  public final EditText etTotalStudentCount;

  @NonNull
  public final EditText etTotalTeachersCount;

  /**
   * The ll and rl fields come in parent, student and teacher variants. In the mapping, each rl
   * wrapper, its ll and its count EditText take consecutive slots: for example
   * rlIsParentAllowedWrapper is 6, llIsParentDataAllowed is 7 and etTotalParentsCount is 8.
   */
  @NonNull
  public final LinearLayout llIsParentDataAllowed;

  @NonNull
  public final LinearLayout llIsStudentDataAllowed;

  @NonNull
  public final LinearLayout llIsTeacherDataAllowed;

  @NonNull
  public final RelativeLayout rlIsParentAllowedWrapper;

  @NonNull
  public final RelativeLayout rlIsStudentAllowedWrapper;

  @NonNull
  public final RelativeLayout rlIsTeachersAllowedWrapper;

  @NonNull
  public final RecyclerView rvClassWiseStudentDataCollection;

  @NonNull
  public final Toolbar toolbarDataEntry;

  @NonNull
  public final TextView tvAddParticipantData;

  @NonNull
  public final TextView tvGenericErrorMsg;

  @NonNull
  public final TextView tvTotalReachedData;

  /**
   * The fifteen views after _localFieldCount follow the field names in alphabetical order. Three
   * EditText and three LinearLayout parameters sit side by side, so a reordering would still
   * compile while wiring, say, the student count box into etTotalParentsCount.
   */
  protected ActivityParticipantsFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarDataEntry, EditText etTotalParentsCount,
      EditText etTotalStudentCount, EditText etTotalTeachersCount, LinearLayout llIsParentDataAllowed,
      LinearLayout llIsStudentDataAllowed, LinearLayout llIsTeacherDataAllowed,
      RelativeLayout rlIsParentAllowedWrapper, RelativeLayout rlIsStudentAllowedWrapper,
      RelativeLayout rlIsTeachersAllowedWrapper, RecyclerView rvClassWiseStudentDataCollection,
      Toolbar toolbarDataEntry, TextView tvAddParticipantData, TextView tvGenericErrorMsg,
      TextView tvTotalReachedData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarDataEntry = appbarDataEntry;
    this.etTotalParentsCount = etTotalParentsCount;
    this.etTotalStudentCount = etTotalStudentCount;
    this.etTotalTeachersCount = etTotalTeachersCount;
    this.llIsParentDataAllowed = llIsParentDataAllowed;
    this.llIsStudentDataAllowed = llIsStudentDataAllowed;
    this.llIsTeacherDataAllowed = llIsTeacherDataAllowed;
    this.rlIsParentAllowedWrapper = rlIsParentAllowedWrapper;
    this.rlIsStudentAllowedWrapper = rlIsStudentAllowedWrapper;
    this.rlIsTeachersAllowedWrapper = rlIsTeachersAllowedWrapper;
    this.rvClassWiseStudentDataCollection = rvClassWiseStudentDataCollection;
    this.toolbarDataEntry = toolbarDataEntry;
    this.tvAddParticipantData = tvAddParticipantData;
    this.tvGenericErrorMsg = tvGenericErrorMsg;
    this.tvTotalReachedData = tvTotalReachedData;
  }

  @NonNull
  public static ActivityParticipantsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root is used only for
   * the top view's layout parameters.
   */
  @NonNull
  public static ActivityParticipantsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityParticipantsFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_participants_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParticipantsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the tree detached for the caller to
   * add.
   */
  @NonNull
  public static ActivityParticipantsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityParticipantsFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_participants_feedback, null, false, component);
  }

  public static ActivityParticipantsFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_participants_feedback. The base bind resolves the
   * binding by that layout id, and the cast narrows it to this type.
   */
  public static ActivityParticipantsFeedbackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityParticipantsFeedbackBinding)bind(component, view, R.layout.activity_participants_feedback);
  }
}
