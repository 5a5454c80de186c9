/*
 * Checks that an inflated activity layout holds the bottom container and the tool content
 * container, then wraps its LinearLayout root. Only the root is kept; the two containers are
 * checked but not stored.
 */
package com.zenrolio.calculator.date.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewLookup;

public final class ActivityDateRangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException once both children
     * are found.
     */
    public static ActivityDateRangeBinding bind(View rootView) {

        // id follows the lookup in progress so the error names the view that is missing. E.g. if
        // ads_container_bottom is found but tool_content is not, the message names tool_content.
        int id = R.id.ads_container_bottom;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(rootView, R.id.ads_container_bottom);
        if (frameLayout != null) {
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.tool_content;
            FrameLayout frameLayout2 = (FrameLayout) ViewLookup.findChildViewById(rootView, R.id.tool_content);
            if (frameLayout2 != null) {
                return new ActivityDateRangeBinding((LinearLayout) rootView);
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    private ActivityDateRangeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
