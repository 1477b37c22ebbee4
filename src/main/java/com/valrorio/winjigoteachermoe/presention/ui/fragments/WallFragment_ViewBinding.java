/*
 * Binds the fragment's view fields to views found by id in the inflated layout, and fails if a
 * required view is missing or has another type. It also routes clicks on the add-post row to
 * onViewClicked. unbind clears those fields and the listener so the fragment no longer holds the
 * views, and a second call throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class WallFragment_ViewBinding implements Unbinder {
  private WallFragment target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View linAddNewPostView;

  public WallFragment_ViewBinding(final WallFragment target, View source) {
    this.target = target;

    target.imageDialogIcon = Utils.findRequiredViewAsType(source, R.id.image_dialog_icon, "field 'imageDialogIcon'", CircleImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", OnlyVerticalSwipeRefreshLayout.class);
    target.textViewEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmpty, "field 'textViewEmpty'", TextView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'containerEmpty'", RelativeLayout.class);
    // The add-post row is looked up once and used both as the bound field and as the click target.
    View view = Utils.findRequiredView(source, R.id.linAddNewPost, "field 'linAddNewPost' and method 'onViewClicked'");
    target.linAddNewPost = Utils.castView(view, R.id.linAddNewPost, "field 'linAddNewPost'", LinearLayout.class);
    linAddNewPostView = view;
    // ButterKnife's debouncing listener ignores further clicks for a short time after one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WallFragment target = this.target;
    // The target is cleared on the first call, which is why unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDialogIcon = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.textViewEmpty = null;
    target.containerEmpty = null;
    target.linAddNewPost = null;

    // Removing the listener stops the view from keeping a reference back to the fragment.
    linAddNewPostView.setOnClickListener(null);
    linAddNewPostView = null;
  }
}
