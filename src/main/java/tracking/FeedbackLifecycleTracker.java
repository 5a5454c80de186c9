/*
 * Keeps a FeedbackPlayer's sound and vibration switches in step with SoundSettings and
 * VibrationSettings. As an activity lifecycle callback, it reads both settings whenever any
 * activity resumes and hands them to the player in one call.
 */
package tracking;

import android.app.Activity;

import callbacks.ActivityLifecycleCallbacksAdapter;

import feedback.FeedbackOptions;
import feedback.FeedbackPlayer;
import feedback.SoundSettings;
import feedback.VibrationSettings;

/** Each time an activity resumes, the key feedback follows the stored sound and vibration settings. */
public final class FeedbackLifecycleTracker extends ActivityLifecycleCallbacksAdapter {
    private final VibrationSettings vibrationSettings;
    private final FeedbackPlayer player;
    private final SoundSettings soundSettings;
    private final FeedbackOptions options;

    public FeedbackLifecycleTracker(VibrationSettings vibrationSettings, FeedbackPlayer player,
                                    SoundSettings soundSettings, FeedbackOptions options) {
        this.vibrationSettings = vibrationSettings;
        this.player = player;
        this.soundSettings = soundSettings;
        this.options = options;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Both values are read afresh on every resume, so a setting changed while another screen
        // was in front applies as soon as any activity comes back.
        player.setEnabled(soundSettings.isSoundOn(), vibrationSettings.isVibrationOn());
    }
}
