/*
 * Password reset screen. The user types an email and taps send, and the presenter is asked to
 * reset the password for that address. The presenter reports back through the ForgetPassWordView
 * callbacks, which show or hide a progress dialog and put errors on snackbars anchored to the
 * coordinator layout. On success they show a dialog naming the email, and confirming that dialog
 * closes the screen.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.presenter.ForgetPassword.ForGetPasswordPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.ForgetPassword.ForGetPasswordPresenterImp;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.ForgetPassWordView;

public class ForgetPassWordActivity extends BaseActivity implements ForgetPassWordView {
    CoordinatorLayout containerView;

    EditText emailView;
    Button senEmail;

    ForGetPasswordPresenter forGetPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word);
        // Created before the views are looked up, and given this activity both as context and as
        // the view it reports to.
        forGetPasswordPresenter = new ForGetPasswordPresenterImp(this, this);
        containerView=findViewById(R.id.containerView);
        emailView=findViewById(R.id.emailView);
        senEmail=findViewById(R.id.send_email);
        senEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            // No check is made here, so an empty address is passed on exactly as typed.
            forGetPasswordPresenter.UpdatePasswordWithMail(emailView.getText().toString());
            }
        });
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars from the base class attach to this layout, which is assigned in onCreate.
        return containerView;
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void unAuthorized() {
        // Shown as a short toast with the invalid-login text rather than as a snackbar.
        showToastShort(getString(R.string.msg_invalid_login));
    }

    @Override
    public void onChangePassComplete() {
        // The email is read from the field again at completion time, so the message shows whatever
        // the field holds then; the address fills the resource's format placeholder.
        String msg=String.format(getString(R.string.forget_password_succes),emailView.getText().toString());

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(msg);
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    // Confirming the dialog finishes the activity.
                    public void onClick(DialogInterface dialog, int id) {
                       finish();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String error, View.OnClickListener onClickListener) {
        // A listener means the error can be retried, so a retry snackbar is shown; without one
        // only an informational snackbar appears.
        if (onClickListener != null) {
            showRetrySnackBar(error, onClickListener);
        } else {
            showInfoSnackBar(error);
        }
    }
}
