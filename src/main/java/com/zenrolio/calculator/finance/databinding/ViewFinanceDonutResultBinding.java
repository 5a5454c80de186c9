/*
 * View binding for the donut result layout. bind checks the chart, a legend container with two
 * entries, and the total label and value. It builds each entry through
 * IncludeFinanceLegendEntryBinding.bind, so the nested rows are checked as well. The root is kept
 * as a plain View, and the legend container is checked but not stored.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.finance.ui.AutoSizeValueView;
import com.zenrolio.calculator.finance.ui.DonutChartView;
import com.zenrolio.calculator.finance.ui.LegendLayout;

import unnamed.ViewLookup;

public final class ViewFinanceDonutResultBinding implements ViewBinding {
    /**
     * Left as a plain View: bind never casts the root, so any root view class is accepted.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final DonutChartView donut;

    /**
     * A nested binding rather than a view, giving direct access to this entry's dot, label and
     * value.
     */
    @NonNull
    public final IncludeFinanceLegendEntryBinding legendFirst;

    @NonNull
    public final IncludeFinanceLegendEntryBinding legendSecond;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final AutoSizeValueView totalValue;

    public ViewFinanceDonutResultBinding(@NonNull View rootView, 
        @NonNull DonutChartView donut,
        @NonNull IncludeFinanceLegendEntryBinding legendFirst,
        @NonNull IncludeFinanceLegendEntryBinding legendSecond,
        @NonNull TextView totalLabel,
        @NonNull AutoSizeValueView totalValue
    ) {
        this.rootView = rootView;
        this.donut = donut;
        this.legendFirst = legendFirst;
        this.legendSecond = legendSecond;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
    }

    @NonNull
    public static ViewFinanceDonutResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.donut;
            DonutChartView donut = (DonutChartView) ViewLookup.findChildViewById(rootView, id);
            if (donut == null) {
                break missingId;
            }

            id = R.id.legend;
            LegendLayout legend = (LegendLayout) ViewLookup.findChildViewById(rootView, id);
            if (legend == null) {
                break missingId;
            }

            id = R.id.legend_first;
            View legendFirst = ViewLookup.findChildViewById(rootView, id);
            if (legendFirst == null) {
                break missingId;
            }
            // A missing child inside this entry throws from the nested bind with that child's id,
            // for example legend_value, before legend_second or the totals are checked; the outer
            // id never reaches the throw below.
            IncludeFinanceLegendEntryBinding binding_legendFirst = IncludeFinanceLegendEntryBinding.bind(legendFirst);

            id = R.id.legend_second;
            View legendSecond = ViewLookup.findChildViewById(rootView, id);
            if (legendSecond == null) {
                break missingId;
            }
            // Same as the first entry, so each row's children must exist independently.
            IncludeFinanceLegendEntryBinding binding_legendSecond = IncludeFinanceLegendEntryBinding.bind(legendSecond);

            id = R.id.total_label;
            TextView totalLabel = (TextView) ViewLookup.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = R.id.total_value;
            AutoSizeValueView totalValue = (AutoSizeValueView) ViewLookup.findChildViewById(rootView, id);
            if (totalValue == null) {
                break missingId;
            }

            return new ViewFinanceDonutResultBinding(rootView, donut, binding_legendFirst, binding_legendSecond,
                    totalLabel, totalValue);
        }
        // Covers only the outer ids; failures inside legend rows are reported by the nested bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
