/*
 * Base for bottom-sheet dialog fragments, offering helpers that subclasses call for feedback and
 * navigation. Snackbars anchor on the view each subclass returns from getSnackBarAnchorView, while
 * toasts and status-bar changes go through the host activity. The login dialog, URL opening and
 * restart each launch an activity, and startUserGuide runs the tap-target guide sequence through
 * UserGuideManager and GuideUtils.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.utils.Utils;
import com.valrorio.winjigoteachermoe.utils.help.Guide;
import com.valrorio.winjigoteachermoe.utils.help.GuideUtils;
import com.valrorio.winjigoteachermoe.utils.help.UserGuideManager;

import java.util.List;
import java.util.Locale;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;

public abstract class BaseBottomDialogFragmnet extends BottomSheetDialogFragment {

    protected abstract View getSnackBarAnchorView();

    // Show user guide
    protected void startUserGuide(Class tClass) {
        // Support is checked for the given class, but guides are fetched and the displayed mark
        // recorded under this fragment's runtime class, before the sequence starts.
        if (!UserGuideManager.getCurrentManager().isScreenSupported(tClass)) return;
        UserGuideManager manager = UserGuideManager.getCurrentManager();
        List<Guide> guides = manager.getGuides(this.getClass(), null);
        manager.setScreenAlreadyDisplayed(this.getClass().getSimpleName());
        GuideUtils.getCurrentUtils().showGuide(guides, getActivity(), new MaterialTapTargetSequence.SequenceCompleteListener() {
            @Override
            public void onSequenceComplete() {
                GuideUtils.getCurrentUtils().finishSequence(getActivity());
            }
        });
    }

    // Snackbars
    public Snackbar showRetrySnackBar(String message, View.OnClickListener clickListener) {
        // Long snackbar with a retry action, returned to the caller after it is shown.
        Snackbar snackBar = Snackbar.make(getSnackBarAnchorView(), message, Snackbar.LENGTH_LONG);
        snackBar.setAction(R.string.label_retry, clickListener)
                .show();
        return snackBar;
    }

    public Snackbar showConnectionSnackBar(View.OnClickListener clickListener) {
        Snackbar snackBar = Snackbar.make(getSnackBarAnchorView(), R.string.msg_error_connection, Snackbar.LENGTH_LONG);
        snackBar.setAction(R.string.label_retry, clickListener)
                .show();
        return snackBar;
    }

    public Snackbar showInfoSnackBar(@StringRes int message) {
        Snackbar infoSnackbar = Snackbar.make(getSnackBarAnchorView(), message, Snackbar.LENGTH_LONG);
        infoSnackbar.show();
        return infoSnackbar;
    }

    // Toast
    protected void showToastLong(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    protected void showToastShort(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    // Status bar
    public void changeStatusBarColor(int color) {
        Window w = getActivity().getWindow();
        // The status-bar colour takes effect only while the window draws system bar backgrounds,
        // so that flag is set first.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(color);
    }

    // Member
    public void showLoginDialog(final Context context) {
        // The dialog uses this fragment's context, while the login intent uses the supplied one.
        new CustomConfirmDialog(getContext(), R.string.title_dialog_login, R.string.dialog_msg_auth, R.string.ok, R.string.str_cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {

                // Confirming wipes the stored user data and starts login in a new task that
                // replaces the current one, so back cannot return to the earlier screens.
                Member.getInstance().removeUserData();
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    // Language
    public String getCurrentLanguage() {
        // Maps the device's default locale language through Utils.getAppLanguage.
        return Utils.getAppLanguage(Locale.getDefault().getLanguage());
    }

    public void loadUrl(String url) {
        // A null URL, or no app able to handle the view intent, ends in a general error toast
        // instead of an exception.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            showToastShort(getString(R.string.msg_general_error));
        }
    }

    public void restartApp() {
        // Restarts from the splash screen with the task cleared, discarding the current activity
        // stack.
        Intent intent = new Intent(getActivity(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    // View configuration
    protected Animation playAnimation(List<View> views, int animationId, int startOffset, int duration) {
        // Animation is delegated to BaseActivity; under any other host nothing plays and null is
        // returned.
        BaseActivity baseActivity = getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
        if (baseActivity != null)
            return baseActivity.playAnimation(views, animationId, startOffset, duration);
        return null;
    }

    protected void setupFullHeight(FrameLayout frameLayout) {
        // The frame must already have layout params; its height is then set to match the parent.
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        frameLayout.setLayoutParams(layoutParams);
    }
}
