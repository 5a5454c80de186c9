/*
 * A NestedScrollView that reports zero top fading-edge strength, so only the bottom edge can fade.
 * It also invokes an optional callback after each scroll change, once the superclass has handled
 * that change.
 */
package com.zenrolio.foundation.android.userinteraction.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import lang.Unit;

import function.Callback;
import internal.DefaultConstructorMarker;

public final class BottomFadingEdgeNestedScrollView extends NestedScrollView {
    public Callback<Unit> scrollChanged;

    public BottomFadingEdgeNestedScrollView(Context context) {
        // Mask 6 sets bits 2 and 4, so the defaulting constructor passes null as the attribute set
        // and 0 as the style attribute.
        this(context, null, 0, 6, null);
    }

    public BottomFadingEdgeNestedScrollView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public BottomFadingEdgeNestedScrollView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Applies default values for the arguments flagged in the mask
    public BottomFadingEdgeNestedScrollView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public final Callback<Unit> getScrollChanged() {
        return this.scrollChanged;
    }

    @Override
    public float getTopFadingEdgeStrength() {
        // Returning zero removes the top fade whatever the scroll position.
        return 0.0f;
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        // The field is read after the superclass update, and a null callback is skipped.
        Callback<Unit> callback = this.scrollChanged;
        if (callback != null) {
            callback.b();
        }
    }

    public final void setScrollChanged(Callback<Unit> callback) {
        this.scrollChanged = callback;
    }
}
