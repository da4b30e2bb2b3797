/*
 * Maps the campaign-cities view tree into its binding. Seven ids get slots 1 to 7, and mapBindings
 * fills an eight-slot array whose slot 0 is the CoordinatorLayout root. The constructor casts each
 * slot into the parent's fields. Its only mutable state is one dirty-flag long, which
 * invalidateAll, hasPendingBindings and executeBindings read and write under this object's lock.
 */
package com.evsarel.stage.cc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsarel.stage.cc.R;

public class ActivityCampaignCitiesBindingImpl extends ActivityCampaignCitiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must stay in step with the casts in the private constructor. For
        // example, tvStartDateCampaignCityList is slot 5 and ends up as the last argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarCampaignCityList, 1);
        sViewsWithIds.put(R.id.collapsingCampaignCityList, 2);
        sViewsWithIds.put(R.id.ivCampaignCityListBg, 3);
        sViewsWithIds.put(R.id.tvCampaignNameCityList, 4);
        sViewsWithIds.put(R.id.tvStartDateCampaignCityList, 5);
        sViewsWithIds.put(R.id.tvCampaignTitleCampaignCityList, 6);
        sViewsWithIds.put(R.id.toolbarCampaignCityList, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCampaignCitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCampaignCitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept privately as mboundView0, since the parent declares no field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with 1 rather than combining bits, because 1 is the only value
                // invalidateAll ever stores.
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
        // With zero observed fields there is nothing to react to, so no change is ever reported.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
