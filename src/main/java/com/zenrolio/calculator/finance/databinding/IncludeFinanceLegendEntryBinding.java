/*
 * View binding for one legend row. bind requires a dot view, a label and an auto-sized value
 * inside a LinearLayout root. The donut result binding calls it for each of its two legend
 * entries.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.finance.ui.AutoSizeValueView;

import unnamed.ViewLookup;

public final class IncludeFinanceLegendEntryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so bind does no cast and any view class under dot is accepted.
     */
    @NonNull
    public final View dot;

    @NonNull
    public final TextView legendLabel;

    @NonNull
    public final AutoSizeValueView legendValue;

    public IncludeFinanceLegendEntryBinding(@NonNull LinearLayout rootView, 
        @NonNull View dot,
        @NonNull TextView legendLabel,
        @NonNull AutoSizeValueView legendValue
    ) {
        this.rootView = rootView;
        this.dot = dot;
        this.legendLabel = legendLabel;
        this.legendValue = legendValue;
    }

    @NonNull
    public static IncludeFinanceLegendEntryBinding bind(@NonNull View rootView) {
        int id;
        // On a missing child the break leaves id at that child, so for a row lacking legend_value
        // the message names legend_value; when this is called from the donut binding, the
        // exception escapes from there too.
        missingId: {
            id = R.id.dot;
            View dot = ViewLookup.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.legend_label;
            TextView legendLabel = (TextView) ViewLookup.findChildViewById(rootView, id);
            if (legendLabel == null) {
                break missingId;
            }

            id = R.id.legend_value;
            AutoSizeValueView legendValue = (AutoSizeValueView) ViewLookup.findChildViewById(rootView, id);
            if (legendValue == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the return's cast throws ClassCastException.
            LinearLayout rootView_ = (LinearLayout) rootView;
            return new IncludeFinanceLegendEntryBinding((LinearLayout) rootView, dot, legendLabel, legendValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
