/*
 * A plain mutable holder: fragmentManager starts null and containerId starts at 0 until they are
 * assigned.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Where a tool activity shows its screens: its fragment manager and the container's id. */
public final class NavigationController {
    public FragmentManager fragmentManager;
    public int containerId;
}
