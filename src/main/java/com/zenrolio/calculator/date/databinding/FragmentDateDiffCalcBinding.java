/*
 * Binds the date difference form, which has start and end date cards, a result header and a result
 * card under a ScrollView root. bind requires all four children, but the binding keeps only the
 * two date cards, the result card and the root; the header is checked and then dropped.
 */
package com.zenrolio.calculator.date.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ScrollView;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.ToolDateCard;
import com.zenrolio.calculator.designshared.ui.ToolResultCard;
import com.zenrolio.calculator.designshared.ui.ToolResultHeader;

import unnamed.ViewLookup;

public final class FragmentDateDiffCalcBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    public final ToolDateCard endDate;

    public final ToolResultCard result;

    public final ToolDateCard startDate;

    /**
     * Takes the views as given, with no checks; only bind ensures that they are all non-null.
     */
    public FragmentDateDiffCalcBinding(@NonNull ScrollView rootView, ToolDateCard endDate, ToolResultCard result, ToolDateCard startDate) {
        this.rootView = rootView;
        this.endDate = endDate;
        this.result = result;
        this.startDate = startDate;
    }

    /**
     * The checks run in the order end_date, result, result_header, start_date, and the first null
     * stops them.
     */
    public static FragmentDateDiffCalcBinding bind(View rootView) {

        // E.g. if end_date and result are found but result_header is missing, id is
        // R.id.result_header and the exception names it, even though that view is never stored.
        int id = R.id.end_date;
        ToolDateCard endDate = (ToolDateCard) ViewLookup.findChildViewById(rootView, R.id.end_date);
        if (endDate != null) {
            id = R.id.result;
            ToolResultCard result = (ToolResultCard) ViewLookup.findChildViewById(rootView, R.id.result);
            if (result != null) {
                id = R.id.result_header;
                ToolResultHeader resultHeader = (ToolResultHeader) ViewLookup.findChildViewById(rootView,
                        R.id.result_header);
                if (resultHeader != null) {
                    id = R.id.start_date;
                    ToolDateCard startDate = (ToolDateCard) ViewLookup.findChildViewById(rootView, R.id.start_date);
                    if (startDate != null) {
                        // The root must be a ScrollView; any other root type throws
                        // ClassCastException here.
                        ScrollView root = (ScrollView) rootView;
                        return new FragmentDateDiffCalcBinding((ScrollView) rootView, endDate, result, startDate);
                    }
                }
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
