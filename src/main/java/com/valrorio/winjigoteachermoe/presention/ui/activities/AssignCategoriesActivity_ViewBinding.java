/*
 * ButterKnife view binding for AssignCategoriesActivity, which finds four required views by id in
 * the given root and assigns them to the activity's fields. With no root given, it searches the
 * window's decor view. unbind clears both the fields and its own target reference.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class AssignCategoriesActivity_ViewBinding implements Unbinder {
  private AssignCategoriesActivity target;

  public AssignCategoriesActivity_ViewBinding(AssignCategoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssignCategoriesActivity_ViewBinding(AssignCategoriesActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_assign_categories, "field 'toolbar'", Toolbar.class);
    target.lvgradeCategory = Utils.findRequiredViewAsType(source, R.id.assign_students_recycler_view, "field 'lvgradeCategory'", ListView.class);
    target.textViewNogradeCategory = Utils.findRequiredViewAsType(source, R.id.text_view_no_students, "field 'textViewNogradeCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    AssignCategoriesActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.lvgradeCategory = null;
    target.textViewNogradeCategory = null;
  }
}
