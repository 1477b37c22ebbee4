/*
 * Shows one photo and offers to download it. onCreate reads the photo's address, title and size
 * from the intent, then picks what Glide loads: a File when the address names an existing local
 * file, the result of base64ToBitmap when the text holds only base64 characters, else the address
 * string itself. The menu button opens a one-item popup whose download choice runs the permission
 * check in onItemDownloadClickListener before handing url, fileName and size to the inherited
 * handleAttachPhoto. Errors and connection failures reported to this view appear as indefinite
 * retry snackbars on containerView.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.PopupMenuCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.PhotoDto;
import com.valrorio.winjigoteachermoe.domain.models.spaces.photos.Album;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.PhotoPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.PhotosPresenter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.PopupItem;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MyPopupMenu;
import com.valrorio.winjigoteachermoe.presention.ui.views.PhotosView;
import com.valrorio.winjigoteachermoe.utils.ExtensionsKt;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoDetailsActivity extends BaseDownloadActivity implements PhotosView {

    /**
     * Raw KEY_URL text: a local path, base64 image data or a remote address, reused unchanged for
     * the download.
     */
    private String url;
    private String fileName;

    @BindView(R.id.containerView)
    FrameLayout containerView;

    private PhotosPresenter presenter;
    /**
     * KEY_SIZE from the intent, 0 when the extra is absent; it is only passed on to
     * handleAttachPhoto.
     */
    private int size;

    private boolean isBase64(String value) {
        if (value == null) {
            return false;
        }
        String base64Pattern = "^[A-Za-z0-9+/=\\r\\n]+$";
        return value.matches(base64Pattern);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_details);
        ButterKnife.bind(this);

        // The activity fills all three constructor arguments, and the same presenter instance goes
        // to setBaseDownloadPresenter.
        presenter = new PhotoPresenterImpl(this, this, this);
        setBaseDownloadPresenter(presenter);


        url = getIntent().getStringExtra("KEY_URL");
        fileName = getIntent().getStringExtra("KEY_TITLE");
        size = getIntent().getIntExtra("KEY_SIZE", 0);

        Object file = null;
        File fileCheck = null;
        // new File throws NullPointerException when KEY_URL is missing; the catch leaves file
        // null, so the branch below still runs and ends with a null model for Glide.
        try {
            fileCheck = new File(url);
            file = fileCheck;
        } catch (Exception e){
            e.printStackTrace();
        }
        ImageView imageView = findViewById(R.id.imageView);

        // Not a local file: treat the url as base64 image data or as a remote address
        if (file == null || !fileCheck.exists()) {

            boolean isBase64 = isBase64(url);
            if (isBase64) {
                file = ExtensionsKt.base64ToBitmap(url);
            } else {
                // Neither an existing file nor base64 text: Glide gets the string and resolves it
                // as a URI, such as an http address.
                file = url;
            }
        }

        // The same empty_image drawable serves as placeholder and error image, so a failed load
        // looks the same as one still in progress.
        Glide.with(this).
                load(file)
                .placeholder(R.drawable.empty_image).error(R.drawable.empty_image)
                .into(imageView);
        findViewById(R.id.imageViewMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<PopupItem> list = new ArrayList<>();
                // Id 3 is the only item and must match the case in the switch below; any other id
                // does nothing.
                list.add(new PopupItem(getString(R.string.action_class_download), 3));
                new MyPopupMenu(getApplicationContext(), view, list, new PopupMenuCallback() {
                    @Override
                    public void onItemMenuClicked(int i) {
                        switch (i) {
                            case 3:
                                // Both arguments are ignored: the download always uses this
                                // screen's url, fileName and size fields.
                                onItemDownloadClickListener(null,0);
                                break;
                        }
                    }
                });
            }
        });


    }


    @Override
    public void onItemDownloadClickListener(Object obj, int position) {

        int permissionResult;

        // API 33 and up check READ_MEDIA_IMAGES, older versions READ_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            permissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            // The photo of this screen: its address, title and size came with the intent.
            handleAttachPhoto(url, fileName, size);

        } else {
            // Without the permission nothing is downloaded on this tap; it only triggers the
            // request.
            Utils.requestForStoragePermissions(this);
        }
    }

    /**
     * The list, progress and photo-loading callbacks are left empty, so the presenter's progress
     * and list results have no visible effect on this screen.
     */
    @Override
    public void onListItemClickListener(Object obj) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    void showProgress(int progress) {

    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void showError(String errorMsg, View.OnClickListener retryCallBack) {
        showRetrySnackBar(errorMsg, retryCallBack);
    }

    @Override
    public Snackbar showRetrySnackBar(String message, View.OnClickListener onClickListener) {
        // LENGTH_INDEFINITE keeps the bar until the retry action is tapped or it is dismissed;
        // returning the Snackbar lets callers dismiss it themselves.
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.label_retry, onClickListener);
        snackbar.show();
        return snackbar;
    }

    @Override
    public Snackbar showConnectionSnackBar(View.OnClickListener onClickListener) {
        // Same indefinite retry bar as showRetrySnackBar, but with the fixed connection-error
        // text.
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), R.string.msg_error_connection, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.label_retry, onClickListener);
        snackbar.show();
        return snackbar;
    }

    @Override
    public void showConnectionError(View.OnClickListener retryCallBack) {
        showConnectionSnackBar(retryCallBack);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void onGetPhotosComplete(List<PhotoDto> photoList) {

    }

    @Override
    public void onGetAlbumDetailsComplete(Album album) {

    }
}
