/*
 * Exercises the finance tool from both ends: a FinanceActivity whose input cards feed a donut
 * result view, the FinanceFormulas functions for loans, deposits, VAT and investments, and the
 * InputNumberFormat that groups digits as they are typed. The UI test types into the cards, lets
 * the main looper run so the result refreshes, and checks that values survive recreation. Each
 * formula test pins its result to a hand-checkable number within half a cent.
 */
package com.zenrolio.calculator.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.finance.ui.FinanceDonutResultView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.InputNumberFormat;

@RunWith(RobolectricTestRunner.class)
public class FinanceToolTest {
    /**
     * Half a cent: an expected value given to two decimals passes whenever the computed double
     * rounds to it, e.g. 888.4879 against 888.49.
     */
    private static final double CENT = 0.005;

    private static ToolInputCard input(FinanceActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void loanTabShowsPaymentClearsOnEmptyInputAndKeepsInputsOverRecreation() {
        ActivityController<FinanceActivity> controller = AppLauncher.start(FinanceActivity.class, null);
        FinanceActivity activity = controller.get();
        // Launch alone sets the tracker and logs a ToolUsed event for FINANCE under the Analytics
        // tag, before any input.
        assertNotNull(activity.usageTracker);
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals("ToolUsed tool=FINANCE")));

        input(activity, R.id.loan_amount).binding.input.setText("10000");
        input(activity, R.id.interest_rate).binding.input.setText("12");
        input(activity, R.id.period).binding.input.setText("12");
        // Text changes are processed through the main looper, so the result is only read after the
        // looper has been drained.
        ShadowLooper.idleMainLooper();
        FinanceDonutResultView result = activity.findViewById(R.id.result);
        // The raw 10000 that was typed is shown back with its thousands grouped.
        assertEquals("10,000", input(activity, R.id.loan_amount).binding.input.getText().toString());
        // 888.49 is the monthly payment 10000 × 0.01 / (1 − 1.01^−12), and 661.85 in the second
        // legend entry is the interest.
        assertEquals("888.49", result.binding.totalValue.getText().toString());
        assertEquals("661.85", result.binding.legendSecond.legendValue.getText().toString());

        // Emptying one input hides the whole result, and the check runs without idling the looper,
        // so the hiding happens at once.
        input(activity, R.id.period).binding.input.setText("");
        assertEquals(View.GONE, result.getVisibility());
        input(activity, R.id.period).binding.input.setText("12");

        controller.recreate();
        ShadowLooper.idleMainLooper();
        activity = controller.get();
        // After recreation the card's raw value is restored, not only its text, and the result is
        // computed again from it.
        assertEquals("12", input(activity, R.id.interest_rate).value);
        assertEquals("888.49", ((FinanceDonutResultView) activity.findViewById(R.id.result)).binding.totalValue.getText().toString());
    }

    @Test
    public void loanSplitsIntoEqualPaymentsAndWithoutInterestEvenly() {
        FinanceFormulas.Loan loan = FinanceFormulas.loan(10000, 12, 12);
        // A monthly rate of 12/12/100 = 0.01 over 12 payments gives 888.49; twelve payments total
        // 10661.85, of which 661.85 is interest.
        assertEquals(888.49, loan.monthlyPayment, CENT);
        assertEquals(10661.85, loan.totalPaid, CENT);
        assertEquals(661.85, loan.totalInterest, CENT);
        // At a zero rate the expected result is the plain split 1200 / 12 = 100, with no interest.
        FinanceFormulas.Loan free = FinanceFormulas.loan(1200, 0, 12);
        assertEquals(100, free.monthlyPayment, CENT);
        assertEquals(0, free.totalInterest, CENT);
    }

    @Test
    public void depositPaysSimpleInterestAtTheEndOrCompoundsMonthly() {
        // Simple interest paid at the end: 1000 × 6% × 24/12 years = 120.
        FinanceFormulas.Deposit atEnd = FinanceFormulas.deposit(1000, 6, 24, false);
        assertEquals(120, atEnd.interest, CENT);
        assertEquals(1120, atEnd.finalAmount, CENT);
        // Monthly compounding gives 1000 × 1.005^24 ≈ 1127.16, which is 7.16 more than simple
        // interest.
        FinanceFormulas.Deposit compounded = FinanceFormulas.deposit(1000, 6, 24, true);
        assertEquals(127.16, compounded.interest, CENT);
        assertEquals(1127.16, compounded.finalAmount, CENT);
        assertEquals(1000, FinanceFormulas.deposit(1000, 0, 24, true).finalAmount, CENT);
        // fraction(0, 0) must give exactly 0 rather than NaN, hence the zero tolerance.
        assertEquals(0, FinanceFormulas.fraction(0, 0), 0);
    }

    @Test
    public void vatIsAddedToANetAmountOrTakenOutOfATotal() {
        FinanceFormulas.Vat added = FinanceFormulas.vat(100, 20, false);
        assertEquals(20, added.vat, CENT);
        assertEquals(120, added.total, CENT);
        // VAT is taken out of a gross total: 120 / 1.2 = 100 net, leaving 20 VAT.
        FinanceFormulas.Vat included = FinanceFormulas.vat(120, 20, true);
        assertEquals(100, included.net, CENT);
        assertEquals(20, included.vat, CENT);
        FinanceFormulas.Vat none = FinanceFormulas.vat(50, 0, true);
        assertEquals(50, none.net, CENT);
        assertEquals(0, none.vat, CENT);
    }

    @Test
    public void investmentReturnIsAnnualisedOverTheDaysHeld() {
        // 1000 grown to 1210 is a 21% total return. 730 days is two 365-day years, and 1.21^(1/2)
        // = 1.10 gives 10% a year.
        FinanceFormulas.Investment twoYears = FinanceFormulas.investment(1000, 1210, 730);
        assertEquals(210, twoYears.profit, CENT);
        assertEquals(21, twoYears.totalReturn, CENT);
        assertEquals(10, twoYears.annualReturn, CENT);
        // A zero holding period or a zero cost leaves the matching ratio undefined, and it is
        // reported as NaN rather than thrown.
        assertTrue(Double.isNaN(FinanceFormulas.investment(1000, 1210, 0).annualReturn));
        assertTrue(Double.isNaN(FinanceFormulas.investment(0, 100, 365).totalReturn));
    }

    @Test
    public void inputsGroupTheWholePartAndReadBackAsRawNumbers() {
        // The decimal separator comes first and the grouping separator second.
        InputNumberFormat english = new InputNumberFormat('.', ',');
        assertEquals("1,234,567.5", english.format("1234567.5"));
        // A trailing decimal point is kept, so a number still being typed is not cut back.
        assertEquals("123.", english.format("123."));
        assertEquals("1234567.5", english.toRawValue("1,234,567.5"));
        InputNumberFormat german = new InputNumberFormat(',', '.');
        assertEquals("1.234,5", german.format("1234.5"));
        assertEquals("1234.5", german.toRawValue("1.234,5"));
        // With no grouping separator, toRawValue still reads the comma as the decimal point.
        InputNumberFormat ungrouped = new InputNumberFormat('.', null);
        assertEquals("1234.5", ungrouped.toRawValue("1234,5"));
    }
}
