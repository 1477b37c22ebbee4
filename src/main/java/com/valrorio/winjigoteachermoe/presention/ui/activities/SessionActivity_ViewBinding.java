/*
 * Wires a SessionActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches click listeners and a text watcher that
 * forward to the activity's handler methods. The binding keeps its own references to the three
 * views that got listeners, plus the watcher, so that unbind can detach them after the activity's
 * fields are cleared. unbind works once per binding, and a second call throws
 * IllegalStateException.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SessionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SessionActivity target;

  private View tvDateView;

  /**
   * The watcher instance is kept because removeTextChangedListener in unbind must receive the same
   * object that was added here.
   */
  private TextWatcher tvDateTextWatcher;

  private View removeDateView;

  private View tvTimeView;

  public SessionActivity_ViewBinding(SessionActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public SessionActivity_ViewBinding(final SessionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws when the id is missing. The description string names the field and
    // the two methods that depend on this view, for that error message.
    view = Utils.findRequiredView(source, R.id.textViewDate, "field 'tvDate', method 'onDateClick', and method 'onAfterTextChanged'");
    target.tvDate = Utils.castView(view, R.id.textViewDate, "field 'tvDate'", TextView.class);
    tvDateView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onDateClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    // Only afterTextChanged forwards to the activity; the other two callbacks are left empty.
    tvDateTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam converts the Editable to CharSequence, the parameter type of
        // onAfterTextChanged. The strings and indexes identify both methods' parameter positions
        // for its error message.
        target.onAfterTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onAfterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(tvDateTextWatcher);
    view = Utils.findRequiredView(source, R.id.removeDate, "field 'removeDate' and method 'onRemoveDateClick'");
    target.removeDate = Utils.castView(view, R.id.removeDate, "field 'removeDate'", TextView.class);
    removeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewTime, "field 'tvTime' and method 'onTimeClick'");
    target.tvTime = Utils.castView(view, R.id.textViewTime, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.textViewTimeLabel, "field 'tvTimeLabel'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.editTextTitle, "field 'etTitle'", EditText.class);
    target.etDuration = Utils.findRequiredViewAsType(source, R.id.editTextDuration, "field 'etDuration'", EditText.class);
    target.tvDurationLabel = Utils.findRequiredViewAsType(source, R.id.editTextDurationLabel, "field 'tvDurationLabel'", TextView.class);
    target.checkboxLive = Utils.findRequiredViewAsType(source, R.id.checkbox_live, "field 'checkboxLive'", CheckBox.class);
    target.textViewUnitLabel = Utils.findRequiredViewAsType(source, R.id.textViewUnitLabel, "field 'textViewUnitLabel'", TextView.class);
    // The editTextUnit field is bound as a LinearLayout found by lin_. The class passed here must
    // match the activity's field type, or castView throws.
    target.editTextUnit = Utils.findRequiredViewAsType(source, R.id.lin_, "field 'editTextUnit'", LinearLayout.class);
    target.textUnit = Utils.findRequiredViewAsType(source, R.id.textUnit, "field 'textUnit'", TextView.class);
    target.textViewObjective = Utils.findRequiredViewAsType(source, R.id.textViewObjective, "field 'textViewObjective'", TextView.class);
    target.editTextObjective = Utils.findRequiredViewAsType(source, R.id.editTextObjective, "field 'editTextObjective'", EditText.class);
  }

  @Override
  public void unbind() {
    SessionActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.tvDate = null;
    target.removeDate = null;
    target.tvTime = null;
    target.tvTimeLabel = null;
    target.etTitle = null;
    target.etDuration = null;
    target.tvDurationLabel = null;
    target.checkboxLive = null;
    target.textViewUnitLabel = null;
    target.editTextUnit = null;
    target.textUnit = null;
    target.textViewObjective = null;
    target.editTextObjective = null;

    // Listeners are removed through the binding's own view references, because the activity's
    // fields were set to null just above.
    tvDateView.setOnClickListener(null);
    ((TextView) tvDateView).removeTextChangedListener(tvDateTextWatcher);
    tvDateTextWatcher = null;
    tvDateView = null;
    removeDateView.setOnClickListener(null);
    removeDateView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
