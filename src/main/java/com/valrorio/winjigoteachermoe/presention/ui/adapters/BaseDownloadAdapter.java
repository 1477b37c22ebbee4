/*
 * Base for RecyclerView adapters whose rows can download a file, and also the DownloadViewList
 * that receives download events. Subclasses call downloadProgress while binding to wire the
 * download click and switch between the progress display and the download button. Each event
 * callback then rebinds the affected row with notifyItemChanged; progress events first let the
 * subclass store the new percentage through onDownloadProgressChild, so the next bind shows it.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.download.BaseDownloadObject;
import com.valrorio.winjigoteachermoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigoteachermoe.utils.messaging.Toaster;

public abstract class BaseDownloadAdapter<T extends DownloadViewHolder> extends RecyclerView.Adapter<T> implements DownloadViewList {

    protected ListItemDownloadClickCallback mListener;


    public BaseDownloadAdapter(ListItemDownloadClickCallback listener) {
        mListener = listener;
    }

    public void downloadProgress(final DownloadViewHolder holder, final BaseDownloadObject baseDownloadObject) {

        // The click sends the holder's current adapter position rather than the position at bind
        // time, so it reflects any inserts or moves made since then.
        holder.getViewDownload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemDownloadClickListener(baseDownloadObject, holder.getAdapterPosition());
                }
            }
        });
        // Only values strictly between 0 and 100 count as in progress. A value of 42 shows "42 %"
        // and the bar and hides the button, while 0 or 100 hide the bar and show the button again.
        if (baseDownloadObject.downloadProgress > 0 && baseDownloadObject.downloadProgress < 100) {
            holder.tvProgress.setText(baseDownloadObject.downloadProgress + " %");
            holder.tvProgress.setVisibility(View.VISIBLE);
            // The animated setProgress(int, boolean) overload needs API 24 (N).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.progressBar.setProgress(baseDownloadObject.downloadProgress, true);
            } else {
                holder.progressBar.setProgress(baseDownloadObject.downloadProgress);
            }
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.getViewDownload().setVisibility(View.GONE);
        } else {
            holder.tvProgress.setText(null);
            holder.tvProgress.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.getViewDownload().setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onDownloadStart(int pos) {
        // -1 equals RecyclerView.NO_POSITION, which marks a holder that no longer maps to an
        // adapter position; such events are ignored.
        if (pos == -1) return;
        notifyItemChanged(pos);
    }

    @Override
    public void onDownloadCancel(int pos) {
        if (pos == -1) return;
        notifyItemChanged(pos);
    }

    @Override
    public void onDownloadProgress(int pos, int progress) {
        if (pos == -1) return;
        onDownloadProgressChild(pos, progress);
        notifyItemChanged(pos);
    }

    protected abstract void onDownloadProgressChild(int pos, int progress);

    @Override
    public void onDownloadComplete(int pos, String filePath, String url) {
        if (pos == -1) return;
        notifyItemChanged(pos);
    }

    @Override
    public void onError(com.downloader.Error error) {
        Toaster.longToast(error.toString());
    }


}
