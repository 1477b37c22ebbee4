/*
 * Maps the item_gradable_item layout onto a holder of five required child views plus its
 * LinearLayout root, including an ExtendedEditText from the app's custom UI package. inflate
 * builds the layout without attaching it during inflation, optionally adds it to parent, then
 * calls bind. bind resolves each id in order and either returns the filled holder or throws a
 * NullPointerException naming the first id not found.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.ExtendedEditText;

public final class ItemGradableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's ExtendedEditText, so the view carrying this id in the layout must be
   * that type or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final ExtendedEditText editTextStudentGrade;

  @NonNull
  public final LinearLayout linearLayoutSingleStudentGrade;

  @NonNull
  public final TextView textViewEmptyGradableItems;

  @NonNull
  public final TextView textViewGradableItemName;

  @NonNull
  public final TextView textViewTotalGrade;

  private ItemGradableItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedEditText editTextStudentGrade,
      @NonNull LinearLayout linearLayoutSingleStudentGrade,
      @NonNull TextView textViewEmptyGradableItems, @NonNull TextView textViewGradableItemName,
      @NonNull TextView textViewTotalGrade) {
    this.rootView = rootView;
    this.editTextStudentGrade = editTextStudentGrade;
    this.linearLayoutSingleStudentGrade = linearLayoutSingleStudentGrade;
    this.textViewEmptyGradableItems = textViewEmptyGradableItems;
    this.textViewGradableItemName = textViewGradableItemName;
    this.textViewTotalGrade = textViewTotalGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the item's own root; passing parent
    // still lets its layout params be applied.
    View root = inflater.inflate(R.layout.item_gradable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradableItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id always holds the id being checked. For example, if textViewGradableItemName alone is
    // absent, the first three checks pass, the fourth breaks, and the exception names that id.
    missingId: {
      id = R.id.editTextStudentGrade;
      ExtendedEditText editTextStudentGrade = ViewBindings.findChildViewById(rootView, id);
      if (editTextStudentGrade == null) {
        break missingId;
      }

      id = R.id.linearLayoutSingleStudentGrade;
      LinearLayout linearLayoutSingleStudentGrade = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSingleStudentGrade == null) {
        break missingId;
      }

      id = R.id.textViewEmptyGradableItems;
      TextView textViewEmptyGradableItems = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyGradableItems == null) {
        break missingId;
      }

      id = R.id.textViewGradableItemName;
      TextView textViewGradableItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGradableItemName == null) {
        break missingId;
      }

      id = R.id.textViewTotalGrade;
      TextView textViewTotalGrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalGrade == null) {
        break missingId;
      }

      return new ItemGradableItemBinding((LinearLayout) rootView, editTextStudentGrade,
          linearLayoutSingleStudentGrade, textViewEmptyGradableItems, textViewGradableItemName,
          textViewTotalGrade);
    }
    // Runs only after a break out of the block above, when id holds the id whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
