/*
 * Wraps a click listener so that, inside a drawer, the click runs only after the drawer closes;
 * outside a drawer it runs immediately.
 */
package deferred;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.drawer.DrawerParent;
import com.zenrolio.foundation.android.userinteraction.drawer.DrawerTextItem;

/** A drawer row's click that runs once the drawer has closed, or at once outside a drawer. */
public final class DeferredClickListener implements View.OnClickListener {
    private final View view;
    private final int kind;
    private final View.OnClickListener listener;

    public DeferredClickListener(View view, int kind, View.OnClickListener listener) {
        this.view = view;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View clicked) {
        // The drawer is looked up from the view given at construction, not the clicked one; the
        // deferred call still receives the clicked view.
        DrawerParent parent = DrawerTextItem.findDrawerParent(view);
        if (parent == null) {
            listener.onClick(clicked);
        } else {
            parent.runAfterClose(() -> listener.onClick(clicked));
        }
    }
}
