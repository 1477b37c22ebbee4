/*
 * Binds the fields of the shared header and item holder to views under a source view, and wires
 * the grade edit box so that each text change calls the holder's onTextChanged. Header and item
 * rows use the same holder type, so every lookup is optional and any field missing from a given
 * layout stays null. The text listener is added only when the edit box exists. unbind nulls the
 * fields, detaches that listener, and throws if called a second time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.ExtendedEditText;

public class GradesSingleStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradesSingleStudentAdapter.ViewHolder target;

  /**
   * Kept so that unbind removes the listener from the same view it was added to.
   */
  private View editTextStudentGradeView;

  private TextWatcher editTextStudentGradeTextWatcher;

  public GradesSingleStudentAdapter$ViewHolder_ViewBinding(
      final GradesSingleStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTotalGrade = Utils.findOptionalViewAsType(source, R.id.textViewTotalGrade, "field 'tvTotalGrade'", TextView.class);
    // A plain lookup, so a header row without the edit box gives null and skips the listener
    // below.
    view = source.findViewById(R.id.editTextStudentGrade);
    target.editTextStudentGrade = Utils.castView(view, R.id.editTextStudentGrade, "field 'editTextStudentGrade'", ExtendedEditText.class);
    if (view != null) {
      editTextStudentGradeView = view;
      editTextStudentGradeTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          // Only the new text is forwarded; start, before and count are dropped.
          target.onTextChanged(p0);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(editTextStudentGradeTextWatcher);
    }
    target.tvGradableItemName = Utils.findOptionalViewAsType(source, R.id.textViewGradableItemName, "field 'tvGradableItemName'", TextView.class);
    target.tvCategoryName = Utils.findOptionalViewAsType(source, R.id.textViewCategoryName, "field 'tvCategoryName'", TextView.class);
    target.ivDivider = Utils.findOptionalViewAsType(source, R.id.imageViewDivider, "field 'ivDivider'", ImageView.class);
    target.llSingleStudentGrade = Utils.findOptionalViewAsType(source, R.id.linearLayoutSingleStudentGrade, "field 'llSingleStudentGrade'", LinearLayout.class);
    target.tvEmptyGradableItems = Utils.findOptionalViewAsType(source, R.id.textViewEmptyGradableItems, "field 'tvEmptyGradableItems'", TextView.class);
  }

  @Override
  public void unbind() {
    GradesSingleStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the holder's view references before detaching the text listener.
    target.tvTotalGrade = null;
    target.editTextStudentGrade = null;
    target.tvGradableItemName = null;
    target.tvCategoryName = null;
    target.ivDivider = null;
    target.llSingleStudentGrade = null;
    target.tvEmptyGradableItems = null;

    // Runs only when the edit box existed at bind time, which is the case for item rows.
    if (editTextStudentGradeView != null) {
      ((TextView) editTextStudentGradeView).removeTextChangedListener(editTextStudentGradeTextWatcher);
      editTextStudentGradeTextWatcher = null;
      editTextStudentGradeView = null;
    }
  }
}
