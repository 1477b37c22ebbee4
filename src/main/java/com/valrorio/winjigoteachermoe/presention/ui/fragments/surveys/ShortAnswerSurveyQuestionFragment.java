/*
 * Shows a survey question that is answered with free text. initViews fills the EditText with the
 * question's stored short answer. When editing is disabled it disables the field; otherwise it
 * attaches a watcher that notifies the callback after each text change. isAnswered and getAnswer
 * both read the current text of the field.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.surveys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.SurveyQuestionCallback;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyQuestion;

public class ShortAnswerSurveyQuestionFragment extends BaseSurveyQuestionFragment {

    @BindView(R.id.surveyQuestionAnswerET)
    EditText answerET;

    public ShortAnswerSurveyQuestionFragment() {
    }

    public static ShortAnswerSurveyQuestionFragment newInstance(SurveyQuestion surveyQuestion, SurveyQuestionCallback callback) {
        ShortAnswerSurveyQuestionFragment fragment = new ShortAnswerSurveyQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_SURVEY_QUESTION", surveyQuestion);
        // Uses the argument keys that the base onCreate reads, so the question and callback reach
        // the presenter and the callback field.
        bundle.putParcelable("EXTRA_SURVEY_QUESTION_CALLBACK-answer", callback);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        answerET.setText(presenter.getSurveyQuestion().getShortAnswer());
        if (isEditDisabled()) {
            answerET.setEnabled(false);
        } else {
            answerET.setEnabled(true);
            // The watcher is attached after the first setText, so filling in the stored answer
            // inside initViews does not notify the callback.
            answerET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The callback is optional, so a fragment created without one still accepts
                    // text.
                    if (editable != null && callback != null) callback.onAnswerStateChanged();
                }
            });
        }
    }

    @Override
    public boolean isAnswered() {
        // Any non-empty text counts as answered, including text made only of spaces, because it is
        // not trimmed.
        return !answerET.getText().toString().isEmpty();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after initViews, which ran during onCreateView. When editing is enabled the watcher
        // is already attached, so this setText notifies the callback once.
        answerET.setText(presenter.getSurveyQuestion().getShortAnswer());
    }

    public String getAnswer() {
        return answerET.getText().toString();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_survey_question_short_answer;
    }
}
