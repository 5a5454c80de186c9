/*
 * Keeps DefaultItemAnimator's behaviour and timings, since the constructor only calls the default
 * super constructor.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The lists' item animator: RecyclerView's default one. */
public final class ListItemAnimator extends DefaultItemAnimator {
    public ListItemAnimator(int addDuration, int removeDuration, int mask, ConstructorMarker marker) {
    }
}
