/*
 * Binds a LinearLayout root to its two required children, a HistoryView and an AppToolbar, by
 * looking each one up by id under the root and keeping direct references to them. bind is the only
 * path that checks the children; the public constructor stores whatever it is given without any
 * check.
 */
package com.zenrolio.aicalc.feature.history.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.aicalc.feature.history.ui.widget.HistoryView;
import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class FragmentHistoryBinding implements ViewBinding {
    /**
     * Public, so callers can read the root directly as well as through getRoot.
     */
    public final LinearLayout root;

    public final HistoryView historyView;

    public final AppToolbar toolbar;

    public FragmentHistoryBinding(LinearLayout rootView, HistoryView historyView, AppToolbar toolbar) {
        this.root = rootView;
        this.historyView = historyView;
        this.toolbar = toolbar;
    }

    /**
     * Throws NullPointerException when a required child is absent.
     */
    public static FragmentHistoryBinding bind(View rootView) {
        // i holds the id currently being looked up, so the message names the first missing view.
        int i = R.id.history_view;
        HistoryView historyView = (HistoryView) ViewFinder.findChildById(rootView, R.id.history_view);
        if (historyView != null) {
            i = R.id.toolbar;
            AppToolbar toolbar = (AppToolbar) ViewFinder.findChildById(rootView, R.id.toolbar);
            if (toolbar != null) {
                // The root is cast to LinearLayout only after both children are found, so a root
                // of another type with both children present throws ClassCastException here, not
                // the missing-view exception.
                return new FragmentHistoryBinding((LinearLayout) rootView, historyView, toolbar);
            }
        }
        String strConcat = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
