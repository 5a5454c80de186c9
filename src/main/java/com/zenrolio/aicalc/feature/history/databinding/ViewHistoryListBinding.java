/*
 * Holds a root view that is itself the RecyclerView, with no child lookups. The constructor is
 * private, so bind is the only way to build an instance.
 */
package com.zenrolio.aicalc.feature.history.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewHistoryListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * The root itself must be the RecyclerView. Null throws NullPointerException; any other type
     * throws ClassCastException.
     */
    public static ViewHistoryListBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) view;
        return new ViewHistoryListBinding((RecyclerView) view);
    }

    private ViewHistoryListBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        // Returns the same view passed to bind, typed as RecyclerView so callers need no cast.
        return rootView;
    }
}
