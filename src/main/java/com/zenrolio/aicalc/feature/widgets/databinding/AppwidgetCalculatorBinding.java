/*
 * Binds a LinearLayout root with a display group, an expression text, an included keypad and a
 * result text. bind checks them in that order and hands the keypad subtree to
 * IncludeAppwidgetKeypadBinding.bind. It stores the expression, the nested keypad binding and the
 * result; the display is required but not kept.
 */
package com.zenrolio.aicalc.feature.widgets.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class AppwidgetCalculatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TextView expressionView;

    /**
     * Nested binding for the keypad subtree, built from the view found under the keypad id.
     */
    public final IncludeAppwidgetKeypadBinding keypad;

    public final TextView resultView;

    public AppwidgetCalculatorBinding(@NonNull LinearLayout rootView, TextView textView, IncludeAppwidgetKeypadBinding includeAppwidgetKeypadBinding, TextView textView2) {
        this.rootView = rootView;
        this.expressionView = textView;
        this.keypad = includeAppwidgetKeypadBinding;
        this.resultView = textView2;
    }

    public static AppwidgetCalculatorBinding bind(View view) {
        int i = R.id.display;
        // display must exist for bind to succeed, though no field holds it.
        if (((LinearLayout) ViewFinder.findChildById(view, R.id.display)) != null) {
            i = R.id.expression;
            TextView textView = (TextView) ViewFinder.findChildById(view, R.id.expression);
            if (textView != null) {
                i = R.id.keypad;
                View viewFindChildViewById = ViewFinder.findChildById(view, R.id.keypad);
                if (viewFindChildViewById != null) {
                    // The nested bind runs its own twenty key checks and throws its own exception
                    // naming the missing key. A missing key therefore surfaces here, before the
                    // result lookup, and the keypad id never appears in that message.
                    IncludeAppwidgetKeypadBinding includeAppwidgetKeypadBindingBind = IncludeAppwidgetKeypadBinding.bind(viewFindChildViewById);
                    TextView textView2 = (TextView) ViewFinder.findChildById(view, R.id.result);
                    if (textView2 != null) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        return new AppwidgetCalculatorBinding((LinearLayout) view, textView, includeAppwidgetKeypadBindingBind, textView2);
                    }
                    // result goes into i only after its lookup fails, so the message still names
                    // result rather than keypad.
                    i = R.id.result;
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
