/*
 * Holds typed references to the views of the item_wall_post layout so callers can use them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by ID, wraps the two included sub-layouts in their own binding
 * classes, and passes everything to the private constructor. The children are checked in a fixed
 * order, and at the first one that cannot be found bind throws a NullPointerException naming that
 * ID, so a returned binding has every field set. Fields are final and never change after
 * construction.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class ItemWallPostBinding implements ViewBinding {
  /**
   * The layout's top-level card, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPin;

  /**
   * A binding for an included sub-layout rather than a single view; the views inside it are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ItemAttachmentBinding layoutAttachment;

  /**
   * Works the same way as layoutAttachment, but for the voice-note sub-layout.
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
  public final TextView textViewComment;

  @NonNull
  public final TextView textViewCounts;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewEdited;

  @NonNull
  public final TextView textViewLike;

  @NonNull
  public final TextView textViewShowMore;

  @NonNull
  public final TextView textViewSuperLike;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout wholeConstraint;

  /**
   * Private, so instances come only from bind, which passes in no null arguments.
   */
  private ItemWallPostBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton btnMenu,
      @NonNull View divider, @NonNull ImageView ivPin, @NonNull ItemAttachmentBinding layoutAttachment,
      @NonNull ItemVoiceNoteBinding layoutVoiceNote, @NonNull LinearLayout linActions,
      @NonNull CircleImageView pp, @NonNull TextView textViewBody, @NonNull TextView textViewComment,
      @NonNull TextView textViewCounts, @NonNull TextView textViewDate,
      @NonNull TextView textViewEdited, @NonNull TextView textViewLike,
      @NonNull TextView textViewShowMore, @NonNull TextView textViewSuperLike,
      @NonNull TextView textViewTitle, @NonNull ConstraintLayout wholeConstraint) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.divider = divider;
    this.ivPin = ivPin;
    this.layoutAttachment = layoutAttachment;
    this.layoutVoiceNote = layoutVoiceNote;
    this.linActions = linActions;
    this.pp = pp;
    this.textViewBody = textViewBody;
    this.textViewComment = textViewComment;
    this.textViewCounts = textViewCounts;
    this.textViewDate = textViewDate;
    this.textViewEdited = textViewEdited;
    this.textViewLike = textViewLike;
    this.textViewShowMore = textViewShowMore;
    this.textViewSuperLike = textViewSuperLike;
    this.textViewTitle = textViewTitle;
    this.wholeConstraint = wholeConstraint;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a container and is attached nowhere.
   */
  @NonNull
  public static ItemWallPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root gets layout parameters suited to that
   * container; attaching is done separately with addView. attachToParent true therefore needs a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ItemWallPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wall_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labeled block sends every failed lookup to one shared error path, and id is set before
    // each lookup so that after a break it still holds the failing ID. For example, if btnMenu
    // through textViewCounts are all found but textViewDate is not, the break leaves id equal to
    // R.id.textViewDate, the message names that view, and the views after it are never searched.
    missingId: {
      id = R.id.btnMenu;
      // findChildViewById searches inside rootView's children, and the result is cast to the
      // declared type on assignment, so a view with this ID but another class throws
      // ClassCastException.
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View first, so a missing include is
      // reported under its own ID before any nested bind runs.
      id = R.id.layoutAttachment;
      View layoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }
      // Delegates to the attachment binding's own bind to reach the views inside the included
      // layout.
      ItemAttachmentBinding binding_layoutAttachment = ItemAttachmentBinding.bind(layoutAttachment);

      id = R.id.layoutVoiceNote;
      View layoutVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceNote == null) {
        break missingId;
      }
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

      id = R.id.textViewComment;
      TextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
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

      id = R.id.textViewShowMore;
      TextView textViewShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowMore == null) {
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

      // Reached only when all seventeen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a MaterialCardView.
      return new ItemWallPostBinding((MaterialCardView) rootView, btnMenu, divider, ivPin,
          binding_layoutAttachment, binding_layoutVoiceNote, linActions, pp, textViewBody,
          textViewComment, textViewCounts, textViewDate, textViewEdited, textViewLike,
          textViewShowMore, textViewSuperLike, textViewTitle, wholeConstraint);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
