/*
 * Follows a rating prompt end to end from the main calculator screen. A debug menu action makes
 * the prompt due, and RatingPrompt then starts RatingScreen for result. The test rates five stars
 * and submits, and the main activity answers the OK result by opening the store listing for its
 * own package. The stored rating state is finally read back from the dialog of another debug
 * action.
 */
package com.zenrolio.foundation.android.userinteraction.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;
import com.zenrolio.foundation.android.debug.DebugMenu;
import com.zenrolio.foundation.android.userinteraction.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.RatingPrompt;

@RunWith(RobolectricTestRunner.class)
public class RatingScreenTest {
    @Test
    public void userRatesFiveWhenThePromptIsDue() {
        PaidCalculatorPlusMainActivity main = AppLauncher.start(PaidCalculatorPlusMainActivity.class, null).get();
        runDebugAction("Make next rating request due");
        // showIfDue returns true here because the prompt was just made due, and it launches the
        // screen for result.
        assertTrue(new RatingPrompt().showIfDue(main));
        Intent ratingIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity screen = AppLauncher.start(RatingScreen.class, ratingIntent).get();
        // Robolectric leaves the window hidden from the app's view, and Lottie plays only when shown.
        ReflectionHelpers.callInstanceMethod(screen.getWindow().getDecorView().getViewRootImpl(),
            "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        LottieAnimationView fireworks = screen.findViewById(R.id.fireworks);
        List<Integer> visibilityWhenPlayed = new ArrayList<>();
        // Records the fireworks view's visibility each time its animation starts, which shows
        // whether it is visible when it plays.
        fireworks.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                visibilityWhenPlayed.add(fireworks.getVisibility());
            }
        });

        screen.findViewById(R.id.star5).performClick();
        // 100 ms of looper time lets the star's text update and the animation start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(screen.getString(R.string.rating_5_star), ((TextView) screen.findViewById(R.id.face_text)).getText().toString());
        // Exactly one start, with the view visible.
        assertEquals(List.of(View.VISIBLE), visibilityWhenPlayed);

        screen.findViewById(R.id.button).performClick();
        // Three seconds of looper time covers the close after submitting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Feeding the OK result back to the main activity makes it start a view intent for its own
        // package in the store.
        shadowOf(main).receiveResult(ratingIntent, Activity.RESULT_OK, null);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());

        runDebugAction("Rating state");
        String state = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        // The dialog reports one show, one of three attempts used, the five-star rating and no
        // prompt due.
        assertTrue(state, state.contains("Shows: 1\nAttempts: 1 of 3\nRating: 5\nDue: no"));
    }

    /**
     * Scans every debug menu action and keeps the last one in the RATING category whose title
     * matches; with no match, found stays null and run() throws NullPointerException. The main
     * looper is drained afterwards so any screen or dialog the action opens is ready.
     */
    static void runDebugAction(String title) {
        DebugMenu.Action found = null;
        for (DebugMenu.Action action : DebugMenu.getActions()) {
            if (action.category.equals(DebugMenu.RATING) && action.title.equals(title)) {
                found = action;
            }
        }
        found.action.run();
        ShadowLooper.idleMainLooper();
    }
}
