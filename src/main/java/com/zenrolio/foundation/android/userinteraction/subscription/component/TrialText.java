/*
 * A text view whose constructor creates one TrialNoticeUpdater holding this view and keeps it in a
 * final field, exposed as a listener that takes an Offering. Callers can fetch and invoke the
 * listener but cannot replace it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import offering.Offering;

public final class TrialText extends AppCompatTextView {
    public final Function1<Offering, Unit> onPlanSelectedListener;

    public TrialText(Context context) {
        this(context, null, 0, 6, null);
    }

    public final Function1<Offering, Unit> getOnPlanSelectedListener() {
        return this.onPlanSelectedListener;
    }

    public TrialText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Unlike the layouts in this package, a defaulted style (bit 4) falls back to the platform
     * textViewStyle attribute, not 0, so the usual text view styling still applies.
     */
    public TrialText(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public TrialText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");
        this.onPlanSelectedListener = new TrialNoticeUpdater(this);
    }
}
