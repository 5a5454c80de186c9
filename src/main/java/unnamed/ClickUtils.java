package unnamed;

import android.view.View;

/** The app's click helper: setOnClickListener. */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
