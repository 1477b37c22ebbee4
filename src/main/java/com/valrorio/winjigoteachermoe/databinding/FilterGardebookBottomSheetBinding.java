/*
 * Gives typed access to the filter_gardebook_bottom_sheet layout: a LinearLayoutCompat root
 * holding a header ConstraintLayout with its title, three spinners, a title above each spinner,
 * and a done button. inflate builds the tree and passes it to bind. bind looks up the nine
 * required views in a fixed order. It throws on the first one missing, naming it, so only one
 * absent view is reported per call even if several are gone. If all are found, the root is cast
 * and every view goes to the private constructor. From then on, each field refers to the same view
 * for the binding's life.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FilterGardebookBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a TextView, so the layout may use any TextView subclass, such as a Button, under
   * done_filter_btn.
   */
  @NonNull
  public final TextView doneFilterBtn;

  @NonNull
  public final TextView gradingCategoryTitle;

  @NonNull
  public final TextView gradingItemTitle;

  @NonNull
  public final TextView gradingPeriodTitle;

  /**
   * Held as a ConstraintLayout; a view with this ID of another type would make the generic lookup
   * in bind fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout header;

  /**
   * Found by searching from the root, not from header, so the title binds wherever it sits in the
   * tree.
   */
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Spinner selectCategorySpinner;

  @NonNull
  public final Spinner selectGradableItemsSpinner;

  @NonNull
  public final Spinner selectPeriodSpinner;

  /**
   * Parameter order must match the argument order in bind, because several neighbouring parameters
   * share a type: for example, swapping two Spinner arguments would still compile but put each
   * spinner in the wrong field.
   */
  private FilterGardebookBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView doneFilterBtn, @NonNull TextView gradingCategoryTitle,
      @NonNull TextView gradingItemTitle, @NonNull TextView gradingPeriodTitle,
      @NonNull ConstraintLayout header, @NonNull TextView headerTitle,
      @NonNull Spinner selectCategorySpinner, @NonNull Spinner selectGradableItemsSpinner,
      @NonNull Spinner selectPeriodSpinner) {
    this.rootView = rootView;
    this.doneFilterBtn = doneFilterBtn;
    this.gradingCategoryTitle = gradingCategoryTitle;
    this.gradingItemTitle = gradingItemTitle;
    this.gradingPeriodTitle = gradingPeriodTitle;
    this.header = header;
    this.headerTitle = headerTitle;
    this.selectCategorySpinner = selectCategorySpinner;
    this.selectGradableItemsSpinner = selectGradableItemsSpinner;
    this.selectPeriodSpinner = selectPeriodSpinner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterGardebookBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterGardebookBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the view is then added to it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.filter_gardebook_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterGardebookBottomSheetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The labelled block lets every failed lookup jump straight to the single error path after it.
    // Each lookup first writes its ID into id so that path can name the view, e.g. a missing
    // select_period_spinner yields its resource name after eight successful lookups.
    missingId: {
      id = R.id.done_filter_btn;
      TextView doneFilterBtn = ViewBindings.findChildViewById(rootView, R.id.done_filter_btn);
      if (doneFilterBtn == null) {
        break missingId;
      }

      id = R.id.grading_category_title;
      TextView gradingCategoryTitle = ViewBindings.findChildViewById(rootView, R.id.grading_category_title);
      if (gradingCategoryTitle == null) {
        break missingId;
      }

      id = R.id.grading_item_title;
      TextView gradingItemTitle = ViewBindings.findChildViewById(rootView, R.id.grading_item_title);
      if (gradingItemTitle == null) {
        break missingId;
      }

      id = R.id.grading_period_title;
      TextView gradingPeriodTitle = ViewBindings.findChildViewById(rootView, R.id.grading_period_title);
      if (gradingPeriodTitle == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, R.id.header_title);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.select_category_spinner;
      Spinner selectCategorySpinner = ViewBindings.findChildViewById(rootView, R.id.select_category_spinner);
      if (selectCategorySpinner == null) {
        break missingId;
      }

      // This ID is mixed-case, unlike the others, and is used exactly as written in the layout
      // resource.
      id = R.id.select_gradableItems_spinner;
      Spinner selectGradableItemsSpinner = ViewBindings.findChildViewById(rootView, R.id.select_gradableItems_spinner);
      if (selectGradableItemsSpinner == null) {
        break missingId;
      }

      id = R.id.select_period_spinner;
      Spinner selectPeriodSpinner = ViewBindings.findChildViewById(rootView, R.id.select_period_spinner);
      if (selectPeriodSpinner == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all nine lookups, so a wrong root
      // type is reported after any missing-view error.
      return new FilterGardebookBottomSheetBinding((LinearLayoutCompat) rootView, doneFilterBtn,
          gradingCategoryTitle, gradingItemTitle, gradingPeriodTitle, header, headerTitle,
          selectCategorySpinner, selectGradableItemsSpinner, selectPeriodSpinner);
    }
    // getResourceName turns the stored ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
