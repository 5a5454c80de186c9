/*
 * Binds a date card made of a label, a pick icon and a value text. bind requires all three in the
 * order label, pick, value and throws, naming the first one that is missing.
 */
package com.zenrolio.calculator.designshared.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewLookup;

public final class ViewToolDateCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final TextView label;

    public final ImageView pick;

    public final TextView value;

    /**
     * The parameter order is pick, label, value, which differs from the lookup order in bind.
     * Callers passing the views by position must follow this signature.
     */
    public ViewToolDateCardBinding(@NonNull View rootView, ImageView pick, TextView label, TextView value) {
        this.rootView = rootView;
        this.label = label;
        this.pick = pick;
        this.value = value;
    }

    public static ViewToolDateCardBinding bind(View rootView) {

        // E.g. if label and pick are found but value is missing, id is R.id.value and the
        // exception names value.
        int id = R.id.label;
        TextView label = (TextView) ViewLookup.findChildViewById(rootView, R.id.label);
        if (label != null) {
            id = R.id.pick;
            ImageView pick = (ImageView) ViewLookup.findChildViewById(rootView, R.id.pick);
            if (pick != null) {
                id = R.id.value;
                TextView value = (TextView) ViewLookup.findChildViewById(rootView, R.id.value);
                if (value != null) {
                    return new ViewToolDateCardBinding(rootView, pick, label, value);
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
