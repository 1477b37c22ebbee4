// Stand-in for Android-Week-View's WeekView (served only as a support-library build). It shows
// the events of one week (the week of goToDate, this week at first), one row each in time order,
// asks its month change listener for the events of that week's months, and reports a tapped row
// to its event click listener.
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The library's WeekView draws a scrollable time grid of day columns; this stub draws the week's
 * events as a plain list of rows instead.
 */
public class WeekView extends View {

    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }

    private MonthLoader.MonthChangeListener monthChangeListener;
    private EventClickListener eventClickListener;
    private final Calendar weekStart = Calendar.getInstance();
    private final List<WeekViewEvent> shown = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        goToDate(Calendar.getInstance());
    }

    public void setMonthChangeListener(MonthLoader.MonthChangeListener listener) {
        monthChangeListener = listener;
        notifyDatasetChanged();
    }

    public void setOnEventClickListener(EventClickListener listener) {
        eventClickListener = listener;
    }

    /** Shows the week (Monday first) that holds the date. */
    public void goToDate(Calendar date) {
        weekStart.setTimeInMillis(date.getTimeInMillis());
        weekStart.set(Calendar.HOUR_OF_DAY, 0);
        weekStart.set(Calendar.MINUTE, 0);
        weekStart.set(Calendar.SECOND, 0);
        weekStart.set(Calendar.MILLISECOND, 0);
        while (weekStart.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) weekStart.add(Calendar.DAY_OF_MONTH, -1);
        notifyDatasetChanged();
    }

    public void notifyDatasetChanged() {
        shown.clear();
        if (monthChangeListener != null) {
            Calendar end = (Calendar) weekStart.clone();
            end.add(Calendar.DAY_OF_MONTH, 7);
            Calendar month = (Calendar) weekStart.clone();
            // Only the one or two months that the week touches are asked for; the library also
            // loads the months before and after the one shown.
            for (int i = 0; i < 2; i++) {
                List<? extends WeekViewEvent> events = monthChangeListener.onMonthChange(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
                if (events != null) {
                    for (WeekViewEvent e : events) {
                        long t = e.getStartTime().getTimeInMillis();
                        if (t >= weekStart.getTimeInMillis() && t < end.getTimeInMillis() && !shown.contains(e)) shown.add(e);
                    }
                }
                if (month.get(Calendar.MONTH) == end.get(Calendar.MONTH)) break;
                month = (Calendar) end.clone();
            }
            shown.sort((a, b) -> a.getStartTime().compareTo(b.getStartTime()));
        }
        invalidate();
    }

    private float rowHeight() {
        return paint.getTextSize() * 3;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        SimpleDateFormat format = new SimpleDateFormat("EEE d MMM HH:mm", Locale.getDefault());
        for (int i = 0; i < shown.size(); i++) {
            WeekViewEvent e = shown.get(i);
            float top = i * rowHeight();
            paint.setColor(e.getColor() != 0 ? e.getColor() : Color.rgb(0x3F, 0x51, 0xB5));
            canvas.drawRect(0, top + 2, getWidth(), top + rowHeight() - 2, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(format.format(e.getStartTime().getTime()) + "  " + e.getName(), paint.getTextSize(), top + rowHeight() * 0.6f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed, and only lifting a finger over a row counts as a click; unlike
        // the library, there is no scrolling, zooming or long press.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int row = (int) (event.getY() / rowHeight());
            if (row >= 0 && row < shown.size() && eventClickListener != null) {
                eventClickListener.onEventClick(shown.get(row), new RectF(0, row * rowHeight(), getWidth(), (row + 1) * rowHeight()));
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
