/*
 * Finds the views of the fragment_feed_back_module layout inside an inflated root, builds a
 * FragmentFeedBackModuleBinding from them and keeps the dirty-flag bookkeeping that
 * ViewDataBinding expects. The public constructor has ViewDataBinding.mapBindings walk the tree
 * from root and fill an array in which each view's slot comes from sViewsWithIds. The private
 * constructor then casts those slots into the superclass fields, stores the binding on the root
 * and schedules a rebind. No variables or observed fields exist here, so setVariable,
 * onFieldChange and executeBindings do no binding work, and only mDirtyFlags changes between
 * calls.
 */
package com.evsarel.stage.cc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public class FragmentFeedBackModuleBindingImpl extends FragmentFeedBackModuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each layout view id to its slot in the array that mapBindings fills, using slots 1 to 36;
   * slot 0 is not listed and holds the root, which the private constructor reads as
   * rlFeedbackFragment.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvNoFeedbackAttached, 1);
    sViewsWithIds.put(R.id.pullFeedbackModuleFragment, 2);
    sViewsWithIds.put(R.id.cvLocationBar, 3);
    sViewsWithIds.put(R.id.tvLocationTitle, 4);
    sViewsWithIds.put(R.id.tvCurrentLocation, 5);
    sViewsWithIds.put(R.id.cvMediaRules, 6);
    sViewsWithIds.put(R.id.tvMediaRulesTitle, 7);
    sViewsWithIds.put(R.id.tvMediaRules, 8);
    sViewsWithIds.put(R.id.cvMediaBar, 9);
    sViewsWithIds.put(R.id.tvMediaTitle, 10);
    sViewsWithIds.put(R.id.ibPhotoNavigator, 11);
    sViewsWithIds.put(R.id.tvTotalPhotoCount, 12);
    sViewsWithIds.put(R.id.cvFeedbackNotConfigured, 13);
    sViewsWithIds.put(R.id.tvFeedBackNotConfigured, 14);
    sViewsWithIds.put(R.id.cvVideoBar, 15);
    sViewsWithIds.put(R.id.tvVideoTitle, 16);
    sViewsWithIds.put(R.id.ibVideoNavigator, 17);
    sViewsWithIds.put(R.id.tvTotalVideoCount, 18);
    sViewsWithIds.put(R.id.cvParticipantsBar, 19);
    sViewsWithIds.put(R.id.tvParticipantTitle, 20);
    sViewsWithIds.put(R.id.tvParticipantNumber, 21);
    sViewsWithIds.put(R.id.cvTestimonials, 22);
    sViewsWithIds.put(R.id.tvTestimonialTitile, 23);
    sViewsWithIds.put(R.id.tvTestimonialCount, 24);
    sViewsWithIds.put(R.id.ibTestimonial, 25);
    sViewsWithIds.put(R.id.cvWinnerNotConfigured, 26);
    sViewsWithIds.put(R.id.tvWinnerNotConfigured, 27);
    sViewsWithIds.put(R.id.cvOnBoardCustomCC, 28);
    sViewsWithIds.put(R.id.tvOnBoardCustomCCTitle, 29);
    sViewsWithIds.put(R.id.cvGoogleFormCustomCC, 30);
    sViewsWithIds.put(R.id.tvGoogleFormLinkTitle, 31);
    sViewsWithIds.put(R.id.tvGoogleFormLink, 32);
    sViewsWithIds.put(R.id.btnCopyToClipBoard, 33);
    sViewsWithIds.put(R.id.cvWinnerBar, 34);
    sViewsWithIds.put(R.id.tvWinnerTitle, 35);
    sViewsWithIds.put(R.id.tvWinnerCount, 36);
  }

  public FragmentFeedBackModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 is the array length: the highest slot in sViewsWithIds is 36, so 37 entries cover slots 0
    // through 36. Giving another view an id here needs a new slot and a larger count.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FragmentFeedBackModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields to observe. Each cast reads the slot listed for the id of the same name,
    // in the superclass constructor's order; for example btnCopyToClipBoard comes first and reads
    // bindings[33], because R.id.btnCopyToClipBoard was put at 33.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[33]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[30]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[28]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (androidx.cardview.widget.CardView) bindings[22]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[34]
        , (androidx.cardview.widget.CardView) bindings[26]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageButton) bindings[25]
        , (android.widget.ImageButton) bindings[17]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[35]
    );
    // Clears the root view's plain tag; setRootTag then records this binding on the root so it can
    // be found from the view later.
    this.rlFeedbackFragment.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used. It replaces the all-ones start value, so a constructed
        // binding already holds 1 rather than -1.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; ViewDataBinding decides when executeBindings actually runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending; there are no child bindings to ask as well.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true for any variable id and value and keeps nothing, since this binding has no
   * variable fields.
   */
  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    return true;
  }

  /**
   * No observable fields are registered (local field count 0), so no change notification marks
   * anything dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the same lock as invalidateAll, so a concurrent
    // invalidation is either taken by this pass or left set for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
