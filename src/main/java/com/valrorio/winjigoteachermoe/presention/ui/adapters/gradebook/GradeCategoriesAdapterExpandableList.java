/*
 * Feeds an expandable list in which each group is a grade category and each child is one of that
 * category's gradable items. Group and child positions index directly into the category list
 * passed to the constructor and into each category's item list. Group rows are inflated on every
 * call and show the title, the weight as a percentage, a direction arrow and, when expanded with
 * no items, an empty message. Child rows keep their holder in the view tag and are filled by
 * fillDataInChildView according to the item's calculation mode. A click on a group's overflow
 * frame is passed to the context when it implements OnItemAdapterClicked.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.gradebook.OnItemAdapterClicked;

import java.util.List;

public class GradeCategoriesAdapterExpandableList extends BaseExpandableListAdapter {
    String TAG = GradeCategoriesAdapterExpandableList.class.getName();

    /**
     * Used to inflate rows, load strings and drawables, and receive overflow clicks.
     */
    protected Context context;

    /**
     * Kept as passed in; a group's position is its index in this list.
     */
    protected List<GradeCategory> headers;

    public GradeCategoriesAdapterExpandableList(Context context, List<GradeCategory> headers) {
        this.headers = headers;
        this.context = context;
    }

    @Override
    public GradableItem getChild(int groupPosition, int childPosititon) {
        // No bounds check is made, so positions must stay within the counts reported by
        // getGroupCount and getChildrenCount.
        return (GradableItem) headers.get(groupPosition).getGradableItems().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so they change whenever the data changes, in line with hasStableIds
        // returning false.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A null item list counts as zero children, so that category expands to the empty message
        // instead of throwing.
        return headers.get(groupPosition).getGradableItems() == null ? 0 : headers.get(groupPosition).getGradableItems().size();
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final GradableItem childGradableItem = getChild(groupPosition, childPosition);

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolderChild viewHolderChild;
        // Only a new row is inflated and given a holder; a recycled row already carries its holder
        // in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_gradableitem, null);
            viewHolderChild = new ViewHolderChild(convertView);
            convertView.setTag(viewHolderChild);
            viewHolderChild.mItem = childGradableItem;

        } else {
            viewHolderChild = (ViewHolderChild) convertView.getTag();
            convertView.setTag(viewHolderChild);
            viewHolderChild.mItem = childGradableItem;
        }
        // Refills the row for this item whether it is new or recycled.
        fillDataInChildView(viewHolderChild, childGradableItem);

        return convertView;
    }

    @Override
    public GradeCategory getGroup(int groupPosition) {
        return this.headers.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.headers.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Position is passed to the click listener together with this category.
        final GradeCategory grandItem = (GradeCategory) getGroup(groupPosition);
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // convertView is always replaced by a fresh inflation, so each group row gets a new
            // holder.
            convertView = inflater.inflate(R.layout.cell_gradecategory_expandable, null);
            ViewHolderParent viewHolderParent = new ViewHolderParent(convertView);
            convertView.setTag(viewHolderParent);
            // arrow is an optional binding, so this line needs the group layout to contain
            // ic_arrow.
            viewHolderParent.arrow.setVisibility(View.VISIBLE);

            if (isExpanded) {
                int countForGroupElement = getChildrenCount(groupPosition);
                // Expanded with zero children shows the empty message in place of child rows, for
                // example a category whose item list is null or empty.
                if (countForGroupElement == 0) {
                    viewHolderParent.tvNothing.setVisibility(View.VISIBLE);
                    fillNothingInGroupView(viewHolderParent, groupPosition);
                } else {
                    viewHolderParent.tvNothing.setVisibility(View.GONE);
                }
                viewHolderParent.arrow.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_down_orange));
            } else {
                // Collapsed rows use the auto-mirrored arrow and always hide the empty message.
                viewHolderParent.arrow.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_auto_mirrored));
                viewHolderParent.tvNothing.setVisibility(View.GONE);
            }
        if (viewHolderParent.tvTitle != null) {
            viewHolderParent.tvTitle.setTypeface(null, Typeface.BOLD);
            viewHolderParent.tvTitle.setText(grandItem.getTitle());
        }

        // Shows the weight followed by a percent sign.
        viewHolderParent.tvDescription.setText(grandItem.getWeight() + "%");
        // The row's overflow opens the category's gradable items on a screen that lists them.
        if (context instanceof OnItemAdapterClicked)
            viewHolderParent.overflowFrameLayout.setOnClickListener(v -> ((OnItemAdapterClicked<GradeCategory>) context).onItemAdapterClicked(grandItem, groupPosition));
        return convertView;
    }
    /**
     * Sets only the message text; getGroupView has already made tvNothing visible before calling
     * this.
     */
    protected void fillNothingInGroupView( ViewHolderParent viewHolderParent, int groupPosition) {
        viewHolderParent.tvNothing.setText(this.context.getString(R.string.msg_no_gradable_items));

    }


    @Override
    public boolean hasStableIds() {
        // Ids are positions, which change when the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows do not respond to selection.
        return false;
    }

    /**
     * Shows or hides the weight column according to the item's calculation mode, then fills the
     * title and mark, and returns the same holder it was given.
     */
    protected ViewHolderChild fillDataInChildView(final ViewHolderChild viewHolderChild, GradableItem childGradableItem) {
        viewHolderChild.mItem = childGradableItem;
        // Mode 0 shows the weight with its percent sign, mode 1 hides the whole weight column, and
        // mode 2 shows the value under a scale title without the percent sign. Any other value
        // leaves visibility as the recycled row had it.
        switch (childGradableItem.getGradeCategoryCalculationMode()) {
            case 0:// weighted
                viewHolderChild.weightPercent.setVisibility(View.VISIBLE);
                viewHolderChild.weightTitle.setVisibility(View.VISIBLE);
                viewHolderChild.weight.setVisibility(View.VISIBLE);
                viewHolderChild.separatorLine.setVisibility(View.VISIBLE);
                viewHolderChild.weightTitle.setText(viewHolderChild.weight.getResources().getString(R.string.str_weight));
                viewHolderChild.weight.setText(String.valueOf(childGradableItem.getWeight()));
                break;
            case 1:// NoWeight
                // INVISIBLE rather than GONE keeps the hidden views' space in the layout.
                viewHolderChild.weightPercent.setVisibility(View.INVISIBLE);
                viewHolderChild.weightTitle.setVisibility(View.INVISIBLE);
                viewHolderChild.weight.setVisibility(View.INVISIBLE);
                viewHolderChild.separatorLine.setVisibility(View.INVISIBLE);
                break;
            case 2:// by Scale
                viewHolderChild.weightPercent.setVisibility(View.INVISIBLE);
                // Scale mode reuses the weight views for the scale value but hides the percent
                // sign.
                viewHolderChild.weightTitle.setVisibility(View.VISIBLE);
                viewHolderChild.weight.setVisibility(View.VISIBLE);
                viewHolderChild.separatorLine.setVisibility(View.VISIBLE);
                viewHolderChild.weightTitle.setText(viewHolderChild.weight.getResources().getString(R.string.scale));
                viewHolderChild.weight.setText(String.valueOf(childGradableItem.getWeight()));
                break;
        }

        viewHolderChild.title.setText(childGradableItem.getTitle());
        // The max-grade field shows the item's mark.
        viewHolderChild.maxGrade.setText(String.valueOf(childGradableItem.getMark()));
        // Child rows keep the overflow frame hidden while still holding its space.
        viewHolderChild.overflowFrameLayout.setVisibility(View.INVISIBLE);
        return viewHolderChild;
    }

    /**
     * Holds the views of a group row; the RecyclerView holder base serves only as a view
     * container, since this adapter is a BaseExpandableListAdapter.
     */
    protected class ViewHolderParent extends RecyclerView.ViewHolder {
        final View mView;
        @BindView(R.id.cell_gradecategory_textview_title)
        TextView tvTitle;
        @BindView(R.id.cell_gradecategory_textview_description)
        TextView tvDescription;
        @BindView(R.id.row_img_overflow)
        ImageView overflow;
        @BindView(R.id.row_frame_layout_img_overflow)
        FrameLayout overflowFrameLayout;

        @Nullable
        @BindView(R.id.tv_no_thing_to_show)
        TextView tvNothing;
        @Nullable
        @BindView(R.id.ic_arrow)
        ImageView arrow;
        ViewHolderParent(View view) {
            super(view);
            mView = view;
            // Fills the annotated fields through the matching _ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every field is nullable, so a child layout lacking an id leaves that field null.
     */
    class ViewHolderChild extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.cell_gradableitem_textview_title)
        TextView title;

        @Nullable
        @BindView(R.id.cell_gradableitem_textview_max_grade_details)
        TextView maxGrade;

        @Nullable
        @BindView(R.id.cell_gradableitem_textview_weight)
        TextView weightTitle;

        @Nullable
        @BindView(R.id.cell_gradableitem_textview_weight_percent)
        TextView weightPercent;

        @Nullable
        @BindView(R.id.cell_gradableitem_textview_weight_details)
        TextView weight;

        @Nullable
        @BindView(R.id.separatorLine)
        TextView separatorLine;

        @Nullable
        @BindView(R.id.row_img_overflow)
        ImageView overflow;

        @Nullable
        @BindView(R.id.row_frame_layout_img_overflow)
        FrameLayout overflowFrameLayout;

        final View mView;
        /**
         * The item last bound to this holder, replaced on every getChildView call.
         */
        GradableItem mItem;


        ViewHolderChild(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
    }
}
