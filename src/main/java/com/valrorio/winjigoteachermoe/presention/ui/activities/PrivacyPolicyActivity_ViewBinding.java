/*
 * Connects PrivacyPolicyActivity to its layout: the constructor looks up containerView and the
 * policy button, failing with a descriptive exception if either is absent, and routes button
 * clicks to onViewClicked. unbind releases both and may run only once, since a second call finds
 * target cleared and throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

/**
 * Binds PrivacyPolicyActivity's views and its button that opens the policy again.
 */
public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  private View privacyPolicyClickView;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // With no source view, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_privacy_policy, "method 'onViewClicked'");
    privacyPolicyClickView = view;
    // DebouncingOnClickListener swallows a rapid second tap, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;

    // Removing the listener drops the anonymous class's hold on the old target.
    privacyPolicyClickView.setOnClickListener(null);
    privacyPolicyClickView = null;
  }
}
