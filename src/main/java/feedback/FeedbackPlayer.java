/*
 * Both switches start off, so play does nothing until setEnabled is called.
 */
package feedback;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** Plays a key press's sound and vibration, as far as the settings allow. */
public class FeedbackPlayer {
    private final FeedbackOptions options;
    private boolean soundOn;
    private boolean vibrationOn;

    public FeedbackPlayer(FeedbackOptions options) {
        this.options = options;
    }

    public void setEnabled(boolean soundOn, boolean vibrationOn) {
        this.soundOn = soundOn;
        this.vibrationOn = vibrationOn;
    }

    public boolean isSoundOn() {
        return soundOn;
    }

    public boolean isVibrationOn() {
        return vibrationOn;
    }

    public void play(View view) {
        if (soundOn) {
            view.playSoundEffect(options.soundEffect);
        }
        if (vibrationOn) {
            // FLAG_IGNORE_GLOBAL_SETTING makes the view vibrate even when the system's haptic
            // feedback setting is off, so only vibrationOn decides.
            view.performHapticFeedback(options.hapticFeedback, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
    }
}
