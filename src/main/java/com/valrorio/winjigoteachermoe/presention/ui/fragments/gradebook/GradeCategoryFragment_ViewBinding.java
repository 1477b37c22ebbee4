/*
 * Connects the layout of GradeCategoryFragment to its fields. The constructor looks up each view
 * by id in the inflated source view and casts it to the field's type. unbind sets the same five
 * fields back to null.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class GradeCategoryFragment_ViewBinding implements Unbinder {
  private GradeCategoryFragment target;

  public GradeCategoryFragment_ViewBinding(GradeCategoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.newcategory_edittext_title, "field 'title'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.newcategory_edittext_weight, "field 'weight'", EditText.class);
    target.textViewWeightClaculation = Utils.findRequiredViewAsType(source, R.id.text_view_grading_system, "field 'textViewWeightClaculation'", TextView.class);
    target.textViewDescriptionType = Utils.findRequiredViewAsType(source, R.id.textview_description_type, "field 'textViewDescriptionType'", TextView.class);
    target.materialSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'materialSpinner'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    GradeCategoryFragment target = this.target;
    // A binding can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.weight = null;
    target.textViewWeightClaculation = null;
    target.textViewDescriptionType = null;
    target.materialSpinner = null;
  }
}
