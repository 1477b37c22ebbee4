/*
 * Shows one student's attendance records in a course for a chosen date range, loading them page by
 * page into a list. For each page it asks the presenter with the student id, course id, start and
 * end dates and page number. The presenter answers through refreshData for page 1 and loadedMore
 * for later pages. Both fill the shared attendanceInformation list that the adapter shows.
 * Pull-to-refresh, a new date range and the first load start again at page 1, and scrolling to the
 * last row asks for the next page. pageNumber and canLoadMore carry the paging state between
 * requests and responses.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSelectRangeDateCallback;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendanceInformation;
import com.valrorio.winjigoteachermoe.domain.models.user_info.CurrentTerm;
import com.valrorio.winjigoteachermoe.presention.presenter.student_attendance_sis.StudentAttendaceSisPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.student_attendance_sis.StudentAttendanceSisPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.AttendanceSisHistoryAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.CustomDateRangeDialog;
import com.valrorio.winjigoteachermoe.presention.ui.views.AttendanceSisView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.DateUtil;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StudentAttendanceSisFragment extends BaseFragment implements AttendanceSisView, ListItemClickCallback, OnSelectRangeDateCallback {


    @BindView(R.id.textViewStartDate)
    TextView textViewStartDate;
    @BindView(R.id.textViewEndDate)
    TextView textViewEndDate;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;
    @BindView(R.id.recyclerViewAttendance)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    OnlyVerticalSwipeRefreshLayout refreshLayout;
    @BindView(R.id.containerView)
    LinearLayout containerView;

    private AttendanceSisHistoryAdapter attendanceAdapter;
    /**
     * The adapter is given this list once, so responses change it in place and then notify the
     * adapter instead of replacing it.
     */
    private List<AttendanceInformation> attendanceInformation;
    private StudentAttendaceSisPresenter presenter;
    /**
     * onSelectRangeDate overwrites the range bounds in place, and both loadData and the date
     * labels read them.
     */
    private Calendar startDate;
    private Calendar endDate;
    private int courseId;
    private int studentId;
    /**
     * Page most recently requested; the scroll listener asks for pageNumber + 1.
     */
    private int pageNumber = 1;
    /**
     * Set false by an empty or short page and set true again only by a load of page 1.
     */
    private boolean canLoadMore = true;
    /**
     * Statuses from the arguments, used to turn each record's status into a display name and
     * passed on to the detail sheet.
     */
    private ArrayList<AttendanceStatus> attendanceStatuses;

    public StudentAttendanceSisFragment() {
        // Required empty public constructor
    }

    
    /**
     * Stores the ids and statuses in the arguments Bundle, and onCreateView reads them back under
     * the same keys.
     */
    public static StudentAttendanceSisFragment newInstance(int courseId, int studentId, ArrayList<AttendanceStatus> attendanceStatus) {
        StudentAttendanceSisFragment fragment = new StudentAttendanceSisFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("ATTENDANCE_STATUSES", attendanceStatus);
        args.putInt("course_id", courseId);
        args.putInt("student_id", studentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onDestroyView() {
        // Tells the presenter the view is going away before the base class releases it.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_attendance_sis, container, false);
        ButterKnife.bind(this, view);
        courseId = getArguments().getInt("course_id");
        studentId = getArguments().getInt("student_id");
        endDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        // The default range is the last seven days counting today: if today is the 10th, the start
        // moves back six days to the 4th.
        startDate.add(Calendar.DAY_OF_YEAR, -6);
        if (getArguments() != null)
            attendanceStatuses = getArguments().getParcelableArrayList("ATTENDANCE_STATUSES");
        setTextViewDates();

        presenter = new StudentAttendanceSisPresenterImpl(this, getContext());

        attendanceInformation = new ArrayList<>();
        attendanceAdapter = new AttendanceSisHistoryAdapter(getContext(), attendanceInformation, this);
        recyclerView.setAdapter(attendanceAdapter);


        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        // Pull-to-refresh always reloads from page 1, which also turns paging back on.
        refreshLayout.setOnRefreshListener(() -> loadData(1));
        recyclerView.addOnScrollListener((new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemIndex = linearLayoutManager.findLastVisibleItemPosition();
                // True once the last loaded row is on screen, for example the last visible index
                // is 19 with 20 rows loaded.
                if (lastVisibleItemIndex >= attendanceInformation.size() - 1) {
                    // No next page is requested while the refresh spinner is showing, which is the
                    // state showProgress sets.
                    if (!refreshLayout.isRefreshing())
                        loadData(pageNumber + 1);
                }


            }


        }));
        loadData(1);
        return view;
    }

    private void loadData(int page) {
        // Page 1 is a fresh start, so paging is turned back on even if an earlier page ended it.
        if (page == 1) {
            canLoadMore = true;
        }
        if (canLoadMore) {
            // pageNumber moves forward only when a request is actually sent, so a refused request
            // does not skip a page.
            pageNumber = page;
            presenter.getStudentAttendance(studentId, courseId, Utils.getServerDate(startDate),
                    Utils.getServerDate(endDate), pageNumber);
        }
    }


    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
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
    public void refreshData(Object response) {
        // The response is cast without a check, so a value that is not a List throws
        // ClassCastException here.
        List<AttendanceInformation> attendanceInformations = (List<AttendanceInformation>) response;
        if (attendanceInformations != null && !attendanceInformations.isEmpty()) {
            // A non-empty first page replaces everything shown before.
            attendanceInformation.clear();
            for (AttendanceInformation attendance : attendanceInformations) {
                // Replaces the stored status with its display name looked up in attendanceStatuses
                // before the row is shown.
                attendance.attendanceStatus = attendance.getAttendanceStatusDisplayName(attendanceStatuses);
                attendanceInformation.add(attendance);
            }
            attendanceAdapter.notifyDataSetChanged();
            // The list was just filled, so this shows the list, hides the empty view and leaves
            // paging as it is.
            setupViews(attendanceInformation.isEmpty());


        } else
            setupViews(true);
    }

    private void setupViews(boolean emptyResponse) {
        // The empty view and the list are always shown one at a time, never both.
        containerEmpty.setVisibility(emptyResponse ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(!emptyResponse ? View.VISIBLE : View.GONE);
        // Paging is only ever turned off here; loadData(1) is what turns it back on.
        if (emptyResponse)
            canLoadMore = false;
    }

    @Override
    public void loadedMore(List<AttendanceInformation> response) {
        if (response != null && !response.isEmpty()) {
            for (AttendanceInformation attendance : response) {
                attendance.attendanceStatus = attendance.getAttendanceStatusDisplayName(attendanceStatuses);
                attendanceInformation.add(attendance);
            }
            attendanceAdapter.notifyDataSetChanged();
            // A total that is an exact multiple of the page size means the last page was full and
            // another may follow; for example, two full pages keep paging on, while a short final
            // page leaves a remainder and stops it.
            canLoadMore = attendanceInformation.size() % AppConstants.PAGE_SIZE_MESSAGING == 0;
        } else {
            // An empty or null page means there is nothing more to fetch.
            canLoadMore = false;
        }
    }


    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    private void setTextViewDates() {
        // Both labels go through the same server date string that is sent in requests, so they
        // show the day actually queried.
        textViewStartDate.setText(Utils.formatServerDateTo_dMMMyyyy(Utils.getServerDate(startDate), true));
        textViewEndDate.setText(Utils.formatServerDateTo_dMMMyyyy(Utils.getServerDate(endDate), true));
    }

    @OnClick(R.id.linearLayoutDatePicker)
    public void onViewClicked() {
        CurrentTerm currentTerm;
        // With no current term, an empty CurrentTerm is used, so the dialog's term bounds come
        // from that object's default fields.
        if (Member.getUserInfo().currentTerm == null)
            currentTerm = new CurrentTerm();
        else
            currentTerm = Member.getUserInfo().currentTerm;
        // Opens the range picker on the current bounds; the chosen range comes back through
        // onSelectRangeDate.
        CustomDateRangeDialog
                .show(getChildFragmentManager(), new Date(startDate.getTimeInMillis()), new Date(endDate.getTimeInMillis()),
                        true, false, DateUtil.getCalendarUtc(currentTerm.startDate, true), DateUtil.getCalendarUtc(currentTerm.endDate, false))
                .setCallBack(this);

    }

    @Override
    public void onListItemClickListener(Object item) {
        // Clicks on items of any other type are ignored.
        if (item instanceof AttendanceInformation)
            IntegrationAttendanceModeFragment.showBottomSheet((AttendanceInformation) item, getActivity(), attendanceStatuses);

    }

    @Override
    public void onSelectRangeDate(Date startDate, Date endDate) {
        // Copies the times into the existing Calendar objects instead of replacing them, so every
        // reader sees the new range.
        this.startDate.setTimeInMillis(startDate.getTime());
        this.endDate.setTimeInMillis(endDate.getTime());
        setTextViewDates();
        // A new range always restarts at page 1.
        loadData(1);
    }
}
