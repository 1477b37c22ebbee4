/*
 * Binds the ChatSearchActivity view fields to views found by id under a root view, and throws when
 * a required view is missing or has the wrong type. It also routes clicks on the cancel image to
 * onClickCancel. unbind reverses this by clearing every bound field and removing the click
 * listener, and it throws if called a second time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class ChatSearchActivity_ViewBinding implements Unbinder {
  private ChatSearchActivity target;

  private View viewImageCancel;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView has
   * inflated the layout.
   */
  public ChatSearchActivity_ViewBinding(ChatSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatSearchActivity_ViewBinding(final ChatSearchActivity target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmpty, "field 'tvEmpty'", TextView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.membersContainer, "field 'containerView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer1, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageViewSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageViewSearch'", ImageView.class);
    // This single view is both a bound field and a click target, so it is looked up once and cast
    // separately.
    View view = Utils.findRequiredView(source, R.id.image_cancel, "field 'imageViewCancel' and method 'onClickCancel'");
    target.imageViewCancel = Utils.castView(view, R.id.image_cancel, "field 'imageViewCancel'", ImageView.class);
    // The view is kept so that unbind can detach the listener even after the activity field has
    // been cleared.
    viewImageCancel = view;
    // ButterKnife's debouncing listener drops a rapid repeat click before calling onClickCancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.spinnerRole = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinnerRole'", Spinner.class);
  }

  @Override
  public void unbind() {
    ChatSearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.containerView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchView = null;
    target.toolbar = null;
    target.imageViewSearch = null;
    target.imageViewCancel = null;
    target.spinnerRole = null;

    viewImageCancel.setOnClickListener(null);
    viewImageCancel = null;
  }
}
