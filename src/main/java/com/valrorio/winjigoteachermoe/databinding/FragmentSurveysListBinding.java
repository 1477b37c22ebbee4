/*
 * Keeps direct references to the views of the fragment_surveys_list layout: a ConstraintLayout
 * root, an empty-state TextView, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads
 * lead into bind, and bind can also be called on a view that was inflated elsewhere. bind looks up
 * the three children by id in a fixed order. It either builds the binding with all of them or
 * throws, so a constructed instance never holds a missing view.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentSurveysListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView surveysEmptyTV;

  @NonNull
  public final RecyclerView surveysListRV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSurveysListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView surveysEmptyTV, @NonNull RecyclerView surveysListRV,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.surveysEmptyTV = surveysEmptyTV;
    this.surveysListRV = surveysListRV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters. Attaching is done separately by addView, so the returned root is the inflated
    // view rather than parent.
    View root = inflater.inflate(R.layout.fragment_surveys_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveysListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, and the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.surveysEmptyTV;
      TextView surveysEmptyTV = ViewBindings.findChildViewById(rootView, id);
      if (surveysEmptyTV == null) {
        break missingId;
      }

      id = R.id.surveysListRV;
      RecyclerView surveysListRV = ViewBindings.findChildViewById(rootView, id);
      if (surveysListRV == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentSurveysListBinding((ConstraintLayout) rootView, surveysEmptyTV,
          surveysListRV, swipeRefreshLayout);
    }
    // For example, if surveysEmptyTV and surveysListRV are found but swipeRefreshLayout is not, id
    // equals R.id.swipeRefreshLayout here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
