/*
 * Wraps the layout_question_section layout, which is a single TextView: the root and sectionNameTV
 * are the same object, so bind does no child lookups and never reports a missing view ID.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrorio.winjigoteachermoe.R;

public final class LayoutQuestionSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sectionNameTV;

  private LayoutQuestionSectionBinding(@NonNull TextView rootView, @NonNull TextView sectionNameTV) {
    this.rootView = rootView;
    this.sectionNameTV = sectionNameTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionSectionBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs that could fail first; a null root throws with the
    // message "rootView" rather than a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView sectionNameTV = (TextView) rootView;

    return new LayoutQuestionSectionBinding((TextView) rootView, sectionNameTV);
  }
}
