/*
 * Maps the inflated activity_participants_feedback tree into the fields of its abstract parent.
 * One pass over the tree fills a 16-slot array, with slot 0 holding the root RelativeLayout and
 * slots 1 to 15 holding the views listed in the id table. The private constructor then casts each
 * slot to its view type. A local field count of 0 means no observable fields are watched. The
 * dirty flag therefore only marks that a first bind is pending, and executeBindings clears it
 * without touching any view.
 */
package com.evsarel.stage.cc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsarel.stage.cc.R;

public class ActivityParticipantsFeedbackBindingImpl extends ActivityParticipantsFeedbackBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The slot numbers here, not the field order, decide which array cell each view lands in. For
    // example, etTotalStudentCount is slot 14 and is passed third to the parent constructor, as
    // bindings[14].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbarDataEntry, 1);
    sViewsWithIds.put(R.id.toolbarDataEntry, 2);
    sViewsWithIds.put(R.id.tvAddParticipantData, 3);
    sViewsWithIds.put(R.id.tvTotalReachedData, 4);
    sViewsWithIds.put(R.id.tvGenericErrorMsg, 5);
    sViewsWithIds.put(R.id.rlIsParentAllowedWrapper, 6);
    sViewsWithIds.put(R.id.llIsParentDataAllowed, 7);
    sViewsWithIds.put(R.id.etTotalParentsCount, 8);
    sViewsWithIds.put(R.id.rlIsTeachersAllowedWrapper, 9);
    sViewsWithIds.put(R.id.llIsTeacherDataAllowed, 10);
    sViewsWithIds.put(R.id.etTotalTeachersCount, 11);
    sViewsWithIds.put(R.id.rlIsStudentAllowedWrapper, 12);
    sViewsWithIds.put(R.id.llIsStudentDataAllowed, 13);
    sViewsWithIds.put(R.id.etTotalStudentCount, 14);
    sViewsWithIds.put(R.id.rvClassWiseStudentDataCollection, 15);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityParticipantsFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 16 is one more than the highest slot, 15, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityParticipantsFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // A ClassCastException here would mean the root of the layout is not a RelativeLayout.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0 and asks for a rebind, so hasPendingBindings stays true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Stores nothing and returns true for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Swaps the flags to 0 under the same lock as invalidateAll, which is all a bind does here.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
