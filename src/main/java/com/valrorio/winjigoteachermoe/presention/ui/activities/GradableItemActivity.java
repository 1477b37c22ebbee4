/*
 * Form for creating or editing a gradable item in a grade category. onCreate reads the category,
 * an optional existing item and a total of weights from the intent, adapts the weight row to the
 * category's calculation mode, and fills the form either from the item or with today's date. A
 * date picker drives the date label and keeps day, month, year and dtDateInMilli in step. Saving
 * checks the required fields, copies the form into the item, and after a confirmation dialog asks
 * the presenter to add the item if it has no id or to update it otherwise. The presenter's success
 * callbacks then close the screen.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.presention.presenter.gradebook.GradableItemPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.GradableItemView;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class GradableItemActivity extends BaseActivity implements GradableItemView {

    public static String TAG = GradableItemActivity.class.getCanonicalName();

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;

    @BindView(R.id.title)
    EditText title;

    @BindView(R.id.maxGrade)
    EditText maxGrade;

    @BindView(R.id.weight)
    EditText weight;

    @BindView(R.id.btn_date)
    TextView btnDate;

    @BindView(R.id.description)
    EditText description;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_weight)
    TextView tvWeight;

    @BindView(R.id.weight_title)
    LinearLayout weightTitle;

    //===============Date=====================

    @BindView(R.id.date)
    TextView date;
    /**
     * Date parts in Calendar form, so month is zero-based and 0 means January.
     */
    int day;
    int month;
    int year;
    /**
     * Epoch milliseconds of the chosen date. The picker opens on this value, and bindData sets it
     * from the stored item's date.
     */
    long dtDateInMilli;

    String strMonth;
    /**
     * Formats dates as day, abbreviated month name and year in the member's preferred language. It
     * is created in onCreate, so it is null before that.
     */
    private SimpleDateFormat format;

    GradeCategory gradeGradeCategory;

    GradableItemPresenterImpl gradableItemPresenter;

    GradableItem gradableItem;
    float totalWights;
    /**
     * Set only by bindData. Whether to add or update is decided by the item's own id, not by this
     * field.
     */
    String gradableItemId;
    int calculationMode;
    /**
     * Builds the label from the day, month and year fields at 00:00. For example, month 0 and day
     * 5 format as 05-Jan followed by the year.
     */
    void format(String datez){
        String[] dateList = datez.split("-");

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE, 0);
        this.btnDate.setText(format.format(calendar.getTimeInMillis()));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_gradable_item);
        // Binding must follow setContentView so the annotated fields can find their views, and
        // setSupportActionBar below needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);
        format = new SimpleDateFormat("dd-MMM-yyyy", new Locale(Member.getUserInfo().settings.prefferedLanguage));


        // The category extra is required, because its calculation mode and ids are read without a
        // null check.
        gradeGradeCategory = getIntent().getExtras().getParcelable("gradecategory");
        gradableItem = getIntent().getExtras().getParcelable("gradableitem");
        // Defaults to 0 when the extra is absent.
        totalWights = getIntent().getExtras().getFloat("totalWights", 0);

        calculationMode = gradeGradeCategory.getCalculationMode();
        // Mode 0 labels the weight as a percentage, 1 hides the whole weight row, and 2 labels it
        // as a scale. Any other value leaves the layout's default label.
        switch (calculationMode)
        {
            case 0:
                tvWeight.setText(this.getString(R.string.str_weight) + "%");
                break;
            case 1:
                weightTitle.setVisibility(View.GONE);
                break;
            case 2:
                tvWeight.setText(this.getString(R.string.scale));
                break;
        }


        // An existing item puts the form in edit mode; otherwise the form starts on today's date.
        if (gradableItem != null) {
            bindData(gradableItem);
        } else {
            Calendar c = Calendar.getInstance();
            // Today's date is kept in milliseconds and in parts, so the picker opens on it.
            dtDateInMilli = c.getTimeInMillis();
            year = c.get(Calendar.YEAR); // current year
            month = c.get(Calendar.MONTH); // current month
            day = c.get(Calendar.DAY_OF_MONTH);
            btnDate.setText(format.format(c.getTimeInMillis()));

        }

        gradableItemPresenter = new GradableItemPresenterImpl(this, this);

    }

    private void bindData(GradableItem gradableItem) {
        gradableItemId = gradableItem.getItemId();
        title.setText(gradableItem.getTitle());
        maxGrade.setText(String.valueOf(gradableItem.getMark()));
        description.setText(gradableItem.getDescription());
        // Keeps the picker's start date in step with the stored date. Day, month and year are
        // filled only when the picker opens.
        dtDateInMilli = Utils.getDate(gradableItem.getDate()).getTime();
        btnDate.setText(Utils.formatDate(gradableItem.getDate()));
    }

    @Override
    public void refreshGradableItems(ArrayList<GradableItem> items)
    {

    }


    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen at once, without the discard prompt shown for the home menu item.
        finish();
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gradbook, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        int id = item.getItemId();
        // Save runs validation and then the confirm dialog. Home, when it is delivered here, asks
        // before discarding edits.
        if (id == R.id.action_save) {
            save();
            return true;
        } else
        if (id == android.R.id.home) {
            hideKeyboard();
            showCancelMessage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void save() {
        // Title and max grade are required. A field holding the required-fields message text
        // counts as empty too.
        if (!title.getText().toString().isEmpty() && !title.getText().toString().equals(getString(R.string.str_must_enter_all_required_fields_first)) && !maxGrade.getText().toString().isEmpty() && !maxGrade.getText().toString().equals(getString(R.string.str_must_enter_all_required_fields_first))) {

            // A new item is created only on the first save, and later saves reuse and overwrite
            // the same object.
            if (gradableItem == null) {
                gradableItem = new GradableItem();
            }
            gradableItem.setTitle(title.getText().toString());
            try {
                // Float.valueOf throws NumberFormatException on text such as "abc", which ends the
                // save with a toast. Weight is optional, and an empty field keeps the item's
                // earlier weight.
                gradableItem.setMark(Float.valueOf(maxGrade.getText().toString()));
                if(weight.getText().toString() != null && !weight.getText().toString().isEmpty())
                {
                    gradableItem.setWeight(Float.valueOf(weight.getText().toString()));
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, getString(R.string.str_must_enter_all_required_fields_first), Toast.LENGTH_SHORT).show();
                return;
            }
            // The stored date is the label text, in whatever format the label shows.
            gradableItem.setDate(btnDate.getText().toString());
            gradableItem.setDescription(description.getText().toString());
            gradableItem.setGradeCategoryId(gradeGradeCategory.getGradeCategoryId());
            gradableItem.setGradeCategoryScaleDefinitionId(gradeGradeCategory.getScaleDefinitionId());

            // Nothing is sent until the user confirms in the save dialog.
            showSaveMessage();
        } else {
            Toast.makeText(this, getString(R.string.str_must_enter_all_required_fields_first), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @OnClick(8170)
    protected void onClickDate() {
        hideKeyboard();
        openStartLessonDatePickerDialog();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
    private void openStartLessonDatePickerDialog() {
        Calendar c = Calendar.getInstance();
        // dtDateInMilli holds today for a new item or the stored date in edit mode, so the picker
        // opens there.
        c.setTimeInMillis(this.dtDateInMilli);
        year = c.get(Calendar.YEAR); // current year
        month = c.get(Calendar.MONTH); // current month
        day = c.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog dateDialog = new DatePickerDialog(this, dtDatePickerListener, year, month, day);
        dateDialog.show();
    }
    private DatePickerDialog.OnDateSetListener dtDatePickerListener = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int selectedyear, int selectedmonth, int selectedday)
        {
            // A fresh Calendar is used, so the hour and minute are zeroed but the seconds and
            // milliseconds come from the current time.
            Calendar c = Calendar.getInstance();
            year = selectedyear;
            month = selectedmonth;
            day = selectedday;
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
            c.set(Calendar.DAY_OF_MONTH, day);
            c.set(Calendar.HOUR_OF_DAY,0);
            c.set(Calendar.MINUTE, 0);
            btnDate.setText(format.format(c.getTimeInMillis()));
            // Stored so the next picker opens on this date.
            dtDateInMilli = c.getTimeInMillis();
        }
    };
    /**
     * On confirm, copies the form into the item as save does and sends it to the presenter at
     * once, adding it when it has no id and updating it otherwise. Cancel only dismisses the
     * dialog.
     */
    protected void showWarningMessage() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle(R.string.str_warning);
        mBuilder.setMessage(getResources().getString(R.string.str_Total_weights_greater_than_100_msg));
        mBuilder.setPositiveButton(R.string.str_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (gradableItem == null) {
                    gradableItem = new GradableItem();
                }
                gradableItem.setTitle(title.getText().toString());
                gradableItem.setMark(Float.valueOf(maxGrade.getText().toString()));
                if(weight.getText().toString() != null && !weight.getText().toString().isEmpty())
                {
                    gradableItem.setWeight(Float.valueOf(weight.getText().toString()));
                }

                gradableItem.setDate(btnDate.getText().toString());
                gradableItem.setDescription(description.getText().toString());
                gradableItem.setGradeCategoryId(gradeGradeCategory.getGradeCategoryId());
                gradableItem.setGradeCategoryScaleDefinitionId(gradeGradeCategory.getScaleDefinitionId());

                if (gradableItem.getItemId() == null) {
                    gradableItemPresenter.addGradableItem(gradableItem);
                } else {
                    gradableItemPresenter.updateGradableItem(gradableItem);
                }

            }
        });
        mBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        mBuilder.create().show();
    }

    /**
     * Asks before discarding, and only the yes button closes the screen.
     */
    protected void showCancelMessage() {
        new CustomConfirmDialog(
                this,
                R.string.cancel,
                R.string.str_all_data_will_be_discarded,
                R.string.yes,
                R.string.no,
                new DialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        hideKeyboard();
                        finish();
                    }
                    @Override
                    public void onNegativeClick() {
                    }
                })
                .show();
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

    }

    @Override
    public void successDeleteGradableItem(GradableItem itemResponse) {

    }

    @Override
    public void successAddGradableItem(GradableItem addCategoryResponse) {
        // The toast appears only for a non-null response, but the screen closes either way.
        if (addCategoryResponse != null) {
            showToastShort(getString(R.string.msg_add_gradable_item));


        }
        hideKeyboard();
        finish();
    }

    @Override
    public void successUpdateGradableItem(GradableItem updateCategoryResponse) {
        // Always shows the toast and closes, whatever the response.
        showToastShort(getString(R.string.msg_update_gradable_item));
        hideKeyboard();
        finish();
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {

    }

    /**
     * Errors reported here show no message on this screen.
     */
    @Override
    public void showError(String error, View.OnClickListener onClickListener) {

    }
    /**
     * The item must already be filled by save. A null item id means the item was never stored, so
     * it is added; otherwise it is updated.
     */
    protected void showSaveMessage() {
        new CustomConfirmDialog(
                this,
                R.string.str_save,
                R.string.str_all_data_will_be_saved,
                R.string.yes,
                R.string.no,
                new DialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        if (gradableItem.getItemId() == null) {
                            gradableItemPresenter.addGradableItem(gradableItem);
                        } else {
                            gradableItemPresenter.updateGradableItem(gradableItem);
                        }
                    }
                    @Override
                    public void onNegativeClick() {
                    }
                })
                .show();
    }
}
