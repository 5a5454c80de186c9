/*
 * Checks a plain launch through AppLauncher: the activity reaches RESUMED, the application
 * delegate has built its dependency container, and an app-open event was logged.
 */
package com.zenrolio.calculator;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenrolio.calculator.decimal.PaidCalculatorPlusCalculatorApplicationDelegate;
import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherResumesWithContainerBuiltAndAppOpenLogged() {
        ActivityController<PaidCalculatorPlusMainActivity> controller =
            AppLauncher.start(PaidCalculatorPlusMainActivity.class, null);
        Activity activity = controller.get();
        PaidCalculatorPlusCalculatorApplicationDelegate delegate =
            (PaidCalculatorPlusCalculatorApplicationDelegate) activity.getApplication();
        // setup() drives the activity all the way to RESUMED.
        assertTrue(controller.get().getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED);
        assertNotNull(delegate.container);
        // Analytics events are written to the log under the tag Analytics and read back through
        // ShadowLog.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.startsWith("AppOpen ")));
    }
}
