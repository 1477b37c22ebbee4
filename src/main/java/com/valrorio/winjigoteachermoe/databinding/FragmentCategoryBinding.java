/*
 * Binds the fragment_category layout, a form under a CoordinatorLayout root with an app bar and
 * toolbar, two edit texts, three spinners and six labels inside a scroll view. inflate creates the
 * tree and bind resolves thirteen child views by ID in a fixed order, then passes them with the
 * cast root to the private constructor. Every field is final and non-null once an instance exists.
 * A missing view aborts bind with a NullPointerException that names the first absent ID in lookup
 * order.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Here R.id.app_bar resolves to an AppBarLayout, unlike the Toolbar that FragmentCalenderBinding
   * reads under the same ID.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is not a separate child: it is the same CoordinatorLayout object as rootView.
   */
  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final EditText newcategoryEdittextTitle;

  @NonNull
  public final EditText newcategoryEdittextWeight;

  /**
   * Despite its name, this view is a ScrollView in this layout, not a swipe-to-refresh container.
   */
  @NonNull
  public final ScrollView refreshLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerGrades;

  @NonNull
  public final Spinner spinnerSubjects;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewGrades;

  @NonNull
  public final TextView textViewGradingSystem;

  @NonNull
  public final TextView textViewSubjects;

  @NonNull
  public final TextView textViewWeight;

  @NonNull
  public final TextView textviewDescriptionType;

  @NonNull
  public final Toolbar toolbarCategories;

  /**
   * Many parameters share a type (three Spinners, two EditTexts, six TextViews). Swapping two of
   * them in the call from bind would still compile but would wire the wrong views, so keep the
   * argument order matched to the parameter order.
   */
  private FragmentCategoryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout containerView, @NonNull EditText newcategoryEdittextTitle,
      @NonNull EditText newcategoryEdittextWeight, @NonNull ScrollView refreshLayout,
      @NonNull Spinner spinner, @NonNull Spinner spinnerGrades, @NonNull Spinner spinnerSubjects,
      @NonNull TextView textView4, @NonNull TextView textViewGrades,
      @NonNull TextView textViewGradingSystem, @NonNull TextView textViewSubjects,
      @NonNull TextView textViewWeight, @NonNull TextView textviewDescriptionType,
      @NonNull Toolbar toolbarCategories) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerView = containerView;
    this.newcategoryEdittextTitle = newcategoryEdittextTitle;
    this.newcategoryEdittextWeight = newcategoryEdittextWeight;
    this.refreshLayout = refreshLayout;
    this.spinner = spinner;
    this.spinnerGrades = spinnerGrades;
    this.spinnerSubjects = spinnerSubjects;
    this.textView4 = textView4;
    this.textViewGrades = textViewGrades;
    this.textViewGradingSystem = textViewGradingSystem;
    this.textViewSubjects = textViewSubjects;
    this.textViewWeight = textViewWeight;
    this.textviewDescriptionType = textviewDescriptionType;
    this.toolbarCategories = toolbarCategories;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are dropped, and the caller
    // must add the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and attaching is done below by addView. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // id carries the ID of the current lookup out of the labeled block, so the error message can
    // name it.
    int id;
    // Each lookup that finds nothing breaks out of this block, skipping the constructor call and
    // falling through to the throw.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast happens after app_bar has been found. If the root is the wrong type, it throws
      // ClassCastException, not the missing-view error.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.newcategory_edittext_title;
      EditText newcategoryEdittextTitle = ViewBindings.findChildViewById(rootView, id);
      if (newcategoryEdittextTitle == null) {
        break missingId;
      }

      id = R.id.newcategory_edittext_weight;
      EditText newcategoryEdittextWeight = ViewBindings.findChildViewById(rootView, id);
      if (newcategoryEdittextWeight == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ScrollView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The generic ID spinner is resolved separately from spinner_grades and spinner_subjects.
      // All three must exist for bind to succeed.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_grades;
      Spinner spinnerGrades = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGrades == null) {
        break missingId;
      }

      id = R.id.spinner_subjects;
      Spinner spinnerSubjects = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubjects == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view_grades;
      TextView textViewGrades = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrades == null) {
        break missingId;
      }

      id = R.id.text_view_grading_system;
      TextView textViewGradingSystem = ViewBindings.findChildViewById(rootView, id);
      if (textViewGradingSystem == null) {
        break missingId;
      }

      id = R.id.text_view_subjects;
      TextView textViewSubjects = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubjects == null) {
        break missingId;
      }

      id = R.id.textViewWeight;
      TextView textViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeight == null) {
        break missingId;
      }

      id = R.id.textview_description_type;
      TextView textviewDescriptionType = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescriptionType == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all thirteen child lookups
      // returned non-null.
      id = R.id.toolbarCategories;
      Toolbar toolbarCategories = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategories == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and containerView hold the same
      // reference.
      return new FragmentCategoryBinding((CoordinatorLayout) rootView, appBar, containerView,
          newcategoryEdittextTitle, newcategoryEdittextWeight, refreshLayout, spinner, spinnerGrades,
          spinnerSubjects, textView4, textViewGrades, textViewGradingSystem, textViewSubjects,
          textViewWeight, textviewDescriptionType, toolbarCategories);
    }
    // Only reached after a break. For example, if spinner_subjects is absent, id still holds
    // R.id.spinner_subjects and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
