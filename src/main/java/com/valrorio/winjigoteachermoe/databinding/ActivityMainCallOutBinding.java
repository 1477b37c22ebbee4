/*
 * Binds the call-out screen's view tree, rooted at a RelativeLayout, to typed final fields that
 * include its buttons, repeat checkbox, refresh layout and a SwipeStack. The inflate overloads
 * build the tree from R.layout.activity_main_call_out and hand it to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent. When all are
 * found the binding is built once and its references never change; otherwise bind throws and names
 * that id.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.swipestack.SwipeStack;

public final class ActivityMainCallOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNext;

  /**
   * Declared as a CheckBox while the other button fields are Button, so the view with this id must
   * be a CheckBox or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox buttonRepeat;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageViewCancel;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayoutStart;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeStack swipeStack;

  private ActivityMainCallOutBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonNext,
      @NonNull CheckBox buttonRepeat, @NonNull Button buttonReset, @NonNull Button buttonStart,
      @NonNull RelativeLayout containerView, @NonNull ImageView imageView4,
      @NonNull ImageView imageViewCancel, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayoutStart, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SwipeStack swipeStack) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonRepeat = buttonRepeat;
    this.buttonReset = buttonReset;
    this.buttonStart = buttonStart;
    this.containerView = containerView;
    this.imageView4 = imageView4;
    this.imageViewCancel = imageViewCancel;
    this.linearLayout1 = linearLayout1;
    this.linearLayoutStart = linearLayoutStart;
    this.refreshLayout = refreshLayout;
    this.swipeStack = swipeStack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCallOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the returned root
    // has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCallOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the parent only
    // shapes layout parameters and attachment happens once, below. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main_call_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCallOutBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error below.
    int id;
    // The first null lookup in this sequence decides the reported id: with both buttonStart and
    // swipeStack absent, id holds R.id.buttonStart when the block is left.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonRepeat;
      CheckBox buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.buttonStart;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      // Cast after the four button lookups, so a missing button is reported before a wrong root
      // type can throw ClassCastException here.
      RelativeLayout containerView = (RelativeLayout) rootView;

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      ImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutStart;
      LinearLayout linearLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStart == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeStack;
      // SwipeStack comes from the app's own UI package; like the other views it is required, and a
      // null result ends the block with id set to R.id.swipeStack.
      SwipeStack swipeStack = ViewBindings.findChildViewById(rootView, id);
      if (swipeStack == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeed.
      return new ActivityMainCallOutBinding((RelativeLayout) rootView, buttonNext, buttonRepeat,
          buttonReset, buttonStart, containerView, imageView4, imageViewCancel, linearLayout1,
          linearLayoutStart, refreshLayout, swipeStack);
    }
    // Converts the id to its full resource name so the exception message names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
