/*
 * Binds the views of the activity_new_gradable_item layout to typed final fields: an app bar, a
 * toolbar, title, description, maximum grade and weight inputs, a date view, and the labels and
 * linear containers around them. inflate inflates the layout and passes the root to bind, and bind
 * can also be called on a root inflated elsewhere. bind checks fourteen children in declaration
 * order. It either returns an instance whose fields are all set or throws NullPointerException
 * naming the first id it failed to find.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

public final class ActivityNewGradableItemBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same object as containerView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final LinearLayout linearLayoutEditDate;

  /**
   * Bound as a TextView, not an EditText, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView newitemEdittextDate;

  @NonNull
  public final EditText newitemEdittextDecription;

  @NonNull
  public final EditText newitemEdittextMaxGrade;

  @NonNull
  public final EditText newitemEdittextTitle;

  @NonNull
  public final EditText newitemEdittextWeight;

  @NonNull
  public final TextView newitemTetxviewDate;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewMaxGrade;

  @NonNull
  public final TextView textViewWeight;

  @NonNull
  public final Toolbar toolbarCategories;

  /**
   * A LinearLayout container. The editable weight value is newitemEdittextWeight.
   */
  @NonNull
  public final LinearLayout weight;

  private ActivityNewGradableItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout containerView,
      @NonNull LinearLayout linearLayoutEditDate, @NonNull TextView newitemEdittextDate,
      @NonNull EditText newitemEdittextDecription, @NonNull EditText newitemEdittextMaxGrade,
      @NonNull EditText newitemEdittextTitle, @NonNull EditText newitemEdittextWeight,
      @NonNull TextView newitemTetxviewDate, @NonNull TextView textView4,
      @NonNull TextView textViewDescription, @NonNull TextView textViewMaxGrade,
      @NonNull TextView textViewWeight, @NonNull Toolbar toolbarCategories,
      @NonNull LinearLayout weight) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerView = containerView;
    this.linearLayoutEditDate = linearLayoutEditDate;
    this.newitemEdittextDate = newitemEdittextDate;
    this.newitemEdittextDecription = newitemEdittextDecription;
    this.newitemEdittextMaxGrade = newitemEdittextMaxGrade;
    this.newitemEdittextTitle = newitemEdittextTitle;
    this.newitemEdittextWeight = newitemEdittextWeight;
    this.newitemTetxviewDate = newitemTetxviewDate;
    this.textView4 = textView4;
    this.textViewDescription = textViewDescription;
    this.textViewMaxGrade = textViewMaxGrade;
    this.textViewWeight = textViewWeight;
    this.toolbarCategories = toolbarCategories;
    this.weight = weight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGradableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityNewGradableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root view, which bind
    // expects. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_new_gradable_item, parent, false);
    if (attachToParent) {
      // addView(View) keeps the layout params the inflater generated from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several children are missing, because the first
   * one in this sequence wins.
   */
  @NonNull
  public static ActivityNewGradableItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root doubles as containerView. The cast runs after app_bar was found, so a root
      // without that child fails with the missing-id message rather than a ClassCastException.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.linearLayoutEditDate;
      LinearLayout linearLayoutEditDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEditDate == null) {
        break missingId;
      }

      id = R.id.newitem_edittext_date;
      TextView newitemEdittextDate = ViewBindings.findChildViewById(rootView, id);
      if (newitemEdittextDate == null) {
        break missingId;
      }

      id = R.id.newitem_edittext_decription;
      EditText newitemEdittextDecription = ViewBindings.findChildViewById(rootView, id);
      if (newitemEdittextDecription == null) {
        break missingId;
      }

      id = R.id.newitem_edittext_max_grade;
      EditText newitemEdittextMaxGrade = ViewBindings.findChildViewById(rootView, id);
      if (newitemEdittextMaxGrade == null) {
        break missingId;
      }

      id = R.id.newitem_edittext_title;
      EditText newitemEdittextTitle = ViewBindings.findChildViewById(rootView, id);
      if (newitemEdittextTitle == null) {
        break missingId;
      }

      id = R.id.newitem_edittext_weight;
      EditText newitemEdittextWeight = ViewBindings.findChildViewById(rootView, id);
      if (newitemEdittextWeight == null) {
        break missingId;
      }

      id = R.id.newitem_tetxview_date;
      TextView newitemTetxviewDate = ViewBindings.findChildViewById(rootView, id);
      if (newitemTetxviewDate == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewMaxGrade;
      TextView textViewMaxGrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxGrade == null) {
        break missingId;
      }

      id = R.id.textViewWeight;
      TextView textViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeight == null) {
        break missingId;
      }

      id = R.id.toolbarCategories;
      Toolbar toolbarCategories = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategories == null) {
        break missingId;
      }

      id = R.id.weight;
      LinearLayout weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field. Both casts yield the same object.
      return new ActivityNewGradableItemBinding((CoordinatorLayout) rootView, appBar, containerView,
          linearLayoutEditDate, newitemEdittextDate, newitemEdittextDecription,
          newitemEdittextMaxGrade, newitemEdittextTitle, newitemEdittextWeight, newitemTetxviewDate,
          textView4, textViewDescription, textViewMaxGrade, textViewWeight, toolbarCategories,
          weight);
    }
    // Worked case: with app_bar and linearLayoutEditDate present but newitem_edittext_date absent,
    // the break leaves id equal to R.id.newitem_edittext_date, and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
