// Stand-in for ChatKit's MessageInput (ChatKit is not served by any registry): a text field with a
// send button and an attachment button. It uses the app's layout named view_message_input (ids
// messageInput, messageSendButton, attachmentButton) when the app has one, and builds plain views
// otherwise. Send is enabled while there is text; a handled submit clears the field.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout implements TextWatcher, View.OnClickListener {
    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    protected EditText messageInput;
    protected ImageButton messageSendButton;
    protected ImageButton attachmentButton;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;

    public MessageInput(Context context) {
        super(context);
        init(context);
    }

    /**
     * The attributes reach only LinearLayout, and none of ChatKit's input attributes (hint,
     * colors, attachment button visibility) are read, unlike ChatKit, which builds its input style
     * from them.
     */
    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MessageInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private int res(String name, String type) {
        return getResources().getIdentifier(name, type, getContext().getPackageName());
    }

    private void init(Context context) {
        setGravity(android.view.Gravity.CENTER_VERTICAL);
        int layout = res("view_message_input", "layout");
        if (layout != 0) {
            inflate(context, layout, this);
            messageInput = findViewById(res("messageInput", "id"));
            messageSendButton = findViewById(res("messageSendButton", "id"));
            attachmentButton = findViewById(res("attachmentButton", "id"));
        }
        if (messageInput == null || messageSendButton == null) {
            removeAllViews();
            // The built attachment button is always visible, whereas ChatKit shows it only when
            // the showAttachmentButton attribute is set.
            attachmentButton = new ImageButton(context);
            attachmentButton.setImageResource(android.R.drawable.ic_input_add);
            messageInput = new EditText(context);
            messageSendButton = new ImageButton(context);
            messageSendButton.setImageResource(android.R.drawable.ic_menu_send);
            attachmentButton.setId(res("attachmentButton", "id") != 0 ? res("attachmentButton", "id") : View.generateViewId());
            messageInput.setId(res("messageInput", "id") != 0 ? res("messageInput", "id") : View.generateViewId());
            addView(attachmentButton);
            addView(messageInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(messageSendButton);
        }
        messageInput.addTextChangedListener(this);
        messageSendButton.setOnClickListener(this);
        if (attachmentButton != null) attachmentButton.setOnClickListener(this);
        messageSendButton.setEnabled(false);
    }

    public EditText getInputEditText() {
        return messageInput;
    }

    public ImageButton getButton() {
        return messageSendButton;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    @Override
    public void onClick(View view) {
        if (view == messageSendButton) {
            CharSequence text = messageInput.getText();
            if (inputListener != null && inputListener.onSubmit(text)) messageInput.setText("");
        } else if (view == attachmentButton && attachmentsListener != null) {
            attachmentsListener.onAddAttachments();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        messageSendButton.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
