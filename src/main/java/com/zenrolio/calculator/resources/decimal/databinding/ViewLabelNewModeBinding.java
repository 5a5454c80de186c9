/*
 * View binding whose root is itself a TextView, with no children to look up.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

public final class ViewLabelNewModeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * A null view throws NullPointerException with the message rootView; a root that is not a
     * TextView fails the cast.
     */
    public static ViewLabelNewModeBinding bind(View view) {
        if (view != null) {
            // Verifies the root view type.
            TextView rootView = (TextView) view;
            return new ViewLabelNewModeBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    private ViewLabelNewModeBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
