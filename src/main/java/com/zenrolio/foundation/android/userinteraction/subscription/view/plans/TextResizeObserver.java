/*
 * Keeps a horizontal promo label's resize threshold width as an observable value, starting from
 * whatever value the label passes in, and reacts to each write made through
 * setTextResizeThresholdWidth.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import unnamed.KProperty;
import unnamed.ObservableProperty;

// Re-fits the label text whenever the resize threshold width changes.
public final class TextResizeObserver extends ObservableProperty {
  public final PromoLabelHorizontal label;
  public TextResizeObserver(Object initialValue, PromoLabelHorizontal label) {
    super(initialValue);
    this.label = label;
  }
  @Override
  public final void afterChange(KProperty property, Object oldValue, Object newValue) {
    PromoLabelHorizontal label = this.label;
    CharSequence text = label.getText();
    // resizeText reads the threshold back through the label's getter, so it depends on the new
    // value already being stored.
    label.resizeText(text);
  }
}
