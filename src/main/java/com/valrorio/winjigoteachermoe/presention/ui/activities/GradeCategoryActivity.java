/*
 * Lets a teacher create a new grade category or edit one passed in the launching intent, setting
 * its title, weight, calculation mode, grade and subject. onCreate binds the views, reads the
 * intent extras, builds the three presenters and asks them for grades and subjects. The presenters
 * answer through refreshGrades and refreshSubjects, which fill the spinners and preselect the
 * category's current values. Spinner listeners write choices straight into the shared
 * gradeCategory object. save() copies the text fields into it, and a confirmation dialog then
 * passes it to the category presenter to add or update; the success callbacks show a toast and
 * close the screen.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.models.grade.Grade;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.domain.models.subject.Subject;
import com.valrorio.winjigoteachermoe.presention.presenter.grade.GradePresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.grade.GradePresenterImpl;
import com.valrorio.winjigoteachermoe.presention.presenter.gradebook.CategoryPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.gradebook.CategoryPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.presenter.subject.SubjectPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.subject.SubjectPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.CategoryView;
import com.valrorio.winjigoteachermoe.presention.ui.views.GradesView;
import com.valrorio.winjigoteachermoe.presention.ui.views.SubjectView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class GradeCategoryActivity extends BaseActivity implements CategoryView, GradesView,SubjectView {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbarCategories)
    Toolbar toolbar;
    @BindView(R.id.newcategory_edittext_title)
    EditText title;
    @BindView(R.id.newcategory_edittext_weight)
    EditText weight;
    @BindView(R.id.textview_description_type)
    TextView textViewDescriptionType;
    @BindView(R.id.spinner)
    Spinner spinnerCalculationModes;
    @BindView(R.id.spinner_grades)
    Spinner spinnerGrades;
    @BindView(R.id.spinner_subjects)
    Spinner spinnerSubject;
    CategoryPresenter categoryPresenter;
    GradePresenter gradePresenter;
    SubjectPresenter subjectPresenter;
    /**
     * The category being edited, shared by the spinner listeners, save() and both dialogs; in
     * create mode it is a new instance made in onCreate.
     */
    GradeCategory gradeCategory;
    /**
     * Stays 0 when the intent has no ROUND_ID extra, and save() treats 0 as "not given".
     */
    int roundId;
    /**
     * Spinner position of the calculation mode: 0 percent, 1 point-based, 2 scale.
     */
    int calculationMode;
    ArrayList<String> calculationModes;
    /**
     * Weight total passed in by the caller; save() adds the new weight to it to check the 100
     * limit.
     */
    float totalWights;
    /**
     * Keeps showProgress and hideProgress from showing or hiding the progress dialog twice.
     */
    boolean isProgressDialogShown;
    /**
     * Replaced by the presenter's list with a placeholder at index 0, so spinner position i always
     * maps to grades.get(i).
     */
    ArrayList<Grade> grades;
    ArrayList<Subject> subjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_category);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);
        // getExtras() must not be null here; a missing "gradecategory" extra gives null, which
        // selects create mode below.
        gradeCategory = (GradeCategory) getIntent().getExtras().getParcelable("gradecategory");
        totalWights = getIntent().getExtras().getFloat("totalWights");
        roundId = getIntent().getIntExtra("ROUND_ID", 0);
        calculationModes = new ArrayList<>();
        subjects=new ArrayList<>();
        grades=new ArrayList<>();
        categoryPresenter = new CategoryPresenterImpl(this, this);
        gradePresenter = new GradePresenterImpl(this, this);
        subjectPresenter = new SubjectPresenterImpl(this, this);
        fillSpinnerCalculationModes();
        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder subject with a null Id, so picking it clears the
                // category's subject id.
                gradeCategory.setSubjectId(subjects.get(position).Id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerGrades.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                gradeCategory.setGradeId(grades.get(position).Id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Returning false leaves the touch to the spinner so its popup still opens; only the
        // keyboard is hidden first.
        spinnerGrades.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard();

                return false;
            }
        });
        spinnerSubject.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard();

                return false;
            }
        });
        spinnerCalculationModes.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard();

                return false;
            }
        });
        // Edit mode: fields are prefilled and grade and subject are locked, so only title, weight
        // and mode can change.
        if (gradeCategory != null) {
            getSupportActionBar().setTitle(getString(R.string.label_category_info));
            title.setText(gradeCategory.getTitle());
            weight.setText(gradeCategory.getWeight() + "");
            // The stored mode is used directly as a position, which works because
            // fillSpinnerCalculationModes adds the modes in mode order.
            spinnerCalculationModes.setSelection(gradeCategory.getCalculationMode());
            calculationMode = gradeCategory.getCalculationMode();
            setDescriptionType();
            spinnerGrades.setEnabled(false);
            spinnerSubject.setEnabled(false);
        } else {
            // Create mode: a fresh category marked as owned, with no id, so the save dialogs will
            // call addCategory.
            gradeCategory = new GradeCategory();
            gradeCategory.setOwner(true);
            getSupportActionBar().setTitle(getString(R.string.label_create_category));
        }
        // Both requests return through refreshGrades and refreshSubjects, which then fill and
        // preselect the spinners.
        gradePresenter.getGrades();
        subjectPresenter.getSubjects();

    }

    private void fillSpinnerCalculationModes() {
        // Spinner Drop down elements
        calculationModes = new ArrayList<>();
        // The order of these adds fixes the numeric mode values used by setDescriptionType and
        // stored in the category.
        calculationModes.add(getString(R.string.percent));
        calculationModes.add(getString(R.string.pointbased));
        calculationModes.add(getString(R.string.scale));
        final Typeface externalFont = Typeface.createFromAsset(this.getAssets(), AppConstants.FONT_MEDIUM);
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.item_spinner, calculationModes) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                // Passing null instead of convertView builds a fresh row each time, so the
                // highlight background of one row is never reused for another row, which is never
                // reset.
                View view = super.getDropDownView(position, null, parent);
                ((TextView) view).setTypeface(externalFont);
                // Marks the currently chosen mode in the open dropdown.
                if (position == calculationMode)
                    view.setBackgroundColor(getResources().getColor(R.color.whiteGray));
                return view;
            }


            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view).setTypeface(externalFont);
                return view;
            }


        };

        spinnerCalculationModes.setAdapter(dataAdapter);

        spinnerCalculationModes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position becomes the mode number directly; choosing the third entry gives 2
                // and shows the scale description.
                calculationMode = position;
                setDescriptionType();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_gradbook, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                hideKeyboard();
                showCancelMessage();

                return true;
            case R.id.action_save:
                hideKeyboard();
                save();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes at once, with no discard prompt.
        finish();
        return false;
    }

    /**
     * Checks run in order: title empty, weight empty, weight not a number; each case shows a toast
     * and stops before anything is written to the category.
     */
    protected void save() {
        if (title.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.str_please_enter_title), Toast.LENGTH_SHORT).show();
        } else if (weight.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.str_please_enter_weight), Toast.LENGTH_SHORT).show();
        } else {
            if (!weight.getText().toString().isEmpty()) {
                try {
                    gradeCategory.setWeight(Float.parseFloat(weight.getText().toString()));
                } catch (NumberFormatException e) {
                    // A weight such as "abc" fails to parse and ends save() with nothing changed.
                    Toast.makeText(this, getString(R.string.str_please_enter_weight), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                gradeCategory.setWeight(0);
            }
            gradeCategory.setTitle(title.getText().toString());
            gradeCategory.setCalculationMode(calculationMode);
            // A roundId of 0 means none was passed, so the category keeps its existing course id.
            if (roundId != 0)
                gradeCategory.setCourseId(roundId);

            // A weight of 0 skips the check. Example: totalWights 80 and weight 30 give 110 > 100,
            // so the warning shows; weight 20 gives exactly 100, which goes to the normal save
            // dialog.
            if (gradeCategory.getWeight() != 0 && gradeCategory.getWeight() + totalWights > 100.0F) {
                showWarningMessage();
            } else {

                showSaveMessage();

            }
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Choosing OK on the warning still saves, even though the total goes over 100.
     */
    protected void showWarningMessage() {
        CustomConfirmDialog customConfirmDialog;
        customConfirmDialog = new CustomConfirmDialog(this, R.string.str_warning, R.string.str_Total_weights_greater_than_100_msg, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                // A null or empty category id means the category has never been stored, so it is
                // added; otherwise it is updated.
                if (gradeCategory.getGradeCategoryId() == null || gradeCategory.getGradeCategoryId().isEmpty()) {
                    categoryPresenter.addCategory(gradeCategory);
                } else {
                    categoryPresenter.updateCategory(gradeCategory);

                }
            }

            @Override
            public void onNegativeClick() {

            }
        });
        customConfirmDialog.show();
    }

    /**
     * Yes closes the screen and drops the unsaved input; No keeps editing.
     */
    protected void showCancelMessage() {
        CustomConfirmDialog customConfirmDialog;
        customConfirmDialog = new CustomConfirmDialog(this, R.string.cancel, R.string.str_all_data_will_be_discarded, R.string.yes, R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                GradeCategoryActivity.this.finish();
            }

            @Override
            public void onNegativeClick() {

            }
        });
        customConfirmDialog.show();
    }

    /**
     * Same add-or-update choice as the warning dialog, reached when the weight total is within
     * limit.
     */
    protected void showSaveMessage() {
        CustomConfirmDialog customConfirmDialog;
        customConfirmDialog = new CustomConfirmDialog(this, R.string.str_save, R.string.str_all_data_will_be_saved, R.string.yes, R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                if (gradeCategory.getGradeCategoryId() == null || gradeCategory.getGradeCategoryId().isEmpty()) {
                    categoryPresenter.addCategory(gradeCategory);
                } else {
                    categoryPresenter.updateCategory(gradeCategory);

                }
            }

            @Override
            public void onNegativeClick() {

            }
        });
        customConfirmDialog.show();
    }

    void setDescriptionType() {
        // A mode outside 0 to 2 leaves the description text as it was.
        switch (calculationMode) {
            case 0:
                textViewDescriptionType.setText(getString(R.string.percent_description));
                break;
            case 1:
                textViewDescriptionType.setText(getString(R.string.pointbased_description));
                break;
            case 2:
                textViewDescriptionType.setText(getString(R.string.scale_description));
                break;
        }

    }

    @Override
    public void refreshCategories(ArrayList<GradeCategory> categories) {

    }

    @Override
    public void successAddCategory(GradeCategory gradeCategoryResponse) {
        // The screen closes even when the response is null; only the toast is skipped.
        if (gradeCategoryResponse != null)
            showToastLong(getString(R.string.msg_add_category));
        finish();
    }

    @Override
    public void successUpdateCategory(GradeCategory gradeCategoryResponse) {
        showToastLong(getString(R.string.msg_update_category));
        finish();
    }

    @Override
    public void successDeleteCategory() {

    }

    @Override
    public void successUnassignCategory() {

    }

    @Override
    public void showConnectionError(View.OnClickListener retryListener) {

    }

    @Override
    public void showError(String error, View.OnClickListener retryListener) {

    }

    @Override
    public void showProgress() {
        // The flag makes repeated calls show only one progress dialog until hideProgress runs.
        if (!isProgressDialogShown) {
            ProgressDialogFragment.show(getSupportFragmentManager());
            isProgressDialogShown = true;
        }
    }

    @Override
    public void refreshGrades(ArrayList<Grade> grades) {
        // The presenter's list is kept and changed in place: the placeholder goes in at index 0,
        // so spinner positions and list indexes line up.
        this.grades=grades;

        // The placeholder's null Id lets the selection listener clear the grade id when it is
        // chosen.
        Grade grdae = new Grade(null, "Select grade");
        grades.add(0, grdae);
        final Typeface externalFont = Typeface.createFromAsset(this.getAssets(), AppConstants.FONT_MEDIUM);
        ArrayAdapter<Grade> gradesAdapter = new ArrayAdapter<Grade>(this, R.layout.item_spinner, grades) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, null, parent);
                ((TextView) view).setTypeface(externalFont);

                // Highlights the dropdown row whose Id equals the category's grade id, read from
                // the same list the adapter shows.
                if (gradeCategory != null && gradeCategory.getGradeId() != null && gradeCategory.getGradeId().equals(GradeCategoryActivity.this.grades.get(position).Id))
                    view.setBackgroundColor(getResources().getColor(R.color.whiteGray));
                return view;
            }


            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view).setTypeface(externalFont);
                return view;
            }


        };
        spinnerGrades.setAdapter(gradesAdapter);
        // Starts on the placeholder; the loop below moves the selection to the category's grade if
        // one matches, otherwise the placeholder stays.
        spinnerGrades.setSelection(0);
        setSpinnerHieght();
        if (gradeCategory == null || null == gradeCategory.getGradeId())
            return;
        for (int i = 0; i < grades.size(); i++) {
            if (gradeCategory.getGradeId().equals(grades.get(i).Id)) {
                spinnerGrades.setSelection(i);
                return;
            }
        }
    }



    /**
     * Reads Spinner's private mPopup field by reflection to cap the dropdown height; if the field
     * is missing or is not a ListPopupWindow, the exception is caught and the default height
     * stays.
     */
    private void setSpinnerHieght() {
        try {
            final Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            ListPopupWindow window = (ListPopupWindow) popup.get(spinnerGrades);
            // The count includes the placeholder, so 5 real grades plus the placeholder make 6 and
            // cap the list at 200 pixels.
            if (grades.size() > 5)
                window.setHeight(200);
            // Both spinners are handled on every call, so each refresh also reapplies the cap to
            // the other spinner using that spinner's current list.
            window = (ListPopupWindow) popup.get(spinnerSubject);
            if (subjects.size() > 5)
                window.setHeight(200);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
    }

    @Override
    public void hideProgress() {
        // Only hides a dialog that showProgress actually opened.
        if (isProgressDialogShown) {
            ProgressDialogFragment.hide(getSupportFragmentManager());
            isProgressDialogShown = false;
        }
    }

    @Override
    public void refreshSubjects(ArrayList<Subject> subjects) {

        // Same in-place use as refreshGrades: the placeholder at index 0 keeps spinner positions
        // aligned with subjects.
        this.subjects=subjects;

        Subject subject = new Subject(null, "Select subject");
        subjects.add(0, subject);
        final Typeface externalFont = Typeface.createFromAsset(this.getAssets(), AppConstants.FONT_MEDIUM);
        // Creating adapter for spinner
        ArrayAdapter<Subject> subjectsAdapter = new ArrayAdapter<Subject>(this, R.layout.item_spinner, subjects) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, null, parent);
                ((TextView) view).setTypeface(externalFont);

                if (gradeCategory != null && gradeCategory.getSubjectId() != null && gradeCategory.getSubjectId().equals(GradeCategoryActivity.this.subjects.get(position).Id))
                    view.setBackgroundColor(getResources().getColor(R.color.whiteGray));
                return view;
            }


            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view).setTypeface(externalFont);
                return view;
            }


        };
        spinnerSubject.setAdapter(subjectsAdapter);
        // Starts on the placeholder; the loop below selects the category's subject if its id is
        // found in the list.
        spinnerSubject.setSelection(0);

        setSpinnerHieght();
        // Create mode, or a category with no subject, keeps the placeholder selected.
        if (gradeCategory == null || null == gradeCategory.getSubjectId())
            return;
        for (int i = 0; i < subjects.size(); i++) {
            if (gradeCategory.getSubjectId().equals(subjects.get(i).Id)) {
                spinnerSubject.setSelection(i);

                return;
            }
        }
    }

    @Override
    public void refreshCategories(GradeCategoriesResponse gradeCategoriesResponse) {

    }

    @Override
    public void unAuthorized() {

    }
}
