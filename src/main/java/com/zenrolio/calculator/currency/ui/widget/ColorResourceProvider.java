/*
 * Deferred color lookup for one resource id that returns either a boxed color int or a
 * ColorStateList, depending on which type the Integer class reference matches.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;

import unnamed.ClassRef;
import unnamed.ClassRefFactory;
import unnamed.NullaryFunction;
import unnamed.ReflectionHolder;
import unnamed.Utils;

public final class ColorResourceProvider implements NullaryFunction {
    public final Context context;
    public final int resId;

    public ColorResourceProvider(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public final Object invoke() {
        ClassRefFactory factory = ReflectionHolder.factory;
        ClassRef type = factory.getClassRef(Integer.class);
        // The Integer reference is compared first with primitive int, then with ColorStateList;
        // matching neither throws "Unknown type".
        if (type.equals(factory.getClassRef(Integer.TYPE))) {
            return Integer.valueOf(this.context.getColor(this.resId));
        }
        if (type.equals(factory.getClassRef(ColorStateList.class))) {
            Context context = this.context;
            Object colors = Utils.getColorStateList(context, this.resId);
            // A null list from the lookup becomes an IllegalStateException instead of being
            // returned.
            if (colors == null) {
                throw new IllegalStateException("Required value was null.");
            }
            return colors;
        }
        throw new IllegalStateException("Unknown type");
    }
}
