/*
 * A vertical row that shows one unit value. It inflates view_unit_layout into itself and reaches
 * the children through ViewUnitLayoutBinding. The constructor attaches a touch handler to the
 * expression container and click handlers to the unit container and the root. showUnitSpinner
 * lists every constant of the current category's unit enum in a popup anchored on the unit
 * container. setUnitState pushes the selected flag, the unit label and the input text into the
 * views. unitCategory must be set before the spinner can open; onCellClicked and onTypeSelected
 * hold callbacks that callers supply.
 */
package com.zenrolio.calculator.unit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.unit.databinding.ViewUnitLayoutBinding;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.BindingUtils;
import unnamed.CellClickListener;
import unnamed.ClickHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.GestureHandler;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.collections.CollectionsKt;
import unnamed.SpinnerListener;
import unnamed.TouchHandler;
import unnamed.UnitCategory;
import unnamed.UnitEnum;
import unnamed.UnitState;
import unnamed.UnitTypeSelector;
import unnamed.ViewBindingProperty;
import unnamed.Views;
import androidx.appcompat.widget.ListPopupWindow;

public final class UnitLayout extends LinearLayout {
   /**
    * Property metadata handed to the delegate on each read; getBinding uses its single entry,
    * index 0.
    */
   public static final KProperty[] BINDING_PROPERTIES = new KProperty[]{
         new PropertyReference1Impl(
               UnitLayout.class,
               "binding",
               "getBinding()Lcom/zenrolio/calculator/unit/databinding/ViewUnitLayoutBinding;",
               0
         )
   };
   public final GestureDetector gestureDetector;
   /**
    * BindingFactory captures this layout, so the binding resolves children under it; the first
    * read happens only after inflation in the constructor, when the children exist.
    */
   public final ViewBindingProperty bindingDelegate = new ViewBindingProperty(new BindingFactory(this));
   public CellClickListener onCellClicked;
   public Function1 onTypeSelected;
   /**
    * Null until a caller sets it; while null, showUnitSpinner returns without showing anything.
    */
   public UnitCategory unitCategory;

   public UnitLayout(Context context) {
      this(context, null, 2, null);
   }

   public UnitLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.gestureDetector = new GestureDetector(context, new GestureHandler(this, 2));
      // The orientation is set before inflation so the inflated children stack vertically in this
      // layout.
      this.setOrientation(VERTICAL);
      Context viewContext = this.getContext();
      viewContext.getClass();
      LayoutInflater from = LayoutInflater.from(viewContext);
      from.getClass();
      // With attachToRoot true, the children become direct children of this layout, which is what
      // the binding's lookups search.
      View inflate = from.inflate(R.layout.view_unit_layout, this, true);
      if (inflate == null) {
         throw new IllegalStateException("Required value was null.");
      } else {
         // The binding is first read here, after inflation; reading it earlier would throw the
         // missing-view exception.
         this.getBinding().expressionContainer.setOnTouchListener(new TouchHandler(this, 4));
         Views.setClickListener(this.getBinding().unitContainer, new ClickHandler(this, 0));
         View root = this.getBinding().rootView;
         root.getClass();
         Views.setClickListener(root, new ClickHandler(this, 1));
      }
   }

   /**
    * Every access goes through the delegate with the same property reference, so callers share one
    * binding per layout.
    */
   private final ViewUnitLayoutBinding getBinding() {
      KProperty property = UnitLayout.BINDING_PROPERTIES[0];
      return (ViewUnitLayoutBinding)this.bindingDelegate.getValue(this, property);
   }

   /**
    * Static and given the layout explicitly; it does nothing while the layout has no unitCategory.
    */
   public static final void showUnitSpinner(UnitLayout layout) {
      UnitCategory category = layout.unitCategory;
      if (category != null) {
         LinearLayout anchor = layout.getBinding().unitContainer;
         // category.type must name an enum class implementing UnitEnum, because its constants are
         // cast to UnitEnum[] directly.
         Object[] constants = BindingUtils.toJavaClass(category.type).getEnumConstants();
         constants.getClass();
         UnitEnum[] units = (UnitEnum[])constants;
         ArrayList resIds = new ArrayList(units.length);
         int count = units.length;
         int index = 0;

         // The loop first collects each unit's string resource id, and on exit maps the ids to
         // strings in the same order, so row i of the popup matches units[i]; with three
         // constants, the second row corresponds to units[1].
         while (true) {
            if (index >= count) {
               // resIds is a collection, so this presizes names to the unit count.
               ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(resIds, 10));
               Iterator iterator = resIds.iterator();

               while (iterator.hasNext()) {
                  names.add(layout.getContext().getString(((Number)iterator.next()).intValue()));
               }

               String[] items = (String[])names.toArray(new String[0]);
               // The selector receives the layout and the same units array the rows were built
               // from, so a row position can be matched to its constant.
               UnitTypeSelector selector = new UnitTypeSelector(7, layout, units);
               ListPopupWindow popup = new ListPopupWindow(layout.getContext());
               popup.setAnchorView(anchor);
               popup.setModal(true);
               popup.setAdapter(
                  new ArrayAdapter<>(layout.getContext(), R.layout.support_simple_spinner_dropdown_item, items)
               );
               // The listener receives both the selector and the popup it belongs to.
               popup.setOnItemClickListener(new SpinnerListener(selector, popup));
               popup.show();
               return;
            }

            resIds.add(Integer.valueOf(units[index].getResId()));
            index++;
         }
      }
   }

   public final CellClickListener getOnCellClicked() {
      return this.onCellClicked;
   }

   public final Function1 getOnTypeSelected() {
      return this.onTypeSelected;
   }

   public final UnitCategory getUnitCategory() {
      return this.unitCategory;
   }

   public final void setOnCellClicked(CellClickListener onCellClicked) {
      this.onCellClicked = onCellClicked;
   }

   public final void setOnTypeSelected(Function1 onTypeSelected) {
      this.onTypeSelected = onTypeSelected;
   }

   public final void setUnitCategory(UnitCategory unitCategory) {
      this.unitCategory = unitCategory;
   }

   /**
    * A null state throws at getClass before any view is changed.
    */
   public final void setUnitState(UnitState state) {
      state.getClass();
      this.setSelected(state.selected);
      // The label is set from the string resource of state.type, and the input text is then
      // replaced with state.input.
      this.getBinding().unitType.setText(state.type.getResId());
      this.getBinding().unitInput.setText(state.input);
   }

   // Default-argument constructor: bit 2 drops attrs
   public UnitLayout(Context context, AttributeSet attrs, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 2 of the mask replaces attrs with null before delegating to the two-argument
      // constructor.
      this(context, (defaultsMask & 2) != 0 ? null : attrs);
   }
}
