/*
 * Lists member search results with name, email and photo, plus a status icon shown when chat with
 * that member is allowed. A tap on a row passes the member to the callback only when chat is
 * allowed, using the same isChatEnabled check as the icon. Both checks read the signed-in user's
 * settings from Member.getUserInfo() every time, so a change to those settings takes effect at the
 * next bind or tap.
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

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MemberSearch;

import java.util.List;

public class MemberSearchAdapter extends RecyclerView.Adapter<MemberSearchAdapter.ViewHolder> {
    protected List<MemberSearch> students;
    protected Context mContext;
    protected final ListItemClickCallback mListener;

    public MemberSearchAdapter(Context context, List<MemberSearch> students, ListItemClickCallback listener) {

        this.students = students;
        this.mContext = context;
        this.mListener = listener;

    }

    @Override
    public MemberSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_member_search, parent, false);
        return new MemberSearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MemberSearchAdapter.ViewHolder holder, final int position) {
        holder.tvName.setText(students.get(position).fullName);
        holder.tvEmail.setText(students.get(position).email);

        // Glide shows the empty-person drawable while loading and on failure, and dontAnimate
        // turns off the fade-in when the image arrives.
        Glide.with(mContext)
                .load(students.get(position).profilePictureUrlSmall)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(holder.ivPhoto);
        // GONE rather than INVISIBLE lets the row reclaim the icon's space when chat is not
        // allowed.
        holder.ivChatEnabled.setVisibility(isChatEnabled(students.get(position)) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The check runs again at tap time, so a row whose icon is hidden still
                    // ignores taps; the member is looked up by the position captured when the row
                    // was bound.
                    if (isChatEnabled(students.get(position))) {
                        mListener.onListItemClickListener(students.get(position));
                    }
                }
            }
        });
    }

    /**
     * For a parent, chat needs both the user's teacher-parent setting and the parent's own flag.
     * For anyone else, it needs the teacher-learner setting and an email that differs from the
     * user's own. For example, a learner whose email equals the signed-in user's email returns
     * false even when that setting is on.
     */
    private boolean isChatEnabled(MemberSearch memberSearch) {
        if (memberSearch.isParent) {
            return Member.getUserInfo().isEnableChatBetweenTeacherAndParent && memberSearch.isEnableChatBetweenTeacherAndParent;
        } else {
            return Member.getUserInfo().isEnableChatBetweenTeacherAndLearner &&
                    !Member.getUserInfo().basicProfileInfo.email.equals(memberSearch.email);
        }
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    /**
     * Holds a member row's views, which ButterKnife fills when the holder is created; all four
     * views must be present in item_member_search.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_dialog_name)
        public TextView tvName;
        @BindView(R.id.text_email)
        public TextView tvEmail;
        @BindView(R.id.image_dialog_icon)
        public ImageView ivPhoto;
        @BindView(R.id.imageViewStatus)
        ImageView ivChatEnabled;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
