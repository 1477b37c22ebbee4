/*
 * Shows the resource folders of one space in a pull-to-refresh list, and lets the user add a
 * folder or open one. The space id comes in through the fragment arguments and is read again each
 * time the view is created. A presenter does the loading and calls back through the view
 * interface. onFoldersSuccess refills the one list the adapter was built on, so the fragment and
 * the adapter share that list. The first view creation, a swipe and a successful folder creation
 * all end in the same folder request for the stored space id.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogInputListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemMenuCallback;
import com.valrorio.winjigoteachermoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.ResourcesFolder;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpaceResPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpaceResPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpaceMaterialsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.SpacesResAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomInputDialog;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.SpaceResView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class SpacesResFragment extends BaseDownloadFragment
        implements SpaceResView, ListItemMenuCallback<ResourcesFolder>,
        SwipeRefreshLayout.OnRefreshListener {
    private SpaceResPresenter spacesPresenter;
    private SpacesResAdapter adapter;
    private ArrayList<ResourcesFolder> folders;
    private String spaceId;

    @BindView(R.id.textViewEmptyRes)
    TextView tvEmpty;

    @BindView(R.id.spacesContainer)
    ConstraintLayout containerView;

    @BindView(R.id.listSpacesRes)
    RecyclerView recyclerView;

    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout refreshLayout;

    /**
     * Stores the space id under the key that onCreateView reads back, so the two keys must stay
     * equal.
     */
    public static SpacesResFragment newInstance(String spaceId) {
        SpacesResFragment fragment = new SpacesResFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SPACE_ID_KEY", spaceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spaces_res, container, false);
        ButterKnife.bind(this, view);
        spaceId = getArguments().getString("SPACE_ID_KEY");
        // The view can be created again for the same fragment instance, so any earlier presenter
        // is shut down before a new one takes its place. The new presenter is also handed to the
        // download base class.
        if (spacesPresenter != null)
            spacesPresenter.onDestroy();
        setBaseDownloadPresenter(spacesPresenter = new SpaceResPresenterImpl(this, this, getContext()));
        RecyclerView.ItemDecoration itemDecoration = new MyDividerItemDecoration(getContext(),
                R.dimen.dimens_4dp);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout.setColorSchemeResources(R.color.refreshColor1,
                R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(this);
        // A new list is made on each view creation, and the adapter keeps this exact instance.
        // Later updates must therefore change it in place and not replace it.
        folders = new ArrayList<>();
        setBaseDownloadAdapter(adapter = new SpacesResAdapter(getActivity(), folders
                , this, this));
        recyclerView.setAdapter(adapter);
        // Starts the first load; the result arrives through onFoldersSuccess or the error and
        // unauthorized callbacks.
        spacesPresenter.getResourcesFoldersBySpaceId(spaceId);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is shut down together with the fragment, after the base class has done its
        // own teardown.
        spacesPresenter.onDestroy();
    }

    @Override
    public void showProgress() {
        // The swipe spinner doubles as the loading indicator, so presenter-driven progress and a
        // user's pull show the same thing.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.btn_addResourceFolder)
    public void onAddFolderClicked() {
        // Opens a name dialog with an empty starting value. Only a positive click sends the typed
        // name, together with the current space id, to the presenter. Success comes back in
        // onFolderCreationSuccess, and a negative click does nothing.
        new CustomInputDialog(getContext(), getString(R.string.new_folder),
                getString(R.string.enter_folder_name),
                true, getString(R.string.folder_name), "", getString(R.string.save),
                getString(R.string.cancel), new DialogInputListener() {
            @Override
            public void onPositiveClick(String folderName) {
                spacesPresenter.createResourceFolder(spaceId, folderName);
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void onFolderCreationSuccess(ResourcesFolder response) {
        // Setting the refreshing state from code does not call the refresh listener, so the
        // spinner is turned on first and onRefresh is then called directly to reload the folders.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onFoldersSuccess(ArrayList<ResourcesFolder> newData) {
        // Clears and refills the shared list, then notifies the adapter. A null newData counts as
        // empty: size 0, so the empty label is set and shown.
        folders.clear();
        if (newData != null)
            folders.addAll(newData);
        adapter.notifyDataSetChanged();
        if (folders.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_space_res);
            tvEmpty.setVisibility(View.VISIBLE);
        } else
            tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void showError(String message, View.OnClickListener listener) {
        showRetrySnackBar(message, listener);
    }

    @Override
    public void onItemClicked(ResourcesFolder object) {
        Intent intent = new Intent(getActivity(), SpaceMaterialsActivity.class);
        // Passes the tapped folder and the space id to the materials screen; the id uses the same
        // key as the fragment arguments.
        intent.putExtra("SPACE_FOLDER", object);
        intent.putExtra("SPACE_ID_KEY", spaceId);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        spacesPresenter.getResourcesFoldersBySpaceId(spaceId);
    }

    /**
     * Per-row progress from the base class and the material-related callbacks of SpaceResView do
     * nothing on this folder list.
     */
    @Override
    void showProgress(int position) {

    }

    @Override
    public void onFolderMaterialsSuccess(ArrayList<SpaceMaterial> newData) {

    }

    @Override
    public void onMaterialFileUploaded(SpaceMaterial response) {

    }

    @Override
    public void onFolderDetailsSuccess(ResponseBody response) {

    }

    @Override
    public void startWebBrowser(LtiRequest response) {
    }

    @Override
    public void onFolderMaterialsSuccess(ResponseBody responseBody) {

    }

    @Override
    public void onSeenSuccess(SpaceMaterial response) {

    }
}
