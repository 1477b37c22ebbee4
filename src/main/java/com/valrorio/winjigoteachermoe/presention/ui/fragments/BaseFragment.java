package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.interactors.events.DummyEvent;
import com.valrorio.winjigoteachermoe.fcm.MyFirebaseMessagingService;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;

/**
 * Base for app fragments. It stays registered on the default EventBus from onCreate to onDestroy
 * and offers snackbar, toast, navigation and keyboard helpers.
 */
public abstract class BaseFragment extends Fragment {
    private Handler handler;
    private Runnable runnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; registering the same instance twice throws, so keep
        // the pair symmetric.
        EventBus.getDefault().register(this);

        // The no-argument Handler binds to the looper of the calling thread, here the main thread.
        handler = new Handler();
        // Initialise only when no Firebase app exists; initialising the default app twice throws.
        if (FirebaseApp.getApps(MyApplication.getContext()).isEmpty()) {
            FirebaseApp.initializeApp(MyApplication.getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public String getCurrentLanguage() {
        return Utils.getAppLanguage(Locale.getDefault().getLanguage());
    }


    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Must return a view inside the layout. Snackbar.make throws when no parent can be found from
     * it.
     */
    protected abstract View getSnackBarAnchorView();

    @Subscribe
    public void onEvent(DummyEvent event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops a pending callback so it cannot run after the fragment is destroyed.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }


    /**
     * Runs only for supported screens. The screen is marked as displayed before the guide shows,
     * so it counts as seen even if the sequence is never finished.
     */
    protected void startUserGuide(Class activityClass) {
        if (!UserGuideManager.getCurrentManager().isScreenSupported(activityClass)) {
            return;
        }

        UserGuideManager guideManager = UserGuideManager.getCurrentManager();
        List<Guide> guides = guideManager.getGuides(getClass(), null);
        guideManager.setScreenAlreadyDisplayed(getClass().getSimpleName());
        GuideUtils.getCurrentUtils().showGuide(guides, getActivity(), new MaterialTapTargetSequence.SequenceCompleteListener() {
            @Override
            public void onSequenceComplete() {
                GuideUtils.getCurrentUtils().finishSequence(getActivity());

            }
        });

    }

    public Snackbar showRetrySnackBar(String message, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), message,
                Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_retry, listener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showConnectionSnackBar(View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), R.string.msg_error_connection,
                Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_retry, listener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showInfoSnackBar(int msgResourceId) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), msgResourceId,
                Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }

    protected void showToastLong(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    protected void showToastShort(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * colorId goes straight to setStatusBarColor, so it must be a resolved color value, not a
     * resource id. The flag is needed for the color to apply.
     */
    public void changeStatusBarColor(int colorId) {
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorId);
    }

    public void showLoginDialog(Context context) {
        // OK clears stored user data and opens login in a fresh task, so Back cannot return to
        // signed-in screens.
        new CustomConfirmDialog(getContext(), R.string.title_dialog_login, R.string.dialog_msg_auth, R.string.ok, R.string.str_cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                Member.getInstance().removeUserData();
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    public void registerPushNotifications() {
        MyFirebaseMessagingService myFirebaseMessagingService = new MyFirebaseMessagingService();
        myFirebaseMessagingService.register(getActivity());
    }

    protected Animation playAnimation(List<View> views, int animResId, int startOffset, int duration) {
        BaseActivity baseActivity = getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
        return baseActivity != null ? baseActivity.playAnimation(views, animResId, startOffset, duration) : null;
    }

    public void loadUrl(String url) {
        // A bad or null URL, or no app able to view it, shows a general error toast instead of
        // crashing.
        try {
            Uri uri = null;
            uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception ignored) {
            showToastShort(getString(R.string.msg_general_error));

        }
    }

    public void restartApp() {
        Intent i = new Intent(getActivity(), SplashActivity.class);
        // Clearing the task restarts navigation from the splash screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    /**
     * Does nothing when detached or when no view has focus. HIDE_NOT_ALWAYS leaves a keyboard that
     * was shown forced.
     */
    protected void hideKeyBoard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            if (getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * A dialog has its own window, so its own focused view supplies the token. Any exception, such
     * as a detached fragment, is swallowed.
     */
    public void hideKeyboard(Dialog dialog) {
        //Find the currently focused view, so we can grab the correct window token from it.
        try {
            if (dialog.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Same as the OK branch of showLoginDialog, but without asking.
     */
    protected void loginRedirection(Context context) {
        Member.getInstance().removeUserData();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** The activity this fragment is shown in. */
    public androidx.fragment.app.FragmentActivity getHostActivity() {
        return getActivity();
    }
}
