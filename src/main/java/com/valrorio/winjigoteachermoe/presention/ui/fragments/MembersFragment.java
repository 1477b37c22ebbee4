/*
 * Shows a course round's members either as a list or as a seating grid, opens a card with details
 * for a tapped student, and saves or resets seat positions. Fields such as students,
 * isSeatingMode, seatLayout and seatPresenter come from BaseMembersFragment; this subclass wires
 * the list/grid toggle, stores the chosen mode per round in preferences, and launches the
 * seat-editing, call-out and per-student screens. Seat saves go through seatPresenter, which
 * answers through onSaveSuccess or onSaveFailed. A successful save snapshots students into
 * studentsBackup and finishes the host activity. Seat-change events from the layout are passed on
 * to an optional listener set by setSeatChangeListener.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.MemberItemClickCallBack;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnResetSeatingChartClick;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSeatingChangedListener;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;
import com.valrorio.winjigoteachermoe.domain.models.member.MembersResponse;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.domain.models.seats.SeatSaveRequest;
import com.valrorio.winjigoteachermoe.domain.models.seats.StudentsPositionsItem;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CallOutActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SeatActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SingleStudentGradeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.StudentContainerActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.BaseMembersAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.layout.BaseViewGroup;
import com.valrorio.winjigoteachermoe.utils.BundleHandler;
import com.valrorio.winjigoteachermoe.utils.IntentConstants;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;
import com.valrorio.winjigoteachermoe.utils.ResourcesUtils;
import com.valrorio.winjigoteachermoe.utils.SeatingChartUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;
import com.valrorio.winjigoteachermoe.utils.messaging.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Both item-click callbacks it implements, onViewClickListener and onListItemClickListener, open
 * the same student card.
 */
public class MembersFragment extends BaseMembersFragment implements MemberItemClickCallBack, OnResetSeatingChartClick {

    /**
     * Shown by showOptionsBar only when there is at least one student and editMode is off.
     */
    @BindView(R.id.linearLayoutBar)
    LinearLayout llOptionsBar;
    @BindView(R.id.imageViewCallout)
    ImageView ivCallout;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup;
    @BindView(R.id.textViewSeatEdit)
    TextView tvEditSeats;
    @BindView(R.id.radioButtonGrid)
    RadioButton rbGrid;
    @BindView(R.id.radioButtonList)
    RadioButton rbList;
    /**
     * Built in onViewCreated over the shared students list, so refreshDataList only has to notify
     * it.
     */
    protected BaseMembersAdapter baseMembersAdapter;
    /**
     * Replaced on every showStudentCard call and kept so that onRotationChanged can re-show the
     * card that is open.
     */
    private BottomSheetDialog studentCardDialog;
    /**
     * Stays null until setSeatChangeListener is called, so onSeatingChanged checks it before
     * forwarding.
     */
    private OnSeatingChangedListener seatingChangedListener;

    /**
     * ATTENDANCE_STATUSES is read back from getArguments() in this class and forwarded to the
     * student and seat screens, so that key must match the one used here.
     */
    public static MembersFragment newInstance(int roundId, int courseId, String courseTitle, String roundName, ArrayList<AttendanceStatus> attendanceStatuses,
                                              boolean overridePosition, boolean seatEditMode) {
        MembersFragment membersFragment = new MembersFragment();
        Bundle argument = new Bundle();
        argument.putInt("ROUND_ID", roundId);
        argument.putInt("COURSE_ID", courseId);
        argument.putString("KEY_COURSE_TITLE", courseTitle);
        argument.putString("KEY_ROUND_NAME", roundName);
        argument.putBoolean("OVERRIDE_POSITIONS", overridePosition);
        argument.putParcelableArrayList("ATTENDANCE_STATUSES", attendanceStatuses);
        argument.putBoolean("SEAT_EDIT_MODE", seatEditMode);
        membersFragment.setArguments(argument);
        return membersFragment;
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars are anchored to containerView, which the base fragment holds.
        return containerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_members, container, false);
        // Binding has to happen here because onViewCreated uses the bound fields; the lookups are
        // done by MembersFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on super.onViewCreated having set up recyclerView and students before the adapter
        // is attached.
        baseMembersAdapter = new BaseMembersAdapter(getActivity(), students, this);
        recyclerView.setAdapter(baseMembersAdapter);
        // The button is checked before the change listener is attached at 118, so this first check
        // does not call switchViewMode, clear overridePositions or write the preference.
        if (isSeatingMode) {
            rbGrid.setChecked(true);
        } else {
            rbList.setChecked(true);
        }
        tvEditSeats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEditSeats();
            }
        });
        // The toggle is hidden entirely when the seating chart is disabled for the current user.
        radioGroup.setVisibility(Member.getUserInfo().isSeatingChartEnabled ? View.VISIBLE : View.GONE);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any checked id other than the list button, the grid button included, selects
                // seating mode.
                if (radioGroup.getCheckedRadioButtonId() == R.id.radioButtonList) {
                    switchViewMode(false);
                } else
                    switchViewMode(true);
            }
        });
        ivCallout.setVisibility(BundleHandler.getInstance().isCalloutEnabled() ? View.VISIBLE : View.GONE);
        ivCallout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCallOutStudentsActivity();
            }
        });

    }

    @OnClick(R.id.resetSeatChart)
    void onClickReset() {
        resetSeatingChart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1010 only hides the keyboard. Requests 100 and 102 reload members only with
        // RESULT_OK, because && binds tighter than || and each code is paired with its own result
        // check. 102 is the code openEditSeats uses in seating mode; any other result is ignored.
        if (requestCode == 1010)
            hideKeyBoard();
        else if (requestCode == 100 && resultCode == Activity.RESULT_OK
                || requestCode == 102 && resultCode == Activity.RESULT_OK
        )
            getMembers();
    }

    @Override
    public void onViewClickListener(Student student) {
        showStudentCard(student);
    }

    private void openCallOutStudentsActivity() {
        // The call-out screen gets only the course title and the round id and name.
        Intent intent = new Intent(getContext(), CallOutActivity.class);
        intent.putExtra("KEY_COURSE_TITLE", courseTitle);
        intent.putExtra("KEY_ROUND_ID", roundId);
        intent.putExtra("KEY_ROUND_NAME", roundName);
        startActivity(intent);
    }

    /**
     * Builds a new bottom sheet on each call. Each optional view is only switched to VISIBLE when
     * its data or feature flag is present; the optional views include the grade, birth date, chat
     * and mail icons and the section links.
     */
    public void showStudentCard(final Student student) {
        studentCardDialog = new BottomSheetDialog(getActivity());
        studentCardDialog.setContentView(R.layout.bottom_student_card);

        TextView txtName = studentCardDialog.findViewById(R.id.textViewName);
        TextView txtGrade = studentCardDialog.findViewById(R.id.textViewGrade);
        TextView txtBirthDate = studentCardDialog.findViewById(R.id.textViewBirthDate);
        LinearLayout layoutInfo = studentCardDialog.findViewById(R.id.linearLayoutInfo);
        ImageView imgPhoto = studentCardDialog.findViewById(R.id.imageViewPhoto);
        ImageView imgTeams = studentCardDialog.findViewById(R.id.imageViewTeams);
        ImageView imgMail = studentCardDialog.findViewById(R.id.imageViewMail);
        TextView txtAttendance = studentCardDialog.findViewById(R.id.textViewAttendance);
        TextView txtBehaviour = studentCardDialog.findViewById(R.id.textViewBehaviour);
        TextView txtGrades = studentCardDialog.findViewById(R.id.textViewGrades);
        TextView txtBadges = studentCardDialog.findViewById(R.id.textViewBadges);

        txtName.setText(student.fullName);
        // The info row is shown if either the grade or the birth date exists.
        if (student.grade != null) {
            layoutInfo.setVisibility(View.VISIBLE);
            txtGrade.setVisibility(View.VISIBLE);
            // The localized label is joined directly to the grade value, so a grade of 7 displays
            // as the label followed by 7.
            txtGrade.setText(ResourcesUtils.getString(getActivity(), R.string.label_grade) + student.grade);
        }
        if (student.birthDate != null) {
            layoutInfo.setVisibility(View.VISIBLE);
            txtBirthDate.setVisibility(View.VISIBLE);
            txtBirthDate.setText(Utils.formatDate(student.birthDate));
        }
        // The chat icon depends only on the current user's account type and opens a chat link
        // built from the student's email.
        if (Member.getUserInfo().isCurrentUserOffice365) {
            imgTeams.setVisibility(View.VISIBLE);
            imgTeams.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://teams.microsoft.com/l/chat/0/0?users=" + student.email));
                    startActivity(browserIntent);
                }
            });
        }
        if (student.email != null) {
            imgMail.setVisibility(View.VISIBLE);
            imgMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.sendEmail(student.email, getContext());
                }
            });
        }

        // Section links follow the feature flags held by BundleHandler, one flag per link.
        if (BundleHandler.getInstance().isAttendanceEnabled())
            txtAttendance.setVisibility(View.VISIBLE);
        if (BundleHandler.getInstance().isBehaviourEnabled())
            txtBehaviour.setVisibility(View.VISIBLE);
        if (BundleHandler.getInstance().isGradeBookEnabled())
            txtGrades.setVisibility(View.VISIBLE);
        if (BundleHandler.getInstance().isAwardsEnabled()) {
            txtBadges.setVisibility(View.VISIBLE);
        }
        // The same placeholder image shows while loading and on failure; dontAnimate keeps the
        // image from fading in.
        Glide.with(getContext())
                .load(student.profilePictureUrlSmall)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(imgPhoto);

        txtAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the attendance route forwards ATTENDANCE_STATUSES. The target_fragment
                // extra tells StudentContainerActivity which section to open.
                Intent intent = new Intent(getActivity(), StudentContainerActivity.class).putExtra("ROUND_ID", roundId).putExtra("KEY_STUDENT", student.fullName).putExtra("student_id", student.userId)
                        .putParcelableArrayListExtra("ATTENDANCE_STATUSES", getArguments().getParcelableArrayList("ATTENDANCE_STATUSES")).putExtra("target_fragment", IntentConstants.FRAGMENT_ATTENDANCE);
                startActivity(intent);
                // The card is dismissed after the launch so it is not still open when the user
                // returns.
                studentCardDialog.dismiss();
            }
        });
        txtBehaviour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), StudentContainerActivity.class).putExtra("ROUND_ID", roundId).
                        putExtra("KEY_STUDENT", student.fullName).putExtra("student_id", student.userId).
                        putExtra("target_fragment", IntentConstants.FRAGMENT_BEHAVIOUR);
                startActivity(intent);
                studentCardDialog.dismiss();
            }
        });
        txtGrades.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SingleStudentGradeActivity.class);
                intent.putExtra("student", student);
                intent.putExtra("ROUND_ID", roundId);
                startActivity(intent);
                studentCardDialog.dismiss();
            }
        });
        txtBadges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Badges open as a separate dialog over this fragment instead of a new activity.
                StudentBadgesBottomDialogFragment.newInstance(getContext(), student, roundId).show(getFragmentManager(), "StudentBadgesBottomDialogFragment");
                studentCardDialog.dismiss();
            }
        });

        // This runs in onShow because the sheet's real height is known only once it is laid out.
        studentCardDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);

                if (Utils.isLandScape(getActivity())) {
                    // In landscape the peek height is set to the full sheet height so the card
                    // opens fully expanded instead of partly collapsed.
                    BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                }
            }
        });
        studentCardDialog.show();
    }


    /**
     * Called from the toggle. It clears overridePositions and saves the mode under a key that ends
     * with the round id, for example "course_view_mode_seating_key_42" for round 42.
     */
    public void switchViewMode(boolean seatingMode) {
        isSeatingMode = seatingMode;
        overridePositions = false;
        PreferencesManager.getInstance().put("course_view_mode_seating_key_" + roundId, isSeatingMode);
        changeViewMode();
    }


    @Override
    public void changeViewMode() {
        super.changeViewMode();
        // Edit Seats appears only in seating mode and only if the seating chart is enabled for the
        // user.
        if (isSeatingMode && Member.getUserInfo().isSeatingChartEnabled)
            tvEditSeats.setVisibility(View.VISIBLE);
        else {
            tvEditSeats.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshMembers(MembersResponse membersResponse) {
        super.onRefreshMembers(membersResponse);
        // Runs after super has refreshed students, so the count is the new one.
        showOptionsBar(students.size());
        // The guide starts here only if this tab is already visible; otherwise setUserVisibleHint
        // starts it once membersResponse is set.
        if (getUserVisibleHint())
            startUserGuide(getClass());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list loads while the course's first tab is shown: its guide starts when this tab is.
        if (isVisibleToUser && membersResponse != null)
            startUserGuide(getClass());
    }

    /**
     * With 0 students the bar is hidden; with 5 students it shows unless editMode is on.
     */
    public void showOptionsBar(int number) {
        if (number > 0 && !editMode)
            llOptionsBar.setVisibility(View.VISIBLE);
        else
            llOptionsBar.setVisibility(View.GONE);
    }


    /**
     * In seating mode SeatActivity is started for result 102, so a successful save there triggers
     * getMembers through onActivityResult. In list mode it is started without a result, and
     * nothing reloads when it returns.
     */
    private void openEditSeats() {
        if (isSeatingMode) {
            startActivityForResult(new Intent(getContext(), SeatActivity.class)
                    .putExtra("COURSE_ID", courseId)
                    .putParcelableArrayListExtra("ATTENDANCE_STATUSES", getArguments().getParcelableArrayList("ATTENDANCE_STATUSES"))
                    .putExtra("COURSE_TITLE", courseTitle)
                    .putExtra("ROUND_ID", roundId).putExtra("KEY_ROUND_NAME", roundName), 102);
        } else {
            Intent intent = new Intent(getContext(), SeatActivity.class)
                    .putExtra("COURSE_ID", courseId);
            intent.putParcelableArrayListExtra("ATTENDANCE_STATUSES", getArguments().getParcelableArrayList("ATTENDANCE_STATUSES"));
            intent.putExtra("COURSE_TITLE", courseTitle).putExtra("ROUND_ID", roundId).putExtra("KEY_ROUND_NAME", roundName);
            startActivity(intent);
        }
    }

    @Override
    public void onSeatingChanged(BaseViewGroup.SeatViewHolder seatViewHolder, boolean shouldRefreshCounter) {
        // A layout pass is requested only when the caller asks for the counter to be refreshed.
        if (shouldRefreshCounter)
            seatLayout.requestLayout();
        // Marks unsaved changes, which onCancelPress checks, and turns off pull-to-refresh while
        // seats are being changed.
        isSeatsChanged = true;
        swipeRefreshLayout.setEnabled(false);
        if (seatingChangedListener != null) {
            seatingChangedListener.onSeatingChanged(seatViewHolder, shouldRefreshCounter);
        }
    }

    @Override
    public void onSeatingChangeStarted(boolean isChanging) {

    }

    @Override
    public void onSaveSuccess() {
        // Redraws the saved seats and makes them the new backup. It then clears the layout's
        // shadow points and sets RESULT_OK on the host activity before finishing it.
        Toaster.shortToast(getString(R.string.msg_seats_success));
        showSeats(students);
        studentsBackup = cloneList(students);
        if (seatLayout != null) {
            seatLayout.resetShadowPoints();
            seatLayout.requestLayout();
        }
        getActivity().setResult(Activity.RESULT_OK);
        finishActivity();
    }

    @Override
    public void onSaveFailed() {
        // A failed save leaves the local arrangement and isSeatsChanged as they are.
        Toaster.shortToast(getString(R.string.msg_push_notification_fail));
    }

    /**
     * First lays out students locally in a grid of maxColumn columns sized to the current width,
     * then sends a reset request for the round.
     */
    @Override
    public void onResetClick(int roundId) {
        SeatingChartUtils.setScreenWidth(getWidth());
        SeatingChartUtils.organize(students, maxColumn);
        SeatSaveRequest saveRequest = resetStudentsSeats(roundId);
        seatPresenter.saveSeats(getContext(), saveRequest);
    }


    /**
     * Only students with isSeatChanged become position items, but every student is marked
     * hasPosition. With 3 students and 1 moved, the request holds 1 item and all 3 get hasPosition
     * true.
     */
    private SeatSaveRequest getSeatSaveRequest(List<Student> students, int roundId) {
        List<StudentsPositionsItem> positions = new ArrayList<>();
        for (Student student : students) {
            if (student.isSeatChanged) {
                StudentsPositionsItem student1 = new StudentsPositionsItem();
                student1.setStudentId(student.userId);
                student1.setXPosition(student.seatingChartXPosition);
                student1.setYPosition(student.seatingChartYPosition);
                positions.add(student1);
            }
            student.hasPosition = true;
        }
        SeatSaveRequest saveRequest = new SeatSaveRequest();
        saveRequest.setStudentsPositions(positions);
        saveRequest.setRoundId(roundId);
        return saveRequest;
    }

    /**
     * The request carries an empty position list plus the reset flag, so the positions just
     * organized locally are not sent. Every student loses hasPosition.
     */
    private SeatSaveRequest resetStudentsSeats(int roundId) {
        List<StudentsPositionsItem> positions = new ArrayList<>();
        SeatSaveRequest saveRequest = new SeatSaveRequest();
        saveRequest.setStudentsPositions(positions);
        saveRequest.setRoundId(roundId);
        saveRequest.setReset(true);
        for (Student student : students)
            student.hasPosition = false;
        return saveRequest;
    }

    /**
     * Resets only after confirmation; choosing no does nothing.
     */
    public void resetSeatingChart() {
        new CustomConfirmDialog(getContext(),
                R.string.confirm_title_reset_seating_chart,
                R.string.confirm_message_reset_seating_chart,
                R.string.yes,
                R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                onResetClick(roundId);
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();

    }

    @Override
    public void onListItemClickListener(Object student) {
        showStudentCard((Student) student);
    }

    /**
     * Saves only after confirmation; the outcome arrives through onSaveSuccess or onSaveFailed.
     */
    public void onSavePress() {
        new CustomConfirmDialog(getContext(), R.string.save, R.string.save_seats_msg, R.string.yes, R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                SeatSaveRequest saveRequest = getSeatSaveRequest(students,
                        roundId);
                seatPresenter.saveSeats(getContext(), saveRequest);
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    public void onCancelPress() {
        // With unsaved changes the user must confirm before leaving. Otherwise the activity
        // finishes at once.
        if (isSeatsChanged) {
            CustomConfirmDialog dialog = new CustomConfirmDialog(getContext(), R.string.cancel, R.string.msg_confirm_cancel_seats, R.string.yes,
                    R.string.no, new DialogClickListener() {
                @Override
                public void onPositiveClick() {
                    finishActivity();
                }

                @Override
                public void onNegativeClick() {
                }
            }
            );
            // Not cancelable, so the user has to answer yes or no rather than dismiss the dialog.
            dialog.setCancelable(false);
            dialog.show();
        } else finishActivity();
    }

    public void setSeatChangeListener(OnSeatingChangedListener selectionListener) {
        this.seatingChangedListener = selectionListener;
    }

    @Override
    public void refreshDataList() {
        // The adapter reads the same students list, so a notify is enough to show changes.
        baseMembersAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRotationChanged() {
        super.onRotationChanged();
        // Dismissing and showing again lays the open card out for the new orientation and reruns
        // onShow, so the landscape peek height is applied.
        if (studentCardDialog != null && studentCardDialog.isShowing()) {
            studentCardDialog.dismiss();
            studentCardDialog.show();
        }
    }
}
