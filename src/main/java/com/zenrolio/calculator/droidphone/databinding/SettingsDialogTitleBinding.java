package com.zenrolio.calculator.droidphone.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.R;

import k5.E_2;

import n0.a_2;

public final class SettingsDialogTitleBinding implements a_2 {
    public static SettingsDialogTitleBinding bind(View view) {
        // The title child is checked before the root is cast. A missing title is reported even if
        // the root is not a LinearLayout.
        if (((TextView) E_2.l(view, R.id.title)) != null) {
            LinearLayout rootView = (LinearLayout) view;
            return new SettingsDialogTitleBinding();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
    }
}
