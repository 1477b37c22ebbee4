/*
 * Sets the file-name text and attachment container of a CalendarAttachmentAdapter holder, after
 * the parent binding has set the inherited download views. The required lookup throws if either id
 * is missing from the row. unbind clears this class's own fields before handing over to the
 * parent.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class CalendarAttachmentAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  private CalendarAttachmentAdapter.ViewHolder target;

  public CalendarAttachmentAdapter$ViewHolder_ViewBinding(CalendarAttachmentAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.textViewFileName = Utils.findRequiredViewAsType(source, R.id.textViewFileName, "field 'textViewFileName'", TextView.class);
    target.linearLayoutAttachment = Utils.findRequiredViewAsType(source, R.id.linearLayoutAttachment, "field 'linearLayoutAttachment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarAttachmentAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFileName = null;
    target.linearLayoutAttachment = null;

    super.unbind();
  }
}
