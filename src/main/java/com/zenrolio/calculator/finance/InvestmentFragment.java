/*
 * Shows the investment tab: two amount fields and two dates picked in a child date dialog. The
 * dates start at today or come back from saved state, and each picker reports through a child
 * fragment result keyed START or END. Every change runs update, which redraws both dates. Once
 * both amounts parse, update passes the day count between the dates to FinanceFormulas.investment.
 * The dates are saved under the same keys in onSaveInstanceState.
 */
package com.zenrolio.calculator.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenrolio.calculator.date.CalendarDate;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.DatePickerFragment;
import com.zenrolio.calculator.finance.databinding.FragmentInvestmentBinding;

/** The investment tab: initial and final amounts between two dates give the profit, total and annual return. */
public final class InvestmentFragment extends Fragment {
    /**
     * Each key serves both as the saved-state key and as its picker's fragment result key.
     */
    private static final String START = "start_date";
    private static final String END = "end_date";

    private FragmentInvestmentBinding binding;
    private CalendarDate start;
    private CalendarDate end;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_investment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentInvestmentBinding.bind(view);
        CalendarDate today = CalendarDate.today();
        // Both dates start on today. Until one of them changes, the span is 0 days and the annual
        // return shows the no-value text.
        start = savedInstanceState != null ? CalendarDate.fromBundle(savedInstanceState, START) : today;
        end = savedInstanceState != null ? CalendarDate.fromBundle(savedInstanceState, END) : today;
        binding.startDate.setOnPickerClick(() -> DatePickerFragment.show(this, START, start));
        binding.endDate.setOnPickerClick(() -> DatePickerFragment.show(this, END, end));
        // The listener is tied to the view's lifecycle owner, so results are delivered only while
        // the view exists and binding is set.
        getChildFragmentManager().setFragmentResultListener(START, getViewLifecycleOwner(), (key, result) -> {
            start = CalendarDate.fromBundle(result, "date");
            update();
        });
        getChildFragmentManager().setFragmentResultListener(END, getViewLifecycleOwner(), (key, result) -> {
            end = CalendarDate.fromBundle(result, "date");
            update();
        });
        binding.initialAmount.setOnValueChanged(this::update);
        binding.finalAmount.setOnValueChanged(this::update);
        update();
    }

    private void update() {
        // Dates are redrawn before the completeness check, so a newly picked date shows even while
        // an amount is missing.
        binding.startDate.setDate(start.format());
        binding.endDate.setDate(end.format());
        Double initial = binding.initialAmount.getValue();
        Double finalAmount = binding.finalAmount.getValue();
        boolean complete = !binding.initialAmount.isEmpty() && !binding.finalAmount.isEmpty()
            && initial != null && finalAmount != null;
        ResultFormat.setShown(complete, binding.resultHeader, binding.result);
        if (!complete) {
            return;
        }
        FinanceFormulas.Investment investment =
            FinanceFormulas.investment(initial, finalAmount, end.toEpochDay() - start.toEpochDay());
        binding.profit.setText(getString(R.string.finance_profit, ResultFormat.money(investment.profit)));
        binding.totalReturn.setText(getString(R.string.finance_total_return, percent(investment.totalReturn)));
        binding.annualReturn.setText(getString(R.string.finance_annual_return, percent(investment.annualReturn)));
    }

    /**
     * NaN is shown as the no-value string rather than formatted as a number.
     */
    private String percent(double value) {
        return Double.isNaN(value) ? getString(R.string.finance_no_value) : ResultFormat.percent(value);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // start and end are set together in onViewCreated, so checking start covers both. Before
        // the view is created there is nothing to save.
        if (start != null) {
            outState.putBundle(START, start.toBundle());
            outState.putBundle(END, end.toBundle());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
