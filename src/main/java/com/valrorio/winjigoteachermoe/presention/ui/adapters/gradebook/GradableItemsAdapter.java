/*
 * Shows the gradable items of one grade category in a RecyclerView, each row with title, maximum
 * mark and, depending on calculationMode, a weight or scale value. Each bound row resolves its
 * current position at click time through getAdapterPosition. It then either forwards the item and
 * category to the onItemClicked callback (row tap, owned categories only) or opens a popup menu
 * whose choices go to the popup handler along with the category and item. The gradeCategory field
 * is shared by all rows and can be swapped with setGradeGradeCategory, and items is read both at
 * bind time and again inside the click handlers.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.gradebook.OnItemAdapterGradableItemClicked;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.domain.popuphandlers.IGradadableItemPopUpHandler;

import java.util.List;

public class GradableItemsAdapter extends RecyclerView.Adapter<GradableItemsAdapter.ViewHolder> {
    private static final String TAG = "GradableItemsAdapter";
    protected List<GradableItem> items;
    protected OnItemAdapterGradableItemClicked<GradableItem> onItemClicked;
    protected GradeCategory gradeCategory;
    protected Context context;
    /**
     * 0 shows the weight, 1 hides the weight views, 2 shows the weight value under the scale
     * label; any other value leaves the weight views as the layout or an earlier bind left them.
     */
    int calculationMode;
    IGradadableItemPopUpHandler gradegradeBookPopUpHandler;

    public GradableItemsAdapter(List<GradableItem> items, GradeCategory gradeCategory, OnItemAdapterGradableItemClicked<GradableItem> onItemClicked,
                                Context context, IGradadableItemPopUpHandler gradegradeBookPopUpHandler,int calculationMode) {
        this.items = items;
        this.gradeCategory = gradeCategory;
        this.context = context;
        this.onItemClicked = onItemClicked;
        this.gradegradeBookPopUpHandler = gradegradeBookPopUpHandler;
        this.calculationMode=calculationMode;
    }

    public void setGradeGradeCategory(GradeCategory gradeCategory) {
        this.gradeCategory = gradeCategory;
    }

    public List<GradableItem> getItems() {
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.cell_gradableitem, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GradableItem gradableItem = items.get(position);

        switch (calculationMode)
        {
            // scale
            case 2:
            {
                holder.weightPercent.setVisibility(View.INVISIBLE);
                holder.weightTitle.setText(holder.weight.getResources().getString(R.string.scale));
                // Scale mode reuses the weight text view for the item's weight value, e.g. weight
                // 3 displays as "3".
                holder.weight.setText(String.valueOf(gradableItem.getWeight()));
                break;
            }
            // no weight shown
            case 1:
            {
                holder.weightPercent.setVisibility(View.INVISIBLE);
                holder.weightTitle.setVisibility(View.INVISIBLE);
                holder.weight.setVisibility(View.INVISIBLE);
                holder.separatorLine.setVisibility(View.INVISIBLE);
                break;
            }
            // weight
            case 0:
            {
                holder.weightTitle.setText(holder.weight.getResources().getString(R.string.str_weight));
                holder.weight.setText(String.valueOf(gradableItem.getWeight()));
                break;
            }
        }

        holder.title.setText(gradableItem.getTitle());
        holder.maxGrade.setText(String.valueOf(gradableItem.getMark()));

        // Only an owned category shows the overflow button and gets a row click listener that
        // forwards the tapped item.
        if (gradeCategory.isOwner()) {
            holder.overflowFrameLayout.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read again at click time because the bound position can be
                    // stale after inserts or removals; NO_POSITION means the row is being removed
                    // or not yet laid out.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onItemClicked.onItemAdapterClicked(items.get(position),
                            gradeCategory, position);
                }
            });
        } else {
            holder.overflowFrameLayout.setVisibility(View.INVISIBLE);
        }
        // The overflow listener is set on every row, but for non-owners the frame is INVISIBLE,
        // which also keeps it from receiving taps.
        holder.overflowFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                createPopupMenu(position, gradeCategory,
                        view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds the item's popup from the gradebook popup menu; the item is looked up when the menu
     * opens, so a later list change does not alter which item a choice applies to.
     */
    private void createPopupMenu(final int position, final GradeCategory gradeGradeCategory,
                                 View v) {
        PopupMenu popup = new PopupMenu(context, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_gradebook_floating_popup, popup.getMenu());

        final GradableItem gradableItem = (GradableItem) items.get(position);
        // menu item click listener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                gradegradeBookPopUpHandler.handleMenuItemClick(menuItem, gradeGradeCategory, gradableItem);
                // Returning true marks every menu choice as handled, whatever the handler did with
                // it.
                return true;

            }
        });
        // showing popup menu
        popup.show();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cell_gradableitem_textview_title)
        TextView title;
        @BindView(R.id.cell_gradableitem_textview_max_grade_details)
        TextView maxGrade;
        @BindView(R.id.cell_gradableitem_textview_weight)
        TextView weightTitle;
        @BindView(R.id.cell_gradableitem_textview_weight_percent)
        TextView weightPercent;
        @BindView(R.id.cell_gradableitem_textview_weight_details)
        TextView weight;
        @BindView(R.id.separatorLine)
        TextView separatorLine;
        @BindView(R.id.row_img_overflow)
        ImageView overflow;
        @BindView(R.id.row_frame_layout_img_overflow)
        FrameLayout overflowFrameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
