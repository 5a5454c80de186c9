package intro;

import android.animation.AnimatorListenerAdapter;

/**
 * The overlay's show animation: replaces the listener of an earlier hide, so that the hide's end
 * does not take the overlay away again.
 */
public final class ShowAnimatorListener extends AnimatorListenerAdapter {
}
