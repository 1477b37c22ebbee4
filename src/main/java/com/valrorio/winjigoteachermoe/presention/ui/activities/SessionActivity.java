/*
 * Screen for adding, editing or activating a class session: it reads its mode and seed data from
 * the launching Intent, fills the form, and sends a request body to the SessionsPresenter when
 * Done is pressed. The choice between activate, edit and add is made in onCreate and made again in
 * the same order in onOptionsItemSelected. The shared calendar field holds the chosen date and
 * time; the picker callbacks write to it and the submit methods read from it. The presenter
 * reports back through the SessionsView callbacks, and the success callbacks close the screen.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.attendance.SessionsItem;
import com.valrorio.winjigoteachermoe.domain.models.course_details.ActiveSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.course_details.AddSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.course_details.AddSessionResponse;
import com.valrorio.winjigoteachermoe.domain.models.course_details.EditSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.Session;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.SessionsCount;
import com.valrorio.winjigoteachermoe.presention.presenter.add_session.SessionsPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.add_session.SessionsPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.SessionsView;
import com.valrorio.winjigoteachermoe.utils.DateUtil;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SessionActivity extends BaseActivity implements SessionsView, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.remove_date)
    TextView removeDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_label)
    TextView tvTimeLabel;
    @BindView(R.id.tv_duration_label)
    TextView tvDurationLabel;
    @BindView(R.id.et_duration)
    EditText etDuration;
    @BindView(R.id.checkBox_live)
    CheckBox checkboxLive;

    @BindView(R.id.text_ViewUnitLabel)
    TextView textViewUnitLabel;

    @BindView(R.id.et_objective)
    EditText editTextObjective;

    @BindView(R.id.text_unit)
    TextView textUnit;

    @BindView(R.id.tv_objective)
    TextView textViewObjective;

    @BindView(R.id.unit)
    LinearLayout editTextUnit;

    /**
     * Both pickers are built in whichever bindData overload onCreate runs, so they are null before
     * that call.
     */
    private DatePickerDialog datePicker;
    private TimePickerDialog timePicker;
    private SessionsPresenter presenter;
    /**
     * The date and time being edited. onDateSet and onTimeSet set fields on it in place, and it is
     * sent only when tvDate is non-empty.
     */
    private Calendar calendar;
    private SessionsItem session;
    private RoundPermissions permissions;

    private Session activationSession;
    /**
     * initDate, initTime and initDuration hold the form's starting values, and hasChange compares
     * the current text against them to decide whether closing needs a confirmation.
     */
    private String initDate;
    private String initTime;
    private String initDuration;
    /**
     * One more than the count passed in, once onCreate has run, so a blank title becomes the next
     * session number, e.g. 3 existing sessions give "Session 4".
     */
    private int sessionCount;
    private int roundId;

    /**
     * A non-null unitId turns on the unit-specific UI and sends the unit and objective with a new
     * session.
     */
    private String unitId;
    private String unitTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);

        presenter = new SessionsPresenterImpl(this);

        calendar = (Calendar) getIntent().getSerializableExtra("time");
        session = getIntent().getParcelableExtra("SESSION");
        activationSession = getIntent().getParcelableExtra("ACTIVATION_SESSION");
        // ROUND_ID falls back to -1 and is sent as the string "-1" when the extra is absent.
        roundId = getIntent().getIntExtra("ROUND_ID",-1);
        sessionCount = getIntent().getIntExtra("SESSIONS_COUNT", 0);
        unitId = getIntent().getStringExtra("UNIT_ID");
        unitTitle = getIntent().getStringExtra("UNIT_TITLE");
        permissions = getIntent().getParcelableExtra("PERMISSIONS");

        sessionCount++;
        // Activation takes priority over edit, so if both extras are present the screen activates.
        // The title field is locked in that mode because activation sends no title.
        if (activationSession != null) {
            getSupportActionBar().setTitle(getString(R.string.action_activate));
            bindData(activationSession);
            etTitle.setEnabled(false);

        } else if (session != null) {
            getSupportActionBar().setTitle(getString(R.string.title_edit_session));
            bindData(session);
        } else {
            getSupportActionBar().setTitle(getString(R.string.title_add_session));
            bindData();
        }
        // This must run after bindData, which is where datePicker is created; running it earlier
        // would hit a null picker.
        if (permissions != null) {
            if (permissions.AddDiscussionEndDate != null)
                datePicker.getDatePicker().setMaxDate(permissions.AddDiscussionEndDate.getTimeInMillis());
        }

        setUpActiveSessionUi();
    }

    /**
     * Shows the live checkbox, unit label and objective fields only when the screen was opened for
     * a unit; otherwise they keep their layout visibility.
     */
    void setUpActiveSessionUi(){
        if (unitId == null)
            return;
        checkboxLive.setVisibility(View.VISIBLE);
        editTextUnit.setVisibility(View.VISIBLE);
        textViewUnitLabel.setVisibility(View.VISIBLE);
        editTextObjective.setVisibility(View.VISIBLE);
        textViewObjective.setVisibility(View.VISIBLE);
        textUnit.setText(unitTitle);

    }

    /**
     * Add mode. The start point is the discussion start date when that is still in the future, and
     * otherwise the current time. The same instant is used as the picker's minimum, so past days
     * cannot be chosen.
     */
    private void bindData() {
        etTitle.setHint(getString(R.string.session) + " " + sessionCount);
        if (permissions != null && permissions.AddDiscussionStartDate != null &&
                Calendar.getInstance().before(permissions.AddDiscussionStartDate))
            calendar = (Calendar) permissions.AddDiscussionStartDate.clone();
         else calendar = Calendar.getInstance();

        datePicker = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMinDate(calendar.getTimeInMillis());
        // The time picker opens at the start point's hour and minute, and uses 24-hour mode only
        // if the device setting asks for it.
        timePicker = new TimePickerDialog(this, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));
        // On tablets the dialog buttons are resized from a dimension resource once each dialog is
        // shown, because the buttons are only available after show.
        if (isTablet()) {
            datePicker.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                    datePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                }
            });

            timePicker.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    timePicker.getButton(TimePickerDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                    timePicker.getButton(TimePickerDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                }
            });
        }

        calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        // New sessions default to a duration of 50. The time field stays disabled until a date is
        // picked, because onAfterTextChanged enables it.
        initDuration = "50";
        tvTime.setEnabled(false);
        etDuration.setText(initDuration);
    }

    /**
     * Edit mode: fills every field from the existing session and records them as the baseline for
     * hasChange. The parsed session date also sets where both pickers open.
     */
    private void bindData(SessionsItem session) {
        etTitle.setText(session.title);

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtil.parseDate(session.date));
        datePicker = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum date here comes only from the permissions, so an edited session can keep a
        // date earlier than today.
        if (permissions != null && permissions.AddDiscussionStartDate != null)
            datePicker.getDatePicker().setMinDate(permissions.AddDiscussionStartDate.getTimeInMillis());
        timePicker = new TimePickerDialog(this, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));
        if (isTablet()) {
            datePicker.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                    datePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                }
            });

            timePicker.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    timePicker.getButton(TimePickerDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                    timePicker.getButton(TimePickerDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                }
            });
        }
        String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        initDuration = "" + session.duration;
        // Uses the same "day month-name year" format as onDateSet, so an untouched date compares
        // equal in hasChange.
        initDate = String.format(Locale.getDefault(), "%d %s %d", calendar.get(Calendar.DAY_OF_MONTH), monthName, calendar.get(Calendar.YEAR));
        initTime = getTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

        tvDate.setText(initDate);
        tvTime.setText(initTime);
        etDuration.setText(initDuration);
    }

    /**
     * Activation mode. The calendar starts at the same point as in add mode unless the session
     * already carries a date, which then overrides it. The date and time text are shown only when
     * that date exists, and the time field stays disabled until a date is set.
     */
    private void bindData(Session session) {
        etTitle.setText(session.title);
        if (permissions != null && permissions.AddDiscussionStartDate != null &&
                Calendar.getInstance().before(permissions.AddDiscussionStartDate))
            calendar = (Calendar) permissions.AddDiscussionStartDate.clone();
        else calendar = Calendar.getInstance();
        if (session.date != null)
            calendar.setTimeInMillis(DateUtil.parseDate(session.date));
        datePicker = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (permissions != null && permissions.AddDiscussionStartDate != null)
            datePicker.getDatePicker().setMinDate(permissions.AddDiscussionStartDate.getTimeInMillis());
        timePicker = new TimePickerDialog(this, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));
        if (isTablet()) {
            datePicker.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                    datePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                }
            });

            timePicker.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    timePicker.getButton(TimePickerDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                    timePicker.getButton(TimePickerDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sub_normal_text_size));
                }
            });
        }
        String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        initDuration = "" + session.duration;
        etDuration.setText(initDuration);
        initDate = String.format(Locale.getDefault(), "%d %s %d", calendar.get(Calendar.DAY_OF_MONTH), monthName, calendar.get(Calendar.YEAR));
        initTime = getTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        if (session.date != null) {
            tvDate.setText(initDate);
            tvTime.setText(initTime);
        }
        tvTime.setEnabled(false);
        etDuration.setText(initDuration);
    }

    /**
     * Runs whenever tvDate's text changes, so the time field can only be used while a date is
     * chosen. Clearing the date through onRemoveDateClick disables it again.
     */
    @OnTextChanged(value = R.id.tv_date, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void onAfterTextChanged(CharSequence text) {
        if (text.toString().isEmpty()) {
            tvTime.setEnabled(false);
        } else {
            tvTime.setEnabled(true);
            tvTime.setHint(R.string.choose_time);
        }
    }

    /**
     * Formats as 12-hour time with an AM/PM marker from the default locale, e.g. hr 14, min 5
     * gives "2:05 PM". The date part of the Time value is ignored by the pattern.
     */
    private String getTime(int hr, int min) {
        Time time = new Time(hr, min, 0);
        SimpleDateFormat formatter = new SimpleDateFormat("h:mm a");
        return formatter.format(time);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_done) {
            hideKeyboard();
            if (activationSession != null)
                activateSession();
            else if (session == null)
                addSession();
            else editSession();
            return true;
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every close path that goes through finish, including Up, asks first when hasChange reports
     * edits. Confirming calls super.finish directly so the check is not run again.
     */
    @Override
    public void finish() {
        if (!hasChange())
            super.finish();
        else {
            new CustomConfirmDialog(SessionActivity.this, R.string.cancel,
                    R.string.confirm_message_cancel_add_session, R.string.ok, R.string.cancel,
                    new DialogClickListener() {
                        @Override
                        public void onPositiveClick() {
                            SessionActivity.super.finish();
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    }).show();
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }


    @OnClick(R.id.tv_date)
    public void onDateClick() {
        // Opens at the date the picker was built with, within the min and max set in onCreate and
        // bindData.
        datePicker.show();
    }

    /**
     * Clears date, time and duration and hides the time and duration rows. The calendar keeps its
     * old values, but the submit methods send a null date because tvDate is empty.
     */
    @OnClick(R.id.remove_date)
    public void onRemoveDateClick() {
        tvDate.setText("");
        tvTime.setText("");
        etDuration.setText("");
        showDuration(false);
    }

    @OnClick(R.id.tv_time)
    public void onTimeClick() {
        timePicker.show();
    }

    /**
     * Toggles the time and duration rows together. tvTime's enabled state follows its visibility
     * so a hidden field cannot be tapped.
     */
    private void showDuration(boolean isShow) {
        if (isShow) {
            tvTime.setVisibility(View.VISIBLE);
            tvTimeLabel.setVisibility(View.VISIBLE);
            tvTime.setEnabled(true);

            tvDurationLabel.setVisibility(View.VISIBLE);
            etDuration.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.GONE);
            tvTimeLabel.setVisibility(View.GONE);
            tvTime.setEnabled(false);

            tvDurationLabel.setVisibility(View.GONE);
            etDuration.setVisibility(View.GONE);
        }
    }

    /**
     * Any non-blank title counts as a change, so in edit and activation mode, where the title is
     * pre-filled, closing always asks. Date, time and duration are compared with case ignored
     * against the start values, with null start values treated as empty.
     */
    private boolean hasChange() {
        if (!etTitle.getText().toString().trim().isEmpty()) return true;
        if (!tvDate.getText().toString().equalsIgnoreCase(initDate == null ? "" : initDate)) return true;
        if (!tvTime.getText().toString().equalsIgnoreCase(initTime == null ? "" : initTime)) return true;
        if (!etDuration.getText().toString().equalsIgnoreCase(initDuration)) return true;
        return false;
    }

    /**
     * A blank title is replaced with the numbered default before validation, so the title always
     * has a value on send.
     */
    public void addSession() {
        if (etTitle.getText().toString().trim().isEmpty())
            etTitle.setText(getString(R.string.session) + " " + sessionCount);
        if(!isValid())
            return;
        // A live session needs a date and a time that are not in the past, e.g. a time picked an
        // hour before now is rejected with a toast.
        if (checkboxLive.isChecked()&& (calendar.before(Calendar.getInstance())|| tvDate.getText().toString().trim().isEmpty() ||tvTime.getText().toString().trim().isEmpty())  ) {
            showToastLong(getString(R.string.live_start_date_msg));
            return;
        }
        // The date is sent only when the date text is set; an empty duration is sent as null. The
        // live flag is sent as 1 or 0 and the round id as a string.
        AddSessionBody body = new AddSessionBody(etTitle.getText().toString().trim(),
                tvDate.getText().toString().isEmpty() ? null : calendar.getTime(),
                etDuration.getText().toString().isEmpty() ? null : etDuration.getText().toString(),
                checkboxLive.isChecked()?1:0,
                "" + roundId,
                null,
                unitId
        );
        // The objective is sent only for unit sessions and is null otherwise.
        if(unitId!=null)
            body.setObjective(editTextObjective.getText().toString());
        else
            body.setObjective(null);

        presenter.addSession(this, body);
    }

    /**
     * Unlike add and edit, activation needs a date, a time and a duration, and sends no title.
     */
    public void activateSession() {
        if (tvDate.getText().toString().isEmpty() || tvTime.getText().toString().isEmpty() ||
                etDuration.getText().toString().isEmpty()) {
            showToastShort(getString(R.string.empty_time_duration));
            return;
        }
        // A duration of "0" is rejected and focus moves to the field so it can be corrected.
        if (Integer.parseInt(etDuration.getText().toString()) == 0) {
            showToastShort(getString(R.string.error_zero_duration));
            etDuration.requestFocus();
            return;
        }
        // The chosen date is passed through DateUtil.parseUTCDate before it is sent. The
        // empty-date branch cannot be reached after the check above.
        ActiveSessionBody body = new ActiveSessionBody(DateUtil.parseUTCDate(tvDate.getText().toString().isEmpty() ? null : this.calendar.getTime()),
                !etDuration.getText().toString().isEmpty() ? etDuration.getText().toString() : null,
                "" + activationSession.id);
        presenter.activateSession(this, body);
    }

    /**
     * Same title defaulting and validation as addSession, but without the live-start check or unit
     * fields. The body is keyed by the existing session's id.
     */
    public void editSession() {
        if (etTitle.getText().toString().trim().isEmpty())
            etTitle.setText(getString(R.string.session) + " " + sessionCount);
        if(!isValid()){
            return;
        }

        EditSessionBody body = new EditSessionBody(etTitle.getText().toString().trim(),
                tvDate.getText().toString().isEmpty() ? null : calendar.getTime(),
                !etDuration.getText().toString().isEmpty() ? etDuration.getText().toString() : null,
                "" + session.id);
        presenter.editSession(this, body);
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
        showLoginDialog(this);
    }

    @Override
    public void onRefreshSessionsCount(SessionsCount sessionsCount) {

    }

    @Override
    public void showSessions(Sessions result) {

    }

    /**
     * The exact response "Added" means a plain success with a toast. Any other response is
     * returned to the caller as the "date" result extra. Both paths call super.finish so the
     * unsaved-changes prompt is skipped.
     */
    @Override
    public void onAddSessionSuccess(String response) {
        if (response.equals("Added")) {
            showToastShort(getString(R.string.msg_add_session));
            setResult(RESULT_OK);
        }
        else {
            setResult(RESULT_OK,new Intent().putExtra("date",response));
        }
        super.finish();
    }
    /**
     * Date, time and duration are all optional, but once a date is set, a time and a nonzero
     * duration are required, e.g. a date with duration "0" fails with the zero-duration toast.
     */
    boolean isValid(){
        if (!tvDate.getText().toString().isEmpty()) {
            if (tvTime.getText().toString().isEmpty() || etDuration.getText().toString().isEmpty()) {
                showToastShort(getString(R.string.empty_time_duration));
                return false;
            }
            if (Integer.parseInt(etDuration.getText().toString()) == 0) {
                showToastShort(getString(R.string.error_zero_duration));
                etDuration.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Closes with RESULT_OK through super.finish, skipping the unsaved-changes prompt that a plain
     * finish would raise.
     */
    @Override
    public void onEditSessionSuccess(AddSessionResponse response) {
        showToastShort(getString(R.string.msg_edit_session));
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * The retry action is not used; the user only sees a connection-error toast.
     */
    @Override
    public void showConnectionError(View.OnClickListener onRetryAction) {
        showToastShort(getString(R.string.msg_error_connection));
    }

    @Override
    public void showError(String error, View.OnClickListener onRetryAction) {
        showToastShort(error);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hr, int min) {
        calendar.set(Calendar.HOUR_OF_DAY, hr);
        calendar.set(Calendar.MINUTE, min);
        tvTime.setText(getTime(hr, min));
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        tvDate.setText(String.format(Locale.getDefault(), "%d %s %d", dayOfMonth, monthName, year));
        showDuration(true);
    }
}
