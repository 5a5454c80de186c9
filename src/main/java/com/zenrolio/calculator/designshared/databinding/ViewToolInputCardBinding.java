/*
 * Binds an input card made of an EditText and a label. bind requires both, looking up input before
 * label, and throws naming the first one it cannot find.
 */
package com.zenrolio.calculator.designshared.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewLookup;

public final class ViewToolInputCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final EditText input;

    public final TextView label;

    public ViewToolInputCardBinding(@NonNull View rootView, EditText input, TextView label) {
        this.rootView = rootView;
        this.input = input;
        this.label = label;
    }

    /**
     * The root is kept as any View, with no cast. A null from ViewLookup counts as a missing view.
     */
    public static ViewToolInputCardBinding bind(View rootView) {

        // E.g. if input is found but label is not, id is R.id.label and the message names label.
        int id = R.id.input;
        EditText input = (EditText) ViewLookup.findChildViewById(rootView, R.id.input);
        if (input != null) {
            id = R.id.label;
            TextView label = (TextView) ViewLookup.findChildViewById(rootView, R.id.label);
            if (label != null) {
                return new ViewToolInputCardBinding(rootView, input, label);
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
