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
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementFile;
import com.valrorio.winjigoteachermoe.utils.BundleHandler;

import java.util.List;

/**
 * Lists announcement attachments with a download button and progress. Progress is stored on each
 * item, so it survives rebinding.
 */
public class AnnouncementAttachmentAdapter extends BaseDownloadAdapter<AnnouncementAttachmentAdapter.ViewHolder> {

    private List<AnnouncementFile> items;

    /**
     * @param listener for handling item's clicks
     */
    public AnnouncementAttachmentAdapter(List<AnnouncementFile> items, ListItemDownloadClickCallback listener) {
        super(listener);
        this.items = items;
    }

    /**
     * Invoked every time a new ViewHolder is created by the layout manager
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attachment_announcement, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Invoked to display the data at the specified position
     * this method should update the ViewHolder's contents
     * to reflect the item at the given position.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // get item at the position
        AnnouncementFile item = items.get(position);
        // set start logic on widgets
        String filename = " - ";
        // An internal File takes precedence. An ExternalFile name shows only when SIS is fully
        // enabled; otherwise " - " stays.
        if(item.File !=null){
            filename=item.File.getFileName();
        }else{
            if(item.ExternalFile != null && BundleHandler.isSisTotallyEnabled())
                filename=item.ExternalFile.getFileName();
        }
        holder.textViewFileName.setText(filename);
        // Must run before the visibility line below, which leaves the download view shown after
        // downloadProgress has set it.
        downloadProgress(holder, item);

        holder.getViewDownload().setVisibility(View.VISIBLE);

        // From 1 to 99 percent the file name hides so the progress text and bar replace it. Both 0
        // and 100 show the name.
        if (item.downloadProgress > 0 && item.downloadProgress < 100) {
            holder.textViewFileName.setVisibility(View.GONE);
        } else {
            holder.textViewFileName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    protected void onDownloadProgressChild(int pos, int progress) {
        // Only stores the value; BaseDownloadAdapter redraws the row after this returns.
        items.get(pos).downloadProgress = progress;
    }

    // view holder pattern for storing state of view items
    // that could be reused by the adapter's data
    class ViewHolder extends DownloadViewHolder {

        @BindView(R.id.textViewFileName)
        TextView textViewFileName;

        @BindView(R.id.linearLayoutAttachment)
        LinearLayout linearLayoutAttachment;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The base adapter uses this view as the download button: clicking it starts the download,
         * and it hides during progress.
         */
        @Override
        public View getViewDownload() {
            return linearLayoutAttachment;
        }
    }
}
