/*
 * Gives typed access to the fragment_survey_question_mcq layout: a ScrollView root holding one
 * RecyclerView of options. The inflate overloads pass the inflated tree to bind, which finds the
 * RecyclerView by id. bind then returns the binding or throws a NullPointerException naming that
 * id.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentSurveyQuestionMcqBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView questionSurveyOptionsRV;

  /**
   * Private, so instances come only from bind, with the RecyclerView already found.
   */
  private FragmentSurveyQuestionMcqBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView questionSurveyOptionsRV) {
    this.rootView = rootView;
    this.questionSurveyOptionsRV = questionSurveyOptionsRV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyQuestionMcqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyQuestionMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView root itself; a parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_survey_question_mcq, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyQuestionMcqBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.questionSurveyOptionsRV;
      // Searches below rootView only, and returns null when rootView is not a ViewGroup.
      RecyclerView questionSurveyOptionsRV = ViewBindings.findChildViewById(rootView, id);
      if (questionSurveyOptionsRV == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ScrollView throws ClassCastException after the
      // lookup succeeds.
      return new FragmentSurveyQuestionMcqBinding((ScrollView) rootView, questionSurveyOptionsRV);
    }
    // With one lookup, id is always R.id.questionSurveyOptionsRV when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
