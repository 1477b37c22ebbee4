/*
 * Shows the grade categories for one course round, or with no round when the round id is 0, in a
 * list the teacher can refresh, edit, delete from, unassign from or add to. Data is fetched
 * through CategoryPresenterImpl, which answers through the CategoryView callbacks. Each callback
 * feeds refreshData, which rewrites in place the one list the adapter shares. Row taps and row
 * menu items reach this fragment through the adapter and open GradableItemsActivity,
 * GradeCategoryActivity or a confirm dialog. Pull-to-refresh, every resume after the first, and a
 * successful delete or unassign all reload the list.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.gradebook.OnItemAdapterClicked;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.CategoryCourseRequest;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.domain.popuphandlers.IGradeCategoryPopUpHandler;
import com.valrorio.winjigoteachermoe.presention.presenter.gradebook.CategoryPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.AssignCategoriesActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GradableItemsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GradeCategoryActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook.GradeCategoriesAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.BaseFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.CategoryView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GradeCategoriesFragment extends BaseFragment implements IGradeCategoryPopUpHandler, OnItemAdapterClicked<GradeCategory>, CategoryView {
    public static String TAG = "com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook.GradeCategoriesFragment";
    /**
     * Built with the same ArrayList that gradeCategories holds, so that list must be changed in
     * place and never reassigned, or the adapter keeps showing the old one.
     */
    GradeCategoriesAdapter categoriesAdapter;
    List<GradeCategory> gradeCategories;
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.grade_categories_recyclerview_categories)
    RecyclerView recyclerViewCategories;
    @BindView(R.id.textViewEmptyCategories)
    TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.fab_menu_category)
    FloatingActionMenu fabMenuCategory;
    @BindView(R.id.fab_add_generic)
    FloatingActionButton fabAddGeneric;
    @BindView(R.id.fab_add_category)
    FloatingActionButton fabAddCategory;
    /**
     * Read from the "ROUND_ID" argument. A value of 0 selects the no-round mode: the fetch takes
     * no round id, the two add buttons are hidden, and the menu button opens a blank category
     * editor directly.
     */
    private int roundId;
    private CategoryPresenterImpl categoryPresenter;
    /**
     * False until the first onResume. That first resume is skipped because onCreateView has
     * already started the initial load.
     */
    private boolean resumedBefore;

    /**
     * Stores the round id in the arguments bundle, which is where onCreateView reads it back.
     */
    public static GradeCategoriesFragment newInstance(int roundId) {
        GradeCategoriesFragment fragment = new GradeCategoriesFragment();
        Bundle args = new Bundle();
        args.putInt("ROUND_ID", roundId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        ButterKnife.bind(this, view);
        // Read before the presenter and adapter are built, because the adapter and getCategories
        // both use it.
        roundId = getArguments().getInt("ROUND_ID");
        categoryPresenter = new CategoryPresenterImpl(this , getContext());
        recyclerViewCategories.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerViewCategories.setLayoutManager(linearLayoutManager);
        gradeCategories = new ArrayList<>();
        categoriesAdapter = new GradeCategoriesAdapter(gradeCategories, roundId, this, getActivity(),this);
        recyclerViewCategories.setAdapter(categoriesAdapter);
        // The whole add menu is hidden when the user's gradebook customization flag is off,
        // whatever the round.
        if (!Member.getUserInfo().isGradebookCustomizationEnabled) {
            fabMenuCategory.setVisibility(View.GONE);
        }
        // With no round, both sub-buttons are hidden and a tap on the menu button itself opens a
        // new-category editor.
        if (roundId == 0) {
            fabAddGeneric.setVisibility(View.GONE);
            fabAddCategory.setVisibility(View.GONE);
            fabMenuCategory.setOnMenuButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGradeCategoryFragment(null);

                }
            });
        }

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                getCategories();

            }
        });
        setHasOptionsMenu(true);
        // This is the initial load. Later reloads come from pull-to-refresh, returning to this
        // screen, and after a delete or unassign succeeds.
        getCategories();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as coming back from the edit or assign screens, reload so that
        // changes made there appear.
        if (resumedBefore) {
            getCategories();
        }
        resumedBefore = true;
    }

    private void getCategories() {
        // Round 0 fetches without a round id; any other value fetches for that round. Results
        // arrive later through refreshCategories or showError.
        if (roundId == 0) {
            categoryPresenter.getCategories();
        } else {
            categoryPresenter.getCategories(roundId);
        }

    }


    @OnClick(R.id.fab_add_category)
    protected void onClickAddNewCategoryNew() {
        openGradeCategoryFragment(null);
    }

    @OnClick(R.id.fab_add_generic)
    protected void onClickAddNewCategoryAssign() {
        openAssignCategoriesActivity();
    }

    private void openGradeCategoryFragment(GradeCategory gradeGradeCategory) {

        //Sum the weights of all other categories
        float totalWeight = 0f;
        // Sums the weights of all categories except the one being edited, matched by equals. With
        // weights 30, 20 and 50, editing the 20 gives 80. For a new category (null) nothing
        // matches, so all are summed to 100.
        for (GradeCategory _gradeGradeCategory : gradeCategories) {
            if (!_gradeGradeCategory.equals(gradeGradeCategory)) {
                totalWeight += _gradeGradeCategory.getWeight();
            }
        }

        Intent intent = new Intent(getActivity(), GradeCategoryActivity.class);
        intent.putExtra("gradecategory", gradeGradeCategory);
        intent.putExtra("totalWights", totalWeight);
        intent.putExtra("ROUND_ID", roundId);
        startActivity(intent);
    }


    private void openAssignCategoriesActivity() {
        Intent categoryActivityIntent = new Intent(getActivity(), AssignCategoriesActivity.class);
        categoryActivityIntent.putExtra("ROUND_ID", roundId);
        // The raw cast holds because gradeCategories is the ArrayList made in onCreateView. The
        // activity receives the categories as currently shown, sorted by title.
        categoryActivityIntent.putParcelableArrayListExtra("gradeCategories", (ArrayList) gradeCategories);
        startActivity(categoryActivityIntent);
    }

    private void openGradableItemsFragment(GradeCategory gradeGradeCategory) {
        Intent intent = new Intent(getActivity(), GradableItemsActivity.class);
        intent.putExtra("gradecategory", gradeGradeCategory);
        startActivity(intent);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void handleMenuItemClick(MenuItem item, GradeCategory gradeCategory) {
        // Edit reuses the create path with the category filled in; delete and unassign only ask
        // for confirmation here; any other item id is ignored.
        int itemId = item.getItemId();
        if (itemId == R.id.action_edit) {
            openGradeCategoryFragment(gradeCategory);
        } else if (itemId == R.id.action_delete) {
            showDeleteCategoryDialog(gradeCategory);
        } else if (itemId == R.id.action_unassign) {
            showUnAssignCategoryDialog(gradeCategory);
        }

    }

    protected void showUnAssignCategoryDialog(final GradeCategory gradeCategory) {
        new CustomConfirmDialog(getContext(), R.string.str_unassign_gradecategory_title, R.string.str_unassign_gradecategory_msg,
                R.string.str_confirm, R.string.str_cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                // Built only on confirm, from this fragment's round and the category's id. The
                // round is sent as a string, so round 12 becomes "12". Success comes back through
                // successUnassignCategory.
                CategoryCourseRequest categoryCourseRequest = new CategoryCourseRequest();
                categoryCourseRequest.CourseId = roundId + "";
                categoryCourseRequest.GradeCategoryId = gradeCategory.getGradeCategoryId();
                categoryPresenter.unAssignCategory(categoryCourseRequest);
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    protected void showDeleteCategoryDialog(final GradeCategory gradeCategory) {
        new CustomConfirmDialog(getContext(), R.string.str_delete_gradecategory_title, R.string.str_delete_gradecategory_msg,
                R.string.str_confirm, R.string.str_cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                // Runs only after confirmation; on success, successDeleteCategory reloads the list
                // rather than removing the row locally.
                deleteGradeCategory(gradeCategory);
            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    protected void showErrorDeleteCategoryDialog() {
        // Both buttons only close the dialog; it exists just to show the error message.
        new CustomConfirmDialog(getContext(), R.string.str_delete_gradecategory_title, R.string.error_delete_category,
                R.string.str_confirm, R.string.str_cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    @Override
    public void onItemAdapterClicked(GradeCategory gradeGradeCategory, int position) {
        openGradableItemsFragment(gradeGradeCategory);
    }

    /**
     * Replaces the shown categories with the given list.
     *
     * @param gradeCategoryList the new categories, or null to clear the list
     */
    public void refreshData(List<GradeCategory> gradeCategoryList) {
        // Cleared first, so a null argument, as passed from showError, leaves the list empty and
        // shows the empty state.
        gradeCategories.clear();
        if (gradeCategoryList != null) {
            // sort reorders the caller's list itself before the copy, so the caller's list also
            // ends up sorted.
            sort(gradeCategoryList);
            gradeCategories.addAll(gradeCategoryList);
        }
        // Redraws every row, because the list content was replaced as a whole.
        categoriesAdapter.notifyDataSetChanged();
        if (gradeCategories == null || gradeCategories.size() == 0) {
            // The empty-state text follows the same customization flag that decides in
            // onCreateView whether the add menu is shown.
            if (Member.getUserInfo().isGradebookCustomizationEnabled) {
                tvEmpty.setText(getString(R.string.label_empty_categories_outside_customization_enabled));
            } else {
                tvEmpty.setText(getString(R.string.label_empty_categories_outside_customization_disabled));
            }
            tvEmpty.setVisibility(View.VISIBLE);
            recyclerViewCategories.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            recyclerViewCategories.setVisibility(View.VISIBLE);
        }
    }

    private void deleteGradeCategory(GradeCategory gradeCategory) {
        categoryPresenter.deleteCategory(gradeCategory);
    }

    /**
     * Sort categories by title, ignoring case.
     */
    void sort(List<GradeCategory> gradeCategories) {
        Collections.sort(gradeCategories, new Comparator<GradeCategory>() {
            @Override
            public int compare(final GradeCategory o1, final GradeCategory o2) {
                // Compares lowercase titles, so "beta" and "Alpha" come out as "Alpha", "beta". A
                // null title throws NullPointerException, so every category needs a title.
                // Collections.sort is stable, so titles that are equal ignoring case keep their
                // incoming order.
                return o1.getTitle().toLowerCase().compareTo(o2.getTitle().toLowerCase());
            }
        });
    }


    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }


    @Override
    public void showError(String errorMessage, View.OnClickListener listener) {
        // Empties the list so no stale rows stay visible, then shows a snackbar whose action runs
        // the given listener.
        refreshData(null);
        showRetrySnackBar(errorMessage, listener);
    }

    @Override
    public void showProgress() {
        // The swipe-refresh spinner doubles as the progress indicator, so it also shows during
        // loads that pull-to-refresh did not start.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {

    }

    @Override
    public void unAuthorized() {

    }

    @Override
    public void refreshCategories(ArrayList<GradeCategory> gradeCategories) {
        refreshData(gradeCategories);
    }

    @Override
    public void refreshCategories(GradeCategoriesResponse gradeCategoriesResponse) {
        // A null response is treated like an empty result and shows the empty state.
        refreshData(gradeCategoriesResponse==null ? null :gradeCategoriesResponse.getGradeCategories());
    }

    @Override
    public void successDeleteCategory() {
        showToastLong(getString(R.string.msg_delete_category));
        // Reloads from the presenter so the list matches the server after the change.
        getCategories();
    }

    @Override
    public void successUnassignCategory() {
        showToastLong(getString(R.string.msg_unassign_category));
        getCategories();
    }

    @Override
    public void successUpdateCategory(GradeCategory categoryResponse) {

    }

    @Override
    public void successAddCategory(GradeCategory categoryResponse) {

    }
}
