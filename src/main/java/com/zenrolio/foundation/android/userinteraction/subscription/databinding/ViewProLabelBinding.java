package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import androidx.activity.l_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import binding.Binding;

/**
 * No fields. bind only checks that star and text exist with these AppCompat classes.
 */
public final class ViewProLabelBinding implements Binding {

    public static ViewProLabelBinding bind(View root) {
        int star = R.id.star;
        // A view of another class under this id throws ClassCastException before the null check.
        if (((AppCompatImageView) l_2.u(root, star)) != null) {
            star = R.id.text;
            if (((AppCompatTextView) l_2.u(root, star)) != null) {
                return new ViewProLabelBinding();
            }
        }
        String missingId = root.getResources().getResourceName(star);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
