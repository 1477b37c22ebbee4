package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.materials.Material;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.BaseDownloadAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.DownloadViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Test-only screen on BaseDownloadActivity, as the app's attachment screens use it (none of them
 * builds yet): a list of attachments, each row with a download button and the download view, an
 * adapter on BaseDownloadAdapter and a BaseDownloadPresenterImpl.
 */
public class AttachmentsTestActivity extends BaseDownloadActivity {
    /** The rows to show, set before the screen starts. */
    public static final List<Material> ATTACHMENTS = new ArrayList<>();
    public boolean cancelled;
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        Adapter adapter = new Adapter(this);
        list.setAdapter(adapter);
        setContentView(list);
        setBaseDownloadAdapter(adapter);
        setBaseDownloadPresenter(new BaseDownloadPresenterImpl(this));
    }

    @Override
    void showProgress(int progress) {
    }

    @Override
    public void onDownloadCancel(int pos) {
        super.onDownloadCancel(pos);
        cancelled = true;
    }

    public static class Adapter extends BaseDownloadAdapter<Holder> {
        public Adapter(ListItemDownloadClickCallback listener) {
            super(listener);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.addView(new TextView(parent.getContext()));
            Button download = new Button(parent.getContext());
            download.setText(R.string.title_dialog_download);
            row.addView(download);
            row.addView(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_download, row, false));
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ((TextView) ((ViewGroup) holder.itemView).getChildAt(0)).setText(ATTACHMENTS.get(position).title);
            downloadProgress(holder, ATTACHMENTS.get(position));
        }

        @Override
        public int getItemCount() {
            return ATTACHMENTS.size();
        }

        @Override
        protected void onDownloadProgressChild(int pos, int progress) {
            ATTACHMENTS.get(pos).downloadProgress = progress;
        }
    }

    static class Holder extends DownloadViewHolder {
        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getViewDownload() {
            return ((ViewGroup) itemView).getChildAt(1);
        }
    }
}
