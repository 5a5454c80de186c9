/*
 * Binds the add and subtract choices of the operation selector. The root is kept as a plain View
 * with no cast because DateOperationSelector passes itself in after inflating the layout into
 * itself.
 */
package com.zenrolio.calculator.date.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewLookup;

public final class ViewDateOperationSelectorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final LinearLayout add;

    public final LinearLayout subtract;

    public ViewDateOperationSelectorBinding(@NonNull View rootView, LinearLayout add, LinearLayout subtract) {
        this.rootView = rootView;
        this.add = add;
        this.subtract = subtract;
    }

    /**
     * Looks up add and then subtract. A null from ViewLookup means that view is missing, and it
     * ends the search.
     */
    public static ViewDateOperationSelectorBinding bind(View rootView) {

        // E.g. if add is found and subtract is not, id is R.id.subtract when the exception is
        // built, so the message names subtract.
        int id = R.id.add;
        LinearLayout add = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.add);
        if (add != null) {
            id = R.id.subtract;
            LinearLayout subtract = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.subtract);
            if (subtract != null) {
                return new ViewDateOperationSelectorBinding(rootView, add, subtract);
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
