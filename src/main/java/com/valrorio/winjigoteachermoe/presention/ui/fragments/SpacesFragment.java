/*
 * Lists the spaces the user belongs to in a grid, filters them by name as the user types, and lets
 * the user open a space or leave it after confirming. On view creation the presenter is asked for
 * permissions first. Only its onGetPermissionsComplete callback starts the first spaces load, and
 * pull-to-refresh or a RESULT_OK return from a launched screen reloads the same way. Loaded spaces
 * are kept in spaces as the master list. Every display goes through getFilteredResults with the
 * current searchText, so a reload keeps the active filter. Leaving a space depends on the adapter
 * position saved when its button was pressed.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.SpaceClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpacesPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpacesPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpaceDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpacesSearchActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.SpacesAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.SpacesView;

import java.util.ArrayList;
import java.util.List;

public class SpacesFragment extends BaseFragment implements SpacesView, SpaceClickCallback, SearchView.OnQueryTextListener {


    /**
     * Request code shared by the details and search screens; onActivityResult reloads when either
     * returns RESULT_OK with it.
     */
    private static final int REQUEST_UPDATE = 1;
    @BindView(R.id.spacesContainer)
    CoordinatorLayout containerView;
    @BindView(R.id.listSpaces)
    RecyclerView rvSpaces;
    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.textViewEmptySpaces)
    TextView tvEmpty;
    @BindView(R.id.numberOfSpacesTextView)
    TextView numberOfSpacesTextView;
    private SpacesPresenter spacesPresenter;
    /**
     * Master list from the last load; filtering always reads from this list, not from the adapter.
     */
    private List<Space> spaces;

    private List<Space> filteredSapces = new ArrayList<>();
    /**
     * Current filter text; it starts empty so the first load shows every space.
     */
    private CharSequence searchText="";
    private SpacesAdapter spacesAdapter;
    /**
     * Adapter position saved in onJoinClicked and used by onSpaceLeaved once the leave completes.
     */
    private int spaceToRemovePos;
    private SpacePermissions permissions;

    public static SpacesFragment newInstance() {

        return new SpacesFragment();

    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spaces, container, false);
        ButterKnife.bind(this, view);
        // The presenter is created before any call below that needs it, and this fragment receives
        // its callbacks as the SpacesView.
        spacesPresenter = new SpacesPresenterImpl(this, getHostActivity());
        MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(getContext(), R.dimen.divider_large);
        rvSpaces.addItemDecoration(dividerItemDecoration);

        // The column count comes from a resource, so it can differ by screen configuration.
        rvSpaces.setLayoutManager(new GridLayoutManager(getHostActivity(), getContext().getResources().getInteger(R.integer.courses_columns)));
        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2,
                R.color.refreshColor3,
                R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Starts empty so that search() and getFilteredResults work before the first load returns.
        spaces = new ArrayList<>();
        spacesAdapter = new SpacesAdapter(getHostActivity(), this);
        rvSpaces.setAdapter(spacesAdapter);
        // Permissions are fetched first; the spaces list is loaded from onGetPermissionsComplete,
        // not here.
        spacesPresenter.getSpaceListPermissions();

        return view;
    }

    private void loadData() {
        spacesPresenter.getSpaces();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putCharSequence("searchText", searchText);
        super.onSaveInstanceState(outState);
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
        // The count shows the total loaded, not the filtered count: five spaces loaded with a
        // filter that matches two still reads "5 " followed by the title string.
        numberOfSpacesTextView.setText(spaces.size() + " " + getString(R.string.spaces_number_title));
        this.spaces = spaces;
        filteredSapces = spaces;
        // Reapplies the current searchText so that a refresh does not drop the user's filter.
        fillList(getFilteredResults(searchText));
    }

    @Override
    public void onSpaceJoined(Space space) {
        space.setIsMember(true);
    }

    @Override
    public void onSpaceLeaved(Space space) {
        // The master list entry is removed by the space argument; the adapter entry by the
        // position stored in onJoinClicked.
        spaces.remove(space);
        spacesAdapter.remove(spaceToRemovePos);
    }

    @Override
    public void onGetPermissionsComplete(SpacePermissions permissions) {
        this.permissions=permissions;
        // A null permissions object counts as no search permission, so the menu item appears only
        // when canSearchOnSpaces is true. The cast requires the host to be a HomeActivity, or it
        // throws ClassCastException.
        if(permissions!=null&&permissions.canSearchOnSpaces){
            ((HomeActivity)getHostActivity()).showAddSpaceMenuItem();
        }
        // Runs whether or not permissions arrived, so the list still loads when they are null.
        loadData();
    }

    public SpacePermissions getPermissions() {
        return permissions;
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getHostActivity());
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    @Override
    public void onItemClicked(Space item) {
        Intent intent = new Intent(getHostActivity(), SpaceDetailsActivity.class);
        intent.putExtra("SPACE_KEY", item);
        // Uses the same request code as the search screen, so any RESULT_OK from the details
        // screen reloads the list.
        startActivityForResult(intent, REQUEST_UPDATE);
    }

    /**
     * Replaces the adapter contents with the given list and toggles the empty-state text. A null
     * list leaves the adapter unchanged but still shows the empty text.
     */
    private void fillList(List<Space> spaces) {
        if (spaces != null) {
            spacesAdapter.clear();
            spacesAdapter.addAll(spaces);
            spacesAdapter.notifyDataSetChanged();
        }
        if (spaces != null) {
            if (spaces.size() > 0) {
                // The text is set while hidden so that a later filter with no hits shows the
                // no-match message, not the text the view had before.
                tvEmpty.setText(getHostActivity().getString(R.string.no_data_matched_your_search_criteria));
                tvEmpty.setVisibility(View.GONE);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always records the text, even when nothing is loaded, so the next refreshSpaces applies it.
     */
    public void search(CharSequence cs) {
        searchText = cs;

        if (spaces != null) {
            fillList(getFilteredResults(cs));
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        search(query);
        // Returning false from both query callbacks lets SearchView also carry out its own default
        // handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        search(newText);
        return false;

    }

    /**
     * Matches the constraint against each name in the master list as a case-insensitive substring.
     * With spaces "Math" and "Art" and constraint "MA", "math" contains "ma", so only Math is
     * returned. An empty constraint matches every name, because any string contains "". The method
     * also points filteredSapces at the new list.
     */
    protected List<Space> getFilteredResults(CharSequence constraint) {


        filteredSapces = new ArrayList<>();

        if (spaces != null) {
            for (Space s : spaces) {
                if (s.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                    filteredSapces.add(s);
                }
            }
        }

        return filteredSapces;
    }

    /**
     * Opens the search screen; a RESULT_OK return reloads the list through onActivityResult.
     */
    public void onAddSpacesClicked() {
        startActivityForResult(new Intent(getHostActivity(), SpacesSearchActivity.class), REQUEST_UPDATE);
    }

    @Override
    public void onJoinClicked(Space space, boolean isJoin, int pos) {
        // The position is kept for onSpaceLeaved, which removes that adapter row once the
        // presenter reports the leave.
        spaceToRemovePos = pos;
        showLeaveDialog(space);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed because the two launched screens share REQUEST_UPDATE; a
        // cancelled return leaves the list untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_UPDATE) {
            loadData();
        }
    }

    public void showLeaveDialog(final Space space) {
        // The presenter is called only on the positive button; declining does nothing.
        CustomConfirmDialog customConfirmDialog = new CustomConfirmDialog(getHostActivity(), R.string.leave, R.string.dialog_msg_leave_space, R.string.yes, R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                spacesPresenter.leaveSpace(space);
            }

            @Override
            public void onNegativeClick() {
            }
        });
        customConfirmDialog.show();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hides the keyboard when this fragment stops being the visible page, so it does not stay
        // open over another page.
        if(!isVisibleToUser){
            hideKeyBoard();
        }
    }

    @Override
    public void onSearchSpacesComplete(List<Space> spacesItems) {

    }

    @Override
    public void onGetSpaceDetailsComplete(Space space) {

    }

    @Override
    public void onGetUsersOnSpaceComplete(List<UserBasicInfo> result) {

    }

    @Override
    public void onGetUsersRefComplete(List<UserBasic> result) {

    }

}
