/*
 * Extends ChatKit's dialog list adapter; its onBindViewHolder override only calls the parent.
 * CustomThreadDialogViewHolder adjusts a thread row after the default binding. It aligns the name
 * to the start of the view, loads the avatar of the only user in single-user threads, and draws
 * the last message text as HTML.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import sdk.chat.ui.chat.model.ThreadHolder;
import sdk.chat.ui.view_holders.ThreadViewHolder;

public class ChatThreadsAdapter extends DialogsListAdapter {
    public ChatThreadsAdapter(int itemLayoutId, Class<? extends BaseDialogViewHolder> holderClass, ImageLoader imageLoader) {
        super(itemLayoutId, holderClass, imageLoader);
    }

    @Override
    public void onBindViewHolder(BaseDialogViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public static class CustomThreadDialogViewHolder extends ThreadViewHolder {

        public CustomThreadDialogViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ThreadHolder thread) {
            super.onBind(thread);
            // VIEW_START follows the layout direction, so in right-to-left layouts the name aligns
            // right.
            tvName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            // Threads with any other number of users keep whatever avatar the parent binding set.
            if (imageLoader != null && thread.getUsers().size() == 1) {
                imageLoader.loadImage(ivAvatar, thread.getUsers().get(0).getAvatar(), thread);
            }

            if (thread.getLastMessage() != null) {
                // Html.fromHtml turns markup into spans; the SPANNABLE buffer type keeps them.
                SpannableString sp = new SpannableString(Html.fromHtml(thread.getLastMessage().getText()));
                tvLastMessage.setText(sp, TextView.BufferType.SPANNABLE);
            } else
                tvLastMessage.setText(null);
        }
    }


}
