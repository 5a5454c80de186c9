package com.zenrolio.calculator.currency;

import android.os.Bundle;
import android.view.View;

import com.zenrolio.calculator.decimal.R;

import java.util.WeakHashMap;

import unnamed.ConverterWidgetController;
import unnamed.NavigationController;
import unnamed.NavigationIcon;
import unnamed.WidgetUpdater;
import unnamed.dk0;
import unnamed.fc1;
import unnamed.fh4;
import unnamed.fs1;
import unnamed.ii1;
import unnamed.w22;
import unnamed.wg4;
import unnamed.x1;

/**
 * Hosts the currency screen. It applies the theme passed in the intent, then places a
 * CurrencyFragment into tool_content.
 */
public final class CurrencyActivity extends ii1 implements w22 {

    public static final int NO_THEME_ID = 0;

    public ConverterWidgetController converterWidgetController;
    public NavigationController navigationController;

    static {
        new Companion(null);
    }

    public CurrencyActivity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i;
        super.onCreate(bundle);
        // Zero means no theme was passed. A caller wanting a specific theme must pass a nonzero
        // style id, and anything else falls back to the Classic theme.
        int intExtra = getIntent().getIntExtra("extra.theme_id", NO_THEME_ID);
        Integer num = intExtra != NO_THEME_ID ? Integer.valueOf(intExtra) : null;
        if (num != null) {
            i = num.intValue();
        } else {
            i = R.style.Theme_CalculatorPlus_Classic;
        }
        // The theme must be set before setContentView so that the inflated views pick up its
        // attributes.
        setTheme(i);
        setContentView(R.layout.activity_currency);
        View parentView = findViewById(R.id.parent);
        x1 insetsListener = new x1(12);
        WeakHashMap weakHashMap = fh4.a;
        wg4.c(parentView, insetsListener);
        // navigationController must be assigned before onCreate runs. If it is null, the field is
        // named below and the method ends with throw null.
        NavigationController controller = this.navigationController;
        if (controller != null) {
            fc1 fragmentManager = t();
            fragmentManager.getClass();
            controller.fragmentManager = fragmentManager;
            // This must be the same container the fragment is added to below, or navigation would
            // target a different view.
            controller.containerId = R.id.tool_content;
            // The fragment is added only on a fresh start. On recreation the fragment manager
            // restores it, and adding it again would stack a duplicate.
            if (bundle == null) {
                fc1 supportFragmentManager = t();
                supportFragmentManager.getClass();
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
                CurrencyFragment.Companion companion = CurrencyFragment.Companion;
                NavigationIcon navigationIcon = NavigationIcon.CLOSE;
                companion.getClass();
                transaction.d(R.id.tool_content, CurrencyFragment.Companion.newInstance(navigationIcon), null, 1);
                transaction.h();
                return;
            }
            return;
        }
        fs1.f0("navigationController");
        throw null;
    }

    @Override
    public final void onDestroy() {
        NavigationController controller = this.navigationController;
        if (controller != null) {
            // Drops the reference so the controller does not keep this activity's fragment manager
            // after destruction.
            controller.fragmentManager = null;
            super.onDestroy();
            return;
        }
        fs1.f0("navigationController");
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        ConverterWidgetController widgetController = this.converterWidgetController;
        if (widgetController != null) {
            WidgetUpdater.Companion.getClass();
            // Widgets are updated every time the activity pauses, after the controller null check
            // passes.
            WidgetUpdater.Companion.update(this);
        } else {
            fs1.f0("converterWidgetController");
            throw null;
        }
    }

    public static final class Companion {
        public Companion(dk0 marker) {
        }
    }
}
