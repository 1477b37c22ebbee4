/*
 * Lists surveys of one kind, pending or submitted, chosen by an int argument, with endless
 * scrolling and pull-to-refresh. onCreateView reads the kind, sets up the list and refresh layout,
 * creates the presenter and asks it for the first batch. Later batches come from the scroll
 * listener, and a refresh clears the adapter and resets the presenter before fetching again. The
 * presenter returns both lists in onSurveysReturned and the fragment keeps only the one matching
 * its kind. mIsLoading, set by showProgress and cleared by hideProgress or a result, stops the
 * scroll listener from asking again while a request is running.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.surverys.Survey;
import com.valrorio.winjigoteachermoe.presention.presenter.surveys.GettingSurveysPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.surveys.GettingSurveysPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SurveyDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.SurveysListAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.SurveysListView;

import java.util.List;

public class SurveysListFragment extends BaseFragment implements SurveysListView {

    private static final String EXTRA_SURVEYS_FRAGMENT_TYPE = "EXTRA_SURVEYS_FRAGMENT_TYPE";

    public static final int SURVEYS_FRAGMENT_TYPE_PENDING = 0;
    public static final int SURVEYS_FRAGMENT_TYPE_SUBMITTED = 1;

    /**
     * Stays -1 when no arguments are set; onSurveysReturned then shows the submitted list, since
     * only the pending type is tested.
     */
    private int mFragmentType = -1;

    @BindView(R.id.surveysListRV)
    RecyclerView surveysListRV;

    @BindView(R.id.surveysEmptyTV)
    TextView surveysEmptyTV;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    private GettingSurveysPresenter surveysPresenter;

    private LinearLayoutManager mLayoutManager;
    private int mVisibleItemCount;
    private int mPastVisiblesItems;
    private int mTotalItemCount;
    private boolean mIsLoading = false;


    private SurveysListAdapter adapter;


    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }

    public static SurveysListFragment newInstance(int fragmentType) {
        SurveysListFragment f = new SurveysListFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_SURVEYS_FRAGMENT_TYPE, fragmentType);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_surveys_list, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null)
            mFragmentType = getArguments().getInt(EXTRA_SURVEYS_FRAGMENT_TYPE);

        setupSurveysRV();
        setupSwipeRefreshLayout();

        surveysPresenter = new GettingSurveysPresenterImpl(getContext(), this);
        getMoreSurveys();
        return view;
    }

    private void getMoreSurveys() {
        surveysPresenter.getMoreSurveys();
    }

    private void setupSurveysRV() {
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // The adapter is handed the empty-state TextView and a flag that is true only for the
        // submitted type; the lambda forwards each tap to openSurveyDetailsActivity.
        adapter = new SurveysListAdapter(surveysEmptyTV, mFragmentType == SURVEYS_FRAGMENT_TYPE_SUBMITTED, (title, instanceId, isEditDisabled) ->
                openSurveyDetailsActivity(title, instanceId, isEditDisabled)
        );

        surveysListRV.setLayoutManager(mLayoutManager);
        surveysListRV.setAdapter(adapter);

        surveysListRV.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked, so scrolling back up never triggers a load.
                if (dy > 0) {
                    mVisibleItemCount = mLayoutManager.getChildCount();
                    mTotalItemCount = mLayoutManager.getItemCount();
                    mPastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (!mIsLoading) {
                        // Loads once the last item is on screen: 5 rows visible starting at
                        // position 15 of 20 gives 20 >= 20.
                        if ((mVisibleItemCount + mPastVisiblesItems) >= mTotalItemCount) {
                            getMoreSurveys();
                        }
                    }
                }
            }
        });
    }

    /**
     * The adapter is emptied and the presenter reset before fetching, so the first batch after a
     * refresh is not appended to the old rows.
     */
    public void refreshPageActionHandlerInvoke() {
        adapter.clearItems();
        surveysPresenter.reset();
        getMoreSurveys();
    }

    private void setupSwipeRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPageActionHandlerInvoke();
            }
        });
    }

    @Override
    public void onSurveysReturned(List<Survey> pendingSurveys, List<Survey> submittedSurveys) {
        if (mFragmentType == SURVEYS_FRAGMENT_TYPE_PENDING) {
            adapter.addItems(pendingSurveys);
        } else {
            adapter.addItems(submittedSurveys);
        }
        // Cleared here as well as in hideProgress, so paging can resume as soon as items arrive.
        mIsLoading = false;
    }

    @Override
    public void showProgress() {
        mIsLoading = true;
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mIsLoading = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    /**
     * The result goes to the hosting activity's onActivityResult, because the activity, not this
     * fragment, starts the request.
     */
    private static final int REQUEST_CODE_SUBMIT_FILL_SURVEY = 1000;

    private void openSurveyDetailsActivity(String title, Long instanceId, boolean isEditDisabled) {
        getBaseActivity().startActivityForResult(SurveyDetailsActivity
                .getNewIntent(getBaseActivity(), instanceId, title, isEditDisabled), REQUEST_CODE_SUBMIT_FILL_SURVEY);
    }


}
