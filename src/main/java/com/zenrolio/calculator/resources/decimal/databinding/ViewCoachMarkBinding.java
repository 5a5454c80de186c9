/*
 * Wraps a single TextView as the whole coach-mark layout, so binding needs no child lookups, only
 * a null check and a cast.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;


public final class ViewCoachMarkBinding implements ViewBinding {
  public final TextView root;

  public ViewCoachMarkBinding(TextView root) {
    this.root = root;
  }

  public static ViewCoachMarkBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a TextView fails here with ClassCastException.
    return new ViewCoachMarkBinding((TextView) rootView);
  }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }
}
