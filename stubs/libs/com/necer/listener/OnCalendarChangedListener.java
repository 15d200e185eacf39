// Stands in for NCalendar's OnCalendarChangedListener: the checked date changed.
package com.necer.listener;

import com.necer.calendar.Miui9Calendar;
import com.necer.entity.CalendarDate;
import com.necer.enumeration.DateChangeBehavior;

public interface OnCalendarChangedListener {
    void onCalendarChange(Miui9Calendar calendar, int year, int month, CalendarDate localDate,
                          DateChangeBehavior dateChangeBehavior);
}
