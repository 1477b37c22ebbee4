/*
 * Gives typed access to the post screen: an app bar and toolbar, a refreshable comment list with
 * an empty-state text, and a comment area with a profile image, a text field, clear and comment
 * buttons, a RecorderView and an included voice-note layout. inflate builds the activity_view_post
 * tree; bind looks up twelve child ids in order, wraps the voice-note view in its own
 * ItemVoiceNoteBinding, and throws on the first absent id. The root CoordinatorLayout serves as
 * both rootView and commentsContainer.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.recorder.RecorderView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityViewPostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecorderView actionRecord;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btnClearEdition;

  @NonNull
  public final ImageButton btnComment;

  @NonNull
  public final EditText commentEdittext;

  /**
   * The same instance as rootView, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout commentsContainer;

  @NonNull
  public final CircleImageView imageViewProfile;

  /**
   * A nested binding object built from the view with id layoutVoiceNote, not a View itself;
   * callers reach that layout's children through it.
   */
  @NonNull
  public final ItemVoiceNoteBinding layoutVoiceNote;

  @NonNull
  public final RecyclerView listComments;

  @NonNull
  public final SwipeRefreshLayout swipeContainerSpaces;

  @NonNull
  public final TextView textViewEmptySpaces;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ConstraintLayout here, so the view under write_comment_layout must be one or the
   * lookup's result fails its cast.
   */
  @NonNull
  public final ConstraintLayout writeCommentLayout;

  private ActivityViewPostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecorderView actionRecord, @NonNull AppBarLayout appBar,
      @NonNull ImageButton btnClearEdition, @NonNull ImageButton btnComment,
      @NonNull EditText commentEdittext, @NonNull CoordinatorLayout commentsContainer,
      @NonNull CircleImageView imageViewProfile, @NonNull ItemVoiceNoteBinding layoutVoiceNote,
      @NonNull RecyclerView listComments, @NonNull SwipeRefreshLayout swipeContainerSpaces,
      @NonNull TextView textViewEmptySpaces, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout writeCommentLayout) {
    this.rootView = rootView;
    this.actionRecord = actionRecord;
    this.appBar = appBar;
    this.btnClearEdition = btnClearEdition;
    this.btnComment = btnComment;
    this.commentEdittext = commentEdittext;
    this.commentsContainer = commentsContainer;
    this.imageViewProfile = imageViewProfile;
    this.layoutVoiceNote = layoutVoiceNote;
    this.listComments = listComments;
    this.swipeContainerSpaces = swipeContainerSpaces;
    this.textViewEmptySpaces = textViewEmptySpaces;
    this.toolbar = toolbar;
    this.writeCommentLayout = writeCommentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on the first null the exception below names exactly
    // the view that was absent.
    missingId: {
      id = R.id.action_record;
      RecorderView actionRecord = ViewBindings.findChildViewById(rootView, id);
      if (actionRecord == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_clear_edition;
      ImageButton btnClearEdition = ViewBindings.findChildViewById(rootView, id);
      if (btnClearEdition == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      ImageButton btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.comment_edittext;
      EditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      // The root is reused as commentsContainer, so this step needs no lookup or null check.
      CoordinatorLayout commentsContainer = (CoordinatorLayout) rootView;

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.layoutVoiceNote;
      // The include's root is found as a plain View first, so a missing include is reported by
      // this method's own message before any nested binding is made.
      View layoutVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceNote == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found; any exception it raises
      // propagates from here, before listComments and the later views are checked.
      ItemVoiceNoteBinding binding_layoutVoiceNote = ItemVoiceNoteBinding.bind(layoutVoiceNote);

      id = R.id.listComments;
      RecyclerView listComments = ViewBindings.findChildViewById(rootView, id);
      if (listComments == null) {
        break missingId;
      }

      id = R.id.swipeContainerSpaces;
      SwipeRefreshLayout swipeContainerSpaces = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerSpaces == null) {
        break missingId;
      }

      id = R.id.textViewEmptySpaces;
      TextView textViewEmptySpaces = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptySpaces == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.write_comment_layout;
      ConstraintLayout writeCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentLayout == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view found under layoutVoiceNote.
      return new ActivityViewPostBinding((CoordinatorLayout) rootView, actionRecord, appBar,
          btnClearEdition, btnComment, commentEdittext, commentsContainer, imageViewProfile,
          binding_layoutVoiceNote, listComments, swipeContainerSpaces, textViewEmptySpaces, toolbar,
          writeCommentLayout);
    }
    // Turns the numeric id into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
