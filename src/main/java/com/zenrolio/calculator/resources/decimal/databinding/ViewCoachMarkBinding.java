package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import x1.a_2;

/**
 * Binding whose whole layout is a single TextView, so there are no child views to look up.
 */
public final class ViewCoachMarkBinding implements a_2 {
  public final TextView root;

  public ViewCoachMarkBinding(TextView root) {
    this.root = root;
  }

  /**
   * Throws NullPointerException naming rootView when it is null; a root that is not a TextView
   * fails the cast instead.
   */
  public static ViewCoachMarkBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCoachMarkBinding((TextView) rootView);
  }
}
