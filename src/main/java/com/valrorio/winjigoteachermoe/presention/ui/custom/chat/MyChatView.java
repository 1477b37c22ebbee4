/*
 * Builds the chat message list by inflating its own layout and registering custom incoming and
 * outgoing text holders. It also supplies an image loader that sends every image request through
 * Glide. The loader fills unset size, placeholder and error values, adds the base URL and headers
 * to the path, and picks one of three load styles by URI scheme and payload. initViews ends by
 * wiring paging, date headers and clicks to the adapter, then triggers the first load.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.chat;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.utils.Utils;
import com.valrorio.winjigoteachermoe.utils.glide.GlideHeader;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import org.pmw.tinylog.Logger;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.Dimen;
import sdk.chat.ui.custom.MessageCustomizer;
import sdk.chat.ui.utils.ImageLoaderPayload;
import sdk.chat.ui.views.ChatView;

public class MyChatView extends ChatView {

    public MyChatView(Context context) {
        super(context);
    }

    public MyChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat, this);
        // Binding must follow inflation, since the views it binds come from view_chat.
        ButterKnife.bind(this);


        MessageHolders holders = new MessageHolders();
        // The customizer registers its holders first. The two text configs set next are applied
        // after it, so these custom classes are the text holders left in place.
        MessageCustomizer.shared().onBindMessageHolders(getContext(), holders);

        holders.setIncomingTextConfig(MyIncomingMessageViewHolder.class, R.layout.view_holder_incoming_text_message);
        holders.setOutcomingTextConfig(MyOutcomingMessageViewHolder.class, R.layout.view_holder_outcoming_text_message);
        // The current user ID lets the adapter tell outgoing messages from incoming ones.
        messagesListAdapter = new MessagesListAdapter<>(ChatSDK.currentUserID(), holders, (imageView, path, o) -> {
            ImageLoaderPayload payload = o instanceof ImageLoaderPayload ? (ImageLoaderPayload) o : new ImageLoaderPayload();

            // Zero means unset, and both width and height default to maxImageWidth. A payload of 0
            // by 0 therefore becomes a square box of maxImageWidth by maxImageWidth.
            if (payload.width == 0)
                payload.width = maxImageWidth();
            if (payload.height == 0)
                payload.height = maxImageWidth();
            if (payload.placeholder == 0)
                payload.placeholder = R.drawable.icn_200_image_message_placeholder;
            if (payload.error == 0)
                payload.error = R.drawable.icn_200_image_message_loading;

            // A null path returns before any Glide call, so the image view keeps whatever it
            // showed before.
            if (path == null) {
                Logger.debug("Stop here");
                return;
            }

            path = Utils.addBaseAuthUrlToPartialUrl(path);
            GlideUrl glideUrl = GlideHeader.getGlideUrlWithHeaders(path);
            Object model = glideUrl;

            // android.resource URIs are loaded as plain URIs sized by the payload, bypassing the
            // header-wrapped GlideUrl built above.
            Uri uri = Uri.parse(path);
            if (uri != null && uri.getScheme() != null && uri.getScheme().equals(ContentResolver.SCHEME_ANDROID_RESOURCE)) {

                Glide.with(this)
                        .load(uri)
                        .override(payload.width, payload.height)
                        .dontAnimate()
                        .into(imageView);

            } else if (o == null) {
                // With no payload at all, the image is drawn at small avatar size with the profile
                // placeholder. The defaults filled in above go unused here.
                Glide.with(this)
                        .load(model)
                        .dontAnimate()
                        .placeholder(R.drawable.icn_100_profile)
                        .override(Dimen.from(getContext(), R.dimen.small_avatar_width), Dimen.from(getContext(), R.dimen.small_avatar_height))
                        .into(imageView);
            } else {

                // Override the size of the image based on the payload
                Glide.with(MyChatView.this)
                        .load(model)
                        .override(payload.width, payload.height)
                        .placeholder(payload.placeholder)
                        .error(payload.error)
                        .dontAnimate()
                        .centerCrop()
                        .into(imageView);
            }
        });
        // This view is its own load-more listener, the same path onLoadMore(0, 0) uses at the end
        // of initViews.
        messagesListAdapter.setLoadMoreListener(this);
        messagesListAdapter.setDateHeadersFormatter(date -> prettyTime.format(date));
        // Clicks pass the wrapped chat message to the delegate, not the list model.
        messagesListAdapter.setOnMessageClickListener(message -> delegate.onClick(message.getMessage()));
        messagesList.setAdapter(messagesListAdapter);

        // Called last, once the adapter is attached, so the first loaded messages have a list to
        // land in.
        onLoadMore(0, 0);
    }


}
