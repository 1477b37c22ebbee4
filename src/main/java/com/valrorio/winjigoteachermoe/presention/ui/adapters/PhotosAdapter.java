/*
 * Shows a list of PhotoDto entries, inflating each as an album layout or a photo layout according
 * to isAlbum. An album row gets a two-column grid backed by an AlbumAdapter over its paths. Clicks
 * inside that grid are resolved back to an entry of this list by position. A photo row loads its
 * first path with Glide and wires its download button to the inherited mListener, passing the item
 * and its adapter position. Download progress reported by BaseDownloadAdapter is written into the
 * entry's downloadProgress field.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.PhotoDto;

import java.util.List;

/**
 * The grid of a space's photos and albums. An album shows its first photos (AlbumAdapter) under
 * its title; a photo shows its picture and a download button. A tap on either goes to the click
 * callback.
 */
public class PhotosAdapter extends BaseDownloadAdapter<PhotosAdapter.PhotoHolder> {
    /**
     * One PhotoHolder class serves both layouts. Any view a layout lacks is left null, because
     * findViewById finds nothing.
     */
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ALBUM = 1;

    private final Context context;
    private final List<PhotoDto> photos;
    private final ItemClickCallback<PhotoDto> callback;

    public PhotosAdapter(Context context, List<PhotoDto> photos, ItemClickCallback<PhotoDto> callback, ListItemDownloadClickCallback listener) {
        super(listener);
        this.context = context;
        this.photos = photos;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen per entry, so a list that mixes albums and photos uses both layouts.
        return photos.get(position).isAlbum() ? TYPE_ALBUM : TYPE_PHOTO;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new PhotoHolder(inflater.inflate(viewType == TYPE_ALBUM ? R.layout.item_album : R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, int position) {
        final PhotoDto photo = photos.get(position);
        // A tap anywhere on the row reports the entry itself, whether it is an album or a photo.
        holder.itemView.setOnClickListener(v -> callback.onItemClicked(photo));
        if (photo.isAlbum()) {
            holder.title.setText(photo.getTitle());
            // A new layout manager and AlbumAdapter are created on every bind, because the holder
            // may previously have shown another album.
            holder.album.setLayoutManager(new GridLayoutManager(context, 2));
            // The position that AlbumAdapter reports is looked up in this adapter's list, so the
            // callback always receives an outer PhotoDto.
            holder.album.setAdapter(new AlbumAdapter(context, photo.getPaths(), position, pos -> callback.onItemClicked(photos.get(pos))));
        } else {
            // Only an entry with a path gets an image load, and its first path is the picture.
            if (!photo.isEmptyAlbum()) {
                Glide.with(context).load(photo.getPaths().get(0))
                        .placeholder(R.drawable.ic_default_image)
                        .error(R.drawable.ic_default_image)
                        .dontAnimate()
                        .into(holder.photo);
            }
            // getAdapterPosition is read when the button is clicked, not when the row is bound, so
            // the position stays correct if items have moved since.
            holder.getViewDownload().setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemDownloadClickListener(photo, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    protected void onDownloadProgressChild(int pos, int progress) {
        // Records the progress on the entry at pos. pos must be a valid index into this list.
        photos.get(pos).downloadProgress = progress;
    }

    static class PhotoHolder extends DownloadViewHolder {
        final ImageView photo;
        final ImageView download;
        final TextView title;
        final RecyclerView album;

        PhotoHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
            // The menu image doubles as the download button that getViewDownload returns.
            download = itemView.findViewById(R.id.imageViewMenu);
            title = itemView.findViewById(R.id.title);
            album = itemView.findViewById(R.id.recycler_view);
        }

        @Override
        public View getViewDownload() {
            return download;
        }
    }
}
