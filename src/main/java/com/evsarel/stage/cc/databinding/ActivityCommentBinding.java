/*
 * Holds final, typed references to the views of the comment layout and offers static factories
 * that inflate that layout or wrap an existing tree built from it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_comment, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The views cover header cards, a date and time picker made
 * of three spinners, two lists, two location inputs, a comment box and a submit button, all wired
 * up by callers.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evsarel.stage.cc.R;

/**
 * Abstract, so callers depend only on these fields; ActivityCommentBindingImpl fills them by
 * casting slots of its binding array.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, not by position in the layout, so this first field comes from slot
   * 19 while slot 1 holds appbarComentActivity.
   */
  @NonNull
  public final Spinner ampmSpinner;

  @NonNull
  public final AppBarLayout appbarComentActivity;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvCommentUserHeader;

  @NonNull
  public final CardView cvDateComponent;

  @NonNull
  public final CardView cvLocationInputs;

  @NonNull
  public final CardView cvRejectReasonComponent;

  @NonNull
  public final CardView cvScheduleTime;

  @NonNull
  public final CardView cvTeacherCoordinator;

  @NonNull
  public final EditText etEventLocationAddress;

  @NonNull
  public final EditText etLocationName;

  /**
   * hourSpinner, minSpinner and ampmSpinner are separate views, and the binding keeps no selection
   * state, so a chosen time has to be read from each spinner in turn.
   */
  @NonNull
  public final Spinner hourSpinner;

  @NonNull
  public final Spinner minSpinner;

  /**
   * The binding attaches no adapter to either list; whatever fills rvRejectionReasons and
   * rvTeacherCoordinatorComment is set up by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvRejectionReasons;

  @NonNull
  public final RecyclerView rvTeacherCoordinatorComment;

  @NonNull
  public final Toolbar toolbarCoomentActivity;

  @NonNull
  public final TextView tvAddTeacherCoordinator;

  @NonNull
  public final TextView tvAddressComment;

  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvCCNameComment;

  /**
   * Typed as EditText although its name starts with tv, so it takes user input rather than only
   * showing text; it comes from slot 27.
   */
  @NonNull
  public final EditText tvComments;

  @NonNull
  public final TextView tvDateComment;

  @NonNull
  public final TextView tvDateInComment;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInstitutionStateInCommentActivity;

  @NonNull
  public final TextView tvMins;

  @NonNull
  public final TextView tvScheduleTimeInComment;

  @NonNull
  public final TextView tvTCTitile;

  /**
   * Each view is assigned once to a final field, so a binding always refers to the views it was
   * created with; _localFieldCount is handed to the base class, and the subclass passes 0.
   */
  protected ActivityCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Spinner ampmSpinner, AppBarLayout appbarComentActivity, Button btnSubmit,
      CardView cvCommentUserHeader, CardView cvDateComponent, CardView cvLocationInputs,
      CardView cvRejectReasonComponent, CardView cvScheduleTime, CardView cvTeacherCoordinator,
      EditText etEventLocationAddress, EditText etLocationName, Spinner hourSpinner,
      Spinner minSpinner, RecyclerView rvRejectionReasons,
      RecyclerView rvTeacherCoordinatorComment, Toolbar toolbarCoomentActivity,
      TextView tvAddTeacherCoordinator, TextView tvAddressComment, TextView tvAmPm,
      TextView tvCCNameComment, EditText tvComments, TextView tvDateComment,
      TextView tvDateInComment, TextView tvHour, TextView tvInstitutionStateInCommentActivity,
      TextView tvMins, TextView tvScheduleTimeInComment, TextView tvTCTitile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ampmSpinner = ampmSpinner;
    this.appbarComentActivity = appbarComentActivity;
    this.btnSubmit = btnSubmit;
    this.cvCommentUserHeader = cvCommentUserHeader;
    this.cvDateComponent = cvDateComponent;
    this.cvLocationInputs = cvLocationInputs;
    this.cvRejectReasonComponent = cvRejectReasonComponent;
    this.cvScheduleTime = cvScheduleTime;
    this.cvTeacherCoordinator = cvTeacherCoordinator;
    this.etEventLocationAddress = etEventLocationAddress;
    this.etLocationName = etLocationName;
    this.hourSpinner = hourSpinner;
    this.minSpinner = minSpinner;
    this.rvRejectionReasons = rvRejectionReasons;
    this.rvTeacherCoordinatorComment = rvTeacherCoordinatorComment;
    this.toolbarCoomentActivity = toolbarCoomentActivity;
    this.tvAddTeacherCoordinator = tvAddTeacherCoordinator;
    this.tvAddressComment = tvAddressComment;
    this.tvAmPm = tvAmPm;
    this.tvCCNameComment = tvCCNameComment;
    this.tvComments = tvComments;
    this.tvDateComment = tvDateComment;
    this.tvDateInComment = tvDateInComment;
    this.tvHour = tvHour;
    this.tvInstitutionStateInCommentActivity = tvInstitutionStateInCommentActivity;
    this.tvMins = tvMins;
    this.tvScheduleTimeInComment = tvScheduleTimeInComment;
    this.tvTCTitile = tvTCTitile;
  }

  /**
   * A non-null root with attachToRoot false lets the inflater use the parent's layout params
   * without adding the view, while true adds it to root.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for example inflate(inflater) calls
   * inflate(inflater, default component), which calls DataBindingUtil.inflate(inflater, layout,
   * null, false, component).
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated; the activity_comment layout id is passed along so the
   * binding for that layout is chosen.
   */
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
