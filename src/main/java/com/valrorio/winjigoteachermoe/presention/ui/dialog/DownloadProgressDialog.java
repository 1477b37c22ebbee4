/*
 * Shows a title-less progress dialog that the user cannot dismiss by back press or by touching
 * outside. Its only way out is an image button, which tells the DownloadCallback to cancel and
 * then closes the dialog. ButterKnife fills the button field inside onCreate, so the click
 * listener can only be attached after binding.
 */
package com.valrorio.winjigoteachermoe.presention.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DownloadCallback;

public class DownloadProgressDialog extends Dialog {
    @BindView(R.id.imageView1)
    ImageView ivCancel;

    private final DownloadCallback downloadCallback;


    public DownloadProgressDialog(@NonNull Context context, final DownloadCallback downloadCallback) {
        super(context);
        this.downloadCallback = downloadCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress_download);

        ButterKnife.bind(this);

        setCancelable(false);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is told to cancel before dismiss, so the download is stopped while
                // the dialog is still showing.
                downloadCallback.cancelDownload();
                dismiss();
            }
        });
    }

}
