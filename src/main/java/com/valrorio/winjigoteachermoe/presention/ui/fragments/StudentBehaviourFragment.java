/*
 * Shows a student's behaviour reasons in a paged list with pull-to-refresh, driven by a presenter
 * that calls back through the StudentBehaviourView methods. onCreateView binds the views, builds
 * the presenter, reads the student id from the arguments and starts the first load. loadData
 * restarts from page zero, and scrolling to the last fully visible row calls loadMoreData for the
 * next page; both go through load, which turns the page counter into an offset. The presenter
 * answers with onLoadBehavioursCompleted, which replaces the list, or with
 * onLoadMoreBehavioursCompleted, which appends to it, and either one may set isLastPage to stop
 * further paging.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.student_behaviour.BehaviourReason;
import com.valrorio.winjigoteachermoe.domain.models.student_behaviour.BehaviourResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.student_behaviour.StudentBehaviourPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.student_behaviour.StudentBehaviourPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.StudentBehaviourAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.StudentBehaviourView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class StudentBehaviourFragment extends BaseFragment implements StudentBehaviourView {
    /**
     * Cleared when the first page arrives and appended to for each later page; every change is
     * followed by notifyDataSetChanged on the adapter.
     */
    private List<BehaviourReason> reasons;
    private StudentBehaviourAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;

    /**
     * Set once a page comes back shorter than the page size, or null on a load-more, and blocks
     * the scroll listener until loadData clears it.
     */
    private boolean isLastPage;
    /**
     * Page index, not an item offset; load multiplies it by the page size.
     */
    private int skip;

    StudentBehaviourPresenter presenter;
    private long studentId;

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    /**
     * The id goes in as an int under "student_id" and onCreateView reads it back into the long
     * field.
     */
    public static StudentBehaviourFragment newInstance(int studentId) {

        StudentBehaviourFragment fragment = new StudentBehaviourFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("student_id", studentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_behaviour, container, false);
        ButterKnife.bind(this, view);


        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

        });


        presenter = new StudentBehaviourPresenterImpl(this, getContext());
        // The arguments set by newInstance are read here, after the presenter is built but before
        // the first load needs the id.
        studentId = getArguments().getInt("student_id");
        reasons = new ArrayList<>();

        adapter = new StudentBehaviourAdapter(getBaseActivity(), reasons);

        MyDividerItemDecoration decoration = new MyDividerItemDecoration(getContext(), R.dimen.dimens_4dp);

        recyclerView.addItemDecoration(decoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                // The refresh spinner doubles as the busy check, so no second page is requested
                // while showProgress is in effect. With 10 rows, reaching row 9 fully on screen
                // triggers the next page.
                if (!isLastPage && !refreshLayout.isRefreshing()) {
                    if (lastItemPosition == reasons.size() - 1) {
                        loadMoreData();
                    }
                }
            }
        });
        loadData();
        return view;
    }

    private void loadData() {
        // Resets paging so a pull-to-refresh starts again from the first page, even after an
        // earlier short page ended paging.
        skip = 0;
        isLastPage = false;
        load();
    }

    private void loadMoreData() {
        // Advances the page before loading, so the first scroll to the end loads page 1.
        skip = skip + 1;
        load();
    }

    private void load() {
        // Offset is skip times the page size: taking a page size of 10, skip 2 asks for items 20
        // to 29.
        presenter.getBehaviors(studentId, skip * AppConstants.PAGE_SIZE, AppConstants.PAGE_SIZE);
    }

    @Override
    public void onDestroyView() {
        // Tells the presenter the view is going away before the base class tears the view down.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadBehavioursCompleted(BehaviourResponse response) {
        if (response.reasons != null) {
            // The first page replaces whatever was shown before.
            reasons.clear();
            if (response.reasons.size() < AppConstants.PAGE_SIZE)
                isLastPage = true;
            // Anything longer than one page is trimmed: 12 items with a page size of 10 keeps the
            // first 10.
            if (response.reasons.size() > AppConstants.PAGE_SIZE)
                reasons.addAll(response.reasons.subList(0, AppConstants.PAGE_SIZE));
            else
                reasons.addAll(response.reasons);
            adapter.notifyDataSetChanged();
        }

        // Only this first-page callback changes the empty view, and it is shown for both a null
        // and an empty list.
        if (response.reasons != null && response.reasons.size() > 0) {
            containerEmpty.setVisibility(View.GONE);
        } else {
            containerEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreBehavioursCompleted(BehaviourResponse response) {
        // A null list also ends paging here, while the first-page handler leaves isLastPage alone
        // on null.
        if (response.reasons == null || response.reasons.size() < AppConstants.PAGE_SIZE)
            isLastPage = true;
        if (response.reasons != null) {
            if (response.reasons.size() > AppConstants.PAGE_SIZE)
                reasons.addAll(response.reasons.subList(0, AppConstants.PAGE_SIZE));
            else
                reasons.addAll(response.reasons);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getBaseActivity());
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }
}
