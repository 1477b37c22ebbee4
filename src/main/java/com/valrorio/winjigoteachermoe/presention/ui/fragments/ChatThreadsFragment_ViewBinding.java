/*
 * Binds ChatThreadsFragment's three extra views after the superclass bindings, and unbind clears
 * them before the superclass does its own. Each lookup fails at once if the view ID is absent or
 * has another type. A second unbind throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

import sdk.chat.ui.fragments.ThreadsFragment_ViewBinding;

public class ChatThreadsFragment_ViewBinding extends ThreadsFragment_ViewBinding {
  private ChatThreadsFragment target;

  @UiThread
  public ChatThreadsFragment_ViewBinding(ChatThreadsFragment target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name appears in the exception raised when the view is missing or of the
    // wrong type.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.messagingContainer, "field 'containerView'", CoordinatorLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_dialogs, "field 'progressBar'", ProgressBar.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatThreadsFragment target = this.target;
    // Clearing target on the first call makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.progressBar = null;
    target.containerEmpty = null;

    super.unbind();
  }
}
