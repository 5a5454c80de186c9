/*
 * Wraps a settings row whose root is a ConstraintLayout; bind requires an icon child and a title
 * child to exist, then keeps only the root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewBindings;

public final class ViewSubscriptionSettingsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

  public static ViewSubscriptionSettingsItemBinding bind(View view) {
    int id;
    id = R.id.icon;
    ImageView icon = ((ImageView) ViewBindings.findChildViewById(view, id));
    if (icon != null) {
      id = R.id.title;
      TextView title = ((TextView) ViewBindings.findChildViewById(view, id));
      if (title != null) {
        ConstraintLayout rootView = ((ConstraintLayout) view);
        // The cast throws ClassCastException when the root passed to bind is not a
        // ConstraintLayout, even though both children were found.
        return new ViewSubscriptionSettingsItemBinding((ConstraintLayout) view);
      }
    }
    // id is the icon ID or the title ID, whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

    private ViewSubscriptionSettingsItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
