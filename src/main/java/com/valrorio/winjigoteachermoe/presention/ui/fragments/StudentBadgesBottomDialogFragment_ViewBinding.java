/*
 * Connects StudentBadgesBottomDialogFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's field, and sends taps on the back button to
 * onBackClicked. unbind clears those fields and the listener, and it can be called once per
 * binding.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentBadgesBottomDialogFragment_ViewBinding implements Unbinder {
  private StudentBadgesBottomDialogFragment target;

  private View viewBackButton;

  @UiThread
  public StudentBadgesBottomDialogFragment_ViewBinding(
      final StudentBadgesBottomDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; mParent and mEmptyView stay plain Views,
    // while the other fields also have their type checked.
    target.mParent = Utils.findRequiredView(source, R.id.cl_badges_parent, "field 'mParent'");
    target.mStudentPhotoCIV = Utils.findRequiredViewAsType(source, R.id.civ_badges_studentPhoto, "field 'mStudentPhotoCIV'", CircleImageView.class);
    target.mStudentNameTV = Utils.findRequiredViewAsType(source, R.id.tv_badges_name, "field 'mStudentNameTV'", TextView.class);
    target.mStudentPointsTV = Utils.findRequiredViewAsType(source, R.id.tv_badges_points, "field 'mStudentPointsTV'", TextView.class);
    target.mBadgesRV = Utils.findRequiredViewAsType(source, R.id.rv_badges_studentBadges, "field 'mBadgesRV'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.containerEmpty, "field 'mEmptyView'");
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar_student_badges, "field 'mProgressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ib_badges_back, "method 'onBackClicked'");
    viewBackButton = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely, so dismiss is not
    // called twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentBadgesBottomDialogFragment target = this.target;
    // Calling unbind again throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mStudentPhotoCIV = null;
    target.mStudentNameTV = null;
    target.mStudentPointsTV = null;
    target.mBadgesRV = null;
    target.mEmptyView = null;
    target.mProgressbar = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
