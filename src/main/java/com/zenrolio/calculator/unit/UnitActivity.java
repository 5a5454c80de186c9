/*
 * Sets up a screen that takes its theme from an intent extra, inflates the activity layout and
 * attaches an insets listener to the parent view. On a fresh start it adds the unit fragment,
 * created with a close navigation icon, into the tool content container.
 */
package com.zenrolio.calculator.unit;

import android.os.Bundle;
import android.view.View;

import com.zenrolio.calculator.decimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.InsetsListener;
import unnamed.BaseToolActivity;
import unnamed.ToolHost;
import unnamed.NavigationIcon;
import androidx.core.view.ViewCompat;

public final class UnitActivity extends BaseToolActivity implements ToolHost {
   static {
      new UnitActivity.Companion(null);
   }

   /**
    * Default for getIntExtra when "extra.theme_id" is absent, so a missing extra and an explicit 0
    * are treated alike.
    */
   public static final int NO_THEME_ID = 0;

   public UnitActivity() {
      super(4);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      int themeIdExtra = this.getIntent().getIntExtra("extra.theme_id", NO_THEME_ID);
      Integer themeId = themeIdExtra;
      // Mapping the sentinel to null makes setTheme fall back to the classic style; an intent
      // without the extra yields 0 and so the classic theme.
      if (themeIdExtra == NO_THEME_ID) {
         themeId = null;
      }

      // The theme is set before setContentView so that the inflated views resolve their attributes
      // against it.
      this.setTheme(themeId != null ? themeId.intValue() : R.style.Theme_CalculatorPlus_Classic);
      this.setContentView(R.layout.activity_unit);
      View parent = this.findViewById(R.id.parent);
      InsetsListener insetsListener = new InsetsListener(11);
      ViewCompat.setOnApplyWindowInsetsListener(parent, insetsListener);
      // On recreation the fragment manager restores the existing fragment, so adding only on a
      // fresh start avoids a second copy in tool_content.
      if (savedInstanceState == null) {
         androidx.fragment.app.FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         UnitFragments.Companion companion = UnitFragments.Companion;
         NavigationIcon mode = NavigationIcon.CLOSE;
         companion.getClass();
         transaction.add(R.id.tool_content, UnitFragments.Companion.create(mode), null);
         transaction.commit();
      }

   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
