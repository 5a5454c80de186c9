/*
 * Binds the parts of a price button: three NoEmojiSupportTextView fields for original price,
 * period and price, plus a CircularProgressIndicator. bind requires all four children under the
 * root and checks them in that order. The first one absent is reported by resource name in a
 * NullPointerException. getRoot returns the root passed to bind.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;



public final class ViewPriceButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The text fields use NoEmojiSupportTextView, so their text is not run through EmojiCompat.
     */
    public final NoEmojiSupportTextView originalPrice;

    public final NoEmojiSupportTextView period;

    public final NoEmojiSupportTextView price;

    public final CircularProgressIndicator progress;

    public ViewPriceButtonBinding(@NonNull View rootView, NoEmojiSupportTextView originalPrice, NoEmojiSupportTextView period, NoEmojiSupportTextView price, CircularProgressIndicator progress) {
        this.rootView = rootView;
        this.originalPrice = originalPrice;
        this.period = period;
        this.price = price;
        this.progress = progress;
    }

    /**
     * The casts assume each id names a view of the declared class in the layout. id is reassigned
     * before each lookup, so the failure message names the view that was not found.
     */
    public static ViewPriceButtonBinding bind(View rootView) {
        int id = R.id.original_price;
        NoEmojiSupportTextView originalPrice = (NoEmojiSupportTextView) ViewBindings.findChildViewById(rootView, id);
        if (originalPrice != null) {
            id = R.id.period;
            NoEmojiSupportTextView period = (NoEmojiSupportTextView) ViewBindings.findChildViewById(rootView, id);
            if (period != null) {
                id = R.id.price;
                NoEmojiSupportTextView price = (NoEmojiSupportTextView) ViewBindings.findChildViewById(rootView, id);
                if (price != null) {
                    id = R.id.progress;
                    CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        return new ViewPriceButtonBinding((View) rootView, originalPrice, period, price, progress);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
