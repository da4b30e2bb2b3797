/*
 * Concrete binding for activity__winners_feedback. The public constructor has mapBindings fill a
 * twelve-slot array from the inflated tree. The private constructor casts slots 1 to 11 into the
 * parent's view fields and keeps the RelativeLayout root from slot 0 in mboundView0. A dirty-flag
 * word, guarded by this object's lock, records a requested rebind; with no variables,
 * executeBindings does nothing but clear it.
 */
package com.evsarel.stage.cc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsarel.stage.cc.R;

public class ActivityWinnersFeedbackBindingImpl extends ActivityWinnersFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each TextInputLayout id takes the slot just before its edit text: name uses 2 and 3,
        // mobile 4 and 5, email 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarWinnersFeedback, 1);
        sViewsWithIds.put(R.id.tilWinnerName, 2);
        sViewsWithIds.put(R.id.etWinnerName, 3);
        sViewsWithIds.put(R.id.tilWinnerMobileNum, 4);
        sViewsWithIds.put(R.id.etWinnerMobileNum, 5);
        sViewsWithIds.put(R.id.tilWinnerEmail, 6);
        sViewsWithIds.put(R.id.etWinnerEmail, 7);
        sViewsWithIds.put(R.id.etWinnerParentName, 8);
        sViewsWithIds.put(R.id.etWinnerScore, 9);
        sViewsWithIds.put(R.id.etWinnerRank, 10);
        sViewsWithIds.put(R.id.btnSubmitWinner, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWinnersFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWinnersFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field-name order. For example, the first is the button
        // from slot 11 and the last is the toolbar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags become 0x1, so hasPendingBindings reports true until executeBindings runs.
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
        // Always false. The binding was built with zero local fields, so nothing is observed that
        // could need a refresh.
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
