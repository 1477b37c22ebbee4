package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

/**
 * Bindings group class for the {@code item_badge_student} layout file. This class provide easy
 * access to {@link View} by provided IDs. There are two ways to instantiate a Binding class:
 * <p>
 * 1. Inflate contents of {@code item_badge_student.xml} and bind them. Inflated {@link View} can be
 * retrieved by reading {@link #getRoot()}:
 * <pre>
 *   <code>
 *     ItemBadgeStudentBinding binding = ItemBadgeStudentBinding.inflate(inflater, parent, false)
 *   </code>
 * </pre>
 * 2. Bind an existing View:
 * <pre>
 *   <code>
 *     ItemBadgeStudentBinding binding = ItemBadgeStudentBinding.bind(view)
 *   </code>
 * </pre>
 * Note that second way creates new {@link View} wrapper object each time it is called.
 */
public final class ItemBadgeStudentBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names are camelCase forms of the snake_case ids; civ_badge_studentBadge becomes
   * civBadgeStudentBadge.
   */
  @NonNull
  public final ImageView civBadgeStudentBadge;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvBadgePoints;

  private ItemBadgeStudentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView civBadgeStudentBadge, @NonNull TextView tvBadgeCount,
      @NonNull TextView tvBadgeName, @NonNull TextView tvBadgePoints) {
    this.rootView = rootView;
    this.civBadgeStudentBadge = civBadgeStudentBadge;
    this.tvBadgeCount = tvBadgeCount;
    this.tvBadgeName = tvBadgeName;
    this.tvBadgePoints = tvBadgePoints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_badge_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeStudentBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so a break reports the first missing view in the order below.
    int id;
    missingId: {
      // Error messages show the resource id as written in the layout, e.g. civ_badge_studentBadge,
      // not the field name.
      id = R.id.civ_badge_studentBadge;
      // Searches below rootView only, never the root itself.
      ImageView civBadgeStudentBadge = ViewBindings.findChildViewById(rootView, id);
      if (civBadgeStudentBadge == null) {
        break missingId;
      }

      id = R.id.tv_badge_count;
      TextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tv_badge_points;
      TextView tvBadgePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgePoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new ItemBadgeStudentBinding((FrameLayout) rootView, civBadgeStudentBadge,
          tvBadgeCount, tvBadgeName, tvBadgePoints);
    }
    // Only reached after a break. Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
