/*
 * Wraps an inflated plan-button layout, holding its root view plus three price-related text views
 * and a circular progress indicator. bind looks up each child under the given root in a fixed
 * order. It builds the binding only when all four children are present, and otherwise throws,
 * naming the first missing ID.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.ViewBindings;

public final class ViewPlanButtonVerticalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  public final NoEmojiSupportTextView originalPrice;
  public final NoEmojiSupportTextView period;
  public final NoEmojiSupportTextView price;
  public final CircularProgressIndicator progress;
  public ViewPlanButtonVerticalBinding(@NonNull View rootView, 
    NoEmojiSupportTextView originalPrice,
    NoEmojiSupportTextView period,
    NoEmojiSupportTextView price,
    CircularProgressIndicator progress
  ) {
      this.rootView = rootView;
    this.originalPrice = originalPrice;
    this.period = period;
    this.price = price;
    this.progress = progress;
  }
  /**
   * Each lookup reuses id, so when a child is absent, id still holds that child's ID and the
   * exception below names it; the later IDs are never searched. The casts assume each ID maps to
   * the listed widget type and throw ClassCastException otherwise.
   */
  public static ViewPlanButtonVerticalBinding bind(View view) {
    int id;
    id = R.id.original_price;
    NoEmojiSupportTextView originalPrice = ((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, id));
    if (originalPrice != null) {
      id = R.id.period;
      NoEmojiSupportTextView period = ((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, id));
      if (period != null) {
        id = R.id.price;
        NoEmojiSupportTextView price = ((NoEmojiSupportTextView) ViewBindings.findChildViewById(view, id));
        if (price != null) {
          id = R.id.progress;
          CircularProgressIndicator progress = ((CircularProgressIndicator) ViewBindings.findChildViewById(view, id));
          if (progress != null) {
            return new ViewPlanButtonVerticalBinding((View) view, originalPrice, period, price, progress);
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the int ID into its full
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
