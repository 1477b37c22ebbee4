/*
 * Connects a ViewPostActivity to the views in its layout. The constructors look up each required
 * view by id, cast it to the type of the matching activity field and store it there. Four buttons
 * get debounced click listeners, and all four forward to the activity's single
 * onViewClicked(View). Those four views are also kept in private fields, so unbind() can detach
 * their listeners after it has nulled the activity's fields. unbind() is meant to run once; a
 * second call fails.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.recorder.RecorderView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewPostActivity_ViewBinding implements Unbinder {
  /**
   * Owning activity; unbind() sets it to null, which is how a repeated unbind() is detected.
   */
  private ViewPostActivity target;

  /**
   * Views that received click listeners are held here so unbind() can still remove the listeners
   * after it has cleared the activity's own fields.
   */
  private View viewBtnToogle;

  private View viewBtnClear;

  private View viewBtnComment;

  private View viewBtnClearEdition;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set; otherwise the required lookups find nothing and throw.
   */
  public ViewPostActivity_ViewBinding(ViewPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewPostActivity_ViewBinding(final ViewPostActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // under source or the view has another type. A layout that drops or retypes a view fails here
    // instead of later on a null field, and fields bound before the failing one stay assigned.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listComments, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainerSpaces = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'swipeContainerSpaces'", SwipeRefreshLayout.class);
    target.commentEdittext = Utils.findRequiredViewAsType(source, R.id.comment_edittext, "field 'commentEdittext'", EditText.class);
    target.commentsContainer = Utils.findRequiredViewAsType(source, R.id.commentsContainer, "field 'commentsContainer'", CoordinatorLayout.class);
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'imageViewProfile'", CircleImageView.class);
    target.textViewEmptySpaces = Utils.findRequiredViewAsType(source, R.id.textViewEmptySpaces, "field 'textViewEmptySpaces'", TextView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
    target.writeCommentLayout = Utils.findRequiredViewAsType(source, R.id.write_comment_layout, "field 'writeCommentLayout'", ConstraintLayout.class);
    View view;
    // A clickable view is looked up once, cast into its field, remembered for unbind() and given a
    // listener; the description names both uses so an error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_toogle, "field 'btnToogle' and method 'onViewClicked'");
    target.btnToogle = Utils.castView(view, R.id.btn_toogle, "field 'btnToogle'", Button.class);
    viewBtnToogle = view;
    // Every listener calls the same onViewClicked, so the activity can tell the buttons apart only
    // by the view passed in; the debouncing base class ignores a repeat click that arrives before
    // it re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MaterialCardView.class);
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onViewClicked'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", ImageButton.class);
    viewBtnComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_edition, "field 'btnClearEdition' and method 'onViewClicked'");
    target.btnClearEdition = Utils.castView(view, R.id.btn_clear_edition, "field 'btnClearEdition'", ImageButton.class);
    viewBtnClearEdition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionRecord = Utils.findRequiredViewAsType(source, R.id.action_record, "field 'actionRecord'", RecorderView.class);
  }

  @Override
  public void unbind() {
    ViewPostActivity target = this.target;
    // target is cleared on the next line, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.swipeContainerSpaces = null;
    target.commentEdittext = null;
    target.commentsContainer = null;
    target.imageViewProfile = null;
    target.textViewEmptySpaces = null;
    target.textViewDuration = null;
    target.writeCommentLayout = null;
    target.btnToogle = null;
    target.seekBar = null;
    target.btnClear = null;
    target.mediaController = null;
    target.btnComment = null;
    target.btnClearEdition = null;
    target.actionRecord = null;

    // The anonymous listeners capture target, so detaching them stops these views from referencing
    // the activity.
    viewBtnToogle.setOnClickListener(null);
    viewBtnToogle = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
    viewBtnComment.setOnClickListener(null);
    viewBtnComment = null;
    viewBtnClearEdition.setOnClickListener(null);
    viewBtnClearEdition = null;
  }
}
