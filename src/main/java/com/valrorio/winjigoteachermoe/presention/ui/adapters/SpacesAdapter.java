/*
 * Lists spaces in a RecyclerView, with a rounded cover image, the space name, a member count and a
 * join/leave button. The adapter owns its own list, which callers fill through clear, addAll and
 * remove. Clicks are forwarded to a SpaceClickCallback: the join button reports the membership
 * state the user is asking for, and the row reports the space itself.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.SpaceClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;

import java.util.ArrayList;
import java.util.List;

public class SpacesAdapter extends RecyclerView.Adapter<SpacesAdapter.ViewHolder> {

    /**
     * This list is created by the adapter and never shared with callers, so it changes only
     * through clear, addAll and remove.
     */
    private final List<Space> items;
    private final SpaceClickCallback listener;
    private Context context;

    public SpacesAdapter(Context context, SpaceClickCallback listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList<>();
    }

    /**
     * No change notification is sent here, so the screen updates only after the adapter is
     * notified some other way.
     */
    public void clear() {
        items.clear();
    }

    /**
     * The spaces are copied into the adapter's own list, and no change notification is sent.
     */
    public void addAll(List<Space> items) {
        this.items.addAll(items);
    }

    public void remove(int pos) {
        items.remove(pos);
        // Removal is notified right away, so the RecyclerView animates the row out and the
        // positions of later rows shift down by one.
        notifyItemRemoved(pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_spaces, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.space = items.get(position);
        if (holder.space.getImageUrl() != null) {
            // Glide loads the cover as a bitmap so setResource below can wrap it in a rounded
            // drawable. The default space drawable is shown while loading and on failure.
            Glide.with(context).asBitmap()
                    .load(holder.space.getImageUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_default_space)
                    .error(R.drawable.ic_default_space)
                    .dontAnimate()
                    .into(new BitmapImageViewTarget(holder.ivCover) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            // setCornerRadius takes pixels, so the corners are 5 px regardless of
                            // screen density.
                            circularBitmapDrawable.setCornerRadius(5);
                            holder.ivCover.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            // Without a URL the default drawable still goes through Glide as a bitmap, so it gets
            // the same crop and rounded corners as a loaded cover.
            Glide.with(context).asBitmap()
                    .load(R.drawable.ic_default_space)
                    .centerCrop()
                    .dontAnimate()
                    .into(new BitmapImageViewTarget(holder.ivCover) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(5);
                            holder.ivCover.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }

        holder.tvTitle.setText(holder.space.getName());
        // The member count is followed by a space and the localized "members" string, for example
        // "12 members".
        holder.tvSpaceType.setText(holder.space.getMembersCount() + " " + context.getString(R.string.members));
        setJoinSate(holder.tvSpaceJoin, holder.space.isIsMember());

        holder.tvSpaceJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onJoinClicked(holder.space, !holder.space.isIsMember(), holder.getAdapterPosition());
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClicked(holder.space);
            }
        });
    }

    /**
     * A member sees "leave" and a non-member sees "join". The click handler sends the inverse of
     * the same flag.
     */
    private void setJoinSate(TextView tvSpaceJoin, boolean isMember) {
        if (isMember) tvSpaceJoin.setText(context.getString(R.string.leave));
        else tvSpaceJoin.setText(context.getString(R.string.join));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final View view;
        @BindView(R.id.imageView1)
        ImageView ivCover;
        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewSpaceType)
        TextView tvSpaceType;
        @BindView(R.id.textViewSpaceJoin)
        TextView tvSpaceJoin;
        Space space;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            // The row title is appended to the default holder description, which makes holders
            // easy to tell apart in logs.
            return super.toString() + " '" + tvTitle.getText() + "'";
        }
    }
}
