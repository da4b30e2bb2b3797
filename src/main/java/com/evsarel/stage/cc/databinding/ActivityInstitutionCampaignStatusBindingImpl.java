/*
 * Concrete binding for the institution campaign status layout. It finds eleven views, passes them
 * to the parent and tracks pending rebinds with a dirty-flag field. Construction runs mapBindings,
 * the parent constructor, root tagging and invalidateAll in that order. invalidateAll's
 * requestRebind leads to executeBindings. Because no variables or observable fields exist,
 * executeBindings only resets the flags.
 */
package com.evsarel.stage.cc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsarel.stage.cc.R;

public class ActivityInstitutionCampaignStatusBindingImpl extends ActivityInstitutionCampaignStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 hold the ids listed here; slot 0 belongs to the root view, which needs no
        // id entry.
        sViewsWithIds.put(R.id.llInstHistory, 1);
        sViewsWithIds.put(R.id.tvInstitutionNameStatus, 2);
        sViewsWithIds.put(R.id.tvInstitutionAddressStatus, 3);
        sViewsWithIds.put(R.id.tvInstitutionStatusInStatus, 4);
        sViewsWithIds.put(R.id.tvInstitutionStateChangeDateStatus, 5);
        sViewsWithIds.put(R.id.tvCCNameInStatus, 6);
        sViewsWithIds.put(R.id.rlTeacherCoordinators, 7);
        sViewsWithIds.put(R.id.tvLocationText, 8);
        sViewsWithIds.put(R.id.tvCommentText, 9);
        sViewsWithIds.put(R.id.rlStatusChangeInStatus, 10);
    }

    public ActivityInstitutionCampaignStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is ten mapped ids plus the root, so every index read in the private
        // constructor falls inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInstitutionCampaignStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, rlStatusChangeInStatus, the
        // third parameter, comes from slot 10, and tvCommentText, the sixth, comes from slot 9.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The root is exposed as clInstStateHistory. Clearing its tag and then calling setRootTag
        // lets this binding be looked up from the root view.
        this.clInstStateHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and requestRebind then schedules
                // executeBindings.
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
        // Keeps no variable; returns true whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered; zero local fields were passed
        // to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the shared lock leaves mDirtyFlags at 0, which makes
            // hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
