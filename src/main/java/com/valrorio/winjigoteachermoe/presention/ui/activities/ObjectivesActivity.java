/*
 * Shows a session's objectives file in a web view and lets the teacher replace or delete it, with
 * all network work handed to ObjectivesPresenter, which reports back through the ObjectivesView
 * callbacks implemented here. onCreate reads the session and course ids and asks for the current
 * attachment, and onObjectivesAttachment then switches the screen between the file views and the
 * information message. A picked file goes from onActivityResult to upload, which copies it into
 * the cache directory and passes that path, with an ObjectiveFile, to the presenter. A successful
 * upload fetches the attachment again so the new file appears.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.databinding.ActivityObjectivesBinding;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.models.objectives.ObjectiveAttachments;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.ObjectiveFile;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UploadedObjectiveFile;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UploadedObjectiveFileResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.objectives.ObjectivesPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.objectives.ObjectivesPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.ObjectivesView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * A session's objectives file (ActivityObjectivesBinding): shown in the web view, replaced by a
 * file the teacher picks (uploaded in base64) or deleted. Started with the extras SESSION_ID and
 * COURSE_ID.
 */
public class ObjectivesActivity extends BaseDownloadActivity implements ObjectivesView {

    /**
     * Extra keys the starter puts on the Intent; onCreate reads them with getStringExtra, so a
     * missing extra leaves its id null and it is sent as null to the presenter.
     */
    public static final String SESSION_ID = "SESSION_ID";
    public static final String COURSE_ID = "COURSE_ID";
    /**
     * Request code that onActivityResult matches to tell the file picker's result from any other.
     */
    private static final int REQUEST_FILE = 1;

    private ActivityObjectivesBinding binding;
    private ObjectivesPresenter presenter;
    private String sessionId;
    private String courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityObjectivesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sessionId = getIntent().getStringExtra(SESSION_ID);
        courseId = getIntent().getStringExtra(COURSE_ID);

        setSupportActionBar(binding.toolbar1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.label_objectives);

        // The activity is both the context and the view the presenter calls back; registering the
        // presenter with setBaseDownloadPresenter hands it to the base class as well.
        presenter = new ObjectivesPresenterImpl(this, this);
        setBaseDownloadPresenter(presenter);
        binding.btnUpload.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_FILE));
        // Deleting goes through a confirm dialog; only the positive button reaches the presenter,
        // and cancel does nothing.
        binding.btnDelete.setOnClickListener(v -> new CustomConfirmDialog(this, R.string.action_delete,
                String.format(getString(R.string.delete_objective), getString(R.string.label_objectives_file)),
                R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                // Delete is keyed only by the session and course ids, so the file name and content
                // type are left null.
                presenter.deleteAttachment(ObjectivesActivity.this, objectiveFile(null, null));
            }

            @Override
            public void onNegativeClick() {
            }
        }).show());
        // Initial load; the answer arrives in onObjectivesAttachment.
        presenter.getObjectivesAttachment(this, sessionId);
    }

    /**
     * Builds the request shared by upload and delete: the ids from the intent extras plus a
     * fileInfo holding the given name and content type, either of which may be null.
     */
    private ObjectiveFile objectiveFile(String fileName, String contentType) {
        ObjectiveFile file = new ObjectiveFile();
        file.sessionId = sessionId;
        file.courseId = courseId;
        file.fileInfo = new UploadedObjectiveFile();
        file.fileInfo.fileName = fileName;
        file.fileInfo.contentType = contentType;
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri is ignored, so backing out of the picker
        // changes nothing.
        if (requestCode == REQUEST_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            upload(data.getData());
        }
    }

    /** The picked file is copied to the cache, where the upload reads it from. */
    private void upload(Uri uri) {
        // Name fallback chain: the Uri's last path segment, or "objectives" when it has none; the
        // provider's DISPLAY_NAME replaces it below when present and not empty.
        String name = uri.getLastPathSegment() == null ? "objectives" : uri.getLastPathSegment();
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0) && !c.getString(0).isEmpty()) {
                name = c.getString(0);
            }
        } catch (Exception ignored) {
        }
        // Keeps only the final path component, e.g. a display name "a/b/notes.pdf" becomes
        // "notes.pdf", so the copy is written directly in the cache directory.
        name = new File(name).getName();
        // The copy reuses the picked name; REPLACE_EXISTING below overwrites a copy left by an
        // earlier upload with the same name.
        File copy = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            // Any failure to open or copy the stream, including a null stream from
            // openInputStream, shows the upload error and sends nothing.
            showError(getString(R.string.error_msg_file_upload), null);
            return;
        }
        // Content type comes from the provider first, then from the file extension (e.g.
        // "notes.pdf" gives "application/pdf"), and is application/octet-stream when both are
        // unknown.
        String type = getContentResolver().getType(uri);
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(name));
        }
        presenter.uploadAttachment(this, copy.getPath(), objectiveFile(name, type == null ? "application/octet-stream" : type));
    }

    @Override
    public void onObjectivesAttachment(ObjectiveAttachments attachments) {
        // A null response and an empty URI both count as having no file.
        String uri = attachments == null ? null : attachments.getObjectiveFileUri();
        boolean hasFile = uri != null && !uri.isEmpty();
        int shown = hasFile ? View.VISIBLE : View.GONE;
        // The label is the URI's last path segment, e.g. ".../files/plan.pdf" shows "plan.pdf".
        binding.textViewFileName.setText(hasFile ? Uri.parse(uri).getLastPathSegment() : "");
        binding.textViewFileName.setVisibility(shown);
        binding.btnDelete.setVisibility(shown);
        binding.separatorLine.setVisibility(shown);
        binding.htmlWebView.setVisibility(shown);
        // The information message is visible exactly when the file views are hidden.
        binding.textViewInformMsg.setVisibility(hasFile ? View.GONE : View.VISIBLE);
        if (hasFile) {
            // The page is loaded only when there is a file; otherwise the web view is just hidden.
            binding.htmlWebView.loadUrl(uri);
        }
    }

    @Override
    public void onAttachementUploaded(UploadedObjectiveFileResponse response) {
        // The response body is not used; the attachment is fetched again to redraw the screen.
        presenter.getObjectivesAttachment(this, sessionId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Percent progress is not displayed; only the dialog from showProgress() appears.
     */
    @Override
    void showProgress(int progress) {
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void unAuthorized() {
        // A request the server rejects as unauthorized opens the login dialog.
        showLoginDialog(this);
    }

    @Override
    public void showError(String message, View.OnClickListener listener) {
        showRetrySnackBar(message, listener);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars from the base class attach to this container.
        return binding.containerView;
    }
}
