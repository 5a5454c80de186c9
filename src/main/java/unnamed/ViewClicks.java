package unnamed;

import android.view.View;

/** Sets a view's click listener. */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void click(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
