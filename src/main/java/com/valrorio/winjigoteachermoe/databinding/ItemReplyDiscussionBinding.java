/*
 * Holds the views of the item_reply_discussion layout, a reply card with a CardView root that
 * includes a LinearLayout and a seek bar, in typed fields. inflate creates the layout and defers
 * to bind. bind finds nine required children by id in order and stops at the first absent one with
 * a NullPointerException that names it. Otherwise it passes them, with the cast root, to the
 * private constructor.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once by the constructor, so a holder is tied to the single root
 * that bind received.
 */
public final class ItemReplyDiscussionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnToogle;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final CircleImageView commentImage;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final LinearLayout mediaController;

  /**
   * Typed as AppCompatSeekBar, so the view under seek_bar must be that class or a subclass;
   * otherwise bind fails with ClassCastException where it assigns the lookup result.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textViewEdited;

  @NonNull
  public final TextView txtViewReplyBody;

  @NonNull
  public final TextView txtViewReplyOwner;

  /**
   * Private so that instances come only from bind, after all nine lookups have returned non-null
   * views.
   */
  private ItemReplyDiscussionBinding(@NonNull CardView rootView, @NonNull Button btnToogle,
      @NonNull TextView commentDate, @NonNull CircleImageView commentImage,
      @NonNull ImageView imageViewMenu, @NonNull LinearLayout mediaController,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView textViewEdited,
      @NonNull TextView txtViewReplyBody, @NonNull TextView txtViewReplyOwner) {
    this.rootView = rootView;
    this.btnToogle = btnToogle;
    this.commentDate = commentDate;
    this.commentImage = commentImage;
    this.imageViewMenu = imageViewMenu;
    this.mediaController = mediaController;
    this.seekBar = seekBar;
    this.textViewEdited = textViewEdited;
    this.txtViewReplyBody = txtViewReplyBody;
    this.txtViewReplyOwner = txtViewReplyOwner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params during inflation; attaching happens afterwards by
   * hand, and attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemReplyDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reply_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws even though the root may already sit in
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a CardView containing every id looked up below. Lookups run in a fixed
   * order, so only the first missing one is ever reported.
   */
  @NonNull
  public static ItemReplyDiscussionBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id whose search returned
    // null.
    int id;
    missingId: {
      id = R.id.btn_toogle;
      Button btnToogle = ViewBindings.findChildViewById(rootView, id);
      if (btnToogle == null) {
        break missingId;
      }

      id = R.id.commentDate;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.commentImage;
      CircleImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.media_controller;
      LinearLayout mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textViewEdited;
      TextView textViewEdited = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdited == null) {
        break missingId;
      }

      id = R.id.txt_view_reply_body;
      TextView txtViewReplyBody = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReplyBody == null) {
        break missingId;
      }

      id = R.id.txt_view_reply_owner;
      TextView txtViewReplyOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReplyOwner == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a root of another type fails with
      // ClassCastException once all children have been found.
      return new ItemReplyDiscussionBinding((CardView) rootView, btnToogle, commentDate, commentImage,
          imageViewMenu, mediaController, seekBar, textViewEdited, txtViewReplyBody,
          txtViewReplyOwner);
    }
    // Converts the failing id into its resource name; for example, a missing seek_bar gives a
    // message ending in id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
