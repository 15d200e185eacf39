// Stands in for the date type NCalendar hands out (a Joda LocalDate there): a day, written yyyy-MM-dd.
package com.necer.entity;

import java.util.Calendar;
import java.util.Locale;

public final class CalendarDate implements Comparable<CalendarDate> {

    private final int year;
    private final int monthOfYear;
    private final int dayOfMonth;

    /**
     * Unlike Joda's LocalDate, which throws on an impossible date, this stub stores any numbers
     * without a check.
     */
    public CalendarDate(int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
    }

    public static CalendarDate today() {
        return of(Calendar.getInstance());
    }

    /** Reads "yyyy-MM-dd". */
    public static CalendarDate parse(String text) {
        String[] parts = text.trim().split("-");
        if (parts.length != 3) {
            throw new IllegalArgumentException("not yyyy-MM-dd: " + text);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setLenient(false);
        calendar.clear();
        calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        return of(calendar);
    }

    private static CalendarDate of(Calendar calendar) {
        return new CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    private Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthOfYear - 1, dayOfMonth);
        return calendar;
    }

    public int getYear() {
        return year;
    }

    public int getMonthOfYear() {
        return monthOfYear;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /** 0 for Sunday to 6 for Saturday. */
    public int getDayOfWeek() {
        // Joda numbers weekdays from 1 for Monday to 7 for Sunday instead.
        return toCalendar().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    public int lengthOfMonth() {
        return toCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public CalendarDate plusDays(int days) {
        Calendar calendar = toCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return of(calendar);
    }

    /** The same day in another month, or that month's last day when it is shorter. */
    public CalendarDate plusMonths(int months) {
        Calendar calendar = toCalendar();
        calendar.add(Calendar.MONTH, months);
        return of(calendar);
    }

    /**
     * Keeps any day, even one past the month's end, where Joda throws.
     */
    public CalendarDate withDayOfMonth(int day) {
        return new CalendarDate(year, monthOfYear, day);
    }

    @Override
    public int compareTo(CalendarDate other) {
        if (year != other.year) {
            return Integer.compare(year, other.year);
        }
        if (monthOfYear != other.monthOfYear) {
            return Integer.compare(monthOfYear, other.monthOfYear);
        }
        return Integer.compare(dayOfMonth, other.dayOfMonth);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDate && compareTo((CalendarDate) o) == 0;
    }

    @Override
    public int hashCode() {
        return (year * 12 + monthOfYear) * 31 + dayOfMonth;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, monthOfYear, dayOfMonth);
    }
}
