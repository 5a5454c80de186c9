/*
 * Checks that the currency converter home-screen widget mirrors the converter's state, with rates
 * fetched over HTTP from a local RatesServer. Setup resets androidx.startup so that the widgets
 * initializer runs against the current Application. It then points CurrencyRepository's stored
 * base URL at the local server and places one widget. Fetches finish on another thread, so
 * awaitFetch polls the repository's request state while idling the main looper. settle then runs
 * the looper enough times for a change to travel from the converter to the widget's views.
 */
package com.zenrolio.calculator.droidphone.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.startup.AppInitializer;

import com.zenrolio.aicalc.feature.widgets.impl.WidgetsInitializer;
import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.currency.CurrencyActivity;
import com.zenrolio.calculator.currency.impl.CurrencyRepository;
import com.zenrolio.calculator.decimal.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;

import rates.RatesServer;
import unnamed.RequestStatePending;

@RunWith(RobolectricTestRunner.class)
public class ConverterWidgetTest {
    private RatesServer server;
    private ShadowAppWidgetManager widgets;
    private int widgetId;

    @Before
    public void placeWidget() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // androidx.startup's record of the initializers it ran, and of the context it gives them,
        // outlives a test's Application: this test's start runs the widgets' initializer afresh.
        AppInitializer startup = AppInitializer.getInstance(application);
        Field context = AppInitializer.class.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(startup, application);
        // Removing this class from the initialized-components map makes startup treat the widgets
        // initializer as not yet run.
        Field initialized = AppInitializer.class.getDeclaredField("mInitialized");
        initialized.setAccessible(true);
        ((Map<?, ?>) initialized.get(startup)).remove(WidgetsInitializer.class);
        // Port 0 lets the system choose a free port, and baseUrl reports the one in use.
        server = RatesServer.start(0, RatesServer.defaultTable());
        // commit writes the URL synchronously, so it is stored before any activity or repository
        // reads it.
        application.getSharedPreferences(CurrencyRepository.PREFS, Context.MODE_PRIVATE).edit()
            .putString(CurrencyRepository.KEY_BASE_URL, server.baseUrl()).commit();
        widgets = Shadows.shadowOf(AppWidgetManager.getInstance(application));
        widgetId = widgets.createWidget(ConverterWidgetProvider.class, R.layout.appwidget_converter_light);
    }

    @After
    public void stopRatesServer() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(id)).getText().toString();
    }

    private static void awaitFetch(CurrencyRepository repository) throws InterruptedException {
        // Polls for up to 10 seconds while the request is pending, idling the looper and sleeping
        // 10 ms each turn. If time runs out it carries on, and the test's own asserts then fail.
        long end = System.currentTimeMillis() + 10_000;
        while (repository.getRequestState().getValue() == RequestStatePending.INSTANCE && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        settle();
    }

    /** The converter's change reaches the widget in three hops: the flow's collector, the broadcast, the provider. */
    private static void settle() {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void widgetShowsTheConversionAfterAnUpdate() throws Exception {
        ActivityController<CurrencyActivity> controller = AppLauncher.start(CurrencyActivity.class, null);
        CurrencyActivity activity = controller.get();
        awaitFetch(CurrencyRepository.get(activity));
        // Clears the entry and types 5 then 0, making 50 the amount in the top currency.
        activity.findViewById(R.id.keypad_clear).performClick();
        activity.findViewById(R.id.keypad_5).performClick();
        activity.findViewById(R.id.keypad_0).performClick();
        controller.pause();
        ShadowLooper.idleMainLooper();

        // Calls the provider's update directly, the way a system update broadcast would reach it.
        new ConverterWidgetProvider().onUpdate(activity, AppWidgetManager.getInstance(activity), new int[]{widgetId});
        assertEquals("USD", text(R.id.top_currency_name));
        assertEquals("50", text(R.id.top_currency_value));
        assertEquals("EUR", text(R.id.bottom_currency_name));
        // 50 USD at 0.92 is 46 EUR.
        assertEquals("46", text(R.id.bottom_currency_value));
        assertEquals("1 USD = 0.92 EUR", text(R.id.rate_text));
    }

    @Test
    public void widgetFollowsTheConverterAndShowsProgressWhileFetching() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppLauncher.start(CurrencyActivity.class, null);
        CurrencyRepository repository = CurrencyRepository.get(application);
        awaitFetch(repository);
        // The widget already shows the fetched rate without any direct update call.
        assertEquals("1 USD = 0.92 EUR", text(R.id.rate_text));

        // Changes on the converter reach the widget without a call from the screen.
        repository.setCurrency(1, "JPY");
        settle();
        assertEquals("JPY", text(R.id.bottom_currency_name));
        assertEquals("150", text(R.id.bottom_currency_value));
        assertTrue(widgets.getViewFor(widgetId).findViewById(R.id.top_currency_row).hasOnClickListeners());

        // A server that takes the request and never answers: the progress shows while it waits.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            application.getSharedPreferences(CurrencyRepository.PREFS, Context.MODE_PRIVATE).edit()
                .putString(CurrencyRepository.KEY_BASE_URL, "http://127.0.0.1:" + silent.getLocalPort() + "/").commit();
            repository.refresh();
            settle();
            assertEquals(View.VISIBLE, widgets.getViewFor(widgetId).findViewById(R.id.update_progress).getVisibility());
        }
        // Closing the socket ends the pending request, after which the progress hides and the rate
        // line still shows the JPY rate.
        awaitFetch(repository);
        assertEquals(View.GONE, widgets.getViewFor(widgetId).findViewById(R.id.update_progress).getVisibility());
        assertEquals("1 USD = 150 JPY", text(R.id.rate_text));
    }
}
