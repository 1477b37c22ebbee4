/*
 * Shows the toolbar at once, then asks the round-info presenter for the round in ROUND_ID; the
 * tabs, the pager adapter and the plan menu item all wait for that answer. The answer is kept in
 * roundBasicInfo and handed to BundleHandler. addTabs then fills three parallel lists (view ids,
 * titles, fragments), which the adapter reads by position. roundPermissions turns the round's
 * permission names into a RoundPermissions object, used by the wall and awards tabs and by the
 * plan screen.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigoteachermoe.domain.models.roundbasicinfo.RoundBasicInfo;
import com.valrorio.winjigoteachermoe.presention.presenter.roundbasicinfo.RoundBasicInfoPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.roundbasicinfo.RoundBasicInfoPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomTabLayout;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomViewPager;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.AttendanceFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.AwardsFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.BehaviourFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.IFramePreview;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook.GradeBookFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook.GradeBookMobileFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook.GradeCategoriesFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.InfoFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.IntegrationAttendanceModeFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.MembersFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.TeamsFilesFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.WallFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.RoundBasicInfoView;
import com.valrorio.winjigoteachermoe.utils.BundleHandler;
import com.valrorio.winjigoteachermoe.utils.ConstantsKeys.IFRAME_BEHAVIOUR_TYPE;
import com.valrorio.winjigoteachermoe.utils.ConstantsKeys.IFRAME_TYPE;
import com.valrorio.winjigoteachermoe.utils.IntentConstants;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * One course (one round of it): its tabs, built once the round's info has arrived, and the plan
 * in the menu. Opened from the courses tab with the course's extras, or by a notification with
 * the round id and the id of the tab to show (SELECTED_TAB_ID).
 */
public class CourseDetailsActivity extends BaseActivity implements RoundBasicInfoView {

    // Assigned by CourseDetailsActivity_ViewBinding.
    Toolbar toolbar;
    AppBarLayout appbarLayout;
    CustomViewPager mViewPager;
    CustomTabLayout tabLayout;
    RelativeLayout mainRelativeLayout;

    /** Read by the info tab. */
    public RoundBasicInfo roundBasicInfo;

    private RoundBasicInfoPresenter presenter;
    private int roundId;
    private int courseId;
    private String courseTitle;
    private String roundName;
    /**
     * Parallel lists: position i in each one is the same tab. An id of 0 means no id is set on
     * that tab's view.
     */
    private final List<Integer> tabIds = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    private final List<Fragment> tabFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details);
        ButterKnife.bind(this);
        roundId = getIntent().getIntExtra(IntentConstants.ROUND_ID, 0);
        // When COURSE_ID is missing, courseId takes the round id: a ROUND_ID of 42 alone gives
        // courseId 42.
        courseId = getIntent().getIntExtra(IntentConstants.COURSE_ID, roundId);
        // May be null; onRefreshRoundBasicInfo then takes the title from the round info.
        courseTitle = getIntent().getStringExtra("courseTitle");
        roundName = getIntent().getStringExtra(IntentConstants.KEY_ROUND_NAME);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(courseTitle);
        getSupportActionBar().setSubtitle(roundName);

        // When an InfoFragment held directly by this manager gets its view after the round info
        // has arrived, it is told to refresh. The false means nested fragments are not watched.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                if (f instanceof InfoFragment && roundBasicInfo != null) {
                    ((InfoFragment) f).refreshData();
                }
            }
        }, false);

        presenter = new RoundBasicInfoPresenterImpl(this, this);
        // The tabs are not built until this answer comes back through onRefreshRoundBasicInfo.
        presenter.getRoundBasicInfo(roundId);
    }

    @Override
    public void onRefreshRoundBasicInfo(RoundBasicInfo info) {
        roundBasicInfo = info;
        // The title extra wins. Only when it is missing does the course name from the answer fill
        // the toolbar, and that name is then passed on to the tabs.
        if (courseTitle == null) {
            courseTitle = info.courseName;
            getSupportActionBar().setTitle(courseTitle);
        }
        // Stored before addTabs, which asks BundleHandler which modules are enabled.
        BundleHandler.getInstance().setCourse(info);
        addTabs();
        // getItem hands out the fragments already built in addTabs; FragmentPagerAdapter calls it
        // only for a position with no fragment attached yet.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        // Every page is made at once: the pages load when told they are shown (setUserVisibleHint).
        mViewPager.setOffscreenPageLimit(tabFragments.size());
        tabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < tabIds.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Tabs with id 0 keep their view as it is; the others get the id given in addTab.
            if (tab != null && tabIds.get(i) != 0) {
                // The user guide points at the tabs by these ids.
                tab.view.setId(tabIds.get(i));
            }
        }
        // indexOf gives -1 when the extra is missing or names no tab built for this round. Page 0
        // is already current, so only a later tab moves the pager. For example, with wall, members
        // and attendance tabs, SELECTED_TAB_ID set to R.id.attendance_tab gives index 2.
        int selected = tabIds.indexOf(getIntent().getIntExtra(IntentConstants.SELECTED_TAB_ID, -1));
        if (selected > 0) {
            mViewPager.setCurrentItem(selected);
        }
        // Re-runs onCreateOptionsMenu now that roundBasicInfo is set, so the plan item appears.
        invalidateOptionsMenu();
    }

    /** The course's tabs in order. */
    private void addTabs() {
        // Wall and members always come first, and info is always present. Every other tab depends
        // on BundleHandler's module flags, full SIS mode, the round's permissions or the Teams
        // link. With every flag off and no Teams link, the tabs are wall, members and info.
        RoundPermissions permissions = roundPermissions(roundBasicInfo);
        addTab(R.id.wall_tab, R.string.tab_wall, WallFragment.newInstance(permissions, String.valueOf(roundId), 2));
        addTab(R.id.members_tab, R.string.tab_members, MembersFragment.newInstance(roundId, courseId, courseTitle, roundName,
                roundBasicInfo.attendanceStatus, false, false));
        if (BundleHandler.getInstance().isAttendanceEnabled()) {
            // Full SIS mode swaps the attendance tab's fragment but keeps its id and title.
            if (BundleHandler.isSisTotallyEnabled()) {
                addTab(R.id.attendance_tab, R.string.tab_attendance, IntegrationAttendanceModeFragment.newInstance(roundId,
                        courseId, courseTitle, roundName, roundBasicInfo.attendanceStatus, false, false));
            } else {
                addTab(R.id.attendance_tab, R.string.tab_attendance, AttendanceFragment.newInstance(roundId, courseId,
                        courseTitle, roundName, roundBasicInfo.attendanceStatus, false, false));
            }
        }
        // R.id.behaviour_tab goes to one tab at most: this one only outside full SIS mode, and the
        // SIS behaviour preview only inside it.
        if (BundleHandler.getInstance().isBehaviourEnabled() && !BundleHandler.isSisTotallyEnabled()) {
            addTab(R.id.behaviour_tab, R.string.tab_behaviour, BehaviourFragment.newInstance(roundId, courseId, courseTitle,
                    roundName, false, false));
        }
        if (BundleHandler.getInstance().isGradeBookEnabled()) {
            // Tablets and phones get different gradebook fragments under the same id; the
            // categories tab comes with either.
            if (isTablet()) {
                addTab(R.id.gradebook_tab, R.string.gradebook, GradeBookFragment.newInstance(roundId));
            } else {
                addTab(R.id.gradebook_tab, R.string.gradebook, GradeBookMobileFragment.newInstance(roundId));
            }
            addTab(0, R.string.gradebook_categories, GradeCategoriesFragment.newInstance(roundId));
        }
        // Needs both the awards module and the BadgeView permission; the two assign permissions
        // are passed to the fragment.
        if (BundleHandler.getInstance().isAwardsEnabled() && permissions.BadgeView) {
            addTab(0, R.string.tab_awards, AwardsFragment.newInstance(roundId, courseId, courseTitle, roundName, false, false,
                    permissions.BadgeAssignMyBadges, permissions.BadgeAssign));
        }
        if (BundleHandler.isSisTotallyEnabled()) {
            addTab(R.id.behaviour_tab, R.string.tab_sis_behaviour, IFramePreview.newInstance(IFRAME_TYPE.BEHAVIOR, roundId,
                    IFRAME_BEHAVIOUR_TYPE.EXEMPLARY));
            addTab(0, R.string.tab_sis_gradebook, IFramePreview.newInstance(IFRAME_TYPE.GRADEBOOK, roundId,
                    IFRAME_BEHAVIOUR_TYPE.EXEMPLARY));
        }
        addTab(0, R.string.tab_info, InfoFragment.newInstance());
        // Teams files comes last, and only for a round linked to Teams.
        if (roundBasicInfo.isCourseLinkedToTeams) {
            addTab(0, R.string.tab_teams_files, TeamsFilesFragment.newInstance(roundId));
        }
    }

    /**
     * Appends one entry to each of the three lists, keeping them the same length.
     */
    private void addTab(int id, @StringRes int title, Fragment fragment) {
        tabIds.add(id);
        tabTitles.add(getString(title));
        tabFragments.add(fragment);
    }

    /** The round's discussion and session permissions, named as the server names them less the dots. */
    static RoundPermissions roundPermissions(RoundBasicInfo roundBasicInfo) {
        RoundPermissions permissions = new RoundPermissions();
        List<String> names = new ArrayList<>();
        // Null permissions leave the name list empty, so no field is switched on.
        if (roundBasicInfo.coursePermissions != null) {
            for (String name : roundBasicInfo.coursePermissions) {
                // Dots are dropped to match Java field names: a name such as Badge.View becomes
                // BadgeView and sets the BadgeView field.
                names.add(name.replace(".", ""));
            }
        }
        // getFields sees only public fields, inherited ones included. A field is set only if it is
        // a boolean and its name matches exactly, case included.
        for (Field field : RoundPermissions.class.getFields()) {
            try {
                if (field.getType() == boolean.class && names.contains(field.getName())) {
                    field.setBoolean(permissions, true);
                }
            } catch (IllegalAccessException e) {
                // Rethrown unchecked: a public boolean field that cannot be written ends the call
                // rather than being skipped.
                throw new IllegalStateException(e);
            }
        }
        return permissions;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_course_details, menu);
        // Hidden until the round info has arrived, since choosing the plan item reads
        // roundBasicInfo.
        menu.findItem(R.id.action_plan).setVisible(roundBasicInfo != null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.action_plan) {
            // A round with no user permissions still sends an empty list, so PlanActivity gets
            // this extra in every case.
            ArrayList<String> sessionPermissions = roundBasicInfo.userCoursePermissions != null
                    ? roundBasicInfo.userCoursePermissions : new ArrayList<>();
            startActivity(new Intent(this, PlanActivity.class)
                    .putExtra(IntentConstants.ROUND_ID, roundId)
                    .putExtra(IntentConstants.COURSE_TITLE, courseTitle)
                    .putExtra(IntentConstants.PERMISSIONS, roundPermissions(roundBasicInfo))
                    .putStringArrayListExtra("ADD_SESSION_PERMISSION", sessionPermissions));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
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
    protected View getSnackBarAnchorView() {
        return mainRelativeLayout;
    }
}
