/*
 * A base activity that inflates the given layout through AppCompatActivity and then lets the
 * subclass set up the system bars.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

/** A screen drawn behind the system bars; its layout is set as its content view on create. */
public abstract class EdgeToEdgeActivity extends AppCompatActivity {
    public EdgeToEdgeActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract void setupSystemBars();

    public abstract boolean isDarkTheme();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the content view is already in place when the subclass
        // adjusts the bars.
        setupSystemBars();
    }

    public OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
