/*
 * Binds the activity_new_wall_post layout, whose root is a RecorderView, to typed fields. These
 * are a RichEditor inside a ScrollView, twelve ImageButtons (eleven action_ ids plus
 * cancel_action), a post button, a label, a plain view, and a nested ItemVoiceNoteBinding built
 * from the layoutVoiceNote child. inflate passes the inflated root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all of them are present. The root
 * is exposed through both getRoot and actionRecord, so code using either one works with the same
 * recorder view.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.recorder.RecorderView;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityNewWallPostBinding implements ViewBinding {
  /**
   * The root RecorderView. The factory passes this same object for actionRecord, so the two fields
   * are identical.
   */
  @NonNull
  private final RecorderView rootView;

  @NonNull
  public final ImageButton actionAlignCenter;

  @NonNull
  public final ImageButton actionAlignLeft;

  @NonNull
  public final ImageButton actionAlignRight;

  @NonNull
  public final ImageButton actionAttach;

  @NonNull
  public final ImageButton actionBold;

  @NonNull
  public final ImageButton actionImage;

  @NonNull
  public final ImageButton actionInsertBullets;

  @NonNull
  public final ImageButton actionInsertNumbers;

  @NonNull
  public final ImageButton actionItalic;

  /**
   * Not filled by a child lookup: bind takes it from the root, so it equals getRoot().
   */
  @NonNull
  public final RecorderView actionRecord;

  @NonNull
  public final ImageButton actionStrikethrough;

  @NonNull
  public final ImageButton actionUnderline;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final ImageButton cancelAction;

  @NonNull
  public final RichEditor editor;

  /**
   * Holds a binding, not a view. Its contents come from ItemVoiceNoteBinding.bind applied to the
   * layoutVoiceNote child.
   */
  @NonNull
  public final ItemVoiceNoteBinding layoutVoiceNote;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textViewLabel;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private ActivityNewWallPostBinding(@NonNull RecorderView rootView,
      @NonNull ImageButton actionAlignCenter, @NonNull ImageButton actionAlignLeft,
      @NonNull ImageButton actionAlignRight, @NonNull ImageButton actionAttach,
      @NonNull ImageButton actionBold, @NonNull ImageButton actionImage,
      @NonNull ImageButton actionInsertBullets, @NonNull ImageButton actionInsertNumbers,
      @NonNull ImageButton actionItalic, @NonNull RecorderView actionRecord,
      @NonNull ImageButton actionStrikethrough, @NonNull ImageButton actionUnderline,
      @NonNull Button btnPost, @NonNull ImageButton cancelAction, @NonNull RichEditor editor,
      @NonNull ItemVoiceNoteBinding layoutVoiceNote, @NonNull ScrollView scroll,
      @NonNull TextView textViewLabel, @NonNull View view) {
    this.rootView = rootView;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionAttach = actionAttach;
    this.actionBold = actionBold;
    this.actionImage = actionImage;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionRecord = actionRecord;
    this.actionStrikethrough = actionStrikethrough;
    this.actionUnderline = actionUnderline;
    this.btnPost = btnPost;
    this.cancelAction = cancelAction;
    this.editor = editor;
    this.layoutVoiceNote = layoutVoiceNote;
    this.scroll = scroll;
    this.textViewLabel = textViewLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public RecorderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWallPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityNewWallPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the RecorderView that bind casts, not the parent.
    View root = inflater.inflate(R.layout.activity_new_wall_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child yields a NullPointerException with its resource name. A root that is not a
   * RecorderView throws ClassCastException at the cast, which runs only after the nine lookups
   * before it succeed.
   */
  @NonNull
  public static ActivityNewWallPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_align_center;
      ImageButton actionAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignCenter == null) {
        break missingId;
      }

      id = R.id.action_align_left;
      ImageButton actionAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignLeft == null) {
        break missingId;
      }

      id = R.id.action_align_right;
      ImageButton actionAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignRight == null) {
        break missingId;
      }

      id = R.id.action_attach;
      ImageButton actionAttach = ViewBindings.findChildViewById(rootView, id);
      if (actionAttach == null) {
        break missingId;
      }

      id = R.id.action_bold;
      ImageButton actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_image;
      ImageButton actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      ImageButton actionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertBullets == null) {
        break missingId;
      }

      id = R.id.action_insert_numbers;
      ImageButton actionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageButton actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      // Reuses the root instead of looking up a child, so the recorder field and the root are one
      // object.
      RecorderView actionRecord = (RecorderView) rootView;

      id = R.id.action_strikethrough;
      ImageButton actionStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (actionStrikethrough == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageButton actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.btn_post;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      ImageButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.layoutVoiceNote;
      // Found as a plain View and then wrapped. If it is absent, the error names layoutVoiceNote
      // before ItemVoiceNoteBinding.bind is reached.
      View layoutVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceNote == null) {
        break missingId;
      }
      // Runs before scroll, textViewLabel and view are checked, so any exception from the nested
      // bind surfaces ahead of a missing-id error for those three.
      ItemVoiceNoteBinding binding_layoutVoiceNote = ItemVoiceNoteBinding.bind(layoutVoiceNote);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // actionRecord is passed twice, once as the root and once as the actionRecord field.
      return new ActivityNewWallPostBinding(actionRecord, actionAlignCenter, actionAlignLeft,
          actionAlignRight, actionAttach, actionBold, actionImage, actionInsertBullets,
          actionInsertNumbers, actionItalic, actionRecord, actionStrikethrough, actionUnderline,
          btnPost, cancelAction, editor, binding_layoutVoiceNote, scroll, textViewLabel, view);
    }
    // Example: if every lookup through btn_post succeeds but cancel_action is missing, id holds
    // R.id.cancel_action and the message names it. editor, layoutVoiceNote and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
