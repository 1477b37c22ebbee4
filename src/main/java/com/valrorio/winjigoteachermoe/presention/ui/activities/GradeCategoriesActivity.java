/*
 * Lists the grade categories received in the launching intent, sorted by title without regard to
 * case, in an ExpandableListView. When there are no categories it shows an empty message, worded
 * according to the user's gradebook customization flag. Tapping a category opens
 * GradableItemsActivity for it, and the Home button closes the screen. The list is loaded only
 * once, when the activity is created.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.gradebook.OnItemAdapterClicked;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook.GradeCategoriesAdapterExpandableList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GradeCategoriesActivity extends BaseActivity
        implements OnItemAdapterClicked<GradeCategory> {


    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.expandableListView)
    ExpandableListView listViewCategories;
    @BindView(R.id.textViewEmptyCategories)
    TextView tvEmpty;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * This list comes straight from the intent and is sorted in place. It is null when the extra
     * is missing.
     */
    List<GradeCategory> gradeCategories;
    GradeCategoriesAdapterExpandableList categoriesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        ButterKnife.bind(this);
        // The categories are expected under the key "KEY_GRADE_CATEGORIES". If that extra is
        // missing, the list is null and refreshData shows the empty state.
        gradeCategories = getIntent().getParcelableArrayListExtra("KEY_GRADE_CATEGORIES");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // The views must be bound before this call, because refreshData sets the adapter on the
        // bound list view.
        refreshData();
    }

    private void openGradableItemsFragment(GradeCategory gradeGradeCategory) {
        Intent intent = new Intent(this, GradableItemsActivity.class);
        // The key "gradecategory" must match the key GradableItemsActivity reads in its onCreate.
        intent.putExtra("gradecategory", gradeGradeCategory);
        startActivity(intent);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the shared home menu. Only the Home item is handled below, and every other item
        // goes to the base class.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The keyboard is hidden before the activity finishes.
                hideKeyboard();
                finish();
                return true;
                default:
                    return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemAdapterClicked(GradeCategory category, int position) {
        openGradableItemsFragment(category);
    }

    /**
     * Sorts the categories and builds a new adapter, even when the list is null. It then switches
     * between the list and the empty message.
     */
    public void refreshData() {

        if (gradeCategories != null) {
            sort(gradeCategories);
        }
        categoriesAdapter = new GradeCategoriesAdapterExpandableList(this, gradeCategories);
        listViewCategories.setAdapter(categoriesAdapter);

        if (gradeCategories == null || gradeCategories.size() == 0) {

            // When the list is empty, the message depends on whether gradebook customization is
            // enabled for the user.
            if (Member.getUserInfo().isGradebookCustomizationEnabled)
                tvEmpty.setText(getString(R.string.label_empty_categories_outside_customization_enabled));
            else
                tvEmpty.setText(getString(R.string.label_empty_categories_outside_customization_disabled));

            tvEmpty.setVisibility(View.VISIBLE);
            listViewCategories.setVisibility(View.GONE);

        } else {
            tvEmpty.setVisibility(View.GONE);
            listViewCategories.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares lowercased titles, so for example "quiz", "Exam" and "homework" are ordered "Exam",
     * "homework", "quiz". Every title must be non-null for this comparison to work.
     */
    void sort(List<GradeCategory> sectionModels) {
        Collections.sort(sectionModels, new Comparator<GradeCategory>() {
            @Override
            public int compare(GradeCategory o1, GradeCategory o2) {
                return (o1.getTitle().toLowerCase().compareTo(o2.getTitle().toLowerCase()));
            }
        });
    }


    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

}
