package com.zenrolio.aicalc.feature.history.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

/**
 * One history row: the expression, the result and the menu button, plus the row root passed in.
 */
public final class ItemHistoryBinding implements ViewBinding {

    public final View rootView;

    public final TextView expressionView;

    public final ImageView menuButton;

    public final TextView resultView;

    public ItemHistoryBinding(View view, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = view;
        this.expressionView = textView;
        this.menuButton = imageView;
        this.resultView = textView2;
    }

    /**
     * Looks up the expression, the menu button and the result in that order. The first null lookup
     * stops the chain and the method throws.
     */
    public static ItemHistoryBinding bind(View view) {
        // Each id is stored in i before its lookup, so the message reports that exact view.
        int i = R.id.expression_view;
        TextView textView = (TextView) ViewFinder.findChildById(view, R.id.expression_view);
        if (textView != null) {
            i = R.id.menu_button;
            ImageView imageView = (ImageView) ViewFinder.findChildById(view, R.id.menu_button);
            if (imageView != null) {
                i = R.id.result_view;
                TextView textView2 = (TextView) ViewFinder.findChildById(view, R.id.result_view);
                if (textView2 != null) {
                    return new ItemHistoryBinding(view, textView, imageView, textView2);
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
