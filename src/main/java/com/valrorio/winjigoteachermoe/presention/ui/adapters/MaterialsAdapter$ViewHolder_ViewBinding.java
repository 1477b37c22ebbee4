/*
 * Attaches the views of a material row to a MaterialsAdapter.ViewHolder by resource id, after the
 * superclass has bound the download-row views. Each lookup is optional, so a layout that lacks one
 * of these ids leaves that field null instead of failing. unbind clears these fields and then
 * hands off to the superclass so that it can clear its own bindings.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class MaterialsAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  private MaterialsAdapter.ViewHolder target;

  public MaterialsAdapter$ViewHolder_ViewBinding(MaterialsAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvLtiTitle = Utils.findOptionalViewAsType(source, R.id.textViewLtiTitle, "field 'tvLtiTitle'", TextView.class);
    target.tvDesc = Utils.findOptionalViewAsType(source, R.id.textViewDesc, "field 'tvDesc'", TextView.class);
    target.ivImage = Utils.findOptionalViewAsType(source, R.id.imageView1, "field 'ivImage'", ImageView.class);
    target.btnDownload = Utils.findOptionalViewAsType(source, R.id.textViewDownload, "field 'btnDownload'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialsAdapter.ViewHolder target = this.target;
    // Because the target is nulled on the first unbind, a second call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLtiTitle = null;
    target.tvDesc = null;
    target.ivImage = null;
    target.btnDownload = null;
    target.tvDate = null;

    // The superclass is called last, after this class has released the fields it set.
    super.unbind();
  }
}
