/*
 * A calendar header that shows a one-week grid, which can expand into a month grid with month and
 * year spinners, and keeps a single selected date in step across both grids, the spinners and a
 * day-name label. Date changes come from grid taps through the adapters' callback, from spinner
 * picks and from horizontal flings, and each one runs through onDateSelected. That method updates
 * the shared selectedDate, refreshes the views and forwards the change to an optional outside
 * listener. onModeChanged switches between week and month mode, showing or hiding the month grid
 * and spinners, and the app bar may only be dragged in month mode.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valrorio.winjigoteachermoe.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class CalendarToolBarCoordinateLayout extends CoordinatorLayout implements CalendarCallBack, GestureDetector.OnGestureListener {

    /**
     * Spinner position and year are linked by subtracting SPINNER_FIRST_YEAR, so 2000 is position
     * 0 and 2010 is position 10. The upper bound is exclusive: if the current year is Y, the last
     * year offered is Y+20.
     */
    public final int SPINNER_FIRST_YEAR = 2000;
    public final int SPINNER_LAST_YEAR = Calendar.getInstance().get(Calendar.YEAR) + 21;


    private CalendarDayAdapter weekAdapter;
    private CalendarDayAdapter monthAdapter;

    private boolean monthMode = false;
    /**
     * One Calendar is handed to both adapters at construction. Later changes write into it with
     * setTimeInMillis instead of replacing it, so every holder keeps seeing the same object.
     */
    private Calendar selectedDate = Calendar.getInstance();
    @BindView(R.id.recyclerViewMonth)
    RecyclerView recyclerViewMonth;
    @BindView(R.id.textViewAppbarTitle)
    TextView textViewAppbarTitle;
    @BindView(R.id.spinnerMonth)
    Spinner spinnerMonth;
    @BindView(R.id.spinnerYear)
    Spinner spinnerYear;
    @BindView(R.id.linearLayoutSpinners)
    LinearLayout linearLayoutSpinners;
    @BindView(R.id.recyclerViewWeek)
    RecyclerView recyclerViewWeek;
    @BindView(R.id.textViewDayName)
    TextView textViewDayName;
    @BindView(R.id.btnHome)
    ImageButton btnHome;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Gives full weekday name, two-digit day, short month and year in the default locale; the text
     * is uppercased before display.
     */
    private SimpleDateFormat format = new SimpleDateFormat("EEEE dd MMM yyyy", Locale.getDefault());
    private CalendarCallBack listener;

    private GestureDetector calendarFlingDetector;

    public CalendarToolBarCoordinateLayout(Context context) {
        super(context);
        init();
    }

    public CalendarToolBarCoordinateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarToolBarCoordinateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Inflation and ButterKnife.bind must come first, because every bound view field is null until
     * then and the adapter, spinner and app bar setup below uses them.
     */
    private void init() {
        inflate(getContext(), R.layout.view_calendar_toolbar, this);
        ButterKnife.bind(this);
        weekAdapter = new CalendarDayAdapter(selectedDate, true, this, getContext());
        monthAdapter = new CalendarDayAdapter(selectedDate, false, this, getContext());
        disableExpand();

        calendarFlingDetector = new GestureDetector(getContext(), this);
        // Seven columns, one per weekday, in both grids.
        recyclerViewWeek.setLayoutManager(new GridLayoutManager(getContext(), 7));
        recyclerViewMonth.setLayoutManager(new GridLayoutManager(getContext(), 7));

        recyclerViewWeek.setAdapter(weekAdapter);
        recyclerViewMonth.setAdapter(monthAdapter);
        initSpinners();
        textViewDayName.setText(format.format(selectedDate.getTime()).toUpperCase());


        // Switch back to the week view once the month view is fully collapsed
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset goes negative as the bar collapses, so offset plus total range equals
            // 0 only when it is fully collapsed (range 600, offset -600). Collapsing from month
            // mode then drops back to week mode.
            if ((verticalOffset + appBarLayout.getTotalScrollRange()) == 0) {
                if (monthMode)
                    onModeChanged(true);
            }
        });

        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();

        // If the layout set no behavior, one is created here so that a drag callback can be
        // attached.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();

        if (behavior == null) {
            behavior = new AppBarLayout.Behavior();
            layoutParams.setBehavior(behavior);
        }

        // Drag is allowed only in month mode, so in week mode the user cannot pull the hidden
        // month grid open.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return monthMode;
            }
        });
        // Leaves the bar collapsed with the month grid hidden, which matches the starting value of
        // monthMode, false.
        disableExpand();

    }

    private void initSpinners() {

        ArrayList<String> years = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();

        // With current year Y, this adds Y+21-2000 entries, from 2000 to Y+20.
        for (int i = SPINNER_FIRST_YEAR; i < SPINNER_LAST_YEAR; i++) {
            years.add(String.format(Locale.getDefault(), "%d", i));
        }

        ArrayAdapter<String> yearsAdapter = new ArrayAdapter<>(getContext(), R.layout.item_calendar_spinner, years);
        yearsAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);

        spinnerYear.setAdapter(yearsAdapter);
        spinnerYear.setSelection(selectedDate.get(Calendar.YEAR) - SPINNER_FIRST_YEAR);

        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int year = position + SPINNER_FIRST_YEAR;
                // When the picked year already equals selectedDate's year, nothing happens, so a
                // selection that only mirrors the current date raises no new change.
                if (year == selectedDate.get(Calendar.YEAR))
                    return;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(selectedDate.getTimeInMillis());
                calendar.set(Calendar.YEAR, year);
                // Reported with byMonthSpinner true, so onDateSelected neither moves the spinners
                // back nor switches to week mode. The day of month is kept, and because Calendar
                // is lenient by default, 29 Feb 2024 moved to 2023 becomes 1 Mar 2023.
                onDateSelected((Calendar) selectedDate.clone(), calendar, true, false, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        ArrayList<String> months = new ArrayList<>();

        // Day 1 is set first so that adding a month never skips one, as it could from the 31st.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);

        for (int i = 0; i < 12; i++) {
            // Index i equals the Calendar.MONTH constant (0 for January to 11 for December), so
            // spinner position maps straight to a month.
            months.add(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG_STANDALONE, Locale.getDefault()).toUpperCase());
            calendar.add(Calendar.MONTH, 1);
        }

        ArrayAdapter<String> monthsAdapter = new ArrayAdapter<>(getContext(), R.layout.item_calendar_spinner, months);
        monthsAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);


        spinnerMonth.setAdapter(monthsAdapter);
        spinnerMonth.setSelection(selectedDate.get(Calendar.MONTH));

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectedDate.get(Calendar.MONTH) == position)
                    return;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(selectedDate.getTimeInMillis());
                calendar.set(Calendar.MONTH, position);
                // Resetting to day 1 stops a change from 31 March to April spilling over into 1
                // May.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                onDateSelected((Calendar) selectedDate.clone(), calendar, true, false, false);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Returns the live shared instance, not a copy, so a caller that changes it changes this
     * widget's state without any refresh.
     */
    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public void adaptAppBar(String title, OnClickListener onClickListener) {
        textViewAppbarTitle.setText(title);
        btnHome.setOnClickListener(onClickListener);
    }

    public void setListener(CalendarCallBack listener) {
        this.listener = listener;
    }

    /**
     * Expands without animation and switches to month mode.
     */
    public void expandMonthView() {
        appBarLayout.setExpanded(true, false);
        onModeChanged(false);

    }

    /**
     * Collapses without animation and hides the month grid. It runs at startup and whenever week
     * mode is entered.
     */
    public void disableExpand() {
        appBarLayout.setExpanded(false, false);
        appBarLayout.setActivated(false);
        collapsingToolbarLayout.setActivated(false);
        recyclerViewMonth.setVisibility(View.GONE);
    }

    public void enableCollapse() {
        recyclerViewMonth.setVisibility(View.VISIBLE);
        appBarLayout.setActivated(true);
        collapsingToolbarLayout.setActivated(true);
    }


    /**
     * Both grids get the same map so that they mark the same days.
     */
    public void updatedMappedDays(HashMap<Integer, String> days) {
        monthAdapter.updatedMappedDays(days);
        weekAdapter.updatedMappedDays(days);
    }


    /**
     * All date changes end here. Unless the change came from a spinner (byMonthSpinner), the
     * spinners are moved to match the new date; unless it also came from a swipe, the view returns
     * to week mode, so tapping a day in the month grid collapses the calendar. The label and both
     * adapters are then refreshed, and the listener gets the original arguments.
     */
    @Override
    public void onDateSelected(Calendar oldSelectedDate, Calendar newSelectedDate, boolean byMonthSpinner, boolean byYearSpinner, boolean throughSwipe) {

        if (!byMonthSpinner) {
            spinnerYear.setSelection(newSelectedDate.get(Calendar.YEAR) - SPINNER_FIRST_YEAR);
        }

        if (!byMonthSpinner) {
            spinnerMonth.setSelection(newSelectedDate.get(Calendar.MONTH));
        }


        selectedDate.setTimeInMillis(newSelectedDate.getTimeInMillis());
        if (!byMonthSpinner && !throughSwipe) {
            onModeChanged(true);
        }

        textViewDayName.setText(format.format(selectedDate.getTime()).toUpperCase());
        weekAdapter.updatedSelectedDate(selectedDate, true);
        monthAdapter.updatedSelectedDate(selectedDate, true);
        if (listener != null)
            listener.onDateSelected(oldSelectedDate, newSelectedDate, byMonthSpinner, byYearSpinner, throughSwipe);
    }



    @Override
    public void onModeChanged(boolean isWeekView) {
        // Already in the requested mode when isWeekView differs from monthMode (for example
        // monthMode false and isWeekView true). The method then returns without updating anything
        // or telling the listener.
        if (isWeekView != monthMode)
            return;
        monthMode = !isWeekView;

        if (monthMode) {
            enableCollapse();
            spinnerMonth.setVisibility(View.VISIBLE);
            spinnerYear.setVisibility(View.VISIBLE);
            linearLayoutSpinners.setBackgroundResource(R.color.white);
            recyclerViewWeek.setBackgroundResource(R.color.white);
            weekAdapter.updateIsInMonthView(true);
            textViewDayName.setBackgroundResource(R.drawable.shadow_calendar);

        } else {
            disableExpand();
            spinnerMonth.setVisibility(View.GONE);
            spinnerYear.setVisibility(View.GONE);
            linearLayoutSpinners.setBackgroundResource(R.color.windowColor);
            recyclerViewWeek.setBackgroundResource(R.color.windowColor);
            weekAdapter.updateIsInMonthView(false);
            textViewDayName.setBackgroundResource(R.color.windowColor);

        }
        // The listener gets the new mode expressed as isWeekView.
        if (listener != null)
            listener.onModeChanged(!monthMode);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // A touch inside the band that starts at the top of the week grid and spans both grids'
        // heights still reaches the children. It is also fed to the fling detector, whose result
        // is returned. Touches outside that band get normal dispatch only.
        if (e.getY() > recyclerViewWeek.getY() && e.getY() < recyclerViewWeek.getY() + recyclerViewWeek.getHeight() + recyclerViewMonth.getHeight()) {
            super.dispatchTouchEvent(e);
            return calendarFlingDetector.onTouchEvent(e);
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true on down keeps the detector tracking the gesture, so it can later report a
        // fling.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Either event can be missing, for example when the down event was never seen; such
        // gestures are ignored.
        if (e1 == null || e2 == null)
            return false;

        // The horizontal travel must be at least a quarter of the widget width, 270 px on a 1080
        // px wide view.
        if (Math.abs(e2.getX() - e1.getX()) < ((double) getWidth() / 4)) {
            return false;
        }


        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedDate.getTimeInMillis());

        // In right-to-left layouts the velocity sign is flipped, so the same visual swipe
        // direction means previous or next in both layout directions.
        float sign = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -1 : 1;

        velocityX = velocityX * sign;

        if (monthMode) {
            // A positive velocity goes back one month, otherwise forward one. Lenient Calendar
            // wraps a month of -1 or 12 into the previous or next year, and the day is set to 1.
            calendar.set(Calendar.MONTH, selectedDate.get(Calendar.MONTH) + (velocityX > 0 ? -1 : 1));
            calendar.set(Calendar.DAY_OF_MONTH, 1);


        } else {
            // In week mode a fling moves seven days back or forward.
            calendar.add(Calendar.DAY_OF_MONTH, velocityX > 0 ? -7 : 7);

        }

        // A target date outside the spinner's year range is dropped so the spinner position stays
        // valid, but the gesture is still consumed.
        if (calendar.get(Calendar.YEAR) >= SPINNER_FIRST_YEAR && calendar.get(Calendar.YEAR) < SPINNER_LAST_YEAR) {
            // Flagged as a swipe so the current week or month mode is kept.
            onDateSelected((Calendar) selectedDate.clone(), calendar, false, false, true);
            return true;
        }
        return true;

    }


    public boolean isMonthMode() {
        return monthMode;
    }
}
