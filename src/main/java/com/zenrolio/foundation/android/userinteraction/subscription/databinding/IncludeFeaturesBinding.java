/*
 * Wraps a LinearLayout root that has no required children; bind only rejects a null view and casts
 * the rest.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

public final class IncludeFeaturesBinding implements ViewBinding {
    public final LinearLayout rootView;

    public IncludeFeaturesBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static IncludeFeaturesBinding bind(View view) {
        // There are no child lookups, so any LinearLayout passes; a view of another type fails the
        // cast with ClassCastException.
        if (view != null) {
            return new IncludeFeaturesBinding((LinearLayout) view);
        }
        // The message is the fixed string rootView rather than a resource name, because no id is
        // involved here.
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
