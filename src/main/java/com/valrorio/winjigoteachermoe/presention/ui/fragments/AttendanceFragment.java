/*
 * Shows the students of a course round with their attendance for one chosen session, as a list or
 * as a seating chart, and lets the teacher mark selected students with one status and note. When
 * the fragment becomes visible it asks the presenter for sessions. showSessions picks the selected
 * session and requests its attendance, which comes back through showAttendances into
 * onRefreshMembers. That refills the shared attendances list in place, resets the selection and
 * redraws the seats. Selection counts from the list adapter or the seat layout drive
 * onSelectionChange. Submitting opens a bottom sheet that sends one request per submission, and
 * every dismissal resets the selection.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSelectionChangeListener;
import com.valrorio.winjigoteachermoe.domain.interactors.events.EditModeEvent;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Attendance;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceRequest;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSessionListResponse;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatusesItem;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.attendance.SessionsItem;
import com.valrorio.winjigoteachermoe.domain.models.attendance.StudentsAttendanceListResponse;
import com.valrorio.winjigoteachermoe.domain.models.attendance.UsersAttendanceItem;
import com.valrorio.winjigoteachermoe.domain.models.member.MembersResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.attendance.AttendancePresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.attendance.AttendancePresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CalenderActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SessionsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.MembersAttendanceAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.StatusesSheetAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.AttendanceView;
import com.valrorio.winjigoteachermoe.presention.ui.views.MemberView;
import com.valrorio.winjigoteachermoe.utils.BundleHandler;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;
import com.valrorio.winjigoteachermoe.utils.SeatingChartUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttendanceFragment extends BaseMembersFragment implements MemberView, AttendanceView,
        OnSelectionChangeListener {

    /**
     * Used for both the session picker and the calendar, so onActivityResult treats both results
     * the same way and reads a "SESSION" extra from either.
     */
    private static final int REQUEST_SESSION = 1;
    @BindView(R.id.buttonSubmit)
    Button btnSubmit;
    @BindView(R.id.checkBoxSelectAll)
    CheckBox cbSelectAll;
    @BindView(R.id.textViewSessionName)
    TextView tvSessionTitle;
    private MembersAttendanceAdapter membersAttendanceAdapter;
    private StatusesSheetAdapter statusAdapter;
    private AttendancePresenter attendancePresenter;
    /**
     * The same list instance is handed to the list adapter, so refreshes clear and refill it
     * rather than replace it.
     */
    private List<Attendance> attendances;
    /**
     * Copy of the attendance list taken after each seat redraw, built item by item through clone.
     */
    protected List<Attendance> attendancesBackup;
    private List<SessionsItem> sessions;
    /**
     * Null until showSessions finds a match or the user picks a session; while null, attendance is
     * never requested.
     */
    private SessionsItem selectedSession;
    /**
     * When the arguments are missing this stays null, and pressing submit then does nothing.
     */
    private ArrayList<AttendanceStatus> attendanceStatuses;

    /**
     * Packs the values under fixed string keys; the key read back here, ATTENDANCE_STATUSES, must
     * match exactly.
     */
    public static AttendanceFragment newInstance(int roundId, int courseId, String courseTitle, String roundName,
                                                 ArrayList<AttendanceStatus> attendanceStatuses, boolean overridePositions, boolean editMode) {
        AttendanceFragment fragment = new AttendanceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ROUND_ID", roundId);
        bundle.putInt("COURSE_ID", courseId);
        bundle.putString("KEY_COURSE_TITLE", courseTitle);
        bundle.putString("KEY_ROUND_NAME", roundName);
        bundle.putParcelableArrayList("ATTENDANCE_STATUSES", attendanceStatuses);
        bundle.putBoolean("OVERRIDE_POSITIONS", overridePositions);
        bundle.putBoolean("SEAT_EDIT_MODE", editMode);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance, container, false);
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            attendanceStatuses = getArguments().getParcelableArrayList("ATTENDANCE_STATUSES");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter only exists from this point on, which is why setUserVisibleHint checks it
        // for null before using it.
        attendancePresenter = new AttendancePresenterImpl(this);
        attendances = new ArrayList<>();
        sessions = new ArrayList<>();
        // The take-attendance flag is read once, when the adapter is built.
        membersAttendanceAdapter = new MembersAttendanceAdapter(getActivity(), attendances, BundleHandler.getInstance().isTakeAttendanceEnabled(), this);
        recyclerView.setAdapter(membersAttendanceAdapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        // Pull-to-refresh reloads attendance for the current session only, not the session list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAttendances();
            }
        });

        cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all acts on whichever view is active; the seat layout also gets the
                // attendance list so it can mark every student.
                if (isSeatingMode)
                    seatLayout.selectAll(cbSelectAll.isChecked(), attendances);
                else
                    membersAttendanceAdapter.selectAll(cbSelectAll.isChecked());
            }
        });

        // The fragment hears selection counts from the seat layout too, so both modes drive the
        // same submit button.
        seatLayout.setSelectionListener(this);
        seatLayout.setSelectMode();
        seatLayout.setShowAttendance(true);

        // If the fragment was already visible before the presenter existed, the visibility
        // callback found no presenter, so sessions are loaded here instead.
        if (getUserVisibleHint()) {
            attendancePresenter.getSessions(getContext(), roundId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (attendancePresenter != null) {
            attendancePresenter.onDestroy();
        }
    }

    private void getAttendances() {
        if (selectedSession != null)
            attendancePresenter.getAttendances(getContext(), roundId, selectedSession.id);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the fragment becomes visible, sessions are reloaded, and showSessions in turn
        // reloads attendance.
        if (isVisibleToUser && attendancePresenter != null) {
            attendancePresenter.getSessions(getContext(), roundId);
        }
    }

    /**
     * Run whenever the status sheet closes; it clears the list selection here, and the seat
     * selection is cleared inside refreshDataSeat.
     */
    private void resetStudents() {
        btnSubmit.setVisibility(View.GONE);
        if (cbSelectAll.isChecked())
            cbSelectAll.setChecked(false);
        membersAttendanceAdapter.clearSelectedStudents();
        refreshDataList();
        refreshDataSeat();
        changeViewMode();
    }

    @OnClick(R.id.textViewSessionName)
    public void onSessionClick() {
        // The picked session comes back through onActivityResult.
        startActivityForResult(new Intent(getActivity(), SessionsActivity.class)
                .putExtra("ROUND_ID", roundId)
                .putExtra("COURSE_ID", courseId), REQUEST_SESSION);
    }

    @OnClick(R.id.imageViewCalendar)
    public void onCalendarClick() {
        // Only the round id is passed here; the result still has to carry a "SESSION" extra to be
        // used.
        Intent intent = new Intent(getActivity(), CalenderActivity.class);
        intent.putExtra("ROUND_ID", roundId);
        startActivityForResult(intent, REQUEST_SESSION);

    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @OnClick(R.id.buttonSubmit)
    public void onSubmitClick() {
        if (attendanceStatuses != null) {
            showBottomSheet();
        }
    }

    /**
     * The list is cleared first, so a null response or a null attendance list ends in the empty
     * state rather than showing stale students.
     */
    @Override
    public void onRefreshMembers(AttendanceSessionListResponse attendanceSessionListResponse) {
        attendances.clear();

        if (attendanceSessionListResponse != null &&
                attendanceSessionListResponse.getAttendances() != null) {
            attendances.addAll(attendanceSessionListResponse.getAttendances());
        }

        btnSubmit.setVisibility(View.GONE);
        // setChecked does not fire the click listener, so unchecking here does not run select-all
        // on the views.
        if (cbSelectAll.isChecked())
            cbSelectAll.setChecked(false);
        membersAttendanceAdapter.clearSelectedStudents();


        membersAttendanceAdapter.notifyDataSetChanged();
        if (!attendances.isEmpty()) {
            containerEmpty.setVisibility(View.GONE);
            // Select-all appears only when there are students and taking attendance is enabled.
            if (BundleHandler.getInstance().isTakeAttendanceEnabled())
                cbSelectAll.setVisibility(View.VISIBLE);
        } else {
            containerEmpty.setVisibility(View.VISIBLE);
            cbSelectAll.setVisibility(View.INVISIBLE);
        }

        refreshDataSeat();
        changeViewMode();
        // The user guide is started only while the fragment is on screen.
        if (getUserVisibleHint()) {
            startUserGuide(getClass());
        }
    }

    /**
     * Students come from the attendance response instead, through showAttendances.
     */
    @Override
    protected void getMembers() {
        /**
         * Do nothing
         */
    }

    @Override
    public void refreshDataList() {
        membersAttendanceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClickListener(Object item) {
        /**
         * Do nothing
         */
    }

    @Override
    public void onRefreshMembers(MembersResponse membersResponse) {
        /**
         * Do nothing
         */
    }

    /**
     * For example, three selected students show the submit button, switch the label to "marked"
     * and check the box, while zero reverses all three. In both cases an EditModeEvent carrying
     * whether anything is selected is posted on the default EventBus.
     */
    @Override
    public void onSelectionChange(int numOfSelection) {
        btnSubmit.setVisibility(numOfSelection > 0 ? View.VISIBLE : View.GONE);
        if (numOfSelection > 0) {
            cbSelectAll.setText(R.string.label_marked);
            cbSelectAll.setChecked(true);
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            cbSelectAll.setText(R.string.label_select_all);
            cbSelectAll.setChecked(false);
            btnSubmit.setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new EditModeEvent(numOfSelection > 0));
    }

    /**
     * Reads the selection from the seat layout or the list, depending on the current mode.
     */
    public void showBottomSheet() {
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(getActivity());
        sheetDialog.setContentView(R.layout.sheet_attendance);

        ArrayList<Attendance> tempAttendance;

        if (isSeatingMode) {
            tempAttendance = seatLayout.getSelectedStudentsAttendance();
        } else {
            tempAttendance = membersAttendanceAdapter.getSelectedStudents();
        }
        RecyclerView recyclerView = sheetDialog.findViewById(R.id.recyclerViewAttendance);
        CircleImageView imageView = sheetDialog.findViewById(R.id.imageViewProfile);
        final EditText etNotes = sheetDialog.findViewById(R.id.editTextNotes);
        TextView tvTitle = sheetDialog.findViewById(R.id.textViewTitle);

        // The name and photo header is filled in only for a single student; with several, the
        // layout's own header stays.
        if (tempAttendance.size() == 1) {
            imageView.setBorderWidth(1);
            tvTitle.setText(tempAttendance.get(0).userInformation.getStudentName());
            Glide.with(getActivity())
                    .load(tempAttendance.get(0).userInformation.getStudentImageUrl())
                    .placeholder(R.drawable.empty_person)
                    .error(R.drawable.empty_person)
                    .dontAnimate()
                    .into(imageView);
        }

        // Kept in a field so the Done handler can read the chosen status; the fragment is passed
        // as the adapter's listener.
        recyclerView.setAdapter(statusAdapter = new StatusesSheetAdapter(getActivity(), attendanceStatuses, this));

        sheetDialog.findViewById(R.id.buttonDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no status chosen, the sheet stays open and only a toast is shown.
                if (statusAdapter.getSelectedStatus() == null) {
                    showToastShort(getString(R.string.msg_empty_attendance_status));
                    return;
                }
                // A null request means no student was selected, so nothing is sent, yet the sheet
                // still closes.
                AttendanceRequest request = getRequest(roundId, selectedSession.id, statusAdapter.getSelectedStatus(), etNotes.getText().toString());
                if (request != null) {
                    attendancePresenter.addStudentsAttendances(getActivity(), request);
                }
                sheetDialog.dismiss();
            }
        });

        // The sheet background is made transparent, and the peek height is set to its full height
        // so it opens fully expanded instead of half way.
        sheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
                sheetBehavior.setPeekHeight(bottomSheet.getHeight());
            }
        });

        // Any dismissal, whether by Done or by cancelling, clears the selection.
        sheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                resetStudents();
            }
        });

        sheetDialog.show();
    }

    /**
     * Builds one item per selected student, each with the same note and status id. For example,
     * two selected students and status id 5 give two items, both with status 5. courseId is filled
     * with the round id. The method returns null when no item was built.
     */
    private AttendanceRequest getRequest(int roundId, String sessionId, AttendanceStatus selectedStatus, String note) {
        AttendanceRequest attendanceRequest = new AttendanceRequest();
        List<UsersAttendanceItem> usersAttendanceItems = new ArrayList<>();
        if (isSeatingMode) {
            for (Attendance attendance : seatLayout.getSelectedStudentsAttendance()) {
                if (selectedStatus != null) {
                    UsersAttendanceItem item = new UsersAttendanceItem();
                    item.userId = attendance.userInformation.getStudentUserId();
                    item.note = note;
                    item.attendanceStatusId = selectedStatus.getId();
                    usersAttendanceItems.add(item);
                }
            }
        } else {
            for (Attendance attendance : membersAttendanceAdapter.getSelectedStudents()) {
                if (selectedStatus != null) {
                    UsersAttendanceItem item = new UsersAttendanceItem();
                    item.userId = attendance.userInformation.getStudentUserId();
                    item.note = note;
                    item.attendanceStatusId = selectedStatus.getId();
                    usersAttendanceItems.add(item);
                }
            }
        }
        attendanceRequest.courseId = roundId;
        attendanceRequest.sessionId = sessionId;
        attendanceRequest.usersAttendance = usersAttendanceItems;

        return usersAttendanceItems.isEmpty() ? null : attendanceRequest;
    }

    /**
     * Reloading the current session's attendance redraws the list and the seats with the saved
     * statuses.
     */
    @Override
    public void onSaveAttendanceSuccess() {
        showToastShort(getString(R.string.msg_attendance_submit_success));
        getAttendances();
    }

    @Override
    public void onSaveAttendanceCounter(List<AttendanceStatusesItem> tempAttendance) {
        /**
         * Do nothing
         */
    }

    @Override
    public void showStudentAttendance(StudentsAttendanceListResponse attendanceStudentsResponse) {
        /**
         * Do nothing
         */
    }

    @Override
    public void showAttendanceStatues(List<AttendanceStatus> listBaseResponse) {
        /**
         * Do nothing
         */
    }

    @Override
    public void showAttendances(AttendanceSessionListResponse attendanceStudentsResponse) {
        // The presenter's attendance result takes the same path as a member refresh.
        onRefreshMembers(attendanceStudentsResponse);
    }

    /**
     * Students without a saved position get their X position cleared before layout. Which
     * SeatingChartUtils routine arranges the seats depends on overridePositions. The seat views
     * are then rebuilt and the backup copy taken.
     */
    @Override
    public void refreshDataSeat() {
        if (attendances != null) {
            for (Attendance attendance : attendances)
                if (!attendance.userInformation.isHasPosition())
                    attendance.userInformation.setStudentSeatingChartXPosition(null);
        }

        seatLayout.setIsAttendanceEnabled(BundleHandler.getInstance().isAttendanceEnabled());
        seatLayout.setIsGradebookEnabled(BundleHandler.getInstance().isGradeBookEnabled());
        maxColumn = MyApplication.getContext().getResources().getInteger(R.integer.seats_max_column_numbers);

        // The seating routines are given the current width before they run.
        SeatingChartUtils.setScreenWidth(getWidth());

        if (!overridePositions) {
            SeatingChartUtils.drawDefaultAttendanceSeating(attendances, maxColumn);
        } else {
            SeatingChartUtils.drawDefaultSeatingAttendance(attendances, 0, 0, maxColumn);
        }

        maxColumn = MyApplication.getContext().getResources().getInteger(R.integer.seats_max_column_numbers);

        showSeatsAttendance(attendances);
        // Taken after positions are computed, so the backup holds the arrangement just drawn.
        attendancesBackup = cloneListAttendance(attendances);
        // Clears the seat layout's selection directly through the list it returns.
        seatLayout.getSelectedStudentsAttendance().clear();

        // In edit mode a long press drags seats instead of selecting them.
        if (editMode)
            seatLayout.setCurrentLongPressModeAsDragged();

        // The hint is shown until the "not_show_seating_alert_key" preference is set to true.
        if (editMode && !PreferencesManager.getInstance().getBoolean("not_show_seating_alert_key")) {
            showHintAlert();
        }
    }

    /**
     * Replaces the field with the given list, then rebuilds one seat view per student; in this
     * class it is always called with the field itself.
     */
    public void showSeatsAttendance(List<Attendance> listBaseResponse) {
        attendances = listBaseResponse;
        seatLayout.removeAllViews();
        if (!attendances.isEmpty()) {
            containerEmpty.setVisibility(View.GONE);
            seatLayout.setVisibility(View.VISIBLE);

            for (Attendance a : attendances) {
                seatLayout.addView(seatLayout.createView(a));
            }

        } else {
            containerEmpty.setVisibility(View.VISIBLE);
            seatLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Picks the session whose id equals selectedSessionId. If none matches, or the response is
     * null, the previously selected session stays. Attendance is then requested for whatever is
     * selected.
     */
    @Override
    public void showSessions(Sessions sessions) {
        this.sessions.clear();
        if (sessions != null) {
            this.sessions.addAll(sessions.sessions);

            for (SessionsItem item : sessions.sessions) {
                if (item.id.equals(sessions.selectedSessionId)) {
                    selectedSession = item;
                    break;
                }
            }
        }

        if (selectedSession != null) {
            tvSessionTitle.setText(selectedSession.title);
        }
        tvSessionTitle.setBackgroundResource(R.drawable.bg_green_rectangle_rounded);
        getAttendances();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current session and data untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SESSION) {
                // Attendance is requested directly here, without reloading the session list.
                selectedSession = data.getParcelableExtra("SESSION");
                tvSessionTitle.setText(selectedSession.title);
                tvSessionTitle.setBackgroundResource(R.drawable.bg_green_rectangle_rounded);
                attendancePresenter.getAttendances(getContext(), roundId, selectedSession.id);
            }
        }
    }


    /**
     * How deep each copy goes depends on Attendance.clone. An item whose clone throws is logged
     * and left out, so the copy can be shorter than the source.
     */
    protected List<Attendance> cloneListAttendance(List<Attendance> listToBeCloned) {
        List<Attendance> clonedList = new ArrayList<>(listToBeCloned.size());
        for (Attendance item : listToBeCloned) {
            try {
                clonedList.add((Attendance) item.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return clonedList;
    }
}
