/*
 * Shows a month calendar of timeline events with a list of the selected day's events below it.
 * getData asks the presenter for the month widened to whole weeks. The response arrives in
 * onTimelineResponse, which merges its lists into three kinds: school, space and activity.
 * mapEventsToDays then indexes the events by day and kind into mappedDays, mapDotsIndicators turns
 * that index into dot strings for the toolbar calendar, and drawEvents lists the selected day's
 * events that pass the three filter flags. mappedDays holds positions in timelineResponse's lists,
 * so both must change together, and apiSelectedMonth is the month those day indexes count from.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.calendar.CalendarEvent;
import com.valrorio.winjigoteachermoe.domain.models.calendar.CalendarResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.calendar.CalendarPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.calendar.CalendarPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.custom.calendar.CalendarCallBack;
import com.valrorio.winjigoteachermoe.presention.ui.custom.calendar.CalendarEventClickListener;
import com.valrorio.winjigoteachermoe.presention.ui.custom.calendar.CalendarEventsView;
import com.valrorio.winjigoteachermoe.presention.ui.custom.calendar.CalendarToolBarCoordinateLayout;
import com.valrorio.winjigoteachermoe.presention.ui.custom.calendar.EventModel;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.CalendarDetailsBottomSheetFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.CalendarView;
import com.valrorio.winjigoteachermoe.utils.AppConstants.TIMELINE_EVENT_TYPE;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CalendarEventsActivity extends BaseActivity implements CalendarView, CalendarCallBack,
        CalendarEventClickListener<CalendarEvent> {

    @BindView(R.id.timelineEventsView)
    CalendarEventsView timelineEventsView;
    @BindView(R.id.timelineToolBarCoordinateLayout)
    CalendarToolBarCoordinateLayout timelineToolBarCoordinateLayout;
    @BindView(R.id.textViewMonth)
    TextView textViewMonth;
    @BindView(R.id.textViewFilter)
    TextView textViewFilter;
    // day index relative to the selected month -> event type -> indexes of the events on that day
    HashMap<Integer, HashMap<TIMELINE_EVENT_TYPE, ArrayList<Integer>>> mappedDays = new HashMap<>();
    /**
     * Last presenter response; onTimelineResponse changes its school and activity lists in place
     * before they are indexed.
     */
    CalendarResponse timelineResponse;
    /**
     * Kinds that drawEvents shows; all three start true, and only the filter sheet's Done button
     * changes them.
     */
    boolean filtrationTypeSpace = true;
    boolean filtrationTypeSchool = true;
    boolean filtrationTypeActivity = true;
    /**
     * Id of an event to scroll to, read from the launching intent; drawEvents clears it after its
     * first scroll so later redraws keep the user's position.
     */
    String defaultEventId;
    /**
     * First day of the month last passed to getData; addEventToDay measures its day indexes from
     * this month.
     */
    Calendar apiSelectedMonth = Calendar.getInstance();
    CalendarPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        presenter = new CalendarPresenterImpl(this, this);
        timelineToolBarCoordinateLayout.adaptAppBar(getString(R.string.calendar), view -> CalendarEventsActivity.this.finish());
        // When an event id is passed, the selected date moves to the event's day before getData
        // runs, so the first request covers that event's month. The MONTH extra is 1-based, which
        // is why its default adds 1 and the result subtracts 1.
        defaultEventId = getIntent().getStringExtra("EVENT_ID");
        if (defaultEventId != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(getIntent().getIntExtra("YEAR", timelineToolBarCoordinateLayout.getSelectedDate().get(Calendar.YEAR)),
                    getIntent().getIntExtra("MONTH", timelineToolBarCoordinateLayout.getSelectedDate().get(Calendar.MONTH) + 1) - 1,
                    getIntent().getIntExtra("DAY", timelineToolBarCoordinateLayout.getSelectedDate().get(Calendar.DAY_OF_MONTH)));
            timelineToolBarCoordinateLayout.onDateSelected(timelineToolBarCoordinateLayout.getSelectedDate(), calendar, false, false, true);
        }
        // The listener is attached only after the initial date change, so that change does not
        // trigger a second request.
        timelineToolBarCoordinateLayout.setListener(this);
        timelineEventsView.setEventClickListener(this);
        getData(timelineToolBarCoordinateLayout.getSelectedDate().get(Calendar.YEAR),
                timelineToolBarCoordinateLayout.getSelectedDate().get(Calendar.MONTH));
    }

    /**
     * Widens the month to whole weeks before requesting it. If the 1st falls on a Wednesday
     * (DAY_OF_WEEK 4), from moves back 3 days to Sunday. If the last day is a Friday (6), to moves
     * forward 1 day to Saturday.
     */
    void getData(int year, int month) {
        textViewMonth.setText(timelineToolBarCoordinateLayout.getSelectedDate().getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()).toUpperCase());
        Calendar from = Calendar.getInstance();
        from.set(year, month, 1, 0, 0, 0);
        // Copied before from is moved back, so apiSelectedMonth stays on the 1st of the requested
        // month.
        apiSelectedMonth.setTimeInMillis(from.getTimeInMillis());
        from.add(Calendar.DAY_OF_MONTH, -(from.get((Calendar.DAY_OF_WEEK)) - 1));
        Calendar to = Calendar.getInstance();
        // Month 11 + 1 rolls over to January of the next year because Calendar is lenient by
        // default. Moving back one day then gives the last day of the requested month at 23:59:59.
        to.set(year, month + 1, 1, 23, 59, 59);
        to.add(Calendar.DAY_OF_MONTH, -1);
        to.add(Calendar.DAY_OF_MONTH, 7 - to.get((Calendar.DAY_OF_WEEK)));
        String fromDate = Utils.getServerDateTime(from);
        String toDate = Utils.getServerDateTime(to);
        presenter.getTimeline(fromDate, toDate);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void onTimelineResponse(CalendarResponse response) {
        // Merges systemUser into school, and discussion and session into activity, so the rest of
        // the class deals with only the activity, event and school lists. This must happen before
        // mapEventsToDays, because the stored indexes point into the merged lists.
        timelineResponse = response;
        if (timelineResponse.school == null)
            timelineResponse.school = new ArrayList<>();
        if (timelineResponse.systemUser != null)
            timelineResponse.school.addAll(timelineResponse.systemUser);
        if (timelineResponse.activity == null)
            timelineResponse.activity = new ArrayList<>();
        if (timelineResponse.discussion != null)
            timelineResponse.activity.addAll(timelineResponse.discussion);
        if (timelineResponse.session != null)
            timelineResponse.activity.addAll(timelineResponse.session);
        mapEventsToDays();
        mapDotsIndicators();
        drawEvents();
    }

    /**
     * Builds a dot string for each day that has events, one character per dot: "1" for school, "0"
     * for space, "2" for activity. In each round, a kind adds a dot if it has more events than the
     * round number. The loop ends once three characters exist or after three rounds. Example: 2
     * school and 1 activity gives "12", then "121". The range -5 to 37 covers every index
     * addEventToDay can produce: up to six days of the previous month and up to six days of the
     * next.
     */
    private void mapDotsIndicators() {
        HashMap<Integer, String> mappedDotsByDay = new HashMap<>();
        for (int indexDay = -5; indexDay <= 37; indexDay++) {
            StringBuilder dotsString = new StringBuilder("");
            if (mappedDays.containsKey(indexDay)) {

                HashMap<TIMELINE_EVENT_TYPE, ArrayList<Integer>> map = mappedDays.get(indexDay);
                int indexDot = 0;
                while (dotsString.length() < 3 && indexDot < 3) {
                    if (map.containsKey(TIMELINE_EVENT_TYPE.SCHOOL) &&
                            map.get(TIMELINE_EVENT_TYPE.SCHOOL).size() > indexDot)
                        dotsString.append("1");
                    if (map.containsKey(TIMELINE_EVENT_TYPE.SPACE) &&
                            map.get(TIMELINE_EVENT_TYPE.SPACE).size() > indexDot)
                        dotsString.append("0");
                    if (map.containsKey(TIMELINE_EVENT_TYPE.ACTIVITY) &&
                            map.get(TIMELINE_EVENT_TYPE.ACTIVITY).size() > indexDot)
                        dotsString.append("2");
                    indexDot++;
                }
                mappedDotsByDay.put(indexDay, dotsString.toString());
            }
        }
        timelineToolBarCoordinateLayout.updatedMappedDays(mappedDotsByDay);
    }

    /**
     * Rebuilds the day index from scratch, so events from an earlier month never remain. Each
     * stored number is the event's position in the list it was read from: activity, event (stored
     * as SPACE) or school.
     */
    private void mapEventsToDays() {
        mappedDays.clear();
        if (timelineResponse == null) {
            return;
        }
        if (timelineResponse.activity != null) {
            for (int indexEvent = 0; indexEvent < timelineResponse.activity.size(); indexEvent++) {
                CalendarEvent calendarEvent = timelineResponse.activity.get(indexEvent);
                mapEvent(calendarEvent.startsAt, calendarEvent.endsAt,
                        TIMELINE_EVENT_TYPE.ACTIVITY, indexEvent);
            }
        }
        if (timelineResponse.event != null) {
            for (int indexEvent = 0; indexEvent < timelineResponse.event.size(); indexEvent++) {
                CalendarEvent calendarEvent = timelineResponse.event.get(indexEvent);
                mapEvent(calendarEvent.startsAt, calendarEvent.endsAt, TIMELINE_EVENT_TYPE.SPACE
                        , indexEvent);
            }
        }
        if (timelineResponse.school != null) {
            for (int indexEvent = 0; indexEvent < timelineResponse.school.size(); indexEvent++) {
                CalendarEvent calendarEvent = timelineResponse.school.get(indexEvent);
                mapEvent(calendarEvent.startsAt, calendarEvent.endsAt, TIMELINE_EVENT_TYPE.SCHOOL
                        , indexEvent);
            }
        }
    }

    /**
     * Marks every calendar day an event touches. start is cut to midnight and end is pushed to
     * 23:59:59, so partial days count. Example: Monday 10:00 to Wednesday 09:00 marks Monday,
     * Tuesday and Wednesday. If end is before start, only the start day is marked.
     */
    void mapEvent(String startsAt, String endsAt, TIMELINE_EVENT_TYPE eventType, int indexEvents) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(Utils.getDate(startsAt).getTime());
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 00);
        start.set(Calendar.SECOND, 00);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(Utils.getDate(endsAt).getTime());
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        addEventToDay(start, eventType, indexEvents);
        start.add(Calendar.DAY_OF_MONTH, 1);
        while (start.before(end)) {
            addEventToDay(start, eventType, indexEvents);
            start.add(Calendar.DAY_OF_MONTH, 1);
        }

    }

    /**
     * Converts a date to an index relative to apiSelectedMonth: days of the selected month keep
     * their day number, days of the previous month map to zero or below, days of the next month
     * map above the month length, and days of any other month are skipped. Example for a 28-day February:
     * January 31 becomes 0, January 30 becomes -1, and March 2 becomes 30.
     */
    void addEventToDay(Calendar day, TIMELINE_EVENT_TYPE eventTypes, int indexEvent) {
        int dayNumber = day.get(Calendar.DAY_OF_MONTH);
        int eventMonth = day.get(Calendar.MONTH);
        if (eventMonth != apiSelectedMonth.get(Calendar.MONTH)
                || day.get(Calendar.YEAR) != apiSelectedMonth.get(Calendar.YEAR)) {
            // For the previous month, temp becomes that month's last day, and its day number (its
            // length) is subtracted.
            Calendar temp = Calendar.getInstance();
            temp.setTimeInMillis(apiSelectedMonth.getTimeInMillis());
            temp.add(Calendar.DAY_OF_MONTH, -1);
            if (eventMonth == temp.get(Calendar.MONTH) && day.get(Calendar.YEAR) == temp.get(Calendar.YEAR)) {
                dayNumber -= temp.get(Calendar.DAY_OF_MONTH);
            } else {
                // For the next month, temp is moved to the next month, set to its 1st, and stepped
                // back one day, giving the selected month's last day; its length is added. Days
                // outside these three months are dropped.
                temp.setTimeInMillis(apiSelectedMonth.getTimeInMillis());
                temp.add(Calendar.MONTH, 1);
                if (eventMonth != temp.get(Calendar.MONTH) || day.get(Calendar.YEAR) != temp.get(Calendar.YEAR))
                    return;
                temp.set(Calendar.DAY_OF_MONTH, 1);
                temp.add(Calendar.DAY_OF_MONTH, -1);
                dayNumber += temp.get(Calendar.DAY_OF_MONTH);
            }
        }
        // A new single-item list is made on each call but is stored only when this day has no
        // entry yet for this kind; otherwise the index is added to the existing list.
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(indexEvent);
        if (mappedDays.containsKey(dayNumber)) {
            if (mappedDays.get(dayNumber).containsKey(eventTypes)) {
                mappedDays.get(dayNumber).get(eventTypes).add(indexEvent);
            } else
                mappedDays.get(dayNumber).put(eventTypes, arrayList);
        } else {
            HashMap<TIMELINE_EVENT_TYPE, ArrayList<Integer>> indexes = new HashMap<>();
            indexes.put(eventTypes, arrayList);
            mappedDays.put(dayNumber, indexes);
        }
    }

    /**
     * With every kind enabled, shows the all-categories label. Otherwise it joins the enabled
     * kinds' labels with " - " and removes the separator left at the end when school is off. With
     * all three off, the text is empty.
     */
    private void setFiltrationText() {
        if (filtrationTypeSpace && filtrationTypeSchool && filtrationTypeActivity) {
            textViewFilter.setText(R.string.all_categories);
        } else {
            StringBuilder text = new StringBuilder();
            if (filtrationTypeActivity) {
                text.append(getString(R.string.k12_label_courses));
                text.append(" - ");
            }
            if (filtrationTypeSpace) {
                text.append(getString(R.string.spaces));
                text.append(" - ");
            }
            if (filtrationTypeSchool) {
                text.append(getString(R.string.school));
            }
            String stringBuilder = text.toString();
            if (stringBuilder.endsWith(" - ")) {
                stringBuilder = stringBuilder.substring(0, stringBuilder.length() - 3);
            }
            textViewFilter.setText(stringBuilder);
        }
    }

    /**
     * Uses the selected date's day of month as the key. This matches addEventToDay's indexes for
     * days inside apiSelectedMonth. Events are listed as activity, then school, then space, each
     * read back by index from the list it was mapped from.
     */
    private void drawEvents() {
        setFiltrationText();
        List<EventModel> calendarEvent = new ArrayList<>();
        Calendar calendar = timelineToolBarCoordinateLayout.getSelectedDate();
        int dayNumber = calendar.get(Calendar.DAY_OF_MONTH);
        if (mappedDays.containsKey(dayNumber)) {
            if (filtrationTypeActivity)
                if (mappedDays.get(dayNumber).containsKey(TIMELINE_EVENT_TYPE.ACTIVITY)) {
                    for (int eventIndex : mappedDays.get(dayNumber).get(TIMELINE_EVENT_TYPE.ACTIVITY)) {
                        calendarEvent.add(timelineResponse.activity.get(eventIndex));
                    }
                }
            if (filtrationTypeSchool)
                if (mappedDays.get(dayNumber).containsKey(TIMELINE_EVENT_TYPE.SCHOOL)) {
                    for (int eventIndex : mappedDays.get(dayNumber).get(TIMELINE_EVENT_TYPE.SCHOOL))
                        calendarEvent.add(timelineResponse.school.get(eventIndex));
                }
            if (filtrationTypeSpace)
                if (mappedDays.get(dayNumber).containsKey(TIMELINE_EVENT_TYPE.SPACE)) {
                    for (int eventIndex : mappedDays.get(dayNumber).get(TIMELINE_EVENT_TYPE.SPACE))
                        calendarEvent.add(timelineResponse.event.get(eventIndex));
                }
        }
        timelineEventsView.setEvents(calendar.getTime(), calendarEvent);
        // Posted so the scroll runs after the events view has handled the new list.
        timelineEventsView.post(() -> {
            if (defaultEventId != null) {
                timelineEventsView.scrollTo(defaultEventId);
                defaultEventId = null;
            }
        });
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showConnectionError(View.OnClickListener refreshClickListener) {
        showConnectionSnackBar(refreshClickListener);
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener refreshClickListener) {
        showRetrySnackBar(errorMessage, refreshClickListener);
    }

    @Override
    public void onDateSelected(Calendar oldCalendar, Calendar newCalendar, boolean fromSpinner
            , boolean fromCalendar, boolean fromOther) {
        // The month label is hidden for years outside 2000 up to SPINNER_LAST_YEAR. Otherwise it
        // is shown, but only when the toolbar is not in month mode.
        if (newCalendar.get(Calendar.YEAR) < 2000
                || newCalendar.get(Calendar.YEAR) >= timelineToolBarCoordinateLayout.SPINNER_LAST_YEAR)
            textViewMonth.setVisibility(View.GONE);
        else {
            if (!timelineToolBarCoordinateLayout.isMonthMode())
                textViewMonth.setVisibility(View.VISIBLE);
        }
        // A change of month or year, or a selected month that differs from the one last fetched,
        // triggers a new request; the response then redraws. Otherwise the existing data is
        // redrawn unless the change came from another source (fromOther).
        if (newCalendar.get(Calendar.MONTH) != oldCalendar.get(Calendar.MONTH)
                || newCalendar.get(Calendar.YEAR) != oldCalendar.get(Calendar.YEAR)
                || apiSelectedMonth.get(Calendar.MONTH) != newCalendar.get(Calendar.MONTH)) {
            getData(newCalendar.get(Calendar.YEAR),
                    newCalendar.get(Calendar.MONTH));
        } else
            if (!fromOther)
                drawEvents();
    }

    @Override
    public void onModeChanged(boolean isWeekMode) {
        // In week mode the events list cannot scroll and the month label is shown; in month mode
        // the opposite applies.
        timelineEventsView.setScrollingEnabled(!isWeekMode);
        textViewMonth.setVisibility(isWeekMode ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.textViewMonth)
    public void onViewClicked() {
        timelineToolBarCoordinateLayout.expandMonthView();
    }

    /**
     * Builds the filter sheet from the current flags. The checkboxes map as follows: courses to
     * activity, spaces to space, and events to school. While All is checked, the three single
     * boxes are shown unchecked.
     */
    void showBottomFiltrationSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.view_calendar_filtration);
        CheckedTextView all = bottomSheetDialog.findViewById(R.id.checkboxAll);
        CheckedTextView courses = bottomSheetDialog.findViewById(R.id.checkboxCourses);
        CheckedTextView spaces = bottomSheetDialog.findViewById(R.id.checkboxSpaces);
        CheckedTextView events = bottomSheetDialog.findViewById(R.id.checkboxEvents);
        if (filtrationTypeSpace && filtrationTypeSchool && filtrationTypeActivity)
            all.setChecked(true);
        else {
            spaces.setChecked(filtrationTypeSpace);
            courses.setChecked(filtrationTypeActivity);
            events.setChecked(filtrationTypeSchool);
        }
        // Flags change only when Done is pressed. Cancel leaves them as they were.
        bottomSheetDialog.findViewById(R.id.textViewDone).setOnClickListener(v -> {
            if (all.isChecked()) {
                filtrationTypeSpace = true;
                filtrationTypeSchool = true;
                filtrationTypeActivity = true;
            } else {
                filtrationTypeSpace = spaces.isChecked();
                filtrationTypeSchool = events.isChecked();
                filtrationTypeActivity = courses.isChecked();
            }
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.findViewById(R.id.textViewCancel).setOnClickListener(v -> bottomSheetDialog.dismiss());
        // All cannot be unchecked by clicking it, and selecting it clears the three single boxes.
        all.setOnClickListener(v -> {
            all.setChecked(true);
            spaces.setChecked(false);
            courses.setChecked(false);
            events.setChecked(false);
        });
        spaces.setOnClickListener(v -> {
            // If toggling this box would leave all three single boxes the same (all checked or all
            // unchecked), All is selected instead. Example: courses and events checked, spaces
            // not; clicking spaces selects All. Each of the three boxes follows this rule.
            if (events.isChecked() == courses.isChecked() && courses.isChecked() == !spaces.isChecked())
                all.performClick();
            else {
                spaces.setChecked(!spaces.isChecked());
                all.setChecked(false);
            }
        });
        events.setOnClickListener(v -> {
            if (spaces.isChecked() == courses.isChecked() && courses.isChecked() == !events.isChecked())
                all.performClick();
            else {
                events.setChecked(!events.isChecked());
                all.setChecked(false);
            }
        });
        courses.setOnClickListener(v -> {
            if (spaces.isChecked() == events.isChecked() && events.isChecked() == !courses.isChecked())
                all.performClick();
            else {
                courses.setChecked(!courses.isChecked());
                all.setChecked(false);
            }
        });
        // Once the sheet has been laid out, its peek height is set to the sheet's own height, so
        // it opens showing the whole content.
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);

            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(bottomSheet.getHeight());
        });
        // Redraws on every dismissal, including Cancel, so the list and filter label follow the
        // current flags.
        bottomSheetDialog.setOnDismissListener(dialog -> drawEvents());
        bottomSheetDialog.show();
    }

    @OnClick(R.id.textViewFilter)
    public void onFilterClicked() {
        showBottomFiltrationSheet();
    }

    @Override
    public void onEventClick(EventModel event) {
        // Only school, school-integration and space events open the details sheet, matched against
        // calendarEvent.type ignoring case. Other events and non-CalendarEvent models do nothing.
        if (event instanceof CalendarEvent) {
            CalendarEvent calendarEvent = (CalendarEvent) event;
            if (TIMELINE_EVENT_TYPE.SCHOOL.toString().compareToIgnoreCase(calendarEvent.type) == 0 ||
                    TIMELINE_EVENT_TYPE.SCHOOL_INTEGRATION.toString().compareToIgnoreCase(calendarEvent.type) == 0 ||
                    TIMELINE_EVENT_TYPE.SPACE.toString().compareToIgnoreCase(calendarEvent.type) == 0)
                CalendarDetailsBottomSheetFragment.newInstance(calendarEvent.id).show(
                        getSupportFragmentManager(),
                        CalendarDetailsBottomSheetFragment.TAG
                );
        }
    }
}
