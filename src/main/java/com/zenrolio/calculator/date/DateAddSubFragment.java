/*
 * Shows a start date and a result date, which update recomputes whenever the start date, the add
 * or subtract switch, or any of the year, month and day fields changes. The start date comes from
 * a DatePickerFragment shown over this fragment. It returns as a fragment result under the START
 * key on the child fragment manager. The start date and the switch are both kept across recreation
 * in the saved state.
 */
package com.zenrolio.calculator.date;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenrolio.calculator.date.databinding.FragmentDateAddsubCalcBinding;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.DatePickerFragment;
import com.zenrolio.calculator.designshared.ui.ToolInputCard;

/** The add/subtract tab: a start date moved by the years, months and days given; empty counts as 0. */
public final class DateAddSubFragment extends Fragment {
    /**
     * Serves as the saved-state key, the picker's request key and the picker's tag.
     */
    private static final String START = "start_date";
    private static final String ADD = "add";

    private FragmentDateAddsubCalcBinding binding;
    private CalendarDate start;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_date_addsub_calc, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentDateAddsubCalcBinding.bind(view);
        // On first creation the start is today; after recreation it is the saved date.
        start = savedInstanceState != null ? CalendarDate.fromBundle(savedInstanceState, START) : CalendarDate.today();
        // Add is the default until the user switches; after recreation the saved switch wins.
        binding.operation.setAdd(savedInstanceState == null || savedInstanceState.getBoolean(ADD));
        binding.startDate.setOnPickerClick(() -> DatePickerFragment.show(this, START, start));
        // The picker sets its result on its parent manager, which is this fragment's child
        // manager, so the listener must be registered here. Tying it to the view lifecycle drops
        // it with the view.
        getChildFragmentManager().setFragmentResultListener(START, getViewLifecycleOwner(), (key, result) -> {
            start = CalendarDate.fromBundle(result, "date");
            update();
        });
        binding.operation.setOnOperationChanged(add -> update());
        binding.years.setOnValueChanged(this::update);
        binding.months.setOnValueChanged(this::update);
        binding.days.setOnValueChanged(this::update);
        update();
    }

    private void update() {
        int years = valueOf(binding.years);
        int months = valueOf(binding.months);
        int days = valueOf(binding.days);
        // Example: adding 0 years, 1 month and 1 day to 2024-01-31 gives 2024-02-29 and then
        // 2024-03-01. Subtracting the same from 2024-03-31 gives 2024-02-29 and then 2024-02-28.
        CalendarDate result = binding.operation.add ? start.plus(years, months, days) : start.minus(years, months, days);
        binding.startDate.setDate(start.format());
        binding.result.setResult(result.format(), false);
    }

    private static int valueOf(ToolInputCard card) {
        // An empty field gives null, which counts as 0.
        Integer value = card.getIntValue();
        return value != null ? value : 0;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved state can be asked for after the view is gone, when binding is null, so each part
        // is saved only when present.
        if (start != null) {
            outState.putBundle(START, start.toBundle());
        }
        if (binding != null) {
            outState.putBoolean(ADD, binding.operation.add);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view's binding; the start date stays with the fragment.
        binding = null;
    }
}
