/*
 * Checks the All-in-one theme offer shown at launch. The session count, the new-user flags, the
 * user type and the theme in preferences decide whether the new-user dialog, the old-user dialog
 * or no dialog opens. The primary button applies the theme. The secondary button leaves the theme
 * as it is and turns on a nudge, a dot and a badge, each dismissed by its own action.
 */
package com.zenrolio.calculator.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
public class AllInOnePromotionTest {
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static String title(InteractionDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void newUserTriesTheAllInOneTheme() {
        // Second session of a user who was new at the first.
        prefs().edit().putInt("session.count", 1).putBoolean("allinone_promotion_new.is_new_user", true)
            .putBoolean("allinone_promotion_old.is_new_user", true).commit();
        PaidCalculatorPlusMainActivity host = AllInOneHost.launch();
        InteractionDialog dialog = AllInOneHost.startedDialog(host);
        assertNotNull(dialog);
        assertEquals(host.getString(R.string.promotion_all_in_one_newuser_title), title(dialog));

        dialog.findViewById(R.id.primary_button).performClick();
        ShadowLooper.idleMainLooper();
        // The primary button writes all_in_one to THEME.
        assertEquals("all_in_one", prefs().getString("THEME", null));
    }

    @Test
    public void newUserIsNotOfferedItInTheFirstSession() {
        // With empty preferences, the first launch only marks the user as new under both keys and
        // opens nothing.
        assertNull(AllInOneHost.startedDialog(AllInOneHost.launch()));
        assertTrue(prefs().getBoolean("allinone_promotion_new.is_new_user", false));
        assertTrue(prefs().getBoolean("allinone_promotion_old.is_new_user", false));
    }

    @Test
    public void newUserWhoSaidTheyAreReturningIsNotOfferedIt() {
        // USER_RETURNING overrides the new-user flags, so even in session 4 nothing opens and the
        // displayed flag stays unset.
        prefs().edit().putInt("session.count", 4).putBoolean("allinone_promotion_new.is_new_user", true)
            .putBoolean("allinone_promotion_old.is_new_user", true).putString("segmentation.user_type", "USER_RETURNING").commit();
        assertNull(AllInOneHost.startedDialog(AllInOneHost.launch()));
        assertFalse(prefs().getBoolean("allinone_promotion_new.displayed", false));
    }

    @Test
    public void oldUserSaysNoThanksAndTheNudgeShowsUntilDismissed() {
        // Session 20 with no new-user flags: the launch records this user as not new and opens the
        // old-user offer, while the nudge dot stays hidden.
        prefs().edit().putInt("session.count", 20).putString("THEME", "modern_light").commit();
        PaidCalculatorPlusMainActivity host = AllInOneHost.launch();
        assertFalse(prefs().getBoolean("allinone_promotion_old.is_new_user", true));
        InteractionDialog dialog = AllInOneHost.startedDialog(host);
        assertNotNull(dialog);
        assertEquals(host.getString(R.string.promotion_all_in_one_olduser_title), title(dialog));
        assertFalse(shown(host, R.id.nudge_dot));

        // The secondary button closes the dialog, keeps THEME as it was and turns on the nudge dot
        // and badge.
        dialog.findViewById(R.id.secondary_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isFinishing());
        assertEquals("modern_light", prefs().getString("THEME", null));
        assertTrue(shown(host, R.id.nudge_dot));
        assertTrue(shown(host, R.id.nudge_badge));

        // Opening the drawer dismisses the dot; tapping Themes, where the badge stands, the badge.
        host.getBinding().drawerLayout.openDrawer(android.view.Gravity.START, false);
        assertFalse(shown(host, R.id.nudge_dot));
        assertTrue(shown(host, R.id.nudge_badge));

        // Shown once; once both are dismissed, the next resume resets the nudge.
        host.findViewById(R.id.drawer_item_themes).performClick();
        // The item's click runs once the drawer has closed.
        host.getBinding().drawerLayout.closeDrawer(android.view.Gravity.START, false);
        assertFalse(shown(host, R.id.nudge_badge));
        PaidCalculatorPlusMainActivity again = AllInOneHost.launch();
        assertNull(AllInOneHost.startedDialog(again));
        // Both parts were dismissed, so the relaunch has reset activated to false, and the offer,
        // already shown once, does not open again.
        assertFalse(prefs().getBoolean("allinone_nudge.activated", true));
        assertFalse(shown(again, R.id.nudge_badge));
    }

    private static boolean shown(android.app.Activity host, int id) {
        // Idles first, so visibility changes posted by clicks and drawer events are applied before
        // the read.
        ShadowLooper.idleMainLooper();
        return host.findViewById(id).getVisibility() == android.view.View.VISIBLE;
    }
}
