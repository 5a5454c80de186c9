/*
 * Shows a start and an end date, each picked through its own DatePickerFragment, and the span
 * between them. The pickers report back as fragment results keyed START and END on the child
 * fragment manager. Each result replaces its date and calls update, which redraws both dates and
 * the span. DateSpan.between orders the dates itself, so an end before the start gives the same
 * span as the reverse.
 */
package com.zenrolio.calculator.date;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenrolio.calculator.date.databinding.FragmentDateDiffCalcBinding;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.DatePickerFragment;

/** The difference tab: the span between a start and an end date, both today at first. */
public final class DateDiffFragment extends Fragment {
    private static final String START = "start_date";
    private static final String END = "end_date";

    private FragmentDateDiffCalcBinding binding;
    private CalendarDate start;
    private CalendarDate end;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_date_diff_calc, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentDateDiffCalcBinding.bind(view);
        // Read once, so both dates start equal and the first span is all zeros.
        CalendarDate today = CalendarDate.today();
        start = savedInstanceState != null ? CalendarDate.fromBundle(savedInstanceState, START) : today;
        end = savedInstanceState != null ? CalendarDate.fromBundle(savedInstanceState, END) : today;
        binding.startDate.setOnPickerClick(() -> DatePickerFragment.show(this, START, start));
        binding.endDate.setOnPickerClick(() -> DatePickerFragment.show(this, END, end));
        // Registered on the child manager, where the pickers set their results. The view lifecycle
        // removes the listeners together with the view.
        getChildFragmentManager().setFragmentResultListener(START, getViewLifecycleOwner(), (key, result) -> {
            start = CalendarDate.fromBundle(result, "date");
            update();
        });
        getChildFragmentManager().setFragmentResultListener(END, getViewLifecycleOwner(), (key, result) -> {
            end = CalendarDate.fromBundle(result, "date");
            update();
        });
        update();
    }

    private void update() {
        binding.startDate.setDate(start.format());
        binding.endDate.setDate(end.format());
        // Example: 2024-01-31 to 2024-03-01 shows 0 years, 1 month, 1 day and 30 days.
        binding.result.setResult(spanText(getResources(), DateSpan.between(start, end)), false);
    }

    /**
     * Fills the four slots of date_span: years, months and days, each with its own plural, then
     * the total days. The total's plural form is chosen from its value cut to an int, while the
     * number shown is the full long.
     */
    static String spanText(Resources resources, DateSpan span) {
        return resources.getString(R.string.date_span,
            resources.getQuantityString(R.plurals.date_span_years, span.years, span.years),
            resources.getQuantityString(R.plurals.date_span_months, span.months, span.months),
            resources.getQuantityString(R.plurals.date_span_days, span.days, span.days),
            resources.getQuantityString(R.plurals.date_span_days, (int) span.totalDays, span.totalDays));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both dates are set together in onViewCreated, so one check covers both.
        if (start != null) {
            outState.putBundle(START, start.toBundle());
            outState.putBundle(END, end.toBundle());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding; the dates stay with the fragment.
        binding = null;
    }
}
