/*
 * Connects each view field of ViewDiscussionActivity to the view with its id under a source view,
 * and connects the comment button's clicks to onViewClicked; unbind later clears those fields and
 * removes the click listener. A binding can be unbound only once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewDiscussionActivity_ViewBinding implements Unbinder {
  private ViewDiscussionActivity target;

  private View commentButtonView;

  public ViewDiscussionActivity_ViewBinding(ViewDiscussionActivity target) {
    // Without a source view, the bindings are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ViewDiscussionActivity_ViewBinding(final ViewDiscussionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listComments, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainerSpaces = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'swipeContainerSpaces'", SwipeRefreshLayout.class);
    target.commentEdittext = Utils.findRequiredViewAsType(source, R.id.comment_edittext, "field 'commentEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentButton' and method 'onViewClicked'");
    target.commentButton = Utils.castView(view, R.id.comment_button, "field 'commentButton'", ImageButton.class);
    // The button view is kept here so unbind can still remove its listener after the activity's
    // field has been nulled.
    commentButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after the last
    // one it handled, which limits repeated posts from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.commentsContainer = Utils.findRequiredViewAsType(source, R.id.commentsContainer, "field 'commentsContainer'", CoordinatorLayout.class);
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'imageViewProfile'", CircleImageView.class);
    target.textViewEmptySpaces = Utils.findRequiredViewAsType(source, R.id.textViewEmptySpaces, "field 'textViewEmptySpaces'", TextView.class);
    target.writeCommentLayout = Utils.findRequiredViewAsType(source, R.id.write_comment_layout, "field 'writeCommentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewDiscussionActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.swipeContainerSpaces = null;
    target.commentEdittext = null;
    target.commentButton = null;
    target.commentsContainer = null;
    target.imageViewProfile = null;
    target.textViewEmptySpaces = null;
    target.writeCommentLayout = null;

    // The listener is removed so the button no longer refers to the activity through the anonymous
    // class.
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
  }
}
