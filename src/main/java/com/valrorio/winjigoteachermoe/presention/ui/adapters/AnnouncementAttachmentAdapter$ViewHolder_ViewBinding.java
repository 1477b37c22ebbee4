/*
 * Extends the shared download-holder binding. The superclass constructor runs first with the same
 * target and source, and then this class binds the file name text and the attachment container.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class AnnouncementAttachmentAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
    private AnnouncementAttachmentAdapter.ViewHolder target;

    public AnnouncementAttachmentAdapter$ViewHolder_ViewBinding(AnnouncementAttachmentAdapter.ViewHolder target, View source) {
        super(target, source);
        this.target = target;
        target.textViewFileName = Utils.findRequiredViewAsType(source, R.id.textViewFileName, "field 'textViewFileName'", TextView.class);
        target.linearLayoutAttachment = Utils.findRequiredViewAsType(source, R.id.linearLayoutAttachment, "field 'linearLayoutAttachment'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AnnouncementAttachmentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewFileName = null;
        target.linearLayoutAttachment = null;
        // The subclass fields are cleared first, and super.unbind runs last to release whatever
        // the base binding holds.
        super.unbind();
    }
}
