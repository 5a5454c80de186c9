/*
 * A view binding that holds a root view and its required purchase button. bind looks up the button
 * by id under the given view and returns a binding rooted at that same view. If the button is
 * absent, it throws a NullPointerException that names the missing id's resource name. getRoot
 * returns the root given to the constructor.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;
import com.zenrolio.foundation.android.userinteraction.subscription.R;

import ui.UiUtils;

public final class ViewPurchaseButtonsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final RoundedButtonRedist purchaseButton;

    /**
     * The second View parameter is accepted but not stored.
     */
    public ViewPurchaseButtonsBinding(@NonNull View rootView, View view, RoundedButtonRedist roundedButtonRedist) {
        this.rootView = rootView;
        this.purchaseButton = roundedButtonRedist;
    }

    public static ViewPurchaseButtonsBinding bind(View view) {
        int purchaseButtonId = R.id.purchase_button;
        RoundedButtonRedist roundedButtonRedist = (RoundedButtonRedist) UiUtils.findChildViewById(view, purchaseButtonId);
        if (roundedButtonRedist != null) {
            return new ViewPurchaseButtonsBinding((View) view, view, roundedButtonRedist);
        }
        // This is reached only when no child has the purchase button id. The message adds the id's
        // full resource name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(purchaseButtonId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
