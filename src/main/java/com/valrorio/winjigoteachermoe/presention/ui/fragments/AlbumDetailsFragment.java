/*
 * Shows the photos of one album in a grid and reloads them on swipe-to-refresh. The presenter does
 * the fetch and reports back through the PhotosView callbacks. onGetAlbumDetailsComplete rebuilds
 * the shared photos list and tells the adapter to redraw. Progress, errors and lost login are
 * shown with the refresh spinner, base-class snackbars and a login dialog. Tapping an item that is
 * not an album opens PhotoDetailsActivity with that photo's first path, title and size.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.PhotoDto;
import com.valrorio.winjigoteachermoe.domain.models.spaces.photos.Album;
import com.valrorio.winjigoteachermoe.domain.models.spaces.photos.PhotoDetails;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.PhotoPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.PhotosPresenter;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PhotoDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.PhotosAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.PhotosView;

import java.util.ArrayList;
import java.util.List;

public class AlbumDetailsFragment extends BaseDownloadFragment implements PhotosView, ItemClickCallback<PhotoDto> {

    private String spaceId;
    private String albumId;
    private List<PhotoDto> photos;
    private PhotosAdapter adapter;
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.swipeContainerPhoto)
    SwipeRefreshLayout refreshLayout;
    private PhotosPresenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_message)
    TextView emptyMessage;


    /**
     * The two argument keys written here must match the keys read back in onCreateView, or spaceId
     * and albumId come out null.
     */
    public static AlbumDetailsFragment newInstance(String spaceId, String albumId) {
        AlbumDetailsFragment fragment = new AlbumDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SPACE_ID_KEY", spaceId);
        bundle.putString("SPACE_ALBUM_ID_KEY", albumId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The base class anchors its connection and retry snackbars to the root container of this
     * layout.
     */
    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_photos, container, false);
        // ButterKnife.bind must run before any bound view field is touched below, since those
        // fields are null until then.
        ButterKnife.bind(this, v);
        presenter = new PhotoPresenterImpl(this, getActivity(), this);
        // The same presenter and adapter are handed to the base class, which uses them for its
        // download handling.
        setBaseDownloadPresenter(presenter);

        // getArguments() is null unless the fragment came from newInstance, so this line relies on
        // that factory.
        spaceId = getArguments().getString("SPACE_ID_KEY");
        // A null default keeps albumId null, not empty, when the key is missing; that value is
        // passed on to the presenter unchanged.
        albumId = getArguments().getString("SPACE_ALBUM_ID_KEY", null);

        photos = new ArrayList<>();
        // The grid's column count comes from a resource integer, so it can differ per screen
        // configuration.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(R.integer.max_column_number)));
        // The adapter is built over the photos list, which onGetAlbumDetailsComplete later clears
        // and refills in place.
        adapter = new PhotosAdapter(getContext(), photos, this,this);
        setBaseDownloadAdapter(adapter);
        recyclerView.setAdapter(adapter);

        refreshLayout.setColorSchemeResources(R.color.refreshColor1,
                R.color.refreshColor2, R.color.refreshColor3,
                R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh sends the same album request as the first load.
                presenter.getAlbumDetails(spaceId, albumId);
            }
        });

        // The first request is made only after photos and adapter exist, because the completion
        // callback writes to both.
        presenter.getAlbumDetails(spaceId, albumId);
        return v;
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
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    void showProgress(int precentage) {
    }

    @Override
    public void onGetPhotosComplete(List<PhotoDto> list) {

    }

    @Override
    public void onGetAlbumDetailsComplete(Album result) {
        // Clearing first makes each result replace the list rather than add to it.
        photos.clear();
        for (PhotoDetails photoDetails : result.albumImages) {
            photos.add(new PhotoDto(photoDetails));
        }

        // The empty message shows either when the album has no images or when the first converted
        // item flags an empty album. For example, zero albumImages leaves photos empty, so the
        // message becomes VISIBLE. Any other result hides it.
        if (photos.isEmpty() || photos.get(0).isEmptyAlbum())
            emptyMessage.setVisibility(View.VISIBLE);
        else emptyMessage.setVisibility(View.GONE);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(PhotoDto data) {
        // Album entries are ignored here. For other items, only element 0 of getPaths() is sent,
        // so that list must hold at least one entry.
        if (!data.isAlbum()) {
            startActivity(new Intent(getActivity(), PhotoDetailsActivity.class)
                    .putExtra("KEY_URL", data.getPaths().get(0))
                    .putExtra("KEY_TITLE", data.getTitle())
                    .putExtra("KEY_SIZE", data.getSize())
            );
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
