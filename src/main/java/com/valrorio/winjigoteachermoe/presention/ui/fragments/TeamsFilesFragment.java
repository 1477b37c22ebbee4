/*
 * Shows the files and folders returned for one round in a list with pull-to-refresh, fetched
 * through TeamsResourcesPresenter. onCreateView binds the views and creates the presenter;
 * onViewCreated sets the refresh listener and starts the first fetch, and both use the round id
 * from the arguments. The presenter answers in onTeamsResourcesRetrieved, which sets up the
 * open-files link and rebuilds the adapter, or falls back to the empty state. Item taps come back
 * through onItemClicked: file entries open their web URL in another app, and any other type opens
 * TeamsFolderActivity.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemMenuCallback;
import com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles.TeamsFileData;
import com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles.TeamsFilesResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.teamsResources.TeamsResourcesPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.teamsResources.TeamsResourcesPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.TeamsFolderActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.TeamsFilesAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;
import com.valrorio.winjigoteachermoe.presention.ui.views.TeamsResourcesView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.ArrayList;

public class TeamsFilesFragment extends BaseFragment implements TeamsResourcesView, ListItemMenuCallback {

    @BindView(R.id.rvDataAdapter)
    RecyclerView rvDataAdapter;

    @BindView(R.id.swipeRefreshLayout)
    OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tvOpenFiles)
    TextView tvOpenFiles;

    @BindView(R.id.tvEmptyTeamsResources)
    TextView tvEmptyTeamsResources;
    private TeamsFilesAdapter teamsFilesAdapter;
    private TeamsResourcesPresenter teamsResourcesPresenter;
    /**
     * Builds a new adapter and layout manager for every result, so a refresh replaces the list
     * instead of appending to it.
     */
    private void initializeAdapter(ArrayList<TeamsFileData> teamsFiles) {
        teamsFilesAdapter = new TeamsFilesAdapter(requireContext(), teamsFiles, this);
        rvDataAdapter.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        rvDataAdapter.setAdapter(teamsFilesAdapter);
        teamsFilesAdapter.notifyDataSetChanged();
    }

    /**
     * The round id stored here is read again on every fetch, including each pull-to-refresh.
     */
    public static TeamsFilesFragment newInstance(int roundId) {
        TeamsFilesFragment fragment = new TeamsFilesFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_ROUND_ID, roundId);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String EXTRA_ROUND_ID = "ROUND_ID";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected View getSnackBarAnchorView() {
        return swipeRefreshLayout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teams_files, container, false);
        ButterKnife.bind(this, view);
        teamsResourcesPresenter = new TeamsResourcesPresenterImpl(getContext(), this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A refresh repeats the initial fetch with the same round id, and its result comes back
        // through the same callbacks.
        swipeRefreshLayout.setOnRefreshListener(() -> teamsResourcesPresenter.fetchTeamsResources(getArguments().getInt(EXTRA_ROUND_ID)));

        teamsResourcesPresenter.fetchTeamsResources(getArguments().getInt(EXTRA_ROUND_ID));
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
    public void onTeamsResourcesRetrieved(TeamsFilesResponse teamsFilesResponse) {
        // A null response or null resources shows the empty state. A non-null empty list keeps the
        // channel's link and shows the empty text.
        if (teamsFilesResponse != null && teamsFilesResponse.getResources() != null) {
            setupOpenFileWithLink(teamsFilesResponse.getChannelWebUrl());
            bindFilesAdapter(teamsFilesResponse.getResources());
            // Must come after bindFilesAdapter, which hides the empty text; an empty list then
            // shows the empty text above a visible but empty list.
            if (teamsFilesResponse.getResources().isEmpty())
                tvEmptyTeamsResources.setVisibility(View.VISIBLE);
        } else {
            emptyDataHandling();
        }
    }

    @Override
    public void showProgress() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getBaseActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a fragment destroyed before onCreateView ran, when no presenter was
        // ever built.
        if (teamsResourcesPresenter != null)
            teamsResourcesPresenter.onDestroy();
    }

    @Override
    public void onItemClicked(Object item) {
        // The cast assumes the adapter only reports TeamsFileData items.
        TeamsFileData teamsFilesData = (TeamsFileData) item;
        // Only an exact match with the FILE type value opens a URL; every other type, including an
        // unknown one, is treated as a folder.
        if (teamsFilesData.getType().equals(AppConstants.TEAMS_RESOURCE_TYPE.FILE.getValue())) {
            openOneDriveForFile(teamsFilesData.getWebUrl());
        } else {
            openFolderActivity(teamsFilesData);
        }
    }

    private void openFolderActivity(TeamsFileData teamsFilesData) {
        Intent intent = new Intent(requireActivity(), TeamsFolderActivity.class);
        // The folder screen gets the drive id from the item's parent reference, plus the item's
        // own id, URL and name.
        intent.putExtra(TeamsFolderActivity.TEAMS_DRIVE_ID, teamsFilesData.getParentReference().getDriveId());
        intent.putExtra(TeamsFolderActivity.TEAMS_ITEM_ID, teamsFilesData.getId());
        intent.putExtra(TeamsFolderActivity.TEAMS_FOLDER_URL, teamsFilesData.getWebUrl());
        intent.putExtra(TeamsFolderActivity.TEAMS_FOLDER_NAME, teamsFilesData.getName());
        startActivity(intent);
    }

    private void openOneDriveForFile(String webUrl) {
        // Hands the URL to whichever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
    }

    /**
     * @param resources -> filesList
     */
    private void bindFilesAdapter(ArrayList<TeamsFileData> resources) {
        initializeAdapter(resources);
        rvDataAdapter.setVisibility(View.VISIBLE);
        tvEmptyTeamsResources.setVisibility(View.GONE);
    }

    private void setupOpenFileWithLink(@Nullable String channelWebUrl) {
        // Without a channel URL the link is hidden, so a link set up by an earlier result does not
        // stay visible.
        if (channelWebUrl != null) {
            tvOpenFiles.setVisibility(View.VISIBLE);
            tvOpenFiles.setOnClickListener(v -> openOneDriveForFile(channelWebUrl));
        } else {
            tvOpenFiles.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the old adapter in place but hidden; a later non-null result rebuilds it and makes
     * the list visible again.
     */
    private void emptyDataHandling() {
        tvEmptyTeamsResources.setVisibility(View.VISIBLE);
        rvDataAdapter.setVisibility(View.GONE);
        tvOpenFiles.setVisibility(View.GONE);
    }
}
