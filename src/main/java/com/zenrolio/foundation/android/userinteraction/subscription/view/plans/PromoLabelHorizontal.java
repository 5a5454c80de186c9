/*
 * Draws a promo label for a plan, choosing its text and a two-corner gradient background from the
 * promo type. The constructor converts fixed sp and dp sizes to pixels and reads three color sets
 * from styled attributes. resolveLabel and setBackgroundInternal then pick the string and the
 * colors for popular, discount or best-offer promos. Text size switches between a larger and a
 * smaller size by comparing the measured text width with a threshold width. That threshold is held
 * in a TextResizeObserver, so setting it re-fits the text already shown.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.zenrolio.calculator.decimal.R;

import java.util.Locale;

import unnamed.BasePromoLabel;
import unnamed.BestOfferPromo;
import unnamed.DefaultsMarker;
import unnamed.DiscountPromo;
import unnamed.Dimensions;
import unnamed.Errors;
import unnamed.KProperty;
import unnamed.PopularPromo;
import unnamed.PromoType;
import unnamed.PropertyReference;
import unnamed.Rounding;
import unnamed.styleable;

public final class PromoLabelHorizontal extends BasePromoLabel {
  public final Rect compoundDrawableBounds;
  public final int horizontalPadding;
  public final int maxTextSize;
  public final int minTextSize;
  /**
   * Replaced in the constructor by resolveColors, which may leave any of the three arrays null.
   */
  public int[] popularColors = new int[]{-65536, -16711936, -16776961};
  public int[] discountColors = new int[]{-65536, -16711936, -16776961};
  public int[] bestOfferColors = new int[]{-65536, -16711936, -16776961};
  /**
   * Starts at 0, so until a threshold is set no measured width falls below it, and resizeText
   * always picks the smaller size.
   */
  public final TextResizeObserver textResizeObserver = new TextResizeObserver(0, PromoLabelHorizontal.this);
  /**
   * The single property reference handed to the observer on each threshold write.
   */
  public static final KProperty[] delegatedProperties = {new PropertyReference(PromoLabelHorizontal.class, "textResizeThresholdWidth", "getTextResizeThresholdWidth()I", 0)};
  // Applies the default arguments selected by the mask bits.
  public PromoLabelHorizontal(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultsMarker marker) {
    // Bit 2 drops attrs and bit 4 substitutes textViewStyle. For example, the one-argument
    // constructor passes 6, which gives null attrs and textViewStyle, while the two-argument
    // constructor passes 4 and keeps attrs.
    this(context, (((mask & 2)) != 0 ? null : attrs), (((mask & 4)) != 0 ? android.R.attr.textViewStyle : defStyleAttr));
  }
  public PromoLabelHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.maxTextSize = Dimensions.toPixels(TypedValue.COMPLEX_UNIT_SP, 14F);
    this.minTextSize = Dimensions.toPixels(TypedValue.COMPLEX_UNIT_SP, 12F);
    this.horizontalPadding = Dimensions.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10F);
    this.compoundDrawableBounds = new Rect(0, 0, Dimensions.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10F), Dimensions.toPixels(TypedValue.COMPLEX_UNIT_DIP, 15F));
    // Indices 2, 1 and 0 feed the popular, discount and best-offer arrays; the TypedArray is
    // recycled only after all three reads, since it must not be read once recycled.
    TypedArray attributes = context.obtainStyledAttributes(attrs, styleable.PromoLabelHorizontal, 0, 0);
    this.popularColors = this.resolveColors(attributes, 2);
    this.discountColors = this.resolveColors(attributes, 1);
    this.bestOfferColors = this.resolveColors(attributes, 0);
    attributes.recycle();
    super.refresh();
    this.setCompoundDrawablePadding(Rounding.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, Resources.getSystem().getDisplayMetrics())));
  }
  public PromoLabelHorizontal(Context context) {
    this(context, null, 0, 6, null);
  }
  public PromoLabelHorizontal(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }
  // Rounds two opposite corners, mirrored for right-to-left locales.
  private final float[] getBackgroundCornerRadiusArray() {
    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, Resources.getSystem().getDisplayMetrics());
    // GradientDrawable takes x/y radius pairs for the top-left, top-right, bottom-right and
    // bottom-left corners. Direction 1 rounds top-left and bottom-right; any other direction
    // rounds top-right and bottom-left. The direction comes from the default locale, not from this
    // view.
    float[] radii = (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? new float[]{radius, radius, 0F, 0F, radius, radius, 0F, 0F} : new float[]{0F, 0F, radius, radius, 0F, 0F, radius, radius});
    return radii;
  }
  /**
   * A color resource yields a two-entry array of that same color, which gives a flat gradient. An
   * array reference yields its int array. A missing attribute or any other type logs a warning and
   * returns null.
   */
  public final int[] resolveColors(TypedArray attributes, int index) {
    int resourceId = attributes.getResourceId(index, -1);
    if (resourceId != -1) {
      int type = attributes.getType(index);
      if (type != TypedValue.TYPE_REFERENCE) {
        int[] colors;
        if (type == TypedValue.TYPE_INT_COLOR_ARGB8 || type == TypedValue.TYPE_INT_COLOR_RGB8) {
          Context context = this.getContext();
          int color = context.getColor(resourceId);
          colors = new int[]{color, color};
        } else {
          Errors.warn("Unable to resolve promo color");
          colors = null;
        }
        return colors;
      } else {
        int[] colors = attributes.getResources().getIntArray(resourceId);
        return colors;
      }
    } else {
      Errors.warn("Specify \"app:promoColors\"");
      return null;
    }
  }
  public final void resizeText(CharSequence charSequence) {
    int length = charSequence.length();
    // Measured with the current paint, so the width reflects whatever text size was set before
    // this call.
    float width = this.getPaint().measureText(charSequence, 0, length);
    // Sizes are set in pixels (unit 0). For example, with a threshold of 200, a 150-pixel text
    // gets the maximum size, while a 200- or 250-pixel text gets the minimum.
    if (this.getTextResizeThresholdWidth() > width) {
      this.setTextSize(0, this.getMaxTextSize());
    } else {
      this.setTextSize(0, this.getMinTextSize());
    }
  }
  @Override
  public final void applyText(String text, boolean animate) {
    // Resizing before setText fixes the size the new text is drawn with.
    this.resizeText(text);
    this.setText(text);
  }
  @Override
  public Rect getCompoundDrawableBounds() {
    return this.compoundDrawableBounds;
  }
  @Override
  public int getHorizontalPadding() {
    return this.horizontalPadding;
  }
  @Override
  public int getMaxTextSize() {
    return this.maxTextSize;
  }
  @Override
  public int getMinTextSize() {
    return this.minTextSize;
  }
  @Override
  public final String resolveLabel(PromoType type) {
    if (type instanceof PopularPromo) {
      String local = this.getContext().getString(R.string.subscription_popular_adv);
      return local;
    }
    if (type instanceof DiscountPromo) {
      // The discount's percent is formatted into the long discount string.
      String local = this.getContext().getString(R.string.subscription_discount_long, new Object[]{((DiscountPromo)type).percent});
      return local;
    }
    if (type instanceof BestOfferPromo) {
      String local = this.getContext().getString(R.string.subscription_best_offer_improved);
      return local;
    }
    Errors.unreachable();
    return null;
  }
  @Override
  public void setBackgroundInternal(PromoType type) {
    int[] colors;
    if (type instanceof PopularPromo) {
      colors = this.popularColors;
    } else {
      if (!(type instanceof DiscountPromo)) {
        if(type instanceof BestOfferPromo) {
          colors = this.bestOfferColors;
        } else {
          // An unknown type leaves the current background untouched.
          Errors.unreachable();
          return;
        }
      } else {
        colors = this.discountColors;
      }
    }
    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
    drawable.setCornerRadii(this.getBackgroundCornerRadiusArray());
    this.setBackground(drawable);
  }
  public final int getTextResizeThresholdWidth() {
    return ((Number) this.textResizeObserver.value).intValue();
  }
  public final void setTextResizeThresholdWidth(int width) {
    KProperty property = delegatedProperties[0];
    // Writing through the observer stores the width and re-fits the current text.
    this.textResizeObserver.setValue(property, PromoLabelHorizontal.this, width);
  }
}
