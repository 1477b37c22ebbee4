/*
 * Creates a discussion for the session and course passed in the launching intent. The user enters
 * a title, a description, a required start date and an optional end date, and the selectable dates
 * are bounded by the RoundPermissions window from the intent. Choosing the done action validates
 * the form and pins the start and end times of day. It then fills the AddDiscussionRequest and
 * hands it to the presenter. When the presenter reports success, the screen closes with RESULT_OK.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.discussion.AddDiscussionRequest;
import com.valrorio.winjigoteachermoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigoteachermoe.presention.presenter.discussion.DiscussionPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.discussion.DiscussionPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.DiscussionView;
import com.valrorio.winjigoteachermoe.utils.DateUtil;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.Calendar;

public class DiscussionActivity extends BaseActivity implements DiscussionView {
    @BindView(R.id.containerViewDiscussion)
    CoordinatorLayout containerView;
    @BindView(R.id.editTextTitle)
    EditText editTextTitle;
    @BindView(R.id.txtviewStartDate)
    TextView txtViewStartDate;
    @BindView(R.id.editTextDescription)
    EditText editTextDescription;
    @BindView(R.id.txtviewEndDate)
    TextView txtViewEndDate;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.toolbarDiscussion)
    Toolbar toolbar;

    private DiscussionPresenter presenter;
    /**
     * Created with the screen; sessionId and courseId come from the intent, and the remaining
     * fields are written only when done passes validation.
     */
    private AddDiscussionRequest requestModel = new AddDiscussionRequest();
    RoundPermissions permission;
    /**
     * Non-null from onCreate onward, and changed in place by the start picker and by validation.
     */
    Calendar startDate;
    /**
     * Null means no end date; it is set only by the end picker and reset to null by the clear
     * button.
     */
    Calendar endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_discussion);
        ButterKnife.bind(this);
        requestModel.sessionId = getIntent().getStringExtra("SESSION_ID");
        requestModel.courseId = getIntent().getStringExtra("COURSE_ID");

        // Without a PERMISSIONS extra, an empty RoundPermissions object is used, so later reads of
        // its date fields do not hit a null holder.
        permission = getIntent().getParcelableExtra("PERMISSIONS");
        if (permission == null) {
            permission = new RoundPermissions();
        }
        // The same expression is the start picker's minimum, so the initial start date and the
        // earliest selectable day agree.
        startDate = DateUtil.max(permission.AddDiscussionStartDate, Calendar.getInstance());
        txtViewStartDate.setText(Utils.getStringDateWithWeekDaysFromDate(startDate.getTime()));
        presenter = new DiscussionPresenterImpl(this);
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.discussion));
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the action_done item that submits the form.
        getMenuInflater().inflate(R.menu.menu_done_text, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            hideKeyboard();
            finish();
            return true;
        } else if (id == R.id.action_done) {
            hideKeyboard();
            // The request is filled only after validation, which also normalises the date times.
            // The end date is optional and is left null when cleared.
            if (isDataValid()) {
                requestModel.title = editTextTitle.getText().toString();
                requestModel.description = editTextDescription.getText().toString();
                requestModel.startDate = Utils.SERVER_DATE_FORMATTER.format(startDate.getTime());
                if (endDate != null) {
                    requestModel.endDate = Utils.SERVER_DATE_FORMATTER.format(endDate.getTime());
                } else {
                    requestModel.endDate = null;
                }
                presenter.addDiscussion(this, requestModel);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false at the first failing field, after showing an error on it and focusing it. On
     * success it also rewrites the time of day on startDate and endDate, so it must run before
     * they are formatted.
     */
    private boolean isDataValid() {
        if (editTextTitle.getText().toString().trim().isEmpty()) {
            editTextTitle.setError(getString(R.string.msg_empty_field));
            editTextTitle.requestFocus();
            return false;
        }
        if (txtViewStartDate.getText().toString().trim().isEmpty()) {
            txtViewStartDate.setError(getString(R.string.msg_empty_field));
            txtViewStartDate.requestFocus();
            return false;
        }
        // Start at the beginning of the start day, end near the end of the end day
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        if (endDate != null) {
            endDate.set(Calendar.HOUR_OF_DAY, 23);
            // The end day is fixed at 23:50:00, so a discussion ending on a given day stays open
            // until that time.
            endDate.set(Calendar.MINUTE, 50);
            endDate.set(Calendar.SECOND, 0);
        }
        return true;
    }

    @Override
    public void showProgress() {
        // Progress is shown as a dialog fragment tied to this activity's fragment manager.
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void onDiscussionAdded() {
        // Only success sets a result, so a screen closed with back or up returns the default
        // canceled result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    /**
     * One handler serves both date fields and the clear button, and branches on the clicked view's
     * id.
     */
    @OnClick({R.id.txtviewStartDate, R.id.txtviewEndDate, R.id.btn_clear})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.txtviewStartDate) {
            // The start picker cannot go below the later of the permitted start and now, nor above
            // the chosen end date, or the permitted end when no end date is set.
            showDatePicker(startDate, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Only the day is taken from the picker; the time is reset to midnight later
                    // by validation.
                    startDate.setTime(DateUtil.getDate(year, monthOfYear, dayOfMonth));
                    txtViewStartDate.setText(Utils.getStringDateWithWeekDaysFromDate(startDate.getTime()));
                }
            }, DateUtil.max(permission.AddDiscussionStartDate, Calendar.getInstance()), endDate != null ? endDate : permission.AddDiscussionEndDate);
        } else if (id == R.id.btn_clear) {
            // Clearing the end date also hides the clear button until a new end date is picked.
            txtViewEndDate.setText("");
            endDate = null;
            btnClear.setVisibility(View.GONE);
        } else if (id == R.id.txtviewEndDate) {
            // The end picker opens on the current end date or today. It cannot go below the start
            // date, and it is capped by the permitted end date.
            showDatePicker(endDate != null ? endDate : Calendar.getInstance(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // A fresh Calendar is made on each pick, so a null endDate becomes set and the
                    // clear button appears.
                    endDate = Calendar.getInstance();
                    endDate.setTime(DateUtil.getDate(year, monthOfYear, dayOfMonth));
                    txtViewEndDate.setText(Utils.getStringDateWithWeekDaysFromDate(endDate.getTime()));
                    btnClear.setVisibility(View.VISIBLE);
                }
            }, startDate, permission.AddDiscussionEndDate);
        }
    }

    /**
     * Opens a date dialog on cal's day. minDate is required and is read directly, while a null
     * maxDate leaves no upper bound.
     */
    private void showDatePicker(Calendar cal, final DatePickerDialog.OnDateSetListener onDateChanged, Calendar minDate, Calendar maxDate) {
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog picker = new DatePickerDialog(this, onDateChanged, year, month, day);
        picker.getDatePicker().setMinDate(minDate.getTimeInMillis());
        if (maxDate != null)
            picker.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        // On tablets, the button text is enlarged in onShow because the dialog's buttons exist
        // only once it is shown.
        if (isTablet()) {
            picker.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    picker.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                    picker.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                }
            });
        }
        picker.show();
    }
}
