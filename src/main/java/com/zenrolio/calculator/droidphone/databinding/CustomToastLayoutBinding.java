/*
 * Wraps a layout whose root view is itself a TextView, so there are no children to check.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;


public final class CustomToastLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    public static CustomToastLayoutBinding bind(View view) {
        // A null view throws NullPointerException; a root that is not a TextView fails the cast
        // with ClassCastException.
        if (view != null) {
            TextView rootView = (TextView) view;
            return new CustomToastLayoutBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    private CustomToastLayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
