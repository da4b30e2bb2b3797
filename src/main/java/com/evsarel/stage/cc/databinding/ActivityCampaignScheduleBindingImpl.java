/*
 * Concrete binding for the campaign schedule layout. It maps ten view ids to slots in a binding
 * array, casts those slots into the parent's fields and tracks a dirty flag guarded by this.
 * Construction runs mapBindings, hands the views to the superclass, tags the root with this
 * binding and requests a rebind. executeBindings later only clears the flag, because the layout
 * declares no variables or observable fields.
 */
package com.evsarel.stage.cc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public class ActivityCampaignScheduleBindingImpl extends ActivityCampaignScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is reserved for the
     * root, so the ids use 1 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scheduleContent, 1);
        sViewsWithIds.put(R.id.appbar_campaign_scheduleC, 2);
        sViewsWithIds.put(R.id.collapsing_campaign_schedule, 3);
        sViewsWithIds.put(R.id.rlCampaignScheduleBgWrapper, 4);
        sViewsWithIds.put(R.id.ivCampaignScheduleBg, 5);
        sViewsWithIds.put(R.id.tvCampaignNameCampaignSchedule, 6);
        sViewsWithIds.put(R.id.tvCampaignTitleCampaignSchedule, 7);
        sViewsWithIds.put(R.id.toolbarCampaignSchedule, 8);
        sViewsWithIds.put(R.id.tlCampaignSchedule, 9);
        sViewsWithIds.put(R.id.ibPopUp, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public ActivityCampaignScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one root slot plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCampaignScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the root's tag and then calling setRootTag leaves this binding stored on root,
        // so later lookups on that view find this object.
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // The field initializer that set all bits ran before this body, so after this call the
        // flag holds 1 and hasPendingBindings returns true until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. invalidateAll narrows it to 1 and executeBindings resets it to 0;
     * all accesses lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
