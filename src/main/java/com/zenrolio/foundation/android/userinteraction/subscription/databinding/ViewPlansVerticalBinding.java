/*
 * Wraps a layout of three vertical plan buttons and keeps only its root view; bind requires all
 * three buttons to exist and checks them in order, one to three.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.zenrolio.calculator.decimal.R;

import unnamed.PlanButtonVertical;
import unnamed.ViewBindings;

public final class ViewPlansVerticalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  public static ViewPlansVerticalBinding bind(View view) {
    int id;
    id = R.id.plan_button_1;
    PlanButtonVertical planButton1 = ((PlanButtonVertical) ViewBindings.findChildViewById(view, id));
    if (planButton1 != null) {
      id = R.id.plan_button_2;
      PlanButtonVertical planButton2 = ((PlanButtonVertical) ViewBindings.findChildViewById(view, id));
      if (planButton2 != null) {
        id = R.id.plan_button_3;
        PlanButtonVertical planButton3 = ((PlanButtonVertical) ViewBindings.findChildViewById(view, id));
        if (planButton3 != null) {
          // The buttons are only checked, not kept; callers find them through getRoot.
          return new ViewPlansVerticalBinding((View) view);
        }
      }
    }
    // id still holds the ID of the first button found missing, so the message points at it.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

    /**
     * Private, so it is reachable only through bind.
     */
    private ViewPlansVerticalBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
