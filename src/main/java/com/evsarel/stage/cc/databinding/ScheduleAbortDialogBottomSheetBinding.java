/*
 * Declares the typed view handles for the schedule-abort bottom sheet layout: the root
 * FrameLayout, the submit button and the reason EditText. Every static inflate and bind helper
 * goes through DataBindingUtil with this layout id and casts the result to this type. Overloads
 * that take no component pass DataBindingUtil's default one. A concrete subclass locates the views
 * and supplies them through the protected constructor.
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsarel.stage.cc.R;

public abstract class ScheduleAbortDialogBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomSheet;
    @NonNull
    public final Button btnSubmitAbortSchedule;
    @NonNull
    public final EditText etReasonForAbort;
    /**
     * Only subclasses call this, and they pass views they have already located, so each final
     * field is set once here and never reassigned.
     */
    protected ScheduleAbortDialogBottomSheetBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, FrameLayout bottomSheet, Button btnSubmitAbortSchedule,
        EditText etReasonForAbort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.btnSubmitAbortSchedule = btnSubmitAbortSchedule;
        this.etReasonForAbort = etReasonForAbort;
    }
    @NonNull
    public static ScheduleAbortDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so both overloads inflate the same layout in the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScheduleAbortDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; a null root means the tree is
        // not attached and no parent layout params apply.
        return (ScheduleAbortDialogBottomSheetBinding) DataBindingUtil.inflate(inflater, R.layout.schedule_abort_dialog_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScheduleAbortDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScheduleAbortDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return (ScheduleAbortDialogBottomSheetBinding) DataBindingUtil.inflate(inflater, R.layout.schedule_abort_dialog_bottom_sheet, null, false, bindingComponent);
    }
    public static ScheduleAbortDialogBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleAbortDialogBottomSheetBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated; the cast assumes that view came from this
        // layout.
        return (ScheduleAbortDialogBottomSheetBinding)bind(bindingComponent, view, R.layout.schedule_abort_dialog_bottom_sheet);
    }
}
