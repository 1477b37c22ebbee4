/*
 * Holds the views of the search bar layout, whose root is a card, and exposes its cancel icon,
 * search icon and search view as final fields. Callers get an instance in one of two ways: inflate
 * builds the layout and passes its root to bind, or bind is called directly on a root that is
 * already inflated. bind finds each child once, so later code reads fields instead of searching
 * the view tree again. If any required child is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class SearchbarBinding implements ViewBinding {
    private final CardView rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of looking
     * it up by id.
     */
    public final CardView cardviewSearch;

    public final ImageView imageCancel;

    public final ImageView imageSearch;

    public final SearchView searchView;

    private SearchbarBinding(CardView rootView, CardView cardviewSearch, ImageView imageCancel,
            ImageView imageSearch, SearchView searchView) {
        this.rootView = rootView;
        this.cardviewSearch = cardviewSearch;
        this.imageCancel = imageCancel;
        this.imageSearch = imageSearch;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can give the root the
        // parent's layout params and still return the root itself. Attaching afterwards keeps that
        // return value. If attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.searchbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchbarBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first missing
        // child. For example, if image_cancel is found but image_search is absent, the exception
        // message names image_search and search_view is never looked up.
        missingId: {
            CardView cardviewSearch = (CardView) rootView;

            id = R.id.image_cancel;
            ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
            if (imageCancel == null) {
                break missingId;
            }

            id = R.id.image_search;
            ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
            if (imageSearch == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            return new SearchbarBinding((CardView) rootView, cardviewSearch, imageCancel,
                    imageSearch, searchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
