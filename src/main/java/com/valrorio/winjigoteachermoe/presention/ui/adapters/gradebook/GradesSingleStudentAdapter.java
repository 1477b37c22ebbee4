/*
 * Lists one student's grades as a sectioned RecyclerView. Each section is a grade category with a
 * header showing its name, followed by one row per gradable item, or by a single placeholder row
 * when the category has none. Item rows show the item name and a read-only grade: a colored scale
 * label in Scale mode, or otherwise a numeric score over the item's total. In numeric mode a
 * TextWatcher writes any later text change back into the item's UserScore and sets isChanged. The
 * holder's own text handler turns the score red when it exceeds the total.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCalculationMode;
import com.valrorio.winjigoteachermoe.domain.models.student_gradebook.GradeResponseSingleStudent;
import com.valrorio.winjigoteachermoe.presention.ui.custom.ExtendedEditText;
import com.valrorio.winjigoteachermoe.utils.ColorPalette;

import java.util.ArrayList;

public class GradesSingleStudentAdapter extends SectionedRecyclerViewAdapter<GradesSingleStudentAdapter.ViewHolder> {

    /**
     * Returned by getHeaderViewType and getItemViewType, and checked in onCreateViewHolder to
     * choose a layout.
     */
    private final static int TYPE_NORMAL = 2;
    private final static int TYPE_HEADER = 1;
    /**
     * Kept as passed in; the grade watchers overwrite UserScore on its items in place.
     */
    private ArrayList<GradeResponseSingleStudent.UserGradeCategories> gradeCategories;
    /**
     * Set to true by the first text change after a numeric row is bound, and never reset.
     */
    private boolean isChanged = false;

    public GradesSingleStudentAdapter(ArrayList<GradeResponseSingleStudent.UserGradeCategories> gradeCategories) {
        this.gradeCategories = gradeCategories;
    }

    public boolean isChanged() {
        return isChanged;
    }

    @Override
    public int getSectionCount() {
        return gradeCategories.size();
    }

    @Override
    public int getItemCount(int section) {
        // Returns one row per item, or one placeholder row when the list is null or empty. For
        // example, 0 items gives 1 row, which onBindViewHolder turns into the empty message.
        if (gradeCategories.get(section).UserGradableItems != null && gradeCategories.get(section).UserGradableItems.size() > 0)
        return (gradeCategories.get(section).UserGradableItems.size());
        else return 1;
    }

    @Override
    public void onBindHeaderViewHolder(GradesSingleStudentAdapter.ViewHolder holder, int section, boolean expanded) {
        if (gradeCategories.get(section) != null) {
            holder.tvCategoryName.setText(gradeCategories.get(section).Name);
            // Hides the divider above the first category, so dividers appear only between
            // categories.
            if (section != 0)
                holder.ivDivider.setVisibility(View.VISIBLE);
            else
                holder.ivDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindFooterViewHolder(GradesSingleStudentAdapter.ViewHolder holder, int section) {

    }

    @Override
    public void onBindViewHolder(final GradesSingleStudentAdapter.ViewHolder holder, int section, int relativePosition, int absolutePosition) {
        if (gradeCategories == null || gradeCategories.isEmpty())
            return;
        else if (gradeCategories.get(section).UserGradableItems == null || gradeCategories.get(section).UserGradableItems.isEmpty()){
            holder.llSingleStudentGrade.setVisibility(View.GONE);
            holder.tvEmptyGradableItems.setVisibility(View.VISIBLE);
            return;
        }
        // A recycled holder still carries its previous watcher. Removing it first stops the
        // setText calls below from firing it, which would rewrite UserScore from the displayed
        // text and set isChanged.
        if (holder.gradeWatcher != null) {
            holder.editTextStudentGrade.removeTextChangedListener(holder.gradeWatcher);
            holder.gradeWatcher = null;
        }
        holder.mItem = gradeCategories.get(section).UserGradableItems.get(relativePosition);
        // Also stored on the holder so that onTextChanged can skip the over-total check for Scale
        // rows.
        holder.calculationMode=  gradeCategories.get(section).CalculationMode;
        holder.llSingleStudentGrade.setVisibility(View.VISIBLE);
        holder.tvEmptyGradableItems.setVisibility(View.GONE);
        if (holder.mItem == null)
            return;
        // The grade box is shown but cannot be edited.
        holder.editTextStudentGrade.setEnabled(false);
        holder.tvGradableItemName.setText(holder.mItem.ItemName);
        GradeCalculationMode calculationMode =  gradeCategories.get(section).CalculationMode;
        if(calculationMode == GradeCalculationMode.Scale){
            holder.editTextStudentGrade.setGravity(Gravity.CENTER);
            // A null scale shows "-", the undefined marker shows the localized undefined text, and
            // any other value shows the label itself, colored by ColorPalette from ScaleColor.
            if (holder.mItem.GradeScale == null)
                holder.editTextStudentGrade.setText("-");
            else if (holder.mItem.GradeScale.equals("[[Undefined]]"))
                holder.editTextStudentGrade.setText(holder.mView.getContext().getString(R.string.undefined_grade_scale));
            else
                holder.editTextStudentGrade.setText(holder.mItem.GradeScale);
            int  color = ColorPalette.getColor(MyApplication.getContext(), holder.mItem.ScaleColor);
            holder.editTextStudentGrade.setTextColor(color);


        }
        else {

            // A score of 0 is shown as no grade: empty centered text with a "-" hint. For example,
            // 0 shows "-" and 7.5 shows "7.5" left-aligned in dark gray.
            if (holder.mItem.UserScore == 0) {
                holder.editTextStudentGrade.setGravity(Gravity.CENTER);
                holder.editTextStudentGrade.setHint("-");
                holder.editTextStudentGrade.setText("");
            } else {
                holder.editTextStudentGrade.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.gray_dark));
                holder.editTextStudentGrade.setText("" + holder.mItem.UserScore);
                holder.editTextStudentGrade.setGravity(Gravity.LEFT);
            }
        }
             // Scale rows get no total and no watcher; numeric rows show " / total" and get a new
             // watcher.
             if (calculationMode == GradeCalculationMode.Scale)
                 holder.tvTotalGrade.setVisibility(View.GONE);
             else {
                 holder.tvTotalGrade.setVisibility(View.VISIBLE);
                 holder.tvTotalGrade.setText(" / " + holder.mItem.ItemTotalScore);
                 holder.gradeWatcher = new TextWatcher() {
                     @Override
                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                     }

                     @Override
                     public void onTextChanged(CharSequence s, int start, int before, int count) {

                     }

                     @Override
                     public void afterTextChanged(Editable s) {
                         isChanged = true;
                         String input = s.toString();
                         // Empty and unparsable text both store 0. For example, "8.5" stores 8.5,
                         // while "abc" and "" store 0.
                         if (input.isEmpty())
                             holder.mItem.UserScore = 0;
                         else{
                             float value;
                             try {
                                 value = Float.parseFloat(input);
                             } catch (Exception ex) {
                                 value = 0;
                             }
                             holder.mItem.UserScore = value;
                         }
                     }
                 };
                 // The watcher is added only after the text was set above, so binding itself does
                 // not count as a change.
                 holder.editTextStudentGrade.addTextChangedListener(holder.gradeWatcher);
             }
        // The tag holds the row's position within its section.
        holder.editTextStudentGrade.setTag(relativePosition);


    }
    @Override
    public GradesSingleStudentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // Header and item rows use different layouts but the same holder class, which is why every
        // bound field is nullable.
        if (viewType == TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_category_layout, parent, false);
            return new GradesSingleStudentAdapter.ViewHolder(v);

        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gradable_item, parent, false);
            return new GradesSingleStudentAdapter.ViewHolder(v);
        }
    }


    class ViewHolder extends SectionedViewHolder {

        @Nullable
        @BindView(R.id.textViewTotalGrade)
        TextView tvTotalGrade;

        @Nullable
        @BindView(R.id.editTextStudentGrade)
        ExtendedEditText editTextStudentGrade;

        @Nullable
        @BindView(R.id.textViewGradableItemName)
        TextView tvGradableItemName;

        @Nullable
        @BindView(R.id.textViewCategoryName)
        TextView tvCategoryName;

        @Nullable
        @BindView(R.id.imageViewDivider)
        ImageView ivDivider;

        @Nullable
        @BindView(R.id.linearLayoutSingleStudentGrade)
        LinearLayout llSingleStudentGrade;

        @Nullable
        @BindView(R.id.textViewEmptyGradableItems)
        TextView tvEmptyGradableItems;

        final View mView;
        GradeResponseSingleStudent.UserGradableItems mItem;
        /**
         * Set on each bind so that onTextChanged knows whether the numeric total applies.
         */
        public GradeCalculationMode calculationMode;
        /**
         * Kept so the next bind can remove this watcher before reusing the holder.
         */
        TextWatcher gradeWatcher;

        ViewHolder(final View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }

        @Optional
        @OnTextChanged(R.id.editTextStudentGrade)
        protected void onTextChanged(CharSequence text) {
            // Empty or unparsable text counts as 0. For example, with a total of 20, an entry of
            // 25 turns red and 15 uses the primary color.
            String valueStr = text.toString();
            Float value = 0f;
            try {
                value = Float.parseFloat(valueStr);
            } catch (Exception e) {
                value = 0f;
            }
            // Comapre the value entered by teacher with the total value and change the color to red in case of
            // this value is more than the total value
            if (calculationMode != GradeCalculationMode.Scale) {
                if (value > mItem.ItemTotalScore)
                    editTextStudentGrade.setTextColor(ResourcesCompat.getColor(editTextStudentGrade.getResources(), R.color.red, null));
                else
                    editTextStudentGrade.setTextColor(ResourcesCompat.getColor(editTextStudentGrade.getResources(), R.color.colorPrimary, null));

            }}
    }
    @Override
    public int getHeaderViewType(int section) {
        // Every section header uses the same view type.
        return TYPE_HEADER;
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        // Every non-header row is TYPE_NORMAL, including the empty placeholder, so both use the
        // item layout.
        return TYPE_NORMAL;

    }
}
