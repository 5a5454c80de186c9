/*
 * Binds one row of a dropdown list: a check icon and a text label inside a LinearLayout. bind
 * requires both children and throws, naming the first one it cannot find.
 */
package com.zenrolio.calculator.designshared.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewLookup;

public final class ItemToolDropdownOptionBinding implements ViewBinding {

    public final ImageView check;

    public final TextView label;

    public final LinearLayout root;

    /**
     * Stores the views as given; only bind ensures that they are non-null.
     */
    public ItemToolDropdownOptionBinding(LinearLayout root, ImageView check, TextView label) {
        this.root = root;
        this.check = check;
        this.label = label;
    }

    /**
     * The check icon is looked up before the label, and the first null ends the search. The root
     * must be a LinearLayout, or the cast throws once both are found.
     */
    public static ItemToolDropdownOptionBinding bind(View rootView) {

        // E.g. if check is present but label is missing, id is R.id.label and the message names
        // label.
        int id = R.id.check;
        ImageView check = (ImageView) ViewLookup.findChildViewById(rootView, R.id.check);
        if (check != null) {
            id = R.id.label;
            TextView label = (TextView) ViewLookup.findChildViewById(rootView, R.id.label);
            if (label != null) {
                return new ItemToolDropdownOptionBinding((LinearLayout) rootView, check, label);
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
