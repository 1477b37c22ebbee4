/*
 * Shows the contents of one Teams folder as a list. onCreate reads the drive id and item id from
 * the launching intent and asks the presenter for the folder contents. The presenter answers
 * through the TeamsResourcesView callbacks. Tapping a row whose type matches the file constant
 * opens its web URL through ACTION_VIEW. Tapping any other row starts a new instance of this same
 * activity for that subfolder, passing along its drive id, item id, URL and name. The folder URL
 * extra controls the open-files link, and the name extra sets the toolbar title.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemMenuCallback;
import com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles.TeamsFileData;
import com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles.TeamsFilesResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.teamsResources.TeamsResourcesPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.teamsResources.TeamsResourcesPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.TeamsFilesAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;
import com.valrorio.winjigoteachermoe.presention.ui.views.TeamsResourcesView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.ArrayList;

public class TeamsFolderActivity extends BaseActivity
        implements TeamsResourcesView, ListItemMenuCallback {

    private TeamsResourcesPresenter teamsResourcesPresenter;

    private TeamsFilesAdapter teamsFilesAdapter;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    /**
     * These four keys are the intent extras that openFolderActivity writes and that this activity
     * reads back when it starts.
     */
    public static String TEAMS_DRIVE_ID = "teams_drive_id";
    public static String TEAMS_ITEM_ID = "teams_item_id";
    public static String TEAMS_FOLDER_URL = "teams_folder_url";
    public static String TEAMS_FOLDER_NAME = "teams_folder_name";
    @BindView(R.id.toolbarTeamsFiles)
    Toolbar toolbar;
    @BindView(R.id.swipeRefreshLayout)
    OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvOpenFiles)
    TextView tvOpenFiles;
    @BindView(R.id.tvEmptyTeamsResources)
    TextView tvEmptyTeamsResources;
    @BindView(R.id.rvDataAdapter)
    RecyclerView rvDataAdapter;

    /**
     * A new adapter is made on every call, so each response replaces the whole list.
     */
    private void initializeAdapter(ArrayList<TeamsFileData> teamsFilesData) {
        teamsFilesAdapter = new TeamsFilesAdapter(this, teamsFilesData, this);
        rvDataAdapter.setLayoutManager(
                new LinearLayoutManager(
                        this,
                        LinearLayoutManager.VERTICAL,
                        false
                )
        );
        rvDataAdapter.setAdapter(teamsFilesAdapter);
        teamsFilesAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_teams_files);
        // Binding has to follow setContentView so the annotated views exist; every later step uses
        // them.
        ButterKnife.bind(this);
        teamsResourcesPresenter = new TeamsResourcesPresenterImpl(this, this);
        // Either extra is null when the launcher left it out, and it is passed to the presenter
        // unchanged.
        String driveId = getIntent().getStringExtra(TEAMS_DRIVE_ID);
        String itemId = getIntent().getStringExtra(TEAMS_ITEM_ID);
        setupToolbar();
        setUpViewClickListener();
        // The fetch comes last, after the toolbar and listeners are ready, so the callbacks can
        // use the views.
        teamsResourcesPresenter.fetchFolderContent(driveId, itemId);
    }

    private void setUpViewClickListener() {
        toolbar.setNavigationOnClickListener
                (v -> onBackPressed()
                );
        // This listener reads the URL extra on each tap; setupOpenFileWithLink later replaces it
        // with one that holds the same URL.
        tvOpenFiles.setOnClickListener(v -> {
            openOneDriveForFile(getIntent().getStringExtra(TEAMS_FOLDER_URL));
        });

    }

    private void setupToolbar() {
        appBarLayout.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String folderName = getIntent().getStringExtra(TEAMS_FOLDER_NAME);
        // Without a name extra the generic resources title is shown.
        if (folderName != null) {
            getSupportActionBar().setTitle(folderName);
        } else {
            getSupportActionBar().setTitle(R.string.teams_resources);
        }
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars from BaseActivity are anchored to the refresh layout.
        return swipeRefreshLayout;
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Leaving this screen returns to the previous entry in the stack, which for a nested
        // folder is its parent folder.
        finish();
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void showError(String mesage, View.OnClickListener listener) {
     showRetrySnackBar(mesage, listener);
    }

    @Override
    public void onTeamsResourcesRetrieved(TeamsFilesResponse teamsFilesResponse) {
        // A non-null but empty list keeps the folder's link and shows the empty label.
        if(teamsFilesResponse != null && teamsFilesResponse.getFolderDataContent() != null){
            bindFilesAdapter(teamsFilesResponse.getFolderDataContent());
            setupOpenFileWithLink(getIntent().getStringExtra(TEAMS_FOLDER_URL));
            // This check must come after bindFilesAdapter, which hides the empty label; an empty
            // list shows the label again while keeping the folder link.
            if (teamsFilesResponse.getFolderDataContent().isEmpty())
                tvEmptyTeamsResources.setVisibility(View.VISIBLE);

        } else {
            // A null response or null contents hides both the list and the link.
            emptyDataHandling();
        }

    }



    @Override
    public void showProgress() {
        if(swipeRefreshLayout != null){
            swipeRefreshLayout.setRefreshing(true);
        }

    }

    @Override
    public void hideProgress() {
        if(swipeRefreshLayout != null){
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void unAuthorized() {
        // The presenter calls this when the request is rejected as unauthorized, and the login
        // dialog from BaseActivity is shown.
        showLoginDialog(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (teamsResourcesPresenter != null)
            teamsResourcesPresenter.onDestroy();
    }

    @Override
    public void onItemClicked(Object object) {
        // The cast assumes the adapter passes TeamsFileData; another type throws
        // ClassCastException, and a null type throws on equals.
        TeamsFileData teamsFileData = (TeamsFileData) object;
        // Any type other than the file constant, including folders, is opened as a folder.
        if(teamsFileData.getType().equals(AppConstants.TEAMS_RESOURCE_TYPE.FILE.getValue())){
            openOneDriveForFile(teamsFileData.getWebUrl());
        } else {
            openFolderActivity(teamsFileData);
        }
    }



    /**
     * Each subfolder adds another instance to the stack, so Back walks up one level at a time; the
     * drive id comes from the item's parent reference.
     */
    private void openFolderActivity(TeamsFileData teamsFileData) {
        Intent fileDetailsIntent = new Intent(this, TeamsFolderActivity.class);
        fileDetailsIntent.putExtra(TEAMS_DRIVE_ID, teamsFileData.getParentReference().getDriveId());
        fileDetailsIntent.putExtra(TEAMS_ITEM_ID, teamsFileData.getId());
        fileDetailsIntent.putExtra(TEAMS_FOLDER_URL, teamsFileData.getWebUrl());
        fileDetailsIntent.putExtra(TEAMS_FOLDER_NAME, teamsFileData.getName());
        startActivity(fileDetailsIntent);
    }

    private void openOneDriveForFile(String filePath) {
        // filePath must not be null for Uri.parse, and startActivity throws
        // ActivityNotFoundException when no app can view the URI.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(filePath));
        startActivity(browserIntent);
    }

    private void bindFilesAdapter(ArrayList<TeamsFileData> list) {
        initializeAdapter(list);
        // The empty label is hidden here; the caller shows it again for an empty list.
        tvEmptyTeamsResources.setVisibility(View.GONE);
    }

    private void setupOpenFileWithLink(String filePath) {
        // With no folder URL the link is hidden, because there is nothing for it to open.
        if(filePath != null){
            tvOpenFiles.setVisibility(View.VISIBLE);
            tvOpenFiles.setOnClickListener(v -> {
                openOneDriveForFile(filePath);
            });

        } else {
            tvOpenFiles.setVisibility(View.GONE);
        }

    }

    private void emptyDataHandling() {
        // Only the empty label stays visible; the list and the link are both hidden.
        tvEmptyTeamsResources.setVisibility(View.VISIBLE);
        rvDataAdapter.setVisibility(View.GONE);
        tvOpenFiles.setVisibility(View.GONE);

    }
}
