/*
 * Lets the user tick which grade categories belong to a round, then sends assign and unassign
 * requests for the ticks that changed. onCreate binds the views, reads the round id and a category
 * list from the intent, and asks the presenter for all categories. The presenter answers through
 * refreshCategories(ArrayList), which seeds the ticked set from the assigned set and fills the
 * list. Checkbox changes update that set, and saving diffs it against the assigned set. The
 * assigned, selected and full lists are fields that these steps share.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.CategoryCourseRequest;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.presention.presenter.gradebook.CategoryPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook.AssignGradeCategoryAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.CategoryView;

import java.util.ArrayList;
import java.util.List;

public class AssignCategoriesActivity extends BaseActivity implements CategoryView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar_assign_categories)
    Toolbar toolbar;
    @BindView(R.id.assign_students_recycler_view)
    ListView lvgradeCategory;
    /**
     * Categories already on the round, and the baseline that sendStudentList compares the ticked
     * set against.
     */
    List<GradeCategory> assignedgradeCategory = new ArrayList<>();
    List<GradeCategory> filteredgradeCategory = new ArrayList<>();
    /**
     * Working set of ticked categories that onCheckedChanged edits and fillListView hands to the
     * adapter.
     */
    List<GradeCategory> selectedgradeCategory = new ArrayList<>();
    /**
     * Set when an assigned list arrives and cleared once showGradeCategories has drawn the list.
     */
    boolean allgradeCategory = false;
    AssignGradeCategoryAdapter adapter;
    private int roundId;
    /**
     * Full list from the presenter, set only in showGradeCategories, so sendStudentList and
     * getFilteredResults need that call to have happened first.
     */
    private List<GradeCategory> gradeCategoriesAll;
    @BindView(R.id.text_view_no_students)
    TextView textViewNogradeCategory;
    private CategoryPresenterImpl categoryPresenter;
    /**
     * Category ids that showGradeCategories ticks in addition to the assigned ones.
     */
    private List<String> listOfSelectedStudentIds = new ArrayList<>();
    /**
     * Categories passed in by the caller, used only to sum weights in openGradeCategoryFragment.
     */
    List<GradeCategory> gradeCategories =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_categories);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setTitle(getString(R.string.str_assign_category));
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);
        // Falls back to 0 when the caller passed no round id.
        roundId = getIntent().getIntExtra("ROUND_ID", 0);
        gradeCategories = getIntent().getParcelableArrayListExtra("gradeCategories");

        categoryPresenter = new CategoryPresenterImpl(this, this);
        // Results come back through refreshCategories(ArrayList).
        categoryPresenter.getCategories();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gradbook, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Save shows a confirmation when at least one category is ticked and a warning dialog when
        // none is.
        if (id == R.id.action_save) {
            hideKeyboard();
            if (selectedgradeCategory.size() > 0) {
                showSaveMessage();
            } else {
                showWarningDialog();
            }
            return true;
        }
        // The close icon in the toolbar asks before discarding changes.
        if (id == android.R.id.home) {
            hideKeyboard();
            showCancelMessage();
            return true;
        }
        return super.onOptionsItemSelected(item);


    }

    /**
     * Replaces the baseline, which becomes the ticked set on the next showGradeCategories call, so
     * it must arrive first to show as ticked.
     */
    public void showAssignedGradeCategories(List<GradeCategory> gradeCategory) {
        assignedgradeCategory = gradeCategory;
        allgradeCategory = true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return false;
    }

    /**
     * Opens the editor with the summed weight of every other category. For example, with weights
     * 30, 20 and 50, opening the 20 one passes 80. The check for the current category depends on
     * GradeCategory.equals.
     */
    private void openGradeCategoryFragment(GradeCategory gradecategory) {
        float wights = 0;

        // Sum the weights of all other categories
        for (GradeCategory gradeCategory : gradeCategories){
            if(!gradeCategory.equals(gradecategory)){
                wights += gradeCategory.getWeight();
            }
        }
        Intent intent = new Intent(AssignCategoriesActivity.this,GradeCategoryActivity.class);
        intent.putExtra("gradecategory",gradecategory);
        intent.putExtra("totalWights",wights);
        intent.putExtra("ROUND_ID",roundId);
        startActivity(intent);
    }


    private void fillListView(List<GradeCategory> gradeCategory) {
        // A null or empty list hides the ListView and shows the empty-state text.
        if (gradeCategory != null && gradeCategory.size() > 0) {
            adapter = new AssignGradeCategoryAdapter(this, gradeCategory, selectedgradeCategory, this);
            lvgradeCategory.setAdapter(adapter);
            lvgradeCategory.setVisibility(View.VISIBLE);
            textViewNogradeCategory.setVisibility(View.GONE);
            textViewNogradeCategory.setText(getString(R.string.no_data_matched_your_search_criteria));
        } else {
            lvgradeCategory.setVisibility(View.GONE);
            textViewNogradeCategory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the two lists with contains, so it depends on GradeCategory.equals. For example,
     * assigned {A,B} and ticked {B,C} give removed {A} and added {C}, and B sends nothing.
     * Categories outside gradeCategoriesAll are never considered.
     */
    public void sendStudentList() {
        List<GradeCategory> removed = new ArrayList<>();
        List<GradeCategory> added = new ArrayList<>();
        for (GradeCategory gradeCategory : gradeCategoriesAll) {
            if (assignedgradeCategory.contains(gradeCategory) && !selectedgradeCategory.contains(gradeCategory)) {
                removed.add(gradeCategory);
            } else if (!assignedgradeCategory.contains(gradeCategory) && selectedgradeCategory.contains(gradeCategory)) {
                added.add(gradeCategory);
            }
        }
        // Takes each removed category off the round and puts each newly picked one on it. The round
        // id is sent as text, so 12 becomes "12".
        for (GradeCategory gradeCategory : removed) {
            categoryPresenter.unAssignCategory(new CategoryCourseRequest(gradeCategory.getGradeCategoryId(), "" + roundId));
        }
        for (GradeCategory gradeCategory : added) {
            categoryPresenter.assignCategory(new CategoryCourseRequest(gradeCategory.getGradeCategoryId(), "" + roundId));
        }
    }

    @Override
    public void refreshCategories(GradeCategoriesResponse gradeCategoriesResponse) {

    }

    /**
     * Case-insensitive substring match on the title, so an empty term keeps every category. Each
     * call replaces filteredgradeCategory with a new list.
     */
    protected List<GradeCategory> getFilteredResults(CharSequence searchTerm) {
        filteredgradeCategory = new ArrayList<>();
        for (GradeCategory gradeCategory : gradeCategoriesAll) {
            if (gradeCategory.getTitle().toLowerCase().contains(searchTerm.toString().toLowerCase()))
                filteredgradeCategory.add(gradeCategory);
        }
        return filteredgradeCategory;
    }

    @Override
    public void refreshCategories(ArrayList<GradeCategory> categories) {
        showGradeCategories(categories);
    }

    /**
     * Resets the ticked set to a copy of the baseline, so ticks not yet saved are lost on each
     * refresh. Copying keeps checkbox edits from changing assignedgradeCategory, which the diff
     * needs unchanged.
     */
    public void showGradeCategories(List<GradeCategory> allgradeCategory) {
        gradeCategoriesAll = allgradeCategory;
        selectedgradeCategory = copyList(assignedgradeCategory);
        if (listOfSelectedStudentIds != null && listOfSelectedStudentIds.size() > 0) {
            for (GradeCategory GradeCategory : gradeCategoriesAll) {
                for (String CategoryName : listOfSelectedStudentIds) {
                    // Ticks a category whose id is in the extra id list, skipping it if it is
                    // already ticked so the set has no duplicates.
                    if (GradeCategory.getGradeCategoryId().equals(CategoryName) && !selectedgradeCategory.contains(GradeCategory)) {
                        selectedgradeCategory.add(GradeCategory);
                    }

                }
            }
        }
        fillListView(gradeCategoriesAll);
        this.allgradeCategory = false;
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
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Expects the adapter to have tagged each checkbox with its GradeCategory. The contains
        // checks keep the set free of duplicates and skip removing what is absent.
        GradeCategory GradeCategory = (GradeCategory) buttonView.getTag();
        if (!selectedgradeCategory.contains(GradeCategory) && isChecked) {
            selectedgradeCategory.add(GradeCategory);
        } else if (selectedgradeCategory.contains(GradeCategory) && !isChecked) {
            selectedgradeCategory.remove(GradeCategory);
        }
    }

    @Override
    public void successAddCategory(GradeCategory categoryResponse) {

    }

    @Override
    public void successUpdateCategory(GradeCategory categoryResponse) {

    }

    @Override
    public void successDeleteCategory() {

    }

    @Override
    public void successUnassignCategory() {

    }

    @Override
    public void showError(String message, View.OnClickListener onRetryClickListener) {

    }

    @Override
    public void showConnectionError(View.OnClickListener tryAgainClickListener) {

    }

    @Override
    public void unAuthorized() {

    }

    /**
     * Shown when nothing is ticked, and asks whether to go on anyway.
     */
    private void showWarningDialog() {
        new CustomConfirmDialog(this, R.string.str_warning, R.string.str_you_do_not_select_any_category_are_you_sure, R.string.yes, R.string.no, new DialogClickListener() {

            @Override
            public void onPositiveClick() {
                if (selectedgradeCategory.size() > 0) {
                    sendStudentList();
                }
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    /**
     * OK finishes the activity without sending anything. Cancel just closes the dialog.
     */
    protected void showCancelMessage() {
        new CustomConfirmDialog(this, R.string.cancel, R.string.str_all_data_will_be_discarded, R.string.ok, R.string.cancel, new DialogClickListener() {

            @Override
            public void onPositiveClick() {
                finish();
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    /**
     * Yes runs the assign and unassign diff. No leaves everything as it is.
     */
    protected void showSaveMessage() {
        new CustomConfirmDialog(this, R.string.str_save, R.string.str_all_data_will_be_saved, R.string.yes, R.string.no, new DialogClickListener() {

            @Override
            public void onPositiveClick() {
                sendStudentList();
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    /**
     * Shallow copy that holds the same elements in a separate list, so adding or removing ticks
     * leaves the argument untouched.
     */
    List<GradeCategory> copyList(List<GradeCategory> assignedgradeCategory) {
        List<GradeCategory> list = new ArrayList<>();
        list.addAll(assignedgradeCategory);
        return list;
    }
}
