/*
 * Hosts a SessionsFragment for one round under a toolbar titled with the course name. When the
 * intent carries PERMISSIONS, onCreate shows the fragment at once; otherwise it asks
 * RoundBasicInfoPresenter for the round, and onRefreshRoundBasicInfo later sets the title and
 * shows the fragment from the returned info. The attached fragment is kept as OnAddSessionCallback
 * and is notified through onAddSessionCallback whenever an activity result comes back with
 * RESULT_OK.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnAddSessionCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnAttachFragment;
import com.valrorio.winjigoteachermoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigoteachermoe.domain.models.roundbasicinfo.RoundBasicInfo;
import com.valrorio.winjigoteachermoe.presention.presenter.roundbasicinfo.RoundBasicInfoPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.roundbasicinfo.RoundBasicInfoPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.SessionsFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.RoundBasicInfoView;

import java.util.ArrayList;

public class PlanActivity extends BaseActivity implements OnAttachFragment<SessionsFragment>, RoundBasicInfoView {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private OnAddSessionCallback onAddSessionCallback;
    /**
     * ROUND_ID from the intent, 0 if absent; it goes both to the presenter and to
     * SessionsFragment.newInstance.
     */
    private int roundId;
    /**
     * Created only when permissions must be fetched, so it stays null otherwise.
     */
    private RoundBasicInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        ButterKnife.bind(this);
        roundId = getIntent().getIntExtra("ROUND_ID", 0);
        String courseTitle = getIntent().getStringExtra("COURSE_TITLE");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The cancel icon replaces the up arrow, but its tap still arrives as android.R.id.home,
        // which finishes the screen.
        toolbar.setNavigationIcon(R.drawable.ic_cancel_white);
        getSupportActionBar().setTitle(courseTitle);
        RoundPermissions roundPermissions= getIntent().getParcelableExtra("PERMISSIONS");
        ArrayList<String> addSessionPermissions=getIntent().getStringArrayListExtra("ADD_SESSION_PERMISSION");
        // A notification hands over the round id alone: the round's info gives its permissions and
        // title, as on the course screen.
        if (roundPermissions == null) {
            presenter = new RoundBasicInfoPresenterImpl(this, this);
            presenter.getRoundBasicInfo(roundId);
            // Nothing is shown yet; the fragment is added later, in onRefreshRoundBasicInfo.
            return;
        }
        showSessions(roundPermissions, addSessionPermissions);
    }

    private void showSessions(RoundPermissions roundPermissions, ArrayList<String> addSessionPermissions) {
        // Overwrites two flags on the object passed in: for the list
        // ["CourseMap.Sessions.Create"], CanActivateSession becomes true and CanDeActivateSession
        // false, whatever they held before.
        roundPermissions.CanActivateSession=addSessionPermissions.contains("CourseMap.Sessions.Create");
        roundPermissions.CanDeActivateSession=addSessionPermissions.contains("CourseMap.Sessions.Deactivate");

        SessionsFragment fragment = SessionsFragment.newInstance(roundId,roundPermissions);
        // replace drops any fragment already in fragmentContainer, so showing sessions again still
        // leaves a single SessionsFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    @Override
    public void onRefreshRoundBasicInfo(RoundBasicInfo info) {
        getSupportActionBar().setTitle(info.courseName);
        // Both inputs now come from info: the flags from CourseDetailsActivity.roundPermissions
        // and the permission names from userCoursePermissions.
        showSessions(CourseDetailsActivity.roundPermissions(info), info.userCoursePermissions);
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the intent supplied permissions and no presenter was made.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menue_plan_screen, menu);
        // The add-session item is visible only when Member.getUserInfo() has
        // isAddingSessionForAppsEnabled set.
        menu.findItem(R.id.action_add_session).setVisible(Member.getUserInfo().isAddingSessionForAppsEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:

                this.finish();
                return true;

            default:
                break;
        }



        // Unhandled items, including action_add_session, return false so other menu handlers, such
        // as the fragment's, may take them.
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any request code with RESULT_OK counts as a session added; this relies on a
        // SessionsFragment having attached first, because only onAttachFragment sets the callback.
        if (resultCode == RESULT_OK) {
            onAddSessionCallback.onAddSessionCallback();

        }else {
            super.onActivityResult(requestCode, resultCode, data);

        }
    }

    @Override
    public void onAttachFragment(SessionsFragment sessionsFragment) {
        // The most recently attached fragment becomes the receiver of add-session results.
        onAddSessionCallback=sessionsFragment;

    }
}
