/*
 * Asks the attendance presenter for the sessions of the round in the ROUND_ID extra, or round 0
 * when it is missing, and keeps them in one list that feeds the week view. showSessions replaces
 * that list and scrolls to the newest session. The month listener then turns each dated session of
 * the asked month into an event whose id is the session's position in the list. Tapping an event
 * maps that id back to the item, returns it with RESULT_OK and closes. Of the AttendanceView
 * callbacks, only progress, errors and sign-in do anything here.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.alamkanak.weekview.WeekViewEvent;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.databinding.FragmentCalenderBinding;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSessionListResponse;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatusesItem;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.attendance.SessionsItem;
import com.valrorio.winjigoteachermoe.domain.models.attendance.StudentsAttendanceListResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.attendance.AttendancePresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.attendance.AttendancePresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.AttendanceView;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The session picker as a week calendar: a round's past sessions (ROUND_ID) as events; a tapped
 * session goes back to the caller as the "SESSION" extra, as SessionsActivity returns it.
 */
public class CalenderActivity extends BaseActivity implements AttendanceView {

    private FragmentCalenderBinding binding;
    private AttendancePresenter presenter;
    /**
     * Positions in this list are the event ids, so a click reads its item from the same list the
     * events were built from.
     */
    private final List<SessionsItem> sessions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentCalenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_pick_session);

        binding.weekView.setMonthChangeListener((year, month) -> {
            List<WeekViewEvent> events = new ArrayList<>();
            for (int i = 0; i < sessions.size(); i++) {
                Calendar start = startOf(sessions.get(i));
                // Calendar.MONTH counts from 0, while the listener's month is compared as counting
                // from 1. A session in March gives 2, and 2 + 1 matches month 3. Sessions with no
                // usable date are left off.
                if (start != null && start.get(Calendar.YEAR) == year && start.get(Calendar.MONTH) + 1 == month) {
                    Calendar end = (Calendar) start.clone();
                    // Duration is taken as minutes, at least one. A duration of 0 or less would
                    // end where it starts, so it is drawn from start to start plus one minute; 45
                    // gives start plus 45 minutes.
                    end.add(Calendar.MINUTE, Math.max(sessions.get(i).duration, 1));
                    events.add(new WeekViewEvent(i, sessions.get(i).title, start, end));
                }
            }
            return events;
        });
        binding.weekView.setOnEventClickListener((event, rect) -> {
            setResult(RESULT_OK, new Intent().putExtra("SESSION", sessions.get((int) event.getId())));
            finish();
        });
        presenter = new AttendancePresenterImpl(this);
        presenter.getSessions(this, getIntent().getIntExtra("ROUND_ID", 0));
    }

    /**
     * Null when the session has no date or Utils.getDate gives none back; callers skip such
     * sessions.
     */
    private static Calendar startOf(SessionsItem session) {
        Date date = session.date == null ? null : Utils.getDate(session.date);
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** Shows the week of the latest session (the sessions come without future ones). */
    @Override
    public void showSessions(Sessions result) {
        // Cleared first, so a second answer replaces the sessions instead of adding to them; a
        // null result or a null list leaves it empty.
        sessions.clear();
        if (result != null && result.sessions != null) sessions.addAll(result.sessions);
        Calendar latest = null;
        for (SessionsItem session : sessions) {
            Calendar start = startOf(session);
            if (start != null && (latest == null || start.after(latest))) latest = start;
        }
        // With no dated session the calendar opens on today.
        binding.weekView.goToDate(latest != null ? latest : Calendar.getInstance());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter made in onCreate is told the screen is gone.
        presenter.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return binding.containerView;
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
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    /**
     * The presenter's attendance answers. The picker only needs sessions, so these are left empty.
     */
    @Override
    public void onRefreshMembers(AttendanceSessionListResponse attendances) {
    }

    @Override
    public void showAttendanceStatues(List<AttendanceStatus> attendanceStatuses) {
    }

    @Override
    public void showAttendances(AttendanceSessionListResponse attendances) {
    }

    @Override
    public void showStudentAttendance(StudentsAttendanceListResponse studentAttendances) {
    }

    @Override
    public void onSaveAttendanceSuccess() {
    }

    @Override
    public void onSaveAttendanceCounter(List<AttendanceStatusesItem> attendanceStatusesItems) {
    }
}
