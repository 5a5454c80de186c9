/*
 * Supplies the binding for UnitLayout's binding property. When invoked, it builds a ViewBinder for
 * ViewUnitLayoutBinding and binds the view group captured at construction.
 */
package com.zenrolio.calculator.unit.ui.widget;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.unit.databinding.ViewUnitLayoutBinding;

import kotlin.jvm.functions.Function1;
import unnamed.ViewBinder;

// Binds the layout view of the captured group, not the invocation argument
public final class BindingFactory implements Function1 {
   /**
    * Captured once; UnitLayout passes itself, so every binding it gets resolves children under
    * that layout.
    */
   public final ViewGroup viewGroup;

   public BindingFactory(ViewGroup viewGroup) {
      this.viewGroup = viewGroup;
   }

   @Override
   public final Object invoke(Object parent) {
      ((ViewGroup)parent).getClass();
      return new ViewBinder((Class<ViewBinding>)(Class)ViewUnitLayoutBinding.class).bind(this.viewGroup);
   }
}
