/*
 * Stores a date as plain year, month and day fields and converts it to and from a count of days
 * since 1970-01-01. Arithmetic, equality and hashing all go through that count. plus first moves
 * the month with clamping, then adds days through the count, so overflow across months and years
 * falls out of the conversion. Dates travel between fragments and the picker as a Bundle holding
 * an int array under "date", written by toBundle and read by fromBundle.
 */
package com.zenrolio.calculator.date;

import android.os.Bundle;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A day of the Gregorian calendar (month 1-12) and the date arithmetic of the date tools: adding
 * years, months and days, and the span between two days.
 */
public final class CalendarDate {
    public final int year;
    public final int month;
    public final int day;

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDate today() {
        Calendar now = Calendar.getInstance();
        // Calendar months count from 0, hence the +1.
        return new CalendarDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public static boolean isLeapYear(int year) {
        // Every fourth year is leap, except centuries not divisible by 400: 1900 is common, 2000
        // is leap.
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    public static int lengthOfMonth(int year, int month) {
        switch (month) {
            case 2:
                return isLeapYear(year) ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            // Any month outside February and the 30-day months gets 31, including an out-of-range
            // number.
            default:
                return 31;
        }
    }

    /** Days since 1970-01-01. */
    public long toEpochDay() {
        // Years are counted from March, so that a leap day falls at the end of the year. January
        // and February therefore belong to the year before.
        long y = month <= 2 ? year - 1 : year;
        // floorDiv keeps years before 0 in the right 400-year cycle of 146097 days.
        long era = Math.floorDiv(y, 400);
        long yearOfEra = y - era * 400;
        // Days before the month in the March-based year: March gives 0, and April gives (153+2)/5
        // = 31.
        long dayOfYear = (153L * (month + (month > 2 ? -3 : 9)) + 2) / 5 + day - 1;
        // yearOfEra runs from 0 to 399, so the divisions by 4 and 100 count its leap days.
        long dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
        // For 1970-01-01: y is 1969, era 4, yearOfEra 369, dayOfYear 306 and dayOfEra 135080. Then
        // 4 × 146097 + 135080 = 719468, so the result is 0.
        return era * 146097 + dayOfEra - 719468;
    }

    public static CalendarDate ofEpochDay(long epochDay) {
        // Shifts back to the March-based count that toEpochDay starts from, so the steps below
        // invert it.
        long z = epochDay + 719468;
        long era = Math.floorDiv(z, 146097);
        long dayOfEra = z - era * 146097;
        // The three divisions take out the era's leap days before dividing by 365.
        long yearOfEra = (dayOfEra - dayOfEra / 1460 + dayOfEra / 36524 - dayOfEra / 146096) / 365;
        long dayOfYear = dayOfEra - (365 * yearOfEra + yearOfEra / 4 - yearOfEra / 100);
        long mp = (5 * dayOfYear + 2) / 153;
        int day = (int) (dayOfYear - (153 * mp + 2) / 5 + 1);
        // March-based months 0 to 9 are March to December. Months 10 and 11 are January and
        // February, which count in the following year.
        int month = (int) (mp < 10 ? mp + 3 : mp - 9);
        int year = (int) (yearOfEra + era * 400 + (month <= 2 ? 1 : 0));
        return new CalendarDate(year, month, day);
    }

    /** Adds the months first (a day past the new month's end becomes its last day), then the days. */
    public CalendarDate plus(int years, int months, int days) {
        // Months are counted from year 0. floorDiv and floorMod keep this right when the sum goes
        // negative: 2024-01 minus one month is index 24287, giving 2023 and month 12.
        long monthIndex = year * 12L + (month - 1) + years * 12L + months;
        int newYear = (int) Math.floorDiv(monthIndex, 12);
        int newMonth = (int) Math.floorMod(monthIndex, 12) + 1;
        // Example: 2024-01-31 plus one month gives 2024-02-29.
        CalendarDate shifted = new CalendarDate(newYear, newMonth, Math.min(day, lengthOfMonth(newYear, newMonth)));
        // Days go through the day count, so adding 1 to 2024-12-31 gives 2025-01-01.
        return ofEpochDay(shifted.toEpochDay() + days);
    }

    public CalendarDate minus(int years, int months, int days) {
        // Subtracts through plus, so the month step clamps the same way: 2024-03-31 minus one
        // month is 2024-02-29.
        return plus(-years, -months, -days);
    }

    public String format() {
        // GregorianCalendar months count from 0, hence the -1. The text follows the device's
        // locale.
        Calendar calendar = new GregorianCalendar(year, month - 1, day);
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntArray("date", new int[]{year, month, day});
        return bundle;
    }

    /** Null when the bundle holds no date. */
    public static CalendarDate fromBundle(Bundle bundle, String key) {
        Bundle date = bundle == null ? null : bundle.getBundle(key);
        int[] parts = date == null ? null : date.getIntArray("date");
        return parts == null ? null : new CalendarDate(parts[0], parts[1], parts[2]);
    }

    @Override
    public boolean equals(Object other) {
        // Compares day counts, which keeps equals consistent with hashCode.
        return other instanceof CalendarDate && ((CalendarDate) other).toEpochDay() == toEpochDay();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(toEpochDay());
    }

    @Override
    public String toString() {
        // Fixed digits in the root locale, whatever the device language.
        return String.format(java.util.Locale.ROOT, "%04d-%02d-%02d", year, month, day);
    }
}
