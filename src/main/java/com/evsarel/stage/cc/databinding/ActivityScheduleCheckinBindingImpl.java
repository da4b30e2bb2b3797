/*
 * Concrete binding for the schedule check-in layout. It finds twelve views by id plus a
 * CoordinatorLayout root, passes the twelve to the parent constructor and keeps the root
 * privately. Construction order matters: mapBindings fills the array, the parent stores the views,
 * the root's tag is cleared and replaced with this binding by setRootTag, and invalidateAll marks
 * the binding dirty and requests a rebind. Since no variables or observable fields exist, the
 * later executeBindings only resets the dirty flags.
 */
package com.evsarel.stage.cc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsarel.stage.cc.R;

public class ActivityScheduleCheckinBindingImpl extends ActivityScheduleCheckinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 follow the order of these puts, and slot 0 belongs to the root view.
        sViewsWithIds.put(R.id.appbar_campaign_scheduleC, 1);
        sViewsWithIds.put(R.id.clCheckinActivity, 2);
        sViewsWithIds.put(R.id.ivMap, 3);
        sViewsWithIds.put(R.id.tlbCheckinActivity, 4);
        sViewsWithIds.put(R.id.tvInstitutionNameTitile, 5);
        sViewsWithIds.put(R.id.tvInstitutionNameInCheckin, 6);
        sViewsWithIds.put(R.id.tvInstitutionAddressCheckin, 7);
        sViewsWithIds.put(R.id.tvVenueTimingCheckin, 8);
        sViewsWithIds.put(R.id.tvVenueReachTimeCheckin, 9);
        sViewsWithIds.put(R.id.tvVenueDirectionCheckin, 10);
        sViewsWithIds.put(R.id.tvCCPhoneNumberCheckin, 11);
        sViewsWithIds.put(R.id.btnCheckIn, 12);
    }
    /**
     * The root is reachable only through this private field.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityScheduleCheckinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is twelve mapped ids plus the root, so index 12, the largest used below, is
        // in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleCheckinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the real view types in the layout. Arguments follow the parent's
        // parameter order, not slot order. For example, the Button in second position comes from
        // slot 12, the btnCheckIn slot, and the CollapsingToolbarLayout comes from slot 2, the
        // clCheckinActivity slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Stored after super because the parent constructor does not take the root.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set only once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; requestRebind then schedules executeBindings.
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
        // Ignores the value and reports success for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, since zero local fields were passed to the parent,
        // so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock turns hasPendingBindings false; no view
            // is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
