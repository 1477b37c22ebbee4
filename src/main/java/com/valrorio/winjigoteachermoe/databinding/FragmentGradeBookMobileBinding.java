/*
 * Binds the fragment_grade_book_mobile layout, whose root is a SwipeRefreshLayout, to typed
 * fields, including a nested binding for an empty-state sub-layout. inflate creates the view tree
 * and passes its root to bind. bind checks each required id under the root and throws, naming the
 * first missing one, or otherwise builds the object, so every field is non-null afterwards.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.R;

public final class FragmentGradeBookMobileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Exposes the sub-layout under empty_view_layout through its own binding type, not as a plain
   * View.
   */
  @NonNull
  public final EmptyGradebookLayoutBinding emptyViewLayout;

  @NonNull
  public final ImageView filterGradesImg;

  @NonNull
  public final TextView gradeItemTitle;

  /**
   * Same instance as rootView: bind casts the root into it instead of looking up an id.
   */
  @NonNull
  public final SwipeRefreshLayout gradeMobSwipeToRefresh;

  @NonNull
  public final RecyclerView gradesAdapter;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView title;

  private FragmentGradeBookMobileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyGradebookLayoutBinding emptyViewLayout, @NonNull ImageView filterGradesImg,
      @NonNull TextView gradeItemTitle, @NonNull SwipeRefreshLayout gradeMobSwipeToRefresh,
      @NonNull RecyclerView gradesAdapter, @NonNull MaterialButton saveBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.filterGradesImg = filterGradesImg;
    this.gradeItemTitle = gradeItemTitle;
    this.gradeMobSwipeToRefresh = gradeMobSwipeToRefresh;
    this.gradesAdapter = gradesAdapter;
    this.saveBtn = saveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGradeBookMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, since addView is called on parent directly.
   */
  @NonNull
  public static FragmentGradeBookMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent
    // while root still refers to the layout's own root.
    View root = inflater.inflate(R.layout.fragment_grade_book_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradeBookMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The included layout is first found as a plain View and checked for null, then passed to
      // EmptyGradebookLayoutBinding.bind. The lookups after it run only once that call returns.
      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      EmptyGradebookLayoutBinding binding_emptyViewLayout = EmptyGradebookLayoutBinding.bind(emptyViewLayout);

      id = R.id.filter_grades_img;
      ImageView filterGradesImg = ViewBindings.findChildViewById(rootView, id);
      if (filterGradesImg == null) {
        break missingId;
      }

      id = R.id.grade_item_title;
      TextView gradeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradeItemTitle == null) {
        break missingId;
      }

      // A root that is not a SwipeRefreshLayout fails here with ClassCastException, after the
      // first three lookups have succeeded.
      SwipeRefreshLayout gradeMobSwipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.grades_adapter;
      RecyclerView gradesAdapter = ViewBindings.findChildViewById(rootView, id);
      if (gradesAdapter == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentGradeBookMobileBinding((SwipeRefreshLayout) rootView,
          binding_emptyViewLayout, filterGradesImg, gradeItemTitle, gradeMobSwipeToRefresh,
          gradesAdapter, saveBtn, title);
    }
    // id still holds the last id tried, for example save_btn if the button was the first view
    // missing, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
