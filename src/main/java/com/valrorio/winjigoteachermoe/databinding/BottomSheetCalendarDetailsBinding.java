/*
 * Binds the children of the bottom_sheet_calendar_details layout (title, dates, times, location,
 * creator, category, description, attachment list and close button) to typed fields. The inflate
 * methods inflate the layout and pass its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind looks up each child by ID in a fixed order and throws on the first one missing.
 * The root ConstraintLayout is exposed twice, as getRoot and as containerView, both pointing to
 * the same object.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

/**
 * The private constructor leaves bind as the only source of instances, so each field has passed
 * bind's checks.
 */
public final class BottomSheetCalendarDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No lookup is done for containerView: bind fills it by casting the root itself, so it is the
   * very object getRoot returns, and changes made through either one show in both.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageButton imageBtnClose;

  @NonNull
  public final LinearLayout linearLayoutTo;

  @NonNull
  public final RecyclerView recyclerViewAttachments;

  @NonNull
  public final TextView textViewCategoryName;

  @NonNull
  public final TextView textViewCreatedByLabel;

  @NonNull
  public final TextView textViewCreatedByValue;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewEndTime;

  @NonNull
  public final TextView textViewLocationLabel;

  @NonNull
  public final TextView textViewLocationValue;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewStartTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTo;

  /**
   * Called only from bind after every child was found, so it just stores the references.
   */
  private BottomSheetCalendarDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull ImageButton imageBtnClose,
      @NonNull LinearLayout linearLayoutTo, @NonNull RecyclerView recyclerViewAttachments,
      @NonNull TextView textViewCategoryName, @NonNull TextView textViewCreatedByLabel,
      @NonNull TextView textViewCreatedByValue, @NonNull TextView textViewDescription,
      @NonNull TextView textViewEndDate, @NonNull TextView textViewEndTime,
      @NonNull TextView textViewLocationLabel, @NonNull TextView textViewLocationValue,
      @NonNull TextView textViewStartDate, @NonNull TextView textViewStartTime,
      @NonNull TextView textViewTitle, @NonNull TextView textViewTo) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.imageBtnClose = imageBtnClose;
    this.linearLayoutTo = linearLayoutTo;
    this.recyclerViewAttachments = recyclerViewAttachments;
    this.textViewCategoryName = textViewCategoryName;
    this.textViewCreatedByLabel = textViewCreatedByLabel;
    this.textViewCreatedByValue = textViewCreatedByValue;
    this.textViewDescription = textViewDescription;
    this.textViewEndDate = textViewEndDate;
    this.textViewEndTime = textViewEndTime;
    this.textViewLocationLabel = textViewLocationLabel;
    this.textViewLocationValue = textViewLocationValue;
    this.textViewStartDate = textViewStartDate;
    this.textViewStartTime = textViewStartTime;
    this.textViewTitle = textViewTitle;
    this.textViewTo = textViewTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static BottomSheetCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned value the layout's own root, which bind needs, rather
    // than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.bottom_sheet_calendar_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout whose subtree holds all fifteen IDs with matching view
   * types.
   */
  @NonNull
  public static BottomSheetCalendarDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups below set id before searching, so on a break id names the first missing view and
    // the code after the block reports it. With both imageBtn_close and textViewTo missing, only
    // imageBtn_close appears in the message.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child exists, ahead of any missing-ID report.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.imageBtn_close;
      // findChildViewById returns null when nothing under rootView has this ID; a view of another
      // class under the ID fails the implicit cast to ImageButton.
      ImageButton imageBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutTo;
      LinearLayout linearLayoutTo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTo == null) {
        break missingId;
      }

      id = R.id.recyclerViewAttachments;
      RecyclerView recyclerViewAttachments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttachments == null) {
        break missingId;
      }

      id = R.id.textViewCategoryName;
      TextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      id = R.id.textViewCreatedByLabel;
      TextView textViewCreatedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreatedByLabel == null) {
        break missingId;
      }

      id = R.id.textViewCreatedByValue;
      TextView textViewCreatedByValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreatedByValue == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewEndDate;
      TextView textViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.textViewEndTime;
      TextView textViewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTime == null) {
        break missingId;
      }

      id = R.id.textViewLocationLabel;
      TextView textViewLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationLabel == null) {
        break missingId;
      }

      id = R.id.textViewLocationValue;
      TextView textViewLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationValue == null) {
        break missingId;
      }

      id = R.id.textViewStartDate;
      TextView textViewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartDate == null) {
        break missingId;
      }

      id = R.id.textViewStartTime;
      TextView textViewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTo;
      TextView textViewTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast again here to the same
      // type as containerView.
      return new BottomSheetCalendarDetailsBinding((ConstraintLayout) rootView, containerView,
          imageBtnClose, linearLayoutTo, recyclerViewAttachments, textViewCategoryName,
          textViewCreatedByLabel, textViewCreatedByValue, textViewDescription, textViewEndDate,
          textViewEndTime, textViewLocationLabel, textViewLocationValue, textViewStartDate,
          textViewStartTime, textViewTitle, textViewTo);
    }
    // getResourceName turns the int ID into its package:id/name form, so a missing textViewTo
    // yields a message ending in ":id/textViewTo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
