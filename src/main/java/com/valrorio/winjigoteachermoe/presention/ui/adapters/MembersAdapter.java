/*
 * Binds each UserBasicInfo in the caller's list to an ItemSpaceMemberBinding row. The row shows
 * the name, email, role and small picture of the item's nested UserBasic. When the UserBasic is
 * missing, the texts are blank and Glide loads null, so the row still binds. Each bind sets a
 * fresh click listener that passes the whole UserBasicInfo item to the ListItemClickCallback. A
 * null listener makes clicks do nothing.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.databinding.ItemSpaceMemberBinding;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasicInfo;

import java.util.List;

/**
 * Lists a space's users (name, email, role, picture) from the caller's list; a row click goes to
 * the listener when there is one.
 */
public class MembersAdapter extends RecyclerView.Adapter<MembersAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, so getItemCount follows the caller's current list.
     */
    private final List<UserBasicInfo> users;
    private final ListItemClickCallback listener;

    public MembersAdapter(Context context, List<UserBasicInfo> users, ListItemClickCallback listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSpaceMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserBasicInfo item = users.get(position);
        UserBasic user = item.userBasic;
        holder.binding.name.setText(user != null ? user.fullName : "");
        holder.binding.email.setText(user != null ? user.email : "");
        holder.binding.role.setText(user != null ? user.roleName : "");
        // Loading null still goes through Glide, so a recycled row's previous picture is cleared
        // rather than left showing.
        Glide.with(context).load(user != null ? user.profilePictureUrlSmall : null).dontAnimate().into(holder.binding.image);
        // The listener captures this bind's item, so a recycled holder reports the row it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onListItemClickListener(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSpaceMemberBinding binding;

        ViewHolder(ItemSpaceMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
