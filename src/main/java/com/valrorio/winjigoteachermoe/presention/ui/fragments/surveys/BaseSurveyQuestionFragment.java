/*
 * Base class for fragments that show one survey question. onCreate builds a presenter and gives it
 * the question from the arguments, plus an optional answer callback. onCreateView inflates the
 * layout chosen by the subclass, binds views and calls initViews, which fills the shared header
 * views. Subclasses override initViews to set up their answer views, and they implement
 * isAnswered. The arguments must be set before onCreate, because that is the only place the
 * presenter receives its question.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.surveys;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.SurveyQuestionCallback;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyQuestion;
import com.valrorio.winjigoteachermoe.presention.presenter.surveys.SurveyQuestionPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.surveys.SurveyQuestionPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SurveyDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.BaseFragment;

public abstract class BaseSurveyQuestionFragment extends BaseFragment {

    @BindView(R.id.questionNoTV)
    protected TextView questionNoTV;
    @BindView(R.id.questionBodyTV)
    protected TextView questionBodyTV;
    @BindView(R.id.questionNoTitleTV)
    protected TextView questionNoTitleTV;
    @BindView(R.id.questionMandatoryTV)
    protected TextView questionMandatoryTV;
    @BindView(R.id.sectionNameTV)
    protected TextView sectionNameTV;

    protected SurveyQuestionPresenter presenter;
    protected SurveyQuestionCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SurveyQuestionPresenterImpl();
        // Each key is checked separately; when the callback key is absent, callback stays null,
        // and subclasses test for that before calling it.
        if (getArguments() != null) {
            if (getArguments().containsKey("EXTRA_SURVEY_QUESTION")) {
                SurveyQuestion surveyQuestion = getArguments().getParcelable("EXTRA_SURVEY_QUESTION");
                presenter.setQuestion(surveyQuestion);
            }
            if (getArguments().containsKey("EXTRA_SURVEY_QUESTION_CALLBACK-answer")) {
                callback = getArguments().getParcelable("EXTRA_SURVEY_QUESTION_CALLBACK-answer");
            }
        }
    }

    /**
     * Reads the flag from the presenter's question, so the question must have been set in
     * onCreate.
     */
    public boolean isMandatory() {
        return presenter.getSurveyQuestion().getMandatory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind picks the binding for the runtime class. A subclass binding calls this
        // class's binding first, so both the header views and the subclass's own views are set
        // before initViews runs.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    protected abstract int getLayoutId();

    protected void initViews() {
        sectionNameTV.setText(presenter.getSurveyQuestion().getSectionName());
        updateQuestionCardViewsData();
    }

    public abstract boolean isAnswered();

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }

    private void updateQuestionCardViewsData() {
        SurveyQuestion question = presenter.getSurveyQuestion();
        // The numbering text is built by the question itself, using the activity as the context
        // for its resources.
        questionNoTV.setText((question.getQuestionWithTotal(requireActivity())));
        questionBodyTV.setText(question.getTitle());
        questionNoTitleTV.setText(getString(R.string.question_no_title, presenter.getSurveyQuestion().getQuestionNo()));
        questionMandatoryTV.setText(getString(presenter.getSurveyQuestion().getMandatory() ? R.string.question_required : R.string.question_optional));
    }

    public long getQuestionId() {
        // Returns -1 when the presenter holds no question instead of dereferencing null.
        if (presenter.getSurveyQuestion() == null) return -1;
        return presenter.getSurveyQuestion().getId();
    }

    public boolean isEditDisabled() {
        // Casts the host to SurveyDetailsActivity, so any other host activity makes this throw
        // ClassCastException.
        return ((SurveyDetailsActivity) getActivity()).isEditDisabled();
    }

}
