/*
 * Shows a space's photos and albums in a grid and opens a detail screen for the tapped item. The
 * space id travels in the fragment arguments set by newInstance. onCreateView reads it, hands the
 * presenter and adapter to the download base class, and requests the photos; pull-to-refresh
 * repeats the same request. Presenter callbacks refill the single photos list given to the
 * adapter, replacing its contents each time. An album tap opens the album screen and a photo tap
 * opens the photo viewer.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.PhotoDto;
import com.valrorio.winjigoteachermoe.domain.models.spaces.photos.Album;
import com.valrorio.winjigoteachermoe.domain.models.spaces.photos.PhotoDetails;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.PhotoPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.PhotosPresenter;
import com.valrorio.winjigoteachermoe.presention.ui.activities.AlbumDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PhotoDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.PhotosAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.PhotosView;

import java.util.ArrayList;
import java.util.List;

public class SpacesPhotosFragment extends BaseDownloadFragment implements PhotosView, ItemClickCallback<PhotoDto> {



    @BindView(R.id.containerView)
    RelativeLayout containerView;


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipeContainerPhoto)

    SwipeRefreshLayout refreshLayout;
    private String spaceId;
    private PhotosPresenter presenter;
    private List<PhotoDto> photos;
    private PhotosAdapter adapter;

    public SpacesPhotosFragment() {
    }



    /**
     * Create the fragment through this method: onCreateView reads SPACE_ID_KEY from the arguments,
     * and a fragment with no arguments fails there with a NullPointerException.
     */
    public static SpacesPhotosFragment newInstance(String spaceId) {
        SpacesPhotosFragment fragment = new SpacesPhotosFragment();

        Bundle args = new Bundle();
        args.putString("SPACE_ID_KEY", spaceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_photos, container, false);
        ButterKnife.bind(this , view);
        presenter=new PhotoPresenterImpl(this,getHostActivity(),this);
        // The presenter and adapter are handed to BaseDownloadFragment right after creation,
        // before the first request is sent.
        setBaseDownloadPresenter(presenter);
        spaceId = getArguments().getString("SPACE_ID_KEY");
        photos=new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),getResources().getInteger(R.integer.max_column_number)));

        // Arabic as the preferred language lays the grid out right to left; any other value, or
        // none, gives left to right.
        if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
            recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // The adapter gets the same photos list that the callbacks later clear and refill; the
        // field is never reassigned.
        adapter=new PhotosAdapter(getContext(),photos,this,this);
        setBaseDownloadAdapter(adapter);
        recyclerView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2,
                R.color.refreshColor3,
                R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getPhotos(spaceId);
            }
        });


        presenter.getPhotos(spaceId);
        return view;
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
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getHostActivity());
    }

    @Override
    void showProgress(int percent) {

    }

    @Override
    public void onGetPhotosComplete(List<PhotoDto> photos) {
        // Replaces the contents in place instead of assigning the new list, so the list handed to
        // the adapter stays the one that holds the results.
        this.photos.clear();
        this.photos.addAll(photos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetAlbumDetailsComplete(Album album) {
        photos.clear();
        // Album images are wrapped as PhotoDto so that album contents show through the same
        // adapter as the space's photos.
        for(PhotoDetails details: album.albumImages){
            photos.add(new PhotoDto(details));
        }
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onItemClicked(final PhotoDto data) {
        // An album opens its own screen with the space id, album id and title; any other item is
        // treated as a single photo.
        if(data.isAlbum()){
            Intent intent= new Intent(getHostActivity(),AlbumDetailsActivity.class);
            intent.putExtra("SPACE_ID_KEY",spaceId) ;
            intent.putExtra("SPACE_ALBUM_ID_KEY",data.getId());
            intent.putExtra("SPACE_ALBUM_TITLE_KEY",data.getTitle());

            startActivity(intent);

        }else {



            // Only the first path is passed as the photo URL, so a photo item needs at least one
            // path or get(0) throws.
            startActivity(new Intent(getHostActivity(), PhotoDetailsActivity.class).putExtra("KEY_URL", data.getPaths().get(0)).putExtra("KEY_TITLE", data.getTitle()).putExtra("KEY_SIZE",data.getSize()));

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
