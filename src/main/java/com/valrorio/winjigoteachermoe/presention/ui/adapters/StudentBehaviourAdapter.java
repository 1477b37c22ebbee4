/*
 * Binds a list of student behaviour reasons into expandable rows of a RecyclerView. Each bind
 * fills one Holder with the reason's note, teacher, date, title, privacy label, level badge and
 * icon. Upward reasons colour the title and badge green, and the others red. Tapping a row toggles
 * its description between a four-line cap and no cap, and after each bind or toggle a posted
 * layout check decides whether the "show more" label is visible. getLevelName is static and turns
 * a numeric level into display text.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.student_behaviour.BehaviourReason;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.List;

public class StudentBehaviourAdapter extends RecyclerView.Adapter<StudentBehaviourAdapter.Holder> {
    private Context context;
    /**
     * Kept by reference, not copied; item count and binding read it directly, so the caller's
     * changes appear only after a notify call.
     */
    private List<BehaviourReason> reasons;

    public StudentBehaviourAdapter(Context context, List<BehaviourReason> BehaviourReasonList) {
        this.context = context;
        this.reasons = BehaviourReasonList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.behaviour_reason_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder,int pos) {

        BehaviourReason reason = reasons.get(pos);
        // Joins the label and the note with a newline so the span below can grey just the label,
        // from index 0 to the first newline; a five-character label gives a span from 0 to 5.
        String s = context.getString(R.string.label_add_notes) + "\n" + reason.note;
        SpannableString spannableString = new SpannableString(s);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey_500));
        spannableString.setSpan(foregroundColorSpan, 0, s.indexOf("\n"), 0);
        // A null or empty note shows nothing, not even the label; the built string, which would
        // end in "null" for a null note, is discarded.
        holder.note = reason.note == null || reason.note.isEmpty() ? new SpannableString("") : spannableString;
        holder.description.setText(holder.note);
        // Set on every bind, replacing the previous listener, so it always toggles the holder as
        // currently bound.
        holder.itemView.setOnClickListener((View v) -> {
            holder.switchExpandCollapse();
        });
        // Posted so the check runs after the TextView has laid out the new text; before that,
        // getLayout can be null or describe the old text.
        holder.description.post(holder::layoutListener);

        holder.teacher.setText(reason.createdBy);
        holder.date.setText(Utils.getBehaviourDate(reason.creationDate));
        holder.title.setText(reason.reasonText);
        holder.privacy.setText(reason.isPrivate  ? R.string.private_privacy : R.string.public_privacy);
        // The badge's text and visibility come from the level, and its tint comes from the
        // direction; both are set on every bind because holders are reused.
        bindBehaviorLevel(reason.behaviorLevel , context , holder.behaviorLevel) ;
        bindLevelColor(reason.isUp , holder.behaviorLevel);
        if (reason.isUp) {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.green_behavior));
        } else {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.red_behavior));
        }



        // The icon path is appended to the auth issuer base URL. The direction's drawable shows
        // while loading and on failure, and dontAnimate avoids a fade when recycled rows swap
        // images.
        Glide
                .with(context)
                .load(AppConstants.AUTH_ISSUER_URL + reason.IconURL)
                .placeholder(reason.isUp ? R.drawable.positive_ic_large : R.drawable.negative_ic_large)
                .error(reason.isUp ? R.drawable.positive_ic_large : R.drawable.negative_ic_large)
                .dontAnimate()
                .into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    /**
     * Holds one row's views plus the styled note, so collapsing can put the note back.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.behavior_icon)
        ImageView icon;
        @BindView(R.id.behavior_date)
        TextView date;
        @BindView(R.id.behavior_privacy)
        TextView privacy;
        @BindView(R.id.behavior_description)
        TextView description;
        @BindView(R.id.teacher)
        TextView teacher;
        @BindView(R.id.behavior_title)
        TextView title;
        @BindView(R.id.textViewShowMore)
        TextView textViewShowMore;
        @BindView(R.id.wholeConstraint)
        ConstraintLayout wholeConstraint;
        @BindView(R.id.behavior_level)
        TextView behaviorLevel;
        /**
         * Rebound on every bind; an empty string when the reason has no note.
         */
        SpannableString note;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // Shows the "show more" label only while the collapsed description is cut off
        private void layoutListener() {
            Layout layout = description.getLayout();
            // Visible only with the four-line cap in place, a laid-out text, more than three lines
            // and the fourth line (index 3) ellipsized. Expanded (MAX_VALUE) always hides it, and
            // so does a three-line note.
            if (description.getMaxLines() != 4 || layout == null ||  ! (layout.getLineCount() > 3 && layout.getEllipsisCount(3) > 0)) {
                textViewShowMore.setVisibility(View.GONE);
            } else {
                textViewShowMore.setVisibility(View.VISIBLE);

            }
        }

        /**
         * At four lines it lifts the cap; otherwise it restores the cap and sets the stored note
         * again, with null becoming empty. Either way it re-runs the label check after layout.
         */
        private void switchExpandCollapse() {
            if (this.description.getMaxLines() == 4) {
                this.description.setMaxLines(Integer.MAX_VALUE);
            } else {
                this.description.setMaxLines(4);
                this.description.setText(this.note == null ? "" : this.note);
            }
            this.description.post(this::layoutListener);
        }
    }

    private void bindLevelColor(boolean isUp, TextView behaviorLevel) {
        // The wrapped drawable is tinted green or red and then set back as the badge background.
        Drawable drawable = DrawableCompat.wrap(behaviorLevel.getBackground());
        if (isUp) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.green_behavior));

        } else {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.red_behavior));
        }
        behaviorLevel.setBackground(drawable);
    }



    /**
     * The badge is made visible first because a recycled holder may have hidden it for an earlier
     * row; it is hidden again if the level name is empty.
     */
    private void bindBehaviorLevel(int behaviorLevel, Context context, TextView behavior_level) {
        behavior_level.setVisibility(View.VISIBLE);

        if (getLevelName(context , behaviorLevel).isEmpty()) {
            behavior_level.setVisibility(View.GONE);
        }else {
            behavior_level.setText(getLevelName(context , behaviorLevel));
        }

    }


    /**
     * Maps -100 to the all-levels label and 0 to 5 to their own strings; any other value fills the
     * generic string with the number, so 7 is formatted with "7".
     */
    public static String getLevelName(Context context , int level ) {

        switch (level) {
            case -100:
                return context.getString(R.string.all_levels);
            case 0:
                return context.getString(R.string.behavior_0);
            case 1:
                return context.getString(R.string.behavior_1);
            case 2:
                return context.getString(R.string.behavior_2);
            case 3:
                return context.getString(R.string.behavior_3);
            case 4:
                return context.getString(R.string.behavior_4);
            case 5:
                return context.getString(R.string.behavior_5);
            default:
                return context.getString(R.string.behavior_generic ,  String.valueOf(level));

        }

    }


}
