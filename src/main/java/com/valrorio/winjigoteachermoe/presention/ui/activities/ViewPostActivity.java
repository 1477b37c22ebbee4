/*
 * Shows one wall post above its comments and lets the user comment, react and manage comments.
 * onCreate reads the post, the context id, the context type (2 when absent) and the permissions
 * from the intent. It then builds the PostAdapter and WallPresenterImpl and loads the first page
 * of comments. The presenter answers through the WallDetailsView callbacks, such as
 * onCommentsLoaded and onCommentAddedSuccessfully. A recording from RecorderView is uploaded as
 * base64 in onRecordingEnded, comes back in onVoiceNoteAdded and is attached to the next comment.
 * Each successful add, delete or reaction calls returnPost, so the wall receives the post as this
 * screen's result.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.domain.models.wall.Comment;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.domain.models.wall.WallCommentsResponse;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.AddCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.DeleteCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigoteachermoe.presention.presenter.wall.WallPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.wall.WallPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.PostAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.recorder.Recorder;
import com.valrorio.winjigoteachermoe.presention.ui.custom.recorder.RecorderView;
import com.valrorio.winjigoteachermoe.presention.ui.views.WallDetailsView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A wall post with its comments (extras "post", "COURSE_ID", "CONTEXT_TYPE_ID", "PERMISSIONS"):
 * adds a text or voice comment, deletes or edits one (editing opens WallPostEditingActivity), and
 * reacts. The post, with its new comment count, goes back to the wall as the result.
 */
public class ViewPostActivity extends BaseDownloadActivity implements WallDetailsView,
        WallDetailsView.ActionListener, Recorder.RecorderListener {

    /**
     * Request code for the comment editor. onActivityResult matches it to end the adapter's edit
     * state.
     */
    private static final int EDIT_COMMENT = 102;

    Toolbar toolbar;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeContainerSpaces;
    EditText commentEdittext;
    CoordinatorLayout commentsContainer;
    CircleImageView imageViewProfile;
    TextView textViewEmptySpaces;
    TextView textViewDuration;
    ConstraintLayout writeCommentLayout;
    Button btnToogle;
    AppCompatSeekBar seekBar;
    Button btnClear;
    MaterialCardView mediaController;
    ImageButton btnComment;
    ImageButton btnClearEdition;
    RecorderView actionRecord;

    /**
     * The post shown here, which is also the result sent back to the wall. Changes made to it on
     * this screen, such as pinning, therefore travel back with it.
     */
    private Post post;
    private String contextId;
    /**
     * Sent with every new comment. It defaults to 2 when the intent carries no value.
     */
    private int contextTypeId;
    private PostAdapter adapter;
    private WallPresenter presenter;
    /** The voice note recorded and uploaded for the next comment, if any. */
    private VoiceNote voiceNote;
    /**
     * Plays the recorded file back before it is sent. It is null when nothing is loaded and is
     * recreated on the next play.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_post);
        // Binding must follow setContentView so that the views already exist.
        ButterKnife.bind(this);
        post = getIntent().getParcelableExtra("post");
        contextId = getIntent().getStringExtra("COURSE_ID");
        contextTypeId = getIntent().getIntExtra("CONTEXT_TYPE_ID", 2);
        // The intent must carry PERMISSIONS, because the value is dereferenced below without a
        // null check.
        RoundPermissions permissions = getIntent().getParcelableExtra("PERMISSIONS");
        setSupportActionBar(toolbar);
        toolbar.setTitle(post.userFullName);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        presenter = new WallPresenterImpl(this);
        setBaseDownloadPresenter(presenter);
        // The adapter starts with the post and an empty comment list. Comments are filled in later
        // through notifyWithComments.
        adapter = new PostAdapter(this, post, permissions, this, this, new ArrayList<>());
        setBaseDownloadAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeContainerSpaces.setOnRefreshListener(this::loadComments);
        // Without the add-comment permission, the whole writing area is hidden, so the comment
        // button in onViewClicked cannot be reached.
        writeCommentLayout.setVisibility(permissions.CoursePostAddComment ? View.VISIBLE : View.GONE);
        Glide.with(this).load(Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall)
                .placeholder(R.drawable.empty_person).into(imageViewProfile);
        actionRecord.setRecorderListener(this);
        // With no voice note yet, this shows the record button and hides the player.
        showVoiceNote();
        loadComments();
    }

    /**
     * Always requests page 1 with AppConstants.PAGE_SIZE, both for the first load and for pull to
     * refresh. The result arrives in onCommentsLoaded.
     */
    private void loadComments() {
        presenter.getComments(this, post, 1, AppConstants.PAGE_SIZE);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_comment) {
            String body = commentEdittext.getText().toString().trim();
            // A comment needs either text after trimming or an uploaded voice note. For example, "
            // " with no note only shows the empty-comment message.
            if (body.isEmpty() && voiceNote == null) {
                showInfoSnackBar(getString(R.string.msg_empty_comment));
                return;
            }
            AddCommentRequest request = new AddCommentRequest();
            request.postId = post.id;
            request.body = body;
            // Only the file id of the already uploaded note is sent, never the audio itself.
            request.voiceNoteFileId = voiceNote != null ? voiceNote.FileId : null;
            request.contextId = contextId;
            request.contextTypeId = contextTypeId;
            Utils.hideKeyboard(this);
            presenter.addComment(this, request);
        } else if (id == R.id.btn_clear) {
            // Dropping the note also releases the preview player, through showVoiceNote.
            voiceNote = null;
            showVoiceNote();
        } else if (id == R.id.btn_toogle) {
            toggleVoiceNote();
        } else if (id == R.id.btn_clear_edition) {
            // Cancels an edit in progress by clearing the text box and the adapter's edit marker.
            commentEdittext.setText("");
            adapter.removeEdition();
        }
    }

    private void showVoiceNote() {
        // Releasing the player first means the next toggle builds a new player for whatever file
        // the recorder now holds.
        releasePlayer();
        mediaController.setVisibility(voiceNote != null ? View.VISIBLE : View.GONE);
        actionRecord.setVisibility(voiceNote != null ? View.GONE : View.VISIBLE);
        // The duration label shows the uploaded file's name, or stays blank when there is no note.
        textViewDuration.setText(voiceNote != null ? voiceNote.FileName : "");
    }

    private void toggleVoiceNote() {
        try {
            // A playing player pauses and shows the play icon. Otherwise the player is created on
            // first use from the recorder's file, prepared synchronously, then started.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                btnToogle.setBackgroundResource(R.drawable.ic_play);
            } else {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(actionRecord.getRecordedFilePath());
                    mediaPlayer.prepare();
                }
                mediaPlayer.start();
                btnToogle.setBackgroundResource(R.drawable.ic_pause);
            }
        } catch (Exception e) {
            // Any failure, such as a missing file or a prepare error, only shows the general error
            // message.
            showInfoSnackBar(getString(R.string.msg_general_error));
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onActionClick(int action, Comment comment) {
        if (action == R.id.action_delete) {
            presenter.deleteComment(this, new DeleteCommentRequest(post.id, comment));
        } else if (action == R.id.action_edit) {
            Intent intent = new Intent(this, WallPostEditingActivity.class);
            intent.putExtra("COURSE_ID", contextId);
            intent.putExtra("EDITED_COMMENT", new EditCommentRequest(comment, post.id, contextId));
            startActivityForResult(intent, EDIT_COMMENT);
        } else if (action == R.id.textViewLike || action == R.id.textViewSuperLike) {
            // Like is state 1 and super like is state 2. Tapping the reaction that is already set
            // sends 0, which removes it. For example, a row with state 1 tapped on like sends 0,
            // and tapped on super like sends 2.
            int state = action == R.id.textViewLike ? 1 : 2;
            Reflection reflection = new Reflection();
            reflection.state = comment.reflection != null && comment.reflection.state == state ? 0 : state;
            reflection.contextId = comment.id;
            // Context type 1 marks the post row and 2 marks a comment. The cast then picks the
            // matching presenter overload.
            reflection.reflectionContextTypeId = comment instanceof Post ? 1 : 2;
            if (comment instanceof Post)
                presenter.setReflection(this, reflection, (Post) comment);
            else
                presenter.setReflection(this, reflection, comment);
        } else if (action == R.id.textViewComment) {
            // The comment action on a row only moves focus to the text box.
            commentEdittext.requestFocus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_COMMENT) {
            // Only a successful result carrying EDITED_COMMENT updates the row. A cancel or a
            // missing extra just leaves edit mode.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("EDITED_COMMENT")) {
                adapter.removeEditionWith(data.getParcelableExtra("EDITED_COMMENT"));
            } else {
                adapter.removeEdition();
            }
        }
    }

    /** The post, with its comment count as it now stands, goes back to the wall. */
    private void returnPost() {
        // This sets the result without finishing. The result is delivered whenever the activity
        // later closes, and the latest call wins.
        setResult(RESULT_OK, new Intent().putExtra("post", post));
    }

    @Override
    public void onCommentsLoaded(WallCommentsResponse response) {
        // A null response, a null list and an empty list are treated alike: the empty label shows
        // and the adapter gets an empty list.
        boolean empty = response == null || response.comments == null || response.comments.isEmpty();
        textViewEmptySpaces.setVisibility(empty ? View.VISIBLE : View.GONE);
        adapter.notifyWithComments(empty ? new ArrayList<>() : response.comments, true);
    }

    @Override
    public void onCommentAddedSuccessfully(Comment comment) {
        // Resets the form for the next comment, including dropping the voice note that was just
        // sent.
        commentEdittext.setText("");
        voiceNote = null;
        showVoiceNote();
        textViewEmptySpaces.setVisibility(View.GONE);
        adapter.notifyWithComment(comment, false);
        returnPost();
    }

    @Override
    public void onCommentDeletedSuccessfully(DeleteCommentRequest request) {
        adapter.notifyWithCommentDeletion(request.comment);
        returnPost();
    }

    @Override
    public void onPostDeletedSuccessfully() {
        // Once the post is deleted there is nothing left to show, so the screen closes.
        finish();
    }

    @Override
    public void onPostPinnedUnpinned(boolean isPinned) {
        post.isPinned = isPinned;
        adapter.notifyWithPostEdition(post);
    }

    @Override
    public void onReflectionChanged() {
        // Redraws every row rather than only the one whose reaction changed.
        adapter.notifyDataSetChanged();
        returnPost();
    }

    @Override
    public void onVoiceNoteAdded(VoiceNote voiceNote) {
        this.voiceNote = voiceNote;
        showVoiceNote();
    }

    @Override
    public void onRecordingStarted() {
        // Releases any preview player before the recorder starts writing.
        releasePlayer();
    }

    @Override
    public void onRecordingLocked() {
    }

    @Override
    public void onRecordingCancelled() {
    }

    @Override
    public void onRecordingEnded() {
        try {
            String path = actionRecord.getRecordedFilePath();
            // The recording is uploaded as base64. A null or empty encoding is skipped without any
            // message.
            String base64 = Utils.encodeFileToBase64Binary(path);
            if (base64 != null && !base64.isEmpty())
                presenter.addVoiceNote(this, FileDetails.initiateFileDetails("audio", base64, path, null, contextId));
        } catch (Exception e) {
            showInfoSnackBar(getString(R.string.msg_general_error));
        }
    }

    @Override
    public void onRecordingError(Exception ex) {
        showInfoSnackBar(getString(R.string.msg_general_error));
    }

    @Override
    public void showProgress() {
        // The swipe spinner serves as the progress indicator for presenter calls.
        swipeContainerSpaces.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeContainerSpaces.setRefreshing(false);
    }

    /**
     * Download percentages are ignored on this screen.
     */
    @Override
    void showProgress(int progress) {
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return commentsContainer;
    }

    @Override
    protected void onPause() {
        // Stops the adapter's own player when the user leaves the screen.
        adapter.pauseMediaPlayer();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Both players, the adapter's and the preview one, are released before destruction.
        adapter.releaseMediaPlayer();
        releasePlayer();
        super.onDestroy();
    }
}
