/*
 * Binds a DownloadViewHolder's progress text and progress bar to views found in a source view, and
 * clears them again on unbind. Both lookups are optional, so a layout that lacks either id leaves
 * that field null instead of failing.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class DownloadViewHolder_ViewBinding implements Unbinder {
  private DownloadViewHolder target;

  public DownloadViewHolder_ViewBinding(DownloadViewHolder target, View source) {
    this.target = target;

    target.tvProgress = Utils.findOptionalViewAsType(source, R.id.textViewProgress, "field 'tvProgress'", TextView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DownloadViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
    target.progressBar = null;
  }
}
