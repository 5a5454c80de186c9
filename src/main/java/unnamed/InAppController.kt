/*
 * Reads isPro from the InAppManager on every access, with nothing cached, so a change there shows
 * on the next read.
 */
package unnamed

import inapp.InAppManager

/** The in-app purchase state the history view is given: the app's InAppManager (its billing stand-in answers unpaid). */
class InAppController(private val inAppManager: InAppManager) {
    val isPro: Boolean
        get() = inAppManager.isPro
}
