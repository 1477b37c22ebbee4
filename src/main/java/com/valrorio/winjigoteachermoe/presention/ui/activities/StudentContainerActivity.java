/*
 * Hosts one student-related fragment under a toolbar, chosen by the target_fragment extra. The
 * attendance code opens an attendance fragment for the given round and student, titled with the
 * KEY_STUDENT string. The behaviour code opens the student's behaviour history.
 * BundleHandler.isSisTotallyEnabled decides which attendance fragment is used, and only the SIS
 * variant also receives the ATTENDANCE_STATUSES parcelable list. The toolbar's navigation button
 * closes the activity.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.BaseFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.StudentAttendanceFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.StudentAttendanceSisFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.StudentBehaviourFragment;
import com.valrorio.winjigoteachermoe.utils.BundleHandler;
import com.valrorio.winjigoteachermoe.utils.IntentConstants;

public class StudentContainerActivity extends BaseActivity {
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        ButterKnife.bind(this);

        // A missing target_fragment defaults to attendance. Missing ROUND_ID and student_id
        // default to 0.
        int fragmentCode = getIntent().getIntExtra("target_fragment", IntentConstants.FRAGMENT_ATTENDANCE);
        int roundId = getIntent().getIntExtra("ROUND_ID", 0);
        // Used only as the toolbar title in the attendance case.
        String subjectName = getIntent().getStringExtra("KEY_STUDENT");
        int studentId = getIntent().getIntExtra("student_id", 0);
        BaseFragment fragment = null;
        // The toolbar must be installed as the action bar before getSupportActionBar is used on
        // the following lines.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // The cancel icon replaces the default up arrow. Tapping it arrives as android.R.id.home
        // and is handled in onOptionsItemSelected.
        toolbar.setNavigationIcon(R.drawable.ic_cancel_white);
        switch (fragmentCode) {
            // attendance
            case IntentConstants.FRAGMENT_ATTENDANCE:

                getSupportActionBar().setTitle(subjectName);

                if (BundleHandler.isSisTotallyEnabled())
                    fragment = StudentAttendanceSisFragment.newInstance(roundId, studentId, getIntent().getParcelableArrayListExtra("ATTENDANCE_STATUSES"));
                else
                    fragment = StudentAttendanceFragment.newInstance(roundId, studentId);
                break;

            // behaviour
            case IntentConstants.FRAGMENT_BEHAVIOUR:

                getSupportActionBar().setTitle(R.string.behaviour_history_title);
                fragment = StudentBehaviourFragment.newInstance(studentId);

                break;
        }
        // Puts the chosen fragment into fragmentContainer, replacing any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up and cancel close this screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
