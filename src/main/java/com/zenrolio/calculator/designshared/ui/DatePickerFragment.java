/*
 * Shows the platform DatePickerDialog at a given date and hands the confirmed date back to the
 * fragment that asked. show packs the request key and the start date into the arguments, which
 * outlive recreation, and adds the picker to the host's child fragment manager. When a date is
 * set, the picker posts it as a fragment result on that same manager under the request key, where
 * the host's listener receives it.
 */
package com.zenrolio.calculator.designshared.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenrolio.calculator.date.CalendarDate;

/**
 * The date picker of a ToolDateCard. The picked date goes back to the fragment that showed it as a
 * fragment result under the request key, the date stored under "date" (CalendarDate.fromBundle).
 */
public final class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private static final String ARG_REQUEST_KEY = "request_key";
    private static final String ARG_DATE = "date";

    /** Shows the picker over the host fragment, starting at the given date. */
    public static void show(androidx.fragment.app.Fragment host, String requestKey, CalendarDate date) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_REQUEST_KEY, requestKey);
        // A null date fails here, before anything is shown.
        arguments.putBundle(ARG_DATE, date.toBundle());
        DatePickerFragment picker = new DatePickerFragment();
        picker.setArguments(arguments);
        // The request key is also the fragment's tag.
        picker.show(host.getChildFragmentManager(), requestKey);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        CalendarDate date = CalendarDate.fromBundle(requireArguments(), ARG_DATE);
        // The dialog counts months from 0, CalendarDate from 1.
        return new DatePickerDialog(requireContext(), this, date.year, date.month - 1, date.day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Bundle result = new Bundle();
        result.putBundle(ARG_DATE, new CalendarDate(year, month + 1, dayOfMonth).toBundle());
        // The parent manager is the host's child manager, where show added the picker. Only a
        // confirmed date sends a result, so a cancelled picker leaves the host's date as it was.
        getParentFragmentManager().setFragmentResult(requireArguments().getString(ARG_REQUEST_KEY), result);
    }
}
