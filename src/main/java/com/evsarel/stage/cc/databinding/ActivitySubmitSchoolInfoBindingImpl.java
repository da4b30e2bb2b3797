/*
 * Concrete binding for activity_submit_school_info. The public constructor maps the inflated tree
 * into an 11-slot array once. The private constructor casts each slot to its view type, passes ten
 * of them to the parent and keeps the RelativeLayout root in mboundView0. A dirty-flag word tracks
 * pending work; with no variables, invalidateAll only sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package com.evsarel.stage.cc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsarel.stage.cc.R;

public class ActivitySubmitSchoolInfoBindingImpl extends ActivitySubmitSchoolInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 each hold one id, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSubmitSchoolInfo, 1);
        sViewsWithIds.put(R.id.etSchoolName, 2);
        sViewsWithIds.put(R.id.etSchoolBranch, 3);
        sViewsWithIds.put(R.id.etSchoolAddress, 4);
        sViewsWithIds.put(R.id.etSchoolPinCode, 5);
        sViewsWithIds.put(R.id.etSchoolContactNumber, 6);
        sViewsWithIds.put(R.id.etPrincipalName, 7);
        sViewsWithIds.put(R.id.etSchoolSyllabus, 8);
        sViewsWithIds.put(R.id.etSchoolStrength, 9);
        sViewsWithIds.put(R.id.btnSubmitSchoolInfo, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySubmitSchoolInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitSchoolInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical order, so the slots jump around. For
        // example, etPrincipalName comes from slot 7 and etSchoolAddress from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the same lock that invalidateAll uses, so
        // hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
