/*
 * Wraps fragment_behaviour: a RelativeLayout root, exposed also as containerView, a submit Button
 * and a nested SelectAllLayoutBinding. inflate creates the tree and passes it to bind. bind first
 * checks for the button, then for the view under checkBoxSelectAllBehaviour, which it hands to
 * SelectAllLayoutBinding.bind to build the nested binding. Only after that does it cast the root
 * and call the private constructor. A missing button or nested root is reported by resource name
 * through the shared error path.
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

public final class FragmentBehaviourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Holds a binding rather than a view, so the included layout's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final SelectAllLayoutBinding checkBoxSelectAllBehaviour;

  @NonNull
  public final RelativeLayout containerView;

  private FragmentBehaviourBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSubmit,
      @NonNull SelectAllLayoutBinding checkBoxSelectAllBehaviour,
      @NonNull RelativeLayout containerView) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.checkBoxSelectAllBehaviour = checkBoxSelectAllBehaviour;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBehaviourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the inflater itself never attaches the
    // view.
    View root = inflater.inflate(R.layout.fragment_behaviour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBehaviourBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, R.id.buttonSubmit);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.checkBoxSelectAllBehaviour;
      // Fetched as a plain View because only its presence is checked here; its type is left to the
      // nested bind.
      View checkBoxSelectAllBehaviour = ViewBindings.findChildViewById(rootView, R.id.checkBoxSelectAllBehaviour);
      if (checkBoxSelectAllBehaviour == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here and propagate unchanged, so they do
      // not go through the missing-ID message below.
      SelectAllLayoutBinding binding_checkBoxSelectAllBehaviour = SelectAllLayoutBinding.bind(checkBoxSelectAllBehaviour);

      // Cast after both lookups and the nested bind, so a root that is not a RelativeLayout throws
      // ClassCastException only once those succeed.
      RelativeLayout containerView = (RelativeLayout) rootView;

      return new FragmentBehaviourBinding((RelativeLayout) rootView, buttonSubmit,
          binding_checkBoxSelectAllBehaviour, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the two IDs set above can reach this point, and the message names whichever one was
    // last assigned to id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
