/*
 * Shows the gradable items of one grade category, received in the launching intent, as a list
 * sorted by weight. It also shows the category's weight and grading system, and a placeholder text
 * when there are no items. At start the list is filled from the category itself. Later the
 * presenter sends fresh lists through refreshGradableItems, which sorts them and pushes them into
 * the adapter. Adding, tapping or editing an item opens GradableItemActivity. Deleting an item
 * goes through a confirmation dialog to the presenter, and a successful delete closes this screen.
 * When the user's gradebook customization flag is off, the add button and the distribution switch
 * are hidden.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.gradebook.OnItemAdapterGradableItemClicked;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.domain.popuphandlers.IGradadableItemPopUpHandler;
import com.valrorio.winjigoteachermoe.presention.presenter.gradebook.GradableItemPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook.GradableItemsAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.views.GradableItemView;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Activity listing the gradable items of a grade category.
 */
public class GradableItemsActivity extends BaseActivity
        implements OnItemAdapterGradableItemClicked<GradableItem>, IGradadableItemPopUpHandler, GradableItemView {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbarGradableItems)
    Toolbar toolbar;
    @BindView(R.id.configration_gradebook_switch)
    Switch switchAutoDistribution;
    @BindView(R.id.configration_gradebook_recyclerView_gradableitems)
    RecyclerView recyclerViewItems;
    @BindView(R.id.tv_no_thing_to_show)
    TextView tvNothingToShow;
    @BindView(R.id.fab_add_gradableitem)
    FloatingActionButton fabAddGradableItem;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tvWeight)
    TextView tvWeight;
    @BindView(R.id.tvGS)
    TextView tvGS;
    GradeCategory gradeCategory;
    GradableItemsAdapter gradableItemsAdapter;
    /**
     * This is the same list instance handed to the adapter in onCreate. refreshGradableItems
     * changes it in place and never replaces it.
     */
    List<GradableItem> gradableItems;
    GradableItemPresenterImpl gradableItemPresenter;
    /**
     * Copied from the category once, in onCreate, and passed to the adapter. The grading-system
     * label reads the mode from the category again instead.
     */
    int calculationMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_gradableitem_gradabook);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);
        // The launching intent must carry the category under the key "gradecategory", as
        // GradeCategoriesActivity puts it. The title and everything after depend on it.
        gradeCategory = getIntent().getExtras().getParcelable("gradecategory");
        getSupportActionBar().setTitle(gradeCategory.getTitle());
        calculationMode = gradeCategory.getCalculationMode();
        // The activity is passed twice, once as the presenter's context and once as its
        // GradableItemView, so that presenter results come back to the callbacks below.
        gradableItemPresenter = new GradableItemPresenterImpl(this, this);
        // For performance of recyclerView
        recyclerViewItems.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewItems.setLayoutManager(layoutManager);
        gradableItems = new ArrayList<>();
        // Items are copied into a new list. Sorting and refreshing therefore change this list, not
        // the list object held by the category.
        if (gradeCategory.getGradableItems() != null) gradableItems.addAll(gradeCategory.getGradableItems());
        // An empty item list hides the RecyclerView and shows the placeholder text in its place.
        if (gradableItems == null || gradableItems.size() == 0) {
            recyclerViewItems.setVisibility(View.GONE);
            tvNothingToShow.setVisibility(View.VISIBLE);
        } else {
            recyclerViewItems.setVisibility(View.VISIBLE);
            tvNothingToShow.setVisibility(View.GONE);
        }
        // The adapter receives the same list object as this.gradableItems. refreshGradableItems
        // relies on that identity to skip a second copy.
        gradableItemsAdapter = new GradableItemsAdapter(gradableItems, gradeCategory,this, this, this, calculationMode);

        recyclerViewItems.setAdapter(gradableItemsAdapter);

        switchAutoDistribution.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

            }
        });
        tvGS.setText(Utils.getGradingSystemString(this, gradeCategory.getCalculationMode()));
        // The weight is turned into text by joining it with an empty string, so it shows in its
        // default number format.
        tvWeight.setText(gradeCategory.getWeight()+"");

        // The swipe gesture is turned off, so while the layout stays disabled a user swipe does
        // not reach the refresh listener below. The spinner is still driven by showProgress and
        // hideProgress.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the items by category id. The result is expected back through
                // refreshGradableItems.
                gradableItemPresenter.getGradableItems(gradeCategory.getGradeCategoryId());
            }
        });

        // Without gradebook customization, the user cannot add items from this screen or see the
        // distribution switch.
        if (!Member.getUserInfo().isGradebookCustomizationEnabled) {
            fabAddGradableItem.setVisibility(View.GONE);
            switchAutoDistribution.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void refreshGradableItems(ArrayList<GradableItem> gradableItems) {
        if (gradableItems == null || gradableItems.size() == 0) {
            recyclerViewItems.setVisibility(View.GONE);
            tvNothingToShow.setVisibility(View.VISIBLE);
        } else {
            this.gradableItems.clear();
            this.gradableItems.addAll(gradableItems);
            recyclerViewItems.setVisibility(View.VISIBLE);
            tvNothingToShow.setVisibility(View.GONE);
        }
        // Items are sorted ascending by weight, for example weights 30, 10, 20 become 10, 20, 30.
        sort();
        // This is a reference comparison. It copies the items only when the adapter holds a
        // different list instance, so in the usual case the adapter already sees the sorted shared
        // list.
        if (gradableItemsAdapter.getItems() != this.gradableItems) {
            gradableItemsAdapter.getItems().clear();
            gradableItemsAdapter.getItems().addAll(this.gradableItems);
        }
        // The adapter is given the activity's current category before it redraws.
        gradableItemsAdapter.setGradeGradeCategory(gradeCategory);
        gradableItemsAdapter.notifyDataSetChanged();
    }

    @Override
    public void successAddGradableItem(GradableItem categoryResponse) {

    }

    @Override
    public void successUpdateGradableItem(GradableItem categoryResponse) {

    }

    @Override
    public void successDeleteGradableItem(GradableItem gradableItemResponse) {
        showToastShort(getString(R.string.msg_delete_gradable_item));
        hideKeyboard();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation simply finishes the activity.
        finish();
        return false;
    }

    /**
     * Opens the item editor. cumilativeWeights is the sum of the weights of every other item in
     * the list, so the editor can relate the edited item's weight to the rest. Items are matched
     * with equals, so an item equal to the edited one is left out of the sum.
     */
    private void openGradableItemFragment(GradeCategory gradeGradeCategory, GradableItem gradableItem) {
        float cumilativeWeights = 0;
        for (GradableItem gradableItem1 : gradableItems) {
            // For example, with weights 20, 30 and 50, editing the 30 item gives 70. For a new
            // item the argument is null, and since equals(null) returns false under the Object
            // contract, all items count, giving 100.
            if (!gradableItem1.equals(gradableItem)) {
                cumilativeWeights = cumilativeWeights + gradableItem1.getWeight();
            }
        }
        Intent intent = new Intent(this, GradableItemActivity.class);
        intent.putExtra("gradecategory", gradeGradeCategory);
        intent.putExtra("gradableitem", gradableItem);
        // The key is spelled "totalWights", and the editor must read it with exactly this
        // spelling.
        intent.putExtra("totalWights", cumilativeWeights);
        startActivity(intent);
    }

    /**
     * Passing a null item opens the editor for a new item. This method is also reached through the
     * debounced listener set up by the binding class.
     */
    @OnClick(R.id.fab_add_gradableitem)
    protected void onClickAddNewItem() {
        openGradableItemFragment(gradeCategory, null);
    }

    /**
     * Sorts the shared list in place, ascending by weight. Items with equal weight compare as 0,
     * and because Collections.sort is stable, they keep their current order.
     */
    private void sort() {
        Collections.sort(gradableItems, new Comparator<GradableItem>() {
            @Override
            public int compare(GradableItem o1, GradableItem o2) {
                if (o1.getWeight() > o2.getWeight()) {
                    return 1;
                } else if (o1.getWeight() < o2.getWeight()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    @Override
    public void onItemAdapterClicked(GradableItem gradableItem, Object gradeCategory, int position) {
        // The adapter supplies the category as an Object. Anything other than a GradeCategory
        // throws ClassCastException at this cast.
        openGradableItemFragment((GradeCategory) gradeCategory, gradableItem);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    /**
     * Handles an item's popup menu. Edit opens the editor with the sum of the other items'
     * weights, and delete asks for confirmation first. Any other menu id is ignored.
     */
    @Override
    public void handleMenuItemClick(MenuItem item, GradeCategory gradeGradeCategory, GradableItem gradableItem) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                openGradableItemFragment(gradeGradeCategory, gradableItem);
                break;
            case R.id.action_delete:
                showDeleteGradableItemDialog(gradableItem);
                break;
        }
    }

    /**
     * Shows a confirm dialog before deleting the item. Only the positive button calls the
     * presenter, and its result is expected back through successDeleteGradableItem. The negative
     * button does nothing here.
     */
    protected void showDeleteGradableItemDialog(final GradableItem gradableItem) {

        CustomConfirmDialog dialog = new CustomConfirmDialog(this, R.string.str_delete_gradableitem_title
                , R.string.str_delete_gradableitem_msg, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                gradableItemPresenter.deleteGradableItem(gradableItem);
            }

            @Override
            public void onNegativeClick() {

            }
        });
        dialog.show();
    }

    @Override
    public void unAuthorized() {

    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        // Connection errors and other errors are passed on to the snackbar helpers, with a retry
        // action supplied by the caller.
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    /**
     * Asks the user to confirm leaving the screen with the message that all data will be
     * discarded. Choosing yes finishes the activity, and choosing no leaves it open.
     */
    protected void showCancelMessage() {
        CustomConfirmDialog dialog = new CustomConfirmDialog(this, R.string.cancel
                , R.string.str_all_data_will_be_discarded, R.string.yes, R.string.no
                , new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                finish();
            }

            @Override
            public void onNegativeClick() {

            }
        });
        dialog.show();
    }
}
