/*
 * Binds the included values block: two UnitLayout rows, top and bottom, inside a UnitsLayout root.
 * FragmentUnitBinding calls bind on its units_layout view, so a failure here surfaces while the
 * fragment layout is being bound.
 */
package com.zenrolio.calculator.unit.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.unit.ui.widget.UnitLayout;
import com.zenrolio.calculator.unit.ui.widget.UnitsLayout;

import unnamed.BindingUtils;

public final class IncludeUnitValuesBinding implements ViewBinding {
    @NonNull
    private final UnitsLayout rootView;

   public final UnitLayout unitBottom;
   public final UnitLayout unitTop;

   public IncludeUnitValuesBinding(@NonNull UnitsLayout rootView, UnitLayout unitBottom, UnitLayout unitTop) {
       this.rootView = rootView;
      this.unitBottom = unitBottom;
      this.unitTop = unitTop;
   }

   public static IncludeUnitValuesBinding bind(View rootView) {
      // unit_bottom is checked before unit_top, so when both are missing the message names
      // unit_bottom.
      int id = R.id.unit_bottom;
      UnitLayout unitBottom = (UnitLayout)BindingUtils.findChildViewById(rootView, R.id.unit_bottom);
      if (unitBottom != null) {
         id = R.id.unit_top;
         UnitLayout unitTop = (UnitLayout)BindingUtils.findChildViewById(rootView, R.id.unit_top);
         if (unitTop != null) {
            UnitsLayout root = (UnitsLayout)rootView;
            // The root must be a UnitsLayout, or the cast throws ClassCastException.
            return new IncludeUnitValuesBinding((UnitsLayout) rootView, unitBottom, unitTop);
         }
      }

      String text = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(text);
   }

    @Override
    @NonNull
    public UnitsLayout getRoot() {
        return rootView;
    }
}
