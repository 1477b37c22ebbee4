/*
 * Handles taps on attachment list items: it either opens a file already in internal downloads or
 * asks, in a size-aware dialog, whether to download it through a presenter. A tap on a list item
 * first checks storage permission. The presenter then reports back through the DownloadViewList
 * callbacks, which drive a modal progress dialog and pass per-position state to an optional
 * adapter. Subclasses inject the presenter and adapter through the setters and implement
 * showProgress for when no adapter is set.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.download.AttachedFile;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.BaseDownloadAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.DownloadProgressDialog;
import com.valrorio.winjigoteachermoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.File;
import java.util.Locale;

public abstract class BaseDownloadActivity extends BaseActivity implements ListItemDownloadClickCallback , DownloadViewList {

    /**
     * Must be set before a download is confirmed, because the dialog's positive click and
     * onDownloadStart use it without a null check.
     */
    BaseDownloadPresenter baseDownloadPresenter;
    /** Shown while a download runs; its cancel button cancels it. */
    private DownloadProgressDialog downloadProgressDialog;
    protected static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Optional, since every callback checks it for null. Whether it is set also decides if
     * progress goes to a list row or to showProgress.
     */
    BaseDownloadAdapter baseDownloadAdapter;
    /**
     * Receives the progress value from onDownloadProgress, but only when no adapter is set.
     */
    abstract void showProgress(int progress) ;


    @Override
    public void onListItemClickListener(Object o) {

    }

    public void setBaseDownloadAdapter(BaseDownloadAdapter baseDownloadAdapter) {
        this.baseDownloadAdapter = baseDownloadAdapter ;
    }


    public void setBaseDownloadPresenter(BaseDownloadPresenter baseDownloadPresenter) {
        this.baseDownloadPresenter = baseDownloadPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running download first, then lets the presenter release its resources. Both
        // are skipped when no presenter was injected.
        if(baseDownloadPresenter != null){
            baseDownloadPresenter.cancelDownloadFile();
            baseDownloadPresenter.onDestroy();
        }

    }

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }

    @Override
    public void onItemDownloadClickListener(Object o, int pos) {

        boolean storagePermissionGranted = false;
        // From API 33 on, storage access is split into media permissions, so READ_MEDIA_IMAGES is
        // checked there and READ_EXTERNAL_STORAGE below it.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                storagePermissionGranted = true;
            }
        }else {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED){
                storagePermissionGranted = true;
            }
        }
        if(storagePermissionGranted){
            handleAttach(o, pos);
        }else{
            // On denial only the request is made, and onRequestPermissionsResult does not replay
            // this click.
            Utils.requestForStoragePermissions(this);
        }

    }


    void handleAttach(Object o, int pos) {
        AttachedFile attachedFile  = Utils.handleAttach(o , pos) ;
        handleAttachedFile(attachedFile);
    }


    /**
     * Entry point for a photo given by URL, name and size, with no permission check on this path.
     */
    void handleAttachPhoto(String fileURL, String fileName, float fileSize) {
        AttachedFile attachedFile  = Utils.handleAttachPhoto(fileURL , fileName , fileSize) ;
        handleAttachedFile(attachedFile);
    }

    // Opens the local copy if it was already downloaded, otherwise asks to download it
    private void handleAttachedFile(AttachedFile attachedFile) {
        // The lookup uses only the file name in internal downloads, so the local path is rebuilt
        // as the storage dir, a separator and the name.
        if (Utils.isFileExistInternalDownloads(attachedFile.getFileName())){
            openFileUsingIntent(Utils.getInternalStorageDir()+ File.separator+attachedFile.getFileName(), attachedFile.getFileURL());
        }else{
            showDownloadDialog(attachedFile);
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (grantResults.length > 1) {
                    int value = grantResults[1];
                }
            }
        }
    }

    public void showDownloadDialog(final AttachedFile attachedFile) {
        String msg ;
        // A size of 0 gets the generic message and a size such as 0.4 gets the small-file message.
        // A size such as 2.5 is formatted into the text with Locale.ENGLISH, so the decimal
        // separator stays a dot.
        if (attachedFile.getFileSize() == 0) {
            msg = getString(R.string.dialog_msg_download_confirm_0) ;
        }else if(attachedFile.getFileSize() < 1) {
            msg = getString(R.string.dialog_msg_download_confirm_small) ;
        }else{
            msg = String.format(Locale.ENGLISH, getString(R.string.dialog_msg_download_confirm), attachedFile.getFileSize());
        }

        new CustomConfirmDialog(this, R.string.title_dialog_download
                , msg
                , R.string.ok, R.string.cancel
                , new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                // The list position is passed along so the later callbacks can update the matching
                // row.
                baseDownloadPresenter.downLoadFileList(attachedFile.getPos(),attachedFile.getFileURL(), attachedFile.getFilePath(), attachedFile.getFileName());
            }
            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    @Override
    public void onDownloadStart(int pos) {
        // A new dialog is made for each download start, and its cancel button calls the
        // presenter's cancelDownloadFile.
        downloadProgressDialog = new DownloadProgressDialog(this, baseDownloadPresenter::cancelDownloadFile);
        downloadProgressDialog.show();
        // show Start
        if(baseDownloadAdapter!=null){
            baseDownloadAdapter.onDownloadStart(pos);
        }


    }

    @Override
    public void onDownloadCancel(int pos) {
        dismissDownloadProgress();
        if(baseDownloadAdapter!=null){
            baseDownloadAdapter.onDownloadCancel(pos);
        }
    }

    @Override
    public void onDownloadProgress(int pos, int progress) {
        // With an adapter the row shows the progress; otherwise the subclass's showProgress does.
        if(baseDownloadAdapter!=null){
            baseDownloadAdapter.onDownloadProgress(pos,progress);
        }else {
            showProgress(progress);
        }


    }

    @Override
    public void onDownloadComplete(int pos,String filePath, String fileURL) {
        // The dialog is closed before the downloaded file is opened from the path the presenter
        // reports.
        dismissDownloadProgress();
        openFileUsingIntent(filePath,fileURL);

    }

    @Override
    public void onError(com.downloader.Error error) {
        dismissDownloadProgress();
        if(baseDownloadAdapter!=null){
            baseDownloadAdapter.onError(error);
        }

    }

    /**
     * The null check covers callbacks that arrive before any download start has created the
     * dialog.
     */
    private void dismissDownloadProgress() {
        if (downloadProgressDialog != null) {
            downloadProgressDialog.dismiss();
        }
    }
}
