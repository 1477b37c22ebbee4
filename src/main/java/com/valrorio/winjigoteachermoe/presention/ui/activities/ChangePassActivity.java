/*
 * Lets the user change their password, or set a local one when the account is not local.
 * isLocalUser is read once in onCreate from the member settings. It picks the toolbar title,
 * whether the current-password field shows, and which presenter call Done makes. Done hides the
 * keyboard, validates with isDataValid, then calls changePass or setPass; the result returns in
 * onChangePassComplete or onSetPassComplete. isLocalUser must be set before loadViews, which reads
 * it.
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

import com.google.android.material.textfield.TextInputLayout;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.change_pass.ChangePassResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.change_pass.ChangePassPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.change_pass.ChangePassPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.ChangePassView;

public class ChangePassActivity extends BaseActivity implements ChangePassView {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar1)
    Toolbar toolbar;

    @BindView(R.id.editTextCurrentPass)
    TextView etCurrentPass;
    @BindView(R.id.editTextNewPass)
    TextView etNewPass;
    @BindView(R.id.editTextPassConfirm)
    TextView etConfirmPass;
    @BindView(R.id.currentPass)
    TextInputLayout currentPassTIP;
    @BindView(R.id.createLocalPasswordTV)
    TextView createLocalPasswordTV;


    private ChangePassPresenter presenter;
    /**
     * The default is overwritten in onCreate before any view uses it.
     */
    boolean isLocalUser=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);
        ButterKnife.bind(this);
        isLocalUser  = Member.getUserInfo().settings.isLocalAccount ;
        presenter = new ChangePassPresenterImpl(this);
        loadViews();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    private void loadViews() {
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar was just called with the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String toolbarTitle = getString(isLocalUser? R.string.title_change_pass : R.string.set_local_password);
        getSupportActionBar().setTitle(toolbarTitle);

        toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);
        currentPassTIP.setVisibility(isLocalUser ? View.VISIBLE : View.GONE);
        createLocalPasswordTV.setVisibility(isLocalUser ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            hideKeyboard();
            finish();
            return true;
        } else if (itemId == R.id.action_done) {
            hideKeyboard();
            if (isDataValid()) {
                // Setting a local password needs no current password, since the user has none.
                if (!isLocalUser)
                    presenter.setPass(this, etNewPass.getText().toString(), etConfirmPass.getText().toString());
                else
                    presenter.changePass(this, etCurrentPass.getText().toString(),
                        etNewPass.getText().toString(), etConfirmPass.getText().toString());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in order and stop at the first failure, showing one toast. The current password
     * is required only for local users, whose field is visible. The new password must be 6 to 100
     * characters, and for local users it must differ from the current one. The confirmation match
     * is checked last: a 5-character new password that also mismatches reports only the length
     * error.
     */
    private boolean isDataValid() {
        if (isLocalUser && etCurrentPass.getText().toString().isEmpty()) {
            showToastShort(getString(R.string.msg_empty_field));
            return false;
        } else if (etNewPass.getText().toString().isEmpty()) {
            showToastShort(getString(R.string.msg_empty_field));
            return false;
        } else if (etConfirmPass.getText().toString().isEmpty()) {
            showToastShort(getString(R.string.msg_empty_field));
            return false;
        } else if (etNewPass.getText().toString().length() < 6) {
            showToastShort(getString(R.string.error_min_pass_length));
            return false;
        } else if (etNewPass.getText().toString().length() > 100) {
            showToastShort(getString(R.string.error_max_pass_length));
            return false;
        } else if(isLocalUser && etCurrentPass.getText().toString().equals(etNewPass.getText().toString())){
            showToastLong(getString(R.string.error_old_pass_equal_new));
            return false;
        }  else if (!etNewPass.getText().toString().equals(etConfirmPass.getText().toString())) {
            showToastShort(getString(R.string.error_confirm_pass));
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
    public void showConnectionError(View.OnClickListener retryListener) {
        showConnectionSnackBar(retryListener);
    }

    @Override
    public void showError(String errorMsg, View.OnClickListener retryListener) {
        showRetrySnackBar(errorMsg, retryListener);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void onChangePassComplete(ChangePassResponse response) {
        // On failure only the first error message is shown; with no errors nothing is shown and
        // the screen stays open.
        if (response.succeeded) {
            showToastShort(getString(R.string.msg_change_pass_success));
            finish();
        } else if (response.errors != null && !response.errors.isEmpty()) {
            showToastLong(response.errors.get(0));
        }
    }

    @Override
    public void onSetPassComplete(ChangePassResponse response) {
        if (response.succeeded) {
            showToastShort(getString(R.string.msg_local_pass_success));
            // Unlike a password change, a successful set returns RESULT_OK to a caller that
            // started this activity for a result.
            setResult(RESULT_OK);
            finish();
        } else if(response.errors != null && ! response.errors.isEmpty()) {
            showToastLong(response.errors.get(0));
        }
    }
}
