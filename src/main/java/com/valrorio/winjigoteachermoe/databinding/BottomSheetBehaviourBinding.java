/*
 * Binds the children of the bottom_sheet_behaviour layout to typed fields, so callers can reach
 * the spinner, buttons, notes field, reason list and other children without repeated lookups. An
 * instance comes either from one of the two inflate methods or from passing an already inflated
 * root to bind. Both paths end in bind, which looks up every required child by ID and throws as
 * soon as one is absent. The object holds only final references, fixed to the view tree as it was
 * at bind time.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so bind is the only source of instances, and each public field is
 * set once and is non-null after a successful bind.
 */
public final class BottomSheetBehaviourBinding implements ViewBinding {
  /**
   * This is the top view of the layout and the value getRoot returns; bind casts the root to
   * NestedScrollView, so any other root type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Spinner behaviorLevelSpinner;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final CheckBox ckbxIsPrivateBehavior;

  @NonNull
  public final EditText editTextNotes;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final TextView labelPrivacy;

  @NonNull
  public final LinearLayoutCompat negativeCard;

  @NonNull
  public final LinearLayoutCompat positiveCard;

  @NonNull
  public final RecyclerView recyclerViewReasons;

  @NonNull
  public final ImageView separatorLinePrivacy;

  @NonNull
  public final TextView textViewSelectedReason;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, and it has already null-checked every view, so this just stores them.
   */
  private BottomSheetBehaviourBinding(@NonNull NestedScrollView rootView,
      @NonNull Spinner behaviorLevelSpinner, @NonNull Button buttonDone,
      @NonNull CheckBox ckbxIsPrivateBehavior, @NonNull EditText editTextNotes,
      @NonNull CircleImageView imageViewProfile, @NonNull TextView labelPrivacy,
      @NonNull LinearLayoutCompat negativeCard, @NonNull LinearLayoutCompat positiveCard,
      @NonNull RecyclerView recyclerViewReasons, @NonNull ImageView separatorLinePrivacy,
      @NonNull TextView textViewSelectedReason, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.behaviorLevelSpinner = behaviorLevelSpinner;
    this.buttonDone = buttonDone;
    this.ckbxIsPrivateBehavior = ckbxIsPrivateBehavior;
    this.editTextNotes = editTextNotes;
    this.imageViewProfile = imageViewProfile;
    this.labelPrivacy = labelPrivacy;
    this.negativeCard = negativeCard;
    this.positiveCard = positiveCard;
    this.recyclerViewReasons = recyclerViewReasons;
    this.separatorLinePrivacy = separatorLinePrivacy;
    this.textViewSelectedReason = textViewSelectedReason;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BottomSheetBehaviourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by hand below, so the value handed to
    // bind is the layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.bottom_sheet_behaviour, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing root, which must be an inflated bottom_sheet_behaviour tree or any tree with
   * the same IDs and view types.
   */
  @NonNull
  public static BottomSheetBehaviourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id holding the ID of the
    // first view not found, and the code after the block turns that into the exception message.
    // Lookups run in the listed order: if both behavior_level_spinner and textViewTitle are
    // missing, only behavior_level_spinner is reported.
    missingId: {
      id = R.id.behavior_level_spinner;
      // findChildViewById searches below rootView and returns null when no view has this ID;
      // assigning the result to the declared type means a view of another class under the ID
      // throws ClassCastException.
      Spinner behaviorLevelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (behaviorLevelSpinner == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.ckbxIsPrivateBehavior;
      CheckBox ckbxIsPrivateBehavior = ViewBindings.findChildViewById(rootView, id);
      if (ckbxIsPrivateBehavior == null) {
        break missingId;
      }

      id = R.id.editTextNotes;
      EditText editTextNotes = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotes == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.label_privacy;
      TextView labelPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (labelPrivacy == null) {
        break missingId;
      }

      id = R.id.negative_card;
      LinearLayoutCompat negativeCard = ViewBindings.findChildViewById(rootView, id);
      if (negativeCard == null) {
        break missingId;
      }

      id = R.id.positive_card;
      LinearLayoutCompat positiveCard = ViewBindings.findChildViewById(rootView, id);
      if (positiveCard == null) {
        break missingId;
      }

      id = R.id.recyclerViewReasons;
      RecyclerView recyclerViewReasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReasons == null) {
        break missingId;
      }

      id = R.id.separatorLinePrivacy;
      ImageView separatorLinePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (separatorLinePrivacy == null) {
        break missingId;
      }

      id = R.id.textViewSelectedReason;
      TextView textViewSelectedReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedReason == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view.
      return new BottomSheetBehaviourBinding((NestedScrollView) rootView, behaviorLevelSpinner,
          buttonDone, ckbxIsPrivateBehavior, editTextNotes, imageViewProfile, labelPrivacy,
          negativeCard, positiveCard, recyclerViewReasons, separatorLinePrivacy,
          textViewSelectedReason, textViewTitle);
    }
    // getResourceName gives the full package:id/name form, so a missing buttonDone yields a
    // message ending in ":id/buttonDone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
