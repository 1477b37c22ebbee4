package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Bindings group class for the {@code item_attendance} layout file. This class provide easy
 * access to {@link View} by provided IDs. There are two ways to instantiate a Binding class:
 * <p>
 * 1. Inflate contents of {@code item_attendance.xml} and bind them. Inflated {@link View} can be
 * retrieved by reading {@link #getRoot()}:
 * <pre>
 *   <code>
 *     ItemAttendanceBinding binding = ItemAttendanceBinding.inflate(inflater, parent, false)
 *   </code>
 * </pre>
 * 2. Bind an existing View:
 * <pre>
 *   <code>
 *     ItemAttendanceBinding binding = ItemAttendanceBinding.bind(view)
 *   </code>
 * </pre>
 * Note that second way creates new {@link View} wrapper object each time it is called.
 */
public final class ItemAttendanceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewExcuse;

  @NonNull
  public final CircleImageView imageViewPhoto;

  /**
   * Refers to the same object as rootView. The layout root carries this id, and child lookups
   * never match the root, so it is taken by cast instead.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewGrade;

  @NonNull
  public final TextView textViewName;

  private ItemAttendanceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewCheck,
      @NonNull ImageView imageViewExcuse, @NonNull CircleImageView imageViewPhoto,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull TextView textViewGrade,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewExcuse = imageViewExcuse;
    this.imageViewPhoto = imageViewPhoto;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewGrade = textViewGrade;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. The view is not attached here;
    // attaching, when asked, happens below.
    View root = inflater.inflate(R.layout.item_attendance, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error below names the first
    // view found missing.
    int id;
    missingId: {
      id = R.id.imageViewCheck;
      // findChildViewById searches only the views under rootView, never rootView itself.
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewExcuse;
      ImageView imageViewExcuse = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExcuse == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      CircleImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout relativeLayoutContainer = (RelativeLayout) rootView;

      id = R.id.textViewGrade;
      TextView textViewGrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrade == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ItemAttendanceBinding((RelativeLayout) rootView, imageViewCheck, imageViewExcuse,
          imageViewPhoto, relativeLayoutContainer, textViewGrade, textViewName);
    }
    // Reached only through a break. Turns the id into its resource name, such as
    // com.valrorio.winjigoteachermoe:id/textViewName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
