/*
 * Binds the fragment layout. bind looks up the keypad, the tab bar and the units container in that
 * order and hands the units container to IncludeUnitValuesBinding. It returns a binding that holds
 * these three alongside the ConstraintLayout root; any missing view aborts with an exception
 * naming that view's resource.
 */
package com.zenrolio.calculator.unit.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout;
import com.zenrolio.aicalc.design.widget.tabbar.ToolTabBar;
import com.zenrolio.calculator.decimal.R;

import unnamed.BindingUtils;

public final class FragmentUnitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

   public final KeypadLayout keypadLayout;
   public final ToolTabBar tabBar;
   public final IncludeUnitValuesBinding unitValues;

   public FragmentUnitBinding(@NonNull ConstraintLayout rootView, KeypadLayout keypadLayout, ToolTabBar tabBar, IncludeUnitValuesBinding unitValues) {
       this.rootView = rootView;
      this.keypadLayout = keypadLayout;
      this.tabBar = tabBar;
      this.unitValues = unitValues;
   }

   public static FragmentUnitBinding bind(View rootView) {
      // The nested checks stop at the first null, and id is updated before each lookup; with the
      // keypad present but tab_bar missing, the message names tab_bar.
      int id = R.id.keypad_layout;
      KeypadLayout keypadLayout = (KeypadLayout)BindingUtils.findChildViewById(rootView, R.id.keypad_layout);
      if (keypadLayout != null) {
         id = R.id.tab_bar;
         ToolTabBar tabBar = (ToolTabBar)BindingUtils.findChildViewById(rootView, R.id.tab_bar);
         if (tabBar != null) {
            id = R.id.units_layout;
            View unitsLayout = BindingUtils.findChildViewById(rootView, R.id.units_layout);
            if (unitsLayout != null) {
               // The nested bind throws on its own when unit_bottom or unit_top is missing, so
               // that error names the inner view rather than units_layout.
               IncludeUnitValuesBinding unitValues = IncludeUnitValuesBinding.bind(unitsLayout);
               ConstraintLayout root = (ConstraintLayout)rootView;
               // The root must be a ConstraintLayout; any other root type fails here with a
               // ClassCastException.
               return new FragmentUnitBinding((ConstraintLayout) rootView, keypadLayout, tabBar, unitValues);
            }
         }
      }

      String text = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(text);
   }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
