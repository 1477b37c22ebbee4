/*
 * Gives typed access to a chat message header: one TextView under a LinearLayout root. inflate
 * builds the tree from R.layout.view_chat_message_header and passes it to bind, which requires
 * that TextView or throws, naming its ID.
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

import com.valrorio.winjigoteachermoe.R;

public final class ViewChatMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerDateTextview;

  private ViewChatMessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerDateTextview) {
    this.rootView = rootView;
    this.headerDateTextview = headerDateTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessageHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is header_date_textview while the field is headerDateTextview. Searching
      // the layout for the field name will not find it.
      id = R.id.header_date_textview;
      TextView headerDateTextview = ViewBindings.findChildViewById(rootView, R.id.header_date_textview);
      if (headerDateTextview == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once the TextView has been found.
      return new ViewChatMessageHeaderBinding((LinearLayout) rootView, headerDateTextview);
    }
    // Reached only when the header TextView is absent; the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
