/*
 * Shows a course's basic facts (location, available seats, rating, member count and rater count),
 * read from the roundBasicInfo of its host CourseDetailsActivity. onCreateView binds the views and
 * sets the two labels; the values appear only once the host calls refreshData, which must come
 * after the view exists.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.utils.ResourcesUtils;

public class InfoFragment extends BaseFragment {

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }


    @BindView(R.id.numberOfStars)
    RatingBar ratingBar;
    @BindView(R.id.linearLayoutSubject)
    LinearLayout llSubject;
    @BindView(R.id.textViewSubjectName)
    TextView tvSubjectName;

    @BindView(R.id.linearLayoutLoc)
    LinearLayout llLocation;
    @BindView(R.id.textViewLocation)
    TextView tvLocation;
    @BindView(R.id.textViewCapacity)
    TextView tvCapacity;


    @BindView(R.id.linearLayoutCourseDetails)
    LinearLayout llCourseDetails;
    @BindView(R.id.courseGrade)
    TextView tvGrade;
    @BindView(R.id.courseAttendees)
    TextView tvAttendees;
    @BindView(R.id.ratersNum)
    TextView tvRatersNum;

    @BindView(R.id.linearLayoutCapacity)
    LinearLayout llCapacity;
    @BindView(R.id.textViewSubjectLabel)
    TextView tvSubjectLabel;
    @BindView(R.id.textViewGradeLabel)
    TextView tvGradeLabel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        ButterKnife.bind(this, view);


        // Both labels get their text through ResourcesUtils here rather than from the layout.
        tvSubjectLabel.setText(ResourcesUtils.getString(getContext(), R.string.label_subject_name));
        tvGradeLabel.setText(ResourcesUtils.getString(getContext(), R.string.label_grade));

        return view;
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Returns no anchor for snackbars.
        return null;
    }

    public void refreshData() {
        // A detached fragment has no host to read from, so the views keep their current values.
        if (getActivity() == null)
            return;
        // A null location hides the whole location row instead of showing empty text.
        if (((CourseDetailsActivity) getActivity()).roundBasicInfo.location != null) {
            tvLocation.setText(((CourseDetailsActivity) getActivity()).roundBasicInfo.location);
            llLocation.setVisibility(View.VISIBLE);
        } else
            llLocation.setVisibility(View.GONE);

        // The capacity row appears only when a maximum is set, and its text is the number of
        // available seats, not the maximum itself.
        if (((CourseDetailsActivity) getActivity()).roundBasicInfo.maxCapacity != null) {
            tvCapacity.setText(((CourseDetailsActivity) getActivity()).roundBasicInfo.getNumOfAvailableSeats() + "");
            llCapacity.setVisibility(View.VISIBLE);
        } else
            llCapacity.setVisibility(View.GONE);

        ratingBar.setRating(((CourseDetailsActivity) getActivity()).roundBasicInfo.rate);
        // Numbers are joined with an empty string so setText receives text; setText with a bare
        // int would treat it as a string resource id. The rater count is shown in parentheses, so
        // 12 becomes (12).
        tvAttendees.setText(((CourseDetailsActivity) getActivity()).roundBasicInfo.numberOfMembers + "");
        tvRatersNum.setText("(" + ((CourseDetailsActivity) getActivity()).roundBasicInfo.numberOfRaters + ")");
    }
}
