/*
 * Defers a drawer row's click action until the drawer has closed.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

/** The drawer's content: it closes the drawer and then runs a row's deferred click. */
public interface DrawerParent {
    void runAfterClose(Runnable action);
}
