/*
 * View binding for the loan layout. bind finds five required children of a ScrollView root in a
 * fixed order and throws, naming the first one missing. Otherwise it exposes the rate, amount and
 * period input cards plus the donut result view and its header.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.designshared.ui.ToolResultHeader;
import com.zenrolio.calculator.finance.ui.FinanceDonutResultView;

import unnamed.ViewLookup;

public final class FragmentLoanBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ToolInputCard interestRate;

    @NonNull
    public final ToolInputCard loanAmount;

    @NonNull
    public final ToolInputCard period;

    /**
     * Typed as FinanceDonutResultView, so a layout whose result view is another class fails at the
     * cast in bind.
     */
    @NonNull
    public final FinanceDonutResultView result;

    @NonNull
    public final ToolResultHeader resultHeader;

    public FragmentLoanBinding(@NonNull ScrollView rootView, 
        @NonNull ToolInputCard interestRate,
        @NonNull ToolInputCard loanAmount,
        @NonNull ToolInputCard period,
        @NonNull FinanceDonutResultView result,
        @NonNull ToolResultHeader resultHeader
    ) {
        this.rootView = rootView;
        this.interestRate = interestRate;
        this.loanAmount = loanAmount;
        this.period = period;
        this.result = result;
        this.resultHeader = resultHeader;
    }

    @NonNull
    public static FragmentLoanBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one shared failure path: each null lookup breaks out, skipping
        // the return, and the code after the block turns the current id into the message.
        missingId: {
            // Checked first, so when interest_rate and loan_amount are both absent only
            // interest_rate is reported.
            id = R.id.interest_rate;
            ToolInputCard interestRate = (ToolInputCard) ViewLookup.findChildViewById(rootView, id);
            if (interestRate == null) {
                break missingId;
            }

            id = R.id.loan_amount;
            ToolInputCard loanAmount = (ToolInputCard) ViewLookup.findChildViewById(rootView, id);
            if (loanAmount == null) {
                break missingId;
            }

            id = R.id.period;
            ToolInputCard period = (ToolInputCard) ViewLookup.findChildViewById(rootView, id);
            if (period == null) {
                break missingId;
            }

            id = R.id.result;
            FinanceDonutResultView result = (FinanceDonutResultView) ViewLookup.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            id = R.id.result_header;
            ToolResultHeader resultHeader = (ToolResultHeader) ViewLookup.findChildViewById(rootView, id);
            if (resultHeader == null) {
                break missingId;
            }

            // The root cast comes last; with every child present but a non-ScrollView root, bind
            // throws ClassCastException rather than the missing-view error.
            ScrollView rootView_ = (ScrollView) rootView;
            return new FragmentLoanBinding((ScrollView) rootView, interestRate, loanAmount, period, result, resultHeader);
        }
        // Thrown as NullPointerException carrying the resource name; for example, a missing period
        // view is reported with its period id entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
