/*
 * Loads SIS attendance for one round on a chosen date and shows it as a list or a seat layout,
 * with a spinner to pick one attendance period. getMembers asks AttendanceSisPresenter for the
 * data, and refreshData receives the periods and fills the spinner. Picking a period in
 * onItemSelected copies that period's records into attendanceInformations, which both the
 * RecyclerView adapter and refreshDataSeat read. A reload happens on resume, when the fragment
 * becomes visible, on swipe refresh and after a new date is picked. Tapping a record opens a
 * read-only bottom sheet with its status, note and excuse.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendanceInformation;
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendancePeriod;
import com.valrorio.winjigoteachermoe.domain.models.user_info.CurrentTerm;
import com.valrorio.winjigoteachermoe.presention.presenter.attendance_sis.AttendanceSisPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.attendance_sis.AttendanceSisPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.presenter.member.MemberPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.MembersAttendanceSisAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.MembersAttendanceSisSpinnerAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.StatusesSisSheetAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.AttendanceSisView;
import com.valrorio.winjigoteachermoe.utils.DateUtil;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;
import com.valrorio.winjigoteachermoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows the SIS attendance of a round for a selected date; a spinner at the top
 * filters the list and seat layout to one attendance period.
 */
public class IntegrationAttendanceModeFragment extends BaseMembersFragment implements AttendanceSisView,
        AdapterView.OnItemSelectedListener
{
    /**
     * Date sent to the server. It starts as today and the date picker changes this same Calendar
     * in place, so getMembers always reads the latest choice.
     */
    private Calendar selectedDate;
    /**
     * Shared with the list adapter. It is only cleared and refilled, never replaced, so
     * notifyDataSetChanged is enough for the adapter to see new records.
     */
    private List<AttendanceInformation> attendanceInformations;
    private MembersAttendanceSisAdapter membersAttendanceAdapter;
    @BindView(R.id.textViewDate)
    TextView textViewDate;
    @BindView(R.id.textViewSessionName)
    AppCompatSpinner textViewSessionName;
    private AttendanceSisPresenter attendancePresenter;
    /**
     * Statuses from the arguments, used to turn each record's status id into a display name and to
     * preselect a status in the bottom sheet.
     */
    private ArrayList<AttendanceStatus> attendanceStatuses;

    public IntegrationAttendanceModeFragment() { }

    /**
     * The argument keys here must match the ones read back in onCreateView and onViewCreated, or
     * those reads return defaults.
     */
    public static IntegrationAttendanceModeFragment newInstance(int roundId, int courseId, String title, String nameRecitation, ArrayList<AttendanceStatus> attendanceStatus,boolean overridePosition, boolean editMode)
    {
        IntegrationAttendanceModeFragment attendanceFragment = new IntegrationAttendanceModeFragment();
        Bundle args = new Bundle();
        args.putInt("ROUND_ID", roundId);
        args.putInt("COURSE_ID", courseId);
        args.putString("KEY_COURSE_TITLE", title);
        args.putString("KEY_ROUND_NAME", nameRecitation);
        args.putParcelableArrayList("ATTENDANCE_STATUSES", attendanceStatus);
        args.putBoolean("OVERRIDE_POSITIONS", overridePosition);
        args.putBoolean("SEAT_EDIT_MODE", editMode);
        attendanceFragment.setArguments(args);
        return attendanceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_attendance_sis, container, false);
        ButterKnife.bind(this, v);
        // Set each time the view is created, so a recreated view starts again from today rather
        // than the last picked date.
        selectedDate = Calendar.getInstance();
        textViewDate.setText(Utils.formatddMMyyyy(selectedDate.getTime()));
        if (getArguments() != null) {
            attendanceStatuses = getArguments().getParcelableArrayList("ATTENDANCE_STATUSES");
        }
        // The listener is attached before any adapter is set; the spinner reports its selection
        // after refreshData sets an adapter, and that selection is what fills the records.
        textViewSessionName.setOnItemSelectedListener(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // getMembers does nothing while this presenter is null, so any reload requested before
        // this point is dropped.
        attendancePresenter = new AttendanceSisPresenterImpl(this, getContext());
        roundId = getArguments().getInt("ROUND_ID");
        courseId = getArguments().getInt("COURSE_ID");
        courseTitle = getArguments().getString("KEY_COURSE_TITLE");
        roundName = getArguments().getString("KEY_ROUND_NAME");
        // Seating mode needs both the per-round preference and the user-level seating chart flag;
        // if either is false the list is used.
        isSeatingMode = PreferencesManager.getInstance().getBoolean("course_view_mode_seating_key_" + roundId)
                && Member.getUserInfo().isSeatingChartEnabled;
        editMode = getArguments().getBoolean("SEAT_EDIT_MODE");
        overridePositions = getArguments().getBoolean("OVERRIDE_POSITIONS");
        MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(getContext(), R.dimen.divider_mid);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        memberPresenter = new MemberPresenterImpl(getContext(), this);
        students = new ArrayList<>();
        swipeRefreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                getMembers();
            }
        });
        onCreateSeatLayout();
        setHasOptionsMenu(true);
        // Created before the adapter so the adapter holds this same list instance.
        attendanceInformations = new ArrayList<>();
        membersAttendanceAdapter = new MembersAttendanceSisAdapter(getActivity(), attendanceInformations, this);
        recyclerView.setAdapter(membersAttendanceAdapter);
        seatLayout.setShowingSisAttendance(true);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        getMembers();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads whenever the fragment becomes visible, on top of the reload in onResume, so both
        // can fire for one appearance.
        if (isVisibleToUser) {
            getMembers();
        }
    }

    @Override
    public void refreshDataList()
    {
        membersAttendanceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void getMembers()
    {
        if (attendancePresenter != null) {
            // Sends the selected date in the server's format together with the round id; the
            // result comes back through refreshData.
            attendancePresenter.getAttendanceSis(Utils.getServerDate(selectedDate), roundId);
        }
    }

    @Override
    public void loadedMore(List<AttendanceInformation> response)
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (attendancePresenter != null) {
            attendancePresenter.onDestroy();
        }
    }

    @Override
    public void refreshData(Object res)
    {
        // The result is cast to a list of periods without a check. Both views are hidden here and
        // stay hidden until onItemSelected restores them for a period that has records. The
        // spinner is enabled only with more than one period: with one it is shown but cannot be
        // changed. With null or empty input it turns INVISIBLE and the empty container shows.
        List<AttendancePeriod> mRes = (List<AttendancePeriod>) res;
        attendanceInformations.clear();
        students.clear();
        recyclerView.setVisibility(View.GONE);
        seatLayoutContainer.setVisibility(View.GONE);
        if (mRes != null && !mRes.isEmpty()) {
            containerEmpty.setVisibility(View.GONE);
            textViewSessionName.setAdapter(new MembersAttendanceSisSpinnerAdapter(mRes));
            textViewSessionName.setEnabled(mRes.size() > 1);
            textViewSessionName.setVisibility(View.VISIBLE);
        } else {
            textViewSessionName.setVisibility(View.INVISIBLE);
            containerEmpty.setVisibility(View.VISIBLE);
        }
        // attendanceInformations was just cleared, so this shows the empty state; the real records
        // arrive when the spinner reports the selected period.
        refreshDataSeat();
        refreshDataList();
    }

    @OnClick(R.id.textViewDate)
    public void onCalendarClick()
    {
        // With no current term an empty CurrentTerm is used, and its dates go through
        // getCalendarUtc; a null bound leaves the picker open on that side.
        CurrentTerm currentTerm = Member.getUserInfo().currentTerm == null ? new CurrentTerm() : Member.getUserInfo().currentTerm;
        showDatePicker(selectedDate, (view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based, as DatePickerDialog reports it, and is passed unchanged
            // to DateUtil.getDate.
            selectedDate.setTime(DateUtil.getDate(year, monthOfYear, dayOfMonth));
            textViewDate.setText(Utils.formatddMMyyyy(selectedDate.getTime()));
            getMembers();
        }, DateUtil.getCalendarUtc(currentTerm.startDate, true),
                DateUtil.getCalendarUtc(currentTerm.endDate, false));
    }

    private void showDatePicker(Calendar initialDate, DatePickerDialog.OnDateSetListener onDateSet, Calendar minDate, Calendar maxDate)
    {
        // Calendar.MONTH is zero-based as well, which matches what DatePickerDialog expects as its
        // start month.
        int mYear = initialDate.get(Calendar.YEAR);
        int mMonth = initialDate.get(Calendar.MONTH);
        int mDay = initialDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePicker = new DatePickerDialog(getContext(), onDateSet, mYear, mMonth, mDay);
        if (minDate != null) {
            mDatePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            mDatePicker.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        mDatePicker.show();
    }

    @Override
    protected View getSnackBarAnchorView()
    {
        return containerView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View v, int position, long id)
    {
        // An item that is not an AttendancePeriod leaves the previous records in place, and the
        // size check below then runs on them.
        Object object = adapter.getAdapter().getItem(position);
        if (object instanceof AttendancePeriod) {
            AttendancePeriod attendancePeriod = (AttendancePeriod) object;
            attendanceInformations.clear();
            attendanceInformations.addAll(attendancePeriod.attendanceInformation);
        }
        if (attendanceInformations != null && attendanceInformations.size() > 0) {
            // numberOfMembers follows the selected period only: a period with 12 records sets it
            // to 12.
            numberOfMembers = attendanceInformations.size();
            containerEmpty.setVisibility(View.GONE);
            // Brings back the views that refreshData hid.
            changeViewMode();
        } else {
            numberOfMembers = 0;
            containerEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            seatLayoutContainer.setVisibility(View.GONE);
        }
        refreshDataSeat();
        refreshDataList();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {

    }

    /**
     * Static, so it can be opened from any activity. Note and excuse are filled only when
     * non-null. The status whose original id matches the record's status id, ignoring case, is
     * preselected; if several match, the last one wins, and if none match, nothing is selected.
     * Done only dismisses the dialog.
     */
    public static void showBottomSheet(AttendanceInformation attendance, Activity context, List<AttendanceStatus> attendanceStatuses) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.sheet_attendance_sis);
        RecyclerView mRecyclerView = dialog.findViewById(R.id.recyclerViewAttendance);
        CircleImageView imageViewProfile = dialog.findViewById(R.id.imageViewProfile);
        EditText editTextNotes = dialog.findViewById(R.id.editTextNotes);
        EditText editTextExcuses = dialog.findViewById(R.id.editTextExcuses);
        TextView textViewTitle = dialog.findViewById(R.id.textViewTitle);
        if (attendance.note != null) {
            editTextNotes.setText(attendance.note);
        }
        if (attendance.execuse != null) {
            editTextExcuses.setText(attendance.execuse);
        }
        imageViewProfile.setBorderWidth(1);
        textViewTitle.setText(attendance.studentBasiInformation.fullName);
        Glide.with(context)
                .load(attendance.studentBasiInformation.profilePictureUrl)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(imageViewProfile);
        StatusesSisSheetAdapter adapter = new StatusesSisSheetAdapter(context, attendanceStatuses, null);
        for (AttendanceStatus s : attendanceStatuses) {
            if (s.getOriginalId().compareToIgnoreCase(attendance.attendanceStatusId) == 0) {
                adapter.setSelectedStatus(s);
            }
        }
        mRecyclerView.setAdapter(adapter);
        dialog.findViewById(R.id.textViewDone).setOnClickListener(v -> dialog.dismiss());
        // The sheet's container is found only once the dialog is shown, and it is made transparent
        // so that only the inflated layout's own background is visible.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout _bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            _bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        });
        dialog.show();
    }

    @Override
    public void onListItemClickListener(Object item)
    {
        if (item instanceof AttendanceInformation) {
            // Uses the statuses from this fragment's arguments, the same ones used to resolve
            // display names.
            showBottomSheet((AttendanceInformation) item, getActivity(), attendanceStatuses);
            return;
        }

    }

    @Override
    public void refreshDataSeat()
    {
        // Rebuilds students from the current records so the base class works from the selected
        // period only.
        students.clear();
        if (!attendanceInformations.isEmpty()) {
            for (AttendanceInformation a : attendanceInformations) {
                // A student counts as placed only when it has an X seat position; the Y position
                // is not checked.
                a.studentBasiInformation.hasPosition = a.studentBasiInformation.seatingChartXPosition != null;
                // Replaces the status with its display name from attendanceStatuses before the
                // seat views are created from these records.
                a.attendanceStatus = a.getAttendanceStatusDisplayName(attendanceStatuses);
                students.add(a.studentBasiInformation);
            }
            super.refreshDataSeat();
            containerEmpty.setVisibility(View.GONE);
            // Old seat views are removed first so that repeated refreshes do not stack duplicates;
            // then each record gets exactly one view.
            seatLayout.removeAllViews();
            for (AttendanceInformation a : attendanceInformations) {

                seatLayout.addView(seatLayout.createView(a));
            }
        } else {
            containerEmpty.setVisibility(View.VISIBLE);
            seatLayoutContainer.setVisibility(View.GONE);
        }
    }

}
