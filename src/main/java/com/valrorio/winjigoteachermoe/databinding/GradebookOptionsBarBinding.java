/*
 * Binds the gradebook_options_bar layout, a LinearLayout bar holding an ImageView and two
 * TextViews. inflate creates the tree and passes it to bind. bind resolves imageViewCategories,
 * textViewDone and textViewGradingPeriods by id in that order and throws a NullPointerException
 * naming the first missing id. The bar itself is the root, exposed both through getRoot and as
 * linearLayoutBar.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class GradebookOptionsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCategories;

  /**
   * Same object as rootView; taken from the root, not looked up by id.
   */
  @NonNull
  public final LinearLayout linearLayoutBar;

  @NonNull
  public final TextView textViewDone;

  @NonNull
  public final TextView textViewGradingPeriods;

  private GradebookOptionsBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCategories, @NonNull LinearLayout linearLayoutBar,
      @NonNull TextView textViewDone, @NonNull TextView textViewGradingPeriods) {
    this.rootView = rootView;
    this.imageViewCategories = imageViewCategories;
    this.linearLayoutBar = linearLayoutBar;
    this.textViewDone = textViewDone;
    this.textViewGradingPeriods = textViewGradingPeriods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradebookOptionsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradebookOptionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters; attaching is the separate
    // addView step.
    View root = inflater.inflate(R.layout.gradebook_options_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradebookOptionsBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageViewCategories;
      ImageView imageViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategories == null) {
        break missingId;
      }

      // This cast runs after the first lookup, so a root missing imageViewCategories reports that
      // id before a wrong root type could raise ClassCastException.
      LinearLayout linearLayoutBar = (LinearLayout) rootView;

      id = R.id.textViewDone;
      TextView textViewDone = ViewBindings.findChildViewById(rootView, id);
      if (textViewDone == null) {
        break missingId;
      }

      id = R.id.textViewGradingPeriods;
      TextView textViewGradingPeriods = ViewBindings.findChildViewById(rootView, id);
      if (textViewGradingPeriods == null) {
        break missingId;
      }

      return new GradebookOptionsBarBinding((LinearLayout) rootView, imageViewCategories,
          linearLayoutBar, textViewDone, textViewGradingPeriods);
    }
    // For example, with imageViewCategories and textViewDone present but textViewGradingPeriods
    // absent, id is R.id.textViewGradingPeriods and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
