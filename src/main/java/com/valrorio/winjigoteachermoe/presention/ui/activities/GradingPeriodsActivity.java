/*
 * Asks the gradebook presenter for a round's grading periods, shows them in a selectable list, and
 * returns the chosen period to the caller when Done is tapped. The activity is the presenter's
 * view, but of the GradeBookView callbacks it answers only to periods, progress and errors. The
 * pull-to-refresh spinner serves as the progress indicator both for the first load and for later
 * refreshes.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBook;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookScaleList;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradingPeriod;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentsGradableItemsScore;
import com.valrorio.winjigoteachermoe.presention.presenter.gradebook.GradeBookPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.GradingPeriodsSelectAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.GradeBookView;
import com.valrorio.winjigoteachermoe.utils.IntentConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a round's grading periods (extra ROUND_ID); Done hands the chosen one back to the
 * gradebook as SELECTED_GRADING_PERIOD.
 */
public class GradingPeriodsActivity extends BaseActivity implements GradeBookView {
    /**
     * The adapter is built on this same list, so it is refilled in place rather than replaced.
     */
    private final List<GradingPeriod> periods = new ArrayList<>();
    private GradingPeriodsSelectAdapter adapter;
    private GradeBookPresenterImpl presenter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView textViewEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grading_periods);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        textViewEmpty = findViewById(R.id.textViewEmpty);
        adapter = new GradingPeriodsSelectAdapter(this, periods);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        // Without a ROUND_ID extra the round id is 0, and that is what gets requested.
        int roundId = getIntent().getIntExtra("ROUND_ID", 0);
        presenter = new GradeBookPresenterImpl(this, this);
        // A pull asks again for the same round; the answer replaces the list through
        // refreshGradingPeriods.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getGradingPeriods(roundId));
        presenter.getGradingPeriods(roundId);
    }

    @Override
    protected void onDestroy() {
        // Passes the end of the screen's life to the presenter before the activity tears itself
        // down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return swipeRefreshLayout;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            GradingPeriod selected = adapter.getSelectedGradingPeriod();
            // Nothing chosen yet: a hint snackbar appears and the screen stays open.
            if (selected == null) {
                showInfoSnackBar(R.string.gradebook_choose_period);
                return true;
            }
            // The caller reads the chosen period back under SELECTED_GRADING_PERIOD.
            setResult(RESULT_OK, new Intent().putExtra(IntentConstants.SELECTED_GRADING_PERIOD, selected));
            finish();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // Leaving by up sets no result, so the caller sees RESULT_CANCELED.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void refreshGradingPeriods(ArrayList<GradingPeriod> gradingPeriods) {
        // A null answer is treated as an empty list. The adapter's selection is cleared so a
        // choice made in the previous list is not carried over to the new one. The empty label
        // shows only when no period is left, e.g. an answer with 3 periods hides it and an empty
        // or null one shows it.
        periods.clear();
        if (gradingPeriods != null) periods.addAll(gradingPeriods);
        adapter.clearSelection();
        adapter.notifyDataSetChanged();
        textViewEmpty.setVisibility(periods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    /**
     * The gradebook callbacks stay empty here because this screen only asks for grading periods.
     */
    @Override
    public void refreshGradeBook(GradeBook gradeBook) {
    }

    @Override
    public void refreshGradeBookMore(List<StudentsGradableItemsScore> studentsTotalScores, List<GradeBookScaleList> gradeBookScaleLists, boolean isThereMore) {
    }

    @Override
    public void successSaveGradeBook() {
    }
}
