/*
 * Shows a paged wall of posts for one context, given by an id and a type id, and lets the user
 * add, edit, pin, delete and open posts. The fragment asks WallPresenter for posts, and the
 * presenter answers through the WallView callbacks such as onPostsLoaded, showProgress and
 * onPostDeleted. WallAdapter holds the rows and sends row actions back to onActionClick. Paging is
 * driven by currentCount, which grows by PAGE_SIZE as the user scrolls to the end and is reset on
 * refresh or after a pin change. The swipe-refresh spinner also acts as the loading flag that
 * keeps scroll loads from overlapping.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigoteachermoe.domain.models.wall.Comment;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.domain.models.wall.WallPostsResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.wall.WallPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.wall.WallPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ViewPostActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.WallPostEditingActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.WallAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;
import com.valrorio.winjigoteachermoe.presention.ui.views.WallDetailsView;
import com.valrorio.winjigoteachermoe.presention.ui.views.WallView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import de.hdodenhof.circleimageview.CircleImageView;

public class WallFragment extends BaseDownloadFragment implements WallView, WallDetailsView.ActionListener {

    @BindView(R.id.image_dialog_icon)
    CircleImageView imageDialogIcon;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.textViewEmpty)
    TextView textViewEmpty;
    @BindView(R.id.empty_view_layout)
    RelativeLayout containerEmpty;
    @BindView(R.id.linAddNewPost)
    LinearLayout linAddNewPost;
    /**
     * Created in onCreateView and used by every load, so the other callbacks assume it already
     * exists.
     */
    private WallPresenter wallPresenter;
    /**
     * Stays null until the first non-empty response; later responses are merged into it rather
     * than replacing it.
     */
    private WallAdapter wallAdapter;
    /**
     * Number of posts asked for on each load. It grows by PAGE_SIZE per scrolled page and is set
     * to MAX_PAGE_SIZE once a response has no more posts, which stops further scroll loading.
     */
    private int currentCount = AppConstants.PAGE_SIZE;
    // Used as currentCount once all posts have been loaded
    private final int MAX_PAGE_SIZE = 1_000_000;
    /**
     * Decides whether the add-post row is shown. It must be set through newInstance before
     * onCreateView, which reads it without a null check.
     */
    private RoundPermissions roundPermissions;
    private String contextId = "";
    private int contextTypeId = -1;

    @Override
    protected View getSnackBarAnchorView() {
        return swipeRefreshLayout;
    }

    /**
     * Sets the fields straight on the new instance, so the plain constructor would leave
     * roundPermissions null and onCreateView would fail.
     */
    public static WallFragment newInstance(RoundPermissions roundPermissions, String contextId, int contextTypeId) {

        WallFragment fragment = new WallFragment();
        fragment.roundPermissions = roundPermissions;
        fragment.contextId = contextId;
        fragment.contextTypeId = contextTypeId;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wall, container, false);
        ButterKnife.bind(this, view);
        textViewEmpty.setText(getString(R.string.nothingavailable));
        wallPresenter = new WallPresenterImpl(this);
        setBaseDownloadPresenter(wallPresenter);
        // The scroll listener requests the next page when the end of the list is reached.
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        swipeRefreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPosts();
            }
        });
        // Only users with the add-post permission see the composer row, with their small profile
        // picture beside it.
        if (roundPermissions.CourseAddPost) {
            linAddNewPost.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall).into(imageDialogIcon);
        } else {
            linAddNewPost.setVisibility(View.GONE);
        }
        // The first load starts here and asks for one page of posts.
        loadData();
        return view;
    }

    /**
     * Returns paging to the first page and empties the adapter before reloading. This means a
     * refresh never keeps stale rows or a used-up MAX_PAGE_SIZE state.
     */
    private void refreshPosts() {
        currentCount = AppConstants.PAGE_SIZE;
        if (wallAdapter != null)
            wallAdapter.clearAll();
        loadData();
    }

    private void loadData() {
        wallPresenter.getWallPosts(getContext(), contextId, contextTypeId, currentCount, true);
    }

    @Override
    public void showProgress() {
        // The scroll listener reads this spinner state, and no further page is requested while it
        // shows.
        swipeRefreshLayout.setRefreshing(true);
    }


    @Override
    public void onDestroy() {
        // Media playback held by the adapter is stopped before the presenter is torn down.
        if (wallAdapter != null)
            wallAdapter.releaseMediaPlayer();
        wallPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void onPostsLoaded(WallPostsResponse response) {
        // A null or empty list shows the empty view and hides the list, leaving any existing
        // adapter as it is.
        if (response.posts == null || response.posts.isEmpty()) {
            containerEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            containerEmpty.setVisibility(View.GONE);
            if (wallAdapter == null) {
                wallAdapter = new WallAdapter(response.posts, getContext(), roundPermissions, this, this, this);
                setBaseDownloadAdapter(wallAdapter);
            } else {
                // hasMore is checked only once the adapter exists, so it is not read on the
                // response that creates the adapter.
                if (!response.hasMore) {
                    currentCount = MAX_PAGE_SIZE;
                }
                wallAdapter.notifyWithPosts(response.posts);
            }
            // The adapter is set on the list again after every non-empty response.
            recyclerView.setAdapter(wallAdapter);
        }


    }

    @Override
    void showProgress(int percentage) {

    }

    @Override
    public void onPostDeleted(Post post) {
        if (wallAdapter != null) {
            wallAdapter.notifyWithPostDeletion(post);
        }
    }

    @Override
    public void onReflectionChanged() {
        if (wallAdapter != null) {
            wallAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setReflection(Reflection reflection, Post post) {
        wallPresenter.setReflection(getContext(), reflection, post);
    }

    @Override
    public void showConnectionError(View.OnClickListener retryOnClickListener) {
        showConnectionSnackBar(retryOnClickListener);
    }

    @Override
    public void showError(String error, View.OnClickListener retryOnClickListener) {
        showRetrySnackBar(error, retryOnClickListener);
    }

    /**
     * Reloads from the first page whatever the new pin state is.
     */
    @Override
    public void onPostPinnedUnpinned(boolean isPinned) {
        refreshPosts();
    }

    /**
     * Opens the editor with no post extra, that is, for a new post. The result comes back to
     * onActivityResult with code 101.
     */
    @OnClick(R.id.linAddNewPost)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), WallPostEditingActivity.class);
        intent.putExtra("COURSE_ID", contextId);
        startActivityForResult(intent,101);
    }


    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Casts to LinearLayoutManager and takes the last row that is fully on screen.
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            // Loads more only when more posts may exist, the last adapter row is fully visible and
            // no load is running. For example, with a page size of 10, ten rows and the last
            // visible index 9: 9 < 10 and 9 >= 9, so currentCount becomes 20 and posts are
            // requested again.
            if (currentCount != MAX_PAGE_SIZE && lastVisibleItemPosition < currentCount && lastVisibleItemPosition >= wallAdapter.getItemCount() - 1 && !swipeRefreshLayout.isRefreshing()) {
                currentCount += AppConstants.PAGE_SIZE;
                loadData();
            }
        }
    };

    @Override
    public void onActionClick(int action, Comment comment) {
        // The comment is cast to Post for every action. Pin sends the opposite of the post's
        // current pin state.
        if (action == R.id.action_pin) {
            wallPresenter.pinUnpinPost(getContext(), contextId, contextTypeId, comment.id, !((Post) comment).isPinned);
        } else if (action == R.id.action_delete) {
            wallPresenter.deletePost(getContext(), (Post) comment);
        } else if (action == R.id.action_edit) {
            Intent intent = new Intent(getContext(), WallPostEditingActivity.class);
            intent.putExtra("COURSE_ID", contextId);
            intent.putExtra("post", (Post) comment);
            startActivityForResult(intent, 101);
        }else {
            Intent intent = new Intent(getContext(), ViewPostActivity.class);
            intent.putExtra("post", (Post) comment);
            intent.putExtra("COURSE_ID", contextId);
            intent.putExtra("CONTEXT_TYPE_ID", contextTypeId);
            intent.putExtra("PERMISSIONS", roundPermissions);
            startActivityForResult(intent, 101);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is shared by the editor and the viewer.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Post post = data != null && data.hasExtra("post") ? (Post) data.getParcelableExtra("post") : null;
            // When a post comes back and the adapter exists, only that post is updated, with a
            // flag saying whether more pages remain. Otherwise the current range is loaded again.
            if (wallAdapter!=null&&post!=null)
                wallAdapter.notifyWithPostEdition((Post) data.getParcelableExtra("post"), currentCount != MAX_PAGE_SIZE);
            else
                loadData();
        }
    }

}
