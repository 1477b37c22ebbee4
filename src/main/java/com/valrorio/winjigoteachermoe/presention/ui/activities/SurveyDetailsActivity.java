/*
 * Lets the user page through the questions of one survey instance and submit the answers.
 * getNewIntent supplies the instance id, title and edit-disabled flag. The presenter loads the
 * survey and calls onSurveyDetailsRetrieved, which adds one pager page per supported question.
 * Navigation goes through the buttons. Next and submit first record whether the current page's
 * mandatory question is still unanswered, and submit proceeds only when the presenter's canSubmit
 * allows it. onAnswerStateChanged copies the current page's answer into the presenter and
 * refreshes the buttons. The unanswered mandatory ids survive recreation through the saved state
 * bundle.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogInfoListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.SurveyQuestionCallback;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyInfoResponse;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyQuestion;
import com.valrorio.winjigoteachermoe.presention.presenter.surveys.SurveyDetailsPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.surveys.SurveyDetailsPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.surveys.ViewPagerAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomSwipeViewPager;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.surveys.BaseSurveyQuestionFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.surveys.MCQSurveyQuestionFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.surveys.ShortAnswerSurveyQuestionFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.SurveyDetailsView;

import java.util.HashSet;

public class SurveyDetailsActivity extends BaseActivity implements SurveyDetailsView, SurveyQuestionCallback {

    private static final String EXTRA_INSTANCE_ID = "EXTRA_INSTANCE_ID";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_IS_EDIT_DISABLED = "EXTRA_IS_EDIT_DISABLED";
    @BindView(R.id.mainContainer)
    View parent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.prevBtn)
    Button prevBtn;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.viewPager)
    CustomSwipeViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private SurveyDetailsPresenter surveyDetailsPresenter;
    private String title = "";
    private int activeColor, inactiveColor;
    /**
     * Bundle key for the presenter's set of unanswered mandatory question ids.
     */
    private final String STATE_NON_ANSWERED_MANDATORY = "STATE_NON_ANSWERED_MANDATORY";
    /**
     * Titles longer than this many characters are cut and given a trailing "...".
     */
    private final int MAX_TOOLBAR_TITLE_LENGTH = 15;

    /**
     * Builds the launch intent with the three extras that onCreate reads. onCreate checks each
     * extra with hasExtra, so any of them can be left out.
     */
    public static Intent getNewIntent(Context context, Long instanceId, String title, boolean isEditDisabled) {
        Intent intent = new Intent(context, SurveyDetailsActivity.class);
        intent.putExtra(EXTRA_INSTANCE_ID, instanceId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_IS_EDIT_DISABLED, isEditDisabled);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_details);
        ButterKnife.bind(this);
        // Turns off paging on the custom pager. Pages then change only through setCurrentItem
        // calls from the buttons and the back key.
        viewPager.setPagingEnabled(false);
        surveyDetailsPresenter = new SurveyDetailsPresenterImpl(this, this);
        // Restores the set saved in onSaveInstanceState, keyed by STATE_NON_ANSWERED_MANDATORY.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_NON_ANSWERED_MANDATORY))
            surveyDetailsPresenter.setNonAnsweredMandatoryQuestionIds((HashSet) savedInstanceState.getSerializable(STATE_NON_ANSWERED_MANDATORY));
        if (getIntent() != null) {
            if (getIntent().hasExtra(EXTRA_INSTANCE_ID)) {
                long instanceId = getIntent().getLongExtra(EXTRA_INSTANCE_ID, 0);
                surveyDetailsPresenter.getSurveyDetails(instanceId);
            }
            if (getIntent().hasExtra(EXTRA_TITLE)) {
                // Without this extra the title stays "" and the toolbar shows an empty title.
                title = getIntent().getStringExtra(EXTRA_TITLE);
            }
            if (getIntent().hasExtra(EXTRA_IS_EDIT_DISABLED)) {
                boolean isEditDisabled = getIntent().getBooleanExtra(EXTRA_IS_EDIT_DISABLED, false);
                surveyDetailsPresenter.setIsEditDisabled(isEditDisabled);
            }
        }
        initViews();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The set is saved only when non-null, which matches the containsKey check in onCreate.
        if (surveyDetailsPresenter.getNonAnsweredMandatoryQuestionIds() != null)
            outState.putSerializable(STATE_NON_ANSWERED_MANDATORY, surveyDetailsPresenter.getNonAnsweredMandatoryQuestionIds());
        super.onSaveInstanceState(outState);
    }

    private void initViews() {
        setSupportActionBar(toolbar);
        // make shadow on the Extended curve of ToolBar
        toolbar.setTitleTextAppearance(this, R.style.ToolBarShadowStyle);
        // show back button in the header
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getTrimmedToolbarTitle(title));
        activeColor = ContextCompat.getColor(getApplicationContext(), R.color.primary);
        inactiveColor = ContextCompat.getColor(getApplicationContext(), R.color.event_gray);
        setupViewPager();
    }

    private void setupViewPager() {
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return parent;
    }


    @Override
    public void onSurveyDetailsRetrieved(SurveyInfoResponse surveyInfoDetails) {
        // Pages follow the iteration order of the presenter's question map. Types 1 and 2 get an
        // MCQ page, type 3 a short-answer page, and any other type adds no page. Each page is
        // labelled with getQuestionNoFromTotal.
        for (SurveyQuestion surveyQuestion : surveyDetailsPresenter.getSurveyQuestionsMap().values()) {

            switch (surveyQuestion.getQuestionType()) {
                case 1:
                case 2:
                    pagerAdapter.add(MCQSurveyQuestionFragment.newInstance(surveyQuestion, SurveyDetailsActivity.this), surveyQuestion.getQuestionNoFromTotal());
                    break;
                case 3:
                    pagerAdapter.add(ShortAnswerSurveyQuestionFragment.newInstance(surveyQuestion, SurveyDetailsActivity.this), surveyQuestion.getQuestionNoFromTotal());
                    break;
            }
        }
        // The adapter is notified after all pages are added, then the buttons are set for the
        // current item.
        pagerAdapter.notifyDataSetChanged();
        updateNavigationBtnViews(viewPager.getCurrentItem());

    }

    @Override
    public void onAnswersSubmitted(boolean isSuccess) {
        // On success, the confirm dialog's OK returns RESULT_OK and closes the screen. On failure
        // only a toast appears and the screen stays open.
        if (isSuccess)
            new CustomConfirmDialog(this, R.string.success, R.string.survey_submit_success, new DialogInfoListener() {
                @Override
                public void onOKClick() {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }).show();
        else
            showToastShort(getString(R.string.msg_general_error));

    }

    @OnClick(R.id.nextBtn)
    public void onNextClicked() {
        int currentPagePos = viewPager.getCurrentItem();
        // Records the current page's state before moving, even on the last page where no move
        // follows.
        updateNonAnsweredMandatorySet();
        // Example: with 3 pages at position 1, 3 > 2, so the pager moves to 2. At position 2, 3 >
        // 3 is false, so it stays.
        if (pagerAdapter.getCount() > currentPagePos + 1) {
            viewPager.setCurrentItem(currentPagePos + 1, true);
            updateNavigationBtnViews(viewPager.getCurrentItem());
        }
    }

    /**
     * Passes the current page's question id, edit-disabled, mandatory and answered flags to the
     * presenter, which keeps the set of ids still blocking submission.
     */
    private void updateNonAnsweredMandatorySet() {
        int currentPagePos = viewPager.getCurrentItem();
        BaseSurveyQuestionFragment currentFragment = (BaseSurveyQuestionFragment) pagerAdapter.getItem(currentPagePos);
//        update set of question ids that are mandatory and not answered yet
        surveyDetailsPresenter.updateNonAnsweredMandatorySet(currentFragment.getQuestionId(), currentFragment.isEditDisabled(), currentFragment.isMandatory(), currentFragment.isAnswered());
    }

    @OnClick(R.id.prevBtn)
    public void onPrevClicked() {
        backToPreviousHandleInvoke();
    }

    @Override
    public void onBackPressed() {
        backToPreviousHandleInvoke();
    }

    /**
     * Shared by the prev button and the back key. It does not update the unanswered mandatory set.
     * On the first page it returns RESULT_CANCELED and closes the activity.
     */
    void backToPreviousHandleInvoke() {
        int currentPagePos = viewPager.getCurrentItem();
        if (currentPagePos > 0) {
            viewPager.setCurrentItem(currentPagePos - 1, true);
            updateNavigationBtnViews(viewPager.getCurrentItem());
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    private void updateNavigationBtnViews(int currentPagePos) {

        // The prev button is hidden on the first page. The text colours follow isEnabled, which
        // this method does not change.
        prevBtn.setVisibility(currentPagePos == 0 ? View.GONE : View.VISIBLE);
        prevBtn.setTextColor(prevBtn.isEnabled() ? activeColor : inactiveColor);

        // The next button is hidden once the presenter reports the end of the questions.
        nextBtn.setVisibility(surveyDetailsPresenter.isEndOfQuestions(currentPagePos) ? View.GONE : View.VISIBLE);
        nextBtn.setTextColor(nextBtn.isEnabled() ? activeColor : inactiveColor);
        // Submit is shown only when editing is allowed, and it is enabled and clickable only on
        // the last question. In read-only mode it is hidden.
        if (!isEditDisabled()) {
            submitBtn.setVisibility(View.VISIBLE);
            submitBtn.setEnabled(surveyDetailsPresenter.isEndOfQuestions(currentPagePos));
            submitBtn.setClickable(surveyDetailsPresenter.isEndOfQuestions(currentPagePos));
        } else
            submitBtn.setVisibility(View.GONE);
    }


    private boolean canSubmit() {
        return surveyDetailsPresenter.canSubmit();
    }

    public void showRequiredFieldsErrorMsg() {
        // The dialog's OK only closes it. The user stays on the current page and nothing is
        // submitted.
        new CustomConfirmDialog(this, R.string.alert, R.string.fill_all_required, new DialogInfoListener() {
            @Override
            public void onOKClick() {
                // don't allow submit
            }
        }).show();
    }

    @OnClick(R.id.submitBtn)
    public void onSubmitAnswersClicked() {
        // Updated first so the answer state of the page being shown is counted by canSubmit.
        updateNonAnsweredMandatorySet();
        if (canSubmit())
            surveyDetailsPresenter.submitAnswers();
        else
            showRequiredFieldsErrorMsg();
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    /**
     * describeContents returns 0 and writeToParcel writes nothing, so this activity adds no data
     * when written to a Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public void unAuthorized() {
        // An unauthorized response only shows the general error toast here.
        showToastShort(getString(R.string.msg_general_error));
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String errorMsg, View.OnClickListener onClickListener) {
        showRetrySnackBar(errorMsg, onClickListener);
    }

    /**
     * call back implementation, as it's called when any survey question's answer has changed.
     */
    @Override
    public void onAnswerStateChanged() {
        // Buttons are refreshed for the current item before the answer is copied below.
        updateNavigationBtnViews(viewPager.getCurrentItem());
        int currentPagePos = viewPager.getCurrentItem();
        Fragment currentFragment = pagerAdapter.getItem(currentPagePos);
// update the map containing answers for the questions.
        if (currentFragment instanceof ShortAnswerSurveyQuestionFragment) {
            ShortAnswerSurveyQuestionFragment fragment = (ShortAnswerSurveyQuestionFragment) currentFragment;
            surveyDetailsPresenter.onShortAnswerQuestionAnswered(fragment.getQuestionId(), fragment.getAnswer());
        } else if (currentFragment instanceof MCQSurveyQuestionFragment) {
            MCQSurveyQuestionFragment fragment = (MCQSurveyQuestionFragment) currentFragment;
            surveyDetailsPresenter.onMCQQuestionAnswered(fragment.getQuestionId(), fragment.getSelectedOptionsIds());
        }
    }

    public boolean isEditDisabled() {
        return surveyDetailsPresenter.isEditDisabled();
    }

    private String getTrimmedToolbarTitle(String title) {
        // Example: "Mathematics Survey 2" has 20 characters, which is more than 15, so the result
        // is "Mathematics Sur...". Titles of 15 characters or fewer are returned unchanged.
        return title.length() > MAX_TOOLBAR_TITLE_LENGTH ? title.substring(0, MAX_TOOLBAR_TITLE_LENGTH) + "..." : title;
    }
}
