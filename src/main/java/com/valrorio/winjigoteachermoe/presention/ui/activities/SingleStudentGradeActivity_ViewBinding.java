/*
 * Wires the grade screen's view fields on the activity by finding each view by resource id and
 * casting it to the field's widget type, then clears those fields again in unbind. The
 * one-argument constructor searches the whole window; the two-argument one does the lookups from
 * any root view.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SingleStudentGradeActivity_ViewBinding implements Unbinder {
  private SingleStudentGradeActivity target;

  public SingleStudentGradeActivity_ViewBinding(SingleStudentGradeActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SingleStudentGradeActivity_ViewBinding(SingleStudentGradeActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the layout or the
    // view has another type, so layout edits must keep these ids and types.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarSingleGradebook, "field 'toolbar'", Toolbar.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.imageViewPhoto, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'tvName'", TextView.class);
    target.tvTotalPerecnt = Utils.findRequiredViewAsType(source, R.id.textViewTotalPerecentage, "field 'tvTotalPerecnt'", TextView.class);
    target.rvSingleGradebook = Utils.findRequiredViewAsType(source, R.id.recyclerViewSingleGradebook, "field 'rvSingleGradebook'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SingleStudentGradeActivity target = this.target;
    // The binding can be cleared only once; a second unbind finds the target already nulled and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to these views.
    target.containerView = null;
    target.toolbar = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvTotalPerecnt = null;
    target.rvSingleGradebook = null;
    target.swipeRefreshLayout = null;
    target.containerEmpty = null;
  }
}
