/*
 * Holds the views of the item_post layout, a post card with a CardView root, in typed fields so
 * callers need no repeated id lookups. A caller either inflates the layout through inflate, which
 * passes the new root on to bind, or hands an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order, casts the root to CardView and builds the holder
 * through the private constructor. The first id that cannot be found stops the walk and is
 * reported in a NullPointerException. Once built, each field keeps pointing at the same view for
 * the life of the object.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, so one holder always refers to the views
 * of a single inflated root.
 */
public final class ItemPostBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object as cardView because bind passes
   * the one cast root for both arguments.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionslayout;

  /**
   * Not found by a child lookup: bind fills this from the root itself, so cardView and getRoot()
   * are the same view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView editableLabel;

  @NonNull
  public final TextView extremelyUsefulCountText;

  @NonNull
  public final TextView extremelyUsefulText;

  @NonNull
  public final ImageView extremelyUsefulTextIcon;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final CircleImageView postImage;

  @NonNull
  public final TextView postName;

  @NonNull
  public final TextView textViewAttachment;

  @NonNull
  public final TextView usefulCountText;

  @NonNull
  public final TextView usefulText;

  @NonNull
  public final ImageView usefulTextIcon;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final WebView wallPost;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references.
   */
  private ItemPostBinding(@NonNull CardView rootView, @NonNull LinearLayout actionslayout,
      @NonNull CardView cardView, @NonNull TextView commentCountText, @NonNull TextView commentText,
      @NonNull TextView editableLabel, @NonNull TextView extremelyUsefulCountText,
      @NonNull TextView extremelyUsefulText, @NonNull ImageView extremelyUsefulTextIcon,
      @NonNull ImageView imageViewMenu, @NonNull ImageView ivPin, @NonNull TextView postDate,
      @NonNull CircleImageView postImage, @NonNull TextView postName,
      @NonNull TextView textViewAttachment, @NonNull TextView usefulCountText,
      @NonNull TextView usefulText, @NonNull ImageView usefulTextIcon,
      @NonNull LinearLayout userInfo, @NonNull WebView wallPost) {
    this.rootView = rootView;
    this.actionslayout = actionslayout;
    this.cardView = cardView;
    this.commentCountText = commentCountText;
    this.commentText = commentText;
    this.editableLabel = editableLabel;
    this.extremelyUsefulCountText = extremelyUsefulCountText;
    this.extremelyUsefulText = extremelyUsefulText;
    this.extremelyUsefulTextIcon = extremelyUsefulTextIcon;
    this.imageViewMenu = imageViewMenu;
    this.ivPin = ivPin;
    this.postDate = postDate;
    this.postImage = postImage;
    this.postName = postName;
    this.textViewAttachment = textViewAttachment;
    this.usefulCountText = usefulCountText;
    this.usefulText = usefulText;
    this.usefulTextIcon = usefulTextIcon;
    this.userInfo = userInfo;
    this.wallPost = wallPost;
  }

  /**
   * Returns the root as a CardView rather than a plain View, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; with no parent the inflater has no container to create
   * layout params for the root, so the caller must place the view.
   */
  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to build layout params for the root; the inflater is
   * always told not to attach. When attachToParent is true, parent must be non-null, since the
   * root is then added to it by hand.
   */
  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post, parent, false);
    // Attaching here rather than inside LayoutInflater.inflate keeps root pointing at the item
    // view, because inflate returns the parent instead of the item when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a CardView whose subtree holds all eighteen ids looked up below. Each
   * found view is assigned to a local of a fixed class, so a view of another class under a correct
   * id fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup comes back null the value left here names exactly
    // the view that was missing.
    int id;
    // Labeled block used as the single failure exit: every null result breaks out to the error
    // path after it, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.actionslayout;
      LinearLayout actionslayout = ViewBindings.findChildViewById(rootView, id);
      if (actionslayout == null) {
        break missingId;
      }

      // The root doubles as cardView. If the layout root is some other type, this cast throws
      // ClassCastException instead of the missing-view exception, and it does so only after
      // actionslayout has been found.
      CardView cardView = (CardView) rootView;

      id = R.id.comment_count_text;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.editable_label;
      TextView editableLabel = ViewBindings.findChildViewById(rootView, id);
      if (editableLabel == null) {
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

      id = R.id.extremely_useful_text_icon;
      ImageView extremelyUsefulTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (extremelyUsefulTextIcon == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.postDate;
      TextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.postImage;
      CircleImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.postName;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.textViewAttachment;
      TextView textViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachment == null) {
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

      id = R.id.useful_text_icon;
      ImageView usefulTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (usefulTextIcon == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.wallPost;
      WebView wallPost = ViewBindings.findChildViewById(rootView, id);
      if (wallPost == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null, as
      // the @NonNull fields require.
      return new ItemPostBinding((CardView) rootView, actionslayout, cardView, commentCountText,
          commentText, editableLabel, extremelyUsefulCountText, extremelyUsefulText,
          extremelyUsefulTextIcon, imageViewMenu, ivPin, postDate, postImage, postName,
          textViewAttachment, usefulCountText, usefulText, usefulTextIcon, userInfo, wallPost);
    }
    // Turns the numeric id into its resource name; for example, an absent ivPin gives a message
    // ending in id/ivPin instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because the ids after it are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
