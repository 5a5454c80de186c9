/*
 * View binding for the deposit form layout. bind looks up six required children of a ScrollView
 * root by id and fails fast with the resource name of the first missing one. Otherwise it wraps
 * them in an object whose fields give typed access to the amount, rate, payout, period, result and
 * header views.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.ToolDropdownCard;
import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.designshared.ui.ToolResultHeader;
import com.zenrolio.calculator.finance.ui.FinanceDonutResultView;

import unnamed.ViewLookup;

public final class FragmentDepositBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ToolInputCard depositAmount;

    @NonNull
    public final ToolInputCard interestRate;

    @NonNull
    public final ToolDropdownCard payout;

    @NonNull
    public final ToolInputCard period;

    @NonNull
    public final FinanceDonutResultView result;

    @NonNull
    public final ToolResultHeader resultHeader;

    /**
     * Takes views that are already found; bind is the path that checks they exist and have the
     * expected types.
     */
    public FragmentDepositBinding(@NonNull ScrollView rootView, 
        @NonNull ToolInputCard depositAmount,
        @NonNull ToolInputCard interestRate,
        @NonNull ToolDropdownCard payout,
        @NonNull ToolInputCard period,
        @NonNull FinanceDonutResultView result,
        @NonNull ToolResultHeader resultHeader
    ) {
        this.rootView = rootView;
        this.depositAmount = depositAmount;
        this.interestRate = interestRate;
        this.payout = payout;
        this.period = period;
        this.result = result;
        this.resultHeader = resultHeader;
    }

    @NonNull
    public static FragmentDepositBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order. If deposit_amount is present but interest_rate is absent,
        // the break leaves id at R.id.interest_rate. Only that name is reported, and later views
        // are never checked.
        missingId: {
            id = R.id.deposit_amount;
            // The cast runs before the null check, so a view that exists under this id but has
            // another type throws ClassCastException instead of the missing-view error.
            ToolInputCard depositAmount = (ToolInputCard) ViewLookup.findChildViewById(rootView, id);
            if (depositAmount == null) {
                break missingId;
            }

            id = R.id.interest_rate;
            ToolInputCard interestRate = (ToolInputCard) ViewLookup.findChildViewById(rootView, id);
            if (interestRate == null) {
                break missingId;
            }

            id = R.id.payout;
            ToolDropdownCard payout = (ToolDropdownCard) ViewLookup.findChildViewById(rootView, id);
            if (payout == null) {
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

            // The root itself must be a ScrollView, or the cast in the return throws
            // ClassCastException.
            ScrollView rootView_ = (ScrollView) rootView;
            return new FragmentDepositBinding((ScrollView) rootView, depositAmount, interestRate, payout, period, result,
                    resultHeader);
        }
        // getResourceName gives the package:type/entry form, so the message names the view's id
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
