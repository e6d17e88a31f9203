package com.synodex.views.DateTimeView;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker dialog that opens at the given day, offers no earlier day, and reports the chosen
 * date to its host activity, which implements DatePickerDialog.OnDateSetListener.
 */
public class DatePickerFragment extends DialogFragment {

    private static final String ARG_MILLIS = "millis";

    /**
     * @param millis the day the picker opens at, which is also the earliest day it offers
     */
    public static DatePickerFragment getInstance(long millis) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_MILLIS, millis);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        long millis = getArguments().getLong(ARG_MILLIS);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                (DatePickerDialog.OnDateSetListener) getActivity(),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(millis);
        return dialog;
    }
}
