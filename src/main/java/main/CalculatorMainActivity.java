package main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrolio.aicalc.feature.history.HistoryFragment;
import com.zenrolio.aicalc.feature.main.TabsFragment;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;

/**
 * The main screen: the drawer, and the bottom navigation over its content, which starts with the
 * calculator. The app's services are built when it first attaches. configure() is the hook a build's
 * activity overrides before the screen is laid out.
 */
public class CalculatorMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CalculatorApplicationDelegateBase delegate = (CalculatorApplicationDelegateBase) getApplication();
        if (!delegate.activityAttached) {
            delegate.attachActivity(this);
        }
        configure();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_content, new TabsFragment()).commit();
        }
    }

    public void configure() {
    }

    /** The toolbar's navigation icon: opens the drawer, when the drawer layout holds one. */
    public void openDrawer() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
                drawerLayout.openDrawer(child);
                return;
            }
        }
    }

    /** The calculator toolbar's history action; the history screen opens from here. */
    public void showHistory() {
        getSupportFragmentManager().beginTransaction().add(R.id.main_content, new HistoryFragment()).addToBackStack(null).commit();
    }
}
