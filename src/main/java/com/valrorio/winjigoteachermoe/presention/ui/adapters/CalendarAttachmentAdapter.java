/*
 * Shows calendar attachments as rows with a file name and a download area, built on
 * BaseDownloadAdapter. onDownloadProgressChild writes the download progress into the CalendarFile
 * at that position. onBindViewHolder then reads that progress to hide the file name while a
 * download is under way.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.calendarDeatils.CalendarFile;

import java.util.List;

public class CalendarAttachmentAdapter extends BaseDownloadAdapter<CalendarAttachmentAdapter.ViewHolder> {
    private List<CalendarFile> items;

    public CalendarAttachmentAdapter(List<CalendarFile> items, ListItemDownloadClickCallback listener) {
        super(listener);
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attachment_announcement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final CalendarFile item = items.get(position);
        holder.textViewFileName.setText(item.FileName);

        downloadProgress(holder, item);
        // The download area is made visible on every bind, whatever the progress is.
        holder.getViewDownload().setVisibility(View.VISIBLE);

        // Both bounds are exclusive: progress 40 hides the name, while 0 or 100 show it.
        if (item.downloadProgress > 0 && item.downloadProgress < 100) {
            holder.textViewFileName.setVisibility(View.GONE);
        } else {
            holder.textViewFileName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    protected void onDownloadProgressChild(int pos, int progress) {
        // pos must be a valid index into items; the value is only drawn on the next bind of that
        // row.
        items.get(pos).downloadProgress = progress;
    }

    class ViewHolder extends DownloadViewHolder {
        @BindView(R.id.linearLayoutAttachment)
        LinearLayout linearLayoutAttachment;
        @BindView(R.id.textViewFileName)
        TextView textViewFileName;

        @Override
        public View getViewDownload() {
            // The attachment container serves as the download view the base holder works with.
            return linearLayoutAttachment;
        }

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
