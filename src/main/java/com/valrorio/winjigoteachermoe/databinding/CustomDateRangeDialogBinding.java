/*
 * Binds the views of the custom_date_range_dialog layout: two ImageViews used as buttons, a
 * DateRangeCalendarView inside a CardView, a separator ImageView, and the root LinearLayout.
 * inflate builds the layout and hands its root to bind. bind finds five children by ID and reuses
 * the root itself as dialogLayoutRoot, then constructs the instance. A missing child aborts
 * binding with a NullPointerException naming its ID.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.calendar.date.range.customviews.DateRangeCalendarView;
import com.valrorio.winjigoteachermoe.R;

public final class CustomDateRangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final DateRangeCalendarView calendar;

  @NonNull
  public final CardView cvCalendar;

  /**
   * The same object as rootView, so getRoot and this field always refer to one view.
   */
  @NonNull
  public final LinearLayout dialogLayoutRoot;

  @NonNull
  public final ImageView upperSeperator;

  /**
   * Only bind calls this, after the five child lookups have succeeded.
   */
  private CustomDateRangeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnDone, @NonNull DateRangeCalendarView calendar,
      @NonNull CardView cvCalendar, @NonNull LinearLayout dialogLayoutRoot,
      @NonNull ImageView upperSeperator) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.calendar = calendar;
    this.cvCalendar = cvCalendar;
    this.dialogLayoutRoot = dialogLayoutRoot;
    this.upperSeperator = upperSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDateRangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDateRangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment happens below when requested and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.custom_date_range_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDateRangeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups follow declaration order. If cvCalendar is missing, three lookups pass and id is
    // R.id.cvCalendar when the break happens.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.calendar;
      // The found view is assigned as DateRangeCalendarView; a view of another class with this ID
      // throws ClassCastException here.
      DateRangeCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cvCalendar;
      CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      // Taken from the root instead of a child lookup, so it needs no missing-view check; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout dialogLayoutRoot = (LinearLayout) rootView;

      id = R.id.upper_seperator;
      ImageView upperSeperator = ViewBindings.findChildViewById(rootView, id);
      if (upperSeperator == null) {
        break missingId;
      }

      return new CustomDateRangeDialogBinding((LinearLayout) rootView, btnClose, btnDone, calendar,
          cvCalendar, dialogLayoutRoot, upperSeperator);
    }
    // Only a break leads here, with id naming the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
