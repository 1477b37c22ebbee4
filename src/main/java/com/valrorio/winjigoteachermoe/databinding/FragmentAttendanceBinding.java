/*
 * Wraps the fragment_attendance layout: a RelativeLayout root that is also exposed as
 * containerView, plus one required Button. inflate creates the tree and calls bind. bind finds the
 * button first and throws, naming it, if it is absent. Only then does bind cast the root and build
 * the binding.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  /**
   * The root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout containerView;

  private FragmentAttendanceBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSubmit,
      @NonNull RelativeLayout containerView) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonSubmit;
      // The search covers the whole tree under the root, so the button may be nested at any depth.
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, R.id.buttonSubmit);
      if (buttonSubmit == null) {
        break missingId;
      }

      // Cast after the button lookup, so a missing button is reported before a wrong root type
      // shows up as ClassCastException.
      RelativeLayout containerView = (RelativeLayout) rootView;

      return new FragmentAttendanceBinding((RelativeLayout) rootView, buttonSubmit, containerView);
    }
    // id can only hold R.id.buttonSubmit here, since that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
