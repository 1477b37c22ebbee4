/*
 * Lists a unit's sessions and, when a final assessment is given, adds one extra row after them.
 * getItemCount adds that row, and getItemViewType picks the final-assessment type for the position
 * just past the last session. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the row by the same type check. Session rows report clicks to the
 * callback with their Session; this method sets no listener on the assessment row.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.FinalAssessment;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.Session;
import com.valrorio.winjigoteachermoe.utils.ResourcesUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.List;
import java.util.Locale;

public class SessionsAdapter extends RecyclerView.Adapter<SessionsAdapter.ViewHolder> {

    /**
     * Kept as passed in; the row count and positions are read from it on each call.
     */
    private final List<Session> mValues;
    private final ListItemClickCallback mListener;
    private Context context;
    /**
     * When null, no assessment row is added and every position is a session.
     */
    private FinalAssessment finalAssessment;
    private static final String TAG = "SessionsAdapter";
    private static final int TYPE_FINAL_ASM = 1;

    private static final int TYPE_SESSION = 2;

    public SessionsAdapter(Context context, List<Session> items, FinalAssessment finalAssessment, ListItemClickCallback listener) {
        this.context = context;
        mValues = items;
        mListener = listener;
        this.finalAssessment = finalAssessment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        // Any view type other than these two leaves view null; getItemViewType returns only these
        // two.
        switch (viewType) {
            case TYPE_FINAL_ASM:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_final_asm, parent, false);
                break;
            case TYPE_SESSION:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_session, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        //display last item as final assessment
        if (finalAssessment != null) {
            // The assessment is a row after the sessions: with 5 sessions, positions 0 to 4 are
            // sessions and 5 is the assessment.
            if (position == mValues.size()) {
                return TYPE_FINAL_ASM;
            }
        }
        return TYPE_SESSION;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The type check comes first so that the position one past the list is never used as a
        // session index.
        if (getItemViewType(position) == TYPE_FINAL_ASM) {
//            display final asm
            holder.tvFinalAsm.setText(ResourcesUtils.getString(context, R.string.label_final_assessment));
            holder.tvTitle.setText(ResourcesUtils.getString(context, R.string.label_take_final_asm));
        } else {

            // The Session is stored on the holder so the click listener below reads the item this
            // holder currently shows.
            holder.mItem = mValues.get(position);
            holder.tvTitle.setText(holder.mItem.title);

            if (holder.mItem.isActive)
                holder.ivLock.setImageResource(R.drawable.ic_session_active);
            else holder.ivLock.setImageResource(R.drawable.ic_session_inactive);

            // A sessionLockStatus of 1 hides the date; otherwise the date shows only if present.
            // INVISIBLE, unlike GONE, keeps the date's space in the row.
            if (holder.mItem.sessionLockStatus != 1) {
//        show date label
                if (holder.mItem.date != null && !holder.mItem.date.isEmpty()) {
                    // The label resource is a format string filled with the formatted date, using
                    // an English locale.
                    String dateDuration = String.format(Locale.ENGLISH, context.getString(R.string.label_date_duration), Utils.formatDate(holder.mItem.date));
                    holder.tvDate.setText(dateDuration);
                    holder.tvDate.setVisibility(View.VISIBLE);
                } else {
//          hide date as it's null or empty
                    holder.tvDate.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.tvDate.setVisibility(View.INVISIBLE);
            }

            // type 1 marks a live session: the live label shows and the title takes the
            // late-attendance colour. Every other type resets both, which reused holders need.
            if (holder.mItem.type == 1) {
//          show live bullet
                holder.textViewLive.setVisibility(View.VISIBLE);
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.attendance_late));
            } else {
//          hide live bullet
                holder.textViewLive.setVisibility(View.GONE);
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_light));
            }

            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        mListener.onListItemClickListener(holder.mItem);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 sessions with an assessment give 6 rows; without one they give 5.
        return mValues.size() + (finalAssessment != null ? 1 : 0);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        Session mItem;

        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewDate)
        TextView tvDate;
        @BindView(R.id.imageViewLock)
        ImageView ivLock;

        @BindView(R.id.label_final_asm)
        TextView tvFinalAsm;

        @BindView(R.id.textViewLive)
        TextView textViewLive;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + tvTitle.getText() + "'";
        }


    }
}
