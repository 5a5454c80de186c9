/*
 * View binding for the VAT layout. bind checks five required children of a ScrollView root and
 * reports the first missing id by resource name. Otherwise it exposes the amount and tax rate
 * input cards, the VAT-included check card, and the donut result view with its header.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.ToolCheckCard;
import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.designshared.ui.ToolResultHeader;
import com.zenrolio.calculator.finance.ui.FinanceDonutResultView;

import unnamed.ViewLookup;

public final class FragmentVatBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ToolInputCard amount;

    @NonNull
    public final FinanceDonutResultView result;

    @NonNull
    public final ToolResultHeader resultHeader;

    @NonNull
    public final ToolInputCard taxRate;

    /**
     * A ToolCheckCard, not an input card; the cast in bind requires a ToolCheckCard or subclass
     * under vat_included.
     */
    @NonNull
    public final ToolCheckCard vatIncluded;

    public FragmentVatBinding(@NonNull ScrollView rootView, 
        @NonNull ToolInputCard amount,
        @NonNull FinanceDonutResultView result,
        @NonNull ToolResultHeader resultHeader,
        @NonNull ToolInputCard taxRate,
        @NonNull ToolCheckCard vatIncluded
    ) {
        this.rootView = rootView;
        this.amount = amount;
        this.result = result;
        this.resultHeader = resultHeader;
        this.taxRate = taxRate;
        this.vatIncluded = vatIncluded;
    }

    @NonNull
    public static FragmentVatBinding bind(@NonNull View rootView) {
        int id;
        // Ids are tried as amount, result, result_header, tax_rate, vat_included. With result and
        // tax_rate both missing, id is R.id.result when the block breaks, so tax_rate goes
        // unreported on that call.
        missingId: {
            id = R.id.amount;
            ToolInputCard amount = (ToolInputCard) ViewLookup.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.result;
            // Shares the result id with the loan and deposit bindings, with the same
            // FinanceDonutResultView type.
            FinanceDonutResultView result = (FinanceDonutResultView) ViewLookup.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            id = R.id.result_header;
            ToolResultHeader resultHeader = (ToolResultHeader) ViewLookup.findChildViewById(rootView, id);
            if (resultHeader == null) {
                break missingId;
            }

            id = R.id.tax_rate;
            ToolInputCard taxRate = (ToolInputCard) ViewLookup.findChildViewById(rootView, id);
            if (taxRate == null) {
                break missingId;
            }

            id = R.id.vat_included;
            ToolCheckCard vatIncluded = (ToolCheckCard) ViewLookup.findChildViewById(rootView, id);
            if (vatIncluded == null) {
                break missingId;
            }

            // The root must be a ScrollView; the cast sits after all child checks, so a wrong root
            // only surfaces once every child is found.
            ScrollView rootView_ = (ScrollView) rootView;
            return new FragmentVatBinding((ScrollView) rootView, amount, result, resultHeader, taxRate, vatIncluded);
        }
        // Reached only through a break, with id naming the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
