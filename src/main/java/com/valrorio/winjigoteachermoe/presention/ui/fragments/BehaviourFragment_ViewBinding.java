/*
 * Links the fragment's select-all checkbox and submit button to the inflated layout and routes
 * submit taps to onSubmitClick. unbind clears both fields and the tap listener before passing on
 * to the parent binding, and a second unbind throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class BehaviourFragment_ViewBinding extends BaseMembersFragment_ViewBinding {
  private BehaviourFragment target;

  /**
   * Kept so unbind can remove the tap listener after the target's field is cleared.
   */
  private View submitButtonView;

  public BehaviourFragment_ViewBinding(final BehaviourFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup, so the layout must contain this id.
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.checkBoxSelectAllBehaviour, "field 'cbSelectAll'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'btnSubmit'", Button.class);
    submitButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    BehaviourFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelectAll = null;
    target.btnSubmit = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    // The parent binding is released only after this class's own views.
    super.unbind();
  }
}
