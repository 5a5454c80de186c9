package com.zenrolio.calculator.droidphone.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.R;

import k5.E_2;

import n0.a_2;

public final class DialogTaxRateInputLayoutBinding implements a_2 {
    /**
     * input is checked before percent. If both are absent, the exception names input, because that
     * is the id held when the chain stops.
     */
    public static DialogTaxRateInputLayoutBinding bind(View view) {
        int id = R.id.input;
        if (((EditText) E_2.l(view, id)) != null) {
            id = R.id.percent;
            if (((TextView) E_2.l(view, id)) != null) {
                RelativeLayout rootView = (RelativeLayout) view;
                return new DialogTaxRateInputLayoutBinding();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
