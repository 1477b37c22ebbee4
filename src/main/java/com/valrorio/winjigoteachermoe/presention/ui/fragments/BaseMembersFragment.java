/*
 * Shows the members of one round either as a scrolling list or as a seating chart, and keeps the
 * two views in step with one loaded student list. newInstance packs the round, course, title,
 * name, edit-mode and override flags, and onViewCreated reads them back. onViewCreated then sets
 * up the list and pull-to-refresh, wires the seat layout and asks the member presenter for
 * members. The presenter answers through onRefreshMembers, which refills the shared students list
 * in place, picks the empty, list or seat view, and calls refreshDataSeat. refreshDataSeat
 * computes seat positions from the screen width and a column limit, rebuilds one seat view per
 * student and keeps a cloned backup.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogInfoListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnItemClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnRotationChanged;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSeatingChangedListener;
import com.valrorio.winjigoteachermoe.domain.models.member.MembersResponse;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.presention.presenter.member.MemberPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.member.MemberPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.presenter.seats.SeatPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.seats.SeatPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.layout.BaseViewGroup;
import com.valrorio.winjigoteachermoe.presention.ui.layout.CustomHorizontalScrollView;
import com.valrorio.winjigoteachermoe.presention.ui.layout.SeatLayout;
import com.valrorio.winjigoteachermoe.presention.ui.views.MemberView;
import com.valrorio.winjigoteachermoe.presention.ui.views.SeatView;
import com.valrorio.winjigoteachermoe.utils.BundleHandler;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;
import com.valrorio.winjigoteachermoe.utils.SeatingChartUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseMembersFragment extends BaseFragment implements OnRotationChanged, MemberView, SeatView, OnSeatingChangedListener, OnItemClickListener, ListItemClickCallback {

    /**
     * These fields are filled by BaseMembersFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, so they are null before that and after unbinding.
     */
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.recyclerViewMembers)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.seatLayoutContainer)
    RelativeLayout seatLayoutContainer;
    @BindView(R.id.group_view)
    SeatLayout seatLayout;
    @BindView(R.id.txt_view_bottom_horizontal_scroll_view)
    TextView tvBottomScrollView;
    @BindView(R.id.horizontal_scroll_view_seat)
    CustomHorizontalScrollView horizontalScrollView;
    /**
     * Passed to horizontalScrollView in onCreateSeatLayout rather than used directly here.
     */
    @BindView(R.id.horizontal_scroll_view)
    CustomHorizontalScrollView workingOnHorizontalScrollView;
    @BindView(R.id.scroll_view_seat)
    NestedScrollView scrollView;
    @BindView(R.id.resetSeatChart)
    TextView textViewReset;
    protected boolean isActionEnabled;
    /**
     * True only when both the per-round preference and the user's seating chart flag are set;
     * changeViewMode recomputes it on every load.
     */
    protected boolean isSeatingMode;
    protected MemberPresenter memberPresenter;
    /**
     * Filled in place by onRefreshMembers (clear, then addAll), so the same list object handed to
     * seatLayout.setStudents during setup is the one refilled.
     */
    protected List<Student> students;
    protected int numberOfMembers;
    protected int roundId, courseId;
    protected String roundName, courseTitle;
    protected MembersResponse membersResponse;
    /**
     * Read from the seats_max_column_numbers integer resource each time seats are laid out, so it
     * can differ per configuration.
     */
    protected int maxColumn;
    /**
     * Per-student clone taken in refreshDataSeat after positions are drawn, so it records the
     * drawn layout rather than the raw response.
     */
    protected List<Student> studentsBackup;
    /**
     * Selects which drawDefaultSeating overload refreshDataSeat calls; when true it uses the
     * explicit 0, 0 form.
     */
    protected boolean overridePositions;
    /**
     * While true, onRotationChanged leaves the current seat layout untouched instead of redrawing
     * defaults.
     */
    protected boolean isSeatsChanged;
    protected SeatPresenter seatPresenter;
    /**
     * Forces the seat chart to show whatever the preference says, turns on drag mode, and enables
     * the reset label and hint dialog.
     */
    protected boolean editMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.members_base_fragment, container, false);
        // Binding must happen here, before onViewCreated touches any bound view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are expected to come from newInstance; if the fragment is created without
        // a bundle, getArguments() is null and these reads throw.
        roundId = getArguments().getInt("ROUND_ID");
        courseId = getArguments().getInt("COURSE_ID");
        courseTitle = getArguments().getString("KEY_COURSE_TITLE");
        roundName = getArguments().getString("KEY_ROUND_NAME");
        // The preference key carries the round id, so round 42 reads
        // "course_view_mode_seating_key_42" and each round remembers its own view mode.
        isSeatingMode = PreferencesManager.getInstance().getBoolean("course_view_mode_seating_key_" + roundId) && Member.getUserInfo().isSeatingChartEnabled;
        editMode = getArguments().getBoolean("SEAT_EDIT_MODE");
        overridePositions = getArguments().getBoolean("OVERRIDE_POSITIONS");
        MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(getContext(), R.dimen.divider_mid);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        memberPresenter = new MemberPresenterImpl(getContext(), this);
        students = new ArrayList<>();
        swipeRefreshLayout.setColorSchemeResources(R.color.refreshColor1,
                R.color.refreshColor2,
                R.color.refreshColor3,
                R.color.refreshColor4);
        // Pulling down simply repeats the member fetch; progress is shown and hidden through
        // showProgress and hideProgress.
        swipeRefreshLayout.setOnRefreshListener(() -> BaseMembersFragment.this.getMembers());
        // The seat layout is wired before the first fetch so that the presenter's answer can add
        // seat views to it.
        onCreateSeatLayout();
        getMembers();
        // Turned off again in onDestroyView before the view is torn down.
        setHasOptionsMenu(true);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    /**
     * The bundle keys here must match exactly those read in onViewCreated.
     */
    public static BaseMembersFragment newInstance(int roundId, int courseId,
                                                  String courseTitle,
                                                  String roundName,
                                                  boolean overridePositions, boolean editMode) {
        BaseMembersFragment fragment = new BaseMembersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ROUND_ID", roundId);
        bundle.putInt("COURSE_ID", courseId);
        bundle.putString("KEY_COURSE_TITLE", courseTitle);
        bundle.putString("KEY_ROUND_NAME", roundName);
        bundle.putBoolean("OVERRIDE_POSITIONS", overridePositions);
        bundle.putBoolean("SEAT_EDIT_MODE", editMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    void onCreateSeatLayout() {
        seatLayout.setEditMode(editMode);
        seatLayout.setChangedListener(this);
        seatLayout.setListItemClickCallback(this);
        seatLayout.setOnItemClick(this);
        // The chart starts unzoomed.
        seatLayout.setZoomScale(1.0F);
        seatLayout.setStudents(students);
        horizontalScrollView.setWorkingOnHorizontalScrollView(workingOnHorizontalScrollView);
        seatLayout.setBottomTextViewScroll(tvBottomScrollView);
        // Keep the seat layout's scroll position in sync with both scroll containers
        horizontalScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                seatLayout.setScrollX(horizontalScrollView.getScrollX());
            }
        });
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                seatLayout.setScrollY(scrollView.getScrollY());
            }
        });
        // Released in onDestroy together with the member presenter.
        seatPresenter = new SeatPresenterImpl(this);
    }

    /**
     * The null check lets this be called before onViewCreated has created the presenter.
     */
    protected void getMembers() {
        if (memberPresenter != null) {
            memberPresenter.getMembers(roundId);
        }
    }

    /**
     * Orientation changes the screen width, so the width is pushed to SeatingChartUtils again and
     * default positions are redrawn from the 0, 0 origin unless the seats were changed.
     */
    @Override
    public void onRotationChanged() {
        SeatingChartUtils.setScreenWidth(getWidth());
        maxColumn = MyApplication.getContext().getResources().getInteger(R.integer.seats_max_column_numbers);
        if (!isSeatsChanged) {
            SeatingChartUtils.drawDefaultSeating(students, 0, 0, maxColumn);
            showSeats(students);
            if (isSeatsChanged) {
                seatLayout.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String error, View.OnClickListener onClickListener) {
        showRetrySnackBar(error, onClickListener);
    }

    @Override
    public void showProgress() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideProgress() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    /**
     * Clearing first means a null response, or one with null students, leaves an empty list and
     * shows the empty container; numberOfMembers and membersResponse keep their old values in that
     * case.
     */
    @Override
    public void onRefreshMembers(MembersResponse membersResponse) {
        students.clear();
        if (membersResponse != null) {
            numberOfMembers = membersResponse.numberOfMembers;
            if (membersResponse.students != null) {
                students.addAll(membersResponse.students);
            }
            this.membersResponse = membersResponse;

        }
        // The reset label is only ever made visible here, in edit mode with at least one student;
        // a later empty load does not hide it again.
        if(editMode) {
            if (students != null && students.size() > 0)
                textViewReset.setVisibility(View.VISIBLE);
        }
        if (students != null && students.size() > 0) {
            containerEmpty.setVisibility(View.GONE);
            changeViewMode();
        } else {
            containerEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            seatLayoutContainer.setVisibility(View.GONE);
        }
        // Seats are refreshed even when there are no students, so the seat layout is emptied by
        // showSeats.
        refreshDataSeat();
        refreshDataList();
    }

    /**
     * editMode overrides the saved preference, so in edit mode the seat chart is always shown and
     * the list hidden.
     */
    public void changeViewMode() {
        // As in onViewCreated, this needs both the per-round preference and the user's seating
        // chart flag.
        isSeatingMode = PreferencesManager.getInstance().getBoolean("course_view_mode_seating_key_" + roundId) && Member.getUserInfo().isSeatingChartEnabled;
        if (isSeatingMode || editMode) {
            seatLayoutContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            seatLayoutContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void refreshDataList() {

    }


    /**
     * Students whose hasPosition flag is false get their X position cleared before the layout
     * runs, so any leftover X value is not carried into the positions drawn.
     */
    public void refreshDataSeat() {
        if (students != null) {
            for (Student student : students) {
                if (!student.hasPosition) {
                    student.seatingChartXPosition = null;
                }
            }
        }
        seatLayout.setIsAttendanceEnabled(BundleHandler.getInstance().isAttendanceEnabled());
        seatLayout.setIsGradebookEnabled(BundleHandler.getInstance().isGradeBookEnabled());
        maxColumn = MyApplication.getContext().getResources().getInteger(R.integer.seats_max_column_numbers);
        SeatingChartUtils.setScreenWidth(getWidth());
        // Without overridePositions the two-argument overload is used; with it, the same 0, 0 form
        // as onRotationChanged is used.
        if (!overridePositions) {
            SeatingChartUtils.drawDefaultSeating(students, maxColumn);
        } else {
            SeatingChartUtils.drawDefaultSeating(students, 0, 0, maxColumn);
        }
        maxColumn = MyApplication.getContext().getResources().getInteger(R.integer.seats_max_column_numbers);
        showSeats(students);
        // The backup is taken after the positions are drawn and before any user edits, so it holds
        // the freshly computed layout.
        studentsBackup = cloneList(students);
        // Any selection from an earlier load is dropped, because the seat views were just rebuilt.
        seatLayout.getSelectedStudents().clear();
        if (editMode) {
            seatLayout.setCurrentLongPressModeAsDragged();
        }
        // The hint appears on every load in edit mode until the user taps OK, which stores the
        // flag checked here.
        if (editMode && !PreferencesManager.getInstance().getBoolean("not_show_seating_alert_key")) {
            showHintAlert();
        }
    }

    /**
     * Casts the context to Activity, so this requires the fragment to be attached to an Activity
     * host; the value is the full display width in pixels.
     */
    protected int getWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) this.getContext()).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    protected int getHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) this.getContext()).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    protected void showHintAlert() {
        CustomConfirmDialog alert = new CustomConfirmDialog(getActivity(), R.string.label_info, R.string.arrange_student_by_tapping_on_them_alert, new DialogInfoListener() {
            @Override
            public void onOKClick() {
                PreferencesManager.getInstance().put("not_show_seating_alert_key", true);
            }
        });
        // Not cancelable, so back or an outside tap cannot dismiss it; the only way out is the OK
        // path that saves the preference.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * A student whose clone throws is logged and skipped, so the result can be shorter than the
     * input.
     */
    protected List<Student> cloneList(List<Student> listToBeCloned) {
        List<Student> newList = new ArrayList<Student>(listToBeCloned.size());
        for (Student student : listToBeCloned) {
            try {
                newList.add((Student) student.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return newList;
    }


    /**
     * This replaces the students field with the given list, and removes all views first so that
     * repeated calls never duplicate seats. Exactly one seat view is created per student, in list
     * order.
     */
    public void showSeats(List<Student> students) {
        this.students = students;
        seatLayout.removeAllViews();
        if (!students.isEmpty()) {
            containerEmpty.setVisibility(View.GONE);
            seatLayout.setVisibility(View.VISIBLE);
            for (Student student : students) {
                seatLayout.addView(seatLayout.createView(student));
            }
        } else {
            containerEmpty.setVisibility(View.VISIBLE);
            seatLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void hideKeyBoard() {
        // Hides the soft keyboard by changing the window's soft input mode and closing any shown
        // keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View focused = getActivity().getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Both presenters are told to finish so their callbacks stop reaching this fragment once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (memberPresenter != null) {
            memberPresenter.onDestroy();
        }
        if (seatPresenter != null) {
            seatPresenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // The options-menu flag is cleared before the view goes away, undoing the
        // setHasOptionsMenu(true) from onViewCreated.
        setHasOptionsMenu(false);
        super.onDestroyView();
    }

    protected void finishActivity() {
        getActivity().finish();
    }



    @Override
    public void onSaveSuccess() {
    }

    @Override
    public void onSaveFailed() {
    }

    @Override
    public void onSeatingChangeStarted(boolean isSeatingChangedStarted) {
    }

    @Override
    public void onSeatingChanged(BaseViewGroup.SeatViewHolder seatViewHolder, boolean callAPI) {
    }

    @Override
    public void onItemClick(View v) {
    }


    @Override
    public void onListItemClickListener(Object object) {

    }
}
