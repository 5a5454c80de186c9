/*
 * Binds a card whose one required child is a MaterialCheckBox. The root is kept uncast, and bind
 * throws with the checkbox id name if that child is missing.
 */
package com.zenrolio.calculator.designshared.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.zenrolio.calculator.decimal.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import unnamed.ViewLookup;

public final class ViewToolCheckCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final MaterialCheckBox checkbox;

    public ViewToolCheckCardBinding(@NonNull View rootView, MaterialCheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    /**
     * There is a single lookup, so the error can only name checkbox; the root is stored as any
     * View without a type check.
     */
    public static ViewToolCheckCardBinding bind(View rootView) {

        int id = R.id.checkbox;
        MaterialCheckBox checkbox = (MaterialCheckBox) ViewLookup.findChildViewById(rootView, R.id.checkbox);
        if (checkbox != null) {
            return new ViewToolCheckCardBinding(rootView, checkbox);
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
