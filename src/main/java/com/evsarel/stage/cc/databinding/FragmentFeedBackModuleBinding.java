/*
 * Holds direct references to the views of the fragment_feed_back_module layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every public
 * field is final and assigned once in the protected constructor, so a subclass such as
 * FragmentFeedBackModuleBindingImpl has to locate all thirty-seven views before the object exists.
 * The inflate and bind overloads without a DataBindingComponent fetch the default one from
 * DataBindingUtil and forward to the overload that takes it. That overload hands
 * R.layout.fragment_feed_back_module to DataBindingUtil or to ViewDataBinding.bind and casts the
 * result back to this type.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evsarel.stage.cc.R;

public abstract class FragmentFeedBackModuleBinding extends ViewDataBinding {
  /**
   * Each field below holds the view whose layout id has the same name, as the slot table in
   * FragmentFeedBackModuleBindingImpl shows; none is reassigned after construction.
   */
  @NonNull
  public final ImageButton btnCopyToClipBoard;

  @NonNull
  public final CardView cvFeedbackNotConfigured;

  @NonNull
  public final CardView cvGoogleFormCustomCC;

  @NonNull
  public final CardView cvLocationBar;

  @NonNull
  public final CardView cvMediaBar;

  @NonNull
  public final CardView cvMediaRules;

  @NonNull
  public final CardView cvOnBoardCustomCC;

  @NonNull
  public final CardView cvParticipantsBar;

  @NonNull
  public final CardView cvTestimonials;

  @NonNull
  public final CardView cvVideoBar;

  @NonNull
  public final CardView cvWinnerBar;

  @NonNull
  public final CardView cvWinnerNotConfigured;

  @NonNull
  public final ImageButton ibPhotoNavigator;

  @NonNull
  public final ImageButton ibTestimonial;

  @NonNull
  public final ImageButton ibVideoNavigator;

  /**
   * The pull-to-refresh container; nothing in this class sets its listener or refreshing state, so
   * callers do that after inflation.
   */
  @NonNull
  public final SwipeRefreshLayout pullFeedbackModuleFragment;

  /**
   * Root view of the layout; in FragmentFeedBackModuleBindingImpl it comes from slot 0, the one
   * slot that sViewsWithIds does not list.
   */
  @NonNull
  public final RelativeLayout rlFeedbackFragment;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvFeedBackNotConfigured;

  @NonNull
  public final TextView tvGoogleFormLink;

  @NonNull
  public final TextView tvGoogleFormLinkTitle;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvMediaRules;

  @NonNull
  public final TextView tvMediaRulesTitle;

  @NonNull
  public final TextView tvMediaTitle;

  @NonNull
  public final TextView tvNoFeedbackAttached;

  @NonNull
  public final TextView tvOnBoardCustomCCTitle;

  @NonNull
  public final TextView tvParticipantNumber;

  @NonNull
  public final TextView tvParticipantTitle;

  @NonNull
  public final TextView tvTestimonialCount;

  @NonNull
  public final TextView tvTestimonialTitile;

  @NonNull
  public final TextView tvTotalPhotoCount;

  @NonNull
  public final TextView tvTotalVideoCount;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWinnerCount;

  @NonNull
  public final TextView tvWinnerNotConfigured;

  @NonNull
  public final TextView tvWinnerTitle;

  /**
   * Passes the component, the root and the count of observed local fields straight to
   * ViewDataBinding, then stores each view by position. Many parameters share a type (eleven
   * CardViews, twenty TextViews), so a subclass that swaps two of them still compiles but leaves
   * each field pointing at the other view.
   */
  protected FragmentFeedBackModuleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCopyToClipBoard, CardView cvFeedbackNotConfigured,
      CardView cvGoogleFormCustomCC, CardView cvLocationBar, CardView cvMediaBar,
      CardView cvMediaRules, CardView cvOnBoardCustomCC, CardView cvParticipantsBar,
      CardView cvTestimonials, CardView cvVideoBar, CardView cvWinnerBar,
      CardView cvWinnerNotConfigured, ImageButton ibPhotoNavigator, ImageButton ibTestimonial,
      ImageButton ibVideoNavigator, SwipeRefreshLayout pullFeedbackModuleFragment,
      RelativeLayout rlFeedbackFragment, TextView tvCurrentLocation,
      TextView tvFeedBackNotConfigured, TextView tvGoogleFormLink, TextView tvGoogleFormLinkTitle,
      TextView tvLocationTitle, TextView tvMediaRules, TextView tvMediaRulesTitle,
      TextView tvMediaTitle, TextView tvNoFeedbackAttached, TextView tvOnBoardCustomCCTitle,
      TextView tvParticipantNumber, TextView tvParticipantTitle, TextView tvTestimonialCount,
      TextView tvTestimonialTitile, TextView tvTotalPhotoCount, TextView tvTotalVideoCount,
      TextView tvVideoTitle, TextView tvWinnerCount, TextView tvWinnerNotConfigured,
      TextView tvWinnerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyToClipBoard = btnCopyToClipBoard;
    this.cvFeedbackNotConfigured = cvFeedbackNotConfigured;
    this.cvGoogleFormCustomCC = cvGoogleFormCustomCC;
    this.cvLocationBar = cvLocationBar;
    this.cvMediaBar = cvMediaBar;
    this.cvMediaRules = cvMediaRules;
    this.cvOnBoardCustomCC = cvOnBoardCustomCC;
    this.cvParticipantsBar = cvParticipantsBar;
    this.cvTestimonials = cvTestimonials;
    this.cvVideoBar = cvVideoBar;
    this.cvWinnerBar = cvWinnerBar;
    this.cvWinnerNotConfigured = cvWinnerNotConfigured;
    this.ibPhotoNavigator = ibPhotoNavigator;
    this.ibTestimonial = ibTestimonial;
    this.ibVideoNavigator = ibVideoNavigator;
    this.pullFeedbackModuleFragment = pullFeedbackModuleFragment;
    this.rlFeedbackFragment = rlFeedbackFragment;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvFeedBackNotConfigured = tvFeedBackNotConfigured;
    this.tvGoogleFormLink = tvGoogleFormLink;
    this.tvGoogleFormLinkTitle = tvGoogleFormLinkTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMediaRules = tvMediaRules;
    this.tvMediaRulesTitle = tvMediaRulesTitle;
    this.tvMediaTitle = tvMediaTitle;
    this.tvNoFeedbackAttached = tvNoFeedbackAttached;
    this.tvOnBoardCustomCCTitle = tvOnBoardCustomCCTitle;
    this.tvParticipantNumber = tvParticipantNumber;
    this.tvParticipantTitle = tvParticipantTitle;
    this.tvTestimonialCount = tvTestimonialCount;
    this.tvTestimonialTitile = tvTestimonialTitile;
    this.tvTotalPhotoCount = tvTotalPhotoCount;
    this.tvTotalVideoCount = tvTotalVideoCount;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWinnerCount = tvWinnerCount;
    this.tvWinnerNotConfigured = tvWinnerNotConfigured;
    this.tvWinnerTitle = tvWinnerTitle;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root; with a
   * null root LayoutInflater ignores attachToRoot and applies no parent layout parameters.
   */
  @NonNull
  public static FragmentFeedBackModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here, and this layout id is what tells
   * DataBindingUtil which layout to inflate and bind.
   */
  @NonNull
  public static FragmentFeedBackModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentFeedBackModuleBinding)DataBindingUtil.<FragmentFeedBackModuleBinding>inflate(inflater, R.layout.fragment_feed_back_module, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root carries no container layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentFeedBackModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with a caller-chosen component; it passes a null root and
   * false, so the layout is never attached here.
   */
  @NonNull
  public static FragmentFeedBackModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentFeedBackModuleBinding)DataBindingUtil.<FragmentFeedBackModuleBinding>inflate(inflater, R.layout.fragment_feed_back_module, null, false, bindingComponent);
  }

  /**
   * For a root view already inflated from fragment_feed_back_module; uses the default component.
   */
  public static FragmentFeedBackModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and the given component, then casts to
   * this type.
   */
  public static FragmentFeedBackModuleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentFeedBackModuleBinding)bind(bindingComponent, view, R.layout.fragment_feed_back_module);
  }
}
