/*
 * Shows a space's wall of posts in a pull-to-refresh list and sends user actions on those posts to
 * a presenter. When the view is created it reads the space id and the membership flag from its
 * arguments, then asks the presenter for the space's permissions. Only when those permissions
 * arrive does it build the list and adapter, and it fetches posts only if the permissions allow
 * viewing them. The presenter answers through the view callbacks, which change the shared
 * postsList and notify the adapter. Adapter callbacks open other screens or send pin, edit, delete
 * and reflection requests. The position saved on a delete click is read back when the delete
 * result arrives.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.PostClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpacePost;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdatePostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.PostPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.PostPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.NewPostActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PostCommentsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpaceMembersActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.PostsAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.PostView;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class SpaceWallFragment extends BaseDownloadFragment implements PostView, PostClickCallback {

    /**
     * The generated binding class fills the fields below when ButterKnife.bind runs in
     * onCreateView, and clears them when it unbinds.
     */
    @BindView(R.id.spacesContainer)
    CoordinatorLayout containerView;
    @BindView(R.id.swipeContainerSpaces)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.listPosts)
    RecyclerView recyclerView;
    @BindView(R.id.textViewEmptySpaces)
    TextView tvEmpty;
    private PostPresenter postPresenter;
    private String spaceId;
    private boolean isMember;
    /**
     * Context type sent with every pin request from this fragment.
     */
    private final int contextTypeId = 5;
    /**
     * Stays null until onSpacePermissionsSuccess runs, and loadData treats null as having no right
     * to view posts.
     */
    private SpacePermissions permissions = null;
    private SpacePost post;
    /**
     * Backing list shared with the adapter by reference. It is null until setupSpacesRV runs, so
     * any code reached before the permissions arrive must check it.
     */
    private List<PostsList> postsList;
    private PostsAdapter postsAdapter;
    /**
     * Adapter position of the post picked for deletion, kept until onDeletePostSuccess reads it.
     */
    private int postDeletePos;
    private int postEditPos;
    /**
     * Lets onResume skip its reload on the first resume, because the permissions callback starts
     * the first load.
     */
    private boolean isFirstOpen = true;

    /**
     * Stores the space id and membership flag under the same keys that onCreateView reads back. A
     * fragment created any other way has no arguments there.
     */
    public static SpaceWallFragment newInstance(String spaceId, boolean isMember) {
        SpaceWallFragment contentFragment = new SpaceWallFragment();
        Bundle args = new Bundle();
        args.putString("SPACE_ID_KEY", spaceId);
        args.putBoolean("SPACE_IS_MEMBER", isMember);
        contentFragment.setArguments(args);
        return contentFragment;
    }

    @Override
    void showProgress(int pos) {
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // inflate the views
        View view = inflater.inflate(R.layout.fragment_spaces_wall, container, false);
        ButterKnife.bind(this, view);

        // The fragment serves as both the view and the click callback for the presenter.
        postPresenter = new PostPresenterImpl(this, this, getContext());

        setBaseDownloadPresenter(postPresenter);

        // get space id and membership from the fragment arguments
        spaceId = getArguments().getString("SPACE_ID_KEY");
        isMember = getArguments().getBoolean("SPACE_IS_MEMBER");

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);

        // A pull-to-refresh reruns loadData, which only refreshes the empty label when permissions
        // are missing.
        refreshLayout.setOnRefreshListener(this::loadData);

        // The list is not set up here, because setupSpacesRV and the first load wait for
        // onSpacePermissionsSuccess.
        postPresenter.getSpacePermissions(spaceId);

        return view;
    }

    /**
     * Creates the empty list and hands it to the adapter by reference, so later changes to
     * postsList appear after a notify call. Each call adds one more divider decoration and
     * replaces both the list and the adapter.
     */
    private void setupSpacesRV() {
        postsList = new ArrayList<>();

        recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), R.dimen.divider_large));
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter gets permissions and isMember when it is built, so both must be set before
        // this line runs.
        postsAdapter = new PostsAdapter(postsList, isMember, permissions, this, this, getContext());

        setBaseDownloadAdapter(postsAdapter);
        recyclerView.setAdapter(postsAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //region PostsView Overrides
    @Override
    public void showConnectionError(View.OnClickListener clickListener) {
        showConnectionSnackBar(clickListener);
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener clickListener) {
        showRetrySnackBar(errorMessage, clickListener);
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Fills the existing list in place instead of assigning a new one, so the adapter's reference
     * stays valid.
     */
    @Override
    public void onGetPostsComplete(SpacePost response) {
        post = response;
        postsList.clear();
        postsList.addAll(response.getPostsList());
        postsAdapter.notifyDataSetChanged();

        if (postsList.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_posts);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Permissions must be stored before setupSpacesRV hands them to the adapter, and the list must
     * exist before loadData can touch it.
     */
    @Override
    public void onSpacePermissionsSuccess(SpacePermissions permissions) {
        this.permissions = permissions;
        setupSpacesRV();
        loadData();
    }

    /**
     * Fetches posts only when permissions allow viewing them. Otherwise, if the list exists, it
     * just matches the empty label to what is already shown. With permissions still null and no
     * list yet, it does nothing.
     */
    private void loadData() {
        if (permissions != null && permissions.canViewPosts)
            postPresenter.getPosts(spaceId);
        else if (postsList != null)
            updateEmptyTV();
    }

    private void updateEmptyTV() {
        if (postsList.isEmpty()) {
            tvEmpty.setText(R.string.label_empty_posts);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the new post at the top, or just below the first row when the adapter reports a pinned
     * post, so the pinned post stays first. For example, with one post pinned the new post goes in
     * at index 1 and the pinned one stays at 0.
     */
    @Override
    public void onAddPostSuccess(PostsList postsList) {
        int pos;

        if (postsAdapter.isAnyPostPinned())
            pos = 1;
        else
            pos = 0;

        this.postsList.add(pos, postsList);
        postsAdapter.notifyItemInserted(pos);

        updateEmptyTV();
    }

    /**
     * Pinning can change which post comes first, so the whole list is cleared and loaded again
     * instead of being patched.
     */
    @Override
    public void onPinPostSuccess(boolean pinned) {
        refreshPosts();
    }

    private void refreshPosts() {
        postsAdapter.clearAll();
        loadData();
    }

    /**
     * Shows the edit by loading all posts again instead of changing the edited row.
     */
    @Override
    public void onUpdatePostSuccess(PostsList postsList) {
        loadData();
    }

    /**
     * The saved adapter position is lowered by one to index postsList, while the removal notice
     * uses the adapter position itself.
     */
    @Override
    public void onDeletePostSuccess(ResponseBody responseBody) {
        postsList.remove(postDeletePos-1);
        postsAdapter.notifyItemRemoved(postDeletePos);
        updateEmptyTV();
    }

    /**
     * The first resume follows onCreateView, whose permissions request already starts a load, so
     * only later resumes reload, such as returning from the new-post or comments screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstOpen)
            isFirstOpen = false;
        else
            loadData();
    }

    //endregion

    @Override
    public void onDownloadComplete(int pos, String filePath, String URL) {
    }

    @Override
    public void onReflectionSuccess() {
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    // region PostsAdapter overrides
    @Override
    public void onWritePostClicked(String postWriting) {
        // postWriting is not passed on, so the new-post screen receives only the space id.
        startActivity(new Intent(getActivity(), NewPostActivity.class)
                .putExtra("SPACE_ID_KEY", spaceId));
    }

    @Override
    public void onCommentsClicked(PostsList data) {
        // Permissions and the post itself travel as extras, so both types must be storable in an
        // Intent.
        startActivity(new Intent(getContext(), PostCommentsActivity.class)
                .putExtra("SPACE_ID_KEY", spaceId)
                .putExtra("SPACE_IS_MEMBER", isMember)
                .putExtra("POST_ID_KEY", data.getId())
                .putExtra("SPACE_PERMISSIONS", permissions)
                .putExtra("POST", data));
    }

    @Override
    public void onUsefulClicked(PostsList data) {
        postPresenter.setUserReflection(new ReflectionRequest(data.getId(), "1", data.getReflection().getReflectionState()));
    }

    @Override
    public void onExtremelyUsefulClicked(PostsList data) {
        postPresenter.setUserReflection(new ReflectionRequest(data.getId(), "1", data.getReflection().getReflectionState()));
    }

    @Override
    public void onUsefulClicked(PostComments data) {
    }

    @Override
    public void onExtremelyUsefulClicked(PostComments data) {
    }

    @Override
    public void onItemMenuPinClicked(PostsList object, int position) {
        // Requests the opposite of the post's current pinned flag, so the same menu item both pins
        // and unpins.
        postPresenter.pinUnpinPost(new PinPostRequest(spaceId, contextTypeId, object.getId(), !object.getPinned()));
    }

    @Override
    public void onItemMenuEditClicked(PostsList object, int position) {
        // The request reuses the post's body and id, with its other two fields set to false and
        // null.
        postEditPos = position;
        openUpdateDialog(new UpdatePostBodyRequest(object.getBody(), object.getId(), false, null));
    }

    @Override
    public void onItemMenuDeleteClicked(PostsList object, int position) {
        // The position is saved before the dialog because it is needed only after the delete
        // succeeds.
        postDeletePos = position;
        showDeleteDialog(object);
    }

    @Override
    public void onExtremelyUsefulCountClicked(PostsList post) {
        Intent intent = new Intent(getActivity(), SpaceMembersActivity.class);
        intent.putExtra("POST_ID_KEY", post.getId());
        // Reflection type 2 here, against 1 in onUsefulCountClicked.
        intent.putExtra("REF_TYPE_ID_KEY", 2);
        // If the post has no reflection or counts, this chain throws; the count extra is then left
        // out and the screen still opens.
        try {
            intent.putExtra("USERS_COUNT_KEY", post.getReflection().getReflectionsCount().getExtremelyUseful());
        } catch (Exception ignored) {
        }
        intent.putExtra("TYPE_KEY", 1);
        startActivity(intent);
    }

    @Override
    public void onUsefulCountClicked(PostsList post) {
        Intent intent = new Intent(getActivity(), SpaceMembersActivity.class);
        intent.putExtra("POST_ID_KEY", post.getId());
        intent.putExtra("REF_TYPE_ID_KEY", 1);

        try {
            intent.putExtra("USERS_COUNT_KEY", post.getReflection().getReflectionsCount().getUseful());
        } catch (Exception ignored) {
        }
        intent.putExtra("TYPE_KEY", 1);
        startActivity(intent);
    }
    //endregion

    // region Dialogs
    public void showDeleteDialog(PostsList post) {
        // The delete request goes out only on confirm, and cancelling does nothing.
        new CustomConfirmDialog(getContext(), R.string.action_class_delete, R.string.msg_confirm_delete_post, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                postPresenter.deletePost(new DeletePostBodyRequest(post.getId()));
            }

            @Override
            public void onNegativeClick() {
            }
        }).show();

    }

    /**
     * Opens a dialog that cannot be cancelled, filled with the post body, with HTML stripped when
     * the body contains a paragraph tag.
     */
    private void openUpdateDialog(UpdatePostBodyRequest updatePostBodyRequest) {
        Dialog dialog = new Dialog(getContext());
        dialog.setCancelable(false);
        dialog.setTitle(R.string.dialog_title_edit);

        View v = getLayoutInflater().inflate(R.layout.dialog_update, null);
        dialog.setContentView(v);

        TextView save = v.findViewById(R.id.update);
        TextView cancel = v.findViewById(R.id.cancel);
        EditText editText = v.findViewById(R.id.editText);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // enable saving only when the text is non-empty and differs from the original body
                String initialContent = updatePostBodyRequest.getBody();
                // Compares against the stripped text, which is what the edit box was filled with,
                // so unchanged text keeps Save disabled.
                if (updatePostBodyRequest.getBody().contains("<p>"))
                    initialContent = Utils.stripHtml(updatePostBodyRequest.getBody());
                if (s.toString().isEmpty() || s.toString().equals(initialContent)) {
                    save.setEnabled(false);
                } else {
                    save.setEnabled(true);
                }

            }
        });

        // The text is set after the watcher is added, so the watcher runs once and Save starts
        // disabled for the unchanged body.
        if (updatePostBodyRequest.getBody().contains("<p>"))
            editText.setText(Utils.stripHtml(updatePostBodyRequest.getBody()));
        else
            editText.setText(updatePostBodyRequest.getBody());

        save.setOnClickListener(view -> {
            hideKeyboard(dialog);
            dialog.dismiss();

            // The edited plain text replaces the body in the same request object, and the result
            // comes back through onUpdatePostSuccess.
            updatePostBodyRequest.setBody(editText.getText().toString());
            postPresenter.updatePost(updatePostBodyRequest);
        });

        cancel.setOnClickListener(view -> {
            hideKeyboard(dialog);
            // An enabled Save means the text was changed, so cancelling asks for confirmation
            // first.
            if (save.isEnabled()) {
                showCancelConfirmDialog(dialog);
            } else {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    //endregion

    private void showCancelConfirmDialog(Dialog dialogUpdate) {
        // Confirming closes the edit dialog and drops the changes, while declining leaves it open.
        new CustomConfirmDialog(getActivity(), R.string.cancel, R.string.msg_confirm_cancel_update, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                dialogUpdate.dismiss();
            }

            @Override
            public void onNegativeClick() {
            }
        }).show();
    }
}
