/*
 * Binds the profile screen to MorePresenter: onCreateView sets up the refresh, the language and
 * role spinners and the push row from Member's stored UserInfo, and the presenter answers through
 * the MoreView callbacks. That UserInfo is the shared state: the spinners compare choices against
 * it, the role spinner writes the new role into it, and onLoadUserInfo redraws the header from it.
 * The public click methods start presenter calls, confirm dialogs, or activities whose results
 * lead to a reload. One progress dialog in the child FragmentManager covers long actions, and
 * hideProgress also stops the pull spinner.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.shz.imagepicker.imagepicker.ImagePicker;
import com.shz.imagepicker.imagepicker.ImagePickerCallback;
import com.shz.imagepicker.imagepicker.model.GalleryPicker;
import com.shz.imagepicker.imagepicker.model.PickedResult;
import com.valrorio.winjigostudentmoe.revamp.models.home.response.delete.response.DeleteStatus;
import com.valrorio.winjigoteachermoe.BuildConfig;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.interactors.events.RoleChangeEvent;
import com.valrorio.winjigoteachermoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigoteachermoe.domain.models.user_info.UserRolesSchool;
import com.valrorio.winjigoteachermoe.presention.presenter.more.MorePresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.more.MorePresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ChangePassActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ProfileEditActivity;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomHTMLDialog;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.MoreView;
import com.valrorio.winjigoteachermoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The more tab: the signed-in user's profile (name, email, picture), the app language, the role
 * and school, push notifications, the cache, the password, the documents and links, sign-out and
 * account deactivation. Views and clicks are bound by MoreFragment_ViewBinding.
 */
public class MoreFragment extends BaseFragment implements MoreView, ImagePickerCallback {

    /**
     * Request codes told apart in onActivityResult; only a RESULT_OK answer acts on them.
     */
    private static final int REQUEST_EDIT_PROFILE = 1;
    private static final int REQUEST_CHANGE_PASS = 2;

    CoordinatorLayout containerView;
    SwipeRefreshLayout refreshLayout;
    TextView tvTerms;
    TextView tvPrivacy;
    TextView tvLicence;
    TextView tvName;
    TextView tvEmail;
    TextView tvHelp;
    ImageView ivPoints;
    ImageView ivEditProfile;
    LinearLayout llPushNotifications;
    Switch notificationsSwitch;
    CircleImageView ivProfile;
    Spinner spinnerLang;
    Spinner spinnerRole;
    TextView tvVersion;
    TextView textViewChangePass;
    TextView textViewSemanoor;
    TextView textViewUsefulApps;

    private MorePresenter presenter;
    private Unbinder unbinder;
    /**
     * Set when a picture is picked and sent, and cleared through removeImagePath.
     */
    private String imagePath;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new MorePresenterImpl(getContext(), this);

        // A pull asks the presenter to reload the user info; hideProgress stops the spinner.
        refreshLayout.setOnRefreshListener(() -> presenter.loadUserInfo(getContext()));
        textViewUsefulApps.setOnClickListener(v -> showHtml(R.string.title_useful_apps, getString(R.string.html_useful_apps)));
        tvVersion.setText(getString(R.string.label_version, BuildConfig.VERSION_NAME));
        // The push row appears only when the app configuration enables push notifications; the
        // switch still starts from Member's subscription flag.
        llPushNotifications.setVisibility(MyApplication.getInstance().getConfigurations().pushNotifications ? View.VISIBLE : View.GONE);
        notificationsSwitch.setChecked(Member.getInstance().isSubscribedToPN());
        // The switch follows the server's answer only; the row's click asks for the change.
        notificationsSwitch.setClickable(false);

        spinnerLang.setAdapter(ArrayAdapter.createFromResource(requireContext(), R.array.languages,
                android.R.layout.simple_spinner_dropdown_item));
        // Selected before the listener is set, so the spinner's first report then matches the
        // stored language and is ignored.
        switchToCurrentLang();
        spinnerLang.setOnItemSelectedListener(new SelectionListener() {
            @Override
            void onSelected(int position) {
                // The position maps to a language code through Utils.getLanguage; only a code that
                // differs from the stored preference starts a change.
                if (!Utils.getLanguage(position).equals(Member.getUserInfo().settings.prefferedLanguage)) {
                    presenter.changeLanguage(getContext(), position);
                }
            }
        });
        // Both read Member.getUserInfo(), so a user must already be stored when the view is
        // created.
        fillRoles();
        onLoadUserInfo();
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    /** One entry for each role the user holds in a school; choosing one switches to it. */
    private void fillRoles() {
        UserInfo userInfo = Member.getUserInfo();
        List<String> names = new ArrayList<>();
        // Stays on the first entry if no role matches the current one.
        int selected = 0;
        for (int i = 0; i < userInfo.userRolesSchools.size(); i++) {
            UserRolesSchool role = userInfo.userRolesSchools.get(i);
            names.add(role.schoolName + " - " + role.roleName);
            // A role is current only when both its role id and school id match; the same role in
            // two schools gives two entries, such as "School A - Teacher" and "School B -
            // Teacher".
            if (role.roleId == userInfo.roleId && role.schoolId.equals(userInfo.schoolId)) {
                selected = i;
            }
        }
        spinnerRole.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
        // With animate false; the report the spinner still sends hits the current role and returns
        // early in the listener.
        spinnerRole.setSelection(selected, false);
        spinnerRole.setOnItemSelectedListener(new SelectionListener() {
            @Override
            void onSelected(int position) {
                UserInfo current = Member.getUserInfo();
                UserRolesSchool role = current.userRolesSchools.get(position);
                // The same check as in fillRoles, so reselecting the current role or the spinner's
                // first report changes nothing.
                if (role.roleId == current.roleId && role.schoolId.equals(current.schoolId)) {
                    return;
                }
                // The stored UserInfo object is changed in place and then saved; all three ids
                // come from the chosen entry.
                current.roleId = role.roleId;
                current.schoolId = role.schoolId;
                current.userId = role.userId;
                Member.getInstance().saveNewRole(current);
                // Other screens hear of the switch through the EventBus before the user info is
                // reloaded for the new role.
                EventBus.getDefault().post(new RoleChangeEvent());
                showProgress();
                presenter.loadUserInfo(getContext());
            }
        });
    }

    public void showTerms() {
        showHtml(R.string.title_terms, getString(R.string.html_terms));
    }

    public void showPrivacy() {
        try (InputStream in = requireContext().getAssets().open("privacy_policy.htm")) {
            // The buffer is sized by in.available() and filled by a single read; Math.max turns a
            // -1 result into an empty page.
            byte[] bytes = new byte[in.available()];
            int read = in.read(bytes);
            showHtml(R.string.privacy_policy, new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A missing asset and a read failure both end in the general error toast.
            showToastShort(getString(R.string.msg_general_error));
        }
    }

    public void showLicense() {
        showHtml(R.string.title_licence, getString(R.string.html_licence));
    }

    public void help() {
        showHtml(R.string.label_help, getString(R.string.html_help));
    }

    public void openSemanoorLink() {
        loadUrl(getString(R.string.url_semanoor));
    }

    /** Opens the user's points and the awarding actions behind them. */
    public void showPoints() {
        PointsFragment.show(getChildFragmentManager());
    }

    private void showHtml(int titleRes, String html) {
        new CustomHTMLDialog(requireContext(), getString(titleRes), html).show();
    }

    public void showEditName() {
        startActivityForResult(new Intent(getContext(), ProfileEditActivity.class), REQUEST_EDIT_PROFILE);
    }

    public void changePass() {
        startActivityForResult(new Intent(getContext(), ChangePassActivity.class), REQUEST_CHANGE_PASS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed screen changes nothing here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_EDIT_PROFILE) {
            // The header is redrawn from Member's stored info only, with no presenter call.
            onLoadUserInfo();
        } else if (requestCode == REQUEST_CHANGE_PASS) {
            // A local password was set: the account's settings are read again.
            presenter.loadUserInfo(getContext());
        }
    }

    public void showEditProfilePic() {
        // The authority is the package name plus .fileprovider, which has to match a FileProvider
        // declared for the app; the result comes back through onImagePickerResult.
        new ImagePicker.Builder(requireContext().getPackageName() + ".fileprovider", this)
                .autoRotate(true)
                .galleryPicker(GalleryPicker.NATIVE)
                .build()
                .launch(requireActivity());
    }

    @Override
    public void onImagePickerResult(@NonNull PickedResult result) {
        // Only a single image with a file is uploaded; a result that is neither that nor an error
        // is ignored.
        if (result instanceof PickedResult.Single && ((PickedResult.Single) result).getImage().getFile() != null) {
            imagePath = ((PickedResult.Single) result).getImage().getFile().getPath();
            presenter.updateProfilePic(getContext(), imagePath);
        } else if (result instanceof PickedResult.Error) {
            showToastShort(getString(R.string.msg_general_error));
        }
    }

    public void changePushNotification() {
        // The switch holds the last known state, checked meaning subscribed, so the row's click
        // asks for the opposite; changePNState then moves the switch.
        if (notificationsSwitch.isChecked()) {
            presenter.unSubscribePN(getContext());
        } else {
            presenter.subscribePN(getContext());
        }
    }

    public void clearCache() {
        presenter.clearCachedFiles(getContext());
    }

    public void showSignOut() {
        new CustomConfirmDialog(requireContext(), R.string.title_sign_out, R.string.msg_sign_out, R.string.ok,
                R.string.str_cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                presenter.signOut();
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    public void deactivateAccount() {
        new CustomConfirmDialog(requireContext(), R.string.title_deactivate, R.string.msg_deactivate, R.string.ok,
                R.string.str_cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                presenter.deactivateUser();
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    @Override
    public void showProgress() {
        // The child manager ties the dialog to this fragment; ProgressDialogFragment ignores a
        // second show while one is present.
        ProgressDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getChildFragmentManager());
        // Null once the views are unbound, since a callback can arrive after onDestroyView.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /** Ends a language change and a sign-out alike: the app starts again from the splash. */
    @Override
    public void onChangeLanguageSuccess() {
        restartApp();
    }

    @Override
    public void removeImagePath() {
        imagePath = null;
    }

    @Override
    public void goToLogin() {
        loginRedirection(getContext());
    }

    @Override
    public void switchToCurrentLang() {
        String current = Member.getUserInfo().settings.prefferedLanguage;
        // No break: if two positions gave the same code, the last one would be selected.
        for (int i = 0; i < spinnerLang.getCount(); i++) {
            if (Utils.getLanguage(i).equals(current)) {
                spinnerLang.setSelection(i, false);
            }
        }
    }

    @Override
    public void onLoadUserInfo() {
        // tvName is null after unbind, so a late presenter callback draws nothing.
        if (tvName == null) {
            return;
        }
        UserInfo userInfo = Member.getUserInfo();
        tvName.setText(userInfo.basicProfileInfo.fullName);
        tvEmail.setText(userInfo.basicProfileInfo.email);
        // The same row reads as change password for a local account and set local password
        // otherwise; either result reloads the settings.
        textViewChangePass.setText(userInfo.settings.isLocalAccount ? R.string.title_change_pass : R.string.set_local_password);
        ivPoints.setVisibility(userInfo.isPointingSystemEnabled ? View.VISIBLE : View.GONE);
        // With no picture URL, the image view keeps whatever it showed before.
        if (userInfo.basicProfileInfo.profilePictureUrl != null) {
            Glide.with(this).load(userInfo.basicProfileInfo.profilePictureUrl).into(ivProfile);
        }
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getContext());
    }

    @Override
    public void clearCacheSuccess() {
        showInfoSnackBar(R.string.msg_cache_cleared);
    }

    @Override
    public void clearCacheFail() {
        showInfoSnackBar(R.string.msg_general_error);
    }

    @Override
    public void changePNState(boolean enableNotification) {
        // The only place the switch changes after its initial value is set in onCreateView.
        notificationsSwitch.setChecked(enableNotification);
    }

    /** A deleted account leaves the app signed out; otherwise the server's message is shown. */
    @Override
    public void onUserDeactivated(DeleteStatus deleteStatus) {
        // Boolean.TRUE.equals treats a null isDeleted as not deleted.
        if (Boolean.TRUE.equals(deleteStatus.isDeleted)) {
            showToastLong(getString(R.string.msg_account_deactivated));
            presenter.signOut();
        } else {
            // The retry repeats the deactivation without asking for confirmation again.
            showRetrySnackBar(deleteStatus.message == null ? getString(R.string.msg_general_error) : deleteStatus.message,
                    v -> presenter.deactivateUser());
        }
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    /** Spinners also report their first selection: each choice is compared with the current one. */
    private abstract static class SelectionListener implements AdapterView.OnItemSelectedListener {

        /**
         * Receives every reported position, including the spinner's first one.
         */
        abstract void onSelected(int position);

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            onSelected(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
