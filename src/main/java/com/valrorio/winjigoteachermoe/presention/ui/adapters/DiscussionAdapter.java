/*
 * Shows one discussion as a list in which row 0 is the discussion itself and each later row is one
 * reply. Row 0 shows dates, counters, reaction tints and an optional voice note, and reply rows
 * show author, body, avatar, date and a permission-gated menu. All rows share one MediaPlayer, one
 * Handler-driven seek-bar Runnable and the mediaPlayerState flag. Starting a note therefore clears
 * the previous note's isPlaying, and every state change calls notifyDataSetChanged to redraw each
 * row's play, pause or loading button. Delete goes through a confirm dialog and edit through an
 * input dialog that reports back via onPositiveClick. Both end in
 * ViewDiscussionView.onReplyActionClick.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogInputListener;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Discussion;
import com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigoteachermoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomInputDialog;
import com.valrorio.winjigoteachermoe.presention.ui.views.ViewDiscussionView;
import com.valrorio.winjigoteachermoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

public class DiscussionAdapter extends RecyclerView.Adapter<DiscussionAdapter.ViewHolder> implements DialogInputListener {
    private Context context;
    private Discussion discussion;
    private ViewDiscussionView viewDiscussionView;
    private View.OnClickListener actionClickListener;
    private static final int TYPE_VIEW_DISCUSSION = 1;
    private static final int TYPE_VIEW_REPLY = 2;
    private RoundPermissions permissions;
    private DiscussionReply editReply;
    /**
     * The single player for every row. releaseMediaPlayer sets it to null.
     */
    MediaPlayer mediaPlayer;
    private CircularProgressDrawable loading;
    /**
     * Shared by all rows. handleVoiceUi reads it only for the row whose note has isPlaying set,
     * and the other rows just show the play icon.
     */
    private int mediaPlayerState = 0;// 0 = stopped, 1 = playing, 2 = loading
    /**
     * Holds the note most recently started, so that playVoiceNote can clear that note's isPlaying
     * and keep at most one note flagged through this adapter.
     */
    private VoiceNote previousVoiceNote;
    /**
     * Made with the no-argument constructor, so it posts to the Looper of the thread that builds
     * the adapter.
     */
    private Handler handler = new Handler();
    /**
     * Kept so that the pending seek-bar update can be cancelled when a new note starts, when
     * playback completes or fails, and on release.
     */
    private Runnable runnable;
    /**
     * SRC_IN replaces a drawable's color with colorPrimary while keeping its shape. This marks the
     * reaction the user chose.
     */
    private final PorterDuffColorFilter tint;



    public DiscussionAdapter(Discussion discussion, Context context, final ViewDiscussionView viewDiscussionView, RoundPermissions permissions) {
        this.context = context;
        this.viewDiscussionView = viewDiscussionView;
        // Shared by the useful and extremely-useful labels. It forwards the clicked view id with a
        // null reply, so the view tells the two reactions apart by id alone.
        actionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                viewDiscussionView.onReplyActionClick(id, null);
            }
        };
        this.permissions = permissions;
        this.discussion = discussion;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        loading = new CircularProgressDrawable(context);
        tint = new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the discussion header, and every other position is a reply.
        if (position == 0) return TYPE_VIEW_DISCUSSION;
        else return TYPE_VIEW_REPLY;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The two view types inflate different layouts but share one ViewHolder class, which is
        // why most of its fields are nullable.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(viewType == TYPE_VIEW_DISCUSSION ? R.layout.item_discussion : R.layout.item_reply_discussion, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_VIEW_DISCUSSION) {
            holder.textViewTitle.setText(discussion.discussionDetails.title);
            // A null description leaves the text as it was, which for a fresh row is the layout's
            // own text.
            if (discussion.discussionDetails.description != null)
                holder.textViewDescription.setText(discussion.discussionDetails.description);

            //Set created date
            StringBuilder stringBuilder = new StringBuilder();
            // The date line is start text plus label_to plus end date. Either part is skipped when
            // its date is null, so with both null the line is empty.
            if (discussion.discussionDetails.startDate != null)
                stringBuilder.append(String.format(context.getString(R.string.discussion_creation_date),
                        Utils.formatMMMddyyyy(discussion.discussionDetails.startDate)));
            if (discussion.discussionDetails.endDate != null) {
                stringBuilder.append(context.getString(R.string.label_to));
                stringBuilder.append(Utils.formatMMMddyyyy(discussion.discussionDetails.endDate));
            }

            holder.postDate.setText(stringBuilder);

            //Set counters
            if (discussion.replyResponse.totalCount == 0)
                holder.commentCountText.setText(context.getString(R.string.no_replies));
            else
                holder.commentCountText.setText(context.getResources()
                        .getQuantityString(R.plurals.replies, discussion.replyResponse.totalCount, discussion.replyResponse.totalCount));
            // Above this, the reply count uses no_replies for zero and the replies plural
            // otherwise, so 3 becomes the plural form with 3. The reaction counts are formatted
            // with %d in the default locale, followed by their label.
            holder.usefulCountText.setText(
                    String.format("%d", discussion.reflection.counts.useful) + " " + context.getString(R.string.label_useful));
            holder.extremelyUsefulCountText.setText(
                    String.format("%d", discussion.reflection.counts.extremelyUseful) + " " + context.getString(R.string.label_extremely_useful));

            // State 0 untints both reaction icons, 1 tints only useful, and 2 tints only extremely
            // useful. Any other value leaves the filters as they were. Index 0 of the relative
            // compound drawables is the start drawable.
            switch (discussion.reflection.state) {
                case 0: {
                    holder.usefulText.getCompoundDrawablesRelative()[0].setColorFilter(null);
                    holder.extremelyUsefulText.getCompoundDrawablesRelative()[0].setColorFilter(null);
                    break;
                }
                case 1: {
                    holder.usefulText.getCompoundDrawablesRelative()[0].setColorFilter(tint);
                    holder.extremelyUsefulText.getCompoundDrawablesRelative()[0].setColorFilter(null);
                    break;
                }
                case 2: {
                    holder.usefulText.getCompoundDrawablesRelative()[0].setColorFilter(null);
                    holder.extremelyUsefulText.getCompoundDrawablesRelative()[0].setColorFilter(tint);
                    break;
                }
            }

            holder.usefulText.setOnClickListener(actionClickListener);
            holder.extremelyUsefulText.setOnClickListener(actionClickListener);
            // The button state is drawn only when a voice note exists. Otherwise the whole
            // controller is hidden.
            holder.mediaController.setVisibility(discussion.voiceNote != null ? View.VISIBLE : View.GONE);
            if (discussion.voiceNote != null) handleVoiceUi(holder, discussion.voiceNote.isPlaying);

            holder.btnToogle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player is reset before anything else. A tap therefore always stops
                    // whatever is playing, even a different row's note, before toggling this one.
                    mediaPlayer.reset();
                    // A tap on the playing note only stops it. A tap on any other note starts it
                    // through playVoiceNote.
                    if (discussion.voiceNote != null && discussion.voiceNote.isPlaying) {
                        discussion.voiceNote.isPlaying = false;
                        mediaPlayerState = 0;
                        notifyDataSetChanged();
                    } else playVoiceNote(holder, discussion.voiceNote);
                }
            });
        } else {
            // Replies are offset by the header row. With three replies the count is 4, and
            // position 2 shows replyList index 1.
            final DiscussionReply reply = discussion.replyResponse.replyList.get(position - 1);
            holder.textViewEdited.setVisibility(reply.isEdited ? View.VISIBLE : View.GONE);
            holder.txtViewReplyOwner.setText(reply.userFullName);
            holder.txtViewReplyBody.setText(reply.Body);
            holder.commentDate.setText(Utils.getChatTime(reply.date));
            Glide.with(context).load(reply.userProfilePictureUrlSmall).
                    placeholder(R.drawable.empty_person).
                    error(R.drawable.empty_person).dontAnimate().
                    into(holder.commentImage);
            // The menu icon is shown to anyone who may delete any reply, or to the reply's owner
            // holding either the delete-mine or the edit-mine permission.
            boolean isReplyFeaturesAllowed = permissions.DiscussionReplyDeleteAnyReply || (reply.isOwner && (permissions.DiscussionReplyDeleteMyReply || permissions.DiscussionReplyEditMyReply));

            boolean isDiscClosed = discussion.isActive;
            // INVISIBLE rather than GONE keeps the icon's space, so reply rows line up whether or
            // not the menu is allowed.
            holder.imageViewMenu.setVisibility(isReplyFeaturesAllowed ? View.VISIBLE : View.INVISIBLE);
            if (isReplyFeaturesAllowed) holder.imageViewMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    createPopupMenu(reply, view);
                }
            });
            holder.mediaController.setVisibility(reply.voiceNote != null ? View.VISIBLE : View.GONE);
            if (reply.voiceNote != null) handleVoiceUi(holder, reply.voiceNote.isPlaying);
            holder.btnToogle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.reset();
                    if (reply.voiceNote != null && reply.voiceNote.isPlaying) {
                        reply.voiceNote.isPlaying = false;
                        mediaPlayerState = 0;
                        notifyDataSetChanged();
                    } else playVoiceNote(holder, reply.voiceNote);
                }
            });
        }
    }

    /**
     * Builds a popup from menu_gradebook_floating_popup and shows only the allowed items. Delete
     * is shown for delete-any, or for delete-mine on the owner's reply. Edit is shown only while
     * the discussion is active, for the owner with edit-mine. For example, a non-owner with only
     * delete-any sees just Delete.
     */
    private void createPopupMenu(final DiscussionReply reply, View v) {
        PopupMenu popup = new PopupMenu(context, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_gradebook_floating_popup, popup.getMenu());

        boolean isDeleteVisible = permissions.DiscussionReplyDeleteAnyReply || (permissions.DiscussionReplyDeleteMyReply && reply.isOwner);
        boolean isDiscClosed = discussion.isActive;
        popup.getMenu().findItem(R.id.action_delete).setVisible(isDeleteVisible);
        popup.getMenu().findItem(R.id.action_edit).setVisible(discussion.isActive && permissions.DiscussionReplyEditMyReply && reply.isOwner);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.action_delete) {
                    Context context = DiscussionAdapter.this.context;
                    String message = String.format(DiscussionAdapter.this.context.getString(R.string.delete_objective),
                            DiscussionAdapter.this.context.getString(R.string.instabug_str_reply).toLowerCase());
                    DialogClickListener listener = new DialogClickListener() {
                        @Override
                        public void onPositiveClick() {
                            // The action is reported only after the user confirms, and it is
                            // passed with the reply so the view knows which one to delete.
                            viewDiscussionView.onReplyActionClick(item.getItemId(), reply);

                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    };
                    CustomConfirmDialog dialog = new CustomConfirmDialog(context, R.string.action_delete, message, R.string.ok, R.string.cancel, listener);
                    dialog.show();

                } else if (id == R.id.action_edit) {
                    // The reply is remembered here because the input dialog reports back through
                    // this adapter's onPositiveClick, which receives only the typed text.
                    editReply = reply;
                    Context context = DiscussionAdapter.this.context;
                    String title = DiscussionAdapter.this.context.getString(R.string.action_edit);
                    String hint = DiscussionAdapter.this.context.getString(R.string.action_edit);
                    String text = reply.Body;
                    CustomInputDialog dialog = new CustomInputDialog(context, title, null, true, hint, text, null, null, DiscussionAdapter.this);
                    dialog.show();
                }
                // Returning true marks every menu click as handled, including ids that match
                // neither branch.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Holds the views of both row layouts. Fields marked Nullable exist in only one of them, while
     * the voice-note views must exist in both.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @Nullable
        @BindView(R.id.postDate)
        TextView postDate;
        @Nullable
        @BindView(R.id.text_view_description)
        TextView textViewDescription;
        @Nullable
        @BindView(R.id.imageViewMenu)
        ImageView imageViewMenu;
        @Nullable
        @BindView(R.id.useful_count_text)
        TextView usefulCountText;
        @Nullable
        @BindView(R.id.extremely_useful_count_text)
        TextView extremelyUsefulCountText;
        @Nullable
        @BindView(R.id.comment_count_text)
        TextView commentCountText;
        @Nullable
        @BindView(R.id.useful_text)
        TextView usefulText;
        @Nullable
        @BindView(R.id.extremely_useful_text)
        TextView extremelyUsefulText;
        @Nullable
        @BindView(R.id.commentImage)
        CircleImageView commentImage;
        @Nullable
        @BindView(R.id.commentDate)
        TextView commentDate;
        @Nullable
        @BindView(R.id.txt_view_reply_owner)
        TextView txtViewReplyOwner;
        @Nullable
        @BindView(R.id.txt_view_reply_body)
        TextView txtViewReplyBody;
        @BindView(R.id.media_controller)
        LinearLayout mediaController;
        @BindView(R.id.btn_toogle)
        Button btnToogle;
        @BindView(R.id.seek_bar)
        AppCompatSeekBar seekBar;
        @Nullable
        @BindView(R.id.textViewEdited)
        TextView textViewEdited;

        public ViewHolder(View itemView) {

            super(itemView);
            // Fills the annotated fields through DiscussionAdapter$ViewHolder_ViewBinding as soon
            // as the row is created.
            ButterKnife.bind(this, itemView);
        }

    }


    @Override
    public int getItemCount() {
        // Adds one to the reply count for the discussion header at position 0.
        return discussion.replyResponse.replyList.size() + 1;
    }

    @Override
    public void onPositiveClick(String input) {
        if (editReply != null) {
            editReply.newBody = input;
            viewDiscussionView.onReplyActionClick(R.id.action_edit, editReply);
        }
    }

    @Override
    public void onNegativeClick() {

    }

    public void releaseMediaPlayer() {
        // Pending seek-bar updates are removed first so that the Runnable never queries the player
        // after it is released.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Flags this note as playing, attaches the player callbacks and then starts an asynchronous
     * load. Playback itself begins in onPrepared. The callbacks capture this holder, so the seek
     * bar they drive is the one bound when the tap happened.
     */
    private void playVoiceNote(final ViewHolder holder, final VoiceNote voiceNote) {
        if (previousVoiceNote != null) previousVoiceNote.isPlaying = false;
        voiceNote.isPlaying = true;
        previousVoiceNote = voiceNote;
        if (runnable != null) handler.removeCallbacks(runnable);
        runnable = new Runnable() {
            @Override
            public void run() {
                // Polls the player position every 500 ms, and the seek bar maximum set in
                // onPrepared is the duration, so both are in milliseconds.
                holder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        };

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // State 1 redraws the toggle as pause, and then playback starts.
                mediaPlayerState = 1;
                notifyDataSetChanged();
                mediaPlayer.start();
                holder.seekBar.setMax(mediaPlayer.getDuration());
                // The first progress update is scheduled only once duration and playback are
                // known.
                handler.postDelayed(runnable, 500);

            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerState = 0;
                voiceNote.isPlaying = false;
                notifyDataSetChanged();
                handler.removeCallbacks(runnable);

            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mediaPlayerState = 0;
                voiceNote.isPlaying = false;
                handler.removeCallbacks(runnable);
                notifyDataSetChanged();
                // Returning false tells MediaPlayer the error was not handled, so
                // OnCompletionListener is also invoked.
                return false;
            }
        });
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek, and only while playing. Progress set by the Runnable
                // arrives with fromUser false, so it does not feed back into seekTo.
                if (fromUser) if (mediaPlayer.isPlaying()) mediaPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Nothing is loaded when the URL is null or empty.
        if (voiceNote.VoiceNoteUrl != null && !voiceNote.VoiceNoteUrl.isEmpty()) {
            try {
                // State 2 is set and redrawn before loading, so the button shows the spinner and
                // is disabled until onPrepared or an error.
                mediaPlayerState = 2;
                notifyDataSetChanged();
                // setDataSource may throw IOException, in which case the note goes back to
                // stopped.
                mediaPlayer.setDataSource(voiceNote.VoiceNoteUrl);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                mediaPlayerState = 0;
                voiceNote.isPlaying = false;
                notifyDataSetChanged();
            }
        }


    }

    /**
     * Here show is the note's isPlaying flag. When it is false the row gets a play icon and zero
     * progress. When it is true, mediaPlayerState picks pause for 1, a disabled loading spinner
     * for 2, or play for anything else.
     */
    private void handleVoiceUi(ViewHolder holder, boolean show) {

        if (!show) {
            holder.btnToogle.setEnabled(true);
            holder.btnToogle.setBackgroundResource(R.drawable.ic_play);
            holder.seekBar.setProgress(0);
        } else {
            if (mediaPlayerState == 1) {
                holder.btnToogle.setEnabled(true);
                holder.btnToogle.setBackgroundResource(R.drawable.ic_pause);
            } else
            if (mediaPlayerState == 2) {
                // The single loading drawable is shared, but only one note can be loading at a
                // time.
                holder.btnToogle.setBackgroundDrawable(loading);
                loading.start();
                holder.btnToogle.setEnabled(false);
            } else {
                holder.btnToogle.setEnabled(true);
                holder.btnToogle.setBackgroundResource(R.drawable.ic_play);
                holder.seekBar.setProgress(0);
            }
        }
    }

}
