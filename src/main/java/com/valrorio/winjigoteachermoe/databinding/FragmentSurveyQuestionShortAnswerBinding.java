/*
 * Gives typed access to the fragment_survey_question_short_answer layout: a ScrollView root
 * holding one EditText for the answer. Both inflate overloads pass the inflated tree to bind. bind
 * finds the EditText by id and returns the binding, or throws a NullPointerException naming that
 * id.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentSurveyQuestionShortAnswerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText surveyQuestionAnswerET;

  /**
   * Private, so instances exist only after bind has found the EditText.
   */
  private FragmentSurveyQuestionShortAnswerBinding(@NonNull ScrollView rootView,
      @NonNull EditText surveyQuestionAnswerET) {
    this.rootView = rootView;
    this.surveyQuestionAnswerET = surveyQuestionAnswerET;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyQuestionShortAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyQuestionShortAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ScrollView root rather than the parent; a parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_survey_question_short_answer, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyQuestionShortAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.surveyQuestionAnswerET;
      // Only descendants of rootView are searched; a match that is not an EditText fails this
      // assignment with ClassCastException.
      EditText surveyQuestionAnswerET = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestionAnswerET == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ScrollView throws ClassCastException after a
      // successful lookup.
      return new FragmentSurveyQuestionShortAnswerBinding((ScrollView) rootView,
          surveyQuestionAnswerET);
    }
    // Reached only when the single lookup fails, so the message always names
    // R.id.surveyQuestionAnswerET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
