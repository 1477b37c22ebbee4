/*
 * Adapts a post and its comments into list rows and lets the user react to them. When a post is
 * set, position 0 is the post row, and the view type, the layout chosen, the item count and the
 * comment index all shift by one. Otherwise every row is a comment. A reaction tap first changes
 * the model in place through updateState, then redraws the numbers with updateCount and the tints
 * with setButtonState, and only then notifies the post or comment callback. The isMember flag and
 * the SpacePermissions object decide which controls, listeners and menu entries each row gets.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.holder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.CommentClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.PopupMenuCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.PostClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.Reflection;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionsCount;
import com.valrorio.winjigoteachermoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.BaseDownloadAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.DownloadViewHolder;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.PopupItem;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MyPopupMenu;
import com.valrorio.winjigoteachermoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommentsAdapter extends BaseDownloadAdapter<CommentsAdapter.ViewHolder> {

    /**
     * View type for the post row; comment rows use TYPE_VIEW_COMMENT.
     */
    private static final int TYPE_VIEW_POST = 1;
    private static final int TYPE_VIEW_COMMENT = 2;

    /**
     * Comment rows in display order; with a post header, row i shows element i - 1.
     */
    private List<PostComments> comments;
    private CommentClickCallback listenerCommentClickCallback;
    private PostClickCallback listenerPostClickCallback;
    /**
     * May be null, in which case canEditComment and canDeleteComment both return false and comment
     * menus stay hidden.
     */
    private SpacePermissions spacePermissions;
    /**
     * The header post; when null there is no header row and comments start at position 0.
     */
    private PostsList post;
    private Context context;
    /**
     * When false, the post's action bar and menu are hidden and comment reaction icons get no
     * click listeners.
     */
    private boolean isMember;

    public CommentsAdapter(List<PostComments> comments, PostsList post, SpacePermissions spacePermission, boolean isMember,
                           ListItemDownloadClickCallback listenerDownloadClickCallback,
                           CommentClickCallback listenerCommentClickCallback, PostClickCallback callback, Context context) {
        super(listenerDownloadClickCallback);
        this.comments = comments;
        this.listenerCommentClickCallback = listenerCommentClickCallback;
        this.listenerPostClickCallback = callback;
        this.spacePermissions = spacePermission;
        this.context = context;
        this.post = post;
        this.isMember = isMember;
    }

    /**
     * Switching between null and non-null shifts every comment row by one position, because
     * getItemCount, getItemViewType and the comment index in onBindViewHolder all read this field.
     */
    public void setPost(PostsList post) {
        this.post = post;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The post != null check makes any request without a post fall back to the comment layout.
        if (viewType == TYPE_VIEW_POST && post != null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a post and three comments, positions 0 to 3 exist, 0 is the post, and 1 to
        // 3 are comments.
        if (position == 0 && post != null)
            return TYPE_VIEW_POST;
        return TYPE_VIEW_COMMENT;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final ViewHolder holder = viewHolder;
        // Branches on the holder's own view type, so the layout inflated in onCreateViewHolder and
        // the binding logic always agree.
        switch (holder.getItemViewType()) {
            case TYPE_VIEW_POST:
                // These params are edited in place for non-members and reapplied to the label
                // further down.
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) holder.editableLabel.getLayoutParams();

                // Non-members get no action bar or menu, and the edited label is moved to the
                // parent's end edge to take the freed space.
                if (!isMember){
                    holder.actionslayout.setVisibility(View.GONE);
                    holder.ivMenu.setVisibility(View.GONE);
                    relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                }

                // The placeholder drawable shows while loading and also replaces a failed load;
                // dontAnimate skips the transition animation.
                Glide.with(context)
                        .load(post.getUserProfilePictureUrl())
                        .placeholder(R.drawable.empty_person)
                        .error(R.drawable.empty_person)
                        .dontAnimate()
                        .into(holder.postImage);

                holder.postName.setText(post.getUserFullName());
                holder.postDate.setText(Utils.formatDateTimeDays(context, post.getPostDate()));
                // JavaScript is turned off before the body HTML is loaded below.
                holder.wvPost.getSettings().setJavaScriptEnabled(false);
                holder.editableLabel.setVisibility(post.getIsEdited()?View.VISIBLE:View.GONE);
                holder.editableLabel.setLayoutParams(relativeLayoutParams);

                if(post.getPinned())
                    holder.pinIV.setVisibility(View.VISIBLE);
                else
                    holder.pinIV.setVisibility(View.GONE);

                // View.post queues the load on the UI thread to run after this bind returns,
                // instead of loading synchronously inside binding.
                holder.wvPost.post(new Runnable() {
                    @Override
                    public void run() {
                        // Newlines become line-break tags because HTML collapses raw newlines; the
                        // body is wrapped in a minimal document and loaded as UTF-8.
                        holder.wvPost.loadDataWithBaseURL("fake","<html><body>" + post.getBody().replaceAll("\n", "</br>") + "</body></html>", "text/html; charset=UTF-8", "UTF-8", "");
                    }
                });

                // The number is formatted with the default locale's digits, and the count view is
                // hidden when there are no comments.
                holder.tvCommentCount.setText(String.format(Locale.getDefault(), "%d", post.getNumberOfComments()));
                holder.tvCommentCount.setVisibility(post.getNumberOfComments() > 0 ? View.VISIBLE : View.GONE);
                holder.tvCommentPost.setVisibility(View.GONE);

                // The base adapter first sets up the attachment view; the check below can only
                // hide it again when the post has no file URI, never reveal it.
                downloadProgress(holder, post);
                if (holder.tvAttachment.getVisibility() == View.VISIBLE)
                    holder.tvAttachment.setVisibility(post.getPostFileUri() == null ? View.GONE : View.VISIBLE);

                // Counts and tints are drawn from the current model before any listener can change
                // it.
                updateCount(post, holder);
                setButtonState(holder, post);

                // Listeners are set on every bind, replacing those from a previous binding of a
                // recycled holder.
                holder.tvCommentCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listenerPostClickCallback.onCommentsClicked(post);
                    }
                });

                holder.tvUsefulCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listenerPostClickCallback.onUsefulCountClicked(post);
                    }
                });

                // The label and its icon act as one button. The model and the UI update locally
                // before the callback runs, so the tap shows at once.
                holder.tvUseful.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Example: state 0 with useful count 4 becomes state 1 with useful count
                        // 5, and a second tap returns it to state 0 and 4.
                        updateState(post, 1);
                        updateCount(post, holder);
                        setButtonState(holder, post);
                        listenerPostClickCallback.onUsefulClicked(post);
                    }
                });

                holder.imgUseful.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateState(post, 1);
                        updateCount(post, holder);
                        setButtonState(holder, post);
                        listenerPostClickCallback.onUsefulClicked(post);
                    }
                });

                // Tapping a count only reports it to the callback and does not change any state.
                holder.tvExtremelyUsefulCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listenerPostClickCallback.onExtremelyUsefulCountClicked(post);
                    }
                });
                holder.tvExtremelyUseful.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateState(post, 2);
                        updateCount(post, holder);
                        setButtonState(holder, post);
                        listenerPostClickCallback.onExtremelyUsefulClicked(post);
                    }
                });
                holder.imgExtremelyUseful.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateState(post, 2);
                        updateCount(post, holder);
                        setButtonState(holder, post);
                        listenerPostClickCallback.onExtremelyUsefulClicked(post);
                    }
                });
                // The post row's menu is hidden here regardless of membership; the listener below
                // still offers edit (1) and delete (2).
                holder.ivMenu.setVisibility(View.GONE);
                holder.ivMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The ids 1 and 2 given to the items are the values matched in
                        // onItemMenuClicked.
                        ArrayList<PopupItem> items = new ArrayList<>();
                        items.add(new PopupItem(context.getString(R.string.action_class_edit), 1));
                        items.add(new PopupItem(context.getString(R.string.action_class_delete), 2));
                        new MyPopupMenu(context, v, items, new PopupMenuCallback() {
                            @Override
                            public void onItemMenuClicked(int type) {
                                switch (type) {
                                    case 1:
                                        // getAdapterPosition is read at click time, so the
                                        // callback gets the row's current position rather than the
                                        // one it had at bind time.
                                        listenerPostClickCallback.onItemMenuEditClicked(post, holder.getAdapterPosition());
                                        break;
                                    case 2:
                                        listenerPostClickCallback.onItemMenuDeleteClicked(post, holder.getAdapterPosition());
                                        break;
                                }
                            }
                        });
                    }
                });
                break;
            case TYPE_VIEW_COMMENT:
                // The header offset is removed here: with a post, position 3 shows
                // comments.get(2), and without one it shows comments.get(3).
                holder.comment = comments.get(position - (post == null ? 0 : 1));


                // This visibility is provisional; the permission check further down sets the final
                // state of the menu icon.
                if(!isMember){
                    holder.ivMenu.setVisibility(View.GONE);
                } else {
                    holder.ivMenu.setVisibility(holder.comment.getIsOwner() ? View.VISIBLE : View.INVISIBLE);
                }

                // A null picture URL loads the placeholder drawable instead, so a recycled row
                // does not keep the previous commenter's avatar.
                if(holder.comment.getUserProfilePictureUrl() != null)
                    Glide.with(context)
                        .load(holder.comment.getUserProfilePictureUrl())
                        .into(holder.commentImage);
                else
                    Glide.with(context)
                        .load(R.drawable.empty_person)
                        .into(holder.commentImage);

                holder.commentName.setText(holder.comment.getUserFullName());
                holder.commentDate.setText(Utils.formatDateTimeDays(context,holder.comment.getCommentDate()));
                holder.tvCommentBody.setText(holder.comment.getBody());

                // Comment rows always show their counts, including zero, unlike the post row.
                updateCount(holder.comment, holder);
                setButtonState(holder, holder.comment);

                // Only members get reaction listeners. On comment rows the count icons themselves
                // serve as the buttons.
                if (isMember) {
                    holder.imgUsefulCount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // updateState mutates holder.comment, which is the element held in
                            // comments, so the change persists when the row is rebound.
                            updateState(holder.comment, 1);
                            updateCount(holder.comment, holder);
                            setButtonState(holder, holder.comment);
                            listenerCommentClickCallback.onUsefulClicked(holder.comment);
                        }
                    });
                }

                if (isMember) {
                    holder.imgExtremelyUsefulCount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateState(holder.comment, 2);
                            updateCount(holder.comment, holder);
                            setButtonState(holder, holder.comment);
                            listenerCommentClickCallback.onExtremelyUsefulClicked(holder.comment);
                        }
                    });
                }


                // The menu is shown when at least one action is allowed; the else branch hides it
                // otherwise, whatever was set above.
                if (canDeleteComment(holder.comment) || canEditComment(holder.comment)) {
                    holder.ivMenu.setVisibility(View.VISIBLE);
                    holder.ivMenu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<PopupItem> items = new ArrayList<>();
                            // Each entry is added only if permitted, so a popup may hold just
                            // edit, just delete, or both.
                            if (canEditComment(holder.comment))
                                items.add(new PopupItem(context.getString(R.string.action_class_edit), 1));
                            if (canDeleteComment(holder.comment))
                                items.add(new PopupItem(context.getString(R.string.action_class_delete), 2));
                            new MyPopupMenu(context, v, items, new PopupMenuCallback() {
                                @Override
                                public void onItemMenuClicked(int type) {
                                    switch (type) {
                                        case 1:
                                            listenerCommentClickCallback.onItemMenuEditClicked(holder.comment, holder.getAdapterPosition());
                                            break;
                                        case 2:
                                            listenerCommentClickCallback.onItemMenuDeleteClicked(holder.comment, holder.getAdapterPosition());
                                            break;
                                    }
                                }
                            });
                        }
                    });
                } else {
                    holder.ivMenu.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * With no reflection or no counts object, both counts show 0 rather than being hidden.
     */
    private void updateCount(final PostComments comment, ViewHolder holder) {
        if (comment.getReflection() != null && comment.getReflection().getReflectionsCount() != null) {
            holder.tvUsefulCount.setText(String.format(Locale.getDefault(), "%d", comment.getReflection().getReflectionsCount().getUseful()));
            holder.tvExtremelyUsefulCount.setText(String.format(Locale.getDefault(), "%d", comment.getReflection().getReflectionsCount().getExtremelyUseful()));
        } else {
            holder.tvUsefulCount.setText(String.format(Locale.getDefault(), "%d", 0));
            holder.tvExtremelyUsefulCount.setText(String.format(Locale.getDefault(), "%d", 0));
        }
    }

    /**
     * Toggles the user's reaction: state 0 is none, 1 is useful and 2 is extremely useful.
     * currentState is captured before the change so the counts can be corrected. Example: state 2,
     * useful 3, extremely useful 5; tapping useful gives state 1, useful 4, extremely useful 4.
     * Any reflectionState other than 1 or 2 only sets the state and leaves the counts unchanged.
     */
    private void updateState(PostComments comment, int reflectionState) {
        // Empty reflection and count objects are created so a first tap has somewhere to write.
        if (comment.getReflection() == null)
            comment.setReflection(new Reflection());
        if (comment.getReflection().getReflectionsCount() == null)
            comment.getReflection().setReflectionsCount(new ReflectionsCount());
        int currentState = comment.getReflection().getReflectionState();
        // Tapping the active reaction clears it; tapping the other one switches to it.
        if (comment.getReflection().getReflectionState() == reflectionState)
            comment.getReflection().setReflectionState(0);
        else
            comment.getReflection().setReflectionState(reflectionState);

        if (reflectionState == 1) {
            if (currentState == 1) {
                comment.getReflection().getReflectionsCount().setUseful(comment.getReflection().getReflectionsCount().getUseful() - 1);
            } else
                comment.getReflection().getReflectionsCount().setUseful(comment.getReflection().getReflectionsCount().getUseful() + 1);

            if (currentState == 2)
                comment.getReflection().getReflectionsCount().setExtremelyUseful(comment.getReflection().getReflectionsCount().getExtremelyUseful() - 1);
        } else if (reflectionState == 2) {
            if (currentState == 2) {
                comment.getReflection().getReflectionsCount().setExtremelyUseful(comment.getReflection().getReflectionsCount().getExtremelyUseful() - 1);
            } else {
                comment.getReflection().getReflectionsCount().setExtremelyUseful(comment.getReflection().getReflectionsCount().getExtremelyUseful() + 1);
            }
            if (currentState == 1)
                comment.getReflection().getReflectionsCount().setUseful(comment.getReflection().getReflectionsCount().getUseful() - 1);
        }
        // Counts are clamped at zero, so a decrement on a count that is already 0 cannot go
        // negative.
        if (comment.getReflection().getReflectionsCount().getUseful() < 0)
            comment.getReflection().getReflectionsCount().setUseful(0);
        if (comment.getReflection().getReflectionsCount().getExtremelyUseful() < 0)
            comment.getReflection().getReflectionsCount().setExtremelyUseful(0);
    }

    /**
     * Unlike the comment version, a zero count is hidden, and both counts are hidden when there is
     * no reflection data.
     */
    private void updateCount(final PostsList post, ViewHolder holder) {
        if (post.getReflection() != null && post.getReflection().getReflectionsCount() != null) {
            holder.tvUsefulCount.setText(String.format(Locale.getDefault(), "%d", post.getReflection().getReflectionsCount().getUseful()));
            holder.tvExtremelyUsefulCount.setText(String.format(Locale.getDefault(), "%d", post.getReflection().getReflectionsCount().getExtremelyUseful()));
            holder.tvUsefulCount.setVisibility(post.getReflection().getReflectionsCount().getUseful() > 0 ? View.VISIBLE : View.GONE);
            holder.tvExtremelyUsefulCount.setVisibility(post.getReflection().getReflectionsCount().getExtremelyUseful() > 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.tvUsefulCount.setVisibility(View.GONE);
            holder.tvExtremelyUsefulCount.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle and count arithmetic as the comment version, applied to the post's reflection.
     */
    private void updateState(PostsList post, int reflectionState) {
        if (post.getReflection() == null)
            post.setReflection(new Reflection());
        if (post.getReflection().getReflectionsCount() == null)
            post.getReflection().setReflectionsCount(new ReflectionsCount());
        int currentState = post.getReflection().getReflectionState();
        if (post.getReflection().getReflectionState() == reflectionState)
            post.getReflection().setReflectionState(0);
        else
            post.getReflection().setReflectionState(reflectionState);

        if (reflectionState == 1) {
            if (currentState == 1) {
                post.getReflection().getReflectionsCount().setUseful(post.getReflection().getReflectionsCount().getUseful() - 1);
            } else
                post.getReflection().getReflectionsCount().setUseful(post.getReflection().getReflectionsCount().getUseful() + 1);

            if (currentState == 2)
                post.getReflection().getReflectionsCount().setExtremelyUseful(post.getReflection().getReflectionsCount().getExtremelyUseful() - 1);
        } else if (reflectionState == 2) {
            if (currentState == 2) {
                post.getReflection().getReflectionsCount().setExtremelyUseful(post.getReflection().getReflectionsCount().getExtremelyUseful() - 1);
            } else {
                post.getReflection().getReflectionsCount().setExtremelyUseful(post.getReflection().getReflectionsCount().getExtremelyUseful() + 1);
            }
            if (currentState == 1)
                post.getReflection().getReflectionsCount().setUseful(post.getReflection().getReflectionsCount().getUseful() - 1);
        }
        if (post.getReflection().getReflectionsCount().getUseful() < 0)
            post.getReflection().getReflectionsCount().setUseful(0);
        if (post.getReflection().getReflectionsCount().getExtremelyUseful() < 0)
            post.getReflection().getReflectionsCount().setExtremelyUseful(0);
    }

    /**
     * Comment rows tint their count text and count icon. The active reaction gets the primary
     * colour and the other gets the deemed colour; a null comment, a null reflection or state 0
     * tints both with the deemed colour.
     */
    private void setButtonState(ViewHolder holder, PostComments comment) {
        if (comment != null && comment.getReflection() != null) {
            switch (comment.getReflection().getReflectionState()) {
                case 1:
                    holder.tvUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.imgUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    holder.tvExtremelyUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                    holder.imgExtremelyUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                    break;
                case 2:
                    holder.tvUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                    holder.imgUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                    holder.tvExtremelyUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.imgExtremelyUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    break;
                default:
                    holder.tvUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                    holder.imgUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                    holder.tvExtremelyUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                    holder.imgExtremelyUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                    break;
            }
        } else {
            holder.tvUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
            holder.imgUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
            holder.tvExtremelyUsefulCount.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
            holder.imgExtremelyUsefulCount.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * The post row tints the label-and-icon buttons rather than the counts. When the post or its
     * reflection is null, nothing is recoloured.
     */
    private void setButtonState(ViewHolder holder, PostsList post) {
        if (post != null && post.getReflection() != null) {
            switch (post.getReflection().getReflectionState()) {
                case 1:
                    holder.tvUseful.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.imgUseful.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    holder.tvExtremelyUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                    holder.imgExtremelyUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                    break;
                case 2:
                    holder.tvUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                    holder.imgUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                    holder.tvExtremelyUseful.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.imgExtremelyUseful.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    break;
                default:
                    holder.tvUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                    holder.imgUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                    holder.tvExtremelyUseful.setTextColor(ContextCompat.getColor(context, R.color.deemed_color));
                    holder.imgExtremelyUseful.setColorFilter(ContextCompat.getColor(context, R.color.deemed_color), PorterDuff.Mode.SRC_ATOP);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: three comments plus a post gives 4 rows, and three comments without a post
        // gives 3.
        return comments.size() + (post != null ? 1 : 0);
    }

    @Override
    protected void onDownloadProgressChild(int downloadId, int downloadProgress) {
        // The progress is stored on the header post's model, not on any comment.
        post.downloadProgress = downloadProgress;
    }

    /**
     * One holder class serves both layouts; views whose ids exist only in the other layout stay
     * null, so each bind branch touches only its own layout's views.
     */
    class ViewHolder extends DownloadViewHolder {
        /**
         * Set on each comment bind; the listeners read it at click time, so they act on whichever
         * comment the holder currently shows.
         */
        PostComments comment;

        @BindView(R.id.postImage)
        CircleImageView postImage;

        @BindView(R.id.actionslayout)
        LinearLayout actionslayout;

        @BindView(R.id.postName)
        TextView postName;

        @BindView(R.id.postDate)
        TextView postDate;

        @BindView(R.id.wallPost)
        WebView wvPost;

        @BindView(R.id.comment_count_text)
        TextView tvCommentCount;

        @BindView(R.id.comment_text)
        TextView tvCommentPost;

        @BindView(R.id.textViewAttachment)
        TextView tvAttachment;

        /**
         * Gives the base download logic the attachment label as the view that reflects download
         * state.
         */
        @Override
        public View getViewDownload() {
            return tvAttachment;
        }

        @BindView(R.id.commentImage)
        ImageView commentImage;

        @BindView(R.id.commentName)
        TextView commentName;

        @BindView(R.id.commentDate)
        TextView commentDate;

        @BindView(R.id.wallComment)
        TextView tvCommentBody;

        @BindView(R.id.imageViewMenu)
        ImageView ivMenu;

        @BindView(R.id.ivPin)
        ImageView pinIV;

        @BindView(R.id.extremely_useful_count_text)
        TextView tvExtremelyUsefulCount;

        @BindView(R.id.extremely_useful_count_icon)
        ImageView imgExtremelyUsefulCount;

        @BindView(R.id.useful_count_text)
        TextView tvUsefulCount;

        @BindView(R.id.useful_count_icon)
        ImageView imgUsefulCount;

        @BindView(R.id.useful_text)
        TextView tvUseful;

        @BindView(R.id.useful_text_icon)
        ImageView imgUseful;

        @BindView(R.id.extremely_useful_text)
        TextView tvExtremelyUseful;

        @BindView(R.id.extremely_useful_text_icon)
        ImageView imgExtremelyUseful;

        @BindView(R.id.editable_label)
        TextView editableLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // changeLocale runs on every holder creation when the context is a BaseActivity.
            if (itemView.getContext() instanceof BaseActivity) {
                ((BaseActivity) itemView.getContext()).changeLocale();
            }
        }
    }

    /**
     * && binds tighter than ||, so the result is edit-any, or edit-mine together with ownership; a
     * non-owner without edit-any gets false.
     */
    private boolean canEditComment(PostComments comment) {
        if (spacePermissions == null)
            return false;
        return spacePermissions.canEditAnyComment
                || spacePermissions.canEditMyComments && comment.getIsOwner();
    }

    /**
     * Same rule as canEditComment, using the delete permissions.
     */
    private boolean canDeleteComment(PostComments comment) {
        if (spacePermissions == null)
            return false;
        return spacePermissions.canDeleteAnyComment
                || spacePermissions.canDeleteMyComments && comment.getIsOwner();
    }
}
