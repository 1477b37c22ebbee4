/*
 * Shows up to two category tiles, one for the system badges and one for the user's own badges, and
 * reports taps to the callback. getItemCount decides which tiles exist from the two flags and the
 * response, and records where the user tile sits. onBindViewHolder depends on that recorded index.
 * isSystemBadgesSelected is shared state: the system tile toggles it, the user tile clears it, and
 * each tap redraws both tiles.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.badges;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgeCategoriesResponse;

import java.util.List;

public class BadgesCategoriesAdapter extends RecyclerView.Adapter<BadgesCategoriesAdapter.ViewHolder> {
    /**
     * Stays -1 until getItemCount counts a user tile, so until then every position binds as the
     * system tile.
     */
    private int myBadgesViewIndex = -1;
    /**
     * These gate the system tile and the user tile; a tile is shown only when its flag is set and
     * it has content.
     */
    private boolean assignBadges;
    private boolean assignMyBadges;

    private ListItemClickCallback listItemClickCallback;

    public boolean isSystemBadgesSelected;
    public BadgeCategoriesResponse categoriesResponse;

    public BadgesCategoriesAdapter(boolean assignMyBadges, boolean assignBadges, BadgeCategoriesResponse badgeCategoriesResponse, ListItemClickCallback listItemClickCallback) {
        this.categoriesResponse = badgeCategoriesResponse;
        this.listItemClickCallback = listItemClickCallback;
        this.isSystemBadgesSelected = false;
        this.assignMyBadges = assignMyBadges;
        this.assignBadges = assignBadges;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_badge_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The user tile always gets the unselected look; only the system tile's colours and icon
        // follow the selection.
        if (position == myBadgesViewIndex) {
            // onClick tells the two tiles apart by whether this stored item is a List.
            holder.item = categoriesResponse.userDefinedBadges;
            holder.textViewTitle.setText(R.string.label_my_badges);
            holder.imageViewCategory.setImageResource(R.drawable.ic_badge_category_unselected);
            holder.textViewTitle.setTextColor(AppCompatResources.getColorStateList(holder.itemView.getContext(), R.color.black_light));
            holder.materialCardView.setCardBackgroundColor(AppCompatResources.getColorStateList(holder.itemView.getContext(), R.color.white));
        } else {
            holder.item = categoriesResponse.systemBadges;
            holder.textViewTitle.setText(R.string.label_winjgo_badges);
            holder.imageViewCategory.setImageResource(isSystemBadgesSelected ? R.drawable.ic_badge_category_selected : R.drawable.ic_badge_category_unselected);
            holder.textViewTitle.setTextColor(AppCompatResources.getColorStateList(holder.itemView.getContext(), isSystemBadgesSelected ? R.color.white : R.color.black_light));
            holder.materialCardView.setCardBackgroundColor(AppCompatResources.getColorStateList(holder.itemView.getContext(), isSystemBadgesSelected ? R.color.colorPrimary : R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // Example: with system packs and user badges both present and both flags set, the system
        // tile is position 0, the user tile is position 1, and the count is 2. With assignBadges
        // false, the user tile moves to position 0 and the count is 1.
        int count = 0;
        if (categoriesResponse.systemBadges != null && categoriesResponse.systemBadges.packs != null && categoriesResponse.systemBadges.packs.size() > 0)
            if (assignBadges)
                count++;
        // the "my badges" item comes after the system badges item, if that is shown
        if (categoriesResponse.userDefinedBadges != null && categoriesResponse.userDefinedBadges.size() > 0)
            if (assignMyBadges)
                myBadgesViewIndex = count++;
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imageViewCategory)
        ImageView imageViewCategory;
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;
        Object item;
        @BindView(R.id.materialCardView)
        MaterialCardView materialCardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Tapping the user tile clears any system selection and passes on the user badge list.
            if (item instanceof List) {
                isSystemBadgesSelected = false;
                listItemClickCallback.onListItemClickListener(item);
            } else {
                // A second tap on an already selected system tile deselects it and passes null;
                // otherwise the tap selects it and passes the system badges.
                if (isSystemBadgesSelected) {
                    isSystemBadgesSelected = false;
                    listItemClickCallback.onListItemClickListener(null);
                } else {
                    isSystemBadgesSelected = true;
                    listItemClickCallback.onListItemClickListener(item);
                }
            }
            // Redraws both tiles so that the card colours and icon follow the new selection.
            notifyDataSetChanged();
        }
    }
}
