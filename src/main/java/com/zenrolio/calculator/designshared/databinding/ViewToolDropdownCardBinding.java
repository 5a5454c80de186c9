/*
 * Binds a dropdown card made of a chevron icon, a label and a value text. bind looks them up in
 * the order chevron, label, value and wraps the root unchanged only when all three exist.
 */
package com.zenrolio.calculator.designshared.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewLookup;

public final class ViewToolDropdownCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final ImageView chevron;

    public final TextView label;

    public final TextView value;

    /**
     * Stores the views as given, with no checks; only bind ensures that each one is non-null.
     */
    public ViewToolDropdownCardBinding(@NonNull View rootView, ImageView chevron, TextView label, TextView value) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.label = label;
        this.value = value;
    }

    public static ViewToolDropdownCardBinding bind(View rootView) {

        // E.g. if the chevron is missing, no further lookups run and the message names chevron. If
        // only value is missing, it names value.
        int id = R.id.chevron;
        ImageView chevron = (ImageView) ViewLookup.findChildViewById(rootView, R.id.chevron);
        if (chevron != null) {
            id = R.id.label;
            TextView label = (TextView) ViewLookup.findChildViewById(rootView, R.id.label);
            if (label != null) {
                id = R.id.value;
                TextView value = (TextView) ViewLookup.findChildViewById(rootView, R.id.value);
                if (value != null) {
                    return new ViewToolDropdownCardBinding(rootView, chevron, label, value);
                }
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
