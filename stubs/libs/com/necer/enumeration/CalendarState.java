// Stands in for NCalendar's CalendarState: the calendar shows a whole month or one week.
package com.necer.enumeration;

public enum CalendarState {
    WEEK, MONTH
}
