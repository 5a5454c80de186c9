/*
 * Result card pairing a donut chart with a total and two legend rows. The constructor inflates the
 * card's layout into this view, binds it, and applies horizontal orientation, the card background
 * and equal padding on all sides. showResult then fills every label and value and hands the
 * fraction to the donut, so the shown content comes only from that call.
 */
package com.zenrolio.calculator.finance.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.finance.databinding.IncludeFinanceLegendEntryBinding;
import com.zenrolio.calculator.finance.databinding.ViewFinanceDonutResultBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FinanceDonutResultView extends LinearLayout {
    /**
     * Holds the inflated children; it can be built only because inflation runs before bind in the
     * constructor.
     */
    public final ViewFinanceDonutResultBinding binding;

    static {
        new DonutResultMarker(null);
    }

    /**
     * One legend row: a string resource id for the label and a string shown as given for the
     * value.
     */
    public static final class LegendItem {
        public final int textResId;
        public final String text;

        public LegendItem(int textResId, String text) {
            this.textResId = textResId;
            this.text = text;
        }
    }

    public static final class DonutResultMarker {
        public DonutResultMarker(DefaultConstructorMarker marker) {
        }
    }

    public FinanceDonutResultView(Context context) {
        this(context, null, 0, 6, null);
    }

    public FinanceDonutResultView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public FinanceDonutResultView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater from = LayoutInflater.from(context);
        // Inflating with this as parent attaches the layout's views to this view, and bind looks
        // them up there, so the two steps must stay in this order.
        from.inflate(R.layout.view_finance_donut_result, this);
        ViewFinanceDonutResultBinding viewFinanceDonutResultBinding = ViewFinanceDonutResultBinding.bind(this);
        this.binding = viewFinanceDonutResultBinding;
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.tool_card_bg);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.finance_result_padding);
        // The same pixel size is applied to all four sides.
        setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
    }

    public final void showResult(int totalLabelResId, String totalValue, LegendItem legendItem, LegendItem legendItem2, float highlightFraction) {
        ViewFinanceDonutResultBinding viewFinanceDonutResultBinding = this.binding;
        viewFinanceDonutResultBinding.totalLabel.setText(totalLabelResId);
        viewFinanceDonutResultBinding.totalValue.setText(totalValue);
        IncludeFinanceLegendEntryBinding includeFinanceLegendEntryBinding = viewFinanceDonutResultBinding.legendFirst;
        includeFinanceLegendEntryBinding.legendLabel.setText(legendItem.textResId);
        includeFinanceLegendEntryBinding.legendValue.setText(legendItem.text);
        IncludeFinanceLegendEntryBinding includeFinanceLegendEntryBinding2 = viewFinanceDonutResultBinding.legendSecond;
        includeFinanceLegendEntryBinding2.legendLabel.setText(legendItem2.textResId);
        includeFinanceLegendEntryBinding2.legendValue.setText(legendItem2.text);
        // The first dot gets half opacity and the second full, the same split as DonutChartView's
        // ring (alpha 128) and highlight arc (alpha 255), pairing the second entry with the
        // highlighted arc.
        includeFinanceLegendEntryBinding.dot.setAlpha(0.5f);
        includeFinanceLegendEntryBinding2.dot.setAlpha(1.0f);
        // Passed unchanged; any normalising of the value happens in the donut's setter.
        viewFinanceDonutResultBinding.donut.setHighlightFraction(highlightFraction);
    }

    public FinanceDonutResultView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Same default-mask scheme as the other views here, with 0 as the default style attribute.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
