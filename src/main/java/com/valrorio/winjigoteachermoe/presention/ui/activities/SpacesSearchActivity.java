/*
 * Searches spaces by name from a SearchView in the toolbar. Typing only records the text;
 * submitting it, pulling to refresh, or coming back from a changed details screen asks the
 * presenter to search. The results come back in onSearchSpacesComplete, which filters them again
 * by name, ignoring case, and fills the grid adapter. Join and leave start from the adapter
 * callback onJoinClicked, with leave confirmed in a dialog. When either finishes, the row at the
 * remembered position is removed and RESULT_OK is set. searchText is kept across recreation
 * through the saved instance state.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.SpaceClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpacesPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpacesPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.SpacesAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.SpacesView;

import java.util.ArrayList;
import java.util.List;

public class SpacesSearchActivity extends BaseActivity implements SpacesView, SpaceClickCallback,
        SearchView.OnQueryTextListener {

    @BindView(R.id.listSpaces)
    RecyclerView rvSpaces;
    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.spacesContainer)
    RelativeLayout containerView;
    @BindView(R.id.textViewEmptySpaces)
    TextView tvEmpty;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * View Specifics
     */
    SearchView searchView;

    private static final int REQUEST_UPDATE = 1;
    /**
     * The request code used to open the details screen; onActivityResult checks for it.
     */
    private static final int REQUEST_EDIT = 1;

    /**
     * The last text typed or submitted. It is set only through search(), restored from saved
     * state, and read by refresh, filtering and result handling.
     */
    private CharSequence searchText;
    /**
     * Holds the latest server results; getFilteredResults reads it, and join or leave completion
     * removes entries from it.
     */
    private List<Space> spaces;
    private List<Space> filteredSapces = new ArrayList<>();
    private SpacesPresenter spacesPresenter;
    private SpacesAdapter spacesAdapter;
    /**
     * The adapter position from the last join or leave click, read when the request finishes; a
     * later click replaces it.
     */
    private int spaceToRemovePos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_spaces);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setTitle(getString(R.string.search_for_spaces));

        spacesPresenter = new SpacesPresenterImpl(this, this);

        //=======List Set Up===========//
        MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(MyApplication.getContext(),
                R.dimen.divider_large);
        rvSpaces.addItemDecoration(dividerItemDecoration);

        // The column count comes from an integer resource, so it can change with the device
        // configuration.
        rvSpaces.setLayoutManager(new GridLayoutManager(this, MyApplication.getContext().getResources().getInteger(R.integer.courses_columns)));

        refreshLayout.setColorSchemeResources(
                R.color.refreshColor1,
                R.color.refreshColor2,
                R.color.refreshColor3,
                R.color.refreshColor4);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // If nothing has been typed yet, a refresh only stops the spinner and sends no
                // request.
                if (searchText != null){
                    onQueryTextSubmit(searchText.toString().trim());
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });

        spaces = new ArrayList<>();

        // Only the text is restored after recreation; the result list starts empty until the next
        // submit or refresh.
        if (savedInstanceState != null) {
            searchText = savedInstanceState.getCharSequence("searchText");
        }

        spacesAdapter = new SpacesAdapter(this, this);
        rvSpaces.setAdapter(spacesAdapter);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putCharSequence("searchText", searchText);

        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_spaces, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // Setting the max width to Integer.MAX_VALUE lets the expanded SearchView fill the
        // toolbar's width.
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnQueryTextListener(this);
        searchView.setMaxWidth(Integer.MAX_VALUE);

        return true;
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        spacesPresenter.onDestroy();
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void refreshSpaces(List<Space> spaces) {

    }

    @Override
    public void onSearchSpacesComplete(List<Space> spacesItems) {
        // The server list is filtered again with the current searchText, which may have been
        // changed by typing after the submit. For example, if the server returns "Math Club" and
        // "Art" for "math", only "Math Club" is shown.
        this.spaces = spacesItems;
        this.filteredSapces = spacesItems;
        fillList(getFilteredResults(searchText));
    }

    @Override
    public void onSpaceJoined(Space space) {
        // The space is flagged first, then the row is removed from both the backing list and the
        // adapter at the remembered position.
        space.setIsMember(true);
        spaces.remove(spaceToRemovePos);
        spacesAdapter.remove(spaceToRemovePos);

        // Tells the calling screen that memberships changed once this screen finishes.
        setResult(RESULT_OK);
    }

    @Override
    public void onSpaceLeaved(Space space) {
        space.setIsMember(false);
        spaces.remove(spaceToRemovePos);
        spacesAdapter.remove(spaceToRemovePos);

        setResult(RESULT_OK);
    }

    @Override
    public void unAuthorized() {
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
    public void onGetUsersOnSpaceComplete(List<UserBasicInfo> usersList) {

    }

    @Override
    public void onGetUsersRefComplete(List<UserBasic> usersList) {

    }

    @Override
    public void onGetPermissionsComplete(SpacePermissions permissionsItems) {

    }

    @Override
    public void onGetSpaceDetailsComplete(Space spaceItem) {

    }

    @Override
    public void onItemClicked(Space item) {
        Intent spaceDetailsActivity = new Intent(this, SpaceDetailsActivity.class);
        // The whole Space is passed as an extra, and the details screen is opened for a result so
        // that changes there can trigger a new search.
        spaceDetailsActivity.putExtra("SPACE_KEY", item);
        startActivityForResult(spaceDetailsActivity, REQUEST_EDIT);
    }

    /**
     * Fill Lists
     *
     * @param filteredResults spaces to show
     */
    private void fillList(List<Space> filteredResults) {
        // A null result leaves the adapter unchanged, but the empty label is still shown.
        if (filteredResults != null) {
            spacesAdapter.clear();
            spacesAdapter.addAll(filteredResults);
            spacesAdapter.notifyDataSetChanged();
        }

        if (filteredResults != null && filteredResults.size() > 0) {
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvEmpty.setText(getString(R.string.no_data_matched_your_search_criteria));
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only records the text; it does not send a request.
     */
    private void search(CharSequence message) {
        this.searchText = message;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search(query);
        // The trimmed text is sent to the server; returning false lets the SearchView also run its
        // default submit handling.
        spacesPresenter.searchNewSpaces(searchText.toString().trim());
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Typing updates searchText on every change, but no request is made until the text is
        // submitted.
        search(query);
        return false;
    }

    /**
     * Gets the filtered data list
     *
     * @param constraint filter criteria
     * @return filtered data list
     */
    protected List<Space> getFilteredResults(CharSequence constraint) {
        // Builds a new list on each call, matching names by substring after lowercasing both
        // sides; an empty constraint matches every space, since any string contains "".
        filteredSapces = new ArrayList<>();
        for (Space space : spaces) {
            if (space.getName().toLowerCase().contains(constraint.toString().toLowerCase()))
                filteredSapces.add(space);
        }

        return filteredSapces;
    }


    @Override
    public void onJoinClicked(Space item, boolean isJoin, int pos) {
        // The position is stored before the request is sent, so the completion callback knows
        // which row to remove.
        spaceToRemovePos = pos;
        if (isJoin){
            // Join is requested at once, while leave first goes through a confirmation dialog.
            spacesPresenter.joinSpace(item);
        } else{
            //leave
            showLeaveDialog(item);
        }
    }

    /**
     * Asks for confirmation and joins only on the positive button; the negative button does
     * nothing.
     */
    public void showJoinDialog(final Space space){
        CustomConfirmDialog dialog = new CustomConfirmDialog(this, R.string.join, R.string.dialog_msg_join_space,
                R.string.yes, R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                spacesPresenter.joinSpace(space);
            }

            @Override
            public void onNegativeClick() {

            }
        });
        dialog.show();
    }

    /**
     * Asks for confirmation and calls leaveSpace only on the positive button; the negative button
     * does nothing.
     */
    public void showLeaveDialog(final Space space){
        CustomConfirmDialog dialog = new CustomConfirmDialog(this, R.string.leave, R.string.dialog_msg_leave_space,
                R.string.yes, R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                spacesPresenter.leaveSpace(space);
            }

            @Override
            public void onNegativeClick() {

            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful edit on the details screen is passed on to the caller, and the current
        // search is run again to reload the changed data.
        if (resultCode == RESULT_OK && requestCode == REQUEST_EDIT) {
            setResult(RESULT_OK);
            onQueryTextSubmit(searchText.toString().trim());
        }
    }
}
