/*
 * Binds the item_discussion card layout, exposing its text, button, seek bar and container
 * children as public final fields. inflate builds the tree and passes it to bind. bind walks the
 * children by id in a fixed order and constructs the binding only once every lookup has succeeded;
 * otherwise it throws, naming the first absent view. The root card appears as rootView, returned
 * by getRoot, and again as cardView.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemDiscussionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionslayout;

  @NonNull
  public final Button btnToogle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView extremelyUsefulCountText;

  @NonNull
  public final TextView extremelyUsefulText;

  @NonNull
  public final LinearLayout mediaController;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView usefulCountText;

  @NonNull
  public final TextView usefulText;

  @NonNull
  public final LinearLayout userInfo;

  private ItemDiscussionBinding(@NonNull CardView rootView, @NonNull LinearLayout actionslayout,
      @NonNull Button btnToogle, @NonNull CardView cardView, @NonNull TextView commentCountText,
      @NonNull TextView extremelyUsefulCountText, @NonNull TextView extremelyUsefulText,
      @NonNull LinearLayout mediaController, @NonNull TextView postDate,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle, @NonNull TextView usefulCountText,
      @NonNull TextView usefulText, @NonNull LinearLayout userInfo) {
    // Only bind calls this, after checking each argument, so no field is ever null.
    this.rootView = rootView;
    this.actionslayout = actionslayout;
    this.btnToogle = btnToogle;
    this.cardView = cardView;
    this.commentCountText = commentCountText;
    this.extremelyUsefulCountText = extremelyUsefulCountText;
    this.extremelyUsefulText = extremelyUsefulText;
    this.mediaController = mediaController;
    this.postDate = postDate;
    this.seekBar = seekBar;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.usefulCountText = usefulCountText;
    this.usefulText = usefulText;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card typed as CardView, narrower than the View the interface declares.
    return rootView;
  }

  @NonNull
  public static ItemDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; attachToParent true therefore
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussionBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // id is reassigned before each lookup, so when a lookup yields null the break carries that
    // exact id out. For example, a layout missing both seek_bar and user_info reports seek_bar,
    // because later lookups never run.
    missingId: {
      id = R.id.actionslayout;
      // findChildViewById searches below the root and returns null both when the id is absent and
      // when the root is not a ViewGroup.
      LinearLayout actionslayout = ViewBindings.findChildViewById(rootView, id);
      if (actionslayout == null) {
        break missingId;
      }

      id = R.id.btn_toogle;
      Button btnToogle = ViewBindings.findChildViewById(rootView, id);
      if (btnToogle == null) {
        break missingId;
      }

      // The card is the root itself, not a child, so no lookup or null check is needed; a root
      // that passes the first two lookups but is not a CardView fails here with
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.comment_count_text;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.extremely_useful_count_text;
      TextView extremelyUsefulCountText = ViewBindings.findChildViewById(rootView, id);
      if (extremelyUsefulCountText == null) {
        break missingId;
      }

      id = R.id.extremely_useful_text;
      TextView extremelyUsefulText = ViewBindings.findChildViewById(rootView, id);
      if (extremelyUsefulText == null) {
        break missingId;
      }

      id = R.id.media_controller;
      LinearLayout mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.postDate;
      TextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The lookup is typed by assignment, so a seek_bar view that is not an AppCompatSeekBar
      // throws ClassCastException instead of taking the missing-view path.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.useful_count_text;
      TextView usefulCountText = ViewBindings.findChildViewById(rootView, id);
      if (usefulCountText == null) {
        break missingId;
      }

      id = R.id.useful_text;
      TextView usefulText = ViewBindings.findChildViewById(rootView, id);
      if (usefulText == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Every argument was checked above, and cardView is the same object as the cast root.
      return new ItemDiscussionBinding((CardView) rootView, actionslayout, btnToogle, cardView,
          commentCountText, extremelyUsefulCountText, extremelyUsefulText, mediaController,
          postDate, seekBar, textViewDescription, textViewTitle, usefulCountText, usefulText,
          userInfo);
    }
    // Reached only via break; the message reads, e.g., "Missing required view with ID:
    // com.valrorio.winjigoteachermoe:id/user_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
