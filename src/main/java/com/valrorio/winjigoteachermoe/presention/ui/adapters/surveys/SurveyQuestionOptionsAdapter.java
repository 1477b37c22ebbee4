/*
 * Shows a survey question's options as tappable cards and tracks which are chosen, by option id.
 * The constructor seeds the selected-id set from options already flagged as selected. Each tap in
 * a row holder toggles the set under single- or multi-choice rules, reports the whole set to the
 * callback and redraws every row. Binding a row paints it selected or unselected by checking the
 * set. The same set object is handed to the callback and returned by getSelectedOptionsIdsSet, so
 * callers see later changes to it.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.surveys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyQuestionOption;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SurveyQuestionOptionsAdapter extends RecyclerView.Adapter<SurveyQuestionOptionsAdapter.OptionViewHolder> {
    private Context context;
    private List<SurveyQuestionOption> options;
    private boolean isEditDisabled;
    private boolean isMultiSelection;
    /**
     * Holds option ids, not positions, and is the only selection state read when rows are drawn;
     * the options' own selected flags matter only at construction.
     */
    private Set<Long> selectedOptionsIdsSet;//ids
    private ItemClickCallback<Set<Long>> callback;


    public SurveyQuestionOptionsAdapter(Context context, List<SurveyQuestionOption> options
            , boolean isMultiSelection, boolean isEditDisabled, ItemClickCallback<Set<Long>> callback) {
        this.context = context;
        this.options = options;
        this.isMultiSelection = isMultiSelection;
        this.isEditDisabled = isEditDisabled;
        this.selectedOptionsIdsSet = new HashSet<>();
        this.callback = callback;
        //add all selected ones in options
        for (SurveyQuestionOption option : options) {
            if (option.getSelected()) {
                this.selectedOptionsIdsSet.add(option.getId());
            }
        }
    }


    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_question_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        SurveyQuestionOption option = options.get(position);
        holder.optionTV.setText(option.getTitle());
        // Selection is looked up by id on every bind, so both branches must set the background and
        // text colour, or a recycled row would keep the previous option's look.
        if (selectedOptionsIdsSet.contains(option.getId())) {
            holder.optionCV.setBackground(ContextCompat.getDrawable(context, R.drawable.survey_option_selected));
            holder.optionTV.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.optionCV.setBackground(ContextCompat.getDrawable(context, R.drawable.survey_option_unselected));
            holder.optionTV.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }


     /**
      * Removes the given option id from the selection and returns true only if it was present,
      * which onClick uses as the toggle test.
      */
     private boolean tryRemoveOption(long pos){
        return selectedOptionsIdsSet.remove(pos);
     }


    class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.survey_question_option_tv)
        TextView optionTV;
        @BindView(R.id.surveyOptionCardView)
        CardView optionCV;

        OptionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // With editing disabled no listener is attached, so rows are display-only and the
            // selection stays as seeded.
            if (!isEditDisabled) {
                v.setOnClickListener(this::onClick);
            }
        }

        @Override
        public void onClick(View v) {
            // A holder whose row was removed or not yet laid out reports NO_POSITION, and indexing
            // options with it would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // Multi-choice toggles only the tapped id: with the set {3}, tapping id 5 gives {3,5},
            // and tapping 3 again gives {5}.
            if (isMultiSelection) {
                if (!tryRemoveOption(options.get(getAdapterPosition()).getId()))
                    //not in set so didnt get removed then add it
                    selectedOptionsIdsSet.add(options.get(getAdapterPosition()).getId());

          }
            else {
                // Single-choice: tapping the selected option removes it and leaves the set empty,
                // while tapping any other option replaces the set, so {3} followed by a tap on 5
                // gives {5}.
                if (!tryRemoveOption(options.get(getAdapterPosition()).getId())) {
                //clear first then add the clicked one
                selectedOptionsIdsSet.clear();
                selectedOptionsIdsSet.add(options.get(getAdapterPosition()).getId());
                }

            }
            if (callback != null)
                callback.onItemClicked(selectedOptionsIdsSet);

            // A whole-list refresh is needed because in single-choice mode a tap can also deselect
            // a different row.
            notifyDataSetChanged();
        }

    }

    /**
     * Returns the live set, not a copy, so changes made through it show on the next bind.
     */
    public Set<Long> getSelectedOptionsIdsSet() {
        return selectedOptionsIdsSet;
    }

}
