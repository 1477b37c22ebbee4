/*
 * Lists grade categories in a RecyclerView, each row showing the title and the weight as a
 * percentage. A row tap forwards the category captured at bind time plus the holder's current
 * adapter position to onItemClicked. The overflow button, visible only for owned categories, opens
 * a popup whose menu depends on roundId. Menu choices go to the popup handler with the category
 * found at the position when the menu opened.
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
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.gradebook.OnItemAdapterClicked;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.domain.popuphandlers.IGradeCategoryPopUpHandler;

import java.util.List;

public class GradeCategoriesAdapter extends RecyclerView.Adapter<GradeCategoriesAdapter.ViewHolder> {
    private static final String TAG = "GradeCategoriesAdapter";
    protected List<GradeCategory> items;
    protected Context context;
    private OnItemAdapterClicked<GradeCategory> onItemClicked;
    private IGradeCategoryPopUpHandler gradeCategoryPopUpHandler;
    /**
     * Selects the popup menu: 0 uses the standard gradebook menu, any other value the unassign
     * menu.
     */
    private int roundId;

    public GradeCategoriesAdapter(List<GradeCategory> items, int roundId,
                                  OnItemAdapterClicked<GradeCategory> onItemClicked,
                                  Context context, IGradeCategoryPopUpHandler gradeCategoryPopUpHandler) {
        this.items = items;
        this.roundId = roundId;
        this.context = context;
        this.onItemClicked = onItemClicked;
        this.gradeCategoryPopUpHandler = gradeCategoryPopUpHandler;
    }

    public List<GradeCategory> getItems() {
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.cell_gradecategory, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GradeCategory gradeGradeCategory = items.get(position);
        holder.tvTitle.setText(gradeGradeCategory.getTitle());
        // The weight's string form is followed by a percent sign, e.g. weight 25 shows as "25%".
        holder.tvDescription.setText(gradeGradeCategory.getWeight() + "%");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category comes from bind time, while the position is read at tap time and
                // can be RecyclerView.NO_POSITION (-1) during removal or layout.
                onItemClicked.onItemAdapterClicked(gradeGradeCategory, holder.getAdapterPosition());
            }
        });
        holder.overflowFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on a row with no current adapter position are ignored, so this handler
                // never passes NO_POSITION to items.get.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                createPopupMenu(holder.getAdapterPosition(),
                        view);
            }
        });
        // Visibility is set on every bind because holders are recycled between owned and non-owned
        // categories; INVISIBLE keeps the button's space and blocks its taps.
        if (gradeGradeCategory.isOwner()) {
            holder.overflowFrameLayout.setVisibility(View.VISIBLE);
        } else {
            holder.overflowFrameLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The category is looked up when the menu opens, so each choice applies to the category that
     * was tapped even if the list changes while the popup is showing.
     */
    private void createPopupMenu(final int position, View v) {
        PopupMenu popup = new PopupMenu(context, v);
        MenuInflater inflater = popup.getMenuInflater();
        if (roundId == 0) {
            inflater.inflate(R.menu.menu_gradebook_floating_popup, popup.getMenu());
        } else {
            inflater.inflate(R.menu.menu_gradebook_floating_popup_unasign, popup.getMenu());
        }
        final GradeCategory gradeGradeCategory = (GradeCategory) items.get(position);
        // menu item click listener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                gradeCategoryPopUpHandler.handleMenuItemClick(menuItem, gradeGradeCategory);
                // Every menu choice is reported as handled.
                return true;

            }
        });
        // showing popup menu
        popup.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cell_gradecategory_textview_title)
        TextView tvTitle;
        @BindView(R.id.cell_gradecategory_textview_description)
        TextView tvDescription;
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
