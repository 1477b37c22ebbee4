/*
 * Feeds a list where position 0 shows one Post and each later position n shows commentList entry n
 * - 1, with a separate layout for each of the two view types. Both kinds of row are filled by one
 * shared binding method that takes a Comment, because a Post is passed wherever a Comment is
 * expected. On top of that, the post row adds an attachment preview or download row, and comment
 * rows add a permission-gated edit and delete menu. One MediaPlayer serves every row:
 * playVoiceNote points it at a single VoiceNote, which previousVoiceNote tracks. mediaPlayerState
 * and each note's isPlaying and seeked fields decide how handleVoiceUi draws the play button and
 * seek bar on each rebind. The notify methods let the caller replace, append or remove comments,
 * swap the post and end an edit; releaseMediaPlayer drops the player for good.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.domain.models.wall.Comment;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ImagePreview;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.views.WallDetailsView;
import com.valrorio.winjigoteachermoe.utils.OlTagHandler;
import com.valrorio.winjigoteachermoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * It will always show a post at the first position and if comments are available, it will show them in the remaining positions (i.e. item 0 represents the post)
 */
public class PostAdapter extends BaseDownloadAdapter<PostAdapter.ViewHolder> {

    /**
     * These are the view types returned by getItemViewType: position 0 gets TYPE_VIEW_POST and
     * every other position gets TYPE_VIEW_COMMENT.
     */
    private static final int TYPE_VIEW_POST = 1;
    private static final int TYPE_VIEW_COMMENT = 2;

    /**
     * The post shown at position 0. It is also passed to the shared binding method as a Comment,
     * and notifyWithComment and notifyWithCommentDeletion keep its numberOfComments in step with
     * the list.
     */
    private Post post;
    /**
     * Comments for positions 1 onward, in display order. The list may be null, and getItemCount
     * then counts no comments.
     */
    private List<Comment> commentList;
    private RoundPermissions permissions;
    private Context context;
    /**
     * A single spinner drawable shared by all rows; handleVoiceUi starts it only when it is not
     * already running.
     */
    private CircularProgressDrawable loading;
    /**
     * Colours a reaction icon in colorPrimary; SRC_IN keeps the icon's shape and replaces only its
     * colour.
     */
    private final PorterDuffColorFilter tint;
    private WallDetailsView.ActionListener actionListener;


    public PostAdapter(Context context, Post post, RoundPermissions permissions, WallDetailsView.ActionListener listener, ListItemDownloadClickCallback mListener, List<Comment> comments) {
        super(mListener);
        this.context = context;
        this.permissions = permissions;
        this.post = post;
        this.commentList = comments;
        this.actionListener = listener;
        // One player for the whole adapter, created here and reused by every row's voice note
        // until releaseMediaPlayer.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        loading = new CircularProgressDrawable(context);
        tint = new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Post rows and comment rows inflate different layouts, so ViewHolder fields marked
        // @Nullable may be missing from one of them.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                viewType == TYPE_VIEW_POST ? R.layout.item_wall_post : R.layout.item_post_comment, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Comment rows are offset by one because the post takes position 0; for example, position
        // 3 shows commentList.get(2).
        if (holder.getItemViewType() == TYPE_VIEW_POST) {
            onBindPost(holder);
        } else {
            final Comment comment = commentList.get(position - 1);
            onBindComment(holder, comment);
        }

    }

    private void onBindPost(final ViewHolder holder) {
        // The post row gets no overflow menu, and its listener is cleared.
        holder.btnMenu.setVisibility(View.GONE);
        holder.btnMenu.setOnClickListener(null);
        holder.textViewComment.setVisibility(View.GONE);
        holder.textViewShowMore.setVisibility(View.GONE);
        if (post.isPinned) {
            holder.pinIV.setVisibility(View.VISIBLE);
        } else {
            holder.pinIV.setVisibility(View.GONE);
        }
        // A post with a file URI shows the attachment card. Images are previewed inline, while any
        // other file shows its name and the download row.
        if (post.postFileUri != null) {
            holder.attachmentCard.setVisibility(View.VISIBLE);
            // The content type is matched by substring, so any type that contains "image" takes
            // the preview path.
            if (post.postFileData.contentType.contains("image")) {
                holder.linAttachment.setVisibility(View.INVISIBLE);
                holder.imageViewAttachment.setVisibility(View.VISIBLE);
                // If Glide cannot load the image, the listener falls back to the same download row
                // used for non-image files. Returning true tells Glide the failure is handled, so
                // Glide skips its own failure handling on the target; returning false from
                // onResourceReady lets Glide show the image as usual.
                Glide.with(holder.itemView.getContext()).load(post.postFileUri).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.linAttachment.setVisibility(View.VISIBLE);
                        holder.imageViewAttachment.setVisibility(View.GONE);
                        downloadProgress(holder, post);
                        holder.textViewAttachmentTitle.setText(R.string.type_image);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(holder.imageViewAttachment);
                // A tap opens ImagePreview, passing the file URI under the "imageUrl" extra.
                holder.attachmentCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), ImagePreview.class);
                        intent.putExtra("imageUrl", post.postFileUri);
                        v.getContext().startActivity(intent);

                    }
                });
                holder.attachmentCard.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The position is read when the press happens rather than captured at bind
                        // time, so it stays current even if rows have moved since.
                        mListener.onItemDownloadClickListener(post, holder.getAdapterPosition());
                        // The long press is consumed, so the touch doesn't also open the preview.
                        return true;
                    }
                });
            } else {
                holder.imageViewAttachment.setVisibility(View.GONE);
                holder.linAttachment.setVisibility(View.VISIBLE);
                // Non-image files go straight to the download row, labelled with the file name.
                downloadProgress(holder, post);
                holder.textViewAttachmentTitle.setText(post.postFileData.fileName);
            }
        } else {
            holder.attachmentCard.setVisibility(View.GONE);
        }
        // The author, body, date, counts, reactions and voice note are filled by the overload that
        // takes a Comment, which the post satisfies.
        onBindViewHolder(holder, post);
    }


    private void onBindComment(final ViewHolder holder, final Comment comment) {
        boolean showMenu = false;
        // The menu appears when the user may delete any comment, or owns this one and may delete
        // or edit their own. createPopupMenu then shows only the actions that each permission
        // allows.
        if ((permissions.CoursePostDeleteAnyComment) || (comment.isOwner && (permissions.CoursePostDeleteMyComments || permissions.CoursePostEditMyComments))) {
            showMenu = true;
        }
        // INVISIBLE rather than GONE keeps the button's layout space on rows without a menu.
        holder.btnMenu.setVisibility(showMenu ? View.VISIBLE : View.INVISIBLE);
        if (showMenu)
            holder.btnMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createPopupMenu(comment, v);
                }
            });
        // The comment being edited is matched by reference and shown on a grey background until
        // removeEdition or removeEditionWith clears selected.
        holder.itemView.setBackgroundResource(comment == selected ? R.color.grey_100 : R.color.white);
        onBindViewHolder(holder, comment);

    }

    private void onBindViewHolder(final ViewHolder holder, final Comment item) {
        holder.textViewTitle.setText(item.userFullName);
        holder.textViewEdited.setVisibility(item.isEdited ? View.VISIBLE : View.GONE);
        Glide.with(holder.itemView.getContext()).load(item.userProfilePictureUrlSmall).placeholder(R.drawable.empty_person).error(R.drawable.empty_person).dontAnimate().into(holder.pp);
        // The body is treated as HTML: OlTagHandler.prepareTags rewrites it first, and the same
        // handler is passed to the parser to handle its tags.
        if (item.body != null) {
            String preprocessedTags = OlTagHandler.prepareTags(item.body);
            Spanned res = Html.fromHtml(preprocessedTags, null, new OlTagHandler());
            // On API level 24 and above, the HtmlCompat parse in compact mode replaces the result
            // just built; on lower levels the first parse is kept.
            if (Build.VERSION.SDK_INT >= 24) {
                res = HtmlCompat.fromHtml(preprocessedTags,
                        HtmlCompat.FROM_HTML_MODE_COMPACT, null, new OlTagHandler());
            }
            // Unlimited max lines show the whole body, and selectable text together with
            // LinkMovementMethod makes links in it tappable.
            holder.textViewBody.setMaxLines(Integer.MAX_VALUE);
            holder.textViewBody.setTextIsSelectable(true);
            holder.textViewBody.setText(res);
            holder.textViewBody.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.textViewBody.setText("");
        }
        holder.textViewDate.setText(Utils.getWallTime(context, item.date));
        // Builds the counts line. For example, useful 3, extremely useful 0 and a post with 2
        // comments gives "3 " plus the useful label and two spaces, followed by the comments
        // plural filled with 2. Zero counts are skipped, and only a Post adds the comment count.
        StringBuilder builder = new StringBuilder();
        if (item.reflection.counts != null) {
            if (item.reflection.counts.useful > 0) {
                builder.append(String.format(Locale.getDefault(), "%d %s  ", item.reflection.counts.useful, context.getResources().getString(R.string.label_useful)));
            }
            if (item.reflection.counts.extremelyUseful > 0) {
                builder.append(String.format(Locale.getDefault(), "%d %s  ", item.reflection.counts.extremelyUseful, context.getResources().getString(R.string.label_extremely_useful)));
            }
        }
        if (item instanceof Post && ((Post) item).numberOfComments > 0) {
            builder.append(String.format(Locale.getDefault(), context.getResources().getQuantityText(R.plurals.comments, ((Post) item).numberOfComments).toString(), ((Post) item).numberOfComments));
        }
        holder.textViewCounts.setText(builder);

        // Reaction state 1 highlights the like and state 2 the super-like; any other value falls
        // to default and greys both. Only the start drawable, at index 0, of each text view is
        // tinted.
        switch (item.reflection.state) {
            default:
                holder.textViewSuperLike.setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                holder.textViewLike.setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                holder.textViewLike.getCompoundDrawablesRelative()[0].setColorFilter(null);
                holder.textViewSuperLike.getCompoundDrawablesRelative()[0].setColorFilter(null);
                break;
            case 1:
                holder.textViewLike.getCompoundDrawablesRelative()[0].setColorFilter(tint);
                holder.textViewSuperLike.getCompoundDrawablesRelative()[0].setColorFilter(null);
                holder.textViewLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.textViewSuperLike.setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                break;
            case 2:
                holder.textViewLike.getCompoundDrawablesRelative()[0].setColorFilter(null);
                holder.textViewSuperLike.getCompoundDrawablesRelative()[0].setColorFilter(tint);
                holder.textViewSuperLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.textViewLike.setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                break;
        }
        // mutate() gives each start drawable its own state, so a colour filter set in a later bind
        // is not shared with other views that use the same resource.
        holder.textViewLike.getCompoundDrawablesRelative()[0].mutate();
        holder.textViewSuperLike.getCompoundDrawablesRelative()[0].mutate();
        // Both reaction taps report the tapped view's id together with this item, so the listener
        // can tell a like from a super-like.
        holder.textViewSuperLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onActionClick(v.getId(), item);
            }
        });
        holder.textViewLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onActionClick(v.getId(), item);
            }
        });
        holder.mediaController.setVisibility(item.voiceNote != null ? View.VISIBLE : View.GONE);
        if (item.voiceNote != null) {
            handleVoiceUi(holder, item.voiceNote);
        }
        // When this note is marked playing, the toggle pauses it and saves the player's position
        // and duration on the note, so the next play resumes there; otherwise it hands over to
        // playVoiceNote. Every row is rebound because each row's button and seek bar read the
        // shared state.
        holder.btnToogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.voiceNote != null && item.voiceNote.isPlaying) {
                    item.voiceNote.isPlaying = false;
                    item.voiceNote.seeked = mediaPlayer.getCurrentPosition();
                    item.voiceNote.setDuration(mediaPlayer.getDuration());
                    if (mediaPlayer.isPlaying())
                        mediaPlayer.pause();
                    handler.removeCallbacks(runnable);
                    mediaPlayerState = IDLE;
                    notifyDataSetChanged();
                } else {
                    playVoiceNote(holder, item.voiceNote);
                }
            }
        });

    }

    /**
     * Builds the edit and delete menu for one comment, showing each item only under the same
     * permission rules as the menu button. The keyboard is hidden first when the context is an
     * Activity.
     */
    private void createPopupMenu(final Comment reply, View v) {

        PopupMenu popup = new PopupMenu(context, v);
        if (context instanceof Activity)
            Utils.hideKeyboard((Activity) context);

        // Inflate the menu from xml
        popup.getMenuInflater()
                .inflate(R.menu.menu_gradebook_floating_popup, popup.getMenu());
        popup.getMenu().findItem(R.id.action_delete).setVisible(permissions.CoursePostDeleteAnyComment || (permissions.CoursePostDeleteMyComments && reply.isOwner));
        popup.getMenu().findItem(R.id.action_edit).setVisible(permissions.CoursePostEditMyComments && reply.isOwner);

        // Setup menu item selection
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_delete:
                        // Delete asks for confirmation with the delete_objective text filled with
                        // the lowercased comment label. Only the positive choice reports the
                        // action, and cancel does nothing.
                        String message = String.format(context.getString(R.string.delete_objective), context.getString(R.string.comment).toLowerCase());
                        new CustomConfirmDialog(context, R.string.action_delete, message, R.string.ok, R.string.cancel, new DialogClickListener() {
                            @Override
                            public void onPositiveClick() {
                                actionListener.onActionClick(item.getItemId(), reply);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        }).show();
                        return true;
                    // Edit reports the action at once and marks this comment as selected, so its
                    // row turns grey until the edit ends.
                    case R.id.action_edit:
                        actionListener.onActionClick(item.getItemId(), reply);
                        selected = reply;
                        notifyDataSetChanged();
                        return true;
                    // Any other item is consumed without doing anything.
                    default:
                        return true;
                }
            }
        });

        popup.show();
    }


    /**
     * The shared player; it is null after releaseMediaPlayer.
     */
    MediaPlayer mediaPlayer;

    /**
     * Polls the player every 500 ms to move the seek bar of the row that started playback. It is
     * removed whenever playback pauses, ends, fails or is replaced.
     */
    private Runnable runnable;

    /**
     * One of IDLE, PREPARING or PLAYING for the single player. handleVoiceUi consults it only for
     * a note whose isPlaying is true.
     */
    private int mediaPlayerState = IDLE;

    /**
     * Starts this note on the shared player from its seeked position, preparing it asynchronously
     * from its URL.
     */
    private void playVoiceNote(final ViewHolder holder, final VoiceNote voiceNote) {
        // Switching notes first saves the old note's position. A note stopped exactly at its end,
        // for example seeked 30000 of duration 30000, is rewound to 0 so it plays from the start
        // next time.
        if (previousVoiceNote != null && previousVoiceNote != voiceNote) {
            previousVoiceNote.setDuration(mediaPlayer.getDuration());
            previousVoiceNote.seeked = mediaPlayer.getCurrentPosition();
            if (previousVoiceNote.seeked == previousVoiceNote.getDuration())
                previousVoiceNote.seeked = 0;
            previousVoiceNote.isPlaying = false;
        }
        // reset() returns the player to its idle state, which setDataSource requires before a new
        // source is set.
        mediaPlayer.reset();
        voiceNote.isPlaying = true;
        previousVoiceNote = voiceNote;
        // The old poller is removed first, so only one poller keeps posting.
        if (runnable != null)
            handler.removeCallbacks(runnable);
        runnable = new Runnable() {
            @Override
            public void run() {
                holder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        };
        // Once preparation finishes, the state becomes PLAYING and all rows are rebound. The note
        // then records the real duration and the seek bar is sized to it. A saved position past
        // the end is clamped to 0, then the player seeks, starts and begins polling.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerState = PLAYING;
                notifyDataSetChanged();
                voiceNote.setDuration(mediaPlayer.getDuration());
                holder.seekBar.setMax(mediaPlayer.getDuration());
                holder.textViewDuration.setText(voiceNote.durationText);
                if (voiceNote.seeked > mediaPlayer.getDuration())
                    voiceNote.seeked = 0;
                mediaPlayer.seekTo(voiceNote.seeked);
                mediaPlayer.start();
                handler.postDelayed(runnable, 500);
            }
        });
        // When a note finishes, it is rewound to 0 and polling stops.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerState = IDLE;
                voiceNote.isPlaying = false;
                voiceNote.seeked = 0;
                notifyDataSetChanged();
                handler.removeCallbacks(runnable);
            }
        });
        // An error resets the note the same way as completion. Returning false means MediaPlayer
        // also calls the completion listener afterwards.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mediaPlayerState = IDLE;
                voiceNote.isPlaying = false;
                voiceNote.seeked = 0;
                handler.removeCallbacks(runnable);
                notifyDataSetChanged();
                return false;
            }
        });
        // A user drag seeks the live player; when the player is not playing, the position is only
        // stored for the next prepare.
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                    } else {
                        voiceNote.seeked = progress;
                    }
                    notifyDataSetChanged();
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Only a non-empty URL is prepared. The state goes to PREPARING first so the row shows the
        // spinner, and an IOException from setDataSource resets the note.
        if (voiceNote.VoiceNoteUrl != null && !voiceNote.VoiceNoteUrl.isEmpty()) {
            try {
                mediaPlayerState = PREPARING;
                notifyDataSetChanged();
                mediaPlayer.setDataSource(voiceNote.VoiceNoteUrl);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                mediaPlayerState = IDLE;
                voiceNote.isPlaying = false;
                voiceNote.seeked = 0;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * The note the player was last pointed at. Its position is saved when another note starts or
     * the list is replaced.
     */
    private VoiceNote previousVoiceNote;


    /**
     * Draws one row's voice controls. A note not marked playing shows play and its saved position.
     * The note marked playing follows mediaPlayerState: a spinner and a disabled button while
     * preparing, pause while playing, and play with the saved position when idle.
     */
    private void handleVoiceUi(ViewHolder holder, VoiceNote voiceNote) {
        holder.textViewDuration.setText(voiceNote.durationText);
        if (!voiceNote.isPlaying) {
            holder.btnToogle.setEnabled(true);
            holder.btnToogle.setBackgroundResource(R.drawable.ic_play);
            holder.seekBar.setMax(voiceNote.getDuration());
            holder.seekBar.setProgress(voiceNote.seeked);
        } else {
            switch (mediaPlayerState) {
                case PREPARING: {
                    holder.btnToogle.setBackgroundDrawable(loading);
                    if (!loading.isRunning())
                        loading.start();
                    holder.btnToogle.setEnabled(false);
                    break;
                }

                case PLAYING: {
                    holder.btnToogle.setEnabled(true);
                    holder.btnToogle.setBackgroundResource(R.drawable.ic_pause);
                    break;
                }
                case IDLE: {
                    holder.btnToogle.setEnabled(true);
                    holder.btnToogle.setBackgroundResource(R.drawable.ic_play);
                    holder.seekBar.setMax(voiceNote.getDuration());
                    holder.seekBar.setProgress(voiceNote.seeked);
                    break;
                }
            }

        }
    }

    /**
     * These are the values of mediaPlayerState.
     */
    private static final int PREPARING = 2;
    private static final int PLAYING = 1;
    private static final int IDLE = 0;
    /**
     * Handler() with no looper argument posts to the looper of the thread that creates the
     * adapter, and the seek-bar poller runs there.
     */
    private Handler handler = new Handler();
    /**
     * The comment being edited, compared by reference during binding; null when nothing is being
     * edited.
     */
    private Comment selected = null;

    @Override
    protected void onDownloadProgressChild(int pos, int progress) {
        // Position 0 is the post, so download progress for any position n above 0 goes to
        // commentList entry n - 1.
        if (pos == 0) {
            post.downloadProgress = progress;
        } else
            commentList.get(pos - 1).downloadProgress = progress;
    }

    /**
     * With shouldReplace true, any playback stops before the list is swapped. A playing note keeps
     * its position, rewound to 0 if it was at the end, and a preparing player is reset.
     * previousVoiceNote is cleared because the old notes leave the list. With shouldReplace false
     * the comments are appended, and the list is created first if it was null.
     */
    public void notifyWithComments(List<Comment> comments, boolean shouldReplace) {
        if (shouldReplace) {
            if (mediaPlayer.isPlaying()) {
                if (previousVoiceNote != null) {
                    previousVoiceNote.setDuration(mediaPlayer.getDuration());
                    previousVoiceNote.seeked = mediaPlayer.getCurrentPosition();
                    if (previousVoiceNote.seeked == previousVoiceNote.getDuration())
                        previousVoiceNote.seeked = 0;
                    previousVoiceNote.isPlaying = false;
                }
                mediaPlayer.stop();
                mediaPlayerState = IDLE;
                handler.removeCallbacks(runnable);
                previousVoiceNote = null;

            } else if (mediaPlayerState == PREPARING) {
                if (previousVoiceNote != null)
                    previousVoiceNote.isPlaying = false;
                mediaPlayer.reset();
                mediaPlayerState = IDLE;
                previousVoiceNote = null;
            }
            this.commentList = comments;
        } else {
            if (this.commentList == null)
                this.commentList = new ArrayList<>();
            this.commentList.addAll(comments);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Appends the new comment and counts it on the post. shouldRemoveFirst then drops index 0 so
     * the list keeps its size; for example, 5 comments become 6 and then 5 again.
     */
    public void notifyWithComment(Comment comments, boolean shouldRemoveFirst) {
        this.post.numberOfComments++;
        this.commentList.add(comments);
        if (shouldRemoveFirst)
            this.commentList.remove(0);
        this.notifyDataSetChanged();
    }

    /**
     * numberOfComments drops by one on each call, and remove takes out the first element that
     * equals the given comment.
     */
    public void notifyWithCommentDeletion(Comment comments) {
        this.post.numberOfComments--;
        this.commentList.remove(comments);
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the post shown at position 0 and rebinds all rows.
     */
    public void notifyWithPostEdition(Post post) {
        this.post = post;
        this.notifyDataSetChanged();

    }

    public void removeEdition() {
        selected = null;
        this.notifyDataSetChanged();

    }

    /**
     * Passes the selected comment to comment.setEditedDateTo and returns that call's result, then
     * clears the highlight.
     */
    public boolean removeEditionWith(EditCommentRequest comment) {
        boolean notifyEdition = comment.setEditedDateTo(selected);
        selected = null;
        this.notifyDataSetChanged();
        return notifyEdition;
    }

    /**
     * Stops polling and releases the player. Afterwards mediaPlayer is null, and pauseMediaPlayer
     * checks for that.
     */
    public void releaseMediaPlayer() {
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Stops playback and rewinds the last note to 0, unlike the toggle pause, which keeps the
     * position.
     */
    public void pauseMediaPlayer() {
        mediaPlayerState = IDLE;
        if (previousVoiceNote != null) {
            previousVoiceNote.isPlaying = false;
            previousVoiceNote.seeked = 0;
        }
        if (runnable != null)
            handler.removeCallbacks(runnable);
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.pause();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_VIEW_POST;
        } else {
            return TYPE_VIEW_COMMENT;
        }
    }

    @Override
    public int getItemCount() {
        // The count is always at least 1 for the post row; a null list counts as no comments.
        int size = commentList != null ? commentList.size() : 0;
        return size + 1;
    }

    /**
     * Holds the row views for both layouts. The base class gets the download row through
     * getViewDownload.
     */
    class ViewHolder extends DownloadViewHolder {
        @Nullable
        @BindView(R.id.ivPin)
        ImageView pinIV;
        @BindView(R.id.btnMenu)
        ImageButton btnMenu;
        @BindView(R.id.pp) CircleImageView pp;
        @BindView(R.id.textViewTitle) TextView textViewTitle;
        @BindView(R.id.textViewEdited) TextView textViewEdited;
        @BindView(R.id.textViewDate) TextView textViewDate;
        @BindView(R.id.textViewBody)
        TextView textViewBody;
        @Nullable
        @BindView(R.id.textViewShowMore)  TextView textViewShowMore;
        @BindView(R.id.btn_toogle) Button btnToogle;
        @BindView(R.id.seek_bar)            AppCompatSeekBar seekBar;
        @BindView(R.id.media_controller) MaterialCardView mediaController;

        @Nullable
        @BindView(R.id.imageView_attachment) ImageView imageViewAttachment;
        @Nullable
        @BindView(R.id.textViewAttachmentTitle) TextView textViewAttachmentTitle;
        @Nullable
        @BindView(R.id.btn_clear_attachment) Button btnClearAttachment;


        @BindView(R.id.textViewCounts)
        TextView textViewCounts;
        @BindView(R.id.textViewLike) TextView textViewLike;
        @BindView(R.id.textViewSuperLike) TextView textViewSuperLike;

        @BindView(R.id.textViewDuration) TextView textViewDuration;
        @Nullable
        @BindView(R.id.textViewComment) TextView textViewComment;

        @Nullable
        @BindView(R.id.constraint_layout_attachment) ConstraintLayout constraintLayoutAttachment;

        @BindView(R.id.wholeConstraint) ConstraintLayout wholeConstraint;

        @Nullable
        @BindView(R.id.attachmentCard) MaterialCardView attachmentCard;
        @Nullable
        @BindView(R.id.lin_attachment) LinearLayout linAttachment;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view fields are filled from itemView right after the base constructor runs.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getViewDownload() {
            // The download row is the attachment's linear layout.
            return linAttachment;
        }
    }
}
