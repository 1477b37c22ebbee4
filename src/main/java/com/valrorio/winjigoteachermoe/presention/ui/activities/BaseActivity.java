package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.Apis;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.interactors.events.AnnouncementSeenEvent;
import com.valrorio.winjigoteachermoe.domain.interactors.events.AnnouncementsCounterEvent;
import com.valrorio.winjigoteachermoe.domain.interactors.events.NotificationsEvent;
import com.valrorio.winjigoteachermoe.domain.interactors.events.UrgentAnnouncementsEvent;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.UrgentAnnouncementsBottomFragment;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;
import com.valrorio.winjigoteachermoe.presention.ui.BaseNavigationManager;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.fcm.MyFirebaseMessagingService;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the Java screens: snackbars and toasts anchored on getSnackBarAnchorView, the
 * sign-in, update, expired-licence and deactivated prompts, push registration, locale and files.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** How often the shown screen asks for the newsfeed's counters and urgent announcements. */
    private static final long NOTIFICATIONS_INTERVAL_MILLIS = 60 * 1000;
    private static final String LAST_URGENT_ANNOUNCEMENT_DATE = "LAST_URGENT_ANNOUNCEMENT_DATE";
    private static Handler notificationsHandler;
    private static Runnable notificationsCheck;
    private final UrgentAnnouncementsListener urgentAnnouncementsListener = new UrgentAnnouncementsListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        changeLocale();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseNavigationManager.setCurrentActivity(this);
        if (Member.getInstance().isLogin()) {
            EventBus.getDefault().register(urgentAnnouncementsListener);
            startNotificationsService(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(urgentAnnouncementsListener)) {
            EventBus.getDefault().unregister(urgentAnnouncementsListener);
            stopNotificationsService(this);
        }
    }

    /**
     * Must return a view inside the layout; Snackbar.make needs a parent from it.
     */
    protected abstract View getSnackBarAnchorView();

    /**
     * Screens that must not be covered by the urgent announcements sheet return false.
     */
    protected boolean canShowUrgentAnnouncementsDialog() {
        return true;
    }

    /**
     * Asks the server now, then every NOTIFICATIONS_INTERVAL_MILLIS until stopped, for the unread
     * notifications and announcements (NotificationsEvent, AnnouncementsCounterEvent) and for urgent
     * announcements newer than the last ones shown (UrgentAnnouncementsEvent). The shown screen
     * starts it in onResume and stops it in onPause.
     */
    public static void startNotificationsService(Context context) {
        final Context appContext = context.getApplicationContext();
        stopNotificationsService(context);
        notificationsHandler = new Handler(Looper.getMainLooper());
        notificationsCheck = new Runnable() {
            @Override
            public void run() {
                checkNewsfeed(appContext);
                notificationsHandler.postDelayed(this, NOTIFICATIONS_INTERVAL_MILLIS);
            }
        };
        notificationsHandler.post(notificationsCheck);
    }

    public static void stopNotificationsService(Context context) {
        if (notificationsHandler != null) {
            notificationsHandler.removeCallbacks(notificationsCheck);
            notificationsHandler = null;
        }
    }

    private static void checkNewsfeed(Context context) {
        if (!Member.getInstance().isLogin() || Member.getUserInfo() == null) return;
        Apis apis = RestClient.getInstance().getApis();
        String client = "WinjigoTeacher";
        String authorization = Member.getInstance().getAuthorization();
        int roleId = Member.getUserInfo().roleId;
        String schoolId = Member.getUserInfo().schoolId;
        apis.getNotificationsCounter(client, authorization, roleId, schoolId)
                .enqueue(new PostOnSuccess<Integer>(count -> new NotificationsEvent(count)));
        apis.getAnnouncementsCounter(client, authorization, roleId, schoolId)
                .enqueue(new PostOnSuccess<Integer>(count -> new AnnouncementsCounterEvent(count)));
        apis.getUrgentAnnouncements(client, authorization, roleId, schoolId,
                PreferencesManager.getInstance().getString(LAST_URGENT_ANNOUNCEMENT_DATE))
                .enqueue(new PostOnSuccess<List<AnnouncementItem>>(items -> items == null || items.isEmpty() ? null
                        : new UrgentAnnouncementsEvent(items, items.get(0).getCreationDate())));
    }

    /** Posts the event made of a successful answer; a failed check is left to the next one. */
    private static class PostOnSuccess<T> implements Callback<T> {
        interface EventOf<T> {
            Object event(T body);
        }

        private final EventOf<T> eventOf;

        PostOnSuccess(EventOf<T> eventOf) {
            this.eventOf = eventOf;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            Object event = response.isSuccessful() ? eventOf.event(response.body()) : null;
            if (event != null) EventBus.getDefault().post(event);
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
        }
    }

    /**
     * Shows new urgent announcements in the bottom sheet, one sheet at a time, unless this screen
     * must not be covered; the newest one's date is kept only once they are shown.
     */
    void showUrgentAnnouncements(UrgentAnnouncementsEvent event) {
        List<AnnouncementItem> announcementItems = event.getAnnouncementItems();
        if (isFinishing() || !canShowUrgentAnnouncementsDialog() || announcementItems == null || announcementItems.isEmpty()) return;
        UrgentAnnouncementsBottomFragment sheet = UrgentAnnouncementsBottomFragment.getInstance(announcementItems);
        if (sheet.isAdded() || getSupportFragmentManager().isStateSaved()) return;
        // Added at once: a second answer handled before a posted transaction ran would add it twice.
        sheet.showNow(getSupportFragmentManager(), UrgentAnnouncementsBottomFragment.TAG);
        PreferencesManager.getInstance().put(LAST_URGENT_ANNOUNCEMENT_DATE, event.getLastUrgentDate());
    }

    /** The shown screen's subscriber to the newsfeed events (the screens may subscribe themselves too). */
    public static class UrgentAnnouncementsListener {
        private final BaseActivity activity;

        UrgentAnnouncementsListener(BaseActivity activity) {
            this.activity = activity;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onUrgentAnnouncementsEvent(UrgentAnnouncementsEvent event) {
            activity.showUrgentAnnouncements(event);
        }

        /** Reading an announcement changes the unread counters: they are asked for again. */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onAnnouncementSeenEvent(AnnouncementSeenEvent event) {
            checkNewsfeed(activity);
        }
    }

    public Snackbar showRetrySnackBar(String message, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.label_retry, listener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showConnectionSnackBar(View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), R.string.msg_error_connection, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.label_retry, listener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showInfoSnackBar(int msgResourceId) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), msgResourceId, Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showInfoSnackBar(String message) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), message, Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }

    protected void showToastLong(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    protected void showToastShort(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isTablet() {
        return Utils.isTablet(this);
    }

    public boolean isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Confirming signs the user out and clears the task, so LoginActivity is the only screen left.
     */
    public void showLoginDialog(final Context context) {
        new CustomConfirmDialog(this, R.string.title_dialog_login, R.string.dialog_msg_auth, R.string.ok, R.string.str_cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                unregisterGCM();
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

    /**
     * The installed version is below the server's minimum: the store page is the only way on.
     */
    public void showUpdateDialog(final Context context) {
        CustomConfirmDialog dialog = new CustomConfirmDialog(context, R.string.title_dialog_update, R.string.dialog_msg_update, R.string.update, R.string.str_cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                openAppOnGooglePlay();
                finish();
            }

            @Override
            public void onNegativeClick() {
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The user's licence has expired: the saved session is dropped and the app goes no further.
     */
    public void showExpireDialog(final Context context) {
        showBlockingDialog(context, R.string.title_dialog_expired, R.string.dialog_msg_expired);
    }

    /**
     * The user has no role in any school: the saved session is dropped and the app goes no further.
     */
    public void showDeactivatedDialog(final Context context) {
        showBlockingDialog(context, R.string.title_dialog_deactivated, R.string.dialog_msg_deactivated);
    }

    private void showBlockingDialog(Context context, int titleRes, int msgRes) {
        CustomConfirmDialog dialog = new CustomConfirmDialog(context, titleRes, msgRes, () -> {
            Member.getInstance().removeUserData();
            finish();
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    public void openAppOnGooglePlay() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public void registerPushNotifications() {
        new MyFirebaseMessagingService().register(this);
    }

    /**
     * An IOException is swallowed, so sign-out goes on even if the instance ID cannot be deleted.
     */
    public void unregisterGCM() {
        new Thread(() -> {
            try {
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException ignored) {
            }
        }).start();
    }

    /**
     * Applies the signed-in user's preferred language to this screen's resources.
     */
    public void changeLocale() {
        if (Member.getUserInfo() == null || Member.getUserInfo().settings == null
                || Member.getUserInfo().settings.prefferedLanguage == null) {
            return;
        }
        Locale locale = new Locale(Member.getUserInfo().settings.prefferedLanguage);
        Locale.setDefault(locale);
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard that a dialog's focused field opened. */
    public void hideKeyboard(android.app.Dialog dialog) {
        View focus = dialog.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * One Animation is shared by all the views; the offset and duration override the resource's.
     */
    public Animation playAnimation(List<View> views, int animResId, int startOffset, int duration) {
        Animation animation = AnimationUtils.loadAnimation(this, animResId);
        animation.setStartOffset(startOffset);
        animation.setDuration(duration);
        for (View view : views) {
            view.startAnimation(animation);
        }
        return animation;
    }

    /**
     * Opens a downloaded file in an app that handles its type, or the web copy when none does.
     */
    public void openFileUsingIntent(String filePath, String fileURL) {
        try {
            File file = new File(filePath);
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, Utils.getMimeType(file.getName()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            if (fileURL != null) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fileURL)));
                    return;
                } catch (ActivityNotFoundException ignored) {
                }
            }
            showToastShort(getString(R.string.msg_no_app_to_open_file));
        }
    }
}
