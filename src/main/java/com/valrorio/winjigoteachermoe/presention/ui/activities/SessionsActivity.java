/*
 * Shows a selectable list of attendance sessions for a round and returns the chosen one to its
 * caller. onCreate reads the round id from the intent and builds the presenter and an adapter over
 * a shared list. It then asks the presenter for sessions at start and on every pull-to-refresh.
 * The presenter answers through the AttendanceView callbacks: showSessions refills the list,
 * resets the selection and toggles the empty panel, and the progress callbacks drive the refresh
 * spinner. Done returns the selected session when there is one; both Done and Cancel finish the
 * activity.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSessionListResponse;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatusesItem;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.attendance.SessionsItem;
import com.valrorio.winjigoteachermoe.domain.models.attendance.StudentsAttendanceListResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.attendance.AttendancePresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.attendance.AttendancePresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.SessionsSelectAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.AttendanceView;

import java.util.ArrayList;
import java.util.List;

public class SessionsActivity extends BaseActivity implements AttendanceView {

  @BindView(R.id.containerView) CoordinatorLayout containerView;
  @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.containerEmpty) RelativeLayout containerEmpty;
  @BindView(R.id.textViewEmpty) TextView tvEmpty;

  private AttendancePresenter attendancePresenter;        // presenter to retrieve Details and save  changed from the view
  /**
   * The adapter is handed this same list object, so it is cleared and refilled in place; assigning
   * a new list would leave the adapter showing the old one.
   */
  private List<SessionsItem> sessions;
  private SessionsSelectAdapter adapter;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sessions);
    // Must run before any bound field is used, since the fields below stay null until bind fills
    // them.
    ButterKnife.bind(this);

    // Falls back to 0 when the caller passed no ROUND_ID, and that 0 is sent to the presenter
    // unchanged.
    int roundId = getIntent().getIntExtra("ROUND_ID", 0);

    attendancePresenter = new AttendancePresenterImpl(this);

    sessions = new ArrayList<>();
    adapter = new SessionsSelectAdapter(this, sessions);
    recyclerView.setAdapter(adapter);

    refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
    // The refresh repeats the initial request with the same roundId captured from the intent.
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        attendancePresenter.getSessions(SessionsActivity.this, roundId);
      }
    });
    attendancePresenter.getSessions(this, roundId);
  }

  @Override
  protected View getSnackBarAnchorView() {
    return containerView;
  }


  @OnClick(R.id.imageViewDone)
  public void onDone() {
    // With no selection no result is set, so the caller receives the default RESULT_CANCELED.
    if (adapter.getSelectedSession() != null)
      setResult(RESULT_OK, new Intent().putExtra("SESSION", adapter.getSelectedSession()));
    finish();
  }

  @OnClick(R.id.imageViewCancel)
  public void onCancel() {
    finish();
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
  public void unAuthorized() {
    showLoginDialog(this);
  }

  @Override
  public void showSessions(Sessions sessions) {
    // Clearing happens before the null check, so a null Sessions empties the list and leads to the
    // empty panel below.
    this.sessions.clear();
    if (sessions != null)
      this.sessions.addAll(sessions.sessions);
    // Drops any selection from the previous load before the new items are shown.
    this.adapter.clearSelection();
    adapter.notifyDataSetChanged();
    // For example, zero sessions shows the empty panel with the label_empty_units text, while
    // three sessions hides it.
    if (this.sessions.size() > 0) containerEmpty.setVisibility(View.GONE);
    else {
      tvEmpty.setText(SessionsActivity.this.getString(R.string.label_empty_units));
      containerEmpty.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The attendance callbacks below have no use on this screen and are left empty.
   */
  @Override
  public void onRefreshMembers(AttendanceSessionListResponse attendances) {
  }


  @Override
  public void onSaveAttendanceCounter(List<AttendanceStatusesItem> tempAttendance) {
  }


  @Override
  public void showAttendances(AttendanceSessionListResponse attendances) {
  }


  @Override
  public void showStudentAttendance(StudentsAttendanceListResponse studentAttendances) {

  }

  @Override
  public void showAttendanceStatues(List<AttendanceStatus> attendanceStatusList) {

  }

  @Override
  public void onSaveAttendanceSuccess() {

  }

  /**
   * Both error paths delegate to BaseActivity snackbar helpers; getSnackBarAnchorView offers
   * containerView as this screen's anchor.
   */
  @Override
  public void showConnectionError(View.OnClickListener onclickListener) {
    showConnectionSnackBar(onclickListener);
  }

  @Override
  public void showError(String message, View.OnClickListener onClickListener) {
    showRetrySnackBar(message, onClickListener);
  }
}
