/*
 * Runs the whole app under Robolectric to check the calculation history. Finished calculations are
 * stored and listed newest first in a RecyclerView, a search filters them, and a tapped row goes
 * back into the calculator. The second test uses the HistoryService from the application's
 * container directly, for ordering, substring search, deletion and persistence. Views are read
 * only after idleMainLooper, because list updates and screen changes are posted to the main
 * looper.
 */
package com.zenrolio.aicalc.feature.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;
import com.zenrolio.foundation.android.ApplicationDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import actions.Actions;
import services.HistoryService;
import services.HistoryServiceImpl;
import unnamed.HistoryItem;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Keeps only the expressions, in the store's order, so a whole list can be compared in one
     * assertion.
     */
    private static List<String> expressions(List<HistoryItem> items) {
        List<String> expressions = new ArrayList<>();
        for (HistoryItem item : items) {
            expressions.add(item.getExpression());
        }
        return expressions;
    }

    @Test
    public void completedCalculationsAreListedNewestFirstAndOneGoesBackIntoTheCalculator() {
        Activity activity = AppLauncher.start(PaidCalculatorPlusMainActivity.class, null).get();
        ShadowLooper.idleMainLooper();
        // Both calculations give 42, so the rows differ only by expression: 12+30 comes first and
        // 7×6 second.
        for (int key : new int[]{R.id.keypad_1, R.id.keypad_2, R.id.keypad_plus, R.id.keypad_3, R.id.keypad_0, R.id.keypad_equals,
                R.id.keypad_7, R.id.keypad_mul, R.id.keypad_6, R.id.keypad_equals}) {
            activity.findViewById(key).performClick();
        }
        // On the calculator screen, this id is the icon that opens the history.
        activity.findViewById(R.id.action_icon_container).performClick();
        ShadowLooper.idleMainLooper();

        ViewGroup historyView = activity.findViewById(R.id.history_view);
        RecyclerView list = null;
        // The list is found by type among history_view's direct children; if none is a
        // RecyclerView, list stays null and the next line throws.
        for (int i = 0; i < historyView.getChildCount(); i++) {
            if (historyView.getChildAt(i) instanceof RecyclerView) {
                list = (RecyclerView) historyView.getChildAt(i);
            }
        }
        assertEquals(View.VISIBLE, list.getVisibility());
        // Newest first: the later 7×6 is row 0.
        assertEquals(2, list.getChildCount());
        assertEquals("7\u00d76", text(list.getChildAt(0), R.id.expression_view));
        assertEquals("42", text(list.getChildAt(0), R.id.result_view));
        assertEquals("12+30", text(list.getChildAt(1), R.id.expression_view));
        assertEquals("42", text(list.getChildAt(1), R.id.result_view));

        // The search: its close icon clears the query, its back icon leaves the search but not the screen.
        View history = (View) historyView.getParent();
        // The history screen has its own view with this id, and searching from the history view's
        // parent finds that one rather than the calculator's. Here it opens the search.
        history.findViewById(R.id.action_icon_container).performClick();
        ((TextView) history.findViewById(R.id.search_field)).setText("7");
        ShadowLooper.idleMainLooper();
        // Only 7×6 contains a 7.
        assertEquals(1, list.getChildCount());
        history.findViewById(R.id.action_icon_container).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", ((TextView) history.findViewById(R.id.search_field)).getText().toString());
        assertEquals(2, list.getChildCount());
        history.findViewById(R.id.navigation_icon_container).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, history.findViewById(R.id.search_field).getVisibility());
        assertEquals(2, list.getChildCount());

        // Tapping the older row closes the history and loads its expression into the calculator.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, activity.findViewById(R.id.history_view));
        assertEquals("12+30", ((TextView) activity.findViewById(R.id.expression_view)).getText().toString());
    }

    @Test
    public void storeListsNewestFirstSearchesWithTheQueryAsAValueDeletesAndKeepsItsRows() {
        Activity activity = AppLauncher.start(PaidCalculatorPlusMainActivity.class, null).get();
        // Resolves the store from the application's container, the same source the screens use.
        HistoryService store = ((ApplicationDelegate) activity.getApplication()).container.resolve(HistoryService.class);
        store.add("1+1", "2");
        store.add("2\u00d73", "6");
        store.add("10\u00f74", "2.5");
        assertEquals(List.of("10\u00f74", "2\u00d73", "1+1"), expressions(store.items("")));
        assertEquals(List.of("2\u00d73"), expressions(store.items("\u00d7")));
        // Matching is by substring: 1 occurs in 10÷4 and in 1+1 but not in 2×3.
        assertEquals(List.of("10\u00f74", "1+1"), expressions(store.items("1")));
        // The query is matched as a literal value, so SQL-like text and a bare percent sign each
        // match nothing.
        assertTrue(store.items("' OR 1=1 --").isEmpty());
        assertTrue(store.items("%").isEmpty());

        // Deletion goes by the id the item carries.
        store.delete(store.items("\u00d7").get(0).getId());
        assertEquals(List.of("10\u00f74", "1+1"), expressions(store.items("")));
        // A second store opens the same database file: the rows outlive the first.
        assertEquals(2, new HistoryServiceImpl().count());

        // These two actions take the count from 2 to 102, and a log line reports the new size.
        new Actions(19).run();
        new Actions(20).run();
        assertEquals(102, store.count());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("History size: 102")));
    }
}
