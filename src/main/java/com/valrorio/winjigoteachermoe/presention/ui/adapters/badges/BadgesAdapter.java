/*
 * Shows a flat list of badges grouped under header rows and reports which badge was tapped. A pack
 * response is flattened into one list in which headers are Badge objects with isTitle set. Each
 * row's view type comes from that flag, and each type gets its own layout. The tapped badge is
 * kept in selected, and every row is redrawn so that its divider hides.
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
import com.valrorio.winjigoteachermoe.domain.models.badges.Badge;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgePackResponse;
import com.valrorio.winjigoteachermoe.domain.models.badges.PackCategory;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BadgesAdapter extends RecyclerView.Adapter<BadgesAdapter.ViewHolder> {

    public static final int HEADER_VIEW = 1;
    public static final int BADGE_VIEW = 2;
    private List<Badge> badges;

    private ListItemClickCallback listItemClickCallback;

    public Badge selected;

    /**
     * Builds the row list from the response; a null response, or one with nothing in it, gives an
     * empty list.
     */
    public BadgesAdapter(BadgePackResponse badgePackResponse, ListItemClickCallback listItemClickCallback) {
        initBadges(badgePackResponse);
        this.listItemClickCallback = listItemClickCallback;
    }

    /**
     * Uses the given list as the rows without any grouping, so headers appear only if the caller
     * put title badges in it.
     */
    public BadgesAdapter(List<Badge> badges,ListItemClickCallback listItemClickCallback) {
        this.badges = badges;
        this.listItemClickCallback=listItemClickCallback;
    }

    private void initBadges(BadgePackResponse badgePackResponse) {
        badges = new ArrayList<>();
        if (badgePackResponse != null) {
            if (badgePackResponse.packCategories != null) {
                for (PackCategory packCategory : badgePackResponse.packCategories) {
                    // A category with a null or empty badge list gets no header at all. Example:
                    // category A with two badges, category B empty, and one pack badge give five
                    // rows: header A, its two badges, a header with an empty title, then the pack
                    // badge.
                    if (packCategory.badges != null && packCategory.badges.size() > 0) {
                        badges.add(new Badge(true, packCategory.title));
                        badges.addAll(packCategory.badges);
                    }
                }
            }
            if (badgePackResponse.packBadges != null && badgePackResponse.packBadges.size() > 0) {
                badges.add(new Badge(true, ""));
                badges.addAll(badgePackResponse.packBadges);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Badge badge = badges.get(position);
        // The literals 1 and 2 match HEADER_VIEW and BADGE_VIEW, which onCreateViewHolder and
        // onBindViewHolder switch on.
        return badge.isTitle ? 1 : 2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == HEADER_VIEW ? R.layout.item_award_badge_header : R.layout.item_award_badge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Badge badge = badges.get(position);
        holder.textViewTitle.setText(badge.title);
        switch (holder.getItemViewType()) {
            case BADGE_VIEW:
                // Customized badges load their image URL as given, while all others have it
                // appended to AUTH_URL. The unselected category icon shows while loading and also
                // when loading fails.
                Glide.with(holder.itemView.getContext()).load((badge.isCustomized ? badge.imageUrl : AppConstants.AUTH_URL + badge.imageUrl)).placeholder(R.drawable.ic_badge_category_unselected).error(R.drawable.ic_badge_category_unselected).dontAnimate().into(holder.imageViewCategory);
                holder.textViewPoints.setText(String.format(Locale.getDefault(), "%d", badge.points));
                // selected is compared by reference, so only the exact object that was tapped
                // hides its divider.
                holder.divider.setVisibility(selected == badge ? View.GONE : View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selected = badge;
                        listItemClickCallback.onListItemClickListener(selected);
                        // Redraws every row so that the previously selected badge gets its divider
                        // back.
                        notifyDataSetChanged();

                    }
                });
                break;
            case HEADER_VIEW:
                // Only a header in the first row hides its divider; later headers keep it as a
                // separator.
                holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                // Header rows get no click handler, so tapping them never changes the selection.
                holder.itemView.setOnClickListener(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return badges.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewCategory)
        ImageView imageViewCategory;
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.textViewPoints)
        TextView textViewPoints;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
