/*
 * Binds a result card made of a label and a value text. bind requires both, looking up label
 * before value, and throws naming the one that is missing.
 */
package com.zenrolio.calculator.designshared.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewLookup;

public final class ViewToolResultCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final TextView label;

    public final TextView value;

    public ViewToolResultCardBinding(@NonNull View rootView, TextView label, TextView value) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
    }

    /**
     * The root is stored uncast. Only a null lookup result, not the view's type, decides whether a
     * child counts as missing.
     */
    public static ViewToolResultCardBinding bind(View rootView) {

        // E.g. if label is present and value is absent, id is R.id.value and the error names
        // value.
        int id = R.id.label;
        TextView label = (TextView) ViewLookup.findChildViewById(rootView, R.id.label);
        if (label != null) {
            id = R.id.value;
            TextView value = (TextView) ViewLookup.findChildViewById(rootView, R.id.value);
            if (value != null) {
                return new ViewToolResultCardBinding(rootView, label, value);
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
