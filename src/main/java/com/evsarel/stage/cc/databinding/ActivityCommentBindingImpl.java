/*
 * Concrete binding for the comment layout. It maps twenty-eight view ids to slots in a binding
 * array, casts those slots into the parent's fields and keeps a dirty flag guarded by this.
 * Construction runs mapBindings, passes the views up, stores this binding on the root and requests
 * a rebind. executeBindings only clears the flag, since the layout declares no variables or
 * observable fields.
 */
package com.evsarel.stage.cc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root, so ids run from
     * 1 for appbarComentActivity to 28 for btnSubmit.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarComentActivity, 1);
        sViewsWithIds.put(R.id.toolbarCoomentActivity, 2);
        sViewsWithIds.put(R.id.tvInstitutionStateInCommentActivity, 3);
        sViewsWithIds.put(R.id.cvCommentUserHeader, 4);
        sViewsWithIds.put(R.id.tvCCNameComment, 5);
        sViewsWithIds.put(R.id.tvDateComment, 6);
        sViewsWithIds.put(R.id.tvAddressComment, 7);
        sViewsWithIds.put(R.id.cvRejectReasonComponent, 8);
        sViewsWithIds.put(R.id.rvRejectionReasons, 9);
        sViewsWithIds.put(R.id.cvDateComponent, 10);
        sViewsWithIds.put(R.id.tvDateInComment, 11);
        sViewsWithIds.put(R.id.cvScheduleTime, 12);
        sViewsWithIds.put(R.id.tvScheduleTimeInComment, 13);
        sViewsWithIds.put(R.id.tvHour, 14);
        sViewsWithIds.put(R.id.hourSpinner, 15);
        sViewsWithIds.put(R.id.tvMins, 16);
        sViewsWithIds.put(R.id.minSpinner, 17);
        sViewsWithIds.put(R.id.tvAmPm, 18);
        sViewsWithIds.put(R.id.ampmSpinner, 19);
        sViewsWithIds.put(R.id.cvTeacherCoordinator, 20);
        sViewsWithIds.put(R.id.tvTCTitile, 21);
        sViewsWithIds.put(R.id.tvAddTeacherCoordinator, 22);
        sViewsWithIds.put(R.id.rvTeacherCoordinatorComment, 23);
        sViewsWithIds.put(R.id.cvLocationInputs, 24);
        sViewsWithIds.put(R.id.etLocationName, 25);
        sViewsWithIds.put(R.id.etEventLocationAddress, 26);
        sViewsWithIds.put(R.id.tvComments, 27);
        sViewsWithIds.put(R.id.btnSubmit, 28);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one root slot plus the twenty-eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is sorted by field name, not slot
        // order; for example the first argument is ampmSpinner from slot 19 and the third is
        // btnSubmit from slot 28.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[25]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 holds the root, cast to RelativeLayout. Its tag is cleared, then setRootTag
        // stores this binding on root so later lookups on that view find it.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // The field initializer set every bit before this body ran, so after this call the flag
        // holds 1 and hasPendingBindings stays true until executeBindings runs.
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
     * All bits set at first, 1 after invalidateAll, 0 after executeBindings; every access locks on
     * this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
