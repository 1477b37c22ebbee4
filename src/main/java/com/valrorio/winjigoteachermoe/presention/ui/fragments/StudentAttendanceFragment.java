/*
 * Loads and lists one student's attendance per session for a course, with pull-to-refresh and an
 * empty-state panel. newInstance stores the course and student ids as arguments. onCreateView
 * reads them, builds a presenter and an adapter over a list the fragment owns, and requests the
 * data. The presenter answers through refreshData or the progress, error and unauthorized
 * callbacks. The presenter's lifetime follows the view: a new one is made in each onCreateView and
 * destroyed in onDestroyView.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.attendance_session.AttendancePerSessionResponse;
import com.valrorio.winjigoteachermoe.domain.models.attendance_session.StudentSessionAttendance;
import com.valrorio.winjigoteachermoe.presention.presenter.attendance_session.AttendanceSessionPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.attendance_session.AttendanceSessionPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.StudentAttendanceAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.LineDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.AttendanceSessionView;

import java.util.ArrayList;

public class StudentAttendanceFragment extends BaseFragment implements AttendanceSessionView {


    @BindView(R.id.recyclerViewAttendance)
    RecyclerView recyclerView;

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;

    private AttendanceSessionPresenter presenter;
    private ArrayList<StudentSessionAttendance> studentAttendance;
    private StudentAttendanceAdapter attendanceAdapter;
    private int courseId;

    /**
     * Both ids must be supplied here; onCreateView reads them back under these keys, and a missing
     * key reads as 0.
     */
    public static StudentAttendanceFragment newInstance(int courseId, int studentId) {
        StudentAttendanceFragment fragment = new StudentAttendanceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("course_id", courseId);
        bundle.putInt("student_id", studentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }


    @Override
    public void onDestroyView() {
        // The presenter is destroyed before the view goes away, which pairs it with the new
        // presenter made in each onCreateView.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_attendance, container, false);
        ButterKnife.bind(this, view);

        courseId = getArguments().getInt("course_id");
        // The student id stays local because the refresh listener below captures it; courseId is
        // kept in a field.
        int studentId = getArguments().getInt("student_id");

        presenter = new AttendanceSessionPresenterImpl(this, getActivity());

        RecyclerView.ItemDecoration itemDecoration = new LineDividerItemDecoration(
                getContext());
        recyclerView.addItemDecoration(itemDecoration);

        studentAttendance = new ArrayList<>();
        // The adapter holds this list instance, so refreshData refills it in place.
        attendanceAdapter = new StudentAttendanceAdapter(getContext(), studentAttendance);

        recyclerView.setAdapter(attendanceAdapter);
        refreshLayout.setColorSchemeResources(R.color.refreshColor1,
                R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);

        // A swipe repeats the same request as the initial load below, with the same two ids.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getAttendancePerSession(studentId, courseId);
            }
        });

        presenter.getAttendancePerSession(studentId, courseId);

        return view;
    }

    @Override
    public void refreshData(AttendancePerSessionResponse response) {

        // A null response changes nothing, so the previous rows and visibility stay as they were.
        if (response != null) {
            studentAttendance.clear();
            // For example, a response whose studentAttendance is null still clears the list. Size
            // becomes 0, so the empty panel shows and the list hides.
            if (response.studentAttendance != null)
                studentAttendance.addAll(response.studentAttendance);

            // Setting the same adapter again makes the list rebind to the refilled data, since no
            // notify call is made here.
            recyclerView.setAdapter(attendanceAdapter);
            // Visibility is switched as a pair, so only one of the empty panel and the list is
            // visible.
            if (studentAttendance == null || studentAttendance.size() == 0) {
                containerEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                containerEmpty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void showProgress() {
        // The swipe spinner serves as the loading indicator for presenter requests.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void showError(String message, View.OnClickListener listener) {
        showRetrySnackBar(message, listener);
    }

}
