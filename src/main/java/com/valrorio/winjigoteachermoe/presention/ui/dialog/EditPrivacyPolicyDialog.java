/*
 * Shows the privacy policy from a bundled HTML asset in a dialog fragment the user cannot dismiss,
 * and sends the user's choice to EditProfilePresenterImpl. The isReactive argument, stored by
 * newInstance and read in onCreateDialog, chooses between accept and reject buttons or a
 * reactivate button with a close icon. The button row stays hidden until the web view reports that
 * its bottom was reached. onEditPrivacyComplete and onReactivateComplete each show a snackbar,
 * pass the result to the host context if it implements OnEditPrivacyCallback, and then dismiss.
 */
package com.valrorio.winjigoteachermoe.presention.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnEditPrivacyCallback;
import com.valrorio.winjigoteachermoe.presention.presenter.edit_profile.EditProfilePresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.custom.ScrollableWebView;
import com.valrorio.winjigoteachermoe.presention.ui.views.EditProfileView;
import com.valrorio.winjigoteachermoe.utils.IntentConstants;

public class EditPrivacyPolicyDialog extends BaseDialogFragment implements EditProfileView, ScrollableWebView.OnBottomReachedListener {
    /**
     * show adds the fragment under this tag and hide looks it up with the same tag, so hide finds
     * only dialogs added through show.
     */
    private static final String TAG = "BaseDialogFragment";

    private EditProfilePresenterImpl presenter;
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.web_view)
    ScrollableWebView webView;

    @BindView(R.id.buttons_container)
    RelativeLayout container;

    @BindView(R.id.btn_reject_policy)
    Button reject;

    @BindView(R.id.btn_accept_policy)
    Button accept;

    @BindView(R.id.btn_reactive)
    Button reactive;

    @BindView(R.id.close)
    ImageView close;

    private boolean isReactive;


    /**
     * Built in onCreateDialog, and ButterKnife binds the fields against its views, so every bound
     * field stays null until that method has run.
     */
    private Dialog configurationDialog;


    public static EditPrivacyPolicyDialog newInstance(boolean isReactive) {
        EditPrivacyPolicyDialog fragment = new EditPrivacyPolicyDialog();
        Bundle args = new Bundle();
        args.putBoolean(IntentConstants.KEY_IS_REACTIVE, isReactive);
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(FragmentManager fragmentManager, boolean isReactive) {
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where a plain commit would throw.
        fragmentManager.beginTransaction().add(EditPrivacyPolicyDialog.newInstance(isReactive), TAG).commitAllowingStateLoss();
    }

    public static void hide(FragmentManager fm) {
        // If no fragment with the tag is attached, f is null and nothing happens.
        DialogFragment f = (DialogFragment) fm.findFragmentByTag(TAG);

        if (f != null) {
            f.dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        configurationDialog = new Dialog(getActivity());
        // requestFeature has to run before setContentView, because the window throws once content
        // has been added.
        configurationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        configurationDialog.setContentView(R.layout.dialog_privacy_policy);
        ButterKnife.bind(this, configurationDialog);

        setCancelable(false);

        // Reads the flag that newInstance stored, so the fragment expects to be created through
        // newInstance or show.
        isReactive = getArguments().getBoolean(IntentConstants.KEY_IS_REACTIVE);

        if (isReactive) {
            close.setVisibility(View.VISIBLE);
            close.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
            reactive.setVisibility(View.VISIBLE);
            accept.setVisibility(View.GONE);
            reject.setVisibility(View.GONE);
        } else {
            close.setVisibility(View.GONE);
            reactive.setVisibility(View.GONE);
            accept.setVisibility(View.VISIBLE);
            reject.setVisibility(View.VISIBLE);
        }


        presenter = new EditProfilePresenterImpl(this);
        // Hidden here and shown only by onBottomReached, so neither choice is offered until the
        // user has scrolled to the end of the policy.
        container.setVisibility(View.GONE);
        webView.setOnBottomReachedListener(this);
        webView.loadUrl("file:///android_asset/privacy_policy.htm");
        return configurationDialog;
    }



    @Override
    public void goNext() {

    }

    @Override
    public void onBottomReached(View view) {
        container.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_reject_policy)
    public void onCancelClicked() {
        onClicked(false);
    }

    @OnClick(R.id.btn_accept_policy)
    public void onSaveClicked() {
        onClicked(true);
    }
       @OnClick(R.id.btn_reactive)
    public void onReactiveClicked() {
         presenter.reactivate(context, Member.getUserInfo().basicProfileInfo.email);
        }


    @OnClick(R.id.close)
    public void onCloseClicked() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, after the dialog exists: the window wraps its content, is
        // centred, and gets a rounded white background.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);

            window.setBackgroundDrawableResource(R.drawable.shape_white_rectangle_rounded);

        }
    }

    /**
     * status is true from the accept button and false from the reject button.
     */
    public void onClicked(Boolean status) {
        presenter.editPrivacy(context, status);

    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onEditPrivacyComplete(boolean status) {
        showInfoSnackBar("Edit Scucces");
        // The host is told only when context implements OnEditPrivacyCallback; otherwise the
        // result is shown and the dialog simply closes.
        if (context instanceof OnEditPrivacyCallback) {
            ((OnEditPrivacyCallback) context).onEditPrivacyComplete(status);
        }

        dismiss();
    }

    @Override
    public void onReactivateComplete(boolean status) {
        showInfoSnackBar("Edit Success");
        if (context instanceof OnEditPrivacyCallback) {
            ((OnEditPrivacyCallback) context).onReactivateComplete(status);
        }

        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the presenter created in onCreateDialog, so the presenter is told once the
        // dialog's views are torn down.
        presenter.onDestroy();
    }
}
