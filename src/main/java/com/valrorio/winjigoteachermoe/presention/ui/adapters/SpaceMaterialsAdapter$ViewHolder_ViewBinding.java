/*
 * Binds the views of one material row to the fields of SpaceMaterialsAdapter.ViewHolder and clears
 * them again on unbind. The constructor first lets the base download binding set its own fields
 * and then looks up six views by id. findOptionalViewAsType returns null when an id is absent from
 * the layout, so a missing view leaves its field null instead of throwing.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SpaceMaterialsAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  private SpaceMaterialsAdapter.ViewHolder target;

  public SpaceMaterialsAdapter$ViewHolder_ViewBinding(SpaceMaterialsAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvProviderName = Utils.findOptionalViewAsType(source, R.id.textViewLtiTitle, "field 'tvProviderName'", TextView.class);
    target.tvDesc = Utils.findOptionalViewAsType(source, R.id.textViewDesc, "field 'tvDesc'", TextView.class);
    target.ivImage = Utils.findOptionalViewAsType(source, R.id.imageView1, "field 'ivImage'", ImageView.class);
    target.btnDownload = Utils.findOptionalViewAsType(source, R.id.textViewDownload, "field 'btnDownload'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SpaceMaterialsAdapter.ViewHolder target = this.target;
    // The target field doubles as a "still bound" flag, so a second unbind fails here instead of
    // silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProviderName = null;
    target.tvDesc = null;
    target.ivImage = null;
    target.btnDownload = null;
    target.tvDate = null;

    // The base fields are cleared last, the reverse of the constructor, which binds the base
    // fields first.
    super.unbind();
  }
}
