/*
 * Binds the add-or-subtract date form: a start date card, days, months and years input cards, an
 * operation selector, a result header and a result card, all under a ScrollView root. bind looks
 * the seven children up one by one and builds the binding only when every one is present. The
 * first one that is missing stops the search and is reported by resource name.
 */
package com.zenrolio.calculator.date.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ScrollView;

import com.zenrolio.calculator.date.ui.DateOperationSelector;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.ToolDateCard;
import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.designshared.ui.ToolResultCard;
import com.zenrolio.calculator.designshared.ui.ToolResultHeader;

import unnamed.ViewLookup;

public final class FragmentDateAddsubCalcBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    public final ToolInputCard days;

    public final ToolInputCard months;

    public final DateOperationSelector operation;

    public final ToolResultCard result;

    public final ToolResultHeader resultHeader;

    public final ToolDateCard startDate;

    public final ToolInputCard years;

    /**
     * Stores the views exactly as given, with no null checks; only bind guarantees that each one
     * is non-null.
     */
    public FragmentDateAddsubCalcBinding(@NonNull ScrollView rootView, ToolInputCard days, ToolInputCard months, DateOperationSelector operation,
            ToolResultCard result, ToolResultHeader resultHeader, ToolDateCard startDate, ToolInputCard years) {
        this.rootView = rootView;
        this.days = days;
        this.months = months;
        this.operation = operation;
        this.result = result;
        this.resultHeader = resultHeader;
        this.startDate = startDate;
        this.years = years;
    }

    /**
     * The lookups run in a fixed order: days, months, operation, result, result_header,
     * start_date, years. The result of ViewLookup is treated as missing when it is null.
     */
    public static FragmentDateAddsubCalcBinding bind(View rootView) {

        // id is reassigned before each lookup. E.g. if days, months and operation are found but
        // result is not, id still holds R.id.result when the loop of checks falls through, and the
        // exception names result.
        int id = R.id.days;
        ToolInputCard days = (ToolInputCard) ViewLookup.findChildViewById(rootView, R.id.days);
        if (days != null) {
            id = R.id.months;
            ToolInputCard months = (ToolInputCard) ViewLookup.findChildViewById(rootView, R.id.months);
            if (months != null) {
                id = R.id.operation;
                DateOperationSelector operation = (DateOperationSelector) ViewLookup.findChildViewById(rootView,
                        R.id.operation);
                if (operation != null) {
                    id = R.id.result;
                    ToolResultCard result = (ToolResultCard) ViewLookup.findChildViewById(rootView, R.id.result);
                    if (result != null) {
                        id = R.id.result_header;
                        ToolResultHeader resultHeader = (ToolResultHeader) ViewLookup.findChildViewById(rootView,
                                R.id.result_header);
                        if (resultHeader != null) {
                            id = R.id.start_date;
                            ToolDateCard startDate = (ToolDateCard) ViewLookup.findChildViewById(rootView,
                                    R.id.start_date);
                            if (startDate != null) {
                                id = R.id.years;
                                ToolInputCard years = (ToolInputCard) ViewLookup.findChildViewById(rootView, R.id.years);
                                if (years != null) {
                                    // The root must be a ScrollView; any other root type throws
                                    // ClassCastException here, after all seven children were
                                    // found.
                                    ScrollView root = (ScrollView) rootView;
                                    return new FragmentDateAddsubCalcBinding((ScrollView) rootView, days, months,
                                            operation, result, resultHeader, startDate, years);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null. The message is built from the
        // resource name of the id that failed.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
