/*
 * Checks that NativeCrashDetector treats a session left active by the previous run as a crash. The
 * test fills the SessionDatabase journal, sets session_active in SessionSettings, and then builds
 * a detector over a recording logger. Construction replays the journal as messages, reports one
 * NativeCrashException, empties the journal and marks the new session active. Messages logged
 * afterwards go to the journal, and because the flag is cleared before the next detector is built,
 * nothing is reported then.
 */
package com.zenrolio.foundation.android.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;

import analytics.AnalyticsEvent;
import analytics.LogcatAnalyticsLogger;
import analytics.Param;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;
import com.zenrolio.foundation.android.ApplicationDelegate;
import com.zenrolio.foundation.android.settings.SessionSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeCrashDetectorTest {
    /** Records what reaches the analytics service. */
    private static final class Recorder extends LogcatAnalyticsLogger {
        final List<String> messages = new ArrayList<>();
        final List<Throwable> exceptions = new ArrayList<>();

        @Override
        public void logMessage(String message) {
            messages.add(message);
        }

        @Override
        public void logException(Throwable e) {
            exceptions.add(e);
        }
    }

    /** The app runs, so its process has started: a detector made now starts its session at once. */
    private static void startApp() {
        // The main activity is launched only once; later calls skip it while the process lifecycle
        // is already STARTED.
        if (!ApplicationDelegate.getInstance().processLifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            AppLauncher.start(PaidCalculatorPlusMainActivity.class, null);
        }
    }

    @Test
    public void uncleanSessionIsReplayedAndReportedOnceThenJournalStartsAfresh() {
        startApp();
        ApplicationDelegate app = ApplicationDelegate.getInstance();
        // The previous session journaled two entries and never ended.
        SessionDatabase journal = new SessionDatabase(app);
        journal.addEntry("typed 12+30");
        // The event's toString form is what gets journaled and replayed, here AppOpen isPro=true.
        journal.addEntry(new AnalyticsEvent("AppOpen", new Param[]{new Param<>(true, "isPro")}).toString());
        new SessionSettings().setBoolean("session_active", true);

        Recorder recorder = new Recorder();
        NativeCrashDetector detector = new NativeCrashDetector(app, recorder);

        // Construction alone does the replay, since no detector method is called before these
        // checks.
        assertTrue(recorder.messages.containsAll(List.of("typed 12+30", "AppOpen isPro=true")));
        assertEquals(1, recorder.exceptions.stream().filter(e -> e instanceof NativeCrashException).count());
        // The flag is true again because the detector has begun the new session.
        assertTrue(new SessionSettings().getBoolean("session_active", false));
        List<String> left = new ArrayList<>();
        // left is filled by the callback and reused below, so the later exact one-entry check also
        // relies on this read being empty.
        journal.readEntries(left::addAll);
        assertTrue(left.isEmpty());

        // What this session logs is journaled, and a clean end clears the flag: nothing is reported.
        detector.logMessage("typed 7*6");
        journal.readEntries(left::addAll);
        assertEquals(List.of("typed 7*6"), left);
        // Clearing the flag marks this session as ended cleanly, so the next detector finds
        // nothing to report.
        NativeCrashDetector.clearSessionActive();
        Recorder next = new Recorder();
        new NativeCrashDetector(app, next);
        assertTrue(next.exceptions.toString(), next.exceptions.isEmpty());
    }
}
