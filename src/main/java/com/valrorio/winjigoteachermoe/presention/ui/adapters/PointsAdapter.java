/*
 * Shows a list of awarding actions in a RecyclerView, one row per action with a text line and an
 * icon. onBindViewHolder takes the action at the row's position and builds its text with
 * getPrepareTitle. When points are positive, it passes that text to preapareTitle, which colours
 * the points number orange. The action's contextId picks both the string resource and the
 * drawable, and unmatched ids fall back to the action-7 string and the discussion icon. The
 * context given to the constructor supplies every resource.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.points.AwardingActionsPoints;
import com.valrorio.winjigoteachermoe.utils.ResourcesUtils;

import java.util.List;

public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.ViewHolder> {

    private List<AwardingActionsPoints> actions;
    private Context context;

    public PointsAdapter(Context context, List<AwardingActionsPoints> actions) {
        this.context = context;
        this.actions = actions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_points, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.action = actions.get(position);
        // Only positive points get a highlighted number. For zero or negative points,
        // getPrepareTitle leaves the number out of the text, so there is nothing to colour.
        if (holder.action.points > 0)
            preapareTitle(holder.title, getPrepareTitle(holder.action), holder.action.points + "");
        else
            holder.title.setText(getPrepareTitle(holder.action));
        // The drawable is looked up from resources again on every bind, using the id that
        // getRealIcon picks from contextId.
        holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(
        ), getRealIcon(holder.action), null));


    }

    private String getPrepareTitle(AwardingActionsPoints action) {
        // This is the default for any contextId not matched below. For unmatched ids it stays the
        // positive-points wording, even when points are zero or less.
        int titleLabel = R.string.points_interaction_awarding_action_7;

        switch (action.contextId) {
            case 2:
                titleLabel =
                        action.points > 0 ? R.string.points_interaction_awarding_action_2 : R.string.empty_points_interaction_awarding_action_2;
                break;
            case 3:
                titleLabel =
                        action.points > 0 ? R.string.points_interaction_awarding_action_3 : R.string.empty_points_interaction_awarding_action_3;
                break;
            case 4:
                titleLabel =
                        action.points > 0 ? R.string.points_interaction_awarding_action_4 : R.string.empty_points_interaction_awarding_action_4;
                break;
            case 5:
                titleLabel =
                        action.points > 0 ? R.string.points_interaction_awarding_action_5 : R.string.empty_points_interaction_awarding_action_5;
                break;
            case 6:
                titleLabel =
                        action.points > 0 ? R.string.points_interaction_awarding_action_6 : R.string.empty_points_interaction_awarding_action_6;
                break;
            case 7:
                titleLabel =
                        action.points > 0 ? R.string.points_interaction_awarding_action_7 : R.string.empty_points_interaction_awarding_action_7;
                break;
            case 8:
                titleLabel =
                        action.points > 0 ? R.string.points_interaction_awarding_action_8 : R.string.empty_points_interaction_awarding_action_8;
                break;
        }

        // With 5 points the result is the common prefix, a space, "5", a space, the points word, a
        // space, then the action label. Otherwise it is the label alone.
        return action.points > 0 ?
                getString(R.string.points_interaction_awarding_action_common) + " " + action.points + " " + getString(R.string.points_award_points) + " " +
                        ResourcesUtils.getString(context, titleLabel) :
                ResourcesUtils.getString(context, titleLabel);
    }

    private String getString(int titleLabel) {
        return context.getResources().getString(titleLabel);
    }

    /**
     * contextId 4 has no case here, so it gets the same default discussion icon as unknown ids.
     */
    private int getRealIcon(AwardingActionsPoints action) {
        switch (action.contextId) {
            case 2:
                return R.drawable.ic_post_points;
            case 3:
                return R.drawable.ic_comment_points;
            case 5:
                return R.drawable.ic_view_points;
            case 6:
                return R.drawable.ic_homework_points;
            case 7:
                return R.drawable.ic_award_points;
            case 8:
                return R.drawable.ic_assignment_same_day;

        }
        return R.drawable.ic_discussion_points;
    }

    private void preapareTitle(TextView title, String textToslice, String slice) {
        int color = ResourcesCompat.getColor(context.getResources(), R.color.orange, null);

        // Setting the text with BufferType.SPANNABLE makes getText return a Spannable, which the
        // cast on the next line relies on.
        title.setText(textToslice, TextView.BufferType.SPANNABLE);
        Spannable s = (Spannable) title.getText();
        // Only the first occurrence of slice is coloured. For the 5-point text above, start is the
        // index of "5" and end is one past it.
        int start = textToslice.indexOf(slice);
        int end = start + slice.length();
        s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return actions != null ? actions.size() : 0;
    }

    /**
     * Keeps the bound action alongside the title and icon views, which the generated binding class
     * fills.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final View view;
        AwardingActionsPoints action;
        @BindView(R.id.textViewPointsTitle)
        TextView title;
        @BindView(R.id.imageViewPoints)
        ImageView icon;

        ViewHolder(View view) {
            super(view);
            // Binding here ensures title and icon are set before onBindViewHolder or toString uses
            // them.
            ButterKnife.bind(this, view);
            this.view = view;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + title.getText() + "'";
        }
    }
}
