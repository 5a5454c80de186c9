/*
 * Checks CalendarDate arithmetic and DateSpan differences against hand-worked calendar cases. plus
 * and minus apply years and months first and clamp the day to the target month's length, and only
 * then add or take away days. DateSpan.between counts whole years and months first and then the
 * days left over. It returns the same positive span whichever date is given first. Epoch-day
 * conversion is pinned to 1970-01-01 as day 0 and works in both directions.
 */
package com.zenrolio.calculator.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CalendarDateTest {
    private static CalendarDate date(int year, int month, int day) {
        return new CalendarDate(year, month, day);
    }

    /**
     * Joins the four fields into one string such as "0y1m1d29", so a failing case reports every
     * field at once rather than only the first field that differs.
     */
    private static void assertSpan(int years, int months, int days, long total, DateSpan span) {
        assertEquals(years + "y" + months + "m" + days + "d" + total,
            span.years + "y" + span.months + "m" + span.days + "d" + span.totalDays);
    }

    @Test
    public void monthsEndingEarlierClampToTheirLastDay() {
        // In leap 2024, January 31 plus one month clamps to February 29, while in 2023 it clamps
        // to February 28.
        assertEquals(date(2024, 2, 29), date(2024, 1, 31).plus(0, 1, 0));
        assertEquals(date(2023, 2, 28), date(2023, 1, 31).plus(0, 1, 0));
        assertEquals(date(2023, 9, 30), date(2023, 8, 31).plus(0, 1, 0));
        assertEquals(date(2023, 2, 28), date(2023, 3, 31).minus(0, 1, 0));
        // November 30 plus two months is January 30, and one more day makes January 31.
        assertEquals(date(2025, 1, 31), date(2024, 11, 30).plus(0, 2, 1));
        // Months first, then days: Jan 31 + 1 month + 1 day is Mar 1, not Mar 3.
        assertEquals(date(2023, 3, 1), date(2023, 1, 31).plus(0, 1, 1));
    }

    @Test
    public void leapYearsFollowTheGregorianRules() {
        assertTrue(CalendarDate.isLeapYear(2000));
        assertTrue(CalendarDate.isLeapYear(2024));
        assertFalse(CalendarDate.isLeapYear(1900));
        assertFalse(CalendarDate.isLeapYear(2023));
        // Adding one year to February 29 has no leap day to land on and clamps to February 28,
        // while four years lands on a leap year and keeps the 29th.
        assertEquals(date(2025, 2, 28), date(2024, 2, 29).plus(1, 0, 0));
        assertEquals(date(2028, 2, 29), date(2024, 2, 29).plus(4, 0, 0));
        // 2100 is divisible by 100 but not by 400, so February 28 is the last day and the next day
        // is March 1.
        assertEquals(date(2100, 3, 1), date(2100, 2, 28).plus(0, 0, 1));
        assertSpan(0, 0, 2, 2, DateSpan.between(date(2024, 2, 28), date(2024, 3, 1)));
        assertSpan(1, 0, 0, 366, DateSpan.between(date(2024, 1, 1), date(2025, 1, 1)));
    }

    @Test
    public void subtractingDaysCrossesMonthAndYearStarts() {
        assertEquals(date(2023, 2, 26), date(2023, 3, 3).minus(0, 0, 5));
        assertEquals(date(2024, 2, 29), date(2024, 3, 1).minus(0, 0, 1));
        assertEquals(date(2023, 12, 30), date(2024, 1, 2).minus(0, 0, 3));
        assertEquals(date(2022, 12, 31), date(2024, 1, 1).minus(1, 0, 1));
    }

    @Test
    public void spanCountsWholeMonthsThenDaysWhicheverDateComesFirst() {
        // January 31 plus one month clamps to February 28, leaving one day to March 1, so the span
        // is 0y1m1d and 28 + 1 = 29 days.
        assertSpan(0, 1, 1, 29, DateSpan.between(date(2023, 1, 31), date(2023, 3, 1)));
        assertSpan(0, 1, 1, 29, DateSpan.between(date(2023, 3, 1), date(2023, 1, 31)));
        // Eleven months from January 15 reach December 15, and 30 more days reach January 14, so
        // there is no whole year; the total is 364 days.
        assertSpan(0, 11, 30, 364, DateSpan.between(date(2023, 1, 15), date(2024, 1, 14)));
        assertSpan(0, 0, 0, 0, DateSpan.between(date(2023, 5, 5), date(2023, 5, 5)));
        assertEquals(0, date(1970, 1, 1).toEpochDay());
        assertEquals(11017, date(2000, 3, 1).toEpochDay());
        assertEquals(date(1969, 12, 31), CalendarDate.ofEpochDay(-1));
    }
}
