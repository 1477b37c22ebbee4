/*
 * Binds the teams-file row's title and type icon on top of the download-holder bindings that the
 * superclass constructor makes first. unbind clears these two fields and then hands over to the
 * superclass unbind. A second call throws before the superclass is reached.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class TeamsFilesAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  private TeamsFilesAdapter.ViewHolder target;

  public TeamsFilesAdapter$ViewHolder_ViewBinding(TeamsFilesAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTeamsName, "field 'tvTitle'", TextView.class);
    target.imgResource = Utils.findRequiredViewAsType(source, R.id.ivTeamsType, "field 'imgResource'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamsFilesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgResource = null;

    super.unbind();
  }
}
