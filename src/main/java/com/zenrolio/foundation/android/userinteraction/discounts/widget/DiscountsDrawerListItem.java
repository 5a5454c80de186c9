/*
 * A drawer list item whose click handler is supplied by overriding getOnClickListener rather than
 * set from outside; the handler is built once in the constructor and the same object is returned
 * on each call.
 */
package com.zenrolio.foundation.android.userinteraction.discounts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import qc.g_2;

public final class DiscountsDrawerListItem extends drawerlist.DrawerListItem {
    public final callbacks.ContextClickListener clickListener;

    public DiscountsDrawerListItem(Context context) {
        // Mask 6 defaults both the attribute set, to null, and defStyleAttr, to
        // android.R.attr.textViewStyle.
        this(context, null, 0, 6, null);
    }

    public DiscountsDrawerListItem(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only defStyleAttr.
        this(context, attributeSet, 0, 4, null);
    }

    public DiscountsDrawerListItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.clickListener = new callbacks.ContextClickListener(context, 1);
    }

    // Default-argument constructor: bits of mask mark which arguments take their defaults
    public DiscountsDrawerListItem(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, g_2 marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        return this.clickListener;
    }
}
