/*
 * Lets a user write a new wall post for a course, edit an existing post, or edit a comment, using
 * a rich-text body, an optional recorded voice note and, for posts only, one image or file
 * attachment. onCreate picks the mode from intent extras, and loadViews fills the screen from the
 * post or comment being edited. Each new voice note or attachment is first sent to the storage
 * checker. onStorageChecked then uploads the voice note through the post presenter or puts the
 * attachment into the pending request. The post button sends the request for the current mode, and
 * the presenter's callbacks return the result to the caller and finish.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.domain.models.discussion.ReflectionsCount;
import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.domain.models.download.AttachedFile;
import com.valrorio.winjigoteachermoe.domain.models.storageChecker.StorageAllowanceResponse;
import com.valrorio.winjigoteachermoe.domain.models.storageChecker.StorageCheckerObject;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.AddPostRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.UpdatePostRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.storageChecker.StorageCheckerPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.storageChecker.StorageCheckerPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.presenter.wall.post.PostPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.wall.post.PostPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.custom.recorder.Recorder;
import com.valrorio.winjigoteachermoe.presention.ui.custom.recorder.RecorderView;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.StorageCheckerView;
import com.valrorio.winjigoteachermoe.presention.ui.views.WallPostView;
import com.valrorio.winjigoteachermoe.utils.Utils;
import com.shz.imagepicker.imagepicker.ImagePicker;
import com.shz.imagepicker.imagepicker.ImagePickerCallback;
import com.shz.imagepicker.imagepicker.model.GalleryPicker;
import com.shz.imagepicker.imagepicker.model.PickedResult;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Receives callbacks from the post and storage presenters, the media player, the editor, the
 * recorder and the image picker, so each of those flows ends in one of the handlers below and
 * works on the shared request and size fields.
 */
public class WallPostEditingActivity extends BaseDownloadActivity implements WallPostView, StorageCheckerView,
        MediaPlayer.OnPreparedListener, RichEditor.OnTextChangeListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, Recorder.RecorderListener, ImagePickerCallback {
    @BindView(R.id.action_record)
    RecorderView actionRecord;
    @BindView(R.id.action_image)
    ImageButton actionImage;
    @BindView(R.id.action_attach)
    ImageButton actionAttach;
    @BindView(R.id.action_align_left)
    ImageButton actionAlignLeft;
    @BindView(R.id.action_align_center)
    ImageButton actionAlignCenter;
    @BindView(R.id.action_align_right)
    ImageButton actionAlignRight;
    @BindView(R.id.action_bold)
    ImageButton actionBold;
    @BindView(R.id.action_italic)
    ImageButton actionItalic;
    @BindView(R.id.action_underline)
    ImageButton actionUnderline;
    @BindView(R.id.action_strikethrough)
    ImageButton actionStrikethrough;
    @BindView(R.id.action_insert_bullets)
    ImageButton actionInsertBullets;
    @BindView(R.id.action_insert_numbers)
    ImageButton actionInsertNumbers;
    @BindView(R.id.editor)
    RichEditor editor;
    @BindView(R.id.media_controller)
    MaterialCardView mediaController;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.textView_duration)
    TextView textViewDuration;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.textView_progress)
    TextView textViewProgress;
    @BindView(R.id.btn_post)
    Button btnPost;
    @BindView(R.id.textView_label)
    TextView textViewLabel;
    @BindView(R.id.seekBar)
    AppCompatSeekBar seekBar;
    @BindView(R.id.btn_toogle)
    Button btnToogle;
    @BindView(R.id.attachmentCard)
    MaterialCardView attachmentCard;
    @BindView(R.id.image_view_attachment)
    ImageView imageViewAttachment;
    @BindView(R.id.textView_attachmentTitle)
    TextView textViewAttachmentTitle;
    @BindView(R.id.btn_clear_attachment)
    Button btnClearAttachment;
    @BindView(R.id.constraintLayout_attachment)
    ConstraintLayout constraintLayoutAttachment;
    @BindView(R.id.lin_attachment)
    LinearLayout linAttachment;


    /**
     * Sends the add, update, comment-edit and voice-note requests and reports back through the
     * WallPostView callbacks. It is also handed to the base class as its download presenter.
     */
    private PostPresenter presenter;
    private StorageCheckerPresenter storageCheckerPresenter;
    /**
     * Holds the quota input for the next check: the context, the old and new sizes of the voice
     * note and attachment, and whether the next check is for a voice note or an attachment. The
     * old sizes are taken from the item being edited, and clearing an item sets its new size to 0.
     */
    private StorageCheckerObject storageCheckerObject = new StorageCheckerObject();

    /**
     * Only one of these two requests is sent, chosen by mode. Both are still cleared together,
     * because the clear and voice-note paths touch both whatever the mode.
     */
    private AddPostRequest addPostRequest = new AddPostRequest();
    private UpdatePostRequest updatePostRequest = new UpdatePostRequest();
    private EditCommentRequest editedComment;
    /**
     * Set once in onCreate and never changed afterwards. Every switch in the class branches on it.
     */
    private Mode mode;
    private Post editedPost;

    private MediaPlayer mediaPlayer = new MediaPlayer();
    private Handler handler = new Handler();
    /**
     * Moves the seek bar to the current playback position, then reposts itself every 500 ms. It
     * keeps running until pauseMediaPlayer, clearVoiceNote or onDestroy removes it from the
     * handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public void onTextChange(String text) {
        // Re-checks on every edit, so the post button turns off as soon as the body is emptied
        // while no voice note is set.
        btnPost.setEnabled(isDataValid());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Playback reached its end, so the toggle shows play again.
        btnToogle.setBackgroundResource(R.drawable.ic_play);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_wall_post);
        ButterKnife.bind(this);
        // Resolves the course id from the "COURSE_ID" extra into the request, the storage check
        // and, further below, the mode.
        changeLocale();
        actionRecord.setRecorderListener(this);
        addPostRequest.postDetails.contextId = getIntent().getStringExtra("COURSE_ID");
        updatePostRequest.postDetails.contextId = getIntent().getStringExtra("COURSE_ID");
        editedPost = getIntent().getParcelableExtra("post");
        editedComment = getIntent().getParcelableExtra("EDITED_COMMENT");
        presenter = new PostPresenterImpl(this);
        storageCheckerPresenter = new StorageCheckerPresenterImpl(this);
        storageCheckerObject.contextId = getIntent().getStringExtra("COURSE_ID");
        // Passed as is to the storage checker along with the course id.
        storageCheckerObject.contextTypeId = 2;
        setBaseDownloadPresenter(presenter);
        // The order sets precedence: a comment extra wins over a post extra, and Add needs only a
        // course id. With none of these the screen closes before any view is loaded.
        if (editedComment != null) {
            mode = Mode.EditComment;
        } else if (editedPost != null) {
            mode = Mode.Edit;
            // The update carries the post's id and its current file id, so leaving the attachment
            // untouched keeps the same file. The clear-attachment button sets fileId to null.
            updatePostRequest.postDetails.id = editedPost.id;
            updatePostRequest.postDetails.fileId = editedPost.postFileId;
        } else if (addPostRequest.postDetails.contextId != null) {
            mode = Mode.Add;
        } else {
            finish();
            return;
        }
        loadViews();
    }

    /**
     * Undoes onRecordingStarted, which disables picking an image or file while recording.
     */
    private void returnAfterRecording() {
        actionAttach.setEnabled(true);
        actionImage.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        // The polling runnable is removed before the player is released, so it cannot read the
        // position of a released player.
        handler.removeCallbacks(runnable);
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return actionRecord;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Runs once prepareAsync has finished. The duration in milliseconds becomes the seek bar's
        // range, so the runnable's position values map straight onto it.
        int duration = mediaPlayer.getDuration();
        seekBar.setMax(duration);
        if (duration != -1) {
            // Seconds are rounded up before splitting into minutes and seconds. For example, 61500
            // ms gives 61.5 s, which rounds to 62 and shows "01:02". A duration of -1 (unknown)
            // leaves the label empty.
            float seconds = duration / 1000.0F;
            int mins = (int) Math.ceil(seconds) / 60;
            int secs = (int) Math.ceil(seconds) % 60;
            textViewDuration.setText(String.format(Locale.getDefault(), "%02d:%02d", mins, secs));
        } else {
            textViewDuration.setText("");
        }
        // The player and clear button appear only after preparation succeeds. A source that never
        // prepares keeps them hidden.
        mediaController.setVisibility(View.VISIBLE);
        btnClear.setVisibility(View.VISIBLE);
    }

    private void loadViews() {
        // Listeners are registered before any setDataSource or prepareAsync call in
        // loadVoiceNoteUi, so the first preparation already reaches onPrepared.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        switch (mode) {
            case Add:
                // A new post starts with no attachment and no voice note, so both panels stay
                // hidden until the user adds one.
                attachmentCard.setVisibility(View.GONE);
                mediaController.setVisibility(View.GONE);
                break;
            case Edit:
                btnPost.setText(R.string.action_edit);
                if (editedPost != null && editedPost.body != null) {
                    editor.setHtml(editedPost.body);
                }
                loadVoiceNoteUi();
                loadAttachmentUi();
                break;
            case EditComment:
                btnPost.setText(R.string.action_edit);
                textViewLabel.setText("");
                // A comment is reused as the editing request. Its nested voice note is copied into
                // the top-level voiceNoteFileId and voiceNoteFileUrl fields, which
                // loadVoiceNoteUi, isDataValid, onVoiceNoteAdded and clearVoiceNote all read
                // instead.
                if (editedComment != null && editedComment.comment.body != null) {
                    editor.setHtml(editedComment.comment.body);
                }
                if (editedComment != null && editedComment.comment.voiceNote != null) {
                    editedComment.voiceNoteFileId = editedComment.comment.voiceNote.FileId;
                    editedComment.voiceNoteFileUrl = editedComment.comment.voiceNote.VoiceNoteUrl;
                }
                loadVoiceNoteUi();
                loadAttachmentUi();
                break;
        }
        // Attached after the body is loaded, so setting the initial HTML is not handled as a user
        // edit.
        editor.setOnTextChangeListener(this);
    }

    /**
     * Rebuilds the player from whichever voice note the current mode holds. It is called on load,
     * after an upload and after a clear, and it hides the controller until onPrepared shows it
     * again.
     */
    private void loadVoiceNoteUi() {
        btnPost.setEnabled(isDataValid());
        mediaController.setVisibility(View.GONE);
        // reset returns the player to its idle state, the only state where MediaPlayer accepts a
        // new data source. Without it, a second load would throw and be swallowed below.
        mediaPlayer.reset();
        try {
            switch (mode) {
                case Add:
                    if (addPostRequest.postDetails.voiceNoteId != null) {
                        mediaPlayer.setDataSource(addPostRequest.postDetails.voiceNoteUrl);
                        mediaPlayer.prepareAsync();
                    }
                    break;
                case Edit:
                    // A voice note recorded in this session takes precedence. Otherwise the post's
                    // original note is adopted once, and its size counts as both the old and the
                    // new size for the quota check.
                    if (updatePostRequest.postDetails.voiceNoteId != null) {
                        mediaPlayer.setDataSource(updatePostRequest.postDetails.voiceNoteUrl);
                        mediaPlayer.prepareAsync();
                    } else if (editedPost.voiceNote != null) {
                        updatePostRequest.postDetails.voiceNoteId = editedPost.voiceNote.FileId;
                        storageCheckerObject.oldVoiceNoteSize = storageCheckerObject.newVoiceNoteSize = editedPost.voiceNote.VoiceSize;
                        mediaPlayer.setDataSource(editedPost.voiceNote.VoiceNoteUrl);
                        mediaPlayer.prepareAsync();
                    }
                    break;
                case EditComment:
                    // A null file id, set by clearVoiceNote, means the comment has no voice note,
                    // so nothing is prepared.
                    if (editedComment.voiceNoteFileId != null) {
                        storageCheckerObject.oldVoiceNoteSize = storageCheckerObject.newVoiceNoteSize = editedComment.voiceNoteSize;
                        mediaPlayer.setDataSource(editedComment.voiceNoteFileUrl);
                        mediaPlayer.prepareAsync();
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Chooses the attachment to show from the current mode. That is a newly picked local file, or
     * in Edit mode the post's server file if the attachment has not been changed. An empty url
     * hides the card.
     */
    private void loadAttachmentUi() {
        btnPost.setEnabled(isDataValid());
        String url = "";
        String fileName = "";
        String contentType = "";
        switch (mode) {
            case Add:
                if (addPostRequest.fileDetails != null) {
                    url = addPostRequest.fileDetails.localFileUrl != null ? addPostRequest.fileDetails.localFileUrl : "";
                    fileName = Utils.getFileNameFromPath(addPostRequest.fileDetails.localFileUrl);
                    contentType = Utils.getMimeType(addPostRequest.fileDetails.localFileUrl);
                }
                break;
            case Edit:
                if (updatePostRequest.postDetails.isAttachmentChanged) {
                    // Once the attachment has been changed, a null fileDetails means it was
                    // cleared. Breaking out with an empty url hides the card instead of falling
                    // back to the post's old file.
                    if (updatePostRequest.fileDetails == null) {
                        break;
                    }
                    url = updatePostRequest.fileDetails.localFileUrl != null ? updatePostRequest.fileDetails.localFileUrl : "";
                    fileName = Utils.getFileNameFromPath(updatePostRequest.fileDetails.localFileUrl);
                    contentType = Utils.getMimeType(updatePostRequest.fileDetails.localFileUrl);
                } else if (editedPost.postFileUri != null) {
                    // The unchanged server file counts as both the old and the new attachment
                    // size, so an untouched attachment adds nothing to the quota check.
                    storageCheckerObject.oldAttachmentSize = storageCheckerObject.newAttachmentSize = editedPost.postFileData.size;
                    url = editedPost.postFileUri;
                    fileName = editedPost.postFileData.fileName;
                    contentType = editedPost.postFileData.contentType;
                }
                break;
            case EditComment:
                // Comments cannot take attachments, so both pickers are hidden. The url stays
                // empty and the card is hidden.
                actionAttach.setVisibility(View.GONE);
                actionImage.setVisibility(View.GONE);
                break;
        }
        if (!url.isEmpty()) {
            attachmentCard.setVisibility(View.VISIBLE);
            btnClearAttachment.setVisibility(View.VISIBLE);
            // Any content type containing "image" is shown as a thumbnail. Everything else gets a
            // title row with the file name.
            if (contentType.contains("image")) {
                final String finalUrl = url;
                linAttachment.setVisibility(View.GONE);
                imageViewAttachment.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(url)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                linAttachment.setVisibility(View.VISIBLE);
                                imageViewAttachment.setVisibility(View.GONE);
                                textViewAttachmentTitle.setText(R.string.type_image);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the loaded drawable into the view
                                // as usual.
                                return false;
                            }
                        })
                        .into(imageViewAttachment);
                final String finalFileName = fileName;
                attachmentCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Preview and download work only for the server copy of an unchanged
                        // attachment in Edit mode. A newly picked local file does nothing on
                        // click.
                        if (mode == Mode.Edit && !updatePostRequest.postDetails.isAttachmentChanged) {
                            Intent intent = new Intent(v.getContext(), ImagePreview.class);
                            intent.putExtra("imageUrl", finalUrl);
                            v.getContext().startActivity(intent);
                        }
                    }
                });
                attachmentCard.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mode == Mode.Edit && !updatePostRequest.postDetails.isAttachmentChanged) {
                            // Downloads go through the base activity's download handling, into the
                            // app's internal storage directory.
                            onItemDownloadClickListener(new AttachedFile(finalFileName, 0f, finalUrl, Utils.getInternalStorageDir(), 0), 0);
                        }
                        return false;
                    }
                });
            } else {
                final String finalName1 = fileName;
                final String finalUrl1 = url;
                attachmentCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mode == Mode.Edit && !updatePostRequest.postDetails.isAttachmentChanged) {
                            onItemDownloadClickListener(new AttachedFile(finalName1, 0f, finalUrl1, Utils.getInternalStorageDir(), 0), 0);
                        }
                    }
                });
                // Removes any long-click download left over from an earlier image attachment.
                attachmentCard.setOnLongClickListener(null);
                imageViewAttachment.setVisibility(View.GONE);
                linAttachment.setVisibility(View.VISIBLE);
                textViewAttachmentTitle.setText(fileName);
            }
        } else {
            attachmentCard.setVisibility(View.GONE);
        }
    }

    /**
     * A post or comment needs either a non-blank HTML body or a voice note. For example, an empty
     * body with no voice note id in either request is valid only when an edited comment still has
     * a voice note file id.
     */
    private boolean isDataValid() {
        if ((editor.getHtml() == null || editor.getHtml().trim().isEmpty()) && updatePostRequest.postDetails.voiceNoteId == null && addPostRequest.postDetails.voiceNoteId == null) {
            return editedComment != null && editedComment.voiceNoteFileId != null;
        }
        return true;
    }

    @Override
    void showProgress(int progress) {

    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void onPostAdded(Post post) {
        // The returned post gets an empty reaction object and empty counts when it arrives without
        // them, so code reading the "post" result does not meet nulls there.
        if (post.reflection == null) {
            post.reflection = new Reflection();
        }
        if (post.reflection.counts == null) {
            post.reflection.counts = new ReflectionsCount();
        }
        Intent intent = new Intent();
        intent.putExtra("post", post);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPostUpdate(Post post) {
        if (post.reflection == null) {
            // Keeps the edited post's reactions when the server's response leaves them out.
            post.reflection = editedPost.reflection;
        }
        Intent intent = new Intent();
        intent.putExtra("post", post);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onVoiceNoteAdded(VoiceNote voiceNote) {
        switch (mode) {
            case Add:
                addPostRequest.postDetails.voiceNoteId = voiceNote.FileId;
                addPostRequest.postDetails.voiceNoteUrl = voiceNote.VoiceNoteUrl;
                break;
            case Edit:
                updatePostRequest.postDetails.voiceNoteId = voiceNote.FileId;
                updatePostRequest.postDetails.voiceNoteUrl = voiceNote.VoiceNoteUrl;
                break;
            case EditComment:
                editedComment.voiceNoteFileId = voiceNote.FileId;
                editedComment.voiceNoteFileUrl = voiceNote.VoiceNoteUrl;
                break;
        }
        loadVoiceNoteUi();
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showRetrySnackBar(getString(R.string.msg_error_connection), onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    private ImagePicker.Builder imagePicker() {
        // The authority is the app's package name plus ".fileprovider", which must match a
        // provider declared for the app.
        return new ImagePicker.Builder(getPackageName() + ".fileprovider", this)
                .autoRotate(true)
                .galleryPicker(GalleryPicker.NATIVE);
    }

    @Override
    public void onImagePickerResult(@NonNull PickedResult result) {
        // An empty pick and an error both end with nothing attached and no message shown.
        if (result instanceof PickedResult.Empty) {
            // nothing was picked
        } else if (result instanceof PickedResult.Error) {
            PickedResult.Error resultError = (PickedResult.Error) result;
            resultError.getThrowable();
        } else if (result instanceof PickedResult.Single) {

            // Access the File object
            File file = ((PickedResult.Single) result).getImage().getFile();


            try {
                // The picked photo is compressed first, and the compressed copy is what gets
                // size-checked and uploaded.
                File compressedImageFile = new Compressor(this).compressToFile(file);
                // A file that does not decode to a bitmap is dropped.
                if (Utils.fileToBitmap(compressedImageFile) != null) {
                    Long sizeInKb = Utils.getFileSize(compressedImageFile);
                    int max = 4096;
                    // The size is treated as kilobytes: at most 4096 KB passes, and the byte
                    // figure for the quota is KB times 1024. For example, 3000 KB becomes 3072000.
                    // Larger images are not passed on.
                    if (sizeInKb <= max) { // 4MB
                        storageCheckerObject.newAttachmentSize = sizeInKb * 1024;
                        storageCheckerObject.isCheckVoice = false;
                        storageCheckerObject.attachmentMaterialType = "image";
                        storageCheckerObject.attachmentUri = compressedImageFile.getPath();
                        storageCheckerPresenter.checkStorage(this, storageCheckerObject);
                    }
                }
            } catch (Exception ignored) {

            }
        }
    }

    @OnClick({R.id.cancel_action, R.id.btn_post, R.id.btn_toogle, R.id.btn_clear, R.id.btn_clear_attachment, R.id.action_image, R.id.action_attach, R.id.action_align_left, R.id.action_align_center, R.id.action_align_right, R.id.action_bold, R.id.action_italic, R.id.action_underline, R.id.action_strikethrough, R.id.action_insert_bullets, R.id.action_insert_numbers})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toogle:
                // Play starts the 500 ms seek bar polling along with playback. Pause stops both.
                if (mediaPlayer.isPlaying()) {
                    pauseMediaPlayer();
                } else {
                    mediaPlayer.start();
                    handler.postDelayed(runnable, 500);
                    btnToogle.setBackgroundResource(R.drawable.ic_pause);
                }
                break;
            case R.id.btn_clear:
                clearVoiceNote();
                break;
            case R.id.btn_clear_attachment:
                // Clearing marks the attachment as changed and drops the file id, so an update
                // removes the old file. Both requests lose their file details, and the new
                // attachment size becomes 0 for later quota checks.
                updatePostRequest.postDetails.isAttachmentChanged = true;
                updatePostRequest.postDetails.fileId = null;
                updatePostRequest.fileDetails = null;
                addPostRequest.fileDetails = null;
                storageCheckerObject.newAttachmentSize = 0;
                loadAttachmentUi();
                break;
            case R.id.action_image:
                checkPermissionsGallery();
                break;

            case R.id.action_attach:

                checkPermissionsAndOpenFilePicker();
                break;
            // These formatting buttons are bound to the handler but take no action in it.
            case R.id.action_align_left:
                break;
            case R.id.action_align_center:
                break;
            case R.id.action_align_right:
                break;
            case R.id.action_bold:
                break;
            case R.id.action_italic:
                break;
            case R.id.action_underline:
                break;
            case R.id.action_strikethrough:
                break;
            case R.id.action_insert_bullets:
                break;
            case R.id.action_insert_numbers:
                break;
            case R.id.cancel_action:
                // Leaving goes through onBackPressed, so the caller gets no result set here.
                hideKeyboard();
                onBackPressed();
                break;
            case R.id.btn_post:
                hideKeyboard();
                // The current editor HTML is copied into the mode's request right before sending.
                // The result comes back through onPostAdded, onPostUpdate or
                // onCommentEditedSuccessfully.
                switch (mode) {
                    case Add:
                        addPostRequest.postDetails.body = editor.getHtml();
                        presenter.addPost(this, addPostRequest);
                        break;
                    case Edit:
                        updatePostRequest.postDetails.body = editor.getHtml();
                        presenter.updatePost(this, editedPost, updatePostRequest);
                        break;
                    case EditComment:
                        editedComment.body = editor.getHtml();
                        presenter.editComment(this, editedComment);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        // Playback and recording are both paused when the screen leaves the foreground.
        pauseMediaPlayer();
        actionRecord.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1000 comes from checkPermissionsGallery and 1313 from
        // checkPermissionsAndOpenFilePicker. Each reopens its picker without reading grantResults.
        // Codes 1 and 200 are not acted on here.
        if (requestCode == 1000) {
            launchGallery();
        } else if (requestCode == 1313) {
            openFilePicker();
        }
    }



    /**
     * Opens the document picker when the media permission for this Android version is already
     * held. Otherwise it asks for permissions with request code 1, which
     * onRequestPermissionsResult does not act on, so the picker opens on a later tap once access
     * is granted.
     */
    private void outOfLibrary() {

        // From API 33, reading images is governed by READ_MEDIA_IMAGES rather than
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 (API 33) or higher
            // Check if the READ_MEDIA_IMAGES permission is granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED) {
                 openFilePicker2();
            } else {
                // Request the storage and media permissions
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO
                }, 1);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12 (API 31) and up
            // Check if the media storage permission is granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                 openFilePicker2();
            } else {
                // Request media storage permission
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                }, 1);
            }
        } else { // Android 11 (API 30) and down
            // Check if the storage permission is granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                // This branch calls checkPermissionsAndOpenFilePicker, which sends only API 31 and
                // up back into this method.
                checkPermissionsAndOpenFilePicker();
            } else {
                // Request storage permission
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                }, 1);
            }
        }
    }

    /** Opens the gallery once pictures may be read, else asks for that (request code 1000). */
    private void checkPermissionsGallery() {
        // The permission checked must match the one requested, so both use the value picked here
        // by API level.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            launchGallery();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1000);
        }
    }

    private void launchGallery() {
        imagePicker().build().launch(this);
    }

    /**
     * From Android 12 the document picker (outOfLibrary); before, the file picker once storage may
     * be read, else asks for that (request code 1313).
     */
    private void checkPermissionsAndOpenFilePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            outOfLibrary();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            openFilePicker();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1313);
        }
    }

    private void openFilePicker() {
        // Both paths end at the same document picker.
        openFilePicker2();
    }

    public void openFilePicker2(){
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*"); // PDF and all supported files
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        pickPdfLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed. AndroidX requires that, before the activity is started.
     */
    private ActivityResultLauncher<Intent> pickPdfLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri pdfUri = result.getData().getData();
                    if (pdfUri != null) {
                        // The picked document is copied into the app's files directory first, and
                        // its local path is what gets size-checked and encoded later. A failed
                        // copy ends the flow with no message.
                        File pdfFile = copyUriToInternalStorage(pdfUri, getFileNameFromUri(pdfUri));
                        if (pdfFile == null) {
                            return;
                        }
                        String filePath = pdfFile.getPath();
                        long sizeInKb = Utils.getFileSizeFromFile(pdfFile);
                        long maxSizeInKb = 10;
                        // Dividing the KB size by 1024 with integer division gives whole
                        // megabytes, and only a result above 10 is rejected. For example, 10240 KB
                        // gives 10 and passes, while 11264 KB gives 11 and shows the size message.
                        if (sizeInKb / 1024 > maxSizeInKb) {
                            showToastShort(getString(R.string.msg_asm_file_max_size));
                        }else {

                            storageCheckerObject.newAttachmentSize = sizeInKb * 1024;
                            storageCheckerObject.isCheckVoice = false;
                            storageCheckerObject.attachmentMaterialType = "file";
                            storageCheckerObject.attachmentUri = filePath;
                            storageCheckerPresenter.checkStorage(this, storageCheckerObject);
                        }

                    }
                }
            });

    /**
     * Copies the document byte for byte in 1 KB chunks. A file with the same name in the files
     * directory is overwritten. An IOException returns null instead of a partial result.
     */
    private File copyUriToInternalStorage(Uri uri, String fileName) {
        // keep only the last path segment so the copy stays inside the files dir
        File file = new File(getFilesDir(), new File(fileName).getName());

        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(file)) {

            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file;
    }


    private String getFileNameFromUri(Uri uri) {
        String result = null;
        // A content URI is named by its provider's display name column, a file URI by the last
        // part of its path. Any other scheme gives null.
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        } else if (uri.getScheme().equals("file")) {
            result = new File(uri.getPath()).getName();
        }
        return result;
    }



    @Override
    public void onRecordingStarted() {
        // Playback stops while recording, and image and file picking are disabled until
        // returnAfterRecording re-enables them.
        pauseMediaPlayer();
        actionAttach.setEnabled(false);
        actionImage.setEnabled(false);
    }

    @Override
    public void onRecordingLocked() {

    }

    @Override
    public void onRecordingCancelled() {
        returnAfterRecording();
    }

    @Override
    public void onRecordingEnded() {
        returnAfterRecording();
        // The recorded file's size, treated as KB, becomes the new voice note size in bytes.
        // Setting isCheckVoice makes onStorageChecked take the voice branch.
        long sizeInKb = Utils.getFileSizeFromFile(new File(actionRecord.getRecordedFilePath()));
        storageCheckerObject.newVoiceNoteSize = sizeInKb * 1024;
        storageCheckerObject.isCheckVoice = true;
        storageCheckerPresenter.checkStorage(this, storageCheckerObject);
    }

    @Override
    public void onRecordingError(Exception ex) {
        returnAfterRecording();
        // Runtime permissions exist from API 23, so microphone access is requested only there,
        // with request code 200.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//Android Version 6 (API 23)
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 200);
        }
    }

    @Override
    public void onCommentEditedSuccessfully() {
        hideKeyboard();
        Intent intent = new Intent();
        // The same comment object is returned, now carrying the edited body and any voice note
        // changes.
        intent.putExtra("EDITED_COMMENT", editedComment);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Handles the older pickers: code 1313 delivers a path in "result_file_path", the gallery's
     * 1000 is resolved through the image DATA column of the returned URI. The image picker and the
     * document picker hand their results to their own callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored here.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1000 || requestCode == 1313)) {
            if (data != null) {
                // Get the file path of the selected item

                try {
                    String filePath = "";

                    if (requestCode == 1313) {
                         filePath = data.getStringExtra("result_file_path");
                    } else {

                        String[] projection = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(data.getData(), projection, null, null, null);
                        if (cursor != null) {
                            // The single row of the returned query holds the file's path on disk
                            // in the image DATA column.
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            filePath = cursor.getString(columnIndex);
                            cursor.close();
                        }
                    }

                    if (filePath != null) {
                        long sizeInKb = Utils.getFileSizeFromFile(new File(filePath));
                        // Uses the same rule as the document picker: whole megabytes above 10 are
                        // rejected. Code 1313 is tagged as a file and 1000 as an image for the
                        // quota check.
                        long maxSizeInKb = 10;
                        if (sizeInKb / 1024 > maxSizeInKb) {
                            showInfoSnackBar(getString(R.string.msg_asm_file_max_size));
                        }else {

                            storageCheckerObject.newAttachmentSize = sizeInKb * 1024;
                            storageCheckerObject.isCheckVoice = false;
                            storageCheckerObject.attachmentMaterialType = requestCode == 1313 ? "file" : "image";
                            storageCheckerObject.attachmentUri = filePath;
                            storageCheckerPresenter.checkStorage(this, storageCheckerObject);
                        }

                    }
                } catch (Exception e) {
                    // Any failure in the query, size check or storage request ends with a general
                    // error message.
                    showInfoSnackBar(getString(R.string.msg_general_error));
                }
            }
        }
    }

    private void pauseMediaPlayer() {
        // Polling is stopped whether or not the player is playing, so a paused player never keeps
        // moving the seek bar.
        handler.removeCallbacks(runnable);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        btnToogle.setBackgroundResource(R.drawable.ic_play);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // A playback error drops the voice note entirely. Returning true marks it as handled, so
        // MediaPlayer does not also call onCompletion.
        clearVoiceNote();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the recorder view restore its state after onPause.
        actionRecord.onResume();
    }

    /**
     * Fixed in onCreate: Add is a new post, Edit updates a post from the "post" extra, and
     * EditComment edits the "EDITED_COMMENT" comment.
     */
    enum Mode {
        Add,
        Edit,
        EditComment
    }

    private void clearVoiceNote() {
        if (mediaPlayer.isPlaying()) {
            handler.removeCallbacks(runnable);
            mediaPlayer.pause();
        }
        // The voice note is removed from every place the modes read it. Nulling
        // editedPost.voiceNote stops loadVoiceNoteUi from bringing the original note back in Edit
        // mode.
        updatePostRequest.postDetails.voiceNoteId = null;
        addPostRequest.postDetails.voiceNoteId = null;
        if (editedPost != null) {
            editedPost.voiceNote = null;
        }
        if (editedComment != null) {
            editedComment.voiceNoteFileId = null;
        }
        // A cleared voice note counts as size 0 in the next quota check. The old size still
        // records what the edited item held.
        storageCheckerObject.newVoiceNoteSize = 0;
        loadVoiceNoteUi();
    }

    @Override
    public void onStorageChecked(StorageAllowanceResponse storageCheckerObject) {
        // The field's isCheckVoice, set by whichever flow started the check, decides the branch.
        // The parameter, which shares the field's name, only carries the allowance.
        if (this.storageCheckerObject.isCheckVoice) {
            if (storageCheckerObject.isAllowed()) {
                try {
                    // The recorded file is sent as base64 with no request attached, and the
                    // returned voice note arrives in onVoiceNoteAdded. An empty encoding sends
                    // nothing.
                    String base64 = Utils.encodeFileToBase64Binary(actionRecord.getRecordedFilePath());
                    if (base64 != null && !base64.isEmpty()) {
                        presenter.addVoiceNote(this, FileDetails.initiateFileDetails("audio", base64, actionRecord.getRecordedFilePath(), null, getIntent().getStringExtra("COURSE_ID")));
                    }
                } catch (Exception e) {
                    showInfoSnackBar(getString(R.string.msg_general_error));
                }
            } else {
                showInfoSnackBar(getString(R.string.quota_error));
            }
        } else {
            if (storageCheckerObject.isAllowed()) {
                try {
                    String base64 = Utils.encodeFileToBase64Binary(this.storageCheckerObject.attachmentUri);
                    // The attachment is encoded and handed the request for the current mode, Add
                    // or Update, along with its type and local path. loadAttachmentUi then shows
                    // it from that request's file details.
                    FileDetails.initiateFileDetails(this.storageCheckerObject.attachmentMaterialType, base64, this.storageCheckerObject.attachmentUri, mode == Mode.Add ? addPostRequest : updatePostRequest, getIntent().getStringExtra("COURSE_ID"));
                    // The attachment is marked as changed so that Edit mode shows the new local
                    // file instead of the post's old one and turns off preview and download for
                    // it.
                    updatePostRequest.postDetails.isAttachmentChanged = true;
                    loadAttachmentUi();
                } catch (Exception e) {
                    showInfoSnackBar(getString(R.string.msg_general_error));
                }
            } else {
                showInfoSnackBar(getString(R.string.quota_error));
            }
        }
    }

}
