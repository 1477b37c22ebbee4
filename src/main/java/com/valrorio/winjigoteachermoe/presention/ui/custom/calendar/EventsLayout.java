/*
 * Lays out one day's events as cards placed at exact positions inside a frame. setEvents turns
 * each event's start and end into vertical pixel offsets in proportion to the minutes of the day,
 * and keeps the wrappers sorted longest first. It then gives each card a horizontal slice, so
 * cards that overlap in time sit side by side, and inflates one card per wrapper. All positions
 * come from getWidth() and getHeight() at the moment setEvents runs, so before the view is
 * measured every card gets zero size. scrollToEvent later reads the same wrapper list.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.calendar.CalendarEvent;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class EventsLayout extends FrameLayout {
    @BindView(R.id.wholeConstraint)
    ConstraintLayout wholeConstraint;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.textViewTime)
    TextView textViewTime;
    /**
     * Wrappers in descending yLength order. The list is rebuilt on every setEvents call and read
     * again by scrollToEvent.
     */
    ArrayList<EventModelWrapper<?>> eventModels = new ArrayList<>();
    /**
     * Day that the vertical axis covers. getYforDate reads it, so it must be assigned before any
     * wrapper is built.
     */
    Date today;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
    private SimpleDateFormat simpleMonthDateFormat = new SimpleDateFormat("dd,MMM ", Locale.getDefault());
    private CalendarEventClickListener listener;

    public EventsLayout(Context context) {
        super(context);
    }

    public EventsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EventsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setListener(CalendarEventClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces everything shown: old cards and wrappers are dropped before the new list is
     * positioned.
     */
    public <T extends EventModel> void setEvents(Date today, List<T> eventModelList) {
        removeAllViews();
        this.today = today;
        eventModels.clear();
        for (T event : eventModelList) {
            EventModelWrapper eventModel = new EventModelWrapper(event, getYforDate(event.startsAt), getYforDate(event.endsAt));
            // insert so that the list stays ordered by descending vertical length
            int i;
            // Scans from the shortest end toward the front and stops after the last entry longer
            // than the new one. For example, with lengths [60, 30] and a new 45, the test 45 < 30
            // fails, then 45 < 60 holds at i = 0, so the new one is inserted at 1, giving [60, 45,
            // 30]. Equal lengths do not stop the scan, so a tie goes in front of the existing
            // equal entries.
            for (i = eventModels.size() - 1; i > -1; i--) {
                if (eventModel.yLength < eventModels.get(i).yLength) {
                    i++;
                    break;
                }
            }
            // If no longer entry exists, the loop leaves i at -1, which means insert at the front.
            eventModels.add(Math.max(i, 0), eventModel);
        }
        calculateHorizontalDetailsForEvents();
        addViews();
    }

    // splits the available width between events that overlap in time
    void calculateHorizontalDetailsForEvents() {
        if (eventModels.isEmpty())
            return;
        // The first, longest event starts with the full width; later events that overlap it may
        // shrink it.
        eventModels.get(0).x1 = 0;
        eventModels.get(0).x2 = getWidth();
        ArrayList<Integer> overlapedIndeces;
        // Events are handled in list order, so each one is compared only with longer or equal
        // events that are already placed.
        for (int i = 1; i < eventModels.size(); i++) {
            overlapedIndeces = getOverlapsIn_Y_EventsIndices(i);
            if (overlapedIndeces.isEmpty()) {
                eventModels.get(i).x1 = 0;
                eventModels.get(i).x2 = getWidth();
                continue;
            }
            // The smallest fair share if the whole width were split among the overlapping events
            // plus this one.
            int minWidth = getWidth() / (overlapedIndeces.size() + 1);
            int x1 = eventModels.get(overlapedIndeces.get(0)).x1;
            // Overlapping events already narrower than that share keep their slot and leave the
            // group. The new group then starts at the right edge of the last such event found.
            for (int j = 0; j < overlapedIndeces.size(); j++) {
                if (eventModels.get(overlapedIndeces.get(j)).x2 - eventModels.get(overlapedIndeces.get(j)).x1 < minWidth) {
                    x1 = eventModels.get(overlapedIndeces.get(j)).x2;
                    overlapedIndeces.remove(j);
                    j--;
                }
            }
            // Events ending at or left of the new start no longer collide with the group, so they
            // also keep their slot.
            for (int j = 0; j < overlapedIndeces.size(); j++) {
                if (eventModels.get(overlapedIndeces.get(j)).x2 <= x1) {
                    overlapedIndeces.remove(j);
                    j--;
                }
            }
            overlapedIndeces.add(i);
            // The width right of x1 is split evenly, in index order, among the remaining overlaps
            // and this event. For example, with width 300 and event 0 at [0,300] overlapping event
            // 1, the share of 150 is not undercut, so event 0 becomes [0,150] and event 1 becomes
            // [150,300]. Integer division can leave a few pixels unused at the right.
            minWidth = (getWidth() - x1) / overlapedIndeces.size();
            for (int j = 0; j < overlapedIndeces.size(); j++) {
                eventModels.get(overlapedIndeces.get(j)).x1 = x1 + j * minWidth;
                eventModels.get(overlapedIndeces.get(j)).x2 = eventModels.get(overlapedIndeces.get(j)).x1 + minWidth;
            }
        }
    }

    ArrayList<Integer> getOverlapsIn_Y_EventsIndices(int eventIndex) {
        ArrayList<Integer> temp = new ArrayList<>();
        for (int i = 0; i <= eventIndex - 1; i++)
            if (isOverlapsInY(i, eventIndex))
                temp.add(i);
        return temp;
    }

    /**
     * True when event2's start or end lies inside event1's span, with both bounds inclusive, so an
     * event that begins exactly when another ends still counts as overlapping.
     */
    boolean isOverlapsInY(int event1index, int evet2index) {
        return (eventModels.get(evet2index).y1 >= eventModels.get(event1index).y1 && eventModels.get(evet2index).y1 <= eventModels.get(event1index).y2)
                || ((eventModels.get(evet2index).y2 >= eventModels.get(event1index).y1) && eventModels.get(evet2index).y2 <= eventModels.get(event1index).y2);
    }

    /**
     * Maps a date string to a y offset. Unparsable dates go to the bottom, times before the start
     * of today clamp to 0, and times after 23:59 today clamp to the full height. Any other time
     * scales its minutes since midnight by height / 1440; for example, height 2400 at 06:00 gives
     * 2400 * 360 / 1440 = 600.
     */
    int getYforDate(String dateString) {
        Date date = Utils.getDate(dateString);
        if (date == null)
            return getHeight();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // Only hour and minute are reset, so both bounds keep the seconds and milliseconds of
        // today.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        if (date.before(calendar.getTime()))
            return 0;

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        if (date.after(calendar.getTime()))
            return getHeight();

        calendar.setTime(date);
        // Multiplying before dividing keeps minute precision that integer truncation would
        // otherwise drop.
        return getHeight() * (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) / (60 * 24);
    }

    void addViews() {
        for (EventModelWrapper eventModel : eventModels) {
            // Inflated without a parent; the frame becomes the parent through addView below.
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.view_calendar_item_event, null);
            // Re-points wholeConstraint, textViewTitle and textViewTime at the children of this
            // card, so those fields always refer to the card built last.
            ButterKnife.bind(this, view1);
            textViewTitle.setText(eventModel.event.title);
            // The background is chosen by the CalendarEvent type, compared case-insensitively.
            // School and school-integration share one drawable and space uses another. Every other
            // event, including models that are not CalendarEvent, gets the activity style with
            // darker text.
            if ((eventModel.event instanceof CalendarEvent) && ((AppConstants.TIMELINE_EVENT_TYPE.SCHOOL.toString().compareToIgnoreCase(((CalendarEvent) eventModel.event).type)) == 0 ||
                    (AppConstants.TIMELINE_EVENT_TYPE.SCHOOL_INTEGRATION.toString().compareToIgnoreCase(((CalendarEvent) eventModel.event).type)) == 0)) {
                wholeConstraint.setBackgroundResource(R.drawable.bg_event_school);
            } else if (eventModel.event instanceof CalendarEvent && (AppConstants.TIMELINE_EVENT_TYPE.SPACE.toString()).compareToIgnoreCase((((CalendarEvent) eventModel.event).type)) == 0) {
                wholeConstraint.setBackgroundResource(R.drawable.bg_event);
            } else {
                wholeConstraint.setBackgroundResource(R.drawable.bg_event_activity);
                textViewTime.setTextColor(ContextCompat.getColor(getContext(), R.color.black_light));
                textViewTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black_light));
            }
            Date startDate = Utils.getDate(eventModel.event.startsAt);
            Date endDate = Utils.getDate(eventModel.event.endsAt);
            String start = startDate == null ? "" : simpleDateFormat.format(startDate);
            String end = endDate == null ? "" : simpleDateFormat.format(endDate);
            // The day-and-month prefix is added to both ends only when they differ, giving for
            // example "05,mar 9:00 pm - 06,mar 1:00 am" after lowercasing. Same-day events show
            // just "9:00 am - 10:30 am", and the year is not compared.
            if (startDate != null && endDate != null && simpleMonthDateFormat.format(startDate).compareToIgnoreCase(simpleMonthDateFormat.format(endDate)) != 0) {
                start = simpleMonthDateFormat.format(startDate) + start;
                end = simpleMonthDateFormat.format(endDate) + end;
            }
            textViewTime.setText(start.toLowerCase() + " - " + end.toLowerCase());
            int width = eventModel.x2 - eventModel.x1;
            int height = eventModel.y2 - eventModel.y1;
            // The x offset is negated when the layout direction is right-to-left.
            view1.setX(eventModel.x1 * (getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1 : 1));
            view1.setY(eventModel.y1);
            // One pixel is taken off the width, leaving a gap between neighbouring cards.
            view1.setLayoutParams(new LinearLayout.LayoutParams(width - 1, height));
            // The listener is read at click time, so a listener set after setEvents still receives
            // clicks.
            view1.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onEventClick(eventModel.event);
                }
            });
            addView(view1, width - 1, height);
        }
    }

    /**
     * Asks the parents to bring into view the first card whose id matches case-insensitively.
     * Passing false allows an animated rather than immediate scroll, and null or empty ids do
     * nothing.
     */
    void scrollToEvent(String eventId) {
        if (eventId == null || eventId.isEmpty())
            return;
        for (EventModelWrapper eventModel : eventModels) {
            if (eventModel.event.id.compareToIgnoreCase(eventId) == 0) {
                requestRectangleOnScreen(new Rect(eventModel.x1, eventModel.y1, eventModel.x2, eventModel.y2), false);
                break;
            }
        }
    }

}
