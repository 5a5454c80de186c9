/*
 * Shows the finance tool screen. It picks a theme from an intent extra, inflates the finance
 * layout and attaches an insets listener to its root. On first creation only, it adds a
 * FinanceFragment with a close icon. It then records a finance usage event.
 */
package com.zenrolio.calculator.finance;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.zenrolio.calculator.decimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.fragment.app.FragmentManager;
import unnamed.InsetsListener;
import unnamed.NavigationIcon;
import unnamed.BaseToolActivity;
import unnamed.ToolHost;
import unnamed.ToolType;
import unnamed.UsageTracker;
import androidx.core.view.ViewCompat;

public final class FinanceActivity extends BaseToolActivity implements ToolHost {

    /**
     * Default for the theme extra; Android never assigns resource id 0, so 0 can stand for no
     * theme passed.
     */
    public static final int NO_THEME_ID = 0;

    /**
     * Read without a null check at the end of onCreate, so it must be set before then.
     */
    public UsageTracker usageTracker;

    static {
        new Companion(null);
    }

    public FinanceActivity() {
        super(3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int themeResId = getIntent().getIntExtra("extra.theme_id", NO_THEME_ID);
        Integer explicitThemeResId = themeResId != NO_THEME_ID ? themeResId : null;
        // Set before setContentView so the inflated layout picks up this theme.
        setTheme(explicitThemeResId != null ? explicitThemeResId : R.style.Theme_CalculatorPlus_Classic);

        setContentView(R.layout.activity_finance);
        View root = findViewById(R.id.parent);
        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(6));

        // True only on first creation; after recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.tool_content, FinanceFragment.Companion.newInstance(NavigationIcon.CLOSE), null);
            transaction.commit();
        }

        UsageTracker tracker = usageTracker;
        tracker.track(ToolType.FINANCE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
