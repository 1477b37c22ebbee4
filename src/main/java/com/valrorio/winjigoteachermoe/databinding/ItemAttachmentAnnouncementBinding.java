/*
 * View binding for an announcement attachment card: the root MaterialCardView contains a
 * LinearLayout and a file-name TextView. bind finds both by id and builds the binding only when
 * both exist. Otherwise it throws with the missing id's name.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;

public final class ItemAttachmentAnnouncementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout linearLayoutAttachment;

  @NonNull
  public final TextView textViewFileName;

  private ItemAttachmentAnnouncementBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout linearLayoutAttachment, @NonNull TextView textViewFileName) {
    this.rootView = rootView;
    this.linearLayoutAttachment = linearLayoutAttachment;
    this.textViewFileName = textViewFileName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout is looked up before the file name, so it is the one reported when both are
      // missing.
      id = R.id.linearLayoutAttachment;
      LinearLayout linearLayoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAttachment == null) {
        break missingId;
      }

      id = R.id.textViewFileName;
      TextView textViewFileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. getRoot returns it with that type, so callers can use
      // card-specific methods without casting.
      return new ItemAttachmentAnnouncementBinding((MaterialCardView) rootView,
          linearLayoutAttachment, textViewFileName);
    }
    // For example, a missing file-name view yields the exception text followed by the resource
    // name of textViewFileName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
