/*
 * Gives typed access to the survey-details layout, a ConstraintLayout root with an app bar,
 * toolbar, a paging view and previous, next and submit buttons. The inflate overloads create
 * R.layout.activity_survey_details and pass its root to bind. bind resolves seven children by id
 * in a fixed order and passes them with the root to the private constructor. The first child not
 * found stops the lookups and raises an exception naming its resource. The container field is the
 * root view itself.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomSwipeViewPager;

public final class ActivitySurveyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View separator;

  @NonNull
  public final Button submitAnswersBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomSwipeViewPager viewpager;

  private ActivitySurveyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnNext, @NonNull Button btnPrev,
      @NonNull ConstraintLayout container, @NonNull View separator,
      @NonNull Button submitAnswersBtn, @NonNull Toolbar toolbar,
      @NonNull CustomSwipeViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.container = container;
    this.separator = separator;
    this.submitAnswersBtn = submitAnswersBtn;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView below does it, so bind always sees
    // the layout root.
    View root = inflater.inflate(R.layout.activity_survey_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyDetailsBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is app_bar while the field is appBar; the message reports the resource
      // name, not the field name.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, R.id.btnPrev);
      if (btnPrev == null) {
        break missingId;
      }

      // Taken from the root between lookups, so id is not updated. A failure here is a
      // ClassCastException, not the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.separator;
      // Typed as a plain View, so any view class with this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submitAnswersBtn;
      // findChildViewById returns the found view cast to the declared type. A view with this id
      // but of another class fails with ClassCastException instead of being reported as missing.
      Button submitAnswersBtn = ViewBindings.findChildViewById(rootView, R.id.submitAnswersBtn);
      if (submitAnswersBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Last lookup, so every other required view has been found once this one is non-null.
      CustomSwipeViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySurveyDetailsBinding((ConstraintLayout) rootView, appBar, btnNext,
          btnPrev, container, separator, submitAnswersBtn, toolbar, viewpager);
    }
    // Only a null lookup leads here. The message is built from the resource name of the id
    // recorded just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
