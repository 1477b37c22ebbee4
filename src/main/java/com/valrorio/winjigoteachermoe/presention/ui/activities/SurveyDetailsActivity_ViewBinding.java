/*
 * Connects a SurveyDetailsActivity to its layout. The constructor finds each required view under
 * the given root, casts it to the field's type and assigns it to the activity. It also puts click
 * listeners on the previous, next and submit buttons, which call the activity's matching handlers.
 * The button views are kept here so that unbind can remove those listeners later. unbind clears
 * the activity's fields and these listeners, and it can run only once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomSwipeViewPager;

public class SurveyDetailsActivity_ViewBinding implements Unbinder {
  private SurveyDetailsActivity target;

  private View prevBtnView;
  private View nextBtnView;
  private View submitBtnView;

  public SurveyDetailsActivity_ViewBinding(SurveyDetailsActivity target) {
    // This form searches from the window's decor view, so the activity's content view must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyDetailsActivity_ViewBinding(final SurveyDetailsActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is not in the hierarchy, and the quoted text names the
    // field in that error.
    target.parent = Utils.findRequiredView(source, R.id.container, "field 'parent'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomSwipeViewPager.class);
    View view = Utils.findRequiredView(source, R.id.btnPrev, "field 'prevBtn' and method 'onPrevClicked'");
    target.prevBtn = Utils.castView(view, R.id.btnPrev, "field 'prevBtn'", Button.class);
    // The view is kept here because unbind removes its listener after the activity's own button
    // field has been set to null.
    prevBtnView = view;
    // ButterKnife's debouncing listener ignores taps that come in quick succession, so one burst
    // of taps reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'nextBtn' and method 'onNextClicked'");
    target.nextBtn = Utils.castView(view, R.id.btnNext, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitAnswersBtn, "field 'submitBtn' and method 'onSubmitAnswersClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitAnswersBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitAnswersClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SurveyDetailsActivity target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.toolbar = null;
    target.viewPager = null;
    target.prevBtn = null;
    target.nextBtn = null;
    target.submitBtn = null;

    // Removing the listeners stops the buttons from holding the activity through the anonymous
    // click handlers.
    prevBtnView.setOnClickListener(null);
    prevBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
