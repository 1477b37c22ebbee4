/*
 * Gives typed access to the fragment_student_badges layout: a student photo, a back ImageButton, a
 * ProgressBar, a RecyclerView of badges, name and points TextViews, and the root
 * CoordinatorLayout. Both inflate overloads pass the inflated tree to bind, which looks up the six
 * children by id in a fixed order. It then either constructs the binding or throws a
 * NullPointerException naming the first id not found. clBadgesParent is the root itself, the
 * object getRoot returns.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentStudentBadgesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView civBadgesStudentPhoto;

  @NonNull
  public final CoordinatorLayout clBadgesParent;

  @NonNull
  public final ImageButton ibBadgesBack;

  @NonNull
  public final ProgressBar progressbarStudentBadges;

  @NonNull
  public final RecyclerView rvBadgesStudentBadges;

  @NonNull
  public final TextView tvBadgesName;

  @NonNull
  public final TextView tvBadgesPoints;

  /**
   * Private, so the only path to an instance is bind, after every view has been found.
   */
  private FragmentStudentBadgesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView civBadgesStudentPhoto,
      @NonNull CoordinatorLayout clBadgesParent, @NonNull ImageButton ibBadgesBack,
      @NonNull ProgressBar progressbarStudentBadges,
      @NonNull RecyclerView rvBadgesStudentBadges, @NonNull TextView tvBadgesName,
      @NonNull TextView tvBadgesPoints) {
    this.rootView = rootView;
    this.civBadgesStudentPhoto = civBadgesStudentPhoto;
    this.clBadgesParent = clBadgesParent;
    this.ibBadgesBack = ibBadgesBack;
    this.progressbarStudentBadges = progressbarStudentBadges;
    this.rvBadgesStudentBadges = rvBadgesStudentBadges;
    this.tvBadgesName = tvBadgesName;
    this.tvBadgesPoints = tvBadgesPoints;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_student_badges, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentBadgesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.civ_badges_studentPhoto;
      // findChildViewById looks only below rootView and returns null when rootView is not a
      // ViewGroup; a match of another type fails the assignment with ClassCastException.
      CircleImageView civBadgesStudentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civBadgesStudentPhoto == null) {
        break missingId;
      }

      // Cast rather than looked up because the parent is the root; a root of another type throws
      // ClassCastException, not the missing-view error.
      CoordinatorLayout clBadgesParent = (CoordinatorLayout) rootView;

      id = R.id.ib_badges_back;
      ImageButton ibBadgesBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBadgesBack == null) {
        break missingId;
      }

      id = R.id.progressbar_student_badges;
      ProgressBar progressbarStudentBadges = ViewBindings.findChildViewById(rootView, id);
      if (progressbarStudentBadges == null) {
        break missingId;
      }

      id = R.id.rv_badges_studentBadges;
      RecyclerView rvBadgesStudentBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadgesStudentBadges == null) {
        break missingId;
      }

      // The name is checked before the points, so if both TextViews are absent the error names
      // R.id.tv_badges_name.
      id = R.id.tv_badges_name;
      TextView tvBadgesName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesName == null) {
        break missingId;
      }

      id = R.id.tv_badges_points;
      TextView tvBadgesPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesPoints == null) {
        break missingId;
      }

      return new FragmentStudentBadgesBinding((CoordinatorLayout) rootView, civBadgesStudentPhoto,
          clBadgesParent, ibBadgesBack, progressbarStudentBadges, rvBadgesStudentBadges, tvBadgesName,
          tvBadgesPoints);
    }
    // id still holds the id that failed, e.g. R.id.ib_badges_back when only the back button is
    // absent, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
