/*
 * Holds the calendar span between two dates as whole years, months and days, plus the plain count
 * of days. between builds it from CalendarDate day counts and month arithmetic. Because the
 * earlier date always comes first, none of the fields is negative.
 */
package com.zenrolio.calculator.date;

/**
 * The time between two days in whole years, months and days, and in days in all. The span is the
 * same whichever of the two days comes first.
 */
public final class DateSpan {
    public final int years;
    public final int months;
    public final int days;
    public final long totalDays;

    public DateSpan(int years, int months, int days, long totalDays) {
        this.years = years;
        this.months = months;
        this.days = days;
        this.totalDays = totalDays;
    }

    /** Counts whole months from the earlier day, then the days left after the last whole month. */
    public static DateSpan between(CalendarDate first, CalendarDate second) {
        boolean inOrder = first.toEpochDay() <= second.toEpochDay();
        CalendarDate start = inOrder ? first : second;
        CalendarDate end = inOrder ? second : first;
        // The month difference by calendar month alone; the day check below corrects it.
        int totalMonths = (end.year * 12 + end.month) - (start.year * 12 + start.month);
        long days = end.day - start.day;
        // An end day before the start day means the last month is not whole, so one month is
        // borrowed and the real days are counted from the date one month short. Example:
        // 2024-01-31 to 2024-03-01 gives 2 months, then 1 month plus the days from 2024-02-29,
        // which is 1.
        if (days < 0) {
            totalMonths--;
            days = end.toEpochDay() - start.plus(0, totalMonths, 0).toEpochDay();
        }
        // totalMonths is not negative here, so / and % split it plainly: 14 gives 1 year and 2
        // months.
        return new DateSpan(totalMonths / 12, totalMonths % 12, (int) days, end.toEpochDay() - start.toEpochDay());
    }
}
