/*
 * Shows one space taken from the launching intent: its image and name in the toolbar, five tabbed
 * fragments in a pager, a join or leave text control, and a submit menu action. onCreate reads the
 * intent extras first, because canLeave, canJoin, setupUI and the menu all read space, isGroupAsm
 * and disableSubmit. User actions go to the presenter, which reports back through the
 * SpaceDetailsView callbacks here for progress, errors, joined, left and submitted. A SpaceEvent
 * subscriber refreshes only the toolbar image and title.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dision.android.rtlviewpager.RTLViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.models.events.SpaceEvent;
import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpacesPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpacesPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.EventsFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.SpaceInfoFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.SpaceWallFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.SpacesPhotosFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.SpacesResFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.SpaceDetailsView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpaceDetailsActivity extends BaseActivity implements SpaceDetailsView {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appbarLayout;
    @BindView(R.id.toolbar_image)
    CircleImageView toolbarImage;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.viewPager)
    RTLViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.leaveTextView)
    TextView leaveJoinTextView;

    /**
     * Parallel lists: index i of fragments and index i of titles describe the same tab, and the
     * pager adapter reads both by position.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    private Space space;
    /**
     * Comes from the intent; it is passed to the info tab and is one of the two conditions for
     * showing the submit menu item.
     */
    private boolean isGroupAsm;
    /**
     * Starts from the intent and is set to true after a successful submit, so a rebuilt menu hides
     * the submit item.
     */
    private boolean disableSubmit;

    private SpacesPresenter spacesPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_details);
        ButterKnife.bind(this);

        // Read before the presenter and the button setup, which both dereference space; the keys
        // must match the ones the launching code puts in the intent.
        space = getIntent().getParcelableExtra("SPACE_KEY");
        isGroupAsm = getIntent().getBooleanExtra("KEY_IS_GROUP_ASM", false);
        disableSubmit = getIntent().getBooleanExtra("KEY_DISABLE_SUBMIT", false);


        spacesPresenter = new SpacesPresenterImpl(this, this);
        // A non-owner member allowed to leave sees "leave"; a user who is neither member nor owner
        // sees "join"; anyone else sees nothing. For example, an owner, or a member whose
        // isCanLeaveSpace is false, gets a hidden control.
        if (canLeave()) {
            leaveJoinTextView.setText(R.string.leave);
        } else if (canJoin()) {
            leaveJoinTextView.setText(R.string.join);
        } else {
            leaveJoinTextView.setVisibility(View.GONE);
        }

        setupUI();

    }

    private void setupUI() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // The default space drawable shows while the image loads and again if the load fails;
        // dontAnimate turns off Glide's transition into the circular view.
        Glide.with(this)
                .load(space.getImageUrl()).
                placeholder(R.drawable.ic_default_space).
                error(R.drawable.ic_default_space).
                dontAnimate()
                .into(toolbarImage);
        toolbarTitle.setText(space.getName());

        addTabs();

    }

    /**
     * Runs on the main thread because it touches views. Null events and events without a space are
     * ignored, and the space field is not replaced, so tabs, button state and dialogs keep using
     * the launch-time space.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpaceEvent(SpaceEvent event) {
        if (event != null) {
            if (event.getSpace() != null) {
                Glide.with(this)
                        .load(event.getSpace().getImageUrl()).
                        placeholder(R.drawable.ic_default_space).
                        error(R.drawable.ic_default_space).
                        dontAnimate()
                        .into(toolbarImage);
                toolbarTitle.setText(event.getSpace().getName());
            }
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    /**
     * The order of the add calls fixes the tab order: wall 0, resources 1, photos 2, events 3,
     * info 4.
     */
    private void addTabs() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        SpacesResFragment spacesResFragment = SpacesResFragment.newInstance(space.getSpaceId());
        SpaceInfoFragment spaceInfoFragment = SpaceInfoFragment.newInstance(space, isGroupAsm);
        // The wall tab gets the membership flag as it was when the activity started.
        SpaceWallFragment spaceWallFragment = SpaceWallFragment.newInstance(space.getSpaceId(), space.isIsMember());
        SpacesPhotosFragment spacesPhotosFragment=SpacesPhotosFragment.newInstance(space.getSpaceId());
        EventsFragment eventsFragment=EventsFragment.newInstance(space.getSpaceId());

        fragments.add(spaceWallFragment);
        titles.add(getString(R.string.space_details_wall_tab_title));

        fragments.add(spacesResFragment);
        titles.add(getString(R.string.space_details_resources_tab_title));

        fragments.add(spacesPhotosFragment);
        titles.add(getString(R.string.space_details_photos_tab_title));

        fragments.add(eventsFragment);
        titles.add(getString(R.string.space_details_events_tab_title));

        fragments.add(spaceInfoFragment);
        titles.add(getString(R.string.space_details_info_tab_title));

        SectionsPagerAdapter pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current one attached.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);

        // The null check comes first so a user with no preferred language falls through to
        // left-to-right; only "ar" turns on right-to-left paging.
        if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
            viewPager.setRtlOriented(true);
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setRtlOriented(false);

        }

        // Called after setAdapter so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));

        // With five pages the count exceeds 3, so phones get scrollable tabs and tablets get
        // fixed, evenly spread tabs.
        if (pagerAdapter.getCount() > 3 && !isTablet()) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);

        }

    }

    /**
     * Serves the prebuilt fragment instances from the outer lists instead of creating new ones in
     * getItem; getCount is the list size, five here.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.space_menu, menu);

        // The submit item shows only for a group assignment that is not yet disabled;
        // invalidateOptionsMenu in onSpaceSubmitted reruns this check.
        if (isGroupAsm && !disableSubmit) {
            menu.findItem(R.id.action_submit).setVisible(true);
        } else {
            menu.findItem(R.id.action_submit).setVisible(false);
        }

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_submit) {
            showSubmitDialog(space);
            return true;
        } else if (id == android.R.id.home) {
            // Returns to the parent activity declared for this screen.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Repeats the checks from onCreate so the action matches the label shown; leaving asks for
     * confirmation first, while joining calls the presenter directly.
     */
    @OnClick(R.id.leaveTextView)
    void onClickSpaceJoin() {
        if (canLeave()) {
            showLeaveDialog(space);
        } else if (canJoin()) {
            spacesPresenter.joinSpace(space);
        }
    }

    private boolean canLeave() {
        return !space.isIsOwner() && space.isIsMember() && space.isCanLeaveSpace();
    }

    private boolean canJoin() {
        return !space.isIsMember() && !space.isIsOwner();
    }

    /**
     * The dialog callback uses the space parameter, not the field, to get the id to submit.
     */
    public void showSubmitDialog(Space space) {
        new CustomConfirmDialog(this, R.string.label_submit, R.string.dialog_msg_submit_space, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                spacesPresenter.submitSpace(space.getSpaceId());
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    /**
     * Asks for confirmation before the presenter joins the given space.
     */
    public void showJoinDialog(Space space) {
        new CustomConfirmDialog(this, R.string.join, R.string.dialog_msg_join_space, R.string.yes, R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                spacesPresenter.joinSpace(space);
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    public void showLeaveDialog(Space space) {
        new CustomConfirmDialog(this, R.string.leave, R.string.dialog_msg_leave_space, R.string.yes, R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                spacesPresenter.leaveSpace(space);
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its own resources when the activity goes away.
        spacesPresenter.onDestroy();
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
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String error, View.OnClickListener onClickListener) {
        showRetrySnackBar(error, onClickListener);
    }

    @Override
    public void onSpaceLeaved() {
        // Returns RESULT_OK and closes, so the caller can see that membership changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSpaceJoined() {
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void onSpaceSubmitted() {
        // Unlike join and leave, this keeps the screen open: submit is disabled, the menu is
        // rebuilt without the item, and RESULT_OK is reported when the activity later finishes.
        disableSubmit = true;
        invalidateOptionsMenu();
        setResult(RESULT_OK);
    }
}
