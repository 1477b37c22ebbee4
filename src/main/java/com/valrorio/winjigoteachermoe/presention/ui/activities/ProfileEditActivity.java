/*
 * Lets the user edit their first and family names, prefilled from the stored user info, and saves
 * them through EditProfilePresenter. The toolbar's done item first validates the trimmed text. If
 * both names match the stored values, the screen just closes; otherwise the presenter sends the
 * change. The presenter drives the progress dialog, the error snackbars and the unauthorized login
 * dialog through the EditProfileView callbacks. goNext reports success to the caller with
 * RESULT_OK.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.presenter.edit_profile.EditProfilePresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.edit_profile.EditProfilePresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.EditProfileView;

public class ProfileEditActivity extends BaseActivity implements EditProfileView {

    private static final int REQUEST_EDIT = 1;
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;

    @BindView(R.id.toolbarEditProfile)
    Toolbar toolbar;
    @BindView(R.id.editTextFName)
    TextView etFName;
    @BindView(R.id.editTextFamilyName)
    TextView etFamilyName;
    private EditProfilePresenter editProfilePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        // Binding has to come before loadViews and the prefill, because both use the bound toolbar
        // and text fields.
        ButterKnife.bind(this);
        loadViews();
        // The presenter is given this activity as its view, so its callbacks land on the methods
        // below.
        editProfilePresenter = new EditProfilePresenterImpl(this);
        etFName.setText(Member.getUserInfo().basicProfileInfo.firstName);
        etFamilyName.setText(Member.getUserInfo().basicProfileInfo.lastName);


    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy, so it can drop its link to this view
        // while the activity is being torn down.
        editProfilePresenter.onDestroy();
        super.onDestroy();

    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }


    /**
     * Sets the bound toolbar as the action bar; getSupportActionBar is only non-null after
     * setSupportActionBar, so that call must come first.
     */
    private void loadViews() {
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_profile_edit));
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);


    }


    /**
     * Inflates the shared done menu, which supplies the action_done item handled in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // The up arrow closes the screen without setting a result and without saving anything
        // typed.
        if (id == android.R.id.home) {
            hideKeyboard();
            finish();
            return true;
        } else if (id == R.id.action_done) {
            hideKeyboard();
            // When validation fails, nothing else happens, and true is still returned so the item
            // counts as handled.
            if (isDataValid())
                if (etFName.getText().toString().trim().equals(Member.getUserInfo().basicProfileInfo.firstName)

                        &&
                        etFamilyName.getText().toString().trim().equals(Member.getUserInfo().basicProfileInfo.lastName)) {

                    finish();
                } else
                    editProfilePresenter.editProfile(this, etFName.getText().toString().trim()
                            , etFamilyName.getText().toString().trim());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The first name is checked first, and only the first failing field gets an error and focus.
     * The length check counts trimmed text, so " a" (trimmed length 1) fails.
     */
    private boolean isDataValid() {
        if (etFName.getText().toString().trim().isEmpty()) {
            etFName.setError(getString(R.string.msg_empty_field));
            etFName.requestFocus();
            return false;
        } else if (etFName.getText().toString().trim().length() < 2) {
            etFName.setError(getString(R.string.msg_invalid_name));
            etFName.requestFocus();
            return false;
        } else if (etFamilyName.getText().toString().trim().isEmpty()) {
            etFamilyName.setError(getString(R.string.msg_empty_field));

            etFamilyName.requestFocus();

            return false;
        } else if (etFamilyName.getText().toString().trim().length() < 2) {
            etFamilyName.setError(getString(R.string.msg_invalid_name));
            etFamilyName.requestFocus();
            return false;
        }
        return true;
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
        // Called when the server rejects the session; the base activity's login dialog handles
        // signing in again.
        showLoginDialog(this);
    }

    @Override
    public void goNext() {
        // RESULT_OK is set only on this path, after a successful save, so the caller can tell a
        // saved edit from a cancelled one.
        setResult(RESULT_OK);

        finish();


    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String msg, View.OnClickListener onClickListener) {
        showRetrySnackBar(msg, onClickListener);
    }

    /**
     * EditProfileView also requires the privacy and reactivation callbacks, and this screen does
     * nothing with them.
     */
    @Override
    public void onEditPrivacyComplete(boolean isPrivacyOk) {

    }

    @Override
    public void onReactivateComplete(boolean isReactivated) {

    }
}
