/*
 * Shows a refreshable list of users for one item: the members of a space when the intent's type is
 * 2, or the users who rated a reflection when it is 1. onCreate reads the intent extras, builds
 * the presenter and a users list shared with MembersAdapter, then requests data; a swipe refresh
 * repeats the same request. The presenter answers through onGetUsersOnSpaceComplete or
 * onGetUsersRefComplete, which refill the shared list in place, put the count in the title, and
 * show or hide the empty label. The remaining SpacesView callbacks do nothing here.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpacesPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpacesPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.MembersAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.SpacesView;

import java.util.ArrayList;
import java.util.List;

public class SpaceMembersActivity extends BaseActivity implements SpacesView {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbarMembers)
    Toolbar toolbar;

    @BindView(R.id.recyclerViewMembers)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.textViewEmptyMembers)
    TextView tvEmpty;

    /**
     * Sent unchanged as the id to both the space-members query and the reflection-users query.
     */
    private String spaceId;
    /**
     * Chooses the mode: 2 for space members, 1 for reflection users; any other value sends no
     * request and sets no title.
     */
    private int type;
    private String title;
    private int usersCount;
    /**
     * Sent as text to the reflection query, and chooses the title wording: 1 for "useful", 2 for
     * "extremely useful".
     */
    private int refTypeId;

    private SpacesPresenter presenter;
    private MembersAdapter adapter;
    /**
     * The same list instance goes to MembersAdapter in onCreate, and both completion callbacks
     * refill it with clear and add.
     */
    private List<UserBasicInfo> users;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_members);
        ButterKnife.bind(this);

        // If an extra is missing, the strings are null and the ints default to 0, so type 0 leaves
        // the screen without a request.
        spaceId = getIntent().getStringExtra("POST_ID_KEY");
        type = getIntent().getIntExtra("TYPE_KEY",0);
        refTypeId = getIntent().getIntExtra("REF_TYPE_ID_KEY",  0);
        title = getIntent().getStringExtra("TITLE_KEY");
        usersCount = getIntent().getIntExtra("USERS_COUNT_KEY", 0);

        // The presenter reports back to this activity through the SpacesView methods below.
        presenter = new SpacesPresenterImpl(this, this);

        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.ToolBarShadowStyle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Sets the title before any data arrives, with an empty count; it must run after
        // setSupportActionBar because settitle reads the support action bar.
        settitle("");

        //=======List Set Up===========//

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);


        refreshLayout.setColorSchemeResources(
                R.color.refreshColor1,
                R.color.refreshColor2,
                R.color.refreshColor3,
                R.color.refreshColor4);

        // Pulling to refresh sends the same request as the first load, chosen by the same type
        // check.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (type == 2){
                    presenter.getUsersOnSpace(spaceId);
                } else if (type == 1){
                    // refTypeId becomes a string by concatenation, for example 2 becomes "2";
                    // usersCount is passed on as read from the intent.
                    presenter.getUsersOnReflection(spaceId, "" + refTypeId, usersCount);
                }

            }
        });

        // The list and adapter are set up before the first request, so a callback always has a
        // list and adapter to update.
        users = new ArrayList<>();
        adapter = new MembersAdapter(this, users, null);
        recyclerView.setAdapter(adapter);

        if (type == 2){
            presenter.getUsersOnSpace(spaceId);
        } else if (type == 1){
            presenter.getUsersOnReflection(spaceId, "" + refTypeId, usersCount);
        }
    }

    /**
     * The argument is the count text, joined to a string resource by a tab; for example, 5 members
     * gives "5\t" followed by the members-joined text. With type 1 and a refTypeId other than 1 or
     * 2, the title is left unchanged.
     */
    private void settitle(String title){
        if (type == 2){
            getSupportActionBar().setTitle(title + "\t" + getString(R.string.members_joined_this_space));
        } else if (type == 1){
            if (refTypeId == 1){
                getSupportActionBar().setTitle(title + "\t" + getString(R.string.users_see_this_post_useful));
            } else if (refTypeId == 2){
                getSupportActionBar().setTitle(title + "\t" + getString(R.string.users_see_this_post_extremely_useful));
            }
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its own resources once this screen is destroyed.
        presenter.onDestroy();
    }

    @Override
    public void showProgress() {
        // The swipe spinner also serves as the loading indicator for both the first load and
        // refreshes.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void refreshSpaces(List<Space> spacesItems) {

    }

    @Override
    public void onGetUsersOnSpaceComplete(List<UserBasicInfo> usersList) {
        // Clearing first means a null result leaves an empty list, which then shows the empty
        // label and a count of 0.
        users.clear();

        if (usersList != null){
            users.addAll(usersList);
        }
        settitle("" + users.size());
        adapter.notifyDataSetChanged();

        if (users.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_members);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetUsersRefComplete(List<UserBasic> usersList) {
        users.clear();
        if (usersList != null){
            // Each UserBasic is wrapped in a new UserBasicInfo with only userBasic set, so the
            // adapter's list holds one element type in both modes.
            UserBasicInfo temp;
            for (UserBasic userBasic: usersList){
                temp = new UserBasicInfo();
                temp.userBasic = userBasic;
                users.add(temp);
            }
        }
        settitle("" + users.size());
        adapter.notifyDataSetChanged();

        if (users.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_members);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void unAuthorized() {
        // A request rejected for lack of authorization opens the login dialog provided by
        // BaseActivity.
        showLoginDialog(this);
    }

    @Override
    public void showConnectionError(View.OnClickListener retry) {
        showConnectionSnackBar(retry);
    }

    @Override
    public void showError(String error, View.OnClickListener retry) {
        showRetrySnackBar(error, retry);
    }


    @Override
    public void onGetSpaceDetailsComplete(Space space) {

    }

    @Override
    public void onSpaceJoined(Space space) {

    }

    @Override
    public void onSpaceLeaved(Space space) {

    }

    @Override
    public void onGetPermissionsComplete(SpacePermissions permissions) {

    }


    @Override
    public void onSearchSpacesComplete(List<Space> spacesItems) {

    }
}
