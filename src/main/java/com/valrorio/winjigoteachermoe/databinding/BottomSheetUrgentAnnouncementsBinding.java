/*
 * Binds the bottom_sheet_urgent_announcements layout: a next button, a close button, a plain root
 * marker view, and a nested announcement-details section that gets its own binding object. The
 * inflate methods end in bind, which looks up each child in a fixed order and throws on the first
 * one missing. The nested section is bound through ContentAnnouncementDetailsBinding.bind, so this
 * binding exposes that object rather than the raw view. The root ConstraintLayout serves as both
 * getRoot and containerView.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class BottomSheetUrgentAnnouncementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUrgentAnnouncementNext;

  /**
   * Same object as getRoot: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageButton imageBtnUrgentAnnouncementClose;

  /**
   * Holds a binding built over the view found under layout_announcement_details, so its children
   * are reached through this object.
   */
  @NonNull
  public final ContentAnnouncementDetailsBinding layoutAnnouncementDetails;

  /**
   * Typed as plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View viewUrgentAnnouncementsRoot;

  private BottomSheetUrgentAnnouncementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUrgentAnnouncementNext, @NonNull ConstraintLayout containerView,
      @NonNull ImageButton imageBtnUrgentAnnouncementClose,
      @NonNull ContentAnnouncementDetailsBinding layoutAnnouncementDetails,
      @NonNull View viewUrgentAnnouncementsRoot) {
    this.rootView = rootView;
    this.btnUrgentAnnouncementNext = btnUrgentAnnouncementNext;
    this.containerView = containerView;
    this.imageBtnUrgentAnnouncementClose = imageBtnUrgentAnnouncementClose;
    this.layoutAnnouncementDetails = layoutAnnouncementDetails;
    this.viewUrgentAnnouncementsRoot = viewUrgentAnnouncementsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUrgentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUrgentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_urgent_announcements, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUrgentAnnouncementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the first missing view, and the
    // code after the block reports it.
    missingId: {
      id = R.id.btn_urgent_announcement_next;
      Button btnUrgentAnnouncementNext = ViewBindings.findChildViewById(rootView, id);
      if (btnUrgentAnnouncementNext == null) {
        break missingId;
      }

      // Unlike the other lookups this cast comes after the first one, so a missing
      // btn_urgent_announcement_next is reported before a wrong root type would throw
      // ClassCastException.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.imageBtn_urgent_announcement_close;
      ImageButton imageBtnUrgentAnnouncementClose = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnUrgentAnnouncementClose == null) {
        break missingId;
      }

      id = R.id.layout_announcement_details;
      View layoutAnnouncementDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncementDetails == null) {
        break missingId;
      }
      // The nested view is handed to the nested binding's own bind, and its result is what the new
      // instance stores; this runs before the view_urgent_announcements_root lookup.
      ContentAnnouncementDetailsBinding binding_layoutAnnouncementDetails = ContentAnnouncementDetailsBinding.bind(layoutAnnouncementDetails);

      id = R.id.view_urgent_announcements_root;
      View viewUrgentAnnouncementsRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewUrgentAnnouncementsRoot == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded and the nested binding was built.
      return new BottomSheetUrgentAnnouncementsBinding((ConstraintLayout) rootView,
          btnUrgentAnnouncementNext, containerView, imageBtnUrgentAnnouncementClose,
          binding_layoutAnnouncementDetails, viewUrgentAnnouncementsRoot);
    }
    // The message uses the package:id/name form, for example ending in
    // ":id/view_urgent_announcements_root".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
