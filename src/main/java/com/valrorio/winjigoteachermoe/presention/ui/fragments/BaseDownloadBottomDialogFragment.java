/*
 * Runs the attachment download flow for a bottom-sheet dialog. A download click checks the storage
 * or media permission and turns the clicked item into an AttachedFile. The file opens at once if a
 * copy is already in internal downloads; otherwise the user confirms and the presenter gets the
 * URL, path and name. The download callbacks then drive a progress dialog and pass state to the
 * adapter when one is set. The presenter must be set before any download is confirmed, because it
 * is used without a null check; the adapter is optional.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.download.AttachedFile;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenter;
import com.valrorio.winjigoteachermoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.BaseDownloadAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.DownloadProgressDialog;
import com.valrorio.winjigoteachermoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.File;
import java.util.Locale;

/**
 * <h1>BaseDownloadBottomDialogFragment</h1>
 */

public abstract class BaseDownloadBottomDialogFragment extends BaseBottomDialogFragmnet implements ListItemDownloadClickCallback, DownloadViewList {
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Optional: every use is null-checked, and without it progress goes to showProgress instead.
     */
    BaseDownloadAdapter baseDownloadAdapter;
    /**
     * Needed before a download is confirmed or started, since the confirm button and
     * onDownloadStart call it without a null check.
     */
    BaseDownloadPresenter baseDownloadPresenter;
    /** Shown while a download runs; its cancel button cancels it. */
    private DownloadProgressDialog downloadProgressDialog;

    public void setBaseDownloadAdapter(BaseDownloadAdapter baseDownloadAdapter) {
        this.baseDownloadAdapter = baseDownloadAdapter;
    }

    public void setBaseDownloadPresenter(BaseDownloadPresenter baseDownloadPresenter) {
        this.baseDownloadPresenter = baseDownloadPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When the view is torn down, cancels any running download and releases the presenter, so
        // no download outlives the view; skipped if no presenter was set.
        if (baseDownloadPresenter != null) {
            baseDownloadPresenter.cancelDownloadFile();
            baseDownloadPresenter.onDestroy();
        }
    }

    @Override
    public void onItemDownloadClickListener(Object data, int pos) {
        // From API 33 the media-images permission is checked, below that read-external-storage. If
        // it is not granted, only the request is made and this click is not carried on here.
        int readExtStorage1 = ContextCompat.checkSelfPermission(requireActivity(), Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);

        if (readExtStorage1 == PackageManager.PERMISSION_GRANTED) {
            handleAttach(data, pos);
        } else {
            Utils.requestForStoragePermissions(requireActivity());
        }
    }

    void handleAttach(Object data, int pos) {
        handleAttachedFile(Utils.handleAttach(data, pos));
    }


    private void handleAttachedFile(AttachedFile attachedFile) {
        // A copy already in internal downloads opens from there through the host, which must be a
        // BaseActivity for the cast to hold; no download happens.
        if (Utils.isFileExistInternalDownloads(attachedFile.getFileName())) {
            String filePath = Utils.getInternalStorageDir() + File.separator + attachedFile.getFileName();
            ((BaseActivity) getActivity()).openFileUsingIntent(filePath, attachedFile.getFileURL());
        } else {
            showDownloadDialog(attachedFile);
        }
    }

    public void showDownloadDialog(AttachedFile attachedFile) {
        String message;
        // Chooses the message by size: exactly 0 gives the zero-size text, 0.4 gives the
        // small-file text, and 3.5 goes into the template under Locale.ENGLISH, so any decimal
        // separator is a dot.
        if (attachedFile.getFileSize() == 0f) {
            message = getString(R.string.dialog_msg_download_confirm_0);
        } else if (attachedFile.getFileSize() < 1) {
            message = getString(R.string.dialog_msg_download_confirm_small);
        } else {
            message = String.format(Locale.ENGLISH, getString(R.string.dialog_msg_download_confirm), attachedFile.getFileSize());
        }
        new CustomConfirmDialog(getContext(), R.string.title_dialog_download, message, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                // Position, URL, target path and file name go to the presenter; Cancel does
                // nothing.
                baseDownloadPresenter.downLoadFileList(attachedFile.getPos(), attachedFile.getFileURL(), attachedFile.getFilePath(), attachedFile.getFileName());
            }

            @Override
            public void onNegativeClick() {
            }
        }).show();
    }

    @Override
    public void onDownloadStart(int pos) {
        // Each start builds a new dialog and replaces the field, so dismissDownloadProgress closes
        // only the latest one.
        downloadProgressDialog = new DownloadProgressDialog(requireContext(), baseDownloadPresenter::cancelDownloadFile);
        downloadProgressDialog.show();
        if (baseDownloadAdapter != null) {
            baseDownloadAdapter.onDownloadStart(pos);
        }
    }

    @Override
    public void onDownloadCancel(int pos) {
        dismissDownloadProgress();
        if (baseDownloadAdapter != null) {
            baseDownloadAdapter.onDownloadCancel(pos);
        }
    }

    @Override
    public void onDownloadProgress(int responseId, int progress) {
        // With an adapter, responseId picks the row to update; without one, only the progress
        // value reaches the subclass and responseId is dropped.
        if (baseDownloadAdapter != null) {
            baseDownloadAdapter.onDownloadProgress(responseId, progress);
        } else {
            showProgress(progress);
        }
    }

    /**
     * Reached only when no adapter is set.
     */
    abstract void showProgress(int progress);

    @Override
    public void onError(com.downloader.Error error) {
        dismissDownloadProgress();
        if (baseDownloadAdapter != null) {
            baseDownloadAdapter.onError(error);
        }
    }

    @Override
    public void onDownloadComplete(int responseId, String filePath, String fileURL) {
        // Closes the progress dialog first, then opens the saved file through the host
        // BaseActivity.
        dismissDownloadProgress();
        ((BaseActivity) getActivity()).openFileUsingIntent(filePath, fileURL);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }

    /**
     * A plain item click is ignored at this level; only the download click starts the flow.
     */
    @Override
    public void onListItemClickListener(Object data) {

    }

    private void dismissDownloadProgress() {
        // Still null if no download has started, in which case nothing is dismissed.
        if (downloadProgressDialog != null) {
            downloadProgressDialog.dismiss();
        }
    }
}
