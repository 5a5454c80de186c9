/*
 * View binding for the investment layout. bind looks up nine required children of a ScrollView
 * root and stops at the first missing id, reporting its resource name. Otherwise it builds an
 * object holding all nine. The fields cover two amount input cards, two date cards, three text
 * views for profit and returns, and the result container with its header.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.ToolDateCard;
import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.designshared.ui.ToolResultHeader;

import unnamed.ViewLookup;

public final class FragmentInvestmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView annualReturn;

    @NonNull
    public final ToolDateCard endDate;

    @NonNull
    public final ToolInputCard finalAmount;

    @NonNull
    public final ToolInputCard initialAmount;

    @NonNull
    public final TextView profit;

    /**
     * Here the result id is bound as a plain LinearLayout, unlike the loan, deposit and VAT
     * bindings, where the same id is a FinanceDonutResultView; each layout decides the type.
     */
    @NonNull
    public final LinearLayout result;

    @NonNull
    public final ToolResultHeader resultHeader;

    @NonNull
    public final ToolDateCard startDate;

    @NonNull
    public final TextView totalReturn;

    public FragmentInvestmentBinding(@NonNull ScrollView rootView, 
        @NonNull TextView annualReturn,
        @NonNull ToolDateCard endDate,
        @NonNull ToolInputCard finalAmount,
        @NonNull ToolInputCard initialAmount,
        @NonNull TextView profit,
        @NonNull LinearLayout result,
        @NonNull ToolResultHeader resultHeader,
        @NonNull ToolDateCard startDate,
        @NonNull TextView totalReturn
    ) {
        this.rootView = rootView;
        this.annualReturn = annualReturn;
        this.endDate = endDate;
        this.finalAmount = finalAmount;
        this.initialAmount = initialAmount;
        this.profit = profit;
        this.result = result;
        this.resultHeader = resultHeader;
        this.startDate = startDate;
        this.totalReturn = totalReturn;
    }

    @NonNull
    public static FragmentInvestmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in alphabetical order of id name. With both profit and start_date absent, the
        // break happens at profit and the message names only profit. Once profit is present, the
        // next failure names start_date.
        missingId: {
            id = R.id.annual_return;
            // A null cast passes in Java, so the null check below catches absence, while a view of
            // the wrong type under this id throws ClassCastException at the cast itself.
            TextView annualReturn = (TextView) ViewLookup.findChildViewById(rootView, id);
            if (annualReturn == null) {
                break missingId;
            }

            id = R.id.end_date;
            ToolDateCard endDate = (ToolDateCard) ViewLookup.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }

            id = R.id.final_amount;
            ToolInputCard finalAmount = (ToolInputCard) ViewLookup.findChildViewById(rootView, id);
            if (finalAmount == null) {
                break missingId;
            }

            id = R.id.initial_amount;
            ToolInputCard initialAmount = (ToolInputCard) ViewLookup.findChildViewById(rootView, id);
            if (initialAmount == null) {
                break missingId;
            }

            id = R.id.profit;
            TextView profit = (TextView) ViewLookup.findChildViewById(rootView, id);
            if (profit == null) {
                break missingId;
            }

            id = R.id.result;
            LinearLayout result = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            id = R.id.result_header;
            ToolResultHeader resultHeader = (ToolResultHeader) ViewLookup.findChildViewById(rootView, id);
            if (resultHeader == null) {
                break missingId;
            }

            id = R.id.start_date;
            ToolDateCard startDate = (ToolDateCard) ViewLookup.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }

            id = R.id.total_return;
            TextView totalReturn = (TextView) ViewLookup.findChildViewById(rootView, id);
            if (totalReturn == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a non-ScrollView root with all
            // children present still fails, with ClassCastException.
            ScrollView rootView_ = (ScrollView) rootView;
            return new FragmentInvestmentBinding((ScrollView) rootView, annualReturn, endDate, finalAmount, initialAmount,
                    profit, result, resultHeader, startDate, totalReturn);
        }
        // id still holds the value set just before the failing lookup, which is why it is declared
        // outside the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
