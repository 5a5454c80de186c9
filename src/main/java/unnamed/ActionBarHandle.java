/*
 * Wraps an ActionBar and passes the home-as-up switch straight through to it; nothing else of the
 * bar is exposed.
 */
package unnamed;

import androidx.appcompat.app.ActionBar;

/** The action bar, as the toolbar screens use it. */
public final class ActionBarHandle {
    private final ActionBar actionBar;

    public ActionBarHandle(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }
}
