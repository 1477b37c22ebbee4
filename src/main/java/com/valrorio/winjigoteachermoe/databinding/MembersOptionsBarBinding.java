/*
 * Wraps the members_options_bar layout, whose root is a LinearLayout, in typed view fields.
 * inflate always inflates unattached, adds the root to parent itself when attachToParent is true,
 * and passes the root to bind. bind looks up each required child by id in a fixed order, storing
 * that id just before each lookup. The first missing view leaves the labeled block and raises a
 * NullPointerException naming that id's resource. linearLayoutBar and rootView are the same
 * object, the root cast to LinearLayout.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class MembersOptionsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCallout;

  @NonNull
  public final LinearLayout linearLayoutBar;

  @NonNull
  public final RadioButton radioButtonGrid;

  @NonNull
  public final RadioButton radioButtonList;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final TextView textViewSeatEdit;

  private MembersOptionsBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCallout, @NonNull LinearLayout linearLayoutBar,
      @NonNull RadioButton radioButtonGrid, @NonNull RadioButton radioButtonList,
      @NonNull RadioGroup radioGroup1, @NonNull TextView textViewSeatEdit) {
    this.rootView = rootView;
    this.imageViewCallout = imageViewCallout;
    this.linearLayoutBar = linearLayoutBar;
    this.radioButtonGrid = radioButtonGrid;
    this.radioButtonList = radioButtonList;
    this.radioGroup1 = radioGroup1;
    this.textViewSeatEdit = textViewSeatEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembersOptionsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembersOptionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than parent, which bind
    // needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.members_options_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembersOptionsBarBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either through the return at its end or through a break on a
    // missing view, which falls through to the throw below.
    missingId: {
      id = R.id.imageViewCallout;
      ImageView imageViewCallout = ViewBindings.findChildViewById(rootView, R.id.imageViewCallout);
      if (imageViewCallout == null) {
        break missingId;
      }

      // The root itself fills this role, so no lookup can fail here, but a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout linearLayoutBar = (LinearLayout) rootView;

      id = R.id.radioButtonGrid;
      RadioButton radioButtonGrid = ViewBindings.findChildViewById(rootView, R.id.radioButtonGrid);
      if (radioButtonGrid == null) {
        break missingId;
      }

      id = R.id.radioButtonList;
      RadioButton radioButtonList = ViewBindings.findChildViewById(rootView, R.id.radioButtonList);
      if (radioButtonList == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, R.id.radioGroup1);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.textViewSeatEdit;
      TextView textViewSeatEdit = ViewBindings.findChildViewById(rootView, R.id.textViewSeatEdit);
      if (textViewSeatEdit == null) {
        break missingId;
      }

      return new MembersOptionsBarBinding((LinearLayout) rootView, imageViewCallout, linearLayoutBar,
          radioButtonGrid, radioButtonList, radioGroup1, textViewSeatEdit);
    }
    // id still holds the value set just before the failed lookup. For example, if radioButtonList
    // is absent, id is R.id.radioButtonList and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
