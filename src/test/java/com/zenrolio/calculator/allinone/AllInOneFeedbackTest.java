/*
 * Checks when the All-in-one feedback dialog appears. Each launch of the main screen counts a
 * streak in the default shared preferences while THEME is all_in_one. The dialog opens on the
 * seventh launch and sets a displayed flag, and its primary button leads to a feedback mail. Each
 * test seeds the preferences before launching, and AllInOneHost turns the started intent into a
 * live dialog.
 */
package com.zenrolio.calculator.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AllInOneFeedbackTest {
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void seventhAllInOneLaunchAsksForFeedbackOnceAndSendsItTaggedTheme() {
        // commit writes synchronously, so the values are in place before the launch reads them; 6
        // plus this launch makes 7.
        prefs().edit().putString("THEME", "all_in_one").putInt("ALL_IN_ONE_FEEDBACK_LAUNCH_STREAK", 6).commit();
        PaidCalculatorPlusMainActivity host = AllInOneHost.launch();
        assertEquals(7, prefs().getInt("ALL_IN_ONE_FEEDBACK_LAUNCH_STREAK", 0));

        // Peeked rather than taken, so startedDialog can still consume it. It is kept to return
        // the dialog's result against the same request.
        Intent request = shadowOf(host).peekNextStartedActivity();
        InteractionDialog dialog = AllInOneHost.startedDialog(host);
        assertNotNull(dialog);
        assertEquals(host.getString(R.string.all_in_one_feedback_title), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(prefs().getBoolean("ALL_IN_ONE_FEEDBACK_DISPLAYED", false));

        dialog.findViewById(R.id.primary_button).performClick();
        assertTrue(dialog.isFinishing());
        // Robolectric does not route results between activities, so the dialog's result is
        // delivered to the host by hand.
        shadowOf(host).receiveResult(request, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        Intent mail = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + host.getString(R.string.feedback_email_address), mail.getDataString());
        assertEquals("Tags: PAID, Theme", mail.getStringExtra(Intent.EXTRA_TEXT).trim());

        // Shown once: a later start of the main screen schedules it but shows nothing.
        PaidCalculatorPlusMainActivity again = AllInOneHost.launch();
        assertNull(AllInOneHost.startedDialog(again));
    }

    @Test
    public void feedbackWaitsForTheStreakAndTheAllInOneTheme() {
        // Sixth launch in a row: too early.
        prefs().edit().putString("THEME", "all_in_one").putInt("ALL_IN_ONE_FEEDBACK_LAUNCH_STREAK", 5).commit();
        // 5 plus this launch makes 6, one short, so the displayed flag stays false.
        assertNull(AllInOneHost.startedDialog(AllInOneHost.launch()));
        assertEquals(6, prefs().getInt("ALL_IN_ONE_FEEDBACK_LAUNCH_STREAK", 0));
        assertFalse(prefs().getBoolean("ALL_IN_ONE_FEEDBACK_DISPLAYED", false));
    }

    @Test
    public void anotherThemeBreaksTheStreak() {
        // Another theme resets the streak to 0, even from 9. The promotion keys mark a user who is
        // not new and has already seen the old-user offer, so the null started dialog checked
        // below means no feedback dialog.
        prefs().edit().putString("THEME", "plus_dark").putInt("ALL_IN_ONE_FEEDBACK_LAUNCH_STREAK", 9)
            .putBoolean("allinone_promotion_new.is_new_user", false).putBoolean("allinone_promotion_old.displayed", true).commit();
        PaidCalculatorPlusMainActivity host = AllInOneHost.launch();
        assertNull(AllInOneHost.startedDialog(host));
        assertEquals(0, prefs().getInt("ALL_IN_ONE_FEEDBACK_LAUNCH_STREAK", -1));
        // Runs whatever the launch left posted before the test ends.
        ShadowLooper.idleMainLooper();
    }
}
