/*
 * Binds the views of the activity_new_discussion layout, whose root is a CoordinatorLayout, to
 * typed final fields so callers can reach the clear button, the title and description inputs, the
 * start and end date labels and the toolbar without id lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * to bind directly. bind looks up each required child by id and builds the instance only when all
 * of them are found. Otherwise it throws, naming the first missing id.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ActivityNewDiscussionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as containerView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView txtviewEndDate;

  @NonNull
  public final TextView txtviewStartDate;

  private ActivityNewDiscussionBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnClear,
      @NonNull CoordinatorLayout containerView, @NonNull EditText editTextDescription,
      @NonNull EditText editTextTitle, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull Toolbar toolbar1, @NonNull TextView txtviewEndDate,
      @NonNull TextView txtviewStartDate) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.containerView = containerView;
    this.editTextDescription = editTextDescription;
    this.editTextTitle = editTextTitle;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbar1 = toolbar1;
    this.txtviewEndDate = txtviewEndDate;
    this.txtviewStartDate = txtviewStartDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because parent.addView is called on
   * it with no null check.
   */
  @NonNull
  public static ActivityNewDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root itself rather than the
    // parent. A given parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is missing, and ClassCastException when
   * rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivityNewDiscussionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // The root itself serves as the container view, so no lookup is needed. This cast runs only
      // after btn_clear was found, so a layout lacking that button reports the missing id before
      // any cast failure.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.editTextDescription;
      EditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.editTextTitle;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.txtviewEndDate;
      TextView txtviewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewEndDate == null) {
        break missingId;
      }

      id = R.id.txtviewStartDate;
      TextView txtviewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewStartDate == null) {
        break missingId;
      }

      return new ActivityNewDiscussionBinding((CoordinatorLayout) rootView, btnClear,
          containerView, editTextDescription, editTextTitle, textView1, textView2, toolbar1,
          txtviewEndDate, txtviewStartDate);
    }
    // Example: if btn_clear and editTextDescription are found but editTextTitle is not, id still
    // holds R.id.editTextTitle, so the message ends with that view's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
