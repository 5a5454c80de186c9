/*
 * Legend row that picks its orientation on each measure pass: it measures every visible child at
 * natural size, adds one spacing per gap between them, and turns vertical when that total
 * overflows the available width, horizontal otherwise. A divider drawable shown between children
 * draws the gaps.
 */
package com.zenrolio.calculator.finance.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.appcompat.content.res.AppCompatResources;

public final class LegendLayout extends LinearLayout {
    /**
     * Pixel gap counted once between each pair of visible entries when deciding whether they fit
     * in one row.
     */
    public final int legendSpacing;

    public LegendLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public LegendLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public LegendLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.legendSpacing = getResources().getDimensionPixelSize(R.dimen.finance_legend_spacing);
        setDividerDrawable(AppCompatResources.getDrawable(context, R.drawable.finance_legend_gap));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stack the entries vertically when they don't fit side by side.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != 0) {
            // Skipped when the width mode is UNSPECIFIED (0), which leaves the previous
            // orientation in place; the available width excludes start and end padding.
            int size = (View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingStart()) - getPaddingEnd();
            // Children are measured without limits to get their natural widths; GONE children are
            // not measured or counted.
            int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            int totalWidth = 0;
            int visibleCount = 0;
            for (int index = 0; index < getChildCount(); index++) {
                View childAt = getChildAt(index);
                if (childAt != null) {
                    if (childAt.getVisibility() != GONE) {
                        childAt.measure(unspecifiedSpec, unspecifiedSpec);
                        totalWidth += childAt.getMeasuredWidth();
                        visibleCount++;
                    }
                } else {
                    // A null child at an index below the child count ends the pass with
                    // IndexOutOfBoundsException.
                    throw new IndexOutOfBoundsException();
                }
            }
            // Vertical (1) when entries plus gaps exceed the width: with 300 px available, widths
            // 120 and 150 and 16 px spacing total 286, so horizontal; widths 140 and 150 total
            // 306, so vertical. It is set before super.onMeasure so this same pass lays out in the
            // chosen direction.
            setOrientation(totalWidth + (Math.max(0, visibleCount - 1) * this.legendSpacing) > size ? 1 : 0);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public LegendLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
