/*
 * Shows a survey question whose answer is picked from a list of options. After the base class
 * fills the header, initViews sets up a vertical RecyclerView. Its adapter is built from the
 * question's options, the presenter's multi-selection flag and the host activity's edit-disabled
 * state. Each option click reaches the callback's onAnswerStateChanged. isAnswered and
 * getSelectedOptionsIds read the selection that the adapter holds.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.surveys;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.SurveyQuestionCallback;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyQuestion;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.surveys.SurveyQuestionOptionsAdapter;

import java.util.Set;

public class MCQSurveyQuestionFragment extends BaseSurveyQuestionFragment {
    private SurveyQuestionOptionsAdapter optionsAdapter;

    @BindView(R.id.questionSurveyOptionsRV)
    RecyclerView questionOptionsRV;

    public MCQSurveyQuestionFragment() {
    }

    /**
     * Uses the same argument keys that the base onCreate reads back.
     */
    public static MCQSurveyQuestionFragment newInstance(SurveyQuestion surveyQuestion, SurveyQuestionCallback callback) {
        MCQSurveyQuestionFragment fragment = new MCQSurveyQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_SURVEY_QUESTION", surveyQuestion);
        bundle.putParcelable("EXTRA_SURVEY_QUESTION_CALLBACK-answer", callback);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupOptionsRV();
    }

    private void setupOptionsRV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        optionsAdapter = new SurveyQuestionOptionsAdapter(getContext(), presenter.getSurveyQuestion().getOptions(), presenter.isMultiSelectionQuestion(),
                isEditDisabled(), new ItemClickCallback<Set<Long>>() {
            @Override
            public void onItemClicked(Set<Long> item) {
                // The set passed in is not used here; the host is only told that the answer state
                // changed, and it reads the selection through getSelectedOptionsIds.
                if (callback != null) callback.onAnswerStateChanged();

            }
        });
        questionOptionsRV.setLayoutManager(layoutManager);
        questionOptionsRV.setAdapter(optionsAdapter);

    }



    @Override
    public boolean isAnswered() {
        // Answered only when the adapter's set exists and holds at least one id, so a null set
        // counts as unanswered. optionsAdapter is assigned in setupOptionsRV, so this works only
        // after the view has been created.
        return optionsAdapter.getSelectedOptionsIdsSet() != null && optionsAdapter.getSelectedOptionsIdsSet().size() > 0;
    }

    public Set<Long> getSelectedOptionsIds() {
        return optionsAdapter.getSelectedOptionsIdsSet();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_survey_question_mcq;
    }
}
