/*
 * A compound view that inflates a layout holding a timeline list and an events layout, binds both,
 * and passes events, the click listener and scroll requests on to the events layout. The list gets
 * a TimeAdapter, and from here only its nested scrolling can be switched.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;

import java.util.Date;
import java.util.List;

public class CalendarEventsView extends ConstraintLayout {

    @BindView(R.id.recyclerViewTimelines)
    RecyclerView recyclerViewTimelines;

    @BindView(R.id.timeLineView)
    EventsLayout timeLineView;

    public CalendarEventsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarEventsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CalendarEventsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating into this view must come first, because ButterKnife.bind(this) looks up both
        // fields among the inflated children.
        inflate(getContext(), R.layout.view_calendar_events, this);
        ButterKnife.bind(this);

        recyclerViewTimelines.setAdapter(new TimeAdapter());
    }

    public <T extends EventModel> void setEvents(Date today, List<T> events) {
        timeLineView.setEvents(today, events);
    }

    public <T extends EventModel> void setEventClickListener(CalendarEventClickListener<T> listener) {
        timeLineView.setListener(listener);
    }

    public void scrollTo(String eventID) {
       timeLineView.scrollToEvent(eventID);
    }

    public void setScrollingEnabled(boolean enabled) {
        // Only the timeline list's nested scrolling changes; the events layout is left as it is.
        ViewCompat.setNestedScrollingEnabled(recyclerViewTimelines, enabled);
    }


}
