/*
 * Binds a chip tab whose FrameLayout root holds a checkable background, a check image and a label,
 * exposing all four views as fields. bind checks the children in the order background, check,
 * label and throws with the first missing ID's resource name. inflate builds the layout and hands
 * its root to bind.
 */
package com.zenrolio.aicalc.design.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.aicalc.design.widget.chip.CheckableLinearLayout;
import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class ItemChipTabBinding implements ViewBinding {

    public final CheckableLinearLayout background;

    public final ImageView check;

    public final TextView label;

    public final FrameLayout rootView;

    public ItemChipTabBinding(FrameLayout frameLayout, CheckableLinearLayout checkableLinearLayout, ImageView imageView, TextView textView) {
        this.rootView = frameLayout;
        this.background = checkableLinearLayout;
        this.check = imageView;
        this.label = textView;
    }

    /**
     * i always holds the ID being checked. Example: if background and check are found but label is
     * null, the message names label.
     */
    public static ItemChipTabBinding bind(View view) {
        int i = R.id.background;
        CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout) ViewFinder.findChildViewById(view, R.id.background);
        if (checkableLinearLayout != null) {
            i = R.id.check;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.check);
            if (imageView != null) {
                i = R.id.label;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.label);
                if (textView != null) {
                    // Casts the root, so a root that is not a FrameLayout throws
                    // ClassCastException.
                    return new ItemChipTabBinding((FrameLayout) view, checkableLinearLayout, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemChipTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false because inflating with true would return the parent
        // rather than the chip root, and bind needs the chip root.
        View root = inflater.inflate(R.layout.item_chip_tab, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }
}
