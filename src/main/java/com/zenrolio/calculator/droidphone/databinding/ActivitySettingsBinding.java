package com.zenrolio.calculator.droidphone.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.R;

import k5.E_2;

import n0.a_2;

public final class ActivitySettingsBinding implements a_2 {
    /**
     * The five required children are checked in this order, and the chain stops at the first null
     * result. id is reassigned before each check, so when the chain stops it holds that child's
     * id.
     */
    public static ActivitySettingsBinding bind(View view) {
        int id = R.id.action_bar;
        if (((RelativeLayout) E_2.l(view, id)) != null) {
            id = R.id.action_bar_divider;
            if (E_2.l(view, id) != null) {
                id = R.id.back_arrow;
                if (((ImageButton) E_2.l(view, id)) != null) {
                    id = R.id.settings;
                    if (((FrameLayout) E_2.l(view, id)) != null) {
                        id = R.id.title;
                        if (((TextView) E_2.l(view, id)) != null) {
                            RelativeLayout rootView = (RelativeLayout) view;
                            return new ActivitySettingsBinding();
                        }
                    }
                }
            }
        }
        // Reached only when a check fails. getResourceName turns the held id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
