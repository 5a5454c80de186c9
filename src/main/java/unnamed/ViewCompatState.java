/*
 * Holds one static map with weak keys, so its entries go once their keys are collected.
 */
package unnamed;

import java.util.WeakHashMap;

/** ViewCompat's class-init map, read before a listener is set; it holds nothing here. */
public final class ViewCompatState {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewCompatState() {
    }
}
