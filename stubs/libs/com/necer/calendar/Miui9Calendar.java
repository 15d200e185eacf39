// Stands in for NCalendar's Miui9Calendar: a month grid (or one week) of days, Sunday first, in
// which one day is checked. Tapping a day in the interval checks it, a sideways swipe turns to the
// next or previous month or week, and an up or down swipe switches to the week or the month view.
// Views laid inside it in XML go below the days.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.entity.CalendarDate;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;

import java.util.Collections;
import java.util.List;

public class Miui9Calendar extends LinearLayout {

    private static final int MONTH_ROWS = 6;

    private final LinearLayout grid;
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private final int accentColor;
    private final int cellHeight;

    private CalendarDate startDate;
    private CalendarDate endDate;
    private CalendarDate checkedDate = CalendarDate.today();
    private CalendarState calendarState = CalendarState.MONTH;
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnCalendarStateChangedListener onCalendarStateChangedListener;

    private float downX;
    private float downY;
    private boolean downInGrid;

    public Miui9Calendar(Context context) {
        this(context, null);
    }

    public Miui9Calendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The XML attributes reach only LinearLayout. NCalendar's own attributes, such as the first
     * day of the week, lunar text, heights and colours, are all ignored, so weeks always start on
     * Sunday.
     */
    public Miui9Calendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        cellHeight = Math.round(44 * getResources().getDisplayMetrics().density);
        TypedValue value = new TypedValue();
        accentColor = context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
                ? value.data : Color.parseColor("#2196F3");
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A page turns or folds only on a fling that starts over the days, and it jumps with no
        // animation. NCalendar's month and week views are ViewPagers that follow the finger, and
        // dragging the views below the calendar also folds it.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    if (velocityY < 0) {
                        toWeek();
                    } else {
                        toMonth();
                    }
                } else {
                    turnPage(velocityX < 0 ? 1 : -1);
                }
                return true;
            }
        });
        render();
    }

    /** Only days from start to end ("yyyy-MM-dd", both included) can be checked. */
    public void setDateInterval(String start, String end) {
        startDate = CalendarDate.parse(start);
        endDate = CalendarDate.parse(end);
        CalendarDate inside = clamp(checkedDate);
        if (inside.equals(checkedDate)) {
            render();
        } else {
            check(inside, DateChangeBehavior.API);
        }
    }

    /** Checks this day ("yyyy-MM-dd"), or the nearest one of the interval. */
    public void setInitializeDate(String date) {
        check(clamp(CalendarDate.parse(date)), DateChangeBehavior.INITIALIZE);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        onCalendarStateChangedListener = listener;
    }

    /** The checked days of the page shown; the page always holds the checked day. */
    public List<CalendarDate> getCurrPagerCheckDateList() {
        return Collections.singletonList(checkedDate);
    }

    public List<CalendarDate> getTotalCheckedDateList() {
        return Collections.singletonList(checkedDate);
    }

    public void toMonth() {
        setCalendarState(CalendarState.MONTH);
    }

    public void toWeek() {
        setCalendarState(CalendarState.WEEK);
    }

    private void setCalendarState(CalendarState state) {
        if (calendarState == state) {
            return;
        }
        calendarState = state;
        render();
        if (onCalendarStateChangedListener != null) {
            onCalendarStateChangedListener.onCalendarStateChange(state);
        }
    }

    private void turnPage(int direction) {
        CalendarDate target = clamp(calendarState == CalendarState.MONTH
                ? checkedDate.plusMonths(direction) : checkedDate.plusDays(7 * direction));
        if (!target.equals(checkedDate)) {
            check(target, DateChangeBehavior.PAGE);
        }
    }

    private void check(CalendarDate date, DateChangeBehavior behavior) {
        checkedDate = date;
        render();
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    private boolean inInterval(CalendarDate date) {
        return (startDate == null || date.compareTo(startDate) >= 0)
                && (endDate == null || date.compareTo(endDate) <= 0);
    }

    private CalendarDate clamp(CalendarDate date) {
        if (startDate != null && date.compareTo(startDate) < 0) {
            return startDate;
        }
        if (endDate != null && date.compareTo(endDate) > 0) {
            return endDate;
        }
        return date;
    }

    /** Lays out the page holding the checked day: six weeks from the month's first, or its week. */
    private void render() {
        grid.removeAllViews();
        CalendarDate first;
        int rows;
        if (calendarState == CalendarState.MONTH) {
            CalendarDate firstOfMonth = checkedDate.withDayOfMonth(1);
            first = firstOfMonth.plusDays(-firstOfMonth.getDayOfWeek());
            rows = MONTH_ROWS;
        } else {
            first = checkedDate.plusDays(-checkedDate.getDayOfWeek());
            rows = 1;
        }
        CalendarDate today = CalendarDate.today();
        CalendarDate day = first;
        for (int row = 0; row < rows; row++) {
            LinearLayout week = new LinearLayout(getContext());
            week.setOrientation(HORIZONTAL);
            for (int column = 0; column < 7; column++) {
                week.addView(dayView(day, today), new LayoutParams(0, cellHeight, 1f));
                day = day.plusDays(1);
            }
            grid.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Draws only the day number. NCalendar's Miui9Calendar also shows lunar dates and holidays
     * under it by default.
     */
    private TextView dayView(final CalendarDate date, CalendarDate today) {
        TextView view = new TextView(getContext());
        view.setText(String.valueOf(date.getDayOfMonth()));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        boolean enabled = inInterval(date);
        view.setEnabled(enabled);
        if (date.equals(checkedDate)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(accentColor);
            int inset = cellHeight / 8;
            view.setBackground(new InsetDrawable(circle, inset));
            view.setTextColor(Color.WHITE);
        } else if (!enabled) {
            view.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            view.setTextColor(date.equals(today) ? accentColor : Color.parseColor("#333333"));
        }
        if (calendarState == CalendarState.MONTH && date.getMonthOfYear() != checkedDate.getMonthOfYear()) {
            view.setAlpha(0.5f);
        }
        // A day outside the interval gets no click listener, so tapping it does nothing here.
        // NCalendar instead reports the tap to its disabled-date listener or shows a short toast.
        if (enabled) {
            view.setOnClickListener(v -> {
                if (!date.equals(checkedDate)) {
                    check(date, DateChangeBehavior.CLICK);
                }
            });
        }
        return view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downInGrid = downY < grid.getBottom();
                if (downInGrid) {
                    gestureDetector.onTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag over the days is the calendar's swipe, not a tap on a day.
                if (downInGrid && (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!downInGrid) {
            return false;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
