/*
 * Binds the advanced discount block, which has a LinearLayout root. bind confirms six children in
 * order: bottom space, campaign text, expiry container, expiry text, expiry icon and a
 * DiscountImageView image. It throws naming the first one missing. None of them is kept, so
 * callers reach them only through getRoot.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;

import unnamed.DiscountImageView;
import unnamed.ViewFinder;

public final class IncludeAdvancedDiscountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public static IncludeAdvancedDiscountBinding bind(View view) {
        // missingId tracks the current lookup, so a layout missing only the icon reports
        // R.id.icon_expire.
        int missingId = R.id.bottom_space;
        if ((Space) ViewFinder.findChildViewById(view, R.id.bottom_space) != null) {
            missingId = R.id.campaign_text;
            if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.campaign_text) != null) {
                missingId = R.id.container_expire;
                if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.container_expire) != null) {
                    missingId = R.id.discount_expire_text;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.discount_expire_text) != null) {
                        missingId = R.id.icon_expire;
                        if ((ImageView) ViewFinder.findChildViewById(view, R.id.icon_expire) != null) {
                            missingId = R.id.image;
                            if ((DiscountImageView) ViewFinder.findChildViewById(view, R.id.image) != null) {
                                LinearLayout root = (LinearLayout) view;
                                // The root is cast only once every child is found, so a root that
                                // is not a LinearLayout throws ClassCastException rather than the
                                // missing-view error.
                                return new IncludeAdvancedDiscountBinding((LinearLayout) view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Private, so bind is the only way to get an instance.
     */
    private IncludeAdvancedDiscountBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
