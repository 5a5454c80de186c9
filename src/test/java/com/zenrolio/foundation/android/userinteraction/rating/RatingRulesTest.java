/*
 * Covers RatingAlgorithm's rules for when a rating prompt is due, and the rating screens that feed
 * results back into it. Each algorithm() call builds a fresh instance over the same stored state
 * and reads the time and session count from this test's fields through lambdas. A test therefore
 * moves the clock and the session count by changing those fields between calls. The last test
 * drives the real rating screens and reads the stored state through RatingDebug.
 */
package com.zenrolio.foundation.android.userinteraction.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;
import com.zenrolio.foundation.android.userinteraction.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import actions.Actions;
import rating.RatingConfig;

@RunWith(RobolectricTestRunner.class)
public class RatingRulesTest {
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * Time starts at day 1000 with 7 sessions counted, and the tests only ever move both forward.
     */
    private long now = 1_000 * DAY;
    private int sessions = 7;

    private RatingAlgorithm algorithm() {
        // Nothing is cached here: every call sees the current values of now and sessions, and the
        // state stored by earlier calls.
        return new RatingAlgorithm(RuntimeEnvironment.getApplication(), "Test", () -> now, () -> sessions);
    }

    @Test
    public void dueOnlyOnceBothSessionsAndDaysHavePassedSinceTheLastAttempt() {
        // The stored state is all zero at the start of the test.
        assertEquals(new RatingState(0, 0, 0, 0, 0, false), algorithm().state());
        sessions += 5;
        // Five more sessions and one millisecond short of three days is not yet due, and the final
        // millisecond makes it due, so both thresholds must be met.
        now += 3 * DAY - 1;
        assertFalse(algorithm().isDue());
        now += 1;
        assertTrue(algorithm().isDue());

        algorithm().recordAttempt();
        // Recording an attempt counts it and restarts both waits from this time and session count.
        assertEquals(new RatingState(0, 0, 0, 1, 0, false), algorithm().state());
        now += 3 * DAY;
        sessions += 4;
        // Three days and four sessions later it is not due, and the fifth session makes it due.
        assertFalse(algorithm().isDue());
        sessions += 1;
        assertTrue(algorithm().isDue());
    }

    @Test
    public void neverDueAfterThreeAttemptsOrARatingUntilReset() {
        // markDue forces the next check to be due, so each of the three attempts can be recorded
        // without waiting.
        for (int attempt = 0; attempt < 3; attempt++) {
            algorithm().markDue();
            assertTrue(algorithm().isDue());
            algorithm().recordAttempt();
        }
        algorithm().markDue();
        // After the third attempt, even markDue cannot make the prompt due.
        assertFalse(algorithm().isDue());

        // reset clears the attempts, so the prompt can come due again.
        algorithm().reset();
        algorithm().markDue();
        assertTrue(algorithm().isDue());
        // A recorded rating stops the prompt and is kept in the state.
        algorithm().recordRating(2);
        assertFalse(algorithm().isDue());
        assertEquals(2, algorithm().state().getRating());
    }

    @Test
    public void dismissedOrDebugSheetsGiveFalseAndEmpowerRecordsItsRating() {
        PaidCalculatorPlusMainActivity main = AppLauncher.start(PaidCalculatorPlusMainActivity.class, null).get();
        new Actions(1).run();
        // After the action runs, the main activity has started RatingScreen for result.
        Intent debugIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RatingScreen.class.getName(), debugIntent.getComponent().getClassName());
        Activity screen = AppLauncher.start(RatingScreen.class, debugIntent).get();
        screen.findViewById(R.id.star4).performClick();
        // Picking star 4 and then tapping outside dismisses without submitting, and after three
        // seconds of looper time the screen has finished.
        screen.findViewById(R.id.touch_outside).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.isFinishing());
        // A dismissed sheet parses as false and is not counted as a show in the stored state.
        assertFalse(new RatingScreen.RatingContract().parseResult(shadowOf(screen).getResultCode(), null));
        assertEquals(0, RatingDebug.debugRatingState(RatingAlgorithmKt.getSystemClock()).getShows());

        RatingConfig empower = new RatingConfig(RatingAlgorithmKt.REGULAR_USER_RATING, R.style.Theme_CalculatorPlus_Rating,
            false, false, true, true, false, false);
        // createIntent picks EmpowerRatingScreen for this config rather than RatingScreen.
        Intent empowerIntent = new RatingScreen.RatingContract().createIntent(main, empower);
        assertEquals(EmpowerRatingScreen.class.getName(), empowerIntent.getComponent().getClassName());
        Activity empowerScreen = AppLauncher.start(EmpowerRatingScreen.class, empowerIntent).get();
        empowerScreen.findViewById(R.id.star3).performClick();
        empowerScreen.findViewById(R.id.button).performClick();
        assertTrue(empowerScreen.isFinishing());
        // Submitting star 3 parses as true and stores one show with rating 3.
        assertTrue(new RatingScreen.RatingContract().parseResult(shadowOf(empowerScreen).getResultCode(), null));
        RatingState state = RatingDebug.debugRatingState(RatingAlgorithmKt.getSystemClock());
        assertEquals(1, state.getShows());
        assertEquals(3, state.getRating());
    }
}
