/*
 * Vertical RecyclerView of currencies that sets itself up entirely in its constructor: a linear
 * layout manager, an item animator without change animations, spacing and divider decorations, and
 * its own CurrenciesAdapter. The adapter's item-click hook gets a callback holding this list, and
 * owners set currencyClickListener through the accessor pair.
 */
package com.zenrolio.calculator.currency.list.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenrolio.calculator.decimal.R;

import unnamed.ConstructorMarker;
import unnamed.DividerDecoration;
import unnamed.IndexedCallback;
import unnamed.ListItemAnimator;
import unnamed.ResourceUtils;
import unnamed.SpacingDecoration;
import unnamed.UnaryFunction;

public final class CurrenciesList extends RecyclerView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Held as a plain field and null until setOnCurrencyClicked assigns it.
     */
    public UnaryFunction currencyClickListener;

    public CurrenciesList(Context context) {
        this(context, null, 2, null);
    }

    public CurrenciesList(Context context, AttributeSet attributes) {
        super(context, attributes);
        setLayoutManager(new LinearLayoutManager(context));
        setHasFixedSize(true);
        SimpleItemAnimator animator = new ListItemAnimator(0, 0, 3, null);
        // With change animations off, an updated item rebinds its existing view in place instead
        // of cross-fading two copies.
        animator.setSupportsChangeAnimations(false);
        setItemAnimator(animator);
        Context context2 = getContext();
        int dimensionPixelOffset = context2.getResources().getDimensionPixelOffset(R.dimen.currency_list_margin);
        // The same list margin in pixels is passed for all three spacing arguments.
        addItemDecoration(new SpacingDecoration(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset));
        addItemDecoration(new DividerDecoration(ResourceUtils.resolveColor(context, R.attr.toolListDivider)));
        CurrenciesAdapter adapter = new CurrenciesAdapter();
        adapter.onItemClicked = new IndexedCallback(this, 1);
        setAdapter(adapter);
    }

    public CurrenciesList(Context context, AttributeSet attributeSet, int mask, ConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public final UnaryFunction getOnCurrencyClicked() {
        return this.currencyClickListener;
    }

    public final void setOnCurrencyClicked(UnaryFunction listener) {
        this.currencyClickListener = listener;
    }
}
