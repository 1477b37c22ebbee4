/*
 * Binds MaterialsActivity's layout views to its fields through ButterKnife lookups. Taps on the
 * objectives and live session cards are routed to openObjectives and joinLiveSession. The two card
 * views are also kept here so unbind() can remove their listeners. unbind() clears the target
 * before anything else, so a second call throws IllegalStateException, and then nulls all eleven
 * activity fields.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class MaterialsActivity_ViewBinding implements Unbinder {
  private MaterialsActivity target;

  /**
   * Card views with click listeners attached, held only so unbind can remove those listeners.
   */
  private View objectivesClickView;
  private View liveSessionClickView;

  public MaterialsActivity_ViewBinding(MaterialsActivity target) {
    // Searches from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsActivity_ViewBinding(final MaterialsActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    // The toolbar comes from the toolbarMaterials id, not the toolbar id that LtiBrowserActivity
    // binds, so this layout must define toolbarMaterials.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarMaterials, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvMaterials = Utils.findRequiredViewAsType(source, R.id.recyclerViewMaterials, "field 'rvMaterials'", RecyclerView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the listener; castView throws if the view is not a
    // CardView.
    view = Utils.findRequiredView(source, R.id.cardViewObjectives, "field 'cardViewObjectives' and method 'openObjectives'");
    target.cardViewObjectives = Utils.castView(view, R.id.cardViewObjectives, "field 'cardViewObjectives'", CardView.class);
    objectivesClickView = view;
    // The debouncing listener keeps rapid repeat taps on a card from running its handler several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openObjectives();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardViewLiveSession, "field 'cardViewLiveSession' and method 'joinLiveSession'");
    target.cardViewLiveSession = Utils.castView(view, R.id.cardViewLiveSession, "field 'cardViewLiveSession'", CardView.class);
    liveSessionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinLiveSession();
      }
    });
    target.textViewLiveSessionTitle = Utils.findRequiredViewAsType(source, R.id.textViewLiveSessionTitle, "field 'textViewLiveSessionTitle'", TextView.class);
    target.textViewLiveSessionsAvailability = Utils.findRequiredViewAsType(source, R.id.textViewLiveSessionAvailability, "field 'textViewLiveSessionsAvailability'", TextView.class);
    target.textViewLiveSessionDates = Utils.findRequiredViewAsType(source, R.id.textViewLiveSessionDates, "field 'textViewLiveSessionDates'", TextView.class);
    // joinLiveSessionButton gets no listener here; only the live session card forwards taps to
    // joinLiveSession.
    target.joinLiveSessionButton = Utils.findRequiredViewAsType(source, R.id.joinLiveSessionButton, "field 'joinLiveSessionButton'", Button.class);
  }

  @Override
  public void unbind() {
    MaterialsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.rvMaterials = null;
    target.containerEmpty = null;
    target.cardViewObjectives = null;
    target.cardViewLiveSession = null;
    target.textViewLiveSessionTitle = null;
    target.textViewLiveSessionsAvailability = null;
    target.textViewLiveSessionDates = null;
    target.joinLiveSessionButton = null;

    // Removing the listeners breaks the path from each card, through its anonymous listener, back
    // to the activity.
    objectivesClickView.setOnClickListener(null);
    objectivesClickView = null;
    liveSessionClickView.setOnClickListener(null);
    liveSessionClickView = null;
  }
}
