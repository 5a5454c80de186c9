package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/** A dropdown list under this name: androidx.appcompat.widget.ListPopupWindow, made modal by configure(). */
public final class SpinnerDialogBuilder extends ListPopupWindow {
    public SpinnerDialogBuilder(Context context) {
        super(context);
    }

    public void configure() {
        setModal(true);
    }
}
