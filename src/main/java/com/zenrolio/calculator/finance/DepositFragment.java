/*
 * Shows the deposit tab. onViewCreated binds the layout, hooks every input and the payout dropdown
 * to update, and runs update once to show the starting state. update reads the three inputs and
 * hides the result while any of them is missing. Otherwise it passes them to
 * FinanceFormulas.deposit and shows the final amount, with deposit and interest as legend and
 * their share in the ring.
 */
package com.zenrolio.calculator.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.finance.databinding.FragmentDepositBinding;
import com.zenrolio.calculator.finance.ui.FinanceDonutResultView.LegendItem;

import java.util.Arrays;

/** The deposit tab: amount, yearly rate, months and the interest payout give the interest and final amount. */
public final class DepositFragment extends Fragment {
    /** The payout options, in the dropdown's order. */
    private static final int PAYOUT_AT_END = 0;

    private FragmentDepositBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deposit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentDepositBinding.bind(view);
        binding.payout.options = Arrays.asList(getString(R.string.finance_payout_at_end),
            getString(R.string.finance_payout_compounded));
        // The tab starts on paying out at the end, index 0, so the first result uses simple
        // interest.
        binding.payout.setSelectedIndex(PAYOUT_AT_END);
        binding.payout.setOnOptionSelected(index -> update());
        binding.depositAmount.setOnValueChanged(this::update);
        binding.interestRate.setOnValueChanged(this::update);
        binding.period.setOnValueChanged(this::update);
        update();
    }

    private void update() {
        Double amount = binding.depositAmount.getValue();
        Double rate = binding.interestRate.getValue();
        Integer months = binding.period.getIntValue();
        // Both emptiness and a null parse are checked, so only fully parsed numbers reach the
        // formula.
        boolean complete = !binding.depositAmount.isEmpty() && !binding.interestRate.isEmpty()
            && !binding.period.isEmpty() && amount != null && rate != null && months != null;
        ResultFormat.setShown(complete, binding.resultHeader, binding.result);
        if (!complete) {
            return;
        }
        // Any index other than PAYOUT_AT_END selects monthly compounding.
        FinanceFormulas.Deposit deposit = FinanceFormulas.deposit(amount, rate, months,
            binding.payout.getSelectedIndex() != PAYOUT_AT_END);
        // The ring share is interest over final amount. E.g. 1000 at 12% for 12 months paid at the
        // end gives 120 interest and 1120 final, a share of about 0.107.
        binding.result.showResult(R.string.finance_final_amount, ResultFormat.money(deposit.finalAmount),
            new LegendItem(R.string.finance_deposit_amount, ResultFormat.money(amount)),
            new LegendItem(R.string.finance_interest, ResultFormat.money(deposit.interest)),
            FinanceFormulas.fraction(deposit.interest, deposit.finalAmount));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // update reads binding without a null check, so it must not run once this is cleared.
        binding = null;
    }
}
