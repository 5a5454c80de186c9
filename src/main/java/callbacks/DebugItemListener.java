/*
 * Mirrors the debug menu's enabled state onto one view on each onEnabledChanged call. GONE also
 * frees the view's layout space.
 */
package callbacks;

import android.view.View;

/** Shows the drawer's debug item while the debug menu is enabled. */
public final class DebugItemListener {
    private final View item;

    public DebugItemListener(View item) {
        this.item = item;
    }

    public void onEnabledChanged(boolean enabled) {
        item.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
