/*
 * Shows a date picker dialog that starts on today's date, blocks earlier dates and reports the
 * chosen date to the host activity.
 */
package com.evsarel.stage.cc.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.evsarel.stage.cc.R;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current date as the default date in the picker
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, which matches what DatePickerDialog expects.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getActivity(),
                R.style.datepicker,
                (DatePickerDialog.OnDateSetListener)getActivity(),
                year,
                month,
                day
        );
        // The minimum is the current moment, so past days are disabled. The host activity must
        // implement OnDateSetListener, or the cast in the constructor above fails.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        return datePickerDialog;
    }


}
