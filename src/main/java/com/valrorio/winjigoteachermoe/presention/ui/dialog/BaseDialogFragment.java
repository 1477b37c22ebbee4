/*
 * Base for dialog fragments that report status to the user. It keeps the attached context, shows
 * snackbars on a view each subclass supplies through getSnackBarAnchorView, and shows or hides a
 * shared progress dialog on the host activity. When a call is unauthorized, unAuthorized opens a
 * login prompt whose OK button deletes the Firebase instance id on a background thread, clears the
 * stored member data and restarts at LoginActivity in a fresh task. showError and
 * showConnectionError route to the retry snackbars.
 */
package com.valrorio.winjigoteachermoe.presention.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;

import java.io.IOException;

public abstract class BaseDialogFragment extends DialogFragment {

    private static final String TAG = BaseDialogFragment.class.getSimpleName();
    /**
     * Set in onAttach and used for the progress dialog and the login prompt; it is null until the
     * fragment is attached.
     */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    public void showDialog(FragmentManager manager) {
        // Allowing state loss lets the dialog be added even after the host has saved its state; a
        // dialog added then may not survive recreation.
        manager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
    }

    public Snackbar showSnackBar(int message,
                                 int actionLabel,
                                 View.OnClickListener clickListener) {
        // LENGTH_INDEFINITE keeps the bar up until its action is tapped or the caller dismisses
        // the returned Snackbar.
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(actionLabel, clickListener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showRetrySnackBar(String message,View.OnClickListener clickListener){
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.label_retry, clickListener);
        snackbar.show();
        return snackbar;
    }

    /**
     * Each subclass returns the view the snackbars attach to; it must be inside the shown dialog,
     * since Snackbar.make searches upward from it for a parent layout.
     */
    protected abstract View getSnackBarAnchorView();

    public Snackbar showConnectionSnackBar(View.OnClickListener clickListener) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), R.string.msg_error_connection, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.label_retry, clickListener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showInfoSnackBar(int message) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), message, Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showInfoSnackBar(String message) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), message, Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }


    public void showLoginDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setIcon(R.drawable.ic_warning);
        builder.setTitle(getString(R.string.title_dialog_login));
        builder.setMessage(getString(R.string.dialog_msg_auth));

        // Not cancelable, so the only way out is OK, which logs the user out.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The instance id deletion starts first, then local member data is
                        // cleared. Then LoginActivity replaces the whole task through NEW_TASK and
                        // CLEAR_TASK, so Back cannot return to signed-in screens.
                        unregisterGCM();
                        Member.getInstance().removeUserData();
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);

                    }
                });

        builder.show();
    }
    public void unregisterGCM() {
        // deleteInstanceId blocks on network I/O, so it runs on its own thread. An IOException is
        // dropped and the logout goes on anyway.
        new Thread(() -> {
            try {

                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {

            }
        }).start();
    }

    public void showProgress(){
        // The context from onAttach must be an AppCompatActivity or this cast throws
        // ClassCastException.
        ProgressDialogFragment.show(((AppCompatActivity)context).getSupportFragmentManager());
    }

    public void hideProgress(){
        ProgressDialogFragment.hide(((AppCompatActivity)context).getSupportFragmentManager());

    }

    public void unAuthorized() {
        showLoginDialog(context);
    }

    public void showConnectionError(View.OnClickListener onClickListener){
        showConnectionSnackBar(onClickListener);
    }

    public void showError(String message,View.OnClickListener onClickListener){
        showRetrySnackBar(message, onClickListener);
    }
}
