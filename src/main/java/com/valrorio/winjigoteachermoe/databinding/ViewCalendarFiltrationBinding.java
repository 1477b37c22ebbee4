/*
 * Gives typed access to the calendar filter panel: four CheckedTextView options and three
 * TextViews under a LinearLayout root. inflate builds the tree from
 * R.layout.view_calendar_filtration and passes it to bind. bind checks the seven children in field
 * order and returns the holder only if all are present. The holder keeps references only; checked
 * state lives in the views themselves.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ViewCalendarFiltrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkboxAll;

  @NonNull
  public final CheckedTextView checkboxCourses;

  @NonNull
  public final CheckedTextView checkboxEvents;

  @NonNull
  public final CheckedTextView checkboxSpaces;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewDone;

  @NonNull
  public final TextView textViewFilter;

  private ViewCalendarFiltrationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkboxAll, @NonNull CheckedTextView checkboxCourses,
      @NonNull CheckedTextView checkboxEvents, @NonNull CheckedTextView checkboxSpaces,
      @NonNull TextView textViewCancel, @NonNull TextView textViewDone,
      @NonNull TextView textViewFilter) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.checkboxCourses = checkboxCourses;
    this.checkboxEvents = checkboxEvents;
    this.checkboxSpaces = checkboxSpaces;
    this.textViewCancel = textViewCancel;
    this.textViewDone = textViewDone;
    this.textViewFilter = textViewFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarFiltrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarFiltrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below does the attaching. addView throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_calendar_filtration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarFiltrationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the ID
    // that failed. The code after the block then reports that ID.
    missingId: {
      id = R.id.checkboxAll;
      // The result is cast to the declared type on assignment. A view of the wrong class under
      // this ID therefore throws ClassCastException rather than the missing-ID error.
      CheckedTextView checkboxAll = ViewBindings.findChildViewById(rootView, R.id.checkboxAll);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.checkboxCourses;
      CheckedTextView checkboxCourses = ViewBindings.findChildViewById(rootView, R.id.checkboxCourses);
      if (checkboxCourses == null) {
        break missingId;
      }

      id = R.id.checkboxEvents;
      CheckedTextView checkboxEvents = ViewBindings.findChildViewById(rootView, R.id.checkboxEvents);
      if (checkboxEvents == null) {
        break missingId;
      }

      id = R.id.checkboxSpaces;
      CheckedTextView checkboxSpaces = ViewBindings.findChildViewById(rootView, R.id.checkboxSpaces);
      if (checkboxSpaces == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, R.id.textViewCancel);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewDone;
      TextView textViewDone = ViewBindings.findChildViewById(rootView, R.id.textViewDone);
      if (textViewDone == null) {
        break missingId;
      }

      id = R.id.textViewFilter;
      TextView textViewFilter = ViewBindings.findChildViewById(rootView, R.id.textViewFilter);
      if (textViewFilter == null) {
        break missingId;
      }

      // The cast runs after all seven lookups, so a root that is not a LinearLayout fails only
      // here, with ClassCastException.
      return new ViewCalendarFiltrationBinding((LinearLayout) rootView, checkboxAll, checkboxCourses,
          checkboxEvents, checkboxSpaces, textViewCancel, textViewDone, textViewFilter);
    }
    // Example: with checkboxEvents absent, checkboxAll and checkboxCourses are found and id is
    // R.id.checkboxEvents. The last four views are never searched, and the message gives the full
    // resource name of checkboxEvents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
