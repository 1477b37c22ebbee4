/*
 * Assigns RecorderView's annotated fields to the views with matching ids and clears them again;
 * ButterKnife.bind(this) in RecorderView looks this class up. Each lookup throws an exception
 * naming the field if the id is missing or the view has the wrong type, so the layout must contain
 * all eight views. unbind may run once; a second call throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.recorder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class RecorderView_ViewBinding implements Unbinder {
  private RecorderView target;

  public RecorderView_ViewBinding(RecorderView target) {
    // The view itself is the root that is searched, since its children carry the ids.
    this(target, target);
  }

  public RecorderView_ViewBinding(RecorderView target, View source) {
    this.target = target;

    target.textViewCounter = Utils.findRequiredViewAsType(source, R.id.textViewCounter, "field 'textViewCounter'", TextView.class);
    target.textViewCancel = Utils.findRequiredViewAsType(source, R.id.textViewCancel, "field 'textViewCancel'", TextView.class);
    target.textViewCancelbg = Utils.findRequiredViewAsType(source, R.id.textViewCancelbg, "field 'textViewCancelbg'", TextView.class);
    target.linLock = Utils.findRequiredViewAsType(source, R.id.lin_lock, "field 'linLock'", LinearLayout.class);
    target.imageBtnMic = Utils.findRequiredViewAsType(source, R.id.imageBtnMic, "field 'imageBtnMic'", ImageButton.class);
    target.imageViewLock = Utils.findRequiredViewAsType(source, R.id.imageViewLock, "field 'imageViewLock'", ImageView.class);
    // These two areas are only used for bounds checks, so a plain View is enough.
    target.lockArea = Utils.findRequiredView(source, R.id.lockArea, "field 'lockArea'");
    target.stopRecordingArea = Utils.findRequiredView(source, R.id.stopRecordingArea, "field 'stopRecordingArea'");
  }

  @Override
  public void unbind() {
    RecorderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.textViewCounter = null;
    target.textViewCancel = null;
    target.textViewCancelbg = null;
    target.linLock = null;
    target.imageBtnMic = null;
    target.imageViewLock = null;
    target.lockArea = null;
    target.stopRecordingArea = null;
  }
}
