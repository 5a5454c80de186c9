/*
 * Hosts the currency converter as its own screen. onCreate applies a theme from the launching
 * intent, inflates the layout and wires window insets. It then gives the navigation controller
 * this activity's FragmentManager and content container, and adds a CurrencyFragment on first
 * creation only. onDestroy detaches that FragmentManager from the controller, and onPause asks
 * WidgetUpdater to refresh widgets. Both controller fields must be assigned before these callbacks
 * run, or each one that reads a null field throws an uninitialized-property exception.
 */
package com.zenrolio.calculator.currency;

import android.os.Bundle;
import android.view.View;

import com.zenrolio.calculator.decimal.R;

import unnamed.ConverterWidgetController;
import unnamed.NavigationController;
import unnamed.NavigationIcon;
import unnamed.WidgetUpdater;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import unnamed.BaseToolActivity;
import unnamed.ToolHost;
import unnamed.InsetsListener;

public final class CurrencyActivity extends BaseToolActivity implements ToolHost {

    /**
     * Default for the theme extra; an absent extra and an explicit 0 both fall back to the Classic
     * theme.
     */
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
        int intExtra = getIntent().getIntExtra("extra.theme_id", NO_THEME_ID);
        // Example: no extra or an extra of 0 gives null here, so the Classic style is used; any
        // other id is passed to setTheme as is.
        Integer num = intExtra != NO_THEME_ID ? Integer.valueOf(intExtra) : null;
        if (num != null) {
            i = num.intValue();
        } else {
            i = R.style.Theme_CalculatorPlus_Classic;
        }
        // The theme is set before setContentView so the inflated layout resolves its attributes
        // against it.
        setTheme(i);
        setContentView(R.layout.activity_currency);
        View parentView = findViewById(R.id.parent);
        InsetsListener insetsListener = new InsetsListener(12);
        ViewCompat.setOnApplyWindowInsetsListener(parentView, insetsListener);
        NavigationController controller = this.navigationController;
        if (controller != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // getClass() acts as a null check and throws NullPointerException if the manager is
            // null.
            fragmentManager.getClass();
            controller.fragmentManager = fragmentManager;
            controller.containerId = R.id.tool_content;
            // A non-null bundle means the activity is being recreated and the FragmentManager
            // restores the existing fragment, so adding another here would stack a duplicate.
            if (bundle == null) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                supportFragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                CurrencyFragment.Companion companion = CurrencyFragment.Companion;
                NavigationIcon navigationIcon = NavigationIcon.CLOSE;
                companion.getClass();
                transaction.add(R.id.tool_content, CurrencyFragment.Companion.newInstance(navigationIcon), null);
                transaction.commit();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationController");
        throw null;
    }

    @Override
    public final void onDestroy() {
        NavigationController controller = this.navigationController;
        if (controller != null) {
            // Cleared before super.onDestroy so the controller keeps no reference to this
            // activity's FragmentManager once it is gone.
            controller.fragmentManager = null;
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationController");
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        ConverterWidgetController widgetController = this.converterWidgetController;
        if (widgetController != null) {
            // Only the presence of converterWidgetController is checked; the refresh itself goes
            // through WidgetUpdater with this activity as context.
            WidgetUpdater.Companion.getClass();
            WidgetUpdater.Companion.update(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("converterWidgetController");
            throw null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
