/*
 * Shows the date tool screen. onCreate applies a theme taken from the launching intent, inflates
 * the activity layout, passes window insets of the parent view to an InsetsListener, adds the date
 * tool fragment to tool_content on a fresh start only, and then records a DATES usage event.
 */
package com.zenrolio.calculator.date;

import android.os.Bundle;
import android.view.View;

import com.zenrolio.calculator.decimal.R;

import java.util.WeakHashMap;

import unnamed.BaseToolActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InsetsListener;
import androidx.fragment.app.FragmentManager;
import unnamed.ToolHost;
import unnamed.ToolType;
import unnamed.NavigationIcon;
import unnamed.UsageTracker;
import androidx.core.view.ViewCompat;

public final class DateRangeActivity extends BaseToolActivity implements ToolHost {

    public UsageTracker usageTracker;

    public DateRangeActivity() {
        super(2);
    }

    public static final int NO_THEME_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives 0, so the Classic style is used. Any other value is applied as a
        // style id, and Android resource ids are never 0.
        Integer themeId = getIntent().getIntExtra("extra.theme_id", NO_THEME_ID);
        setTheme(themeId != NO_THEME_ID ? themeId : R.style.Theme_CalculatorPlus_Classic);
        setContentView(R.layout.activity_date_range);

        View parent = findViewById(R.id.parent);
        InsetsListener insetsListener = new InsetsListener(13);
        ViewCompat.setOnApplyWindowInsetsListener(parent, insetsListener);

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            DateToolFragment.factory.getClass();
            transaction.add(R.id.tool_content, DateToolFragment.Companion.newInstance(NavigationIcon.CLOSE), null);
            transaction.commit();
        }

        // usageTracker must be assigned before onCreate; if it is null, the Kotlin intrinsic
        // throws and the throw null line is never reached.
        UsageTracker usageTracker = this.usageTracker;
        if (usageTracker != null) {
            usageTracker.track(ToolType.DATES);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("usageTracker");
            throw null;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
