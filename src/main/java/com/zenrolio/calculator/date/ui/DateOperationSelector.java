/*
 * A horizontal compound view that offers a choice between add and subtract for a date. The
 * constructor inflates its layout into itself, binds the two children, gives each one a click
 * listener tagged 0 or 1, and starts in add mode. setAdd keeps the selected state of the two
 * children opposite to each other. The change callback is only stored and returned here; setAdd
 * does not call it.
 */
package com.zenrolio.calculator.date.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrolio.calculator.date.databinding.ViewDateOperationSelectorBinding;
import com.zenrolio.calculator.decimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.OperationChangedCallback;
import unnamed.OperationClickListener;

public final class DateOperationSelector extends LinearLayout {

    public final ViewDateOperationSelectorBinding binding;

    public OperationChangedCallback operationChangedListener;

    public boolean add;

    public DateOperationSelector(Context context) {
        this(context, null, 0, 6, null);
    }

    public DateOperationSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public DateOperationSelector(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching the inflated children to this view is what lets bind(this) find add and
        // subtract under it.
        inflater.inflate(R.layout.view_date_operation_selector, this);
        ViewDateOperationSelectorBinding inflate = ViewDateOperationSelectorBinding.bind(this);
        this.binding = inflate;

        this.add = true;

        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.tool_card_bg);

        // The second argument tells the shared listener type which choice was tapped: 0 for add
        // and 1 for subtract.
        inflate.add.setOnClickListener(new OperationClickListener(this, 0));
        inflate.subtract.setOnClickListener(new OperationClickListener(this, 1));

        setAdd(true);
    }

    public static final int DEFAULT_STYLE = 0;

    public final OperationChangedCallback getOnOperationChanged() {
        return this.operationChangedListener;
    }

    /**
     * Exactly one child shows as selected. E.g. setAdd(false) deselects add and selects subtract.
     */
    public final void setAdd(boolean add) {
        this.add = add;

        LinearLayout linearLayout = this.binding.add;
        linearLayout.setSelected(add);

        LinearLayout linearLayout2 = this.binding.subtract;
        linearLayout2.setSelected(!add);
    }

    public final void setOnOperationChanged(OperationChangedCallback listener) {
        this.operationChangedListener = listener;
    }

    /**
     * Each mask bit replaces one argument with its default: bit 2 sets attrs to null and bit 4
     * sets the style to 0. E.g. the one-argument constructor passes 6 and gets both defaults,
     * while the two-argument constructor passes 4 and keeps its attrs.
     */
    public DateOperationSelector(Context context, AttributeSet attributeSet, int styleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : styleAttr);
    }
}
