/*
 * A yes/no or OK-only dialog with a message and an optional title. Three constructors build a
 * confirm dialog whose positive and negative taps go to a DialogClickListener. Two constructors
 * build an info dialog with a single OK button reported to a DialogInfoListener. The constructors
 * only store resource ids and message text. onCreate inflates the layout and applies them, and
 * onClick routes button taps to whichever listener was set and then closes the dialog.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogInfoListener;

public class CustomConfirmDialog extends Dialog implements View.OnClickListener {
    /**
     * Set true only by the info constructors, which leave the button label ids at zero, so
     * onCreate must not use those labels in this mode.
     */
    private boolean isInfoDialog;
    private DialogClickListener listener;
    private DialogInfoListener infoListener;
    private String msgString;
    private int titleRes;
    private int negativeTextRes;
    private int positiveTextRes;
    /**
     * The title is shown only when this is true and titleRes is non-zero; only the seven-argument
     * constructor can make it true.
     */
    private boolean showTitle;

    public CustomConfirmDialog(@NonNull Context context, @StringRes int titleRes, @StringRes int msgRes, @StringRes int positiveTextRes,
                               @StringRes int negativeTextRes, DialogClickListener listener) {
        super(context);
        this.listener = listener;
        this.titleRes = titleRes;
        // The message is resolved here, so the text is fixed at construction.
        this.msgString = context.getString(msgRes);
        this.positiveTextRes = positiveTextRes;
        this.negativeTextRes = negativeTextRes;
        showTitle = false;
    }

    public CustomConfirmDialog(@NonNull Context context, @StringRes int titleRes, String msgString, @StringRes int positiveTextRes,
                               @StringRes int negativeTextRes, DialogClickListener listener) {
        super(context);
        this.listener = listener;
        this.titleRes = titleRes;
        this.msgString = msgString;
        this.positiveTextRes = positiveTextRes;
        this.negativeTextRes = negativeTextRes;
        this.showTitle = false;

    }

    public CustomConfirmDialog(@NonNull Context context, @StringRes int titleRes, String msgString, @StringRes int positiveTextRes,
                               @StringRes int negativeTextRes, DialogClickListener listener, boolean showTitle) {
        super(context);
        this.listener = listener;
        this.titleRes = titleRes;
        this.msgString = msgString;
        this.positiveTextRes = positiveTextRes;
        this.negativeTextRes = negativeTextRes;
        this.showTitle = showTitle;

    }

    //Info Dialog
    public CustomConfirmDialog(@NonNull Context context, @StringRes int titleRes, @StringRes int msgRes, DialogInfoListener listener) {
        super(context);
        this.infoListener = listener;
        this.isInfoDialog = true;
        this.msgString = context.getString(msgRes);
        this.titleRes = titleRes;
        this.showTitle = false;
    }

    public CustomConfirmDialog(@NonNull Context context, @StringRes int titleRes, String msgString, DialogInfoListener listener) {
        super(context);
        this.infoListener = listener;
        this.isInfoDialog = true;
        this.msgString = msgString;
        this.titleRes = titleRes;
        this.showTitle = false;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView, because the platform throws once content
        // has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_layout);

        TextView msgTextView = (TextView) findViewById(R.id.textViewMessage);
        msgTextView.setText(msgString);

        Button positiveButton = (Button) findViewById(R.id.buttonYes);
        Button negativeButton = (Button) findViewById(R.id.buttonNo);

        if (showTitle) {
            TextView titleTextView = (TextView) findViewById(R.id.textViewTitle);
            // A zero id means no title, and the title view then keeps the visibility set in the
            // layout.
            if (titleRes != 0) {
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(titleRes);

                // The positive button gets the accent colour only when a title is actually shown.
                positiveButton.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.curious_blue));

            }

        }

        // Info mode hides the negative button and labels the positive one with the shared OK
        // string, ignoring the label fields.
        if (isInfoDialog) {
            positiveButton.setText(R.string.ok);
            positiveButton.setOnClickListener(this);
            negativeButton.setVisibility(View.GONE);
        } else {
            positiveButton.setText(positiveTextRes);
            negativeButton.setText(negativeTextRes);
            positiveButton.setOnClickListener(this);
            negativeButton.setOnClickListener(this);
        }


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either listener may be null; in info mode only infoListener is set, so only onOKClick
        // fires.
        if (id == R.id.buttonYes) {
            if (listener != null)
                listener.onPositiveClick();
            if (infoListener != null)
                infoListener.onOKClick();
            dismiss();
        } else if (id == R.id.buttonNo) {
            if (listener != null)
                listener.onNegativeClick();
            dismiss();
        }
        // Also reached after either branch, so every click routed to this listener closes the
        // dialog.
        dismiss();
    }
}
