/*
 * Drives the date tool screen through its real views under Robolectric: dates are set through the
 * picker dialogs, operands are typed into the input cards, and the text of the result card is read
 * back. The first test covers the difference between two dates. The second switches to the
 * add/subtract tab and subtracts a period from a date. Both recreate the activity to check that
 * the picked dates, typed inputs, chosen operation and shown result are restored rather than
 * reset.
 */
package com.zenrolio.calculator.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.date.ui.DateOperationSelector;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.designshared.ui.ToolResultCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DateToolTest {
    /**
     * Clicking the card opens a DatePickerDialog; idling lets it show before it is fetched. The
     * dialog takes a zero-based month, hence month - 1. Idling after OK lets the new date reach
     * the result card.
     */
    private static void pick(DateRangeActivity activity, int cardId, int year, int month, int day) {
        activity.findViewById(cardId).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String result(DateRangeActivity activity) {
        // Reads the text shown in the result card's value view, which may hold two lines for a
        // difference or one formatted date after adding or subtracting.
        return ((ToolResultCard) activity.findViewById(R.id.result)).binding.value.getText().toString();
    }

    @Test
    public void differenceOfTwoPickedDatesIsShownAndSurvivesRecreation() {
        ActivityController<DateRangeActivity> controller = AppLauncher.start(DateRangeActivity.class, null);
        assertNotNull(controller.get().usageTracker);
        // Starting the screen logs a usage event under the "Analytics" tag, and the test matches
        // the exact message.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals("ToolUsed tool=DATES")));

        pick(controller.get(), R.id.start_date, 2024, 1, 15);
        pick(controller.get(), R.id.end_date, 2025, 3, 20);
        // 2024-01-15 plus one year is 2025-01-15, plus two months is 2025-03-15, and five days
        // remain. In days that is 366 (the span covers February 29, 2024) + 59 + 5 = 430.
        assertEquals("1 year, 2 months, 5 days\n430 days in total", result(controller.get()));

        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals("1 year, 2 months, 5 days\n430 days in total", result(controller.get()));
    }

    @Test
    public void subtractingKeepsTabInputsAndOperationOverRecreation() {
        ActivityController<DateRangeActivity> controller = AppLauncher.start(DateRangeActivity.class, null);
        DateRangeActivity activity = controller.get();
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();

        pick(activity, R.id.start_date, 2024, 3, 31);
        ((DateOperationSelector) activity.findViewById(R.id.operation)).binding.subtract.performClick();
        ((ToolInputCard) activity.findViewById(R.id.years)).binding.input.setText("1");
        ((ToolInputCard) activity.findViewById(R.id.months)).binding.input.setText("1");
        ShadowLooper.idleMainLooper();
        // 2024-03-31 less a year and a month is the last day of February 2023; no days field counts as 0.
        assertEquals(new CalendarDate(2023, 2, 28).format(), result(activity));

        ((ToolInputCard) activity.findViewById(R.id.days)).binding.input.setText("30");
        // The days entry is typed just before recreation without idling, so the result checked
        // afterwards must come from the restored input.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        activity = controller.get();
        assertEquals("1", ((ToolInputCard) activity.findViewById(R.id.years)).value);
        assertEquals("30", ((ToolInputCard) activity.findViewById(R.id.days)).value);
        // 2023-02-28 less 28 days is January 31, and less 30 days is January 29.
        assertEquals(new CalendarDate(2023, 1, 29).format(), result(activity));
    }
}
