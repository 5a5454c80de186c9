/*
 * Replaces the view's padding with the system bars' insets on each inset dispatch, overwriting any
 * padding set in the layout. It returns the insets unchanged so child views still receive them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads a screen's root by the system bars; the number tells the screens apart. */
public final class InsetsHandler implements OnApplyWindowInsetsListener {
    public final int id;

    public InsetsHandler(int id) {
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
