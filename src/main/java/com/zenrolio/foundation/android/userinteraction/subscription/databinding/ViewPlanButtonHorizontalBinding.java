/*
 * Binds a horizontal plan button. It keeps references to the price, period, installment and
 * progress views and to its PromoLabelHorizontal promo label. bind looks up seven children in a
 * fixed order and throws NullPointerException naming the first one missing; it builds the binding
 * only when all seven are found. The root is stored as a plain View and never cast, so bind
 * accepts any root view type.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PromoLabelHorizontal;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.ViewFinder;

public final class ViewPlanButtonHorizontalBinding implements ViewBinding {
    /**
     * Kept as a View, so getRoot returns whatever view bind was given, with no type check.
     */
    @NonNull
    private final View rootView;

    /**
     * The seven view fields are public and final, and they are set once by the constructor. None
     * of them is null when the binding comes from bind.
     */
    public final NoEmojiSupportTextView installmentPaymentInterval;
    public final NoEmojiSupportTextView installmentPrice;
    public final LinearLayout installmentPriceContainer;
    public final NoEmojiSupportTextView period;
    public final NoEmojiSupportTextView price;
    public final CircularProgressIndicator progress;
    public final PromoLabelHorizontal promoLabel;

    /**
     * The public constructor stores its arguments as given and checks none of them; only bind
     * verifies them.
     */
    public ViewPlanButtonHorizontalBinding(@NonNull View rootView, NoEmojiSupportTextView installmentPaymentInterval,
                                           NoEmojiSupportTextView installmentPrice, LinearLayout installmentPriceContainer, NoEmojiSupportTextView period, NoEmojiSupportTextView price,
                                           CircularProgressIndicator progress, PromoLabelHorizontal promoLabel) {
        this.rootView = rootView;
        this.installmentPaymentInterval = installmentPaymentInterval;
        this.installmentPrice = installmentPrice;
        this.installmentPriceContainer = installmentPriceContainer;
        this.period = period;
        this.price = price;
        this.progress = progress;
        this.promoLabel = promoLabel;
    }

    public static ViewPlanButtonHorizontalBinding bind(View view) {
        // missingId advances before each lookup, so if price and progress are both missing, the
        // message names R.id.price, where the lookups stop.
        int missingId = R.id.installment_payment_interval;
        NoEmojiSupportTextView installmentPaymentInterval = (NoEmojiSupportTextView) ViewFinder.findChildViewById(view, R.id.installment_payment_interval);
        if (installmentPaymentInterval != null) {
            missingId = R.id.installment_price;
            NoEmojiSupportTextView installmentPrice = (NoEmojiSupportTextView) ViewFinder.findChildViewById(view, R.id.installment_price);
            if (installmentPrice != null) {
                missingId = R.id.installment_price_container;
                LinearLayout installmentPriceContainer = (LinearLayout) ViewFinder.findChildViewById(view, R.id.installment_price_container);
                if (installmentPriceContainer != null) {
                    missingId = R.id.period;
                    NoEmojiSupportTextView period = (NoEmojiSupportTextView) ViewFinder.findChildViewById(view, R.id.period);
                    if (period != null) {
                        missingId = R.id.price;
                        NoEmojiSupportTextView price = (NoEmojiSupportTextView) ViewFinder.findChildViewById(view, R.id.price);
                        if (price != null) {
                            missingId = R.id.progress;
                            // The progress indicator is required just like the text views, so bind
                            // fails if the layout lacks it.
                            CircularProgressIndicator progress = (CircularProgressIndicator) ViewFinder.findChildViewById(view, R.id.progress);
                            if (progress != null) {
                                missingId = R.id.promo_label;
                                PromoLabelHorizontal promoLabel = (PromoLabelHorizontal) ViewFinder.findChildViewById(view, R.id.promo_label);
                                if (promoLabel != null) {
                                    // The (View) cast cannot fail, since view is already a View.
                                    return new ViewPlanButtonHorizontalBinding((View) view, installmentPaymentInterval, installmentPrice,
                                            installmentPriceContainer, period, price, progress, promoLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here; getResourceName turns missingId into the full name of the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
