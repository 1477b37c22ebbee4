/*
 * Builds a one-month day picker in code: a header row with previous and next arrows around the
 * month title, and a seven-column grid of day cells. Each change of month, font, selection or
 * bounds goes through drawMonth, which discards every cell and rebuilds the grid from the fields.
 * Dates are stored through day() at midnight, so before and after compare whole days. A tap on an
 * enabled cell goes to pick, which updates the selection, redraws, then calls the callback,
 * reading the static flag shared in CalendarModes.
 */
package com.valrorio.calendar.date.range.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrorio.calendar.date.range.modes.CalendarModes;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A month calendar to pick a day or a range of days: a header with the month and arrows to move
 * between months, and the month's days, a week a row. A tap starts a range (or picks the day in
 * single selection), a second tap ends it. Days outside the bounds given to setDisableRangeDates
 * (the term) can't be picked.
 */
public class DateRangeCalendarView extends LinearLayout {

    /** Told of the first day picked, then of the whole range once its end is picked. */
    public interface CalendarSelectionCallback {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    private final TextView monthTitle;
    private final GridLayout days;
    /**
     * Always holds the first of the shown month, so adding months stays on day 1: for example, Dec
     * 1 plus one month gives Jan 1 of the next year.
     */
    private final Calendar month = Calendar.getInstance();
    private CalendarSelectionCallback callback;
    /**
     * A null selectedEnd with a non-null selectedStart means a range has been started but not
     * ended.
     */
    private Calendar selectedStart;
    private Calendar selectedEnd;
    /**
     * Bounds are applied only when both are set; one of them alone disables nothing.
     */
    private Calendar boundStart;
    private Calendar boundEnd;
    private Typeface typeface;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow("<", -1);
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        // Weights 1, 3 and 1 give each arrow a fifth of the header's width and the title three
        // fifths.
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        header.addView(arrow(">", 1), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        days = new GridLayout(context);
        days.setColumnCount(7);
        addView(days);
        // Day 1 is needed so that DAY_OF_WEEK in drawMonth gives the weekday on which the month
        // starts.
        month.set(Calendar.DAY_OF_MONTH, 1);
        drawMonth();
    }

    private TextView arrow(String text, int step) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setPadding(16, 16, 16, 16);
        // The selection is kept as dates, so it stays highlighted when the user moves away from
        // its month and back.
        arrow.setOnClickListener(v -> {
            month.add(Calendar.MONTH, step);
            drawMonth();
        });
        return arrow;
    }

    public void setCalendarSelectionCallback(CalendarSelectionCallback callback) {
        this.callback = callback;
    }

    public void setFonts(Typeface typeface) {
        this.typeface = typeface;
        drawMonth();
    }

    /** Shows the month of the given day. */
    public void setInitMonth(Calendar calendar) {
        // Copies the millis instead of keeping the caller's Calendar, so later changes to either
        // object don't affect the other.
        month.setTimeInMillis(calendar.getTimeInMillis());
        month.set(Calendar.DAY_OF_MONTH, 1);
        drawMonth();
    }

    public void setSelectedDateRange(Calendar start, Calendar end) {
        // Both arguments must be non-null, because day() reads fields from them. If end is before
        // start, selected() matches no day and nothing is highlighted.
        selectedStart = day(start);
        selectedEnd = day(end);
        drawMonth();
    }

    public void setDisableRangeDates(Calendar start, Calendar end) {
        boundStart = start == null ? null : day(start);
        boundEnd = end == null ? null : day(end);
        drawMonth();
    }

    /**
     * clear() zeroes the time fields: for example, 14:30 on 5 March becomes 00:00:00.000 on 5
     * March.
     */
    private static Calendar day(Calendar calendar) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    private boolean disabled(Calendar day) {
        // The bounds are inclusive: with bounds of 1 to 31 March, 28 February is disabled and 31
        // March can be picked.
        return boundStart != null && boundEnd != null && (day.before(boundStart) || day.after(boundEnd));
    }

    private boolean selected(Calendar day) {
        if (selectedStart == null) {
            return false;
        }
        // A started range with no end highlights only its first day.
        Calendar end = selectedEnd == null ? selectedStart : selectedEnd;
        return !day.before(selectedStart) && !day.after(end);
    }

    private void drawMonth() {
        if (days == null) {
            return;
        }
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        days.removeAllViews();
        // SUNDAY is 1, so a month starting on Sunday gets no blank cells and one starting on
        // Saturday (7) gets six. Weeks always start on Sunday, whatever the locale.
        int firstColumn = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < firstColumn; i++) {
            days.addView(cell(""));
        }
        // getActualMaximum follows the month and year: 29 for February in a leap year.
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            // A new Calendar is made for each cell, so that each click listener holds its own
            // date.
            Calendar day = day(month);
            day.set(Calendar.DAY_OF_MONTH, d);
            TextView cell = cell(String.valueOf(d));
            // Disabled cells get no listener and no highlight, so pick never receives a day
            // outside the bounds.
            if (disabled(day)) {
                cell.setTextColor(Color.LTGRAY);
            } else {
                cell.setOnClickListener(v -> pick(day));
                if (selected(day)) {
                    cell.setBackgroundColor(Color.rgb(0x3D, 0x82, 0xC4));
                    cell.setTextColor(Color.WHITE);
                }
            }
            days.addView(cell);
        }
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(12, 12, 12, 12);
        // Padding and minimum width are in raw pixels, not dp.
        cell.setMinWidth(96);
        // setFonts redraws, so the cells already shown also get a typeface that is set later.
        if (typeface != null) {
            cell.setTypeface(typeface);
        }
        return cell;
    }

    /** A tap: the first day of a range (or the day itself in single selection), else its end. */
    private void pick(Calendar day) {
        // A tap starts a new range in single selection mode, when no range has been started, when
        // the last range is complete, or when the day is earlier than the start. With a start of
        // 10 March, tapping 5 March moves the start, while tapping 12 March ends the range at 12
        // March; tapping 10 March itself makes a one-day range.
        if (CalendarModes.enableSingleSelection || selectedStart == null || selectedEnd != null || day.before(selectedStart)) {
            selectedStart = day;
            selectedEnd = null;
            drawMonth();
            if (callback != null) {
                // The callback gets clones, so it cannot change the stored selection.
                callback.onFirstDateSelected((Calendar) day.clone());
            }
        } else {
            selectedEnd = day;
            drawMonth();
            if (callback != null) {
                callback.onDateRangeSelected((Calendar) selectedStart.clone(), (Calendar) day.clone());
            }
        }
    }
}
