/*
 * Gives typed access to the calendar app bar under an AppBarLayout root. It holds a home button, a
 * collapsing toolbar, month and year spinners with their container, month and week RecyclerViews,
 * and two TextViews. inflate builds the tree from R.layout.view_calendar_toolbar and passes it to
 * bind, which casts the root and then resolves nine children in field order. All must exist; the
 * first one missing aborts binding with an exception naming its ID.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valrorio.winjigoteachermoe.R;

public final class ViewCalendarToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout linearLayoutSpinners;

  @NonNull
  public final RecyclerView recyclerViewMonth;

  @NonNull
  public final RecyclerView recyclerViewWeek;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView textViewAppbarTitle;

  @NonNull
  public final TextView textViewDayName;

  private ViewCalendarToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnHome,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout linearLayoutSpinners, @NonNull RecyclerView recyclerViewMonth,
      @NonNull RecyclerView recyclerViewWeek, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerYear, @NonNull TextView textViewAppbarTitle,
      @NonNull TextView textViewDayName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnHome = btnHome;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.linearLayoutSpinners = linearLayoutSpinners;
    this.recyclerViewMonth = recyclerViewMonth;
    this.recyclerViewWeek = recyclerViewWeek;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.textViewAppbarTitle = textViewAppbarTitle;
    this.textViewDayName = textViewDayName;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes from the XML are not applied and the returned view is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout params. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_calendar_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that is not an AppBarLayout throws
      // ClassCastException before any ID is checked.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // id is updated ahead of each search, so a break leaves it naming the view that failed.
      id = R.id.btnHome;
      ImageButton btnHome = ViewBindings.findChildViewById(rootView, R.id.btnHome);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutSpinners;
      LinearLayout linearLayoutSpinners = ViewBindings.findChildViewById(rootView, R.id.linearLayoutSpinners);
      if (linearLayoutSpinners == null) {
        break missingId;
      }

      id = R.id.recyclerViewMonth;
      RecyclerView recyclerViewMonth = ViewBindings.findChildViewById(rootView, R.id.recyclerViewMonth);
      if (recyclerViewMonth == null) {
        break missingId;
      }

      id = R.id.recyclerViewWeek;
      RecyclerView recyclerViewWeek = ViewBindings.findChildViewById(rootView, R.id.recyclerViewWeek);
      if (recyclerViewWeek == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      // The generic result is cast to Spinner on assignment, so a different widget class under
      // this ID throws ClassCastException.
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, R.id.spinnerMonth);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, R.id.spinnerYear);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.textViewAppbarTitle;
      TextView textViewAppbarTitle = ViewBindings.findChildViewById(rootView, R.id.textViewAppbarTitle);
      if (textViewAppbarTitle == null) {
        break missingId;
      }

      id = R.id.textViewDayName;
      TextView textViewDayName = ViewBindings.findChildViewById(rootView, R.id.textViewDayName);
      if (textViewDayName == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as appBarLayout.
      return new ViewCalendarToolbarBinding((AppBarLayout) rootView, appBarLayout, btnHome,
          collapsingToolbarLayout, linearLayoutSpinners, recyclerViewMonth, recyclerViewWeek,
          spinnerMonth, spinnerYear, textViewAppbarTitle, textViewDayName);
    }
    // Example: if recyclerViewWeek is absent, the first four lookups pass and id is
    // R.id.recyclerViewWeek. The last four are skipped, and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
