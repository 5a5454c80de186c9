package com.zenrolio.calculator.unit;

import android.os.Bundle;
import android.view.View;

import com.zenrolio.calculator.decimal.R;

import java.util.WeakHashMap;

import unnamed.DefaultConstructorMarker;
import unnamed.FragmentManager;
import unnamed.InsetsListener;
import unnamed.ToolActivity;
import unnamed.ToolHost;
import unnamed.ToolMode;
import unnamed.ViewCompat;
import unnamed.ViewInsetsCompat;

public final class UnitActivity extends ToolActivity implements ToolHost {
   static {
      new UnitActivity.Companion(null);
   }

   public static final int NO_THEME_ID = 0;

   public UnitActivity() {
      super(4);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A missing extra reads as 0, so 0 means no theme was passed and the classic theme is used
      // instead.
      int themeIdExtra = this.getIntent().getIntExtra("extra.theme_id", 0);
      Integer themeId = themeIdExtra;
      if (themeIdExtra == 0) {
         themeId = null;
      }

      // The theme is set before setContentView so the layout inflates with it.
      this.setTheme(themeId != null ? themeId.intValue() : R.style.Theme_CalculatorPlus_Classic);
      this.setContentView(R.layout.activity_unit);
      View parent = this.findViewById(R.id.parent);
      InsetsListener insetsListener = new InsetsListener(11);
      WeakHashMap viewMap = ViewCompat.a;
      ViewInsetsCompat.setOnApplyWindowInsetsListener(parent, insetsListener);
      // This runs only on first creation. After recreation the fragment manager restores the
      // fragment itself, and adding it again would stack a second copy.
      if (savedInstanceState == null) {
         FragmentManager fragmentManager = this.t();
         fragmentManager.getClass();
         androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
         UnitFragments.Companion companion = UnitFragments.Companion;
         ToolMode mode = ToolMode.CLOSE;
         companion.getClass();
         transaction.d(R.id.tool_content, UnitFragments.Companion.create(mode), null, 1);
         transaction.h();
      }

   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
