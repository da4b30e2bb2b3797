/*
 * Gives typed, final access to eleven views of the activity__winners_feedback layout: six
 * TextInputEditText fields, three TextInputLayout views, a Button and a Toolbar. Only name, mobile
 * number and email have a TextInputLayout field here; parent name, score and rank have only their
 * edit text. The static inflate and bind overloads all target R.layout.activity__winners_feedback.
 * Those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

/**
 * View references for the activity__winners_feedback layout: the winner's name, mobile number, email, parent name, score and rank, and Submit.
 */
public abstract class ActivityWinnersFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmitWinner;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etWinnerEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etWinnerMobileNum;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etWinnerName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etWinnerParentName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etWinnerRank;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etWinnerScore;

  /**
   * Set from slot 6 of the subclass's mapped array; etWinnerEmail comes from slot 7.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilWinnerEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilWinnerMobileNum;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilWinnerName;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarWinnersFeedback;

  /**
   * The eleven views arrive in field-name order, which differs from slot order in the subclass.
   * For example, btnSubmitWinner is slot 11, etWinnerEmail slot 7 and toolbarWinnersFeedback slot
   * 1. Adding a view means changing this list, the fields and the subclass call together.
   */
  protected ActivityWinnersFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btnSubmitWinner, com.google.android.material.textfield.TextInputEditText etWinnerEmail, com.google.android.material.textfield.TextInputEditText etWinnerMobileNum, com.google.android.material.textfield.TextInputEditText etWinnerName, com.google.android.material.textfield.TextInputEditText etWinnerParentName, com.google.android.material.textfield.TextInputEditText etWinnerRank, com.google.android.material.textfield.TextInputEditText etWinnerScore, com.google.android.material.textfield.TextInputLayout tilWinnerEmail, com.google.android.material.textfield.TextInputLayout tilWinnerMobileNum, com.google.android.material.textfield.TextInputLayout tilWinnerName, androidx.appcompat.widget.Toolbar toolbarWinnersFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitWinner = btnSubmitWinner;
    this.etWinnerEmail = etWinnerEmail;
    this.etWinnerMobileNum = etWinnerMobileNum;
    this.etWinnerName = etWinnerName;
    this.etWinnerParentName = etWinnerParentName;
    this.etWinnerRank = etWinnerRank;
    this.etWinnerScore = etWinnerScore;
    this.tilWinnerEmail = tilWinnerEmail;
    this.tilWinnerMobileNum = tilWinnerMobileNum;
    this.tilWinnerName = tilWinnerName;
    this.toolbarWinnersFeedback = toolbarWinnersFeedback;
  }

  /**
   * With attachToRoot true, the views are also added to root. root may be null.
   */
  @NonNull
  public static ActivityWinnersFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflate path: casts DataBindingUtil's result for this layout. A null component is
   * allowed.
   */
  @NonNull
  public static ActivityWinnersFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityWinnersFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity__winners_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinnersFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the tree is returned detached.
   */
  @NonNull
  public static ActivityWinnersFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityWinnersFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity__winners_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityWinnersFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with the layout id and casts the result.
   */
  public static ActivityWinnersFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityWinnersFeedbackBinding)bind(component, view, R.layout.activity__winners_feedback);
  }
}
