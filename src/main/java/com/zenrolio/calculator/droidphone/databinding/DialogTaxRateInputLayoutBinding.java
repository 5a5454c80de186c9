/*
 * Binds a dialog layout: bind requires an EditText with id input and a TextView with id percent
 * under the RelativeLayout root, and keeps only the root.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.R;



public final class DialogTaxRateInputLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root is cast only after both lookups pass; id tracks the child being tested, so a
     * missing percent view puts percent in the message.
     */
    public static DialogTaxRateInputLayoutBinding bind(View view) {
        int id = R.id.input;
        if (((EditText) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.percent;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                RelativeLayout rootView = (RelativeLayout) view;
                return new DialogTaxRateInputLayoutBinding((RelativeLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private DialogTaxRateInputLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
