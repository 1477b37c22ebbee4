/*
 * Binds the views of the item_member_gradebook layout to typed final fields so callers can use
 * them without their own lookups. Both inflate overloads end in bind, which looks up each required
 * child by ID and builds the object only when every lookup succeeds. The root LinearLayout is also
 * the cardView, so those two fields refer to the same view. A lookup that finds nothing ends the
 * search at once and throws a NullPointerException naming that view's resource.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per bound view; every field is final and set once by the private
 * constructor, so an instance can only come from bind.
 */
public final class ItemMemberGradebookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final EditText editTextGrade;

  @NonNull
  public final CircleImageView imageViewPhoto;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewEmptyMembers;

  @NonNull
  public final TextView textViewMax;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSlach;

  private ItemMemberGradebookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull EditText editTextGrade,
      @NonNull CircleImageView imageViewPhoto, @NonNull LinearLayout layout,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull TextView textViewEmptyMembers,
      @NonNull TextView textViewMax, @NonNull TextView textViewName, @NonNull TextView textViewSlach) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.editTextGrade = editTextGrade;
    this.imageViewPhoto = imageViewPhoto;
    this.layout = layout;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewEmptyMembers = textViewEmptyMembers;
    this.textViewMax = textViewMax;
    this.textViewName = textViewName;
    this.textViewSlach = textViewSlach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberGradebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberGradebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done just below only when asked;
    // attachToParent set to true needs a non-null parent because parent.addView is called
    // directly.
    View root = inflater.inflate(R.layout.item_member_gradebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberGradebookBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the ID that was
    // not found; the success path returns inside the block, so the code after it runs only after a
    // break.
    missingId: {
      // The root itself serves as cardView, so this needs no lookup and cannot miss; a root that
      // is not a LinearLayout throws ClassCastException here instead.
      LinearLayout cardView = (LinearLayout) rootView;

      // id is set before each lookup so that on break it names the exact view that failed; for
      // example, if editTextGrade is found but imageViewPhoto is not, id ends as
      // R.id.imageViewPhoto and the later views are never looked up.
      id = R.id.editTextGrade;
      EditText editTextGrade = ViewBindings.findChildViewById(rootView, R.id.editTextGrade);
      if (editTextGrade == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      CircleImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, R.id.imageViewPhoto);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, R.id.relativeLayoutContainer);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textViewEmptyMembers;
      TextView textViewEmptyMembers = ViewBindings.findChildViewById(rootView, R.id.textViewEmptyMembers);
      if (textViewEmptyMembers == null) {
        break missingId;
      }

      id = R.id.textViewMax;
      TextView textViewMax = ViewBindings.findChildViewById(rootView, R.id.textViewMax);
      if (textViewMax == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, R.id.textViewName);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSlach;
      TextView textViewSlach = ViewBindings.findChildViewById(rootView, R.id.textViewSlach);
      if (textViewSlach == null) {
        break missingId;
      }

      return new ItemMemberGradebookBinding((LinearLayout) rootView, cardView, editTextGrade,
          imageViewPhoto, layout, relativeLayoutContainer, textViewEmptyMembers, textViewMax,
          textViewName, textViewSlach);
    }
    // getResourceName turns the numeric ID into its full resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
