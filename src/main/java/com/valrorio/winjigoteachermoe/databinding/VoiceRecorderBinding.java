/*
 * Binds the voice_recorder layout, whose ConstraintLayout root holds a mic button, a lock icon
 * inside a lock container, two plain area views and three text views. Either inflate overload
 * builds the tree detached and hands its root to bind. bind resolves the eight children by id in
 * field order and throws, naming the first one missing.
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

import com.valrorio.winjigoteachermoe.R;

public final class VoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageBtnMic;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final LinearLayout linLock;

  /**
   * Typed as a plain View, so any widget class under this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View lockArea;

  @NonNull
  public final View stopRecordingArea;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewCancelbg;

  @NonNull
  public final TextView textViewCounter;

  private VoiceRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageBtnMic, @NonNull ImageView imageViewLock,
      @NonNull LinearLayout linLock, @NonNull View lockArea, @NonNull View stopRecordingArea,
      @NonNull TextView textViewCancel, @NonNull TextView textViewCancelbg,
      @NonNull TextView textViewCounter) {
    this.rootView = rootView;
    this.imageBtnMic = imageBtnMic;
    this.imageViewLock = imageViewLock;
    this.linLock = linLock;
    this.lockArea = lockArea;
    this.stopRecordingArea = stopRecordingArea;
    this.textViewCancel = textViewCancel;
    this.textViewCancelbg = textViewCancelbg;
    this.textViewCounter = textViewCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to generate layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested; parent.addView then attaches it, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRecorderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves the labeled block early, so id still holds that child's id when its
    // resource name is resolved for the message.
    missingId: {
      id = R.id.imageBtnMic;
      ImageButton imageBtnMic = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnMic == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      // The XML id lin_lock is the one id here whose field name, linLock, differs from it.
      id = R.id.lin_lock;
      LinearLayout linLock = ViewBindings.findChildViewById(rootView, id);
      if (linLock == null) {
        break missingId;
      }

      id = R.id.lockArea;
      View lockArea = ViewBindings.findChildViewById(rootView, id);
      if (lockArea == null) {
        break missingId;
      }

      id = R.id.stopRecordingArea;
      View stopRecordingArea = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordingArea == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewCancelbg;
      TextView textViewCancelbg = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelbg == null) {
        break missingId;
      }

      id = R.id.textViewCounter;
      TextView textViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounter == null) {
        break missingId;
      }

      // The cast requires the layout root to stay a ConstraintLayout; changing the root type in
      // XML makes this throw ClassCastException.
      return new VoiceRecorderBinding((ConstraintLayout) rootView, imageBtnMic, imageViewLock,
          linLock, lockArea, stopRecordingArea, textViewCancel, textViewCancelbg, textViewCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
