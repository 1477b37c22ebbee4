/*
 * Holds the views of a second attendance sheet layout, which has separate excuse and notes fields,
 * each with a label, plus a profile image, an attendance list, a done label and a title. inflate
 * creates the layout and passes the root to bind. bind looks up all eight children in a fixed
 * order and keeps them in final fields for callers. The first child it cannot find stops the
 * lookup and is reported by resource name in a NullPointerException, so no binding is returned
 * with a null field.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SheetAttendanceSisBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is the text entry for an excuse. textViewExcuse below is a separate label view.
     */
    public final EditText editTextExcuses;

    public final EditText editTextNotes;

    public final CircleImageView imageViewProfile;

    public final RecyclerView recyclerViewAttendance;

    /**
     * Declared as a TextView, unlike the Button bound for done in SheetAttendanceBinding, so only
     * TextView members are reachable through this field.
     */
    public final TextView textViewDone;

    public final TextView textViewExcuse;

    public final TextView textViewNotes;

    public final TextView textViewTitle;

    private SheetAttendanceSisBinding(LinearLayout rootView, EditText editTextExcuses,
            EditText editTextNotes, CircleImageView imageViewProfile,
            RecyclerView recyclerViewAttendance, TextView textViewDone, TextView textViewExcuse,
            TextView textViewNotes, TextView textViewTitle) {
        this.rootView = rootView;
        this.editTextExcuses = editTextExcuses;
        this.editTextNotes = editTextNotes;
        this.imageViewProfile = imageViewProfile;
        this.recyclerViewAttendance = recyclerViewAttendance;
        this.textViewDone = textViewDone;
        this.textViewExcuse = textViewExcuse;
        this.textViewNotes = textViewNotes;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetAttendanceSisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetAttendanceSisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params and does not attach. The manual addView
        // afterwards keeps the returned root as the layout's own root. A null parent must be
        // paired with attachToParent false.
        View root = inflater.inflate(R.layout.sheet_attendance_sis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetAttendanceSisBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run in the order listed, and id is rewritten before each one. For
        // example, if the first four children exist but textViewDone does not, id holds
        // R.id.textViewDone when the break happens, and the later three children are not searched.
        missingId: {
            id = R.id.editTextExcuses;
            EditText editTextExcuses = ViewBindings.findChildViewById(rootView, id);
            if (editTextExcuses == null) {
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

            id = R.id.textViewDone;
            TextView textViewDone = ViewBindings.findChildViewById(rootView, id);
            if (textViewDone == null) {
                break missingId;
            }

            id = R.id.textViewExcuse;
            TextView textViewExcuse = ViewBindings.findChildViewById(rootView, id);
            if (textViewExcuse == null) {
                break missingId;
            }

            id = R.id.textViewNotes;
            TextView textViewNotes = ViewBindings.findChildViewById(rootView, id);
            if (textViewNotes == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, so a root of another type
            // passes every lookup and then fails with a ClassCastException.
            return new SheetAttendanceSisBinding((LinearLayout) rootView, editTextExcuses,
                    editTextNotes, imageViewProfile, recyclerViewAttendance, textViewDone,
                    textViewExcuse, textViewNotes, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
