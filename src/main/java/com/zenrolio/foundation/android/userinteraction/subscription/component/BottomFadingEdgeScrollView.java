/*
 * A ScrollView that never fades its top edge, so only the bottom edge can fade, and that runs an
 * optional callback after every scroll position change.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public final class BottomFadingEdgeScrollView extends ScrollView {

    public Runnable scrollChanged;

    public BottomFadingEdgeScrollView(final Context context) {
        this(context, null);
    }

    public BottomFadingEdgeScrollView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomFadingEdgeScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return 0;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The field is read once into a local; a null callback is simply skipped.
        Runnable runnable = scrollChanged;
        if (runnable != null) {
            runnable.run();
        }
    }

    public final Runnable getScrollChanged() {
        return this.scrollChanged;
    }

    public final void setScrollChanged(Runnable runnable) {
        this.scrollChanged = runnable;
    }

}
