/*
 * Binds the item_survey_question_option layout: a CardView root that holds one TextView. The root
 * is exposed twice, through getRoot and as surveyOptionCardView, and both are the same object
 * because bind takes that field by casting rootView rather than by looking up an id. Only the text
 * view is searched for, so bind has a single point where it can fail.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemSurveyQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, so changing this card changes the root.
   */
  @NonNull
  public final CardView surveyOptionCardView;

  @NonNull
  public final TextView surveyQuestionOptionTv;

  private ItemSurveyQuestionOptionBinding(@NonNull CardView rootView,
      @NonNull CardView surveyOptionCardView, @NonNull TextView surveyQuestionOptionTv) {
    this.rootView = rootView;
    this.surveyOptionCardView = surveyOptionCardView;
    this.surveyQuestionOptionTv = surveyQuestionOptionTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the add below is the sole place the root is attached.
    View root = inflater.inflate(R.layout.item_survey_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyQuestionOptionBinding bind(@NonNull View rootView) {
    // Taken by cast because the id search below looks only under rootView and would not match the
    // root itself; a root that is not a CardView throws ClassCastException here, before any id
    // check.
    CardView surveyOptionCardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.survey_question_option_tv;
      TextView surveyQuestionOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestionOptionTv == null) {
        break missingId;
      }

      return new ItemSurveyQuestionOptionBinding((CardView) rootView, surveyOptionCardView,
          surveyQuestionOptionTv);
    }
    // Reachable only when survey_question_option_tv is absent, since that is the only break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
