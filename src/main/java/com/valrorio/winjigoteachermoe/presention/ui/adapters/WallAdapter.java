/*
 * Shows a list of wall posts in a RecyclerView, filling each row with the author, an HTML body, an
 * optional attachment, reaction counts, reaction buttons and an optional voice note player.
 * onBindViewHolder reads the Post at a position and wires clicks to different receivers: reactions
 * go to the WallView, comments, menu actions and expanding the body go to the action listener, and
 * long presses on attachments go to the base adapter's download callback. All rows share one
 * MediaPlayer, Handler and progress runnable. Each player event writes its state into the
 * VoiceNote and into mediaPlayerState, then calls notifyDataSetChanged so handleVoiceUi redraws
 * every row from that state. The notifyWith methods replace, remove or insert posts and then
 * refresh the whole list.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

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
import android.text.Layout;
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

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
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
import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ImagePreview;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.views.WallDetailsView;
import com.valrorio.winjigoteachermoe.presention.ui.views.WallView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.OlTagHandler;
import com.valrorio.winjigoteachermoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Extends the download-aware base adapter so attachment rows can show download progress through
 * downloadProgress and onDownloadProgressChild.
 */
public class WallAdapter extends BaseDownloadAdapter<WallAdapter.ViewHolder> {

    /**
     * Backing list. clearAll, notifyWithPostDeletion and notifyWithPostEdition change it in place,
     * while notifyWithPosts swaps in the caller's list.
     */
    private List<Post> posts;
    private Context context;
    private WallDetailsView.ActionListener actionListener;
    /**
     * One player serves the whole adapter, so only one voice note plays at a time.
     * releaseMediaPlayer sets it to null.
     */
    private MediaPlayer mediaPlayer;
    // 0 stopped, 1 start, 2: loading
    private int mediaPlayerState = 0;
    /**
     * Progress ticker for the note that is playing. Each playVoiceNote call replaces it, and it is
     * removed from handler whenever playback stops.
     */
    private Runnable runnable;
    /**
     * A Handler built with the no-argument constructor uses the looper of the thread that creates
     * the adapter, so the ticker runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Last note passed to playVoiceNote. When another note starts, this one's position is saved
     * and its isPlaying flag is cleared.
     */
    private VoiceNote previousVoiceNote;
    /**
     * One spinner drawable shared by every row that is in the loading state.
     */
    private CircularProgressDrawable loading;
    /**
     * Tint for the selected reaction icon. The colour is resolved once from the context at
     * construction.
     */
    private final PorterDuffColorFilter selectedTint;
    private WallView wallView;
    private RoundPermissions permissions;


    public WallAdapter(List<Post> posts, Context context, RoundPermissions permissions, ListItemDownloadClickCallback listener, WallView wallView, WallDetailsView.ActionListener actionListener) {
        super(listener);
        this.context = context;
        this.actionListener = actionListener;
        this.posts = posts;
        this.permissions = permissions;
        this.wallView = wallView;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        loading = new CircularProgressDrawable(context);
        selectedTint = new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        // Stable ids let RecyclerView match rows across the notifyDataSetChanged calls that the
        // update methods here use. The ids come from getItemId.
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wall_post, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The holder keeps the post, so the click listeners created below read holder.item at
        // click time.
        holder.item = posts.get(position);
        holder.textViewTitle.setText(holder.item.userFullName);

        holder.textViewEdited.setVisibility(holder.item.isEdited ? View.VISIBLE : View.GONE);
        Glide.with(holder.itemView.getContext())
                .load(holder.item.userProfilePictureUrlSmall)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(holder.pp);

        // The menu button shows when at least one menu item would be visible for this post.
        // createPopupMenu uses the same permission tests to pick the visible items.
        if ((permissions.CourseDeleteMyPosts && holder.item.isOwner) || permissions.CourseDeleteAnyPost
                || (permissions.CourseEditMyPosts && holder.item.isOwner) || permissions.CourseManagePostPinning) {

            holder.btnMenu.setVisibility(View.VISIBLE);
            holder.btnMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    createPopupMenu(holder.item, view);
                }
            });
        } else {
            holder.btnMenu.setVisibility(View.GONE);
            // The listener is cleared as well, because recycled holders may still carry a listener
            // from a post that had a menu.
            holder.btnMenu.setOnClickListener(null);
        }
        if (holder.item.isPinned) {
            holder.pinBtn.setVisibility(View.VISIBLE);
        } else {
            holder.pinBtn.setVisibility(View.GONE);
        }


        Spanned spanned;
        Spanned spanned2;
        if (holder.item.body != null) {
            // Tags are first rewritten by OlTagHandler.prepareTags and then handled by a new
            // OlTagHandler during parsing.
            String bodyHtml = OlTagHandler.prepareTags(holder.item.body);
            spanned = Html.fromHtml(bodyHtml, null, new OlTagHandler());

            // On API 24 and above the HtmlCompat compact-mode result is shown. On older versions
            // the Html.fromHtml result is shown instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned2 = HtmlCompat.fromHtml(bodyHtml, HtmlCompat.FROM_HTML_MODE_COMPACT, null, new OlTagHandler());
            } else {
                spanned2 = spanned;
            }
            // Links stay off and the body stays unfocusable until layoutListener decides, after
            // layout, whether the text is truncated.
            holder.textViewBody.setMovementMethod(null);
            holder.textViewBody.setFocusable(false);
            holder.textViewBody.setText(spanned2);

            // Posted so it runs after the TextView has laid out the new text, because getLayout
            // can return null before that.
            holder.textViewBody.post(new Runnable() {
                @Override
                public void run() {
                    holder.layoutListener();
                }
            });
        } else {
            // Clears state left over from a recycled row when the post has no body.
            holder.textViewBody.setText("");
            holder.textViewBody.setOnClickListener(null);
            holder.textViewShowMore.setVisibility(View.GONE);
        }

        if (holder.item.postFileUri != null) {
            holder.attachmentCard.setVisibility(View.VISIBLE);
            // Only the content type picks the branch. Any type containing "image", such as
            // image/png, gets a preview; every other type gets the file row with its name.
            if (holder.item.postFileData.contentType.contains("image")) {
                holder.linAttachment.setVisibility(View.GONE);
                holder.imageViewAttachment.setVisibility(View.VISIBLE);
                Glide.with(holder.itemView.getContext())
                        .load(holder.item.postFileUri)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.linAttachment.setVisibility(View.VISIBLE);
                                holder.imageViewAttachment.setVisibility(View.GONE);
                                downloadProgress(holder, holder.item);
                                holder.textViewAttachmentTitle.setText(R.string.type_image);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the loaded drawable into the
                                // ImageView as usual.
                                return false;
                            }
                        })
                        .into(holder.imageViewAttachment);
                holder.attachmentCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent viewIntent =
                                new Intent(v.getContext(), ImagePreview.class);
                        // ImagePreview receives the attachment URI under the imageUrl extra.
                        viewIntent.putExtra("imageUrl", holder.item.postFileUri);
                        v.getContext().startActivity(viewIntent);
                    }
                });
                holder.attachmentCard.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press hands the post and its current adapter position to the
                        // download callback.
                        mListener.onItemDownloadClickListener(holder.item, holder.getAdapterPosition());
                        return true;
                    }
                });
            } else {
                // Non-image attachments get no tap action, so a preview listener left on a
                // recycled row is removed here.
                holder.attachmentCard.setOnClickListener(null);

                holder.imageViewAttachment.setVisibility(View.GONE);
                holder.linAttachment.setVisibility(View.VISIBLE);
                downloadProgress(holder, holder.item);

                holder.textViewAttachmentTitle.setText(holder.item.postFileData.fileName);
            }
        } else {
            holder.attachmentCard.setVisibility(View.GONE);
        }

        holder.textViewDate.setText(Utils.getWallTime(context, holder.item.date));

        // The counts line is built from up to three parts, each added only when its count is above
        // zero. For example, 3 useful reactions and 2 comments give "3 " plus the useful label
        // plus two spaces, followed by the plural comments text for 2.
        StringBuilder countsHtml = new StringBuilder("");
        if (holder.item.reflection.counts != null) {
            if (holder.item.reflection.counts.useful > 0) {
                String usefulCount = String.format(Locale.getDefault(),
                        "%d %s  ", holder.item.reflection.counts.useful, context.getResources().getString(R.string.label_useful));
                countsHtml.append(usefulCount);
            }
            if (holder.item.reflection.counts.extremelyUseful > 0) {
                String extremelyUsefulCount = String.format(Locale.getDefault(),
                        "%d %s  ", holder.item.reflection.counts.extremelyUseful, context.getResources().getString(R.string.label_extremely_useful));
                countsHtml.append(extremelyUsefulCount);
            }
        }
        if (holder.item.numberOfComments > 0) {
            // The quantity string chosen for numberOfComments serves as the format pattern and
            // receives the count as its argument.
            String commentsCount = String.format(Locale.getDefault(),
                    context.getResources().getQuantityText(R.plurals.comments, holder.item.numberOfComments).toString(), holder.item.numberOfComments);
            countsHtml.append(commentsCount);
        }
        holder.textViewCounts.setText(countsHtml);

        // Reflection state decides which reaction is highlighted: 1 tints the like icon and text,
        // 2 tints the super like, and any other value leaves both gray.
        switch (holder.item.reflection.state) {
            case 1: {
                //useful
                holder.textViewLike.getCompoundDrawablesRelative()[0].setColorFilter(selectedTint);
                holder.textViewSuperLike.getCompoundDrawablesRelative()[0].setColorFilter(null);
                holder.textViewLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.textViewSuperLike.setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                break;
            }
            case 2: {
                //ext useful
                holder.textViewLike.getCompoundDrawablesRelative()[0].setColorFilter(null);
                holder.textViewSuperLike.getCompoundDrawablesRelative()[0].setColorFilter(selectedTint);
                holder.textViewSuperLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.textViewLike.setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                break;
            }
            default: {
                holder.textViewSuperLike.setTextColor(ContextCompat.getColor(context, R.color.gray_count));
                holder.textViewLike.setTextColor(ContextCompat.getColor(context, R.color.gray_count));

                holder.textViewLike.getCompoundDrawablesRelative()[0].setColorFilter(null);
                holder.textViewSuperLike.getCompoundDrawablesRelative()[0].setColorFilter(null);
                break;
            }
        }
        holder.textViewLike.getCompoundDrawablesRelative()[0].mutate();
        holder.textViewSuperLike.getCompoundDrawablesRelative()[0].mutate();

        holder.textViewSuperLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Reflection reflection = new Reflection();
                // Tapping the active reaction sends state 0 to clear it; any other state sends 2,
                // so for example state 1 becomes 2. The post is passed along with the new
                // reflection.
                reflection.state = holder.item.reflection.state == 2 ? 0 : 2;
                reflection.reflectionContextTypeId = 1;
                reflection.contextId = holder.item.id;

                wallView.setReflection(reflection, holder.item);
            }
        });
        holder.textViewLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Reflection reflection = new Reflection();
                // The same toggle for the like: state 1 becomes 0, and 0 or 2 becomes 1.
                reflection.state = holder.item.reflection.state == 1 ? 0 : 1;
                reflection.reflectionContextTypeId = 1;
                reflection.contextId = holder.item.id;

                wallView.setReflection(reflection, holder.item);
            }
        });
        holder.textViewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's own id tells the listener which action was requested.
                actionListener.onActionClick(v.getId(), holder.item);
            }
        });

        holder.mediaController.setVisibility(holder.item.voiceNote != null ? View.VISIBLE : View.GONE);
        if (holder.item.voiceNote != null)
            handleVoiceUi(holder, holder.item.voiceNote);
        // The listener is set on every row, but the button sits inside the controller, which is
        // hidden when the post has no voice note.
        holder.btnToogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pausing saves the player's position and duration in the note so a later play
                // resumes from there. It then stops the ticker and redraws all rows.
                if (holder.item.voiceNote != null && holder.item.voiceNote.isPlaying) {
                    holder.item.voiceNote.isPlaying = false;
                    holder.item.voiceNote.seeked = mediaPlayer.getCurrentPosition();
                    holder.item.voiceNote.setDuration(mediaPlayer.getDuration());
                    if (mediaPlayer.isPlaying())
                        mediaPlayer.pause();
                    handler.removeCallbacks(runnable);
                    mediaPlayerState = 0;
                    notifyDataSetChanged();
                } else {
                    // Every other case starts playback, or restarts it from the note's saved
                    // position.
                    playVoiceNote(holder, holder.item.voiceNote);
                }
            }
        });

    }
    /**
     * Attaches the given side of the show-more label to the same side of the body text, for
     * example RIGHT to RIGHT. It clones the current constraints, changes that one connection and
     * reapplies them.
     */
    private void showMoreAt(ConstraintLayout wholeConstraint,int start_or_end) {
        ConstraintSet set = new ConstraintSet();
        set.clone(wholeConstraint);
        set.connect(R.id.textViewShowMore, start_or_end, R.id.textViewBody, start_or_end, 0);
        set.applyTo(wholeConstraint);
    }

    /**
     * Empties the list in place, so the list the caller handed to the constructor or to
     * notifyWithPosts is emptied too.
     */
    public void clearAll() {
        posts.clear();
        notifyDataSetChanged();
    }

    private void createPopupMenu(final Post post, View view) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.getMenuInflater().inflate(R.menu.menu_post, popup.getMenu());
        MenuItem menuItemPin = popup.getMenu().findItem(R.id.action_pin);
        // The pin item shows only with the pinning permission, and its title reads unpin or pin
        // depending on the post's current state.
        menuItemPin.setVisible(permissions.CourseManagePostPinning);
        if (menuItemPin.isVisible()) {
            menuItemPin.setTitle(post.isPinned ? context.getString(R.string.action_unpin) : context.getString(R.string.action_pin));
        }
        popup.getMenu().findItem(R.id.action_delete).setVisible(
                (permissions.CourseDeleteMyPosts && post.isOwner) || permissions.CourseDeleteAnyPost);
        popup.getMenu().findItem(R.id.action_edit).setVisible((permissions.CourseEditMyPosts && post.isOwner));
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(final MenuItem item) {
                int id = item.getItemId();

                if (id == R.id.action_pin) {
                    actionListener.onActionClick(R.id.action_pin, post);
                } else if (id == R.id.action_delete) {
                    // Delete waits for confirmation: only the positive button forwards the action,
                    // and the negative button does nothing.
                    CustomConfirmDialog deleteConfirmDialog = new CustomConfirmDialog(context, R.string.action_delete,
                            String.format(context.getString(R.string.delete_objective), context.getString(R.string.post).toLowerCase()),
                            R.string.ok,
                            R.string.cancel, new DialogClickListener() {
                        @Override
                        public void onPositiveClick() {
                            actionListener.onActionClick(R.id.action_delete, post);
                        }

                        @Override
                        public void onNegativeClick() {
                        }

                    });
                    deleteConfirmDialog.show();
                } else if (id == R.id.action_edit) {
                    actionListener.onActionClick(R.id.action_edit, post);
                }
                // Returning true marks every click as handled, including ids not matched above.
                return true;
            }
        });
        popup.show();

    }

    /**
     * Starts the given note from its saved position, first storing where the previous note
     * stopped. The player is reset and prepared asynchronously; the prepared listener then seeks,
     * starts playback and begins the 500 ms ticker. Completion and error reset the note and stop
     * the ticker. The listeners are registered again on every call and capture this holder and
     * note.
     */
    private void playVoiceNote(final ViewHolder holder, final VoiceNote voiceNote) {

        // Playing the same note again skips this save. A previous note that had played to its end
        // gets seeked 0 so it restarts from the beginning next time.
        if (previousVoiceNote != null && previousVoiceNote != voiceNote) {
            previousVoiceNote.setDuration(mediaPlayer.getDuration());
            previousVoiceNote.seeked = mediaPlayer.getCurrentPosition();
            if (previousVoiceNote.seeked == previousVoiceNote.getDuration())
                previousVoiceNote.seeked = 0;
            previousVoiceNote.isPlaying = false;
        }
        // reset returns the player to the idle state, which MediaPlayer requires before
        // setDataSource can be called again.
        mediaPlayer.reset();
        voiceNote.isPlaying = true;
        previousVoiceNote = voiceNote;
        if (runnable != null)
            handler.removeCallbacks(runnable);
        runnable = new Runnable() {
            @Override
            public void run() {
                // The holder may have been rebound to another post, so the seek bar moves only
                // while it still shows this note. The ticker keeps rescheduling itself every 500
                // ms regardless.
                if (holder.item.voiceNote == voiceNote)
                    holder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        };
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerState = 1;
                // State 1 is set before the refresh so that handleVoiceUi draws the pause icon.
                notifyDataSetChanged();
                voiceNote.setDuration(mediaPlayer.getDuration());
                if (holder.item.voiceNote == voiceNote) {
                    holder.seekBar.setMax(mediaPlayer.getDuration());
                    holder.textViewDuration.setText(voiceNote.durationText);
                }
                // A saved position past the real duration, for example 90000 ms for a 60000 ms
                // file, is reset to 0 so playback starts from the beginning.
                if (voiceNote.seeked > mediaPlayer.getDuration())
                    voiceNote.seeked = 0;
                mediaPlayer.seekTo(voiceNote.seeked);
                mediaPlayer.start();
                handler.postDelayed(runnable, 500);
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerState = 0;
                voiceNote.isPlaying = false;
                voiceNote.seeked = 0;
                notifyDataSetChanged();
                handler.removeCallbacks(runnable);
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mediaPlayerState = 0;
                voiceNote.isPlaying = false;
                voiceNote.seeked = 0;
                handler.removeCallbacks(runnable);
                notifyDataSetChanged();
                // Returning false means the error is not handled here, so MediaPlayer also calls
                // the completion listener.
                return false;
            }
        });


        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags act here. During playback the player seeks directly; otherwise
                // the position is stored in the note for the next play.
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

        // Playback is prepared only for a non-empty URL. State 2 is set first so rows show the
        // spinner while preparing.
        if (voiceNote.VoiceNoteUrl != null && !voiceNote.VoiceNoteUrl.isEmpty()) {
            try {
                mediaPlayerState = 2;
                notifyDataSetChanged();
                mediaPlayer.setDataSource(voiceNote.VoiceNoteUrl);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                // If setDataSource throws, the note goes back to stopped at position 0 and the
                // rows are redrawn.
                mediaPlayerState = 0;
                voiceNote.isPlaying = false;
                voiceNote.seeked = 0;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Draws one row's player from the note and the shared mediaPlayerState. A note that is not
     * playing shows the play icon and its saved position. A playing note shows pause in state 1, a
     * disabled spinner in state 2, and the play layout in any other state.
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
                default: {
                    holder.btnToogle.setEnabled(true);
                    holder.btnToogle.setBackgroundResource(R.drawable.ic_play);
                    holder.seekBar.setMax(voiceNote.getDuration());
                    holder.seekBar.setProgress(voiceNote.seeked);
                    break;
                }
                case 1: {
                    holder.btnToogle.setEnabled(true);
                    holder.btnToogle.setBackgroundResource(R.drawable.ic_pause);
                    break;
                }
                case 2: {
                    holder.btnToogle.setBackgroundDrawable(loading);
                    // The spinner is started only if it is not already running, because every
                    // loading row shares it.
                    if (!loading.isRunning())
                        loading.start();
                    holder.btnToogle.setEnabled(false);
                    break;
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return posts != null ? posts.size() : 0;
    }

    /**
     * Replaces the list. When the new list has at most PAGE_SIZE posts, playing audio is stopped,
     * or a pending prepare is reset, and the shared state returns to 0; larger lists leave
     * playback running.
     */
    public void notifyWithPosts(List<Post> posts) {
        if (posts.size() <= AppConstants.PAGE_SIZE)
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                handler.removeCallbacks(runnable);
                mediaPlayerState = 0;
            } else if (mediaPlayerState == 2) {
                mediaPlayer.reset();
                mediaPlayerState = 0;
            }
        this.posts = posts;
        notifyDataSetChanged();
    }

    public void notifyWithPostDeletion(Post post) {
        // Removes the first element equal to post by equals. If nothing matches, the list is
        // unchanged but still refreshed.
        posts.remove(post);
        notifyDataSetChanged();
    }

    /**
     * Replaces the post whose id matches. If none matches, the post is inserted at the top, or
     * just below a pinned first post, and with replace the last post is dropped to keep the count.
     * For example, adding D to [pinned A, B, C] with replace gives [A, D, B].
     */
    public void notifyWithPostEdition(Post post, boolean replace) {
        if (post == null)
            return;
        boolean found = false;
        for (int i = 0; i < posts.size(); i++) {
            // Ids are compared with equals, so each post in the list needs a non-null id.
            if (posts.get(i).id.equals(post.id)) {
                posts.set(i, post);
                found = true;
                break;
            }
        }
        if (!found) {
            int index = 0;
            if (getItemCount() > 0 && posts.get(0).isPinned) {
                index = 1;
            }
            posts.add(index, post);

            if (replace) {
                posts.remove(posts.size()-1);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    protected void onDownloadProgressChild(int pos, int progress) {
        // Only stores the progress on the post at pos; no refresh happens here.
        posts.get(pos).downloadProgress = progress;
    }

    /**
     * Stops the ticker and frees the player. Afterwards mediaPlayer is null, so the playback paths
     * must not run again.
     */
    public void releaseMediaPlayer() {
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when posts are inserted or
        // removed before it.
        return position;
    }


    /**
     * Row views bound by ButterKnife from item_wall_post, plus the post the row currently shows.
     */
    class ViewHolder extends DownloadViewHolder {

        @BindView(R.id.btnMenu)
        ImageButton btnMenu;
        @BindView(R.id.pp)
        CircleImageView pp;
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;
        @BindView(R.id.textViewDate)
        TextView textViewDate;
        @BindView(R.id.textViewBody)
        TextView textViewBody;
        @BindView(R.id.textViewShowMore)
        TextView textViewShowMore;
        @BindView(R.id.btn_toogle)
        Button btnToogle;
        @BindView(R.id.seek_bar)
        AppCompatSeekBar seekBar;
        @BindView(R.id.media_controller)
        MaterialCardView mediaController;
        @BindView(R.id.imageView_attachment)
        ImageView imageViewAttachment;
        @BindView(R.id.textViewAttachmentTitle)
        TextView textViewAttachmentTitle;
        @BindView(R.id.btn_clear_attachment)
        Button btnClearAttachment;
        @BindView(R.id.textViewCounts)
        TextView textViewCounts;
        @BindView(R.id.textViewLike)
        TextView textViewLike;
        @BindView(R.id.textViewSuperLike)
        TextView textViewSuperLike;
        @BindView(R.id.textViewEdited)
        TextView textViewEdited;
        @BindView(R.id.ivPin)
        ImageView pinBtn;
        @BindView(R.id.textViewComment)
        TextView textViewComment;
        @BindView(R.id.attachmentCard)
        MaterialCardView attachmentCard;
        @BindView(R.id.constraint_layout_attachment)
        ConstraintLayout constraintLayoutAttachment;
        @BindView(R.id.lin_attachment)
        LinearLayout linAttachment;
        @BindView(R.id.wholeConstraint)
        ConstraintLayout wholeConstraint;
        @BindView(R.id.textViewDuration)
        TextView textViewDuration;
        /**
         * Set in onBindViewHolder and read by the click listeners when they fire.
         */
        Post item;

        @Override
        public View getViewDownload() {
            // Returns the file attachment row as the download view for the base class.
            return linAttachment;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs after layout. When the body has more than four lines and line index 4 is
         * ellipsized, both the body and the show-more label open the full post and links stay off.
         * Otherwise links become clickable and the label is hidden.
         */
        private void layoutListener(){
            Layout layout = textViewBody.getLayout();
            if (layout != null && layout.getLineCount() > 4 && layout.getEllipsisCount(4) > 0) {
                textViewShowMore.setVisibility(View.VISIBLE);
                textViewShowMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onActionClick(v.getId(), item);
                    }
                });
               textViewBody.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onActionClick(v.getId(), item);
                    }
                });
                if (layout.getParagraphDirection(4) == Layout.DIR_LEFT_TO_RIGHT) {
                    showMoreAt(wholeConstraint, ConstraintSet.RIGHT);
                } else {
                    showMoreAt(wholeConstraint, ConstraintSet.LEFT);
                }
               textViewBody.setFocusable(false);
               textViewBody.setMovementMethod(null);
               textViewBody.setFocusable(false);
            } else {
                textViewBody.setOnClickListener(null);
                // Links become tappable only when the full body is shown, so a tap on truncated
                // text always opens the post instead.
                textViewBody.setMovementMethod(LinkMovementMethod.getInstance());
                textViewShowMore.setVisibility(View.GONE);
            }
        }
    }

}
