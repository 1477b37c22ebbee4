/*
 * Holds the views of one suggestion entry, a relative layout containing an icon and a text view.
 * inflate builds the entry and passes its root to bind. bind finds both children by id and stores
 * them so callers can fill in the icon and text directly. A missing child makes bind throw with
 * that child's resource name.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class SuggestItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView suggestionIcon;

    public final TextView suggestionText;

    private SuggestItemBinding(RelativeLayout rootView, ImageView suggestionIcon,
            TextView suggestionText) {
        this.rootView = rootView;
        this.suggestionIcon = suggestionIcon;
        this.suggestionText = suggestionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is left to the check below so that bind
        // receives the entry's root and not the parent. A true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.suggest_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuggestItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break reports the right view. With the icon
        // present and suggestion_text absent, the message names suggestion_text.
        missingId: {
            id = R.id.suggestion_icon;
            ImageView suggestionIcon = ViewBindings.findChildViewById(rootView, id);
            if (suggestionIcon == null) {
                break missingId;
            }

            id = R.id.suggestion_text;
            TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
            if (suggestionText == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root that is not a RelativeLayout fails only
            // once both children have been found.
            return new SuggestItemBinding((RelativeLayout) rootView, suggestionIcon, suggestionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
