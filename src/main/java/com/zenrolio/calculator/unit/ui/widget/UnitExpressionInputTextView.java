/*
 * A text view that replaces its typeface with the expression font when it is constructed. The one-
 * and two-argument constructors route through the default-argument constructor, so every instance
 * ends in the three-argument constructor, where the font is applied.
 */
package com.zenrolio.calculator.unit.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FontProvider;
import unnamed.TypefaceUtils;

public final class UnitExpressionInputTextView extends AppCompatTextView {
   public UnitExpressionInputTextView(Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes textViewStyle.
      this(context, null, 0, 6, null);
   }

   public UnitExpressionInputTextView(Context context, AttributeSet attrs) {
      // Mask 4 keeps attrs but replaces the placeholder 0 style with textViewStyle.
      this(context, attrs, 0, 4, null);
   }

   public UnitExpressionInputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Typeface typeface = this.getTypeface();
      FontProvider font = FontProvider.EXPRESSION;
      // The current typeface and the expression font choice are combined by the helper into the
      // typeface actually set.
      this.setTypeface(TypefaceUtils.createTypeface(context, typeface, font));
   }

   // Default-argument constructor: bit 2 drops attrs, bit 4 falls back to the text view style
   public UnitExpressionInputTextView(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defaultsMask,
      DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
   }
}
