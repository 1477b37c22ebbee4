/*
 * A dialog that asks for one line of text, with an optional title and description, a hint and
 * prefilled text. The constructor stores its arguments, and onCreate builds the views, keeping the
 * positive button enabled only while the field is non-empty after an edit. A tap on the positive
 * button passes the current text to the listener. A tap on the negative button reports a cancel.
 * Both taps hide the keyboard before the dialog closes.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogInputListener;

public class CustomInputDialog extends Dialog implements View.OnClickListener {

    private String title;
    private String description;
    private DialogInputListener listener;
    private String positiveBtnName;
    private String negativeBtnName;
    private Context context;
    private boolean isEditEnabled;
    private String editTextHint;
    private String initialText;
    private EditText etInput;

    public CustomInputDialog(@NonNull Context context, String title, String description, boolean isEditEnabled, String editTextHint, String initialText,
                             String positiveBtnName, String negativeBtnName, DialogInputListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title == null ? null : title;
        this.initialText = initialText;
        this.description = description;
        this.editTextHint = editTextHint;
        this.isEditEnabled = isEditEnabled;
        // Null labels fall back to the shared OK and Cancel strings, while an empty string is kept
        // as given.
        this.positiveBtnName = positiveBtnName == null ? context.getString(R.string.ok) : positiveBtnName;
        this.negativeBtnName = negativeBtnName == null ? context.getString(R.string.cancel) : negativeBtnName;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input);

        TextView titleTV = findViewById(R.id.textViewTitle);
        TextView descriptionTV = findViewById(R.id.textViewDescription);
        Button btnPos = findViewById(R.id.buttonYes);
        Button btnNeg = findViewById(R.id.buttonNo);

        // The title and description views are made visible only when they have text; otherwise
        // they keep the layout's visibility.
        if (title != null && !title.isEmpty()) {

            titleTV.setVisibility(View.VISIBLE);
            titleTV.setText(title);
        }

        if (description != null && !description.isEmpty()) {
            descriptionTV.setVisibility(View.VISIBLE);
            descriptionTV.setText(description);
        }

        etInput = findViewById(R.id.editTextDialog);
        etInput.setText(initialText);
        etInput.setHint(editTextHint);

        // With editing disabled the prefilled text is still shown, so the dialog can serve as a
        // read-only display.
        etInput.setEnabled(isEditEnabled);

        // The watcher is added after the initial setText, so the starting text does not change the
        // button. With an empty initialText, the positive button keeps its layout state until the
        // user types and then clears the field.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    btnPos.setEnabled(false);
                } else {
                    btnPos.setEnabled(true);
                }
            }
        });

        btnPos.setText(positiveBtnName);
        btnNeg.setText(negativeBtnName);
        // The negative button is visible in both cases, but it gets a click listener only when
        // editing is enabled.
        if (isEditEnabled){
            btnNeg.setVisibility(View.VISIBLE);
            btnNeg.setOnClickListener(this);
        }
        else{
            btnNeg.setVisibility(View.VISIBLE);
        }
        btnPos.setOnClickListener(this);


        // The window background is replaced with the rounded white shape, which frames the layout.
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_corners_rec_white_16dp));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buttonYes) {
            if (listener != null)
                listener.onPositiveClick(etInput.getText().toString());
            // The keyboard is hidden through the field's window token while the dialog is still
            // showing, before dismiss.
            hideKeyboard(etInput);

            dismiss();
        } else if (id == R.id.buttonNo) {
            if (listener != null)
                listener.onNegativeClick();
            hideKeyboard(etInput);

            dismiss();
        }
        // Also reached after either branch, so any click routed here closes the dialog.
        dismiss();
    }




    /**
     * Uses the input method service of the stored context and skips hiding when that service is
     * null.
     */
    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
