/*
 * Loads one drawable resource from its context each time invoke runs and throws
 * IllegalStateException when the lookup returns null; UpdateDateView wraps it with
 * LazyFactory.create for its failure icon.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import unnamed.NullaryFunction;

public final class FailureIconProvider implements NullaryFunction {
    public final Context context;
    public final int resId;

    public FailureIconProvider(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public final Object invoke() {
        Drawable drawable = this.context.getDrawable(this.resId);
        if (drawable != null) {
            return drawable;
        }
        throw new IllegalStateException("Required value was null.");
    }
}
