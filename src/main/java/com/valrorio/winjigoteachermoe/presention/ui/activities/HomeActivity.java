package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.MoreFragment;

/**
 * The signed-in home: a toolbar and the courses, spaces, messaging, newsfeed and more tabs, whose
 * ids the user guide names. Each tab's screen is shown in the content container.
 */
public class HomeActivity extends BaseActivity {

    private BottomNavigationView bottomNavigationView;
    private Toolbar toolbar;
    private View containerView;
    private boolean canShowUrgentAnnouncements = true;
    private boolean showAddSpace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = findViewById(R.id.toolbar);
        containerView = findViewById(R.id.containerView);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        setSupportActionBar(toolbar);

        bottomNavigationView.setOnItemSelectedListener(this::onTabSelected);
        onTabSelected(bottomNavigationView.getMenu().findItem(bottomNavigationView.getSelectedItemId()));
    }

    private boolean onTabSelected(MenuItem item) {
        toolbar.setTitle(item.getTitle());
        showAddSpace = showAddSpace && item.getItemId() == R.id.tab_spaces_id;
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
        if (tabId == R.id.tab_more_id) return new MoreFragment();
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        menu.findItem(R.id.action_add_space).setVisible(showAddSpace);
        return true;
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
