package com.zenrolio.calculator.finance;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;

import com.zenrolio.calculator.decimal.R;

import unnamed.ConstructorMarker;
import unnamed.FragmentRegistry;
import unnamed.InsetsListeners;
import unnamed.NavigationAction;
import unnamed.ToolActivityBase;
import unnamed.ToolHost;
import unnamed.UsageFeature;
import unnamed.UsageTracker;
import unnamed.WindowInsetsHelper;

public final class FinanceActivity extends ToolActivityBase implements ToolHost {

    public static final int NO_THEME_ID = 0;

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
        // A missing extra and an explicit 0 are treated alike, so resource ID 0 can never be
        // passed as a real theme.
        Integer explicitThemeResId = themeResId != NO_THEME_ID ? themeResId : null;
        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(explicitThemeResId != null ? explicitThemeResId : R.style.Theme_CalculatorPlus_Classic);

        setContentView(R.layout.activity_finance);
        View root = findViewById(R.id.parent);
        WindowInsetsHelper.setOnApplyWindowInsetsListener(root, new InsetsListeners(6));

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            final FragmentRegistry fragmentManager = getFragmentRegistry();
            final BackStackRecord transaction = new BackStackRecord(fragmentManager);
            // Operation code 1 adds the fragment to the container
            transaction.doAddOp(R.id.tool_content, FinanceFragment.Companion.newInstance(NavigationAction.CLOSE), null, 1);
            transaction.h();
        }

        // usageTracker must be assigned before onCreate gets here, or this throws
        // NullPointerException.
        UsageTracker tracker = usageTracker;
        tracker.track(UsageFeature.FINANCE);
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }
}
