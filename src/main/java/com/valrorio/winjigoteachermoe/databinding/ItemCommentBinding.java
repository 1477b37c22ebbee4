/*
 * Binds the item_comment card layout. inflate builds the view tree, optionally adds it to a
 * parent, then hands it to bind, which resolves each child by id and stores the results in public
 * final fields. bind either returns a binding with every field non-null or throws, so callers can
 * read the fields without null checks. The root CardView is kept both as rootView, returned by
 * getRoot, and as the public cardView field, and both point to the same object.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final CircleImageView commentImage;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final ImageView extremelyUsefulCountIcon;

  @NonNull
  public final TextView extremelyUsefulCountText;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView usefulCountIcon;

  @NonNull
  public final TextView usefulCountText;

  @NonNull
  public final TextView wallComment;

  private ItemCommentBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView commentDate, @NonNull CircleImageView commentImage,
      @NonNull TextView commentName, @NonNull ImageView extremelyUsefulCountIcon,
      @NonNull TextView extremelyUsefulCountText, @NonNull ImageView imageViewMenu,
      @NonNull ImageView usefulCountIcon, @NonNull TextView usefulCountText,
      @NonNull TextView wallComment) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.commentDate = commentDate;
    this.commentImage = commentImage;
    this.commentName = commentName;
    this.extremelyUsefulCountIcon = extremelyUsefulCountIcon;
    this.extremelyUsefulCountText = extremelyUsefulCountText;
    this.imageViewMenu = imageViewMenu;
    this.usefulCountIcon = usefulCountIcon;
    this.usefulCountText = usefulCountText;
    this.wallComment = wallComment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while false leaves attaching to the
    // line below; with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // Lookups run in the order below and id always holds the one last tried, so the first absent
    // child is the one named in the error; for example, a layout lacking useful_count_icon after
    // all earlier children are found reports useful_count_icon.
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.commentDate;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id.
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.commentImage;
      CircleImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.commentName;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.extremely_useful_count_icon;
      ImageView extremelyUsefulCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (extremelyUsefulCountIcon == null) {
        break missingId;
      }

      id = R.id.extremely_useful_count_text;
      TextView extremelyUsefulCountText = ViewBindings.findChildViewById(rootView, id);
      if (extremelyUsefulCountText == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.useful_count_icon;
      ImageView usefulCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (usefulCountIcon == null) {
        break missingId;
      }

      id = R.id.useful_count_text;
      TextView usefulCountText = ViewBindings.findChildViewById(rootView, id);
      if (usefulCountText == null) {
        break missingId;
      }

      id = R.id.wallComment;
      TextView wallComment = ViewBindings.findChildViewById(rootView, id);
      if (wallComment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; cardView here is the same object as the cast
      // root.
      return new ItemCommentBinding((CardView) rootView, cardView, commentDate, commentImage,
          commentName, extremelyUsefulCountIcon, extremelyUsefulCountText, imageViewMenu,
          usefulCountIcon, usefulCountText, wallComment);
    }
    // getResourceName gives the package, type and entry, e.g.
    // "com.valrorio.winjigoteachermoe:id/commentDate", so the message names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
