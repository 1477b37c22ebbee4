/*
 * Connects AwardsFragment to its layout: it looks up the select-all box and the submit button by
 * id, failing if either is missing or of the wrong type, and routes submit clicks to onSubmitClick
 * through a debouncing listener. unbind undoes all of this.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class AwardsFragment_ViewBinding extends BaseMembersFragment_ViewBinding {
  private AwardsFragment target;

  private View viewButtonSubmit;

  public AwardsFragment_ViewBinding(final AwardsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.checkBoxSelectAllBehaviour, "field 'cbSelectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'btnSubmit'", Button.class);
    viewButtonSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    AwardsFragment target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelectAll = null;
    target.btnSubmit = null;

    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;

    super.unbind();
  }
}
