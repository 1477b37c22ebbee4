/*
 * Caches the five required child views of the content_announcement_details layout: an attachments
 * RecyclerView, three TextViews and a WebView. inflate produces the layout and passes its root to
 * bind. bind looks each view up by ID and constructs the instance only when all five exist. A
 * missing view aborts binding with a NullPointerException naming its ID. The root is a
 * LinearLayout returned by getRoot.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ContentAnnouncementDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAttachments;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewSender;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final WebView webViewDesc;

  /**
   * Only bind invokes this, with every argument already checked for null.
   */
  private ContentAnnouncementDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAttachments, @NonNull TextView textViewDate,
      @NonNull TextView textViewSender, @NonNull TextView textViewTitle,
      @NonNull WebView webViewDesc) {
    this.rootView = rootView;
    this.recyclerViewAttachments = recyclerViewAttachments;
    this.textViewDate = textViewDate;
    this.textViewSender = textViewSender;
    this.textViewTitle = textViewTitle;
    this.webViewDesc = webViewDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens below only on request, and a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.content_announcement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAnnouncementDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in field order. If webViewDesc alone is missing, four lookups succeed, id ends
    // as R.id.webViewDesc, and the exception names it.
    missingId: {
      id = R.id.recyclerViewAttachments;
      RecyclerView recyclerViewAttachments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttachments == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewSender;
      TextView textViewSender = ViewBindings.findChildViewById(rootView, id);
      if (textViewSender == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webViewDesc;
      WebView webViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (webViewDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ContentAnnouncementDetailsBinding((LinearLayout) rootView, recyclerViewAttachments,
          textViewDate, textViewSender, textViewTitle, webViewDesc);
    }
    // Reached only after a break, with id set to the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
