/*
 * Shows the loan tab. The three inputs are hooked to update, which runs once at start and again on
 * every change. update hides the result until all three parse and the period is positive. It then
 * passes them to FinanceFormulas.loan and shows the monthly payment, with total paid and total
 * interest as legend.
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
import com.zenrolio.calculator.finance.databinding.FragmentLoanBinding;
import com.zenrolio.calculator.finance.ui.FinanceDonutResultView.LegendItem;

/** The loan tab: amount, yearly rate and months give the monthly payment, total paid and interest. */
public final class LoanFragment extends Fragment {
    private FragmentLoanBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loan, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentLoanBinding.bind(view);
        binding.loanAmount.setOnValueChanged(this::update);
        binding.interestRate.setOnValueChanged(this::update);
        binding.period.setOnValueChanged(this::update);
        update();
    }

    private void update() {
        Double amount = binding.loanAmount.getValue();
        Double rate = binding.interestRate.getValue();
        Integer months = binding.period.getIntValue();
        // months > 0 is required because both branches of loan divide by something that is 0 when
        // months is 0.
        boolean complete = !binding.loanAmount.isEmpty() && !binding.interestRate.isEmpty() && !binding.period.isEmpty()
            && amount != null && rate != null && months != null && months > 0;
        ResultFormat.setShown(complete, binding.resultHeader, binding.result);
        if (!complete) {
            return;
        }
        FinanceFormulas.Loan loan = FinanceFormulas.loan(amount, rate, months);
        // The ring share is interest over total paid. E.g. 1200 at 12% for 12 months shows 106.62
        // a month, 1279.42 paid, 79.42 interest and a share of about 0.062.
        binding.result.showResult(R.string.finance_monthly_payment, ResultFormat.money(loan.monthlyPayment),
            new LegendItem(R.string.finance_total_paid, ResultFormat.money(loan.totalPaid)),
            new LegendItem(R.string.finance_total_interest, ResultFormat.money(loan.totalInterest)),
            FinanceFormulas.fraction(loan.totalInterest, loan.totalPaid));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // update reads binding without a null check, so it must not run once this is cleared.
        binding = null;
    }
}
