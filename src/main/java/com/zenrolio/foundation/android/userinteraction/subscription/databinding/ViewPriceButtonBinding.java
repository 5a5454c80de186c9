package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import k5.E_2;

import n0.a_2;

/**
 * Holds the price button views: three NoEmojiSupportTextView texts plus a progress indicator.
 */
public final class ViewPriceButtonBinding implements a_2 {
    public final NoEmojiSupportTextView originalPrice;

    public final NoEmojiSupportTextView period;

    public final NoEmojiSupportTextView price;

    public final CircularProgressIndicator progress;

    public ViewPriceButtonBinding(NoEmojiSupportTextView originalPrice, NoEmojiSupportTextView period, NoEmojiSupportTextView price, CircularProgressIndicator progress) {
        this.originalPrice = originalPrice;
        this.period = period;
        this.price = price;
        this.progress = progress;
    }

    /**
     * All four views are required; the first null one, in the order original price, period, price,
     * progress, is named in the exception.
     */
    public static ViewPriceButtonBinding bind(View rootView) {
        int id = R.id.original_price;
        NoEmojiSupportTextView originalPrice = (NoEmojiSupportTextView) E_2.l(rootView, id);
        if (originalPrice != null) {
            id = R.id.period;
            NoEmojiSupportTextView period = (NoEmojiSupportTextView) E_2.l(rootView, id);
            if (period != null) {
                id = R.id.price;
                NoEmojiSupportTextView price = (NoEmojiSupportTextView) E_2.l(rootView, id);
                if (price != null) {
                    id = R.id.progress;
                    CircularProgressIndicator progress = (CircularProgressIndicator) E_2.l(rootView, id);
                    if (progress != null) {
                        return new ViewPriceButtonBinding(originalPrice, period, price, progress);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
