package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import k5.E_2;

import n0.a_2;

/**
 * Keeps no fields; bind only verifies that the star and text views exist.
 */
public final class ViewSubscriptionLabelBinding implements a_2 {
    public static ViewSubscriptionLabelBinding bind(View rootView) {
        int id = R.id.star;
        AppCompatImageView star = (AppCompatImageView) E_2.l(rootView, id);
        if (star != null) {
            id = R.id.text;
            AppCompatTextView text = (AppCompatTextView) E_2.l(rootView, id);
            if (text != null) {
                return new ViewSubscriptionLabelBinding();
            }
        }
        // Names star or text, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
