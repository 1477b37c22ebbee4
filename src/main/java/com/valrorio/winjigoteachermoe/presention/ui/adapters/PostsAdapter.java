/*
 * Feeds a RecyclerView with a list of posts, optionally preceded by a single "write post" row at
 * position 0 when the space permissions allow adding posts. Every place that turns an adapter
 * position into a list index (getItemViewType, onBindViewHolder, getItemCount,
 * onDownloadProgressChild) applies the same one-row offset, which depends on the current
 * permissions. Binding a post fills its author, date, HTML body, pin mark, reaction counts,
 * comment count and attachment, and wires clicks to the PostClickCallback. Reaction clicks first
 * change the post's Reflection model in place, then redraw counts and button colours, and only
 * then notify the callback. Attachment download progress goes through the BaseDownloadAdapter
 * parent.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.PopupMenuCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.PostClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.Reflection;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionsCount;
import com.valrorio.winjigoteachermoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MyPopupMenu;
import com.valrorio.winjigoteachermoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PostsAdapter extends BaseDownloadAdapter<PostsAdapter.ViewHolder> {

    /**
     * View type of the leading row that opens the post editor; only ever returned for position 0.
     */
    private static final int TYPE_WRITE_POST = 1;
    /**
     * View type of every row that shows an actual post.
     */
    private static final int TYPE_VIEW_POST = 2;
    /**
     * Kept as the caller's list object, so clearAll empties the caller's list as well.
     */
    private List<PostsList> posts;
    private SpacePermissions permissions;
    private PostClickCallback listenerPostClickCallback;
    private Context context;
    /**
     * When false, the write-post card, the action bar and the overflow menu are hidden.
     */
    private boolean isMember;


    public PostsAdapter(List<PostsList> posts, boolean isMember, SpacePermissions spacePermissions
            , PostClickCallback postClickCallback, ListItemDownloadClickCallback downloadClickCallback
            , Context context) {
        super(downloadClickCallback);
        this.posts = posts;
        this.permissions = spacePermissions;
        this.listenerPostClickCallback = postClickCallback;
        this.context = context;
        this.isMember = isMember;
    }

    @Override
    public PostsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        // Both layouts are bound to the same ViewHolder; fields for views a layout lacks stay
        // null.
        if (viewType == TYPE_WRITE_POST)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_write_post, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false);

        return new PostsAdapter.ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {

        int viewType;

        // The header row exists only when permissions are non-null and allow adding posts. For
        // example, with canAddPost and three posts, position 0 is the write-post row and positions
        // 1 to 3 show posts 0 to 2.
        if (permissions != null && permissions.canAddPost && position == 0) {
            viewType = TYPE_WRITE_POST;
        } else {
            viewType = TYPE_VIEW_POST;
        }


        return viewType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {

        if (holder.getItemViewType() == TYPE_WRITE_POST) {
            // bind data

            if (!isMember) {
                // Non-members get a collapsed header row, although getItemCount still counts it.
                holder.cardViewWritePost.setVisibility(View.GONE);
            } else {

                // The current user's small profile picture, with the empty-person drawable shown
                // while loading and on failure.
                Glide.with(context).load(Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall)
                        .placeholder(R.drawable.empty_person)
                        .error(R.drawable.empty_person)
                        .dontAnimate()
                        .into(holder.ivProfile);


                holder.cardViewWritePost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Null is passed because the header row has no post attached.
                        listenerPostClickCallback.onWritePostClicked(null);

                    }
                });
            }
        } else {

            // Maps the adapter position back to the index in posts by removing the header row, the
            // same offset used in getItemCount.
            final int position = permissions != null && permissions.canAddPost ? pos - 1 : pos;
            holder.post = posts.get(position);


            // The cast requires editableLabel to sit directly inside a RelativeLayout in
            // item_post. The params object is changed here and reapplied after the visibility
            // update below.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.editableLabel.getLayoutParams();

            if (!isMember) {
                holder.llActions.setVisibility(View.GONE);
                holder.ivMenu.setVisibility(View.GONE);

                // For non-members the edited label is always aligned to the end.
                params.addRule(RelativeLayout.ALIGN_PARENT_END);

            } else {
                // With isMember true here, the menu shows when the space allows managing pins, or
                // when the viewer owns the post and may edit or delete it. A non-owner with only
                // edit-any or delete-any rights gets no menu.
                if (permissions != null && (holder.post.getIsOwner() && isMember && (canEditPost(holder.post) || canDeletePost(holder.post) || permissions.managePostPinning) || permissions.managePostPinning)) {
                    holder.ivMenu.setVisibility(View.VISIBLE);
                } else {
                    holder.ivMenu.setVisibility(View.GONE);
                }

                // Both branches are set because holders are recycled; a rule left from an earlier
                // post would otherwise carry over.
                if (holder.post.getIsOwner())
                    params.removeRule(RelativeLayout.ALIGN_PARENT_END);
                else
                    params.addRule(RelativeLayout.ALIGN_PARENT_END);

            }

            // Shown only for posts flagged as edited; set on every bind for the same recycling
            // reason.
            holder.editableLabel.setVisibility(holder.post.getIsEdited() ? View.VISIBLE : View.GONE);
            holder.editableLabel.setLayoutParams(params);
            if (holder.post.getPinned()) {
                holder.pinIV.setVisibility(View.VISIBLE);
            } else {
                holder.pinIV.setVisibility(View.GONE);
            }
            // set empty picture

            Glide.with(context).load(holder.post.getUserProfilePictureUrl())
                    .placeholder(R.drawable.empty_person)
                    .error(R.drawable.empty_person)
                    .dontAnimate()
                    .into(holder.postImage);

            holder.postName.setText(holder.post.getUserFullName());
            holder.postDate.setText(Utils.formatDateTimeDays(context, holder.post.getPostDate()));

            // Post bodies are rendered as static HTML with scripts turned off.
            holder.wvPost.getSettings().setJavaScriptEnabled(false);

            // The load is queued on the WebView, and holder.post is read when the runnable runs,
            // not at bind time. If the holder is rebound first, the newer post's body is loaded.
            // getBody() must be non-null by then.
            holder.wvPost.post(new Runnable() {
                @Override
                public void run() {
                    holder.wvPost.loadDataWithBaseURL("fake", "<html dir=\"auto\" lang=\"\"><body>" + holder.post.getBody().replaceAll("\n", "</br>") + "</body></html>", "text/html; charset=UTF-8","UTF-8", "");
                }
            });


            // ************************************************ handle actions

            updateCount(holder.post, holder.tvUsefulCount, holder.tvExtremelyUsefulCount);

            // Tapping a count opens the list behind it; it does not change the viewer's own
            // reaction.
            holder.tvUsefulCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenerPostClickCallback.onUsefulCountClicked(holder.post);
                }
            });

            holder.tvExtremelyUsefulCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenerPostClickCallback.onExtremelyUsefulCountClicked(holder.post);
                }
            });

            // The text is always set, but the view appears only when there is at least one
            // comment.
            holder.tvCommentCount.setText(context.getString(R.string.count_comment, holder.post.getNumberOfComments()));
            holder.tvCommentCount.setVisibility(holder.post.getNumberOfComments() > 0 ? View.VISIBLE : View.GONE);

            // Lets the parent adapter show this post's download state on the holder's download
            // view (tvAttachment).
            downloadProgress(holder, holder.post);

            // A file URI marks an attachment; its name is then taken from getPostFileData(), which
            // must be non-null in that case.
            if (holder.post.getPostFileUri() != null) {
                holder.tvAttachment.setText(holder.post.getPostFileData().getFileName());
                holder.tvAttachment.setVisibility(View.VISIBLE);
            } else {
                holder.tvAttachment.setVisibility(View.GONE);
            }


            // The count and the comment label both open the same comments screen.
            holder.tvCommentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenerPostClickCallback.onCommentsClicked(holder.post);
                }
            });

            holder.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenerPostClickCallback.onCommentsClicked(holder.post);
                }
            });

            // set state
            setButtonState(holder, holder.post);

            // click useful text
            holder.tvUseful.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The order matters: the model is changed first so the count and colour
                    // refresh read the new state, and the callback then receives the post with the
                    // updated reaction.
                    updateState(holder.post, 1);
                    updateCount(holder.post, holder.tvUsefulCount, holder.tvExtremelyUsefulCount);
                    setButtonState(holder, holder.post);

                    listenerPostClickCallback.onUsefulClicked(holder.post);
                }
            });

            // click useful icon
            holder.imgUseful.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateState(holder.post, 1);
                    updateCount(holder.post, holder.tvUsefulCount, holder.tvExtremelyUsefulCount);
                    setButtonState(holder, holder.post);

                    listenerPostClickCallback.onUsefulClicked(holder.post);
                }
            });

            // click extremely useful text
            holder.tvExtremlyUseful.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State 2 is the extremely-useful reaction; the same three steps run as for
                    // useful, then the matching callback fires.
                    updateState(holder.post, 2);
                    updateCount(holder.post, holder.tvUsefulCount, holder.tvExtremelyUsefulCount);
                    setButtonState(holder, holder.post);

                    listenerPostClickCallback.onExtremelyUsefulClicked(holder.post);
                }
            });

            // click extremely useful icon
            holder.imgExtremlyUseful.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateState(holder.post, 2);
                    updateCount(holder.post, holder.tvUsefulCount, holder.tvExtremelyUsefulCount);
                    setButtonState(holder, holder.post);

                    listenerPostClickCallback.onExtremelyUsefulClicked(holder.post);
                }
            });

            // The click handler is attached only when the menu is visible at bind time.
            if (holder.ivMenu.getVisibility() == View.VISIBLE) {
                holder.ivMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Item ids 0, 1 and 2 map to pin, edit and delete in the switch below;
                        // only the entries the user is allowed to use are added.
                        ArrayList<PopupItem> listCategory = new ArrayList<>();
                        if (permissions.managePostPinning) {
                            PopupItem popupItem = new PopupItem(context.getString(R.string.action_pin), 0);
                            // One entry serves both pin and unpin; its title follows the post's
                            // current pinned flag, and it keeps action id 0 either way.
                            popupItem.setTitle(holder.post.getPinned() ? context.getString(R.string.action_unpin) : context.getString(R.string.action_pin));
                            listCategory.add(popupItem);
                        }

                        if (canEditPost(holder.post))
                            listCategory.add(new PopupItem(context.getString(R.string.action_class_edit), 1));

                        if (canDeletePost(holder.post))
                            listCategory.add(new PopupItem(context.getString(R.string.action_class_delete), 2));

                        MyPopupMenu myPopupMenu = new MyPopupMenu(context, v, listCategory, new PopupMenuCallback() {
                            @Override
                            public void onItemMenuClicked(int action) {

                                switch (action) {
                                    case 0:
                                        // getAdapterPosition counts the header row when present,
                                        // so it is one more than the post's index in posts in that
                                        // case.
                                        listenerPostClickCallback.onItemMenuPinClicked(holder.post, holder.getAdapterPosition());
                                        break;
                                    case 1:
                                        listenerPostClickCallback.onItemMenuEditClicked(holder.post, holder.getAdapterPosition());
                                        break;
                                    case 2:
                                        listenerPostClickCallback.onItemMenuDeleteClicked(holder.post, holder.getAdapterPosition());
                                        break;
                                    default:
                                        break;
                                }

                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Edit is allowed for any post with edit-any rights, or for the viewer's own posts with
     * edit-mine rights; null permissions deny it.
     */
    private boolean canEditPost(PostsList post) {
        return permissions != null && (permissions.canEditAnyPost || (permissions.canEditMyPosts && post.getIsOwner()));
    }

    /**
     * Same rule as canEditPost, using the delete permissions.
     */
    private boolean canDeletePost(PostsList post) {
        return permissions != null && (permissions.canDeleteAnyPost || (permissions.canDeleteMyPosts && post.getIsOwner()));
    }

    /**
     * Writes both reaction totals into their labels and hides each label whose total is zero. A
     * post without a Reflection or without counts hides both.
     */
    private void updateCount(final PostsList post, TextView tvUseful, TextView tvExtremelyUseful) {
        if (post.getReflection() != null && post.getReflection().getReflectionsCount() != null) {

            tvUseful.setText(context.getString(R.string.count_useful, post.getReflection().getReflectionsCount().getUseful()));
            tvExtremelyUseful.setText(context.getString(R.string.count_extremely_useful, post.getReflection().getReflectionsCount().getExtremelyUseful()));

            tvUseful.setVisibility(post.getReflection().getReflectionsCount().getUseful() > 0 ? View.VISIBLE : View.GONE);
            tvExtremelyUseful.setVisibility(post.getReflection().getReflectionsCount().getExtremelyUseful() > 0 ? View.VISIBLE : View.GONE);

        } else {
            tvUseful.setVisibility(View.GONE);
            tvExtremelyUseful.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the viewer's reaction (0 none, 1 useful, 2 extremely useful) and adjusts the totals
     * to match, creating missing model objects first. For example, with state 1, useful 3 and
     * extremely 5, pressing 2 gives state 2, extremely 6 and useful 2. Pressing 2 again gives
     * state 0 and extremely 5.
     */
    private void updateState(PostsList post, int pressedState) {
        if (post.getReflection() == null)
            post.setReflection(new Reflection());

        if (post.getReflection().getReflectionsCount() == null)
            post.getReflection().setReflectionsCount(new ReflectionsCount());

        // Captured before the toggle because the count changes below depend on the previous
        // reaction, not the new one.
        int oldState = post.getReflection().getReflectionState();

        if (post.getReflection().getReflectionState() == pressedState)
            post.getReflection().setReflectionState(0);
        else
            post.getReflection().setReflectionState(pressedState);

        if (pressedState == 1) {

            // Pressing the active reaction again removes it; otherwise it is added.
            if (oldState == 1) { // already pressed and pressed again, decrease
                post.getReflection().getReflectionsCount().setUseful(post.getReflection().getReflectionsCount().getUseful() - 1);
            } else {
                post.getReflection().getReflectionsCount().setUseful(post.getReflection().getReflectionsCount().getUseful() + 1);
            }

            // Switching from extremely useful to useful moves the viewer's vote, so the other
            // total drops by one.
            if (oldState == 2) { // already pressed extreme and pressed on useful, decrease
                post.getReflection().getReflectionsCount().setExtremelyUseful(post.getReflection().getReflectionsCount().getExtremelyUseful() - 1);
            }

        } else if (pressedState == 2) {

            if (oldState == 2) { // already pressed and pressed again, decrease
                post.getReflection().getReflectionsCount().setExtremelyUseful(post.getReflection().getReflectionsCount().getExtremelyUseful() - 1);
            } else {
                post.getReflection().getReflectionsCount().setExtremelyUseful(post.getReflection().getReflectionsCount().getExtremelyUseful() + 1);
            }

            // Switching from useful to extremely useful moves the vote the other way.
            if (oldState == 1) { // already pressed useful and pressed on extreme, decrease
                post.getReflection().getReflectionsCount().setUseful(post.getReflection().getReflectionsCount().getUseful() - 1);
            }
        }


        // Totals are floored at zero, which matters when a freshly created ReflectionsCount is
        // decremented.
        if (post.getReflection().getReflectionsCount().getUseful() < 0)
            post.getReflection().getReflectionsCount().setUseful(0);

        if (post.getReflection().getReflectionsCount().getExtremelyUseful() < 0)
            post.getReflection().getReflectionsCount().setExtremelyUseful(0);
    }

    /**
     * Colours the useful and extremely-useful text and icon: the active reaction gets
     * colorPrimary, the rest deemed_color. A missing Reflection counts as no reaction.
     */
    private void setButtonState(ViewHolder holder, PostsList post) {

        if (post == null)
            return;


        switch (post.getReflection() == null ? 0 : post.getReflection().getReflectionState()) {
            case 1: // useful

                holder.tvUseful.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.imgUseful.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);

                holder.tvExtremlyUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                holder.imgExtremlyUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);

                break;

            case 2: // extremely useful
                holder.tvUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                holder.imgUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);

                holder.tvExtremlyUseful.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.imgExtremlyUseful.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                break;

            default: // None
                holder.tvUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                holder.imgUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);

                holder.tvExtremlyUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                holder.imgExtremlyUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                break;
        }
    }

    /**
     * Tints every compound drawable of the text view with colorPrimary when on, and removes any
     * tint when off; null drawable slots are skipped.
     */
    private void setTextViewState(TextView textView, boolean isOn) {
        // get all drawables
        Drawable[] drawables = textView.getCompoundDrawables();

        for (Drawable drawable : drawables) {
            if (drawable != null) {
                if (isOn)
                    drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP));
                else
                    drawable.clearColorFilter();
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the write-post header whenever the current permissions allow adding
        // posts.
        return permissions != null && permissions.canAddPost ? posts.size() + 1 : posts.size();
    }

    /**
     * Clears the list in place and redraws all rows; the header row stays if permissions allow it.
     */
    public void clearAll() {
        posts.clear();
        notifyDataSetChanged();
    }

    /**
     * Checks only the first post, so it returns false for an empty list and ignores pinned posts
     * further down.
     */
    public boolean isAnyPostPinned() {
        return !posts.isEmpty() && posts.get(0).getPinned();
    }

    @Override
    protected void onDownloadProgressChild(int pos, int progress) {
        // Progress arrives as an adapter position; the header offset is removed before the
        // matching post's downloadProgress is stored.
        posts.get(permissions != null && permissions.canAddPost ? pos - 1 : pos).downloadProgress = progress;
    }

    /**
     * Changing permissions changes the row count and the position-to-index offset, but this method
     * does not refresh the list.
     */
    public void setSpacePermissions(SpacePermissions permissions) {
        this.permissions = permissions;
    }

    /**
     * One holder class serves both view types; only the fields present in the inflated layout are
     * non-null.
     */
    class ViewHolder extends DownloadViewHolder {

        @BindView(R.id.cardViewPost)
        CardView cardViewWritePost;

        @BindView(R.id.imageViewProfile)
        CircleImageView ivProfile;

        @BindView(R.id.postImage)
        CircleImageView postImage;

        @BindView(R.id.postName)
        TextView postName;

        @BindView(R.id.postDate)
        TextView postDate;

        @BindView(R.id.wallPost)
        WebView wvPost;

        @BindView(R.id.comment_text)
        TextView tvComment;

        @BindView(R.id.comment_count_text)
        TextView tvCommentCount;

        @BindView(R.id.extremely_useful_count_text)
        TextView tvExtremelyUsefulCount;

        @BindView(R.id.useful_count_text)
        TextView tvUsefulCount;

        @BindView(R.id.textViewAttachment)
        TextView tvAttachment;

        @BindView(R.id.imageViewMenu)
        ImageView ivMenu;

        @BindView(R.id.ivPin)
        ImageView pinIV;

        /**
         * The post last bound to this holder; click listeners read it at click time, so they act
         * on the current post after recycling.
         */
        PostsList post;

        @BindView(R.id.useful_text_icon)
        ImageView imgUseful;

        @BindView(R.id.useful_text)
        TextView tvUseful;

        @BindView(R.id.extremely_useful_text)
        TextView tvExtremlyUseful;

        @BindView(R.id.extremely_useful_text_icon)
        ImageView imgExtremlyUseful;

        @BindView(R.id.editable_label)
        TextView editableLabel;

        @BindView(R.id.actionslayout)
        LinearLayout llActions;


        /**
         * The attachment label is the view the download logic in the parent classes works on.
         */
        @Override
        public View getViewDownload() {
            return tvAttachment;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from whichever layout was inflated.
            ButterKnife.bind(this, itemView);
            // Each new holder re-applies the activity's locale when the context is a BaseActivity.
            if (itemView.getContext() instanceof BaseActivity)
                ((BaseActivity) itemView.getContext()).changeLocale();
        }


    }
}
