/*
 * Shows a chat thread's name as the title and the avatar of the first member other than the
 * current user. The avatar is loaded through Glide with request headers and the UI module's
 * profile placeholder.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valrorio.winjigoteachermoe.utils.Utils;
import com.valrorio.winjigoteachermoe.utils.glide.GlideHeader;

import java.util.List;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.Strings;
import sdk.chat.ui.appbar.ChatActionBar;
import sdk.chat.ui.module.UIModule;

public class MyChatActionBar extends ChatActionBar {

    public MyChatActionBar(Context context) {
        super(context);
    }

    public MyChatActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChatActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void reload(Thread thread) {

        String name = Strings.nameForThread(thread);
        titleTextView.setText(name);

        loadThreadImage(thread);
    }

    private void loadThreadImage(Thread thread) {

        // Removes the current user from the list getUsers returns, so index 0 is another member.
        // In a thread holding only the current user, nothing is loaded and the previous image
        // stays.
        List<User> users = thread.getUsers();
        users.remove(ChatSDK.currentUser());
        if (users.size() == 0)
            return;
        // The avatar URL is passed through addBaseAuthUrlToPartialUrl and then wrapped with
        // headers, so Glide requests it with those headers attached.
        GlideUrl userImageUrl = GlideHeader.getGlideUrlWithHeaders(Utils.addBaseAuthUrlToPartialUrl(users.get(0).getAvatarURL()));

        @DrawableRes
        int placeholderResourceID = UIModule.config().defaultProfilePlaceholder;
        Glide.with(this).load(userImageUrl).dontAnimate().placeholder(placeholderResourceID).into(imageView);
    }
}
