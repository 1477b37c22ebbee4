/*
 * Shows one post's comments as a paged list, with a box for members to add a comment, row menus to
 * edit or delete comments, reaction handlers, and edit and delete for the post itself. onCreate
 * reads the post, space and permission extras, builds a comment presenter and a post presenter,
 * and requests page 1. Results come back through the view callbacks, which change commentsList in
 * place and then refresh the adapter that shares it. Scrolling asks for further pages until a
 * short page arrives. Row positions are stored when a menu is tapped and read again when the
 * matching success callback arrives.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigoteachermoe.R;

import com.valrorio.winjigoteachermoe.domain.controllers.communicator.CommentClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.PostClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.AddCommentBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeleteCommentBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpaceComment;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpacePost;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdateCommentBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdatePostBodyRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.CommentPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.CommentPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.PostPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.PostPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.holder.CommentsAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.views.CommentView;
import com.valrorio.winjigoteachermoe.presention.ui.views.PostView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The activity is the view for both presenters and the click callback for the adapter rows, so
 * post-level and comment-level events all arrive at this one instance.
 */
public class PostCommentsActivity extends BaseDownloadActivity implements CommentView, PostView, CommentClickCallback,PostClickCallback {
    @BindView(R.id.commentsContainer)
    CoordinatorLayout containerView;
    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.listComments)
    RecyclerView recyclerView;
    @BindView(R.id.textViewEmptySpaces)
    TextView tvEmpty;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.write_comment_layout)
    View writeCommentLayout;
    @BindView(R.id.comment_edittext)
    EditText etComment;
    @BindView(R.id.comment_button)
    Button btnComment;
    /**
     * Comments asked for per page, sent as a string; a page that returns fewer items than this
     * marks the list as fully loaded.
     */
    int PAGE_SIZE = 10;
    private PostsList post;
    /**
     * The last page requested: getComments resets it to 1 and loadMore raises it before each
     * request, so the first scroll-triggered load asks for page 2.
     */
    private int currentPage =1;
    private CommentsAdapter commentsAdapter;
    private CommentPresenter presenter;
    private PostPresenter presenterPost;
    private String postId, spaceId;
    /**
     * Adapter positions stored when a row menu is tapped; onDeleteCommentSuccess reads
     * commentDeletePos, so it has to be set before the delete request goes out.
     */
    private int commentDeletePos, commentEditPos;
    /**
     * The latest page response; the scroll listener compares its getCommentsCounts total with the
     * number of comments loaded.
     */
    private SpaceComment comment;
    private SpacePermissions spacePermissions;
    private boolean isMember,isLastPage;
    /**
     * The same list instance is handed to the adapter and then cleared, appended to or trimmed in
     * place, each change followed by notifyDataSetChanged.
     */
    private List<PostComments> commentsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        presenter = new CommentPresenterImpl(this, this);
        // The post presenter is also registered with the base class through
        // setBaseDownloadPresenter, and is kept in presenterPost for editing and deleting the
        // post.
        setBaseDownloadPresenter( presenterPost = new PostPresenterImpl(this,this,this));
        postId = getIntent().getStringExtra("POST_ID_KEY");
        spaceId = getIntent().getStringExtra("SPACE_ID_KEY");
        spacePermissions = getIntent().getParcelableExtra("SPACE_PERMISSIONS");
        isMember = getIntent().getBooleanExtra("SPACE_IS_MEMBER", false);
        // Non-members get the text box and send button hidden; the same flag also goes to the
        // adapter.
        if(!isMember) {
            etComment.setVisibility(View.GONE);
            btnComment.setVisibility(View.GONE);
        }
        // This is null when the intent carries no POST extra, and several callbacks below check
        // for that case.
        post = getIntent().getParcelableExtra("POST");
        // Starting with an empty object rather than null lets the scroll check reach
        // getPostComments before the first response arrives.
        comment = new SpaceComment();

        refreshLayout.setColorSchemeResources(
                R.color.refreshColor1,
                R.color.refreshColor2,
                R.color.refreshColor3,
                R.color.refreshColor4
        );
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1, which replaces the whole list.
                getComments(1);
            }
        });

        // This must run after post, spacePermissions and isMember are read from the intent,
        // because the adapter constructor takes them.
        setupCommentsRV();
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a completely empty box turns the send button off; whitespace alone still
                // turns it on.
                if (s.toString().isEmpty()) {
                    btnComment.setEnabled(false);
                } else {
                    btnComment.setEnabled(true);
                }
            }
        });
        getComments(1);
    }

    private void setupCommentsRV() {
        commentsList = new ArrayList<>();
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this activity for each of its four callback arguments and is also
        // registered with the base class through setBaseDownloadAdapter.
        setBaseDownloadAdapter(commentsAdapter = new CommentsAdapter(commentsList, post, spacePermissions, isMember,
                this, this,this, this));
        recyclerView.setAdapter(commentsAdapter);
        // Paging is driven entirely by this scroll listener; nothing else calls loadMore.
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);

    }

    @OnClick(R.id.comment_button)
    void onCLickComment() {
        // Taps are ignored while the spinner shows a request in progress.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        onWriteCommentClicked(etComment.getText().toString());
        // Clearing the box fires the TextWatcher, which turns the send button off again before any
        // result arrives.
        etComment.setText(null);
    }

    private void loadMore() {
        currentPage ++ ;
        presenter.getMoreComments(postId,""+ PAGE_SIZE,""+currentPage);
    }

    /**
     * currentPage is reset to 1 whatever pageNumber is; every caller in this class passes 1.
     */
    private void getComments(int pageNumber) {
        currentPage = 1;
        presenter.getComments(postId,"" + PAGE_SIZE,"" + pageNumber);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Every scroll event asks for the next page as long as the last page hasn't arrived,
            // the spinner is off, and fewer comments are held than the server total. Example: with
            // a total of 23 and 20 loaded, page 3 is requested; it returns 3 items, fewer than
            // PAGE_SIZE, so isLastPage stops any further loads.
            if (!isLastPage && !refreshLayout.isRefreshing() && comment != null && comment.getPostComments() != null && (commentsList.size() < comment.getCommentsCounts())) {
                loadMore();
            }
        }
    };
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showProgress() {
        // The swipe spinner doubles as the busy flag that the send, write and scroll paths check.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the comment presenter is released here, after the base class teardown.
        presenter.onDestroy();
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showConnectionError(View.OnClickListener onRetryClickListener) {
        showConnectionSnackBar(onRetryClickListener);
    }

    @Override
    public void showError(String error, View.OnClickListener onClickListener) {
        showRetrySnackBar(error, onClickListener);
    }

    @Override
    public void onUpdatePostSuccess(PostsList post) {
        // Stores the returned post and hands it to the adapter, which redraws it.
        this.post = post;
        commentsAdapter.setPost(post);
        commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetCommentsComplete(SpaceComment comments) {
        // A full load replaces the list. Example: a page of 10 leaves isLastPage false; a page of
        // 7, or a null list, sets it to true.
        commentsList.clear();
        comment = comments;
        isLastPage = false;
        if(comment.getPostComments() == null || comment.getPostComments().size() < PAGE_SIZE){
            isLastPage = true;
        }
        if (comment.getPostComments() != null) {
            commentsList.addAll(comment.getPostComments());
        }
        commentsAdapter.notifyDataSetChanged();
        // The empty label shows only after a load or delete leaves no comments.
        if (commentsList.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_comments);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetMoreCommentsComplete(SpaceComment comment) {
        this.comment = comment;
        if(comment.getPostComments() == null || comment.getPostComments().size() < PAGE_SIZE){
            isLastPage = true;
        }
        if (comment.getPostComments() != null) {
            commentsList.addAll(comment.getPostComments());
        }
        commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddCommentSuccess(PostComments comment) {
        // The new comment goes at the end, and the post's count is set to the number of comments
        // now loaded, not to the server total.
        commentsList.add(commentsList.size(), comment);
        if(post != null)
            post.setNumberOfComments(commentsList.size());
        commentsAdapter.notifyDataSetChanged();
        // Scrolls to the end of the list so the new comment comes into view.
        recyclerView.smoothScrollToPosition(commentsAdapter.getItemCount());
        if (commentsList.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_comments);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUpdateCommentSuccess(PostComments comment) {
        // An edit reloads from page 1, so paging starts over and any pages loaded beyond the first
        // are dropped.
        getComments(1);
    }


    @Override
    public void onDeleteCommentSuccess(ResponseBody responseBody) {
        // adapter positions are shifted by one when the post is shown above the comments
        commentsList.remove(commentDeletePos - (post!= null ? 1 : 0));
        if(post != null){
            post.setNumberOfComments(commentsList.size());
        }
        commentsAdapter.notifyDataSetChanged();
        if (commentsList.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_comments);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWriteCommentClicked(String comment) {
        if(refreshLayout.isRefreshing()){
            return;
        }
        hideKeyboard();
        presenter.addComment(new AddCommentBodyRequest(comment,spaceId,5,postId));
    }

    @Override
    public void onItemMenuEditClicked(PostComments comment, int position) {
        commentEditPos = position;
        // The request takes the current body and ids; openUpdateDialog sends it only if the text
        // was changed.
        openUpdateDialog(new UpdateCommentBodyRequest(comment.getBody(),comment.getCommentId(),spaceId,5, postId));
    }

    @Override
    public void onItemMenuDeleteClicked(PostComments comment, int position) {
        // The position is stored before the dialog opens because the later success callback needs
        // it.
        commentDeletePos = position;
        showDeleteDialog(comment);
    }
    @Override
    void showProgress(int requestCodeForAction) {

    }
    @Override
    public void onAddPostSuccess(PostsList post) {

    }

    @Override
    public void onGetPostsComplete(SpacePost post) {

    }

    @Override
    public void onReflectionSuccess() {

    }

    @Override
    public void onSpacePermissionsSuccess(SpacePermissions permissions) {

    }

    @Override
    public void onCommentsClicked(PostsList comments) {

    }

    @Override
    public void onPinPostSuccess(boolean isPinned) {

    }
    @Override
    public void onDeletePostSuccess(ResponseBody responseBody) {

    }
    @Override
    public void onWritePostClicked(String post) {

    }

    /**
     * The request is sent only from the positive button; the list changes later, in
     * onDeleteCommentSuccess.
     */
    public void showDeleteDialog(final PostComments comment) {
        CustomConfirmDialog customConfirmDialog = new CustomConfirmDialog(this, R.string.action_class_delete, R.string.msg_confirm_delete_comment, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                presenter.deleteComment(new DeleteCommentBodyRequest(comment.getCommentId(), spaceId, 5));
            }

            @Override
            public void onNegativeClick() {

            }
        });
        customConfirmDialog.show();
    }
    /**
     * The dialog can't be cancelled from outside, so only Save and Cancel close it.
     */
    private void openUpdateDialog(final UpdateCommentBodyRequest updateCommentBodyRequest) {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setTitle(R.string.dialog_title_edit);
        View v = getLayoutInflater().inflate(R.layout.dialog_update, null);
        dialog.setContentView(v);
        final TextView save = v.findViewById(R.id.update);
        TextView cancel = v.findViewById(R.id.cancel);
        final EditText editText = v.findViewById(R.id.editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is turned on only when the text is not empty and differs from the original
                // body.
                if (s.toString().isEmpty() || s.toString().equals(updateCommentBodyRequest.getBody())) {
                    save.setEnabled(false);
                } else {
                    save.setEnabled(true);
                }
            }
        });
        // The watcher is attached before the original text is set, so setting that text runs it
        // once and turns Save off.
        editText.setText(updateCommentBodyRequest.getBody());
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(dialog);
                dialog.dismiss();
                // The edited text overwrites the body on the request object that the presenter
                // then sends.
                updateCommentBodyRequest.setBody(editText.getText().toString());
                presenter.updateComment(updateCommentBodyRequest);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Save's enabled state stands for "text was changed", so changed text asks for
                // confirmation before it is thrown away.
                if (save.isEnabled()) {
                    showCancelConfirmDialog(dialog);
                } else {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    private void showCancelConfirmDialog(final Dialog dialogUpdate) {
        // The positive button closes the edit dialog and drops the changes; the negative button
        // leaves it open.
        CustomConfirmDialog cancelConfirmDialog = new CustomConfirmDialog(this, R.string.cancel, R.string.msg_confirm_cancel_update, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                dialogUpdate.dismiss();
            }

            @Override
            public void onNegativeClick() {

            }
        });
        cancelConfirmDialog.show();
    }

    @Override
    public void onUsefulClicked(PostsList post) {
        // The useful and extremely useful handlers for a post build the same request from the post
        // id, the literal "1" and the post's current reflection state; the comment versions use
        // the comment id and "2".
        presenter.setUserReflection(new ReflectionRequest(post.getId(), "1", post.getReflection().getReflectionState()));
    }

    @Override
    public void onUsefulClicked(PostComments comment) {
        presenter.setUserReflection(new ReflectionRequest(comment.getCommentId(), "2", comment.getReflection().getReflectionState()));
    }

    @Override
    public void onExtremelyUsefulClicked(PostsList post) {
        presenter.setUserReflection(new ReflectionRequest(post.getId(), "1", post.getReflection().getReflectionState()));
    }

    @Override
    public void onExtremelyUsefulClicked(PostComments comment) {
        presenter.setUserReflection(new ReflectionRequest(comment.getCommentId(), "2", comment.getReflection().getReflectionState()));
    }

    @Override
    public void onItemMenuPinClicked(PostsList object, int position) {
    }


    @Override
    public void onItemMenuEditClicked(PostsList post, int requestCodeForAction) {
        // Post editing goes through a separate dialog and the post presenter rather than the
        // comment presenter.
        openUpdateDialogPost(new UpdatePostBodyRequest(post.getBody(), post.getId(), false,null));
    }


    @Override
    public void onItemMenuDeleteClicked(PostsList post, int requestCodeForAction) {
        showDeleteDialogPost(post);
    }

    @Override
    public void onExtremelyUsefulCountClicked(PostsList post) {
        // Opens the member list for this post's extremely-useful reactions, passing 2 where the
        // useful handler passes 1.
        Intent intent = new Intent(this, SpaceMembersActivity.class);
        intent.putExtra("POST_ID_KEY", post.getId());
        intent.putExtra("REF_TYPE_ID_KEY", 2);
        try {
            // If any step of the reflection chain throws, the count extra is left out and the
            // screen still opens.
            intent.putExtra("USERS_COUNT_KEY", post.getReflection().getReflectionsCount().getExtremelyUseful());
        } catch (Exception e) {
        }
        intent.putExtra("TYPE_KEY", 1);
        startActivity(intent);
    }

    @Override
    public void onUsefulCountClicked(PostsList post) {
        Intent intent = new Intent(this, SpaceMembersActivity.class);
        intent.putExtra("POST_ID_KEY", post.getId());
        intent.putExtra("REF_TYPE_ID_KEY", 1);
        try {
            intent.putExtra("USERS_COUNT_KEY", post.getReflection().getReflectionsCount().getUseful());
        } catch (Exception e) {
        }
        intent.putExtra("TYPE_KEY", 1);
        startActivity(intent);
    }

    /**
     * Deletion goes through presenterPost; the positive button is the only path that sends it.
     */
    public void showDeleteDialogPost(final PostsList post) {
        CustomConfirmDialog customConfirmDialog = new CustomConfirmDialog(this, R.string.action_class_delete, R.string.msg_confirm_delete_post, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                presenterPost.deletePost(new DeletePostBodyRequest(post.getId()));
            }

            @Override
            public void onNegativeClick() {

            }
        });
        customConfirmDialog.show();
    }
    /**
     * This works like openUpdateDialog, but it compares against the HTML-stripped body, and Cancel
     * closes without asking for confirmation.
     */
    private void openUpdateDialogPost(final UpdatePostBodyRequest updatePostBodyRequest) {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setTitle(R.string.dialog_title_edit);
        View v = getLayoutInflater().inflate(R.layout.dialog_update, null);
        dialog.setContentView(v);
        final TextView save = v.findViewById(R.id.update);
        TextView cancel = v.findViewById(R.id.cancel);
        final EditText editText = v.findViewById(R.id.editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The edited text is plain text, so it is compared with the stripped original;
                // otherwise markup alone would keep Save turned on.
                if (s.toString().isEmpty() || s.toString().equals(stripHtml(updatePostBodyRequest.getBody()))) {
                    save.setEnabled(false);
                } else {
                    save.setEnabled(true);
                }
            }
        });
        // The watcher is already attached, so loading the stripped body here turns Save off at the
        // start.
        editText.setText(stripHtml(updatePostBodyRequest.getBody()));
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                dialog.dismiss();
                // The plain edited text replaces the original HTML body in the request.
                updatePostBodyRequest.setBody(editText.getText().toString());
                presenterPost.updatePost(updatePostBodyRequest);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(dialog);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Converts HTML to plain text, for example "<b>Hi</b>" becomes "Hi"; API 24 and later use the
     * legacy mode flag, and earlier versions use the one-argument call.
     */
    private String stripHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return String.valueOf(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            return String.valueOf(Html.fromHtml(html));
        }

    }
}
