/*
 * Wraps a layout that holds three plan buttons and three promo labels, but keeps only the root
 * view. bind checks that all six children exist, labels first and then buttons, and throws on the
 * first one missing. The children it finds are not stored, so callers reach them through the root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.zenrolio.calculator.decimal.R;

import unnamed.PlanButton;
import unnamed.PromoLabel;
import unnamed.ViewBindings;

public final class ViewPlansHorizontalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  public static ViewPlansHorizontalBinding bind(View view) {
    int id;
    id = R.id.button_1_promo_label;
    PromoLabel promoLabel1 = ((PromoLabel) ViewBindings.findChildViewById(view, id));
    if (promoLabel1 != null) {
      id = R.id.button_2_promo_label;
      PromoLabel promoLabel2 = ((PromoLabel) ViewBindings.findChildViewById(view, id));
      if (promoLabel2 != null) {
        id = R.id.button_3_promo_label;
        PromoLabel promoLabel3 = ((PromoLabel) ViewBindings.findChildViewById(view, id));
        if (promoLabel3 != null) {
          id = R.id.plan_button_1;
          PlanButton planButton1 = ((PlanButton) ViewBindings.findChildViewById(view, id));
          if (planButton1 != null) {
            id = R.id.plan_button_2;
            PlanButton planButton2 = ((PlanButton) ViewBindings.findChildViewById(view, id));
            if (planButton2 != null) {
              id = R.id.plan_button_3;
              PlanButton planButton3 = ((PlanButton) ViewBindings.findChildViewById(view, id));
              if (planButton3 != null) {
                // All six lookups succeeded; only the root is passed on.
                return new ViewPlansHorizontalBinding((View) view);
              }
            }
          }
        }
      }
    }
    // id names the first child that was absent, because each failed check skips the remaining
    // lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

    /**
     * Private, so instances come only from bind after its checks pass.
     */
    private ViewPlansHorizontalBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
