/*
 * Connects CallOutActivity's view fields and click handlers to views found under a root view, and
 * undoes that in unbind. The one-argument constructor uses the window's decor view as root. Each
 * lookup is required, so a missing id or a wrong type throws with a message naming the field or
 * method. Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks. The four
 * clickable views are kept in fields so unbind can detach their listeners.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.swipestack.SwipeStack;

public class CallOutActivity_ViewBinding implements Unbinder {
  private CallOutActivity target;

  private View resetButtonView;

  private View startButtonView;

  private View cancelButtonView;

  private View nextButtonView;

  public CallOutActivity_ViewBinding(CallOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallOutActivity_ViewBinding(final CallOutActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeStack = Utils.findRequiredViewAsType(source, R.id.swipeStack, "field 'mSwipeStack'", SwipeStack.class);
    target.cbRepeat = Utils.findRequiredViewAsType(source, R.id.buttonRepeat, "field 'cbRepeat'", CheckBox.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.linearLayoutStart, "field 'llStart'", LinearLayout.class);
    // buttonReset backs both the btnReset field and the resetStudents handler, so it is found once
    // and cast for the field.
    View view = Utils.findRequiredView(source, R.id.buttonReset, "field 'btnReset' and method 'resetStudents'");
    target.btnReset = Utils.castView(view, R.id.buttonReset, "field 'btnReset'", Button.class);
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetStudents();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonStart, "method 'onStartClick'");
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewCancel, "method 'cancel'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "method 'nextStudent'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStudent();
      }
    });
  }

  @Override
  public void unbind() {
    CallOutActivity target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.refreshLayout = null;
    target.mSwipeStack = null;
    target.cbRepeat = null;
    target.llStart = null;
    target.btnReset = null;

    // Listeners are detached so the views stop holding handlers that call back into the activity.
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    startButtonView.setOnClickListener(null);
    startButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
