/*
 * Wraps the materials-details screen, whose layout needs no child lookups, so bind only checks and
 * casts the root RelativeLayout. The inflate overloads build R.layout.activity_materials_details
 * and pass the result to bind.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrorio.winjigoteachermoe.R;

public final class ActivityMaterialsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMaterialsDetails;

  private ActivityMaterialsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMaterialsDetails) {
    this.rootView = rootView;
    this.activityMaterialsDetails = activityMaterialsDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_materials_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialsDetailsBinding bind(@NonNull View rootView) {
    // Here no child lookup runs before the root is used, so a null root is rejected explicitly
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the only named view, so this field and getRoot return one object; a root
    // of any other type throws ClassCastException.
    RelativeLayout activityMaterialsDetails = (RelativeLayout) rootView;

    return new ActivityMaterialsDetailsBinding((RelativeLayout) rootView,
        activityMaterialsDetails);
  }
}
