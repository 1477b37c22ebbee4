/*
 * Shows one discussion tied to a material, with its replies in a list, and lets the user post,
 * edit and delete replies, mark the discussion useful or extremely useful, and delete the
 * discussion. The material and round permissions come from the launching intent, and the presenter
 * is asked for the discussion details. The presenter answers through the ViewDiscussionView
 * callbacks. Each callback changes the shared discussion object in place and then asks the adapter
 * to redraw. Replies load in growing pages as the user scrolls, and pull-to-refresh starts over
 * from the first page; most user actions are ignored while a load is showing or before the
 * discussion has arrived.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Discussion;
import com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReplyResponse;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.domain.models.discussion.ReflectionsCount;
import com.valrorio.winjigoteachermoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigoteachermoe.domain.models.materials.Material;
import com.valrorio.winjigoteachermoe.presention.presenter.discussion.ViewDiscussionPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.discussion.ViewDiscussionPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.DiscussionAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.views.ViewDiscussionView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ViewDiscussionActivity extends BaseActivity implements ViewDiscussionView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listComments)
    RecyclerView recyclerView;
    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout swipeContainerSpaces;
    @BindView(R.id.comment_edittext)
    EditText commentEdittext;
    @BindView(R.id.comment_button)
    ImageButton commentButton;
    @BindView(R.id.commentsContainer)
    CoordinatorLayout commentsContainer;
    @BindView(R.id.imageViewProfile)
    CircleImageView imageViewProfile;
    @BindView(R.id.textViewEmptySpaces)
    TextView textViewEmptySpaces;
    @BindView(R.id.write_comment_layout)
    LinearLayout writeCommentLayout;

    DiscussionAdapter adapter;
    private Material material;
    private Discussion discussion;
    private ViewDiscussionPresenter presenter;

    /**
     * Number of replies asked for so far. It starts at 10 and grows by 10 each time the list is
     * scrolled to its end, and a refresh sets it back to 10.
     */
    int currentRepliesCount = 10;
    /**
     * A default RoundPermissions replaces a missing extra, so the permission checks below never
     * read a null object.
     */
    RoundPermissions permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_discussion);
        ButterKnife.bind(this);
        material = getIntent().getParcelableExtra("MATERIAL");
        permissions = getIntent().getParcelableExtra("PERMISSIONS");
        if (permissions == null) permissions = new RoundPermissions();
        // The comment box is shown by one of two flags, chosen by whether the material is active.
        if (material.isActive)
            writeCommentLayout.setVisibility(permissions.DiscussionReplyAddReply ? View.VISIBLE : View.GONE);
        else
            writeCommentLayout.setVisibility(permissions.DiscussionReplyAddReplyToInactiveDiscussion ? View.VISIBLE : View.GONE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The current user's small profile picture goes beside the comment box, with the
        // empty-person drawable while loading and on failure.
        Glide.with(this)
                .load(Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(imageViewProfile);
        presenter = new ViewDiscussionPresenterImpl(this);
        // The discussion is requested only when a material came with the intent.
        if (material != null) {
            getSupportActionBar().setTitle(material.title);
            presenter.getDiscussionDetails(this, material.materialId);
        }
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A further load needs four things: the last fully visible row has reached the
                // count asked for, details have loaded, the server reports more replies than that
                // count, and no request is showing. For example, with the count at 10 and
                // totalCount 25, fully showing row 10 asks for 20; at row 20 it asks for 30; after
                // that nothing happens, because 25 is not above 30.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() >= currentRepliesCount &&
                        discussion != null &&
                        discussion.replyResponse.totalCount > currentRepliesCount &&
                        !swipeContainerSpaces.isRefreshing()) {
                    // The += both grows the field and passes the new total size, so the presenter
                    // is asked for the whole longer list rather than the next slice;
                    // onDiscussionReplies then replaces the list.
                    presenter.getDiscussionReplies(ViewDiscussionActivity.this, discussion.discussionDetails.id, currentRepliesCount += 10);
                    // This text view stays visible while the longer list loads;
                    // onDiscussionReplies and onDiscussionDetails hide it again.
                    textViewEmptySpaces.setVisibility(View.VISIBLE);
                }
            }
        });
        commentEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only when the text holds something besides space
                // characters. Only ' ' is stripped, so tabs or newlines alone still enable it.
                commentButton.setEnabled(!s.toString().replaceAll(" ", "").isEmpty());
            }
        });
        swipeContainerSpaces.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page size before reloading makes scroll paging start again from
                // the first ten after the new details arrive.
                currentRepliesCount = 10;
                presenter.getDiscussionDetails(ViewDiscussionActivity.this, material.materialId);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The discussion menu is used only after the discussion has loaded and the user may edit
        // or delete it; otherwise menu_home is shown. onDiscussionDetails calls
        // invalidateOptionsMenu so this runs again after loading. Since canEdit returns false, the
        // edit item stays hidden, and pin is always hidden.
        if (discussion != null && (canEdit() || canDelete())) {
            inflater.inflate(R.menu.menu_discussion, menu);
            menu.findItem(R.id.action_edit).setVisible(canEdit());
            menu.findItem(R.id.action_pin).setVisible(false);
            menu.findItem(R.id.action_delete).setVisible(canDelete());
        } else
            inflater.inflate(R.menu.menu_home, menu);
        return true;
    }

    /**
     * Deleting needs DeleteSectionCourseDiscussion plus one of two things:
     * CourseMapMaterialDeleteAny, or the current user's id being equal to the discussion's
     * createdBy.
     */
    private boolean canDelete() {
        if (permissions.DeleteSectionCourseDiscussion) {
            if (permissions.CourseMapMaterialDeleteAny) {
                return true;
            }
            if (discussion != null && discussion.discussionDetails != null && discussion.discussionDetails.createdBy == Member.getUserInfo().userId) {
                return true;
            }
        }
        return false;
    }

    private boolean canEdit() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The discussion is deleted only after the user confirms. The positive button calls the
        // presenter, and success arrives in onDeletDiscussionSuccess; the negative button does
        // nothing.
        if (id == R.id.action_delete) {
            // Puts the lower-cased "discussion" string into the delete_objective format to build
            // the confirmation text.
            String message = String.format(getString(R.string.delete_objective), getString(R.string.discussion).toLowerCase());
            DialogClickListener dialogClickListener = new DialogClickListener() {
                @Override
                public void onPositiveClick() {
                    presenter.deleteDiscussion(ViewDiscussionActivity.this, material.materialId);
                }

                @Override
                public void onNegativeClick() {

                }
            };
            new CustomConfirmDialog(this, R.string.action_delete, message, R.string.ok, R.string.cancel, dialogClickListener).show();
            return true;
        }
        if (id == android.R.id.home) {
            // The keyboard is hidden before the activity finishes, so it does not stay open after
            // Up is pressed.
            hideKeyboard();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return commentsContainer;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void unAuthorized() {

    }

    @Override
    public void showProgress() {
        swipeContainerSpaces.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down first. The adapter's media player is released only if an
        // adapter exists, and none exists until details have arrived.
        presenter.onDestroy();
        if (adapter != null) adapter.releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void hideProgress() {
        swipeContainerSpaces.setRefreshing(false);
    }

    @Override
    public void onDeletDiscussionSuccess() {
        // RESULT_OK goes back to an activity that started this one for a result; finish then
        // closes the screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onReplyAdded(DiscussionReply response) {
        hideKeyboard();
        // The new reply goes to index 0 so it shows first, and the total grows by one. Clearing
        // the box afterwards also disables the send button, through the text watcher.
        discussion.replyResponse.totalCount = ++discussion.replyResponse.totalCount;
        discussion.replyResponse.replyList.add(0, response);
        adapter.notifyDataSetChanged();
        commentEdittext.setText("");
    }

    @Override
    public void onReplyDeleted(DiscussionReply response) {
        discussion.replyResponse.totalCount = --discussion.replyResponse.totalCount;
        // List.remove(Object) matches by equals. The total drops by one even if no element
        // matched.
        discussion.replyResponse.replyList.remove(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActionSet(int state) {
        // One vote moves between the counters: state 1 is useful, 2 is extremely useful, and 0 is
        // neither. First the old state's counter is undone, then the new state's counter is
        // raised. For example, going from 1 to 2 with useful 5 and extremelyUseful 3 gives 4 and
        // 4; going from 2 to 0 only drops extremelyUseful.
        switch (discussion.reflection.state) {
            case 1:
                discussion.reflection.counts.useful = --discussion.reflection.counts.useful;
                break;
            case 2:
                discussion.reflection.counts.extremelyUseful = --discussion.reflection.counts.extremelyUseful;
                break;
        }
        switch (state) {
            case 1:
                discussion.reflection.counts.useful = ++discussion.reflection.counts.useful;
                break;
            case 2:
                discussion.reflection.counts.extremelyUseful = ++discussion.reflection.counts.extremelyUseful;
                break;
        }
        discussion.reflection.state = state;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReplyEdited() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReplyActionClick(int id, DiscussionReply discussionReply) {
        // Actions are dropped while a load is showing or before details arrive. Edit and delete
        // first stamp the reply with the discussion's contextId.
        if (!swipeContainerSpaces.isRefreshing() && discussion != null) {
            if (id == R.id.action_edit) {
                discussionReply.contextId = discussion.discussionDetails.contextId;
                presenter.editDiscussionReply(this, discussionReply);
            } else if (id == R.id.action_delete) {
                discussionReply.contextId = discussion.discussionDetails.contextId;
                presenter.deleteDiscussionReply(this, discussionReply);
            } else if (id == R.id.useful_text) {
                Reflection reflection = new Reflection();
                // Tapping the state that is already chosen sends 0, which clears it; any other tap
                // sends that state. The counts change only when onActionSet confirms.
                reflection.state = discussion.reflection.state == 1 ? 0 : 1;
                reflection.contextId = material.materialId;
                presenter.setUserReflection(this, reflection);
            } else if (id == R.id.extremely_useful_text) {
                Reflection reflection = new Reflection();
                reflection.state = discussion.reflection.state == 2 ? 0 : 2;
                reflection.contextId = material.materialId;
                presenter.setUserReflection(this, reflection);
            }
        }
    }

    /**
     * Every details response, first load or refresh, replaces the discussion and builds a new
     * adapter. isActive is copied from the material. An empty reply list and empty counts are
     * filled in, so the reply and vote callbacks can change them without null checks.
     */
    @Override
    public void onDiscussionDetails(Discussion discussion) {
        this.discussion = discussion;
        this.discussion.isActive = material.isActive;
        textViewEmptySpaces.setVisibility(View.GONE);
        if (this.discussion.replyResponse == null) {
            this.discussion.replyResponse = new DiscussionReplyResponse();
            this.discussion.replyResponse.replyList = new ArrayList<>();
        }
        if (this.discussion.reflection.counts == null)
            this.discussion.reflection.counts = new ReflectionsCount();
        invalidateOptionsMenu();
        adapter = new DiscussionAdapter(discussion, this, this, permissions);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDiscussionReplies(ArrayList<DiscussionReply> discussionRepliesList, int total) {
        // The whole list is replaced rather than appended, because the request asked for every
        // reply up to the new count.
        this.discussion.replyResponse.replyList = discussionRepliesList;
        this.discussion.replyResponse.totalCount = total;
        textViewEmptySpaces.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message, View.OnClickListener listener) {
        showRetrySnackBar(message, listener);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    /**
     * Posts the text exactly as typed, spaces kept, but only when it is non-empty, details are
     * present and no load is showing. isOwner is set to true on the local reply before it is sent.
     */
    @OnClick(R.id.comment_button)
    public void onViewClicked() {
        if (!swipeContainerSpaces.isRefreshing() && discussion != null) {
            DiscussionReply discussionReply = new DiscussionReply();
            discussionReply.isOwner = true;
            discussionReply.Body = commentEdittext.getText().toString();
            if (!discussionReply.Body.isEmpty()) {
                if (discussion.discussionDetails != null) {
                    discussionReply.discussionId = discussion.discussionDetails.id;
                    presenter.addDiscussionReply(this, discussionReply);
                }
            }
        }
    }

}
