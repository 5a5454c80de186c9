/*
 * Binds a currency entry layout: a code text, a LinearLayout container, an icon, an input text
 * view and a right-aligned horizontal scroll view for the expression. bind looks the five children
 * up in that order and returns a binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is kept uncast and returned by
 * getRoot.
 */
package com.zenrolio.calculator.currency.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.aicalc.design.widget.RightAlignedHorizontalScrollView;
import com.zenrolio.calculator.currency.ui.widget.CurrencyIconView;
import com.zenrolio.calculator.currency.ui.widget.CurrencyInputTextView;
import com.zenrolio.calculator.decimal.R;


public final class ViewCurrencyLayoutBinding implements ViewBinding {
    /**
     * Held as a plain View because bind passes the view it was given straight through without a
     * type check.
     */
    @NonNull
    private final View rootView;

    public final TextView currencyCode;
    public final LinearLayout currencyContainer;
    public final CurrencyIconView currencyIcon;
    public final CurrencyInputTextView currencyInput;
    public final RightAlignedHorizontalScrollView expressionContainer;

    /**
     * Stores the views without null checks, so calling it directly with a missing view leaves that
     * field null; bind only calls it after every lookup succeeded.
     */
    public ViewCurrencyLayoutBinding(@NonNull View rootView, TextView textView, LinearLayout linearLayout, CurrencyIconView currencyIconView, CurrencyInputTextView currencyInputTextView, RightAlignedHorizontalScrollView rightAlignedHorizontalScrollView) {
        this.rootView = rootView;
        this.currencyCode = textView;
        this.currencyContainer = linearLayout;
        this.currencyIcon = currencyIconView;
        this.currencyInput = currencyInputTextView;
        this.expressionContainer = rightAlignedHorizontalScrollView;
    }

    public static ViewCurrencyLayoutBinding bind(View view) {
        // i moves to each id just before its lookup, so the thrown message names the first child
        // missing; e.g. with code, container and icon present but no currency_input, the message
        // names currency_input.
        int i = R.id.currency_code;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.currency_code);
        if (textView != null) {
            i = R.id.currency_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.currency_container);
            if (linearLayout != null) {
                i = R.id.currency_icon;
                CurrencyIconView currencyIconView = (CurrencyIconView) ViewBindings.findChildViewById(view, R.id.currency_icon);
                if (currencyIconView != null) {
                    i = R.id.currency_input;
                    CurrencyInputTextView currencyInputTextView = (CurrencyInputTextView) ViewBindings.findChildViewById(view, R.id.currency_input);
                    if (currencyInputTextView != null) {
                        i = R.id.expression_container;
                        // The expression container must be a RightAlignedHorizontalScrollView; any
                        // other view class under that id makes this cast throw ClassCastException.
                        RightAlignedHorizontalScrollView rightAlignedHorizontalScrollView = (RightAlignedHorizontalScrollView) ViewBindings.findChildViewById(view, R.id.expression_container);
                        if (rightAlignedHorizontalScrollView != null) {
                            return new ViewCurrencyLayoutBinding((View) view, textView, linearLayout, currencyIconView, currencyInputTextView, rightAlignedHorizontalScrollView);
                        }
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
