/*
 * Binds EditPrivacyPolicyDialog's seven view fields from a source view and wires four of them to
 * the dialog's click handlers. It uses DebouncingOnClickListener, which drops repeated taps that
 * arrive together. Each clickable view is also kept in its own field so unbind can remove its
 * listener later. unbind nulls the dialog's fields, detaches those listeners and can run only
 * once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.ScrollableWebView;

public class EditPrivacyPolicyDialog_ViewBinding implements Unbinder {
  private EditPrivacyPolicyDialog target;

  private View rejectView;
  private View acceptView;
  private View reactiveView;
  private View closeView;

  @UiThread
  public EditPrivacyPolicyDialog_ViewBinding(final EditPrivacyPolicyDialog target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ScrollableWebView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'container'", RelativeLayout.class);
    View view;
    // findRequiredView throws if the id is missing, and the description names both the field and
    // the method for that error; castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_reject_policy, "field 'reject' and method 'onCancelClicked'");
    target.reject = Utils.castView(view, R.id.btn_reject_policy, "field 'reject'", Button.class);
    rejectView = view;
    // target is final so the anonymous listener can call back into the dialog after the
    // constructor returns.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept_policy, "field 'accept' and method 'onSaveClicked'");
    target.accept = Utils.castView(view, R.id.btn_accept_policy, "field 'accept'", Button.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reactive, "field 'reactive' and method 'onReactiveClicked'");
    target.reactive = Utils.castView(view, R.id.btn_reactive, "field 'reactive'", Button.class);
    reactiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReactiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPrivacyPolicyDialog target = this.target;
    // target is cleared first, so a second unbind fails at once instead of working on views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.webView = null;
    target.container = null;
    target.reject = null;
    target.accept = null;
    target.reactive = null;
    target.close = null;

    // Removing each listener drops its captured reference to the dialog; the view fields are then
    // nulled as well.
    rejectView.setOnClickListener(null);
    rejectView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    reactiveView.setOnClickListener(null);
    reactiveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
