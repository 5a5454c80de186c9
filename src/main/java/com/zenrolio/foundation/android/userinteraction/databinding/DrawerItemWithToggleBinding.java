package com.zenrolio.foundation.android.userinteraction.databinding;

import a0.a0_2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zenrolio.foundation.android.userinteraction.R;

import p1.a_2;

public final class DrawerItemWithToggleBinding implements a_2 {
    public static DrawerItemWithToggleBinding bind(View view) {
        // id always holds the view being checked, so the exception names the first missing one.
        // text is checked before toggle.
        int id = R.id.text;
        if (((TextView) a0_2.w(view, id)) != null) {
            id = R.id.toggle;
            if (((SwitchCompat) a0_2.w(view, id)) != null) {
                return new DrawerItemWithToggleBinding();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
