/*
 * Lists badge packs as tiles, each with a translated title and an image, and passes the tapped
 * pack to the callback. onBindViewHolder stores the pack in the holder. The click listener, set
 * once when the holder is created, reads that stored pack back on each tap, so a recycled tile
 * reports whichever pack it was last bound to.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.badges;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgePack;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.List;

public class BadgesPacksAdapter extends RecyclerView.Adapter<BadgesPacksAdapter.ViewHolder> {
    private List<BadgePack> badgePacks;

    private ListItemClickCallback listItemClickCallback;

    /**
     * Keeps the given list itself, so changes made to it appear only after a notify call.
     */
    public BadgesPacksAdapter(List<BadgePack> badgePacks, ListItemClickCallback listItemClickCallback) {
        this.badgePacks = badgePacks;
        this.listItemClickCallback = listItemClickCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_badge_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.item = badgePacks.get(position);
        holder.textViewTitle.setText(holder.item.translatedTitle);
        // Pack image paths are always appended to AUTH_URL. The selected category icon stands in
        // while loading and also when loading fails.
        Glide.with(holder.itemView.getContext()).load(AppConstants.AUTH_URL + holder.item.imageUrl).
                placeholder(R.drawable.ic_badge_category_selected).
                error(R.drawable.ic_badge_category_selected).
                dontAnimate().
                into(holder.imageViewCategory);
    }

    @Override
    public int getItemCount() {
        // A null pack list shows no tiles rather than failing.
        return badgePacks != null ? badgePacks.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imageViewCategory)
        ImageView imageViewCategory;
        BadgePack item;
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listItemClickCallback.onListItemClickListener(item);
        }
    }
}
