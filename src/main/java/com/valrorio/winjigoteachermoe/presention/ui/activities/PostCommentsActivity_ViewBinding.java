/*
 * Binds the comments screen's views to the activity's fields by id, looked up from a given root
 * or, by default, the window's decor view. The send button is also wired to onCLickComment through
 * a debouncing click listener. unbind clears every field and the button's listener, and may run
 * only once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class PostCommentsActivity_ViewBinding implements Unbinder {
  private PostCommentsActivity target;
  private View viewCommentButton;

  public PostCommentsActivity_ViewBinding(PostCommentsActivity target) {
    // Using the decor view as the root means the layout must already be set, which onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PostCommentsActivity_ViewBinding(final PostCommentsActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.commentsContainer, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listComments, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptySpaces, "field 'tvEmpty'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.writeCommentLayout = Utils.findRequiredView(source, R.id.write_comment_layout, "field 'writeCommentLayout'");
    target.etComment = Utils.findRequiredViewAsType(source, R.id.comment_edittext, "field 'etComment'", EditText.class);
    // The button is looked up once, kept for unbind, and cast to fill btnComment.
    View view = Utils.findRequiredView(source, R.id.comment_button, "field 'btnComment' and method 'onCLickComment'");
    target.btnComment = Utils.castView(view, R.id.comment_button, "field 'btnComment'", Button.class);
    viewCommentButton = view;
    // The debouncing listener filters rapid repeat clicks before calling onCLickComment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickComment();
      }
    });
  }

  @Override
  public void unbind() {
    PostCommentsActivity target = this.target;
    // A second unbind call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.toolbar = null;
    target.writeCommentLayout = null;
    target.etComment = null;
    target.btnComment = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // class.
    viewCommentButton.setOnClickListener(null);
    viewCommentButton = null;
  }
}
