/*
 * Binds the views of the campaign institutions fragment layout to the fields of its binding. A
 * static table gives each view id its slot in the array that mapBindings fills from the inflated
 * tree, and the private constructor hands those slots to the superclass in the order its fields
 * expect. No variables or observable fields are bound, so the dirty-flag methods only mark and
 * clear a single pending rebind: invalidateAll runs from the constructor, and executeBindings
 * later resets the flags.
 */
package com.evsarel.stage.cc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsarel.stage.cc.R;

public class FragmentCampaignInstitutionsBindingImpl extends FragmentCampaignInstitutionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root view, which is why these ids start at 1 and mapBindings is
        // told there are 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCityNameInInsitutionFragmentHeader, 1);
        sViewsWithIds.put(R.id.ibInstSearch, 2);
        sViewsWithIds.put(R.id.llHeaderBox, 3);
        sViewsWithIds.put(R.id.tvTargetValue, 4);
        sViewsWithIds.put(R.id.tvInProgressValue, 5);
        sViewsWithIds.put(R.id.tvReachedCount, 6);
        sViewsWithIds.put(R.id.tvRejectedCount, 7);
        sViewsWithIds.put(R.id.viewBoxLine, 8);
        sViewsWithIds.put(R.id.rvCCInstitutionList, 9);
        sViewsWithIds.put(R.id.btnAddInstitution, 10);
    }

    public FragmentCampaignInstitutionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignInstitutionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the tag the layout put on the root FrameLayout; setRootTag then stores this
        // binding on root so the view can be mapped back to its binding.
        this.flCampInsts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start as all ones, and this narrows them to the one bit the binding
                // uses; any nonzero value makes hasPendingBindings report true until
                // executeBindings takes the flags and zeroes them.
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
        // Nothing is stored for any variableId, and the call reports success for every id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
