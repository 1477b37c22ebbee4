/*
 * Holds the views of the item_post_comment layout, a comment card with a MaterialCardView root, in
 * typed fields. inflate creates the layout and passes the root to bind. bind resolves each
 * required id in turn, wraps the included voice note section in its own ItemVoiceNoteBinding and
 * hands everything to the private constructor. Any id that cannot be found ends the walk with a
 * NullPointerException that names it.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPostCommentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnMenu;

  /**
   * A nested holder for the included voice note layout rather than a plain View; callers reach
   * that section's inner views through this object.
   */
  @NonNull
  public final ItemVoiceNoteBinding layoutVoiceNote;

  @NonNull
  public final LinearLayout linActions;

  @NonNull
  public final CircleImageView pp;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewCounts;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewEdited;

  @NonNull
  public final TextView textViewLike;

  @NonNull
  public final TextView textViewSuperLike;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout wholeConstraint;

  /**
   * Private so that instances come only from bind, once every lookup has succeeded and the nested
   * binding has been built.
   */
  private ItemPostCommentBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton btnMenu,
      @NonNull ItemVoiceNoteBinding layoutVoiceNote, @NonNull LinearLayout linActions,
      @NonNull CircleImageView pp, @NonNull TextView textViewBody, @NonNull TextView textViewCounts,
      @NonNull TextView textViewDate, @NonNull TextView textViewEdited,
      @NonNull TextView textViewLike, @NonNull TextView textViewSuperLike,
      @NonNull TextView textViewTitle, @NonNull ConstraintLayout wholeConstraint) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.layoutVoiceNote = layoutVoiceNote;
    this.linActions = linActions;
    this.pp = pp;
    this.textViewBody = textViewBody;
    this.textViewCounts = textViewCounts;
    this.textViewDate = textViewDate;
    this.textViewEdited = textViewEdited;
    this.textViewLike = textViewLike;
    this.textViewSuperLike = textViewSuperLike;
    this.textViewTitle = textViewTitle;
    this.wholeConstraint = wholeConstraint;
  }

  /**
   * Returns the MaterialCardView root as that type; no public field repeats the root here, so
   * getRoot is the only way to reach it.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, which never attaches. The root is added by
   * hand when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a MaterialCardView holding all twelve ids looked up below. The root is
   * cast only at the final return, so a root of the wrong type fails with ClassCastException after
   * every child has been found.
   */
  @NonNull
  public static ItemPostCommentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path after the labeled block can name whichever
    // view was missing.
    int id;
    missingId: {
      id = R.id.btnMenu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.layoutVoiceNote;
      // Kept as a plain View because it is the root of an included layout, which is then handed to
      // its own binding class.
      View layoutVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceNote == null) {
        break missingId;
      }
      // Built at once, inside the block. Whatever ItemVoiceNoteBinding.bind throws leaves this
      // method as it is, without being turned into this method's missing-view message.
      ItemVoiceNoteBinding binding_layoutVoiceNote = ItemVoiceNoteBinding.bind(layoutVoiceNote);

      id = R.id.lin_actions;
      LinearLayout linActions = ViewBindings.findChildViewById(rootView, id);
      if (linActions == null) {
        break missingId;
      }

      id = R.id.pp;
      CircleImageView pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewCounts;
      TextView textViewCounts = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounts == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewEdited;
      TextView textViewEdited = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdited == null) {
        break missingId;
      }

      id = R.id.textViewLike;
      TextView textViewLike = ViewBindings.findChildViewById(rootView, id);
      if (textViewLike == null) {
        break missingId;
      }

      id = R.id.textViewSuperLike;
      TextView textViewSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuperLike == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.wholeConstraint;
      ConstraintLayout wholeConstraint = ViewBindings.findChildViewById(rootView, id);
      if (wholeConstraint == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included View, so layoutVoiceNote gives callers
      // typed access to the voice note section.
      return new ItemPostCommentBinding((MaterialCardView) rootView, btnMenu, binding_layoutVoiceNote,
          linActions, pp, textViewBody, textViewCounts, textViewDate, textViewEdited, textViewLike,
          textViewSuperLike, textViewTitle, wholeConstraint);
    }
    // Resolves the last id tried to its resource name; for example, a missing lin_actions is
    // reported by a name ending in id/lin_actions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
