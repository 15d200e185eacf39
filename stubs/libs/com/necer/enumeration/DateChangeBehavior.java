// Stands in for NCalendar's DateChangeBehavior: what moved the calendar's checked date.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** setInitializeDate. */
    INITIALIZE,
    /** A tap on a day. */
    CLICK,
    /** A sideways swipe to the next or previous month or week. */
    PAGE,
    /** setDateInterval moved the date into the new interval. */
    API
}
