/*
 * Binds the layout_survey_question_card layout: a CardView root, also exposed as
 * surveyQuestionCardview, that holds four TextViews. bind looks them up in a fixed order (body,
 * mandatory, number, number title) and throws a NullPointerException with the first missing ID.
 * Only when all four are found does it cast the root and build the binding.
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

public final class LayoutSurveyQuestionCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView questionBodyTV;

  @NonNull
  public final TextView questionMandatoryTV;

  @NonNull
  public final TextView questionNoTV;

  @NonNull
  public final TextView questionNoTitleTV;

  /**
   * The same object as rootView, set by casting rather than by lookup.
   */
  @NonNull
  public final CardView surveyQuestionCardview;

  private LayoutSurveyQuestionCardBinding(@NonNull CardView rootView,
      @NonNull TextView questionBodyTV, @NonNull TextView questionMandatoryTV,
      @NonNull TextView questionNoTV, @NonNull TextView questionNoTitleTV,
      @NonNull CardView surveyQuestionCardview) {
    this.rootView = rootView;
    this.questionBodyTV = questionBodyTV;
    this.questionMandatoryTV = questionMandatoryTV;
    this.questionNoTV = questionNoTV;
    this.questionNoTitleTV = questionNoTitleTV;
    this.surveyQuestionCardview = surveyQuestionCardview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with false lets the inflater size the root for that container without
   * attaching it; the addView that follows does the attaching, so a true flag with a null parent
   * fails there.
   */
  @NonNull
  public static LayoutSurveyQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_survey_question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyQuestionCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.questionBodyTV;
      TextView questionBodyTV = ViewBindings.findChildViewById(rootView, id);
      if (questionBodyTV == null) {
        break missingId;
      }

      id = R.id.questionMandatoryTV;
      TextView questionMandatoryTV = ViewBindings.findChildViewById(rootView, id);
      if (questionMandatoryTV == null) {
        break missingId;
      }

      id = R.id.questionNoTV;
      TextView questionNoTV = ViewBindings.findChildViewById(rootView, id);
      if (questionNoTV == null) {
        break missingId;
      }

      id = R.id.questionNoTitleTV;
      TextView questionNoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (questionNoTitleTV == null) {
        break missingId;
      }

      // The root cast comes after the four lookups, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      CardView surveyQuestionCardview = (CardView) rootView;

      return new LayoutSurveyQuestionCardBinding((CardView) rootView, questionBodyTV,
          questionMandatoryTV, questionNoTV, questionNoTitleTV, surveyQuestionCardview);
    }
    // If questionBodyTV and questionMandatoryTV are found but questionNoTV is not, the block exits
    // with id equal to R.id.questionNoTV, and questionNoTitleTV is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
