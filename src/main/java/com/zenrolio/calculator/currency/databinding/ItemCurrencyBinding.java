/*
 * Binds one currency row: a check mark image, code and name texts and a currency icon under a root
 * of any View type. bind looks the four children up in the order check, code, icon, name and
 * throws a NullPointerException naming the first missing id. Each found view is cast, so a
 * different view class under one of these ids throws ClassCastException.
 */
package com.zenrolio.calculator.currency.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.currency.ui.widget.CurrencyIconView;
import com.zenrolio.calculator.decimal.R;


public final class ItemCurrencyBinding implements ViewBinding {
    public final ImageView check;
    public final TextView code;
    public final CurrencyIconView icon;
    public final TextView name;
    /**
     * Kept as a plain View because bind never casts the row root, so any layout type works as the
     * root.
     */
    public final View rootView;

    public ItemCurrencyBinding(View view, ImageView imageView, TextView textView, CurrencyIconView currencyIconView, TextView textView2) {
        this.rootView = view;
        this.check = imageView;
        this.code = textView;
        this.icon = currencyIconView;
        this.name = textView2;
    }

    public static ItemCurrencyBinding bind(View view) {
        // i tracks the id about to be looked up; e.g. if code is found but icon is not, the
        // message names icon.
        int i = R.id.check;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.check);
        if (imageView != null) {
            i = R.id.code;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.code);
            if (textView != null) {
                i = R.id.icon;
                CurrencyIconView currencyIconView = (CurrencyIconView) ViewBindings.findChildViewById(view, R.id.icon);
                if (currencyIconView != null) {
                    i = R.id.name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (textView2 != null) {
                        return new ItemCurrencyBinding(view, imageView, textView, currencyIconView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
