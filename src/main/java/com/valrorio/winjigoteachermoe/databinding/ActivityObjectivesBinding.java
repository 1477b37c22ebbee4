/*
 * Gives typed access to the views of the activity_objectives layout. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id and calls the private
 * constructor only after every lookup succeeds. The CoordinatorLayout root is returned by getRoot
 * and is also stored as containerView, so those two refer to one object. If any of the eight
 * looked-up views is absent, bind throws instead of returning a partly filled holder, so every
 * public field is non-null once an instance exists.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

public final class ActivityObjectivesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnUpload;

  /**
   * Holds the same instance as rootView; bind fills it by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final WebView htmlWebView;

  @NonNull
  public final ImageView separatorLine;

  @NonNull
  public final TextView textViewFileName;

  @NonNull
  public final TextView textViewInformMsg;

  @NonNull
  public final Toolbar toolbar1;

  private ActivityObjectivesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton btnDelete, @NonNull Button btnUpload,
      @NonNull CoordinatorLayout containerView, @NonNull WebView htmlWebView,
      @NonNull ImageView separatorLine, @NonNull TextView textViewFileName,
      @NonNull TextView textViewInformMsg, @NonNull Toolbar toolbar1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnDelete = btnDelete;
    this.btnUpload = btnUpload;
    this.containerView = containerView;
    this.htmlWebView = htmlWebView;
    this.separatorLine = separatorLine;
    this.textViewFileName = textViewFileName;
    this.textViewInformMsg = textViewInformMsg;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObjectivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view yet. The explicit addView below is then the only place the root gets attached, so it is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_objectives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflating and binding an existing view apply the same
    // missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityObjectivesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    // Each lookup assigns id before searching, so after a break, id names exactly the view that
    // was absent. For example, if btn_upload is missing, the app_bar and btn_delete lookups pass,
    // id holds R.id.btn_upload, and the lookups after it never run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      // The root is cast rather than searched for, which throws ClassCastException if the layout's
      // top view is not a CoordinatorLayout; this happens after the first three lookups have
      // passed.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.htmlWebView;
      WebView htmlWebView = ViewBindings.findChildViewById(rootView, id);
      if (htmlWebView == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      ImageView separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.textViewFileName;
      TextView textViewFileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileName == null) {
        break missingId;
      }

      id = R.id.textViewInformMsg;
      TextView textViewInformMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformMsg == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityObjectivesBinding((CoordinatorLayout) rootView, appBar, btnDelete,
          btnUpload, containerView, htmlWebView, separatorLine, textViewFileName,
          textViewInformMsg, toolbar1);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind, and of either inflate overload, see this NullPointerException when the
    // inflated layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
