/*
 * Binds the photo holder's image field to the R.id.photo view in the given item layout and clears
 * it on unbind; findRequiredViewAsType throws if that view is absent or of another type.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class AlbumAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
    private AlbumAdapter.PhotoViewHolder target;

    public AlbumAdapter$PhotoViewHolder_ViewBinding(AlbumAdapter.PhotoViewHolder target, View source) {
        this.target = target;
        target.image = Utils.findRequiredViewAsType(source, R.id.photo, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        AlbumAdapter.PhotoViewHolder target = this.target;
        // A second unbind call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
    }
}
