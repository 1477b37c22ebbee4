/*
 * An abstract RecyclerView holder that declares ButterKnife bindings for a progress bar and a
 * progress text. Each subclass supplies the view that starts the download.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.winjigoteachermoe.R;

public abstract class DownloadViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvProgress)
    TextView tvProgress;

    public abstract View getViewDownload();

    public DownloadViewHolder(View itemView) {
        super(itemView);
    }
}
