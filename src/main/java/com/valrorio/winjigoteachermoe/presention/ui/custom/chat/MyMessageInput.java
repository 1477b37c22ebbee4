/*
 * A chat input field that never keeps leading whitespace and mirrors its send button in Arabic or
 * right-to-left layouts.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.stfalcon.chatkit.messages.MessageInput;

import java.util.Locale;

public class MyMessageInput extends MessageInput {
    public MyMessageInput(Context context) {
        super(context);

    }

    public MyMessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMessageInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // strip leading whitespace so the user cannot start a message with blanks
        String ss = s.toString().replaceFirst("^\\s*", "");
        // Only rewrites the field when something was stripped, so '  hi' becomes 'hi' with the
        // cursor at 2. Unchanged text is left alone, so the cursor is not moved on every
        // keystroke.
        if (!s.toString().equals(ss)) {
            messageInput.setText(ss);
            messageInput.setSelection(ss.length());
        }
        // The base class receives the stripped text, so input made only of whitespace reaches it
        // as empty.
        super.onTextChanged(ss, start, before, count);
    }

    private void setInputIconDrawable() {
        String lang = Locale.getDefault().getLanguage().toLowerCase();
        // Also checking the language mirrors the button for Arabic even when the layout direction
        // is not right-to-left.
        if (lang.equals("ar") || getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            messageSendButton.setRotationY(180);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Run on attach, by which point the view's layout direction has been resolved from its
        // parent.
        setInputIconDrawable();
    }

}
