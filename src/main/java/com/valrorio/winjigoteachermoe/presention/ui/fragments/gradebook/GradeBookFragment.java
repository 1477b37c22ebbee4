/*
 * Shows one round's gradebook as a scrollable table and lets the user edit scores and comments. On
 * view creation it asks the presenter for grading periods, selects the first one (or the one
 * returned by the picker activity), and loads page 1 of that period's gradebook. The presenter
 * calls back through the view methods: refreshGradeBook rebuilds the table and its categories
 * strip, and refreshGradeBookMore appends rows as the row headers scroll while more pages remain.
 * Cell taps open bottom sheets that write a mark, scale item or comment into both the tapped
 * object and the matching entry in allStudentsGradableItemsScores, and the Done button turns that
 * list into a save request; a successful save reloads page 1.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrencoskun.tableview.TableView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.gradebook.TableViewListener;
import com.valrorio.winjigoteachermoe.domain.interactors.gradebook.OnClickGradeCell;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItemsScore;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBook;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookSaveRequest;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookScaleList;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCalculationMode;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradingPeriod;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentTotalScore;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentsGradableItemsScore;
import com.valrorio.winjigoteachermoe.presention.presenter.gradebook.GradeBookPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GradeCategoriesActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GradingPeriodsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook.CategoriesAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook.GradeBookAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook.ScaleGradeAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.LineDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.BaseFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.GradeBookView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.Utils;
import com.valrorio.winjigoteachermoe.utils.messaging.Toaster;

import java.util.ArrayList;
import java.util.List;

public class GradeBookFragment extends BaseFragment implements GradeBookView, OnClickGradeCell {

    public static String TAG = "GradeBookFragment";
    /**
     * Request code for the grading-period picker; onActivityResult acts only on results carrying
     * it.
     */
    private static final int REQUEST_GRADING_PERIOD = 1;
    /**
     * Read from the "ROUND_ID" argument in onCreateView and passed to every presenter call, to the
     * save request and to both launched activities.
     */
    private int roundId;
    @BindView(R.id.tableView)
    TableView tableView;
    @BindView(R.id.recyclerViewCategories)
    RecyclerView recyclerViewCategories;
    private GradeBookAdapter tableViewAdapter;
    private CategoriesAdapter categoriesAdapter;
    private GradeBookPresenterImpl gradeBookPresenter;
    @BindView(R.id.textViewGradePeriods)
    TextView textViewGradePeriods;
    @BindView(R.id.emptyViewLayout)
    View emptyViewLayout;
    @BindView(R.id.textViewEmpty)
    TextView textViewEmpty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    List<StudentsGradableItemsScore> studentsGradableItemsScores;
    @BindView(R.id.separator)
    View separator;
    @BindView(R.id.separatorView)
    View separatorView;
    @BindView(R.id.linearLayoutBar)
    LinearLayout linearLayoutBar;
    @BindView(R.id.textViewDone)
    TextView textViewDone;
    private GradeBook gradeBook;
    private GradingPeriod selectedGradingPeriod;
    /**
     * Per-student score list that gradeBook.getDate and addMoreStudent receive. The saveGrade
     * methods match its position i against a score's table row, so its order must follow the
     * table's rows. The Done button builds the save request from it.
     */
    List<StudentsGradableItemsScore> allStudentsGradableItemsScores = new ArrayList<>();
    /**
     * 1-based page counter. getGradeBook resets it to 1 and getGradeBookMore pre-increments it, so
     * the first extra page requested is 2.
     */
    private int currentPage = 1;

    /**
     * Supplies containerView as the anchor view for the base fragment's snackbars.
     */
    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    /**
     * Keeps roundId in the fragment arguments so it is still there when the fragment is recreated.
     * onCreateView reads it back, so the fragment must be built through this method or
     * getArguments() is null.
     */
    public static GradeBookFragment newInstance(int roundId) {

        GradeBookFragment fragment = new GradeBookFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ROUND_ID", roundId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gradebook, container, false);
        ButterKnife.bind(this, view);
        roundId = getArguments().getInt("ROUND_ID");
        gradeBookPresenter = new GradeBookPresenterImpl(this, getContext());


        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        studentsGradableItemsScores = new ArrayList<>();

        swipeRefreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 of the current period. If no period has been selected yet (none
                // loaded, or the list came back empty), it asks for the periods again instead.
                if (selectedGradingPeriod != null) {


                    getGradeBook(selectedGradingPeriod.getId());
                } else {
                    gradeBookPresenter.getGradingPeriods(roundId);
                }
            }
        });
        textViewGradePeriods.setBackgroundResource(R.drawable.rounded_green_btn);
        // First load; the result arrives in refreshGradingPeriods, which then requests the
        // gradebook.
        gradeBookPresenter.getGradingPeriods(roundId);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateView never ran, so the presenter is released only if it was created.
        if (gradeBookPresenter != null)
            gradeBookPresenter.onDestroy();
    }

    /**
     * Needs gradeBook and selectedGradingPeriod to be set. Done becomes visible only after an edit
     * in a loaded table. If validation fails, a toast is shown and nothing is sent; on success the
     * presenter calls successSaveGradeBook.
     */
    @OnClick(R.id.textViewDone)
    void onClickDone() {


        GradeBookSaveRequest gradeBookSaveRequest = gradeBook.getScoresGradBookSaveRequest(roundId, allStudentsGradableItemsScores);
        gradeBookSaveRequest.GradingPeriodId = selectedGradingPeriod.getId();
        if (gradeBookSaveRequest.isValidated())
            gradeBookPresenter.saveGradeBook(gradeBookSaveRequest);

        else
            Toaster.longToast(R.string.invalid_score_value);

    }

    @OnClick(R.id.textViewGradePeriods)
    void onClickChoosePeriod() {
        // Opens the period picker for this round; the chosen period comes back through
        // onActivityResult.
        startActivityForResult(new Intent(requireActivity(), GradingPeriodsActivity.class).putExtra("ROUND_ID", roundId), REQUEST_GRADING_PERIOD);
    }

    @OnClick(R.id.textViewCategories)
    void onClickGetCategories() {

        // Needs a loaded gradeBook. The cast means the category list must be an ArrayList at
        // runtime to go into the intent as a serializable extra.
        startActivity(new Intent(requireActivity(), GradeCategoriesActivity.class).putExtra("KEY_GRADE_CATEGORIES", (ArrayList) gradeBook.getGradeCategories()).putExtra("ROUND_ID", roundId));
    }

    /**
     * Runs on every successful load from refreshGradeBook. It rebuilds the adapters and listeners
     * from the current gradeBook and hides Done, so a fresh load shows no pending edits.
     */
    private void initializeTableView() {

        gradeBook.getDate(allStudentsGradableItemsScores);

        textViewDone.setVisibility(View.GONE);

        // With no gradable items it shows the empty message, hides the table parts and returns
        // before any adapter is built. tableViewAdapter then keeps whatever an earlier load set.
        if (gradeBook.getGradableItems() == null || gradeBook.getGradableItems().size() < 1) {

            separator.setVisibility(View.GONE);
            textViewEmpty.setVisibility(View.VISIBLE);
            emptyViewLayout.setVisibility(View.VISIBLE);
            textViewEmpty.setText(getString(R.string.msg_no_gradable_items));
            recyclerViewCategories.setVisibility(View.GONE);
            separatorView.setVisibility(View.GONE);
            tableView.setVisibility(View.GONE);
            return;
        }
        separator.setVisibility(View.VISIBLE);
        textViewEmpty.setVisibility(View.GONE);
        emptyViewLayout.setVisibility(View.GONE);
        recyclerViewCategories.setVisibility(View.VISIBLE);
        separatorView.setVisibility(View.VISIBLE);
        tableView.setVisibility(View.VISIBLE);

        tableViewAdapter = new GradeBookAdapter(requireActivity(), gradeBook, selectedGradingPeriod.getGradingPeriodStatus());
        categoriesAdapter = new CategoriesAdapter(requireActivity(), gradeBook.getGradeCategories());

        LineDividerItemDecoration lineDividerItemDecoration = new LineDividerItemDecoration(getContext());
        // This method runs on every load, so the divider is added only once; otherwise the
        // decorations would stack and the dividers would draw repeatedly.
        if (recyclerViewCategories.getItemDecorationCount() == 0)
            recyclerViewCategories.addItemDecoration(lineDividerItemDecoration);
        recyclerViewCategories.setAdapter(categoriesAdapter);
        // Touches on the categories strip are copied and sent to the column-header recycler, which
        // then scrolls. Its scroll listener below moves the strip, so both stay aligned. Returning
        // true consumes the event so the strip never scrolls on its own, and the copy is recycled
        // after dispatch.
        recyclerViewCategories.setOnTouchListener((v, event) -> {
            MotionEvent forwardedEvent = MotionEvent.obtain(event);
            tableView.getColumnHeaderRecyclerView().dispatchTouchEvent(forwardedEvent);
            forwardedEvent.recycle();
            return true;
        });

        // Listeners are added again on every load, so the old ones are removed first to keep them
        // from piling up. clearOnScrollListeners removes every scroll listener on these recyclers,
        // not only the ones added here.
        tableView.getRowHeaderRecyclerView().clearOnScrollListeners();
        tableView.getColumnHeaderRecyclerView().clearOnScrollListeners();


        tableView.getRowHeaderRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only while row 0 is fully visible, so a downward drag
                // in the middle of the list scrolls the table instead. When no row is fully
                // visible, the position is -1 and refresh is disabled as well.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) tableView.getRowHeaderRecyclerView().getLayoutManager());
                if (layoutManager != null) {
                    int topRowVisiblePosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition();
                    swipeRefreshLayout.setEnabled(topRowVisiblePosition == 0);
                }
            }
        });

        // Keep the categories row scrolled in step with the column headers
        tableView.getColumnHeaderRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // No extra behaviour; only onScrolled matters for keeping the strip in step.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the horizontal delta is forwarded. For example, a header scroll of dx=40,
                // dy=0 moves the strip 40 pixels.
                recyclerViewCategories.scrollBy(dx, 0);

            }
        });

        tableView.setAdapter(tableViewAdapter);
        // TableViewListener receives this fragment as its OnClickGradeCell callback.
        tableView.setTableViewListener(new TableViewListener(tableView, this));
        tableView.setShowHorizontalSeparators(true);
        tableView.setShowVerticalSeparators(true);

        tableViewAdapter.setAllItems(gradeBook.getGradableItems(), gradeBook.getStudents(), gradeBook.getScores());

        // Paging listener. Each scroll callback, while gradeBook reports more pages and the
        // refresh spinner is not showing, requests the next page and bumps currentPage.
        tableView.getRowHeaderRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (gradeBook.isHasMore() && !swipeRefreshLayout.isRefreshing())
                    getGradeBookMore(selectedGradingPeriod.getId());

            }
        });

    }

    @Override
    public void showProgress() {
        // swipeRefreshLayout stays null until ButterKnife binds the view, so progress calls made
        // before that point are ignored.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        // Shows the base fragment's login dialog when the presenter reports an unauthorized
        // response.
        showLoginDialog(requireActivity());
    }

    @Override
    public void refreshGradingPeriods(ArrayList<GradingPeriod> gradingPeriods) {

        // An empty or null list shows the no-periods message and leaves selectedGradingPeriod
        // unchanged.
        if (gradingPeriods == null || gradingPeriods.isEmpty()) {
            textViewEmpty.setText(getString(R.string.msg_no_grading_periods));
            textViewEmpty.setVisibility(View.VISIBLE);
            emptyViewLayout.setVisibility(View.VISIBLE);

            return;
        }

        // The first period is selected automatically and its label and gradebook are loaded.
        selectedGradingPeriod = gradingPeriods.get(0);
        textViewGradePeriods.setText(selectedGradingPeriod.getTitle());
        getGradeBook(selectedGradingPeriod.getId());
    }

    /**
     * Always starts from page 1. It is used for the first load, pull-to-refresh, period changes
     * and after a save.
     */
    private void getGradeBook(String selectedGradingPeriodId) {
        currentPage = 1;
        gradeBookPresenter.getGradeBook(roundId, selectedGradingPeriodId, currentPage);

    }

    private void getGradeBookMore(String selectedGradingPeriodId) {
        Log.d(TAG, "getGradeBook: currentPage " + currentPage);
        // Pre-increment: with currentPage 1, page 2 is requested and currentPage becomes 2.
        gradeBookPresenter.getGradeBookMore(roundId, selectedGradingPeriodId, ++currentPage);
    }

    /**
     * There are three outcomes. A null gradebook shows the no-periods message and hides the action
     * bar with INVISIBLE, which keeps its space. A gradebook without students shows the no-members
     * message, hides the table and leaves the previous gradeBook field in place. Otherwise the
     * gradebook is stored and the table is rebuilt.
     */
    @Override
    public void refreshGradeBook(GradeBook gradeBook) {
        if (gradeBook != null) {
            if (gradeBook.getStudentsGradableItemsScores() != null && gradeBook.getStudentsGradableItemsScores().size() >= 1) {
                this.gradeBook = gradeBook;
                initializeTableView();
                linearLayoutBar.setVisibility(View.VISIBLE);
            } else {
                separator.setVisibility(View.GONE);
                textViewEmpty.setVisibility(View.VISIBLE);
                textViewEmpty.setText(getString(R.string.msg_no_members));
                emptyViewLayout.setVisibility(View.VISIBLE);
                textViewDone.setVisibility(View.GONE);
                recyclerViewCategories.setVisibility(View.GONE);
                separatorView.setVisibility(View.GONE);
                tableView.setVisibility(View.GONE);
            }
        } else {
            separator.setVisibility(View.INVISIBLE);
            linearLayoutBar.setVisibility(View.INVISIBLE);
            textViewEmpty.setText(getString(R.string.msg_no_grading_periods));
            textViewEmpty.setVisibility(View.VISIBLE);
            emptyViewLayout.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void refreshGradeBookMore(List<StudentsGradableItemsScore> studentsTotalScores, List<GradeBookScaleList> gradeBookScaleLists, boolean isThereMore) {
        // The page's hasMore flag is stored first, so the paging listener stops requesting once
        // the server reports no more pages.
        gradeBook.setHasMore(isThereMore);
        // Captured before addMoreStudent grows the list, so it is the index of the first appended
        // row. For example, 20 loaded students plus a page of 10 inserts rows from 20 onward.
        int oldStudentSize = gradeBook.getStudents().size();
        gradeBook.addMoreStudent(studentsTotalScores, gradeBookScaleLists, allStudentsGradableItemsScores);

        tableViewAdapter.addRowRange(oldStudentSize, gradeBook.getStudentsMore(), gradeBook.getScoresMore());

    }

    @Override
    public void successSaveGradeBook() {
        // Reloads page 1 so the table shows the saved state; initializeTableView hides Done again.
        getGradeBook(selectedGradingPeriod.getId());

    }

    @Override
    public void showConnectionError(View.OnClickListener retryClickListener) {
        showConnectionSnackBar(retryClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener retryClickListener) {
        showRetrySnackBar(message, retryClickListener);
    }


    @Override
    public void onClickGradeCell(int gradeCategoryScaleId, GradableItemsScore gradableItemsScore) {

        // Editing is blocked while the period is ANNOUNCED or SUBMIT_FOR_REVIEW, and mapped scores
        // are never editable. The scale picker is used only when the category uses Scale mode and
        // the student at the score's table row has the scale enabled; every other unmapped score
        // gets the numeric sheet. The else-if binds to the inner if, so the outer status check has
        // no else.
        if (selectedGradingPeriod.getGradingPeriodStatus() != AppConstants.GRADING_PERIODS_TYPE.ANNOUNCED.getValue()
                && selectedGradingPeriod.getGradingPeriodStatus() != AppConstants.GRADING_PERIODS_TYPE.SUBMIT_FOR_REVIEW.getValue())
            if (!gradableItemsScore.isMapped() && gradableItemsScore.getGradeCategoryCalculationMode() == GradeCalculationMode.Scale && gradeBook.getStudents().get(gradableItemsScore.getRowlumnValueInTheTable()).isEnableGradebookScale())
                showBottomSheetGradeScale(gradableItemsScore, gradeBook.getStudentScaleList(gradeCategoryScaleId));
            else if (!gradableItemsScore.isMapped())
                showBottomSheetGrade(gradableItemsScore);
    }

    @Override
    public void onClickStudentCell(StudentTotalScore studentTotalScore) {
        // Logs the tapped student's name before opening the comment sheet.
        Log.e(TAG, "onItemAdapterClicked: " + studentTotalScore.getFullName());
        showBottomSheetStudentComment(studentTotalScore);
    }

    /**
     * Picking a scale item shows Done, records the item through the ScaleItem overload of
     * saveGrade and closes the sheet. Any dismissal redraws the table so the cell reflects the
     * change.
     */
    private void showBottomSheetGradeScale(GradableItemsScore gradableItemsScore, List<GradeBookScaleList.ScaleItem> studentScaleList) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(R.layout.bottom_sheet_grade_scale_list);
        RecyclerView gradeScaleList = mBottomSheetDialog.findViewById(R.id.gradeScaleList);
        gradeScaleList.setAdapter(new ScaleGradeAdapter(getContext(), studentScaleList, new ScaleGradeAdapter.OnItemSelected<GradeBookScaleList.ScaleItem>() {
            @Override
            public void OnItemSelected(GradeBookScaleList.ScaleItem data) {
                textViewDone.setVisibility(View.VISIBLE);
                saveGrade(data, gradableItemsScore);
                mBottomSheetDialog.dismiss();
            }
        }));
        mBottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            // The peek height is set to the sheet's full measured height, so it opens fully
            // expanded instead of stopping at the default peek.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());

        });
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            tableViewAdapter.notifyDataSetChanged();
        });

        mBottomSheetDialog.show();

    }

    /**
     * Numeric grade sheet. In Percent mode the field shows and accepts a percentage that is
     * converted to points on save; in other modes it holds the raw mark.
     */
    void showBottomSheetGrade(final GradableItemsScore gradableItemsScore) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(R.layout.bottom_sheet_grade);
        final EditText editText = mBottomSheetDialog.findViewById(R.id.editTextStudentGrade);

        Float iTemMark = gradableItemsScore.getMark();
        // A null mark fills the field with an empty string, so the user starts from a blank entry.
        String tempScore = iTemMark == null ? "" : iTemMark + "";
        if (gradableItemsScore.getGradeCategoryCalculationMode() == GradeCalculationMode.Percent)
            mBottomSheetDialog.findViewById(R.id.tvPercentageSign).setVisibility(View.VISIBLE);

        // In Percent mode with a mark present, the field is filled with the formatted percentage
        // instead of the point value.
        String score = iTemMark == null || gradableItemsScore.getGradeCategoryCalculationMode() != GradeCalculationMode.Percent ? tempScore :
                Utils.formatFloatToString(gradableItemsScore.getGradeInPercentage().floatValue()) + "";

        editText.setText(score);

        mBottomSheetDialog.findViewById(R.id.buttonDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentMark = editText.getText().toString();
                try {
                    Float scoreGrade;
                    textViewDone.setVisibility(View.VISIBLE);
                    // An empty field saves a null mark, which clears the score.
                    if (studentMark.isEmpty()) {
                        scoreGrade = null;
                    } else {
                        scoreGrade = Float.valueOf(studentMark);
                        // In Percent mode the typed value is converted to points via
                        // getPointBasedFromPercentage before saving.
                        if (gradableItemsScore.getGradeCategoryCalculationMode() == GradeCalculationMode.Percent)
                            scoreGrade = gradableItemsScore.getPointBasedFromPercentage(scoreGrade);
                    }
                    saveGrade(scoreGrade, gradableItemsScore);
                    mBottomSheetDialog.dismiss();


                } catch (NumberFormatException e) {
                    // Non-numeric input leaves the sheet open with the field marked selected.
                    editText.setSelected(true);
                }
            }
        });
        mBottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());

        });

        mBottomSheetDialog.setOnDismissListener(dialog -> {
            tableViewAdapter.notifyDataSetChanged();
        });


        mBottomSheetDialog.show();

    }

    /**
     * Comment sheet. The comment is saved on dismissal, however the sheet is closed, and only when
     * the text differs from the stored comment.
     */
    private void showBottomSheetStudentComment(final StudentTotalScore studentTotalScore) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(R.layout.student_comment_grade_sheet);
        final EditText editText = mBottomSheetDialog.findViewById(R.id.editTextStudentGrade);
        editText.setText(studentTotalScore.getStudentComment());
        mBottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());

        });

        mBottomSheetDialog.setOnDismissListener(dialog -> {
            String comment = editText.getText().toString();
            if (!comment.equals(studentTotalScore.getStudentComment())) {

                // Updates the row-header object so the table shows the new comment, then copies it
                // into the per-student list.
                studentTotalScore.setStudentComment(editText.getText().toString());

                saveStudentComment(studentTotalScore.getUserId(), editText.getText().toString());
                tableViewAdapter.notifyDataSetChanged();
            }
            mBottomSheetDialog.dismiss();

        });
        mBottomSheetDialog.show();

    }


    /**
     * Marks the tapped score as changed and sets its mark. It then scans
     * allStudentsGradableItemsScores for the entry with the same gradable item id at the list
     * position equal to the score's table row, sets that entry's mark and returns. For example, a
     * tap in row 3 updates only the matching item of the student at index 3.
     */
    private void saveGrade(Float mark, GradableItemsScore gradableItemsScore) {
        gradableItemsScore.setChanged(true);
        gradableItemsScore.setMark(mark);
        for (int i = 0; i < allStudentsGradableItemsScores.size(); i++) {
            int totalNumberGradeScores = allStudentsGradableItemsScores.get(i).getGradableItemsScores().size();
            for (int j = 0; j < totalNumberGradeScores; j++) {
                GradableItemsScore tempGradableItemsScore = allStudentsGradableItemsScores.get(i).getGradableItemsScores().get(j);
                if (gradableItemsScore.getGradableItemId().equals(tempGradableItemsScore.getGradableItemId())) {
                    if (gradableItemsScore.isChanged() && gradableItemsScore.getRowlumnValueInTheTable() == i) {
                        allStudentsGradableItemsScores.get(i).getGradableItemsScores().get(j).setMark(mark);
                        return;
                    }
                }
            }
        }
        hideKeyBoard();
    }

    /**
     * Updates the first entry whose userId matches; an unknown user changes nothing.
     */
    private void saveStudentComment(int userId, String comment) {
        for (int i = 0; i < allStudentsGradableItemsScores.size(); i++) {
            if (allStudentsGradableItemsScores.get(i).getUserId() == userId) {
                allStudentsGradableItemsScores.get(i).setStudentComment(comment);
                break;
            }

        }

    }

    /**
     * Scale selection. The tapped object gets getTo() as its mark, while the matching list entry
     * gets points scaled by the item total. For example, a total of 20 and getTo() of 80 give 20 ×
     * 0.8 = 16. The list entry also receives the scale value, the scale item and the student's
     * scale flag, and it is the object handed to the save-request builder.
     */
    private void saveGrade(GradeBookScaleList.ScaleItem data, GradableItemsScore gradableItemsScore) {

        gradableItemsScore.setChanged(true);
        gradableItemsScore.setMark(data.getTo());
        gradableItemsScore.setScaleItem(data);
        for (int i = 0; i < allStudentsGradableItemsScores.size(); i++) {
            int totalNumberGradeScores = allStudentsGradableItemsScores.get(i).getGradableItemsScores().size();
            for (int j = 0; j < totalNumberGradeScores; j++) {
                GradableItemsScore tempGradableItemsScore = allStudentsGradableItemsScores.get(i).getGradableItemsScores().get(j);
                if (gradableItemsScore.getGradableItemId().equals(tempGradableItemsScore.getGradableItemId())) {
                    if (gradableItemsScore.isChanged() && gradableItemsScore.getRowlumnValueInTheTable() == i) {

                        float mark = allStudentsGradableItemsScores.get(i).getGradableItemsScores().get(j).getItemTotalScore() * (data.getTo() / 100);

                        allStudentsGradableItemsScores.get(i).getGradableItemsScores().get(j).setMark(mark);
                        allStudentsGradableItemsScores.get(i).getGradableItemsScores().get(j).setGradeScale(data.getScaleValue());
                        allStudentsGradableItemsScores.get(i).getGradableItemsScores().get(j).setScaleItem(data);
                        allStudentsGradableItemsScores.get(i).getGradableItemsScores().get(j).setScaleEnabledForStudent(allStudentsGradableItemsScores.get(i).isEnableGradebookScale());
                        return;
                    }
                }
            }
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the picker's request code is handled. A cancelled pick keeps the
        // current period, and data is assumed to be non-null here.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_GRADING_PERIOD) {

                // The chosen period replaces the selection, its title updates the label, and page
                // 1 of its gradebook is loaded.
                selectedGradingPeriod = data.getParcelableExtra("SELECTED_GRADING_PERIOD");
                textViewGradePeriods.setText(selectedGradingPeriod.getTitle());
                textViewGradePeriods.setBackgroundResource(R.drawable.rounded_green_btn);


                getGradeBook(selectedGradingPeriod.getId());
            }


        }

    }

    @Override
    protected void hideKeyBoard() {
        // Sets the window's soft input mode to always hidden in place of the base fragment's
        // behaviour.
        requireActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
