/*
 * Connects NewPostActivity's annotated fields to views found under a root view and routes post
 * button clicks to addPost. unbind reverses this by clearing the fields and removing the click
 * listener.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewPostActivity_ViewBinding implements Unbinder {

    private NewPostActivity target;
    private View view211a;

    public NewPostActivity_ViewBinding(NewPostActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public NewPostActivity_ViewBinding(final NewPostActivity target, View source) {
        this.target = target;
        // Throws if the view is missing or has the wrong type, and names the field in the message.
        target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar'", Toolbar.class);
        target.etPost = Utils.findRequiredViewAsType(source, R.id.editTextPost, "field 'etPost'", EditText.class);
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'ivProfile'", CircleImageView.class);
        // The post button is looked up once, cast for btnPost and kept in view211a so unbind can
        // remove its listener.
        View view = Utils.findRequiredView(source, R.id.post_button, "field 'btnPost' and method 'addPost'");
        target.btnPost = Utils.castView(view, R.id.post_button, "field 'btnPost'", Button.class);
        view211a = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do
        // not call addPost repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPost();
            }
        });
    }

    @Override
    public void unbind() {
        NewPostActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.containerView = null;
        target.toolbar = null;
        target.etPost = null;
        target.ivProfile = null;
        target.btnPost = null;

        view211a.setOnClickListener(null);
        view211a = null;
    }
}
