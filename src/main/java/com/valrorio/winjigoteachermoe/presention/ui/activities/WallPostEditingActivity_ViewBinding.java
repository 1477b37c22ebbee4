/*
 * Connects a WallPostEditingActivity to its layout in the same way as the post-viewing binding, on
 * a larger set of views. The constructor binds 28 activity fields by id and type, including a
 * RichEditor, several ImageButtons, attachment and progress views, and the same recorder, seek-bar
 * and media-controller ids. It also attaches debounced click listeners to sixteen views, and every
 * one of them forwards to the activity's single onViewClicked(View). Those sixteen views are kept
 * in private fields so unbind() can detach their listeners after it has nulled the activity's
 * fields. unbind() is meant to run once; a second call throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.recorder.RecorderView;

import jp.wasabeef.richeditor.RichEditor;

public class WallPostEditingActivity_ViewBinding implements Unbinder {
  /**
   * Owning activity; unbind() sets it to null, and a null value marks the binding as already
   * cleared.
   */
  private WallPostEditingActivity target;

  /**
   * Each of the sixteen view fields below holds a view that got a click listener, so unbind() can
   * remove the listener independently of the activity's fields.
   */
  private View viewBtnPost;

  private View viewActionImage;

  private View viewActionAttach;

  private View viewActionAlignLeft;

  private View viewActionAlignCenter;

  private View viewActionAlignRight;

  private View viewActionBold;

  private View viewActionItalic;

  private View viewActionUnderline;

  private View viewActionStrikethrough;

  private View viewActionInsertBullets;

  private View viewActionInsertNumbers;

  private View viewBtnToogle;

  private View viewBtnClear;

  private View viewBtnClearAttachment;

  /**
   * cancel_action is the one clicked view with no activity field; this reference is the only one
   * the binding keeps to it.
   */
  private View viewCancelAction;

  /**
   * Searches from the window's decor view, so it must be created after the content view is set, or
   * the first required lookup throws.
   */
  public WallPostEditingActivity_ViewBinding(WallPostEditingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings run top to bottom, and a missing id or wrong view type throws IllegalStateException
   * naming the field. Fields assigned before the failure keep their values, and later ones stay
   * null.
   */
  public WallPostEditingActivity_ViewBinding(final WallPostEditingActivity target, View source) {
    this.target = target;

    target.actionRecord = Utils.findRequiredViewAsType(source, R.id.action_record, "field 'actionRecord'", RecorderView.class);
    View view;
    // Pattern for clickable fields: look the view up once, cast it into the activity field with a
    // type check, remember it for unbind(), then attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", Button.class);
    viewBtnPost = view;
    // All sixteen listeners call the same onViewClicked, so the activity distinguishes them only
    // by the view it receives. The debouncing base class ignores a repeat click until it
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textViewLabel, "field 'textViewLabel'", TextView.class);
    // These toolbar actions are cast to ImageButton; a layout that declares one of them as a
    // different view class fails the cast here.
    view = Utils.findRequiredView(source, R.id.action_image, "field 'actionImage' and method 'onViewClicked'");
    target.actionImage = Utils.castView(view, R.id.action_image, "field 'actionImage'", ImageButton.class);
    viewActionImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_attach, "field 'actionAttach' and method 'onViewClicked'");
    target.actionAttach = Utils.castView(view, R.id.action_attach, "field 'actionAttach'", ImageButton.class);
    viewActionAttach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_left, "field 'actionAlignLeft' and method 'onViewClicked'");
    target.actionAlignLeft = Utils.castView(view, R.id.action_align_left, "field 'actionAlignLeft'", ImageButton.class);
    viewActionAlignLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_center, "field 'actionAlignCenter' and method 'onViewClicked'");
    target.actionAlignCenter = Utils.castView(view, R.id.action_align_center, "field 'actionAlignCenter'", ImageButton.class);
    viewActionAlignCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_right, "field 'actionAlignRight' and method 'onViewClicked'");
    target.actionAlignRight = Utils.castView(view, R.id.action_align_right, "field 'actionAlignRight'", ImageButton.class);
    viewActionAlignRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bold, "field 'actionBold' and method 'onViewClicked'");
    target.actionBold = Utils.castView(view, R.id.action_bold, "field 'actionBold'", ImageButton.class);
    viewActionBold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_italic, "field 'actionItalic' and method 'onViewClicked'");
    target.actionItalic = Utils.castView(view, R.id.action_italic, "field 'actionItalic'", ImageButton.class);
    viewActionItalic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_underline, "field 'actionUnderline' and method 'onViewClicked'");
    target.actionUnderline = Utils.castView(view, R.id.action_underline, "field 'actionUnderline'", ImageButton.class);
    viewActionUnderline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_strikethrough, "field 'actionStrikethrough' and method 'onViewClicked'");
    target.actionStrikethrough = Utils.castView(view, R.id.action_strikethrough, "field 'actionStrikethrough'", ImageButton.class);
    viewActionStrikethrough = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_bullets, "field 'actionInsertBullets' and method 'onViewClicked'");
    target.actionInsertBullets = Utils.castView(view, R.id.action_insert_bullets, "field 'actionInsertBullets'", ImageButton.class);
    viewActionInsertBullets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_numbers, "field 'actionInsertNumbers' and method 'onViewClicked'");
    target.actionInsertNumbers = Utils.castView(view, R.id.action_insert_numbers, "field 'actionInsertNumbers'", ImageButton.class);
    viewActionInsertNumbers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The editor gets a field but no listener from this binding.
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditor.class);
    // btn_toogle, seek_bar, btn_clear, media_controller, action_record and textViewDuration are
    // the same ids the post-viewing binding requires, so both layouts must provide them with
    // matching types.
    view = Utils.findRequiredView(source, R.id.btn_toogle, "field 'btnToogle' and method 'onViewClicked'");
    target.btnToogle = Utils.castView(view, R.id.btn_toogle, "field 'btnToogle'", Button.class);
    viewBtnToogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MaterialCardView.class);
    // The attachment views are bound without listeners; each is required, so the layout must
    // contain them even when no attachment is shown.
    target.imageViewAttachment = Utils.findRequiredViewAsType(source, R.id.imageView_attachment, "field 'imageViewAttachment'", ImageView.class);
    target.constraintLayoutAttachment = Utils.findRequiredViewAsType(source, R.id.constraint_layout_attachment, "field 'constraintLayoutAttachment'", ConstraintLayout.class);
    target.textViewAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.textViewAttachmentTitle, "field 'textViewAttachmentTitle'", TextView.class);
    target.linAttachment = Utils.findRequiredViewAsType(source, R.id.lin_attachment, "field 'linAttachment'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textViewProgress = Utils.findRequiredViewAsType(source, R.id.textViewProgress, "field 'textViewProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_attachment, "field 'btnClearAttachment' and method 'onViewClicked'");
    // Unlike the other clear and action buttons in this editor, this one is cast to Button, so the
    // layout must declare it as a Button or a subclass.
    target.btnClearAttachment = Utils.castView(view, R.id.btn_clear_attachment, "field 'btnClearAttachment'", Button.class);
    viewBtnClearAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attachmentCard = Utils.findRequiredViewAsType(source, R.id.attachmentCard, "field 'attachmentCard'", MaterialCardView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
    // Only a listener is bound here, so the description names just the method, and no activity
    // field corresponds to this view.
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'onViewClicked'");
    viewCancelAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WallPostEditingActivity target = this.target;
    // Rejects a second call; the next line clears target, so only the first call passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, activity code that reads any of these 28 fields sees null, so such code
    // must not run after unbind().
    target.actionRecord = null;
    target.btnPost = null;
    target.textViewLabel = null;
    target.actionImage = null;
    target.actionAttach = null;
    target.actionAlignLeft = null;
    target.actionAlignCenter = null;
    target.actionAlignRight = null;
    target.actionBold = null;
    target.actionItalic = null;
    target.actionUnderline = null;
    target.actionStrikethrough = null;
    target.actionInsertBullets = null;
    target.actionInsertNumbers = null;
    target.editor = null;
    target.btnToogle = null;
    target.seekBar = null;
    target.btnClear = null;
    target.mediaController = null;
    target.imageViewAttachment = null;
    target.constraintLayoutAttachment = null;
    target.textViewAttachmentTitle = null;
    target.linAttachment = null;
    target.progressBar = null;
    target.textViewProgress = null;
    target.btnClearAttachment = null;
    target.attachmentCard = null;
    target.textViewDuration = null;

    // The anonymous listeners capture target, so removing them from all sixteen views stops the
    // views from referencing the activity.
    viewBtnPost.setOnClickListener(null);
    viewBtnPost = null;
    viewActionImage.setOnClickListener(null);
    viewActionImage = null;
    viewActionAttach.setOnClickListener(null);
    viewActionAttach = null;
    viewActionAlignLeft.setOnClickListener(null);
    viewActionAlignLeft = null;
    viewActionAlignCenter.setOnClickListener(null);
    viewActionAlignCenter = null;
    viewActionAlignRight.setOnClickListener(null);
    viewActionAlignRight = null;
    viewActionBold.setOnClickListener(null);
    viewActionBold = null;
    viewActionItalic.setOnClickListener(null);
    viewActionItalic = null;
    viewActionUnderline.setOnClickListener(null);
    viewActionUnderline = null;
    viewActionStrikethrough.setOnClickListener(null);
    viewActionStrikethrough = null;
    viewActionInsertBullets.setOnClickListener(null);
    viewActionInsertBullets = null;
    viewActionInsertNumbers.setOnClickListener(null);
    viewActionInsertNumbers = null;
    viewBtnToogle.setOnClickListener(null);
    viewBtnToogle = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
    viewBtnClearAttachment.setOnClickListener(null);
    viewBtnClearAttachment = null;
    // cancel_action is cleared here as well, even though the block above has no field for it.
    viewCancelAction.setOnClickListener(null);
    viewCancelAction = null;
  }
}
