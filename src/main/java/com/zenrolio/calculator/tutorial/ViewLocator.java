/*
 * Finds the view a binding is built from, given an activity. The content-child branch looks up
 * android.R.id.content on the stored host, not on the activity passed in, while any other id is
 * required on that activity.
 */
package com.zenrolio.calculator.tutorial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unnamed.CoroutineViewUtils;
import unnamed.HostActivity;
import unnamed.UnaryFunction;

public final class ViewLocator implements UnaryFunction {

    public final int id;
    public final HostActivity host;

    public ViewLocator(int id, HostActivity host) {
        this.id = id;
        this.host = host;
    }

    // An id of -1 selects the first child of the content view
    @Override
    public final Object invoke(Object input) {
        Activity activity = (Activity) input;

        if (id == -1) {
            View contentView = CoroutineViewUtils.requireViewById(host, android.R.id.content);

            return ((ViewGroup) contentView).getChildAt(0);
        } else {
            return CoroutineViewUtils.requireViewById(activity, id);
        }
    }
}
