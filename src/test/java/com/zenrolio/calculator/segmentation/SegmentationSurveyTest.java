/*
 * Drives SegmentationSurveyActivity through its two entry screens: the survey shown over the
 * welcome-back screen, and the welcome-back screen alone. Each test launches the main calculator
 * screen and lets the survey's companion start method fire its intent. It then builds the survey
 * from that captured intent, so the extras the survey reads are the real ones. Fragments are found
 * by tag, and their animations and the closing are timed on the main looper.
 */
package com.zenrolio.calculator.segmentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;
import com.zenrolio.calculator.resources.decimal.segmentation.CheckableTile;
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity;
import com.zenrolio.calculator.resources.decimal.segmentation.WelcomeBackFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StartScreen;

@RunWith(RobolectricTestRunner.class)
public class SegmentationSurveyTest {
    /**
     * The survey is returned only after setup and a drained main looper, so its fragments are
     * committed and can be found by tag.
     */
    private static SegmentationSurveyActivity open(StartScreen screen) {
        Activity main = AppLauncher.start(PaidCalculatorPlusMainActivity.class, null).get();
        SegmentationSurveyActivity.Companion.start(main, screen);
        Intent intent = shadowOf(main).getNextStartedActivity();
        SegmentationSurveyActivity survey = Robolectric.buildActivity(SegmentationSurveyActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return survey;
    }

    @Test
    public void surveyOverWelcomeBackStoresTheOneAnswerChecked() {
        SegmentationSurveyActivity survey = open(StartScreen.SURVEY);
        // With the survey on top, the welcome-back fragment is present but has not started its
        // wave animation.
        assertNull(((WelcomeBackFragment) survey.getSupportFragmentManager().findFragmentByTag("fragment.welcome_back")).getWaveAnimator());
        assertNotNull(survey.getSupportFragmentManager().findFragmentByTag("fragment.survey"));
        CheckableTile yes = survey.findViewById(R.id.tile_yes);
        CheckableTile no = survey.findViewById(R.id.tile_no);
        CheckableTile dontKnow = survey.findViewById(R.id.tile_dont_know);
        // Continue stays disabled until a tile is checked.
        assertFalse(survey.findViewById(R.id.button_continue).isEnabled());

        // Checking a second tile unchecks the first, so the tiles act as a single choice and only
        // the last one counts.
        yes.performClick();
        dontKnow.performClick();
        assertTrue(dontKnow.isChecked());
        assertFalse(yes.isChecked() || no.isChecked());

        survey.findViewById(R.id.button_continue).performClick();
        // The don't-know tile is saved as USER_UNSURE under segmentation.user_type in the default
        // preferences.
        assertEquals("USER_UNSURE", PreferenceManager.getDefaultSharedPreferences(survey).getString("segmentation.user_type", null));
        // The fade-out runs first, then the screen finishes.
        assertFalse(survey.isFinishing());
        // 700 ms of looper time covers the fade-out, and the activity has finished once it has
        // passed.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        assertTrue(survey.isFinishing());
    }

    @Test
    public void welcomeBackAloneWavesItsHandThenCloses() {
        SegmentationSurveyActivity survey = open(StartScreen.WELCOME_BACK);
        assertNull(survey.getSupportFragmentManager().findFragmentByTag("fragment.survey"));
        WelcomeBackFragment welcomeBack = (WelcomeBackFragment) survey.getSupportFragmentManager().findFragmentByTag("fragment.welcome_back");
        assertTrue(welcomeBack.isVisible());
        // Shown alone, the welcome-back fragment is visible and runs its wave, and 2000 ms later
        // the screen has closed by itself.
        assertNotNull(welcomeBack.getWaveAnimator());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(survey.isFinishing());
    }
}
