/*
 * Binds a feature row whose root is a LinearLayout holding one required TextView, text. bind
 * throws NullPointerException naming R.id.text when that view is not found.
 */
package com.zenrolio.calculator.widget.decimal.shared.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class ItemWidgetFeatureBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView text;

    public ItemWidgetFeatureBinding(LinearLayout root, TextView textView) {
        this.root = root;
        this.text = textView;
    }

    public static ItemWidgetFeatureBinding bind(View view) {
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.text);
        if (textView != null) {
            // Casting view throws ClassCastException if the row's root is not a LinearLayout, even
            // though text was found.
            return new ItemWidgetFeatureBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
