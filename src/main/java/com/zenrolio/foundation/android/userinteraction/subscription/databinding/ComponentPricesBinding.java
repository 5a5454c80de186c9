/*
 * Binds a price-selection layout with a ConstraintLayout root. Three promo labels, three plan
 * buttons, a purchase button, a notice with its placeholder, and a trial text are looked up once
 * and kept as public final fields. bind walks eleven IDs in a fixed order and stops at the first
 * one that is missing, naming it in the exception. The notice_container frame is one of the
 * required IDs but is not kept. The fields are set only by bind or the public constructor and
 * never change afterward.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.PriceButton;
import com.zenrolio.foundation.android.userinteraction.subscription.view.PromoLabel;

import views.ViewLookup;

public final class ComponentPricesBinding implements ViewBinding {
    /**
     * Public, like the other fields; getRoot returns this same reference typed as
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final PromoLabel button1PromoLabel;
    public final PromoLabel button2PromoLabel;
    public final PromoLabel button3PromoLabel;
    public final NoEmojiSupportTextView notice;
    public final NoEmojiSupportTextView noticePlaceholder;
    public final PriceButton planButton1;
    public final PriceButton planButton2;
    public final PriceButton planButton3;
    public final RedistButton purchaseButton;
    public final NoEmojiSupportTextView trialText;

    /**
     * Takes the views in field order and stores them without checks, so null or mismatched views
     * passed here skip the guarantees bind gives. Only bind proves that each view exists and has
     * the right class.
     */
    public ComponentPricesBinding(ConstraintLayout rootView, PromoLabel button1PromoLabel, PromoLabel button2PromoLabel, PromoLabel button3PromoLabel, NoEmojiSupportTextView notice, NoEmojiSupportTextView noticePlaceholder, PriceButton planButton1, PriceButton planButton2, PriceButton planButton3, RedistButton purchaseButton, NoEmojiSupportTextView trialText) {
        this.rootView = rootView;
        this.button1PromoLabel = button1PromoLabel;
        this.button2PromoLabel = button2PromoLabel;
        this.button3PromoLabel = button3PromoLabel;
        this.notice = notice;
        this.noticePlaceholder = noticePlaceholder;
        this.planButton1 = planButton1;
        this.planButton2 = planButton2;
        this.planButton3 = planButton3;
        this.purchaseButton = purchaseButton;
        this.trialText = trialText;
    }

    /**
     * Each nested step reassigns id before its lookup, so whichever lookup returns null leaves id
     * on that view. When all eleven are present, the root is cast to ConstraintLayout and every
     * found view is passed on in field order. Example: if notice and everything before it are
     * found but notice_container is absent, the walk stops there, the message names
     * notice_container, and the plan buttons are never reached.
     */
    public static ComponentPricesBinding bind(View rootView) {
        int id = R.id.button_1_promo_label;
        PromoLabel button1PromoLabel = (PromoLabel)ViewLookup.findChildViewById(rootView, id);
        if (button1PromoLabel != null) {
            id = R.id.button_2_promo_label;
            PromoLabel button2PromoLabel = (PromoLabel)ViewLookup.findChildViewById(rootView, id);
            if (button2PromoLabel != null) {
                id = R.id.button_3_promo_label;
                PromoLabel button3PromoLabel = (PromoLabel)ViewLookup.findChildViewById(rootView, id);
                if (button3PromoLabel != null) {
                    id = R.id.notice;
                    NoEmojiSupportTextView notice = (NoEmojiSupportTextView)ViewLookup.findChildViewById(rootView, id);
                    if (notice != null) {
                        id = R.id.notice_container;
                        // notice_container must exist, but its result is only tested and not kept
                        // in a field.
                        if (((FrameLayout)ViewLookup.findChildViewById(rootView, id)) != null) {
                            id = R.id.notice_placeholder;
                            NoEmojiSupportTextView noticePlaceholder = (NoEmojiSupportTextView)ViewLookup.findChildViewById(rootView, id);
                            if (noticePlaceholder != null) {
                                id = R.id.plan_button_1;
                                PriceButton planButton1 = (PriceButton)ViewLookup.findChildViewById(rootView, id);
                                if (planButton1 != null) {
                                    id = R.id.plan_button_2;
                                    PriceButton planButton2 = (PriceButton)ViewLookup.findChildViewById(rootView, id);
                                    if (planButton2 != null) {
                                        id = R.id.plan_button_3;
                                        PriceButton planButton3 = (PriceButton)ViewLookup.findChildViewById(rootView, id);
                                        if (planButton3 != null) {
                                            id = R.id.purchase_button;
                                            RedistButton purchaseButton = (RedistButton)ViewLookup.findChildViewById(rootView, id);
                                            if (purchaseButton != null) {
                                                id = R.id.trial_text;
                                                NoEmojiSupportTextView trialText = (NoEmojiSupportTextView)ViewLookup.findChildViewById(rootView, id);
                                                if (trialText != null) {
                                                    // The argument order must match the constructor's
                                                    // parameter list. Several arguments share a class
                                                    // (three PromoLabel, three PriceButton, three
                                                    // NoEmojiSupportTextView), so swapping two of them
                                                    // would still compile.
                                                    return new ComponentPricesBinding((ConstraintLayout)rootView, button1PromoLabel, button2PromoLabel, button3PromoLabel, notice, noticePlaceholder, planButton1, planButton2, planButton3, purchaseButton, trialText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. The message ends with the full resource
        // name of the missing ID, in the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
