/*
 * Shows the lecture timetable one day at a time, backed by a cache keyed by each date's
 * server-format string. currentDate selects the day. The arrows move it by one day and the date
 * dialog sets it directly, and each change goes through adaptUI. adaptUI shows the cached
 * lectures, or for a day not in the cache it fills timeTableRequestBody with a date window in the
 * direction of travel and asks the presenter. The answer comes back through refreshTimetable,
 * which stores it in the cache, marks the current day as known and calls adaptUI again.
 * Pull-to-refresh empties the cache and starts over from today.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSelectRangeDateCallback;
import com.valrorio.winjigoteachermoe.domain.models.timetable.Lecture;
import com.valrorio.winjigoteachermoe.domain.models.timetable.TimeTableRequestBody;
import com.valrorio.winjigoteachermoe.domain.models.timetable.TimetableInfo;
import com.valrorio.winjigoteachermoe.presention.presenter.timetable.TimetablePresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.timetable.TimetablePresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.TimetableAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.CustomDateRangeDialog;
import com.valrorio.winjigoteachermoe.presention.ui.views.TimeTableView;
import com.valrorio.winjigoteachermoe.utils.ConstantsKeys;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TimeTableActivity extends BaseActivity
        implements TimeTableView,
        OnSelectRangeDateCallback
{

    private TimetablePresenter timetablePresenter;
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnNext)
    ImageView btnNext;
    @BindView(R.id.btnPrev)
    ImageView btnPrev;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.rvTimetable)
    RecyclerView rvTimetable;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;


    private TimetableAdapter timetableAdapter;
    private TimetableInfo timeTable;
    /**
     * adaptUI clears and refills this list in place, then notifies the adapter that was built with
     * it.
     */
    private ArrayList<Lecture> lectures;
    private String[] daysArray;
    private Date currentDate;

    /**
     * Keys come from Utils.getServerDateTime; a missing key means the day has not been fetched
     * yet, while an empty list means it was fetched and has no lectures.
     */
    Map<String, ArrayList<Lecture>> cachedDates = new HashMap<>();
    /**
     * One request body is used for every fetch, and initiateRequestDates rewrites its dates before
     * each call.
     */
    private TimeTableRequestBody timeTableRequestBody;

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        ButterKnife.bind(this);
        timeTableRequestBody = new TimeTableRequestBody();
        timetablePresenter = new TimetablePresenterImpl(this, this);
        daysArray = getResources().getStringArray(R.array.array_days);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.ToolBarShadowStyle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.time_table_tittle));

        // In right-to-left layouts the arrow images are mirrored so they point in the direction
        // the day moves.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            btnNext.setRotationY(180.0f);
            btnPrev.setRotationY(180.0f);
        }

        rvTimetable.setLayoutManager(new LinearLayoutManager(this));
        currentDate = Calendar.getInstance().getTime();

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener
                (() -> {
                    // Clearing the cache forces every day to be fetched again, and the view goes
                    // back to today.
                    cachedDates.clear();
                    currentDate = Calendar.getInstance().getTime();
                    timeTableRequestBody.initiateRequestDates(currentDate,
                            ConstantsKeys.DATE_SHIFTING_DIRECTION.AROUND);
                    timetablePresenter.getTimetable(timeTableRequestBody);
                }
                );

        // The adapter is attached before the first fetch so the adaptUI call in refreshTimetable
        // has a list to fill.
        lectures = new ArrayList<>();
        timetableAdapter = new TimetableAdapter(this, lectures);
        rvTimetable.setAdapter(timetableAdapter);

        currentDate = Calendar.getInstance().getTime();
        // The first load asks for a window around today.
        timeTableRequestBody.initiateRequestDates
                (currentDate, ConstantsKeys.DATE_SHIFTING_DIRECTION.AROUND);
        timetablePresenter.getTimetable(timeTableRequestBody);
    }

    @OnClick(R.id.btnPrev)
    void ArrowPrevClick() {

        // Moving back one day, for example from the 10th to the 9th; BACKWARD is only used if that
        // day has to be fetched.
        currentDate = Utils.addDaysToDate(currentDate, -1);
        adaptUI(ConstantsKeys.DATE_SHIFTING_DIRECTION.BACKWARD);
    }

    @OnClick(R.id.tvDay)
    void showCalunder() {
        // The dialog opens with currentDate as both ends of the range, and the user's choice comes
        // back through onSelectRangeDate.
        CustomDateRangeDialog.show
                (getSupportFragmentManager(), currentDate,
                        currentDate, false, true);
    }

    @OnClick(R.id.btnNext)
    void ArrowNextClick() {

        currentDate = Utils.addDaysToDate(currentDate, 1);
        adaptUI(ConstantsKeys.DATE_SHIFTING_DIRECTION.FORWARD);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // Up hides the keyboard, then navigates to the parent activity.
        if (id == android.R.id.home) {

            //hide keyboard if applied
            hideKeyboard();
            NavUtils.navigateUpFromSameTask(this);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showConnectionError(View.OnClickListener onTryAgainClicked) {
        showConnectionSnackBar(onTryAgainClicked);
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener onTryAgainClicked) {
        showRetrySnackBar(errorMessage, onTryAgainClicked);
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void refreshTimetable(TimetableInfo timetableInfo) {
        tvEmpty.setText(R.string.label_empty_lectures);
        this.timeTable = timetableInfo;
        // With no days in the response, the arrows are hidden and only the current day is stored
        // as empty below.
        if (timeTable == null || timeTable.getDays() == null) {
            btnPrev.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
            tvEmpty.setText(R.string.label_empty_lectures);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            // The request body is passed along, so which dates get stored depends on the window
            // that was requested.
            timetableInfo.storeToCache(cachedDates, timeTableRequestBody);
            btnPrev.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
        }
        // Reads currentDate from the updated cache. A day the response did not cover is stored as
        // empty, so adaptUI does not request it again.
        String currentKey = Utils.getServerDateTime(currentDate);
        if (cachedDates.get(currentKey) == null) {
            cachedDates.put(currentKey, new ArrayList<>());
        }
        // The current day is now in the cache, so this adaptUI call shows it instead of fetching
        // again, which prevents a request loop.
        adaptUI(ConstantsKeys.DATE_SHIFTING_DIRECTION.AROUND);
    }

    /**
     * Three cases for currentDate: three cached lectures are shown and the empty label is hidden,
     * an empty cached list shows the label, and a missing entry starts a fetch and leaves the list
     * as it is until the response arrives.
     */
    void adaptUI(ConstantsKeys.DATE_SHIFTING_DIRECTION initiateDirection) {
        String stringDateFromDate = Utils.getStringDateWithWeekDaysFromDate(currentDate);
        tvDay.setText(stringDateFromDate);
        ArrayList<Lecture> cachedLectures = cachedDates.get(Utils.getServerDateTime(currentDate));
        if (cachedLectures == null) {
            // Day not cached yet: request it from the server
            timeTableRequestBody.initiateRequestDates(currentDate, initiateDirection);
            timetablePresenter.getTimetable(timeTableRequestBody);
        } else if (cachedLectures.size() > 0) {
            tvEmpty.setVisibility(View.GONE);
            lectures.clear();
            lectures.addAll(cachedLectures);

        } else {
            lectures.clear();
            tvEmpty.setText(R.string.label_empty_lectures);
            tvEmpty.setVisibility(View.VISIBLE);
        }

        // The adapter is notified in every branch, including right after a fetch starts, when the
        // list has not changed.
        timetableAdapter.notifyDataSetChanged();
    }


    @Override
    public void unAuthorized() {
        // An unauthorized response from the presenter shows the login dialog from BaseActivity.
        showLoginDialog(this);
    }

    @Override
    public void onSelectRangeDate(Date startDate, Date endDate) {
        String stringDateFromDate = Utils.getStringDateWithWeekDaysFromDate(startDate);
        tvDay.setText(stringDateFromDate);

        // The chosen start date becomes the current day and goes through the usual cache-or-fetch
        // path, fetching a window around it if it is not cached.
        currentDate = startDate;
        adaptUI(ConstantsKeys.DATE_SHIFTING_DIRECTION.AROUND);
    }
}
