/*
 * Each inset pass sets all four paddings to the current system-bar sizes, so a rotation or a bar
 * change replaces the old values rather than adding to them. Padding from the layout does not
 * survive. Returning the insets unconsumed lets child views apply them as well.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's root view by the system bars, so its content is drawn clear of them. The number
 * tells the screens apart and changes nothing.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int id;

    public InsetsListener(int id) {
        this.id = id;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
