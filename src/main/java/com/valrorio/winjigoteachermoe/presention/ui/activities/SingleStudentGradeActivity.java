/*
 * Shows one student's gradebook for a round: name, photo, a total percentage with grade scale, and
 * a list of grade categories. onCreate reads the student and round id from the intent and sets up
 * the toolbar, an adapter over a shared categories list, and the presenter. It requests grades at
 * once and again on each pull-to-refresh. Results arrive through GradeView; refreshGrades and
 * successSavedGrades render them the same way, and successSaveGradesForSingleStudent routes to
 * successSavedGrades, which also shows a toast. The CategoryView callbacks are left empty, and the
 * home button closes the screen.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.domain.models.student_gradebook.GradeResponseSingleStudent;
import com.valrorio.winjigoteachermoe.presention.presenter.student_gradebook.GradePresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.student_gradebook.GradePresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook.GradesSingleStudentAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.CategoryView;
import com.valrorio.winjigoteachermoe.presention.ui.views.GradeView;
import com.valrorio.winjigoteachermoe.utils.messaging.Toaster;

import java.util.ArrayList;

public class SingleStudentGradeActivity extends BaseActivity implements CategoryView, GradeView {
  @BindView(R.id.containerView) CoordinatorLayout containerView;
  @BindView(8789) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(9060) Toolbar toolbar;
  @BindView(8524) RecyclerView rvSingleGradebook;
  @BindView(7925) ImageView ivPhoto;
  @BindView(8939) TextView tvName;
  @BindView(8989) TextView tvTotalPerecnt;
  @BindView(R.id.containerEmpty) RelativeLayout containerEmpty;

  private GradesSingleStudentAdapter gradesSingleStudentAdapter;
  /**
   * Shared with the adapter and refilled in place, so notifyDataSetChanged is enough to show new
   * data.
   */
  private ArrayList<GradeResponseSingleStudent.UserGradeCategories> categories;
  private GradePresenter gradePresenter;

  /**
   * Comes from the intent. Its userId is sent with each grade request, and its small picture URL
   * supplies the photo, which is not taken from the response.
   */
  private Student student;
  private int roundId;

  @Override
  protected View getSnackBarAnchorView() {
    return this.containerView;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_single_student_grades);
    ButterKnife.bind(this);

    // setSupportActionBar must come first, because getSupportActionBar returns null until a
    // toolbar is set as the action bar.
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    // The up button shows a cancel icon; pressing it arrives as android.R.id.home, which finishes
    // the activity.
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_cancel_white);

    getSupportActionBar().setTitle(getString(R.string.str_grade_book));
    toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);
    // student is dereferenced below without a null check, so callers must pass the "student"
    // extra.
    student = getIntent().getParcelableExtra("student");
    // Defaults to 0 when the caller passes no ROUND_ID.
    roundId = getIntent().getIntExtra("ROUND_ID", 0);
    categories = new ArrayList<>();

    gradesSingleStudentAdapter = new GradesSingleStudentAdapter(categories);

    rvSingleGradebook.setAdapter(gradesSingleStudentAdapter);
    rvSingleGradebook.setFocusable(false);
    gradePresenter = new GradePresenterImpl(this, this);

    // The first load starts before the refresh listener is attached; later loads come only from a
    // swipe.
    gradePresenter.getGrades(roundId, student.userId);
    swipeRefreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        gradePresenter.getGrades(roundId, student.userId);
      }
    });
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_home, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home item is handled here; every other item falls through to the superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        this.finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Closes the screen and returns false to the support library.
    finish();
    return false;
  }


  @Override
  public void showConnectionError(View.OnClickListener onclickListener) {
    showConnectionSnackBar(onclickListener);
  }

  @Override
  public void showError(String message, View.OnClickListener onclickListener) {
    showRetrySnackBar(message, onclickListener);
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
  public void refreshGrades(Object data) {
    // The cast requires the presenter to pass a GradeResponseSingleStudent, otherwise a
    // ClassCastException is thrown.
    GradeResponseSingleStudent gradeResponseSingleStudent = (GradeResponseSingleStudent) data;
    tvName.setText(gradeResponseSingleStudent.FullName);
    // Stays "-" when TotalScore is null or "NaN". A score of 70 with a null scale shows "70% "
    // followed by the undefined_grade_scale text.
    String totalGrade = "-";
    if (gradeResponseSingleStudent.TotalScore != null && !gradeResponseSingleStudent.TotalScore.equals("NaN")) {
      totalGrade = String.valueOf(gradeResponseSingleStudent.TotalScore) + "%";
      if (gradeResponseSingleStudent.GradeScale != null && !gradeResponseSingleStudent.GradeScale.isEmpty() && !gradeResponseSingleStudent.GradeScale.equals("[[Undefined]]")) {
        totalGrade += " " + gradeResponseSingleStudent.GradeScale;
      } else {
        totalGrade += " " + SingleStudentGradeActivity.this.getString(R.string.undefined_grade_scale);
      }
    }
    tvTotalPerecnt.setText(totalGrade);
    // The same placeholder and error drawable are used, so a missing or failing URL still shows
    // the empty person image.
    Glide.with(this).load(student.profilePictureUrlSmall).placeholder(R.drawable.empty_person).error(R.drawable.empty_person).dontAnimate().into(ivPhoto);
    // When the response has no category list, the old categories stay on screen and the menu is
    // not rebuilt.
    if (gradeResponseSingleStudent.UserGradeCategories != null) {
      this.categories.clear();
      this.categories.addAll(gradeResponseSingleStudent.UserGradeCategories);
      if (this.categories.size() > 0) {
        containerEmpty.setVisibility(View.GONE);
        rvSingleGradebook.setVisibility(View.VISIBLE);
        // The adapter is notified only in this branch; in the empty branch the list is hidden
        // instead.
        gradesSingleStudentAdapter.notifyDataSetChanged();
      } else {
        containerEmpty.setVisibility(View.VISIBLE);
        rvSingleGradebook.setVisibility(View.GONE);
      }
      // Makes the framework call onCreateOptionsMenu again.
      invalidateOptionsMenu();
    }
  }

  /**
   * The category callbacks have no use on this screen and are left empty.
   */
  @Override
  public void refreshCategories(GradeCategoriesResponse gradeCategoriesResponse) {

  }

  @Override
  public void refreshCategories(ArrayList<GradeCategory> categories) {

  }

  @Override
  public void successAddCategory(GradeCategory categoryResponse) {

  }


  @Override
  public void successDeleteCategory() {

  }

  @Override
  public void successUpdateCategory(GradeCategory categoryResponse) {

  }

  @Override
  public void successUnassignCategory() {

  }


  @Override
  public void successSavedGrades(Object data) {
    // The toast is shown before the response is rendered, even if the cast below fails.
    Toaster.longToast(R.string.grades_saved_successfully);
    // Requires a GradeResponseSingleStudent, as refreshGrades does;
    // successSaveGradesForSingleStudent always passes one.
    GradeResponseSingleStudent gradeResponseSingleStudent = (GradeResponseSingleStudent) data;
    tvName.setText(gradeResponseSingleStudent.FullName);
    String totalGrade = "-";

    // As in refreshGrades, a total of 85 with scale "B" shows "85% B", and an empty scale or
    // "[[Undefined]]" gets the undefined_grade_scale text instead.
    if (gradeResponseSingleStudent.TotalScore != null && !gradeResponseSingleStudent.TotalScore.equals("NaN")) {
      totalGrade = gradeResponseSingleStudent.TotalScore + "%";
      if (gradeResponseSingleStudent.GradeScale != null && !gradeResponseSingleStudent.GradeScale.isEmpty() && !gradeResponseSingleStudent.GradeScale.equals("[[Undefined]]")) {
        totalGrade += " " + gradeResponseSingleStudent.GradeScale;
      } else {
        totalGrade += " " + SingleStudentGradeActivity.this.getString(R.string.undefined_grade_scale);
      }
    }
    tvTotalPerecnt.setText(totalGrade);
    Glide.with(this).load(student.profilePictureUrlSmall).placeholder(R.drawable.empty_person).error(R.drawable.empty_person).dontAnimate().into(ivPhoto);
    if (gradeResponseSingleStudent.UserGradeCategories != null) {
      this.categories.clear();
      this.categories.addAll(gradeResponseSingleStudent.UserGradeCategories);
      if (this.categories.size() > 0) {
        containerEmpty.setVisibility(View.GONE);
        rvSingleGradebook.setVisibility(View.VISIBLE);
        gradesSingleStudentAdapter.notifyDataSetChanged();
      } else {
        containerEmpty.setVisibility(View.VISIBLE);
        rvSingleGradebook.setVisibility(View.GONE);
      }
      invalidateOptionsMenu();
    }
  }

  @Override
  public void successSaveGradesMultiStudents(GradeResponseSingleStudent gradeResponseSingleStudent) {

  }

  @Override
  public void successSaveGradesForSingleStudent(GradeResponseSingleStudent gradeResponseSingleStudent) {
    // A save for one student is rendered by the same path as successSavedGrades, including the
    // toast.
    successSavedGrades(gradeResponseSingleStudent);
  }


}
