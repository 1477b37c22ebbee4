/*
 * Displays a list of image paths as photo tiles, inflating each holder from item_photo_flat and
 * loading its path with Glide. Every tile reports the same parentPosition to the callback when
 * tapped, not its own position, so a click on any photo identifies the enclosing row this adapter
 * was created for. The paths list is held by reference, and its size sets the item count.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ItemClickCallback;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.PhotoViewHolder> {
    private Context context;
    private final List<String> details;
    private final int parentPosition;
    private final ItemClickCallback.ItemClickByPositionCallback callback;

    public AlbumAdapter(Context context, List<String> details, int parentPosition, ItemClickCallback.ItemClickByPositionCallback callback) {
        this.context = context;
        this.details = details;
        this.parentPosition = parentPosition;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_flat, parent, false);
        return new PhotoViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        // set the value depending on the position
        holder.path = details.get(position);

        // load image using glide library
        if (holder.path != null) {
            // A null path skips the load, leaving the image view as it was. Placeholder and error
            // both show the default drawable, and dontAnimate turns off Glide's transition.
            Glide.with(context).load(holder.path)
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image)
                    .dontAnimate()
                    .into(holder.image);
        }
        // A fresh listener is set on each bind, replacing the one left from the holder's previous
        // item.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClicked(parentPosition);

            }
        });
    }


    @Override
    public int getItemCount() {
        // There is no null check here, so details must be non-null while the adapter is attached.
        return details.size();
    }

    // the actual viewholder to display the content
    class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo)
        ImageView image;
        final View view;

        String path;

        PhotoViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }

    }
}
