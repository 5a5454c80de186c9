/*
 * Fixes the key-press feedback to the standard click sound and the keyboard-tap vibration, the
 * same for every instance.
 */
package feedback;

import android.view.HapticFeedbackConstants;
import android.view.SoundEffectConstants;

/** Which sound and which vibration a key press gives. */
public class FeedbackOptions {
    public final int soundEffect = SoundEffectConstants.CLICK;
    public final int hapticFeedback = HapticFeedbackConstants.KEYBOARD_TAP;
}
