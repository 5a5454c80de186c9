package com.zenrolio.foundation.android.userinteraction.subscription.component;

import P4.m_2;

import a5.g_2;
import a5.l_2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import offering.Offering;

/**
 * Text view that shows either the trial notice or the one-time purchase text for the offering that
 * is selected.
 */
public final class TrialText extends AppCompatTextView {
    public final Z4.l_2<Offering, m_2> onPlanSelectedListener;

    public TrialText(Context context) {
        this(context, null, 0, 6, null);
    }

    public final Z4.l_2<Offering, m_2> getOnPlanSelectedListener() {
        return this.onPlanSelectedListener;
    }

    public TrialText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TrialText(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, g_2 marker) {
        // Unlike the plan views, an omitted defStyleAttr falls back to textViewStyle, so the
        // theme's text view styling still applies.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public TrialText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        l_2.f(context, "context");
        // Created once per view and exposed through the getter. Callers pass each newly selected
        // offering to rewrite the text.
        this.onPlanSelectedListener = new TrialText$onPlanSelectedListener$1(this);
    }
}
