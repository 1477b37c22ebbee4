package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.notifications.NotificationItem;
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.home_attendance.presentation.AttendanceActivity;
import com.valrorio.winjigoteachermoe.utils.BundleHandler;
import com.valrorio.winjigoteachermoe.utils.NotificationRouter;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.CoursesFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.SpacesFragment;
import com.valrorio.winjigoteachermoe.domain.interactors.events.HelpScreensSkipButtonEvent;
import com.valrorio.winjigoteachermoe.utils.help.GuideUtils;
import com.valrorio.winjigoteachermoe.utils.help.UserGuideManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.MoreFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.ChatThreadsFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.UpdatesFragment;

/**
 * The signed-in home: a toolbar and the courses, spaces, messaging, newsfeed and more tabs, whose
 * ids the user guide names. Each tab's screen is shown in the content container. On the first
 * visit the user guide points at them, with a skip button above it while it runs. The toolbar's
 * menu offers the user's timetable when it is on, and attendance by class photo when the school
 * works through the SIS.
 */
public class HomeActivity extends BaseActivity {

    private BottomNavigationView bottomNavigationView;
    private Toolbar toolbar;
    private View containerView;
    private boolean canShowUrgentAnnouncements = true;
    private boolean showAddSpace;
    private int selectedTab;
    private final Runnable userGuide = this::startUserGuide;
    private PopupWindow skipGuideWindow;
    private boolean showNewChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = findViewById(R.id.toolbar);
        containerView = findViewById(R.id.containerView);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        setSupportActionBar(toolbar);

        bottomNavigationView.setOnItemSelectedListener(this::onTabSelected);
        if (savedInstanceState == null) {
            onTabSelected(bottomNavigationView.getMenu().findItem(bottomNavigationView.getSelectedItemId()));
        }

        if (UserGuideManager.getCurrentManager().isScreenSupported(HomeActivity.class)) {
            containerView.postDelayed(userGuide, UserGuideManager.DELAY_MILLIS);
        }
        // A push that started the app hands its redirection on, through splash and privacy policy.
        String redirectionURL = getIntent().getStringExtra("redirectionURL");
        if (savedInstanceState == null && redirectionURL != null && !redirectionURL.equals("empty")) {
            NotificationItem notification = new NotificationItem();
            notification.setAppsRedirectionURL(redirectionURL);
            NotificationRouter.navigate(notification, this);
        }
    }

    /** The bar's restored tab keeps its restored screen; the toolbar and menu follow it. */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        onTabSelected(bottomNavigationView.getMenu().findItem(bottomNavigationView.getSelectedItemId()));
    }

    /** Shown once: the guide counts as seen as soon as it starts, like the fragments' guides. */
    private void startUserGuide() {
        UserGuideManager manager = UserGuideManager.getCurrentManager();
        manager.setScreenAlreadyDisplayed(HomeActivity.class.getSimpleName());
        GuideUtils.getCurrentUtils().showGuide(manager.getGuides(HomeActivity.class, null), this,
                () -> GuideUtils.getCurrentUtils().finishSequence(this));
    }

    /** The skip button floats in its own window, above the guide's full-screen prompts. */
    @Subscribe
    public void onEvent(HelpScreensSkipButtonEvent event) {
        if (event.isShow() && skipGuideWindow == null && !isFinishing()) {
            Button skip = new Button(this);
            skip.setText(R.string.user_guide_skip);
            skip.setOnClickListener(v -> GuideUtils.getCurrentUtils().finishSequence(this));
            skipGuideWindow = new PopupWindow(skip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            skipGuideWindow.showAtLocation(containerView, Gravity.TOP | Gravity.END, 0, 0);
        } else if (!event.isShow() && skipGuideWindow != null) {
            skipGuideWindow.dismiss();
            skipGuideWindow = null;
        }
    }

    /** Only the shown home answers the guide's events; another screen's guide isn't its own. */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        containerView.removeCallbacks(userGuide);
        if (skipGuideWindow != null) {
            skipGuideWindow.dismiss();
        }
        super.onDestroy();
    }

    private boolean onTabSelected(MenuItem item) {
        toolbar.setTitle(item.getTitle());
        selectedTab = item.getItemId();
        showAddSpace = showAddSpace && item.getItemId() == R.id.tab_spaces_id;
        showNewChat = item.getItemId() == R.id.tab_messaging_id;
        invalidateOptionsMenu();
        String tag = "tab" + item.getItemId();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            Fragment fragment = tabFragment(item.getItemId());
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.containerView, fragment, tag).commit();
            }
        }
        return true;
    }

    /** The screen of a tab, or null while that tab has none. */
    private Fragment tabFragment(int tabId) {
        if (tabId == R.id.tab_courses_id) {
            return CoursesFragment.newInstance();
        }
        if (tabId == R.id.tab_spaces_id) return SpacesFragment.newInstance();
        if (tabId == R.id.tab_more_id) return new MoreFragment();
        if (tabId == R.id.tab_messaging_id) return ChatThreadsFragment.newInstance();
        if (tabId == R.id.tab_newsfeed_id) return UpdatesFragment.newInstance();
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        menu.findItem(R.id.action_add_space).setVisible(showAddSpace);
        // The courses and spaces tabs' name filter: the toolbar's search view types into the tab.
        Fragment tab = getSupportFragmentManager().findFragmentByTag("tab" + selectedTab);
        MenuItem search = menu.findItem(R.id.action_search);
        search.setVisible(tab instanceof SearchView.OnQueryTextListener);
        if (tab instanceof SearchView.OnQueryTextListener) {
            ((SearchView) search.getActionView()).setOnQueryTextListener((SearchView.OnQueryTextListener) tab);
        }
        menu.findItem(R.id.action_filter).setVisible(tab instanceof CoursesFragment);
        menu.findItem(R.id.action_new_chat).setVisible(showNewChat);
        menu.findItem(R.id.action_timetable).setVisible(Member.getUserInfo().isTimeTableEnabled);
        menu.findItem(R.id.action_photo_attendance).setVisible(BundleHandler.isSisTotallyEnabled());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_timetable) {
            startActivity(new Intent(this, TimeTableActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_photo_attendance) {
            startActivity(new Intent(this, AttendanceActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_new_chat) {
            ((ChatThreadsFragment) getSupportFragmentManager().findFragmentByTag("tab" + R.id.tab_messaging_id)).onStartNewChat();
            return true;
        }
        Fragment spaces = getSupportFragmentManager().findFragmentByTag("tab" + R.id.tab_spaces_id);
        if (item.getItemId() == R.id.action_add_space && spaces instanceof SpacesFragment) {
            ((SpacesFragment) spaces).onAddSpacesClicked();
            return true;
        }
        Fragment courses = getSupportFragmentManager().findFragmentByTag("tab" + R.id.tab_courses_id);
        if (item.getItemId() == R.id.action_filter && courses instanceof CoursesFragment) {
            // All, published or draft courses.
            new AlertDialog.Builder(this)
                    .setSingleChoiceItems(R.array.courses_filter, ((CoursesFragment) courses).getCurrentType(), (dialog, which) -> {
                        ((CoursesFragment) courses).displayData(which);
                        dialog.dismiss();
                    })
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showAddSpaceMenuItem() {
        showAddSpace = true;
        invalidateOptionsMenu();
    }

    public void updateMessagingBadgeView(int totalNewMsgs) {
        if (totalNewMsgs > 0) {
            BadgeDrawable badge = bottomNavigationView.getOrCreateBadge(R.id.tab_messaging_id);
            badge.setNumber(totalNewMsgs);
            badge.setVisible(true);
        } else {
            bottomNavigationView.removeBadge(R.id.tab_messaging_id);
        }
    }

    public void setCanShowUrgentAnnouncements(boolean canShowUrgentAnnouncements) {
        this.canShowUrgentAnnouncements = canShowUrgentAnnouncements;
    }

    @Override
    protected boolean canShowUrgentAnnouncementsDialog() {
        return canShowUrgentAnnouncements;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }
}
