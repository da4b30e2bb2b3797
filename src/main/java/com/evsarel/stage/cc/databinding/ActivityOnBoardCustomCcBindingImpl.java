/*
 * Fills the fields of the abstract parent from an inflated activity_on_board_custom_cc tree. One
 * pass over the tree drops each view into a fixed slot of an array, using the id table below, and
 * the private constructor casts each slot to its view type. The local field count is 0, so no
 * observable fields are tracked. The dirty-flag methods only record and clear a pending-rebind
 * bit, and executeBindings changes no view.
 */
package com.evsarel.stage.cc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsarel.stage.cc.R;

public class ActivityOnBoardCustomCcBindingImpl extends ActivityOnBoardCustomCcBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array, with slot 0 left for the root
    // RelativeLayout. For example, R.id.etEmailOnBoardCustomCc goes to slot 8 and reaches the
    // etEmailOnBoardCustomCc field as bindings[8].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbarOnBoardCustomCc, 1);
    sViewsWithIds.put(R.id.toolbarOnBoardCustomCc, 2);
    sViewsWithIds.put(R.id.tilMobileNumberOnBoardCustomCc, 3);
    sViewsWithIds.put(R.id.etMobileNumberOnBoardCustomCc, 4);
    sViewsWithIds.put(R.id.tilNameOnBoardCustomCc, 5);
    sViewsWithIds.put(R.id.etNameOnBoardCustomCc, 6);
    sViewsWithIds.put(R.id.tilEmailOnBoardCustomCc, 7);
    sViewsWithIds.put(R.id.etEmailOnBoardCustomCc, 8);
    sViewsWithIds.put(R.id.btnAddCustomCC, 9);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityOnBoardCustomCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 10 is the nine id'd views plus the root. It must stay one above the highest
    // slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityOnBoardCustomCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so it can be looked up from that view
    // later.
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, so a first bind is scheduled even though
    // nothing has changed yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with just bit 0. hasPendingBindings reports true
        // until executeBindings resets the flags to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Reads and zeroes the flags under the same lock as invalidateAll. After this,
    // hasPendingBindings returns false until the next invalidate.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change notification is reported as unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
