/*
 * Bottom sheet that shows a student's photo and name, the badges they earned in a three-column
 * grid, and the total points those badges are worth. onCreate reads the student and course from
 * the arguments. onCreateView binds the views, builds the adapter and grid, fills the header, and
 * asks the presenter for the badges. The presenter answers through the view methods: showProgress
 * and hideProgress switch the spinner and empty view, and refreshStudentBadges gives the badges to
 * the adapter and recomputes the total. The sheet opens fully expanded and is dismissed when
 * dragged out of sight.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.badges.StudentBadgesResponse;
import com.valrorio.winjigoteachermoe.domain.models.badges.UserBadge;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.presention.presenter.badges.StudentBadgesPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.badges.StudentBadgesPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.StudentBadgesAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.ItemOffsetDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.StudentBadgesView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentBadgesBottomDialogFragment extends BaseBottomDialogFragmnet implements StudentBadgesView {

    public static final String TAG = "StudentBadgesBottomDialogFragment";
    @BindView(R.id.cl_badges_parent)
    View mParent;
    @BindView(R.id.civ_badges_studentPhoto)
    CircleImageView mStudentPhotoCIV;
    @BindView(R.id.tv_badges_name)
    TextView mStudentNameTV;
    @BindView(R.id.tv_badges_points)
    TextView mStudentPointsTV;
    @BindView(R.id.rv_badges_studentBadges)
    RecyclerView mBadgesRV;
    @BindView(R.id.containerEmpty)
    View mEmptyView;
    @BindView(R.id.progressbar_student_badges)
    ProgressBar mProgressbar;
    private StudentBadgesPresenter studentBadgesPresenter;
    private Student mStudent;
    private StudentBadgesAdapter mBadgesAdapter;
    /**
     * Boxed from getInt, so it is 0 when the key is missing.
     */
    private Integer mCourseId;
    /**
     * Kept so that onStart and onStop remove and add back this same decoration instance.
     */
    private ItemOffsetDecoration mItemOffsetDecoration;

    public StudentBadgesBottomDialogFragment() {
        //Required empty constructor.
    }


    /**
     * The student and course go in the arguments Bundle, so a sheet that the system re-creates
     * with the empty constructor has them again.
     */
    public static StudentBadgesBottomDialogFragment newInstance(Context context, Student student, int courseId){
        StudentBadgesBottomDialogFragment fragment = new StudentBadgesBottomDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("student", student);
        args.putInt("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so that mStudent is set before onCreateView uses it.
        mStudent = getArguments().getParcelable("student");
        mCourseId = getArguments().getInt("courseId");
        // setStyle only takes effect before the dialog is created, which calling it in onCreate
        // ensures.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_badges, container, false);
        ButterKnife.bind(this, view);
        studentBadgesPresenter = new StudentBadgesPresenterImpl(this);

        setupBadgesAdapter();
        setupBadgesRV();
        updateUserData();

        studentBadgesPresenter.getStudentBadges(getContext(), mStudent.userId, mCourseId);

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog bottomDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        bottomDialog.setOnShowListener(dialog -> {
            // Looks up the library's sheet container inside the shown dialog to reach its
            // BottomSheetBehavior.
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // With the collapsed state skipped, dragging down goes from expanded straight to
            // hidden.
            behavior.setSkipCollapsed(true);

            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Dismissing on hidden removes the fragment instead of leaving an
                        // invisible dialog on screen.
                        dialog.dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    //Do nothing.
                }
            });
        });
        return bottomDialog;
    }

    private void setupBadgesAdapter() {
        mBadgesAdapter = new StudentBadgesAdapter(mEmptyView);
        // Stable ids must be turned on before the adapter is attached, which setupBadgesRV does
        // next; RecyclerView throws if this is set after observers are registered.
        mBadgesAdapter.setHasStableIds(true);
    }


    private void setupBadgesRV() {
        mBadgesRV.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mItemOffsetDecoration = new ItemOffsetDecoration(getContext(), R.dimen.margin_medium2);
        mBadgesRV.addItemDecoration(mItemOffsetDecoration);
        mBadgesRV.setAdapter(mBadgesAdapter);
        // The grid's size is not fixed and may change as badges are added.
        mBadgesRV.setHasFixedSize(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing first keeps exactly one copy: on the first start the decoration is already
        // there from setupBadgesRV, and after a stop it has been removed.
        if(mItemOffsetDecoration != null){
            mBadgesRV.removeItemDecoration(mItemOffsetDecoration);
            mBadgesRV.addItemDecoration(mItemOffsetDecoration);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the spacing added in setupBadgesRV. It is added again in onStart.
        if(mItemOffsetDecoration != null){
            mBadgesRV.removeItemDecoration(mItemOffsetDecoration);
        }
    }

    @Override
    public void onDestroyView() {
        // Tells the presenter the view is going away before the base class releases it.
        studentBadgesPresenter.onDestroy();
        super.onDestroyView();
    }

    private void updateUserData(){
        mStudentNameTV.setText(mStudent.fullName);
        // Glide shows empty_person while the photo loads and if the load fails; dontAnimate turns
        // off the transition when the image appears.
        Glide.with(getContext())
                .load(mStudent.profilePictureUrlSmall)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(mStudentPhotoCIV);
    }

    @OnClick(R.id.ib_badges_back)
    public void onBackClicked() {
        dismiss();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return mParent;
    }

    @Override
    public void unAuthorized() {
    }

    @Override
    public void refreshStudentBadges(StudentBadgesResponse studentBadges) {
        // The adapter receives the badges and decides for itself whether the empty view should
        // show.
        mBadgesAdapter.addItems(studentBadges.userBadges);
        updateStudentTotalPoints(studentBadges);
    }

    private void updateStudentTotalPoints(StudentBadgesResponse studentBadges) {
        int totalPoints = 0;
        for(UserBadge badge: studentBadges.userBadges){
            // Each badge adds its points times how many times it was earned: a 5-point badge
            // earned twice plus a 10-point badge earned once gives 20, and an empty list gives 0.
            totalPoints += badge.pointsPerBadge * badge.count;
        }
        mStudentPointsTV.setText(String.format("%d",totalPoints));
    }

    @Override
    public void showProgress() {
        // The empty view is hidden during loading so it does not show under the spinner.
        mEmptyView.setVisibility(View.GONE);
        mProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressbar.setVisibility(View.GONE);
        // The adapter holds the empty view and decides from its items whether to show it.
        mBadgesAdapter.updateEmptyViewVisibility();
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }
}
