package com.zenrolio.aicalc.feature.history.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Diagnostics;
import unnamed.LayoutBinding;

public final class ViewHistoryListBinding implements LayoutBinding {

    /**
     * The root itself must be the RecyclerView. Null gives a warning and null; any other type
     * throws ClassCastException.
     */
    public static ViewHistoryListBinding bind(View view) {
        if (view == null) {
            Diagnostics.warn("rootView");
            return null;
        }
        RecyclerView recyclerView = (RecyclerView) view;
        return new ViewHistoryListBinding();
    }
}
