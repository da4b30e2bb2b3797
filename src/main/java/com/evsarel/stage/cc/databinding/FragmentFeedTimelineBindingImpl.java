/*
 * Builds a FragmentFeedTimelineBinding from an inflated fragment_feed_timeline root and tracks a
 * single dirty flag. mapBindings fills a five-slot array: slots 1 to 4 come from the ids in
 * sViewsWithIds, and slot 0 holds the root FrameLayout. The private constructor casts each slot
 * into the superclass field of the matching name. There are no variables or observed fields, so
 * executeBindings only clears the flag that invalidateAll set.
 */
package com.evsarel.stage.cc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public class FragmentFeedTimelineBindingImpl extends FragmentFeedTimelineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvFeedAdded, 1);
    sViewsWithIds.put(R.id.tvNoActivity, 2);
    sViewsWithIds.put(R.id.pullFeedTimelineToRefresh, 3);
    sViewsWithIds.put(R.id.rvFeed, 4);
  }

  public FragmentFeedTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the highest listed index is 4, plus slot 0 for the root.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentFeedTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; for example rvFeed reads bindings[4] because R.id.rvFeed was put at 4.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    // Clears the root's plain tag before setRootTag stores this binding on the root.
    this.flFeedFrag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; it replaces the all-ones start value during construction.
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

  /**
   * Returns true for any id and keeps no value.
   */
  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock shared with invalidateAll.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
