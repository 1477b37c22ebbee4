/*
 * Binds item_voice_note: a FrameLayout root holding two Buttons, a MaterialCardView, an
 * AppCompatSeekBar and a duration TextView. Both inflate overloads end in bind. bind resolves all
 * five children by id in a fixed order and throws on the first one absent, so a returned binding
 * always has every field set. The holder only stores references; any listeners or playback state
 * belong to whoever uses the fields.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;

public final class ItemVoiceNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnToogle;

  @NonNull
  public final MaterialCardView mediaController;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textViewDuration;

  /**
   * Private; only bind constructs it, after all five lookups have succeeded.
   */
  private ItemVoiceNoteBinding(@NonNull FrameLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnToogle, @NonNull MaterialCardView mediaController,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView textViewDuration) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnToogle = btnToogle;
    this.mediaController = mediaController;
    this.seekBar = seekBar;
    this.textViewDuration = textViewDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_voice_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceNoteBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_clear, btn_toogle, media_controller, seek_bar, textViewDuration; the first
    // null stops the search, so later ids are never checked.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_toogle;
      Button btnToogle = ViewBindings.findChildViewById(rootView, id);
      if (btnToogle == null) {
        break missingId;
      }

      id = R.id.media_controller;
      // The card is found by id rather than cast from the root, because the root here is a
      // FrameLayout; the search covers every level below rootView.
      MaterialCardView mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // A view with this id that is not an AppCompatSeekBar causes a ClassCastException at this
      // assignment rather than a null.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemVoiceNoteBinding((FrameLayout) rootView, btnClear, btnToogle, mediaController,
          seekBar, textViewDuration);
    }
    // Reached only by a break; for an absent seek bar, id is R.id.seek_bar and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
