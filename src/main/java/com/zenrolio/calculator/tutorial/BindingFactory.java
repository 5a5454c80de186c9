/*
 * Adapts ActivityViewBinder.bind to a one-argument function: invoke casts its input to Activity
 * and returns the binding that the receiver binder builds for it.
 */
package com.zenrolio.calculator.tutorial;

import android.app.Activity;

import unnamed.ActivityViewBinder;
import unnamed.FunctionRef;
import unnamed.UnaryFunction;

public final class BindingFactory extends FunctionRef implements UnaryFunction {
    public BindingFactory(Object binder) {
        super(1, binder, ActivityViewBinder.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object input) {
        Activity activity = (Activity) input;

        return ((ActivityViewBinder) this.receiver).bind(activity);
    }
}
