/*
 * Binds item_timetable: a LinearLayout root with three TextViews, for class, lecture and subject.
 * Both inflate overloads finish in bind. bind checks the three ids in a fixed order and either
 * returns a holder with all of them or throws, naming the first one absent. The fields are final,
 * so a binding stays tied to the tree it was built from.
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

public final class ItemTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewClass;

  @NonNull
  public final TextView textViewLecture;

  @NonNull
  public final TextView textViewSubject;

  /**
   * Private; bind is the only caller, and it has already checked all three views.
   */
  private ItemTimetableBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewClass,
      @NonNull TextView textViewLecture, @NonNull TextView textViewSubject) {
    this.rootView = rootView;
    this.textViewClass = textViewClass;
    this.textViewLecture = textViewLecture;
    this.textViewSubject = textViewSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is a separate step that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimetableBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in the order class, lecture, subject; for a layout lacking both
    // textViewLecture and textViewSubject, the first break is at textViewLecture, and that is the
    // id reported.
    missingId: {
      id = R.id.textViewClass;
      TextView textViewClass = ViewBindings.findChildViewById(rootView, id);
      if (textViewClass == null) {
        break missingId;
      }

      id = R.id.textViewLecture;
      TextView textViewLecture = ViewBindings.findChildViewById(rootView, id);
      if (textViewLecture == null) {
        break missingId;
      }

      id = R.id.textViewSubject;
      TextView textViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubject == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTimetableBinding((LinearLayout) rootView, textViewClass, textViewLecture,
          textViewSubject);
    }
    // Only a break reaches here; id then holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
