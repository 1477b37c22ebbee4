/*
 * Looks up the discussion screen's views in a root view, stores them in the activity's fields, and
 * sends clicks on the start date, end date and clear button to the activity's single onViewClicked
 * handler. The binding keeps the target and the three clickable views so that unbind can detach
 * the listeners and null every field. Unbind may run once only, and a second call throws
 * IllegalStateException.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class DiscussionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is what marks the bindings as already cleared.
   */
  private DiscussionActivity target;

  /**
   * Kept only so unbind can remove the click listener. All three click-bound views share one
   * handler, which must tell them apart by the view it is passed.
   */
  private View startDateView;
  private View endDateView;
  private View clearButtonView;

  /**
   * Binds against the activity window's decor view, so setContentView must already have run.
   */
  public DiscussionActivity_ViewBinding(DiscussionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscussionActivity_ViewBinding(final DiscussionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar'", Toolbar.class);
    target.editTextTitle = Utils.findRequiredViewAsType(source, R.id.editTextTitle, "field 'editTextTitle'", EditText.class);
    target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.editTextDescription, "field 'editTextDescription'", EditText.class);
    View view;
    // The view is found untyped first so that the same view can be both cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.txtviewStartDate, "field 'txtViewStartDate' and method 'onViewClicked'");
    target.txtViewStartDate = Utils.castView(view, R.id.txtviewStartDate, "field 'txtViewStartDate'", TextView.class);
    startDateView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it already handled, so a
    // burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtviewEndDate, "field 'txtViewEndDate' and method 'onViewClicked'");
    target.txtViewEndDate = Utils.castView(view, R.id.txtviewEndDate, "field 'txtViewEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    // The clear button reuses the same handler, which receives the button itself and has to branch
    // on its id.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the activity's views can still be nulled
    // through it.
    DiscussionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editTextTitle = null;
    target.editTextDescription = null;
    target.txtViewStartDate = null;
    target.txtViewEndDate = null;
    target.containerView = null;
    target.btnClear = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners, which
    // hold the activity, are no longer reachable from the views.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
