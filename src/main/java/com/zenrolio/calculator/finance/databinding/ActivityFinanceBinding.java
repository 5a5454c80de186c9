/*
 * View binding for the finance activity layout; it checks that the ads container and tool content
 * frames exist but keeps only the LinearLayout root.
 */
package com.zenrolio.calculator.finance.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewLookup;

public final class ActivityFinanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public ActivityFinanceBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityFinanceBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to that view, so the
        // exception after the block names the first missing one, for example tool_content when
        // only that frame is absent.
        missingId: {
            id = R.id.ads_container_bottom;
            FrameLayout adsContainerBottom = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (adsContainerBottom == null) {
                break missingId;
            }

            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tool_content;
            FrameLayout toolContent = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (toolContent == null) {
                break missingId;
            }

            // The two child frames are only verified, not stored as fields.
            return new ActivityFinanceBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
