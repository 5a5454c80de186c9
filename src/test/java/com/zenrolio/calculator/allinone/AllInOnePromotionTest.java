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
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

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

    private static boolean now(Flow<Boolean> flow) throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    private static String title(InteractionDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void newUserTriesTheAllInOneTheme() {
        // Second session of a user who was new at the first.
        prefs().edit().putInt("session.count", 1).putBoolean("allinone_promotion_new.is_new_user", true)
            .putBoolean("allinone_promotion_old.is_new_user", true).commit();
        AllInOneHost host = AllInOneHost.launch();
        InteractionDialog dialog = AllInOneHost.startedDialog(host);
        assertNotNull(dialog);
        assertEquals(host.getString(R.string.promotion_all_in_one_newuser_title), title(dialog));

        dialog.findViewById(R.id.primary_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("all_in_one", prefs().getString("THEME", null));
    }

    @Test
    public void newUserIsNotOfferedItInTheFirstSession() {
        assertNull(AllInOneHost.startedDialog(AllInOneHost.launch()));
        assertTrue(prefs().getBoolean("allinone_promotion_new.is_new_user", false));
        assertTrue(prefs().getBoolean("allinone_promotion_old.is_new_user", false));
    }

    @Test
    public void newUserWhoSaidTheyAreReturningIsNotOfferedIt() {
        prefs().edit().putInt("session.count", 4).putBoolean("allinone_promotion_new.is_new_user", true)
            .putBoolean("allinone_promotion_old.is_new_user", true).putString("segmentation.user_type", "USER_RETURNING").commit();
        assertNull(AllInOneHost.startedDialog(AllInOneHost.launch()));
        assertFalse(prefs().getBoolean("allinone_promotion_new.displayed", false));
    }

    @Test
    public void oldUserSaysNoThanksAndTheNudgeShowsUntilDismissed() throws InterruptedException {
        prefs().edit().putInt("session.count", 20).putString("THEME", "modern_light").commit();
        AllInOneHost host = AllInOneHost.launch();
        assertFalse(prefs().getBoolean("allinone_promotion_old.is_new_user", true));
        InteractionDialog dialog = AllInOneHost.startedDialog(host);
        assertNotNull(dialog);
        assertEquals(host.getString(R.string.promotion_all_in_one_olduser_title), title(dialog));
        assertFalse(now(host.behaviors.getNudge().getDotVisibility()));

        dialog.findViewById(R.id.secondary_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isFinishing());
        assertEquals("modern_light", prefs().getString("THEME", null));
        assertTrue(now(host.behaviors.getNudge().getDotVisibility()));
        assertTrue(now(host.behaviors.getNudge().getBadgeVisibility()));

        host.behaviors.getNudge().dismissDot();
        assertFalse(now(host.behaviors.getNudge().getDotVisibility()));
        assertTrue(now(host.behaviors.getNudge().getBadgeVisibility()));

        // Shown once; once both are dismissed, the next resume resets the nudge.
        host.behaviors.getNudge().dismissBadge();
        AllInOneHost again = AllInOneHost.launch();
        assertNull(AllInOneHost.startedDialog(again));
        assertFalse(prefs().getBoolean("allinone_nudge.activated", true));
        assertFalse(now(again.behaviors.getNudge().getBadgeVisibility()));
    }
}
