/*
 * One shared instance prepares intents to the app's screens. prepareIntent only adds
 * FLAG_ACTIVITY_NO_ANIMATION, so the started screen appears without a transition animation.
 */
package app.common.core.intents;

import android.content.Intent;

/** Prepares the app's intents to its own screens before they are started. */
public final class IntentRouter {
    private static final IntentRouter INSTANCE = new IntentRouter();

    private IntentRouter() {
    }

    public static IntentRouter getInstance() {
        return INSTANCE;
    }

    /** The screen opens over the calling one, which stays where it is. */
    public void prepareIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }
}
