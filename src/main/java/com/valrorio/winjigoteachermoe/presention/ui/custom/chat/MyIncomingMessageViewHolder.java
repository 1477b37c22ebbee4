/*
 * Binds incoming text messages as HTML-rendered, selectable text with linkified, clickable URLs
 * and extra text-selection menu options. Links are colored with the app's hyperlink color.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.chat;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.utils.Utils;
import com.valrorio.winjigoteachermoe.utils.chat.ChatUtils;
import com.stfalcon.chatkit.messages.MessagesListStyle;

import sdk.chat.ui.chat.model.MessageHolder;
import sdk.chat.ui.view_holders.base.BaseIncomingTextMessageViewHolder;

public class MyIncomingMessageViewHolder extends BaseIncomingTextMessageViewHolder<MessageHolder> {

    public MyIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(MessageHolder message) {
        super.onBind(message);
        if (text != null) {
            // Newlines become <br /> before parsing, because HTML rendering treats a raw newline
            // as ordinary whitespace and would join the lines.
            String entityEncodedText = message.getText().replace("\n", "<br />");
            SpannableString spannableString = new SpannableString(HtmlCompat.fromHtml(entityEncodedText, HtmlCompat.FROM_HTML_MODE_COMPACT));
            // Trailing whitespace left after HTML conversion is trimmed before the text is set as
            // spannable.
            text.setText(Utils.trimTrailingWhitespace(spannableString), TextView.BufferType.SPANNABLE);
        }

        Linkify.addLinks(text, Linkify.ALL);
        text.setTextIsSelectable(true);
        // Set after setTextIsSelectable so LinkMovementMethod is the movement method left in
        // place, keeping links clickable while text stays selectable.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        // These run after the selection setup above, adding the app's options to the menus that
        // selectable text shows.
        ChatUtils.enableTextOptionsInActionMenu(itemView.getContext(), text);
        ChatUtils.enableTextOptionsInsertionMenu(itemView.getContext(), text);
    }

    @Override
    public void applyStyle(MessagesListStyle style) {
        super.applyStyle(style);
        // The link color is set after the base style is applied, so the base style cannot
        // overwrite it.
        if (text != null)
            text.setLinkTextColor(ContextCompat.getColor(itemView.getContext(), R.color.hyberlink_color));
    }


}
