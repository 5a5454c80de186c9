package com.zenrolio.calculator.currency.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.currency.ui.widget.CurrencyIconView;
import com.zenrolio.calculator.decimal.R;

import unnamed.gj;
import unnamed.ng4;
import unnamed.za1;

public final class ItemCurrencyBinding implements ng4 {
    public final ImageView check;
    public final TextView code;
    public final CurrencyIconView icon;
    public final TextView name;
    /**
     * The root is kept as a plain View with no cast, so the item layout may use any root type.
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
        // Lookups stop at the first missing view, and i names that view in the message.
        int i = R.id.check;
        ImageView imageView = (ImageView) za1.m(view, R.id.check);
        if (imageView != null) {
            i = R.id.code;
            TextView textView = (TextView) za1.m(view, R.id.code);
            if (textView != null) {
                i = R.id.icon;
                CurrencyIconView currencyIconView = (CurrencyIconView) za1.m(view, R.id.icon);
                if (currencyIconView != null) {
                    i = R.id.name;
                    TextView textView2 = (TextView) za1.m(view, R.id.name);
                    if (textView2 != null) {
                        // The argument order is root, check, code, icon, name. It must match the
                        // constructor.
                        return new ItemCurrencyBinding(view, imageView, textView, currencyIconView, textView2);
                    }
                }
            }
        }
        // This is reached only when check, code, icon or name is missing.
        gj.w("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
