/*
 * Checks the currency converter against a local RatesServer. Each test starts a server and points
 * the repository at it through its shared preferences; the screen tests then launch
 * CurrencyActivity and wait for the rate fetch before typing amounts or choosing currencies.
 * awaitFetch bridges the background fetch and the main looper by polling the repository's request
 * state. CurrencyConverter's pure methods for rates, formatting, keypad edits and search are
 * checked directly.
 */
package com.zenrolio.calculator.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.currency.impl.CurrencyConverter;
import com.zenrolio.calculator.currency.impl.CurrencyRepository;
import com.zenrolio.calculator.currency.ui.widget.UpdateDateView;
import com.zenrolio.calculator.decimal.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rates.RatesServer;
import unnamed.CurrencyModel;
import unnamed.RequestStateFailure;
import unnamed.RequestStatePending;
import unnamed.RequestStateSuccess;
import unnamed.ScreenMetricsKt;

@RunWith(RobolectricTestRunner.class)
public class CurrencyConverterTest {
    private RatesServer server;

    @Before
    public void startRatesServer() throws Exception {
        // The base URL is read back from the started server and committed before any activity
        // launches, so the repository fetches its rates from this server.
        server = RatesServer.start(0, RatesServer.defaultTable());
        RuntimeEnvironment.getApplication().getSharedPreferences(CurrencyRepository.PREFS, Context.MODE_PRIVATE).edit()
            .putString(CurrencyRepository.KEY_BASE_URL, server.baseUrl()).commit();
    }

    @After
    public void stopRatesServer() {
        server.stop();
    }

    static void awaitFetch(CurrencyRepository repository) throws InterruptedException {
        // Polls for up to 10 seconds while the state is Pending. Each idle lets main-thread posts
        // of a new state land, and each sleep gives the fetch time to run. On timeout it returns
        // with the state still Pending, and the caller's assertions then fail.
        long end = System.currentTimeMillis() + 10_000;
        while (repository.getRequestState().getValue() == RequestStatePending.INSTANCE && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // One more idle delivers whatever the final state change posted.
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int rowId, int id) {
        return ((TextView) root.findViewById(rowId).findViewById(id)).getText().toString();
    }

    @Test
    public void typedAmountIsConvertedAtFetchedRates() throws Exception {
        CurrencyActivity activity = AppLauncher.start(CurrencyActivity.class, null).get();
        assertNotNull(activity.converterWidgetController);
        assertEquals(R.id.tool_content, activity.navigationController.containerId);
        awaitFetch(CurrencyRepository.get(activity));
        View root = activity.findViewById(R.id.tool_content);

        // Clear, then 2, 5 and 0, types 250 into the top row, which holds USD.
        for (int key : new int[]{R.id.keypad_clear, R.id.keypad_2, R.id.keypad_5, R.id.keypad_0}) {
            activity.findViewById(key).performClick();
        }
        ShadowLooper.idleMainLooper();

        assertEquals("USD", text(root, R.id.currency_top, R.id.currency_code));
        assertEquals("250", text(root, R.id.currency_top, R.id.currency_input));
        assertEquals("EUR", text(root, R.id.currency_bottom, R.id.currency_code));
        // The bottom row converts at the fetched rate: 250 × 0.92 = 230.
        assertEquals("230", text(root, R.id.currency_bottom, R.id.currency_input));
        assertEquals("1 USD = 0.92 EUR", ((TextView) activity.findViewById(R.id.currency_rate)).getText().toString());
        assertSame(RequestStateSuccess.INSTANCE, ((UpdateDateView) activity.findViewById(R.id.update_date)).getState());
        // The status bar's height goes above the top row, the navigation bar's between the rows.
        assertEquals(ScreenMetricsKt.getStatusBarHeight(activity), ((ViewGroup.MarginLayoutParams) root.findViewById(R.id.currency_top).getLayoutParams()).topMargin);
        assertEquals(ScreenMetricsKt.getNavigationBarHeight(activity), ((ViewGroup.MarginLayoutParams) root.findViewById(R.id.currency_bottom).getLayoutParams()).topMargin);
    }

    @Test
    public void currencyListSearchesAndTheChoiceIsKept() throws Exception {
        ActivityController<CurrencyActivity> controller = AppLauncher.start(CurrencyActivity.class, null);
        CurrencyActivity activity = controller.get();
        awaitFetch(CurrencyRepository.get(activity));
        // Tapping the bottom row's currency opens the list that chooses that row's currency.
        activity.findViewById(R.id.currency_bottom).findViewById(R.id.currency_container).performClick();
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.currencies_list);
        // The search field is found through the list's parent view.
        EditText search = ((View) list.getParent()).findViewById(R.id.search_field);
        View empty = activity.findViewById(R.id.empty_search_label);
        search.setText("qqq");
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());

        // Lowercase gbp still finds GBP, so matching ignores case.
        search.setText("gbp");
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, empty.getVisibility());
        // An explicit measure and layout make the RecyclerView create its rows, so getChildAt(0)
        // returns the GBP row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        // recreate destroys and rebuilds the activity; GBP still showing afterwards shows the
        // choice is kept beyond a single activity instance.
        controller.recreate();
        View root = controller.get().findViewById(R.id.tool_content);
        assertEquals("GBP", text(root, R.id.currency_bottom, R.id.currency_code));
        // The rate line follows the new pair: 1 USD at 0.79 GBP.
        assertEquals("1 USD = 0.79 GBP", ((TextView) root.findViewById(R.id.currency_rate)).getText().toString());
    }

    @Test
    public void ratesAreCrossedThroughTheirBaseAndAFailedFetchKeepsTheLastOnes() throws Exception {
        Map<String, Double> rates = new HashMap<>();
        rates.put("USD", 1.0);
        rates.put("EUR", 0.8);
        rates.put("JPY", 160.0);
        // The cross rate goes through the base: 160 / 0.8 = 200.
        assertEquals(200.0, CurrencyConverter.INSTANCE.rate(rates, "EUR", "JPY"), 1e-9);
        // 1 at EUR 0.8 is 1 / 0.8 = 1.25 USD; the amount is passed as text.
        assertEquals(1.25, CurrencyConverter.INSTANCE.convert(rates, "1", "EUR", "USD"), 1e-9);
        // A currency missing from the map gives null, not zero.
        assertNull(CurrencyConverter.INSTANCE.rate(rates, "EUR", "GBP"));
        // Amounts are written with two decimals, so 0.333… becomes 0.33.
        assertEquals("0.33", CurrencyConverter.INSTANCE.formatAmount(1.0 / 3));

        CurrencyRepository repository = CurrencyRepository.get(RuntimeEnvironment.getApplication());
        // Stale before any fetch, in the fresh application that Robolectric makes for each test.
        assertTrue(repository.isStale());
        repository.refresh();
        awaitFetch(repository);
        assertSame(RequestStateSuccess.INSTANCE, repository.getRequestState().getValue());
        CurrencyRepository.Rates fetched = repository.getRates().getValue();
        // Against USD, the default table puts EUR at 0.92 and JPY at 150, so the cross rate is 150
        // / 0.92 ≈ 163.04.
        assertEquals(150.0 / 0.92, CurrencyConverter.INSTANCE.rate(fetched.getValues(), "EUR", "JPY"), 1e-3);

        server.stop();
        // With the server down the fetch fails and the state is Failure, but the same Rates object
        // is kept rather than cleared.
        repository.refresh();
        awaitFetch(repository);
        assertSame(RequestStateFailure.INSTANCE, repository.getRequestState().getValue());
        assertSame(fetched, repository.getRates().getValue());
        // Restarted so that stopRatesServer has a live server to stop.
        server = RatesServer.start(0, RatesServer.defaultTable());
    }

    @Test
    public void keypadEditsTheAmountAndSearchMatchesCodeOrName() {
        CurrencyConverter converter = CurrencyConverter.INSTANCE;
        // A digit replaces a lone 0, while a point keeps the 0, which gives 0..
        assertEquals("7", converter.applyKey("0", R.id.keypad_7));
        assertEquals("0.", converter.applyKey("0", R.id.keypad_comma));
        // A second point and an operator key are both ignored, so 0.5 stays unchanged.
        assertEquals("0.5", converter.applyKey(converter.applyKey("0.5", R.id.keypad_comma), R.id.keypad_plus));
        // Backspace on a single digit and clear both fall back to 0, never to an empty amount.
        assertEquals("0", converter.applyKey("7", R.id.keypad_backspace));
        assertEquals("0", converter.applyKey("123", R.id.keypad_clear));
        // At 15 digits, a further digit is ignored.
        assertEquals("123456789012345", converter.applyKey("123456789012345", R.id.keypad_6));

        List<CurrencyModel> currencies = Arrays.asList(new CurrencyModel("USD"), new CurrencyModel("EUR"), new CurrencyModel("GBP"));
        // The query is trimmed and matched, regardless of case, against codes and also names, as
        // POUND finding GBP shows. An empty query returns every currency.
        assertEquals(Arrays.asList(new CurrencyModel("EUR")), converter.search(currencies, " eur"));
        assertEquals(Arrays.asList(new CurrencyModel("GBP")), converter.search(currencies, "POUND"));
        assertEquals(3, converter.search(currencies, "").size());
        assertTrue(converter.search(currencies, "yen").isEmpty());
    }
}
