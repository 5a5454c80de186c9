/*
 * Base for screens that install a MaterialToolbar as their support action bar and close on the up
 * arrow.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.android.material.appbar.MaterialToolbar;

/** A secondary screen with its own toolbar as action bar; its layout is set in super.onCreate. */
public abstract class ToolbarActivity extends HostActivity {
    public final ContextHelper contextHelper = new ContextHelper(this);
    public final Lifecycle lifecycleRegistry = getLifecycle();

    protected ToolbarActivity(int layoutId) {
        super(layoutId);
    }

    public final void setToolbar(MaterialToolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final ActionBarHandle getActionBarHandle() {
        // Null until setToolbar, or the theme, gives the screen an action bar.
        return getSupportActionBar() != null ? new ActionBarHandle(getSupportActionBar()) : null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen instead of going to a parent; true marks the event handled.
        finish();
        return true;
    }
}
