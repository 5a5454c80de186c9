/*
 * Works like PrimaryFeedback: prepare resolves SoundSettings and the AudioManager, and enable arms
 * it. play clicks only when both are present and the sound setting, read on each call, is on.
 */
package com.zenrolio.foundation.android.feedback;

import android.content.Context;
import android.media.AudioManager;

import com.zenrolio.foundation.android.ApplicationDelegate;

import feedback.SoundSettings;

/** A key click, when the app's sound setting is on. */
public final class SecondaryFeedback {
    private SoundSettings settings;
    private AudioManager audioManager;
    private boolean enabled;

    public void prepare() {
        ApplicationDelegate delegate = ApplicationDelegate.getInstance();
        // ApplicationDelegate's container must be set before this call.
        settings = delegate.container.resolve(SoundSettings.class);
        audioManager = (AudioManager) delegate.getSystemService(Context.AUDIO_SERVICE);
    }

    public void enable() {
        enabled = true;
    }

    public void play() {
        if (enabled && settings != null && audioManager != null && settings.isSoundOn()) {
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }
}
