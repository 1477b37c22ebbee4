/*
 * Holds the views of the attendance sheet layout: a linear layout containing a done button, a
 * notes field, a circular profile image, a list of attendance entries and a title. inflate builds
 * the layout and hands its root to bind. bind resolves the five children in a fixed order and
 * stores them in final fields, so callers reach these views without searching the tree again. If a
 * child is absent, bind stops at the first missing one and throws with that child's resource name.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SheetAttendanceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button buttonDone;

    public final EditText editTextNotes;

    public final CircleImageView imageViewProfile;

    /**
     * Only the list widget itself is bound here; no adapter or layout manager is set by this
     * class.
     */
    public final RecyclerView recyclerViewAttendance;

    public final TextView textViewTitle;

    private SheetAttendanceBinding(LinearLayout rootView, Button buttonDone, EditText editTextNotes,
            CircleImageView imageViewProfile, RecyclerView recyclerViewAttendance,
            TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.editTextNotes = editTextNotes;
        this.imageViewProfile = imageViewProfile;
        this.recyclerViewAttendance = recyclerViewAttendance;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetAttendanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only for layout params. Attaching happens after inflation so that
        // the inflated root, and not the parent, reaches bind. A true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.sheet_attendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetAttendanceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order button, notes, profile image, list, title, and id is updated
        // before each one. If the button is present but the notes field is absent, the message
        // names editTextNotes.
        missingId: {
            id = R.id.buttonDone;
            Button buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }

            id = R.id.editTextNotes;
            EditText editTextNotes = ViewBindings.findChildViewById(rootView, id);
            if (editTextNotes == null) {
                break missingId;
            }

            id = R.id.imageViewProfile;
            CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProfile == null) {
                break missingId;
            }

            id = R.id.recyclerViewAttendance;
            RecyclerView recyclerViewAttendance = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAttendance == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a LinearLayout therefore fails
            // here with a ClassCastException, even after all five children were found.
            return new SheetAttendanceBinding((LinearLayout) rootView, buttonDone, editTextNotes,
                    imageViewProfile, recyclerViewAttendance, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
