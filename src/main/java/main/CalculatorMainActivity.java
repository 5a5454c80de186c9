package main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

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
    }

    public void configure() {
    }
}
