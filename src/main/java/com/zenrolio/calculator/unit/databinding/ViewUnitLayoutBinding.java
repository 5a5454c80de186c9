/*
 * Binds the row that UnitLayout inflates into itself: a horizontal expression scroller, the unit
 * container, the input text view and the unit type label. UnitLayout reaches it through
 * BindingFactory and its binding property. It then attaches touch and click handlers to
 * expressionContainer, unitContainer and the root, and setUnitState writes into unitType and
 * unitInput.
 */
package com.zenrolio.calculator.unit.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.aicalc.design.widget.RightAlignedHorizontalScrollView;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.unit.ui.widget.UnitExpressionInputTextView;

import unnamed.BindingUtils;

public final class ViewUnitLayoutBinding implements ViewBinding {
   /**
    * Unlike the other bindings, the root is kept as an uncast View, so bind accepts a root of any
    * view type.
    */
   public final View rootView;
   public final RightAlignedHorizontalScrollView expressionContainer;
   public final LinearLayout unitContainer;
   public final UnitExpressionInputTextView unitInput;
   public final TextView unitType;

   public ViewUnitLayoutBinding(View rootView, RightAlignedHorizontalScrollView expressionContainer, LinearLayout unitContainer, UnitExpressionInputTextView unitInput, TextView unitType) {
      this.rootView = rootView;
      this.expressionContainer = expressionContainer;
      this.unitContainer = unitContainer;
      this.unitInput = unitInput;
      this.unitType = unitType;
   }

   public static ViewUnitLayoutBinding bind(View rootView) {
      // There are four lookups, and id is updated ahead of each; with expression_container and
      // unit_container present but unit_input missing, the message names unit_input.
      int id = R.id.expression_container;
      RightAlignedHorizontalScrollView expressionContainer = (RightAlignedHorizontalScrollView)BindingUtils.findChildViewById(rootView, R.id.expression_container);
      if (expressionContainer != null) {
         id = R.id.unit_container;
         LinearLayout unitContainer = (LinearLayout)BindingUtils.findChildViewById(rootView, R.id.unit_container);
         if (unitContainer != null) {
            id = R.id.unit_input;
            UnitExpressionInputTextView unitInput = (UnitExpressionInputTextView)BindingUtils.findChildViewById(rootView, R.id.unit_input);
            if (unitInput != null) {
               id = R.id.unit_type;
               TextView unitType = (TextView)BindingUtils.findChildViewById(rootView, R.id.unit_type);
               if (unitType != null) {
                  // The binding is built only once every child is found; the root is passed
                  // through as given.
                  return new ViewUnitLayoutBinding(rootView, expressionContainer, unitContainer, unitInput, unitType);
               }
            }
         }
      }

      String text = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(text);
   }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
