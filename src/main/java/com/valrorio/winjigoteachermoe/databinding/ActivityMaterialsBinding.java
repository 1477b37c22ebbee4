/*
 * Binds the materials screen's view tree, rooted at a CoordinatorLayout, to typed final fields.
 * These cover its app bar, toolbar, live-session card and texts, materials list and refresh
 * layout. Both inflate overloads create the tree from R.layout.activity_materials and delegate to
 * bind, the only path to the private constructor. bind checks the required children one by one and
 * either returns a complete binding or throws, naming the first id it could not find. The fields
 * are final, so a binding never points at views outside the tree it was built from.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

public final class ActivityMaterialsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAddFileMaterial;

  @NonNull
  public final CardView cardViewLiveSession;

  @NonNull
  public final CardView cardViewObjectives;

  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final Button joinLiveSessionButton;

  @NonNull
  public final RecyclerView recyclerViewMaterials;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewLiveSessionAvailability;

  @NonNull
  public final TextView textViewLiveSessionDates;

  @NonNull
  public final TextView textViewLiveSessionTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbarMaterials;

  /**
   * bind passes the same root object as both rootView and containerView.
   */
  private ActivityMaterialsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnAddFileMaterial, @NonNull CardView cardViewLiveSession,
      @NonNull CardView cardViewObjectives, @NonNull CoordinatorLayout containerView,
      @NonNull ImageView imageView1, @NonNull Button joinLiveSessionButton,
      @NonNull RecyclerView recyclerViewMaterials, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView textViewLiveSessionAvailability,
      @NonNull TextView textViewLiveSessionDates, @NonNull TextView textViewLiveSessionTitle,
      @NonNull TextView textViewTitle, @NonNull Toolbar toolbarMaterials) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddFileMaterial = btnAddFileMaterial;
    this.cardViewLiveSession = cardViewLiveSession;
    this.cardViewObjectives = cardViewObjectives;
    this.containerView = containerView;
    this.imageView1 = imageView1;
    this.joinLiveSessionButton = joinLiveSessionButton;
    this.recyclerViewMaterials = recyclerViewMaterials;
    this.refreshLayout = refreshLayout;
    this.textViewLiveSessionAvailability = textViewLiveSessionAvailability;
    this.textViewLiveSessionDates = textViewLiveSessionDates;
    this.textViewLiveSessionTitle = textViewLiveSessionTitle;
    this.textViewTitle = textViewTitle;
    this.toolbarMaterials = toolbarMaterials;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no parent-derived layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; if attachment is requested it follows as a separate
    // addView, so the binding is built from the same root either way. A true flag needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error below.
    int id;
    // Lookups run in declaration order and the first absent view ends the block. For example, if
    // cardViewObjectives and toolbarMaterials are both missing, the exception names
    // cardViewObjectives.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // child has the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_addFileMaterial;
      Button btnAddFileMaterial = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFileMaterial == null) {
        break missingId;
      }

      id = R.id.cardViewLiveSession;
      CardView cardViewLiveSession = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLiveSession == null) {
        break missingId;
      }

      id = R.id.cardViewObjectives;
      CardView cardViewObjectives = ViewBindings.findChildViewById(rootView, id);
      if (cardViewObjectives == null) {
        break missingId;
      }

      // The cast runs only after the four lookups above pass, so their absence is reported before
      // a root that is not a CoordinatorLayout can fail here with ClassCastException.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.joinLiveSessionButton;
      Button joinLiveSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (joinLiveSessionButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewMaterials;
      RecyclerView recyclerViewMaterials = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMaterials == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewLiveSessionAvailability;
      TextView textViewLiveSessionAvailability = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveSessionAvailability == null) {
        break missingId;
      }

      id = R.id.textViewLiveSessionDates;
      TextView textViewLiveSessionDates = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveSessionDates == null) {
        break missingId;
      }

      id = R.id.textViewLiveSessionTitle;
      TextView textViewLiveSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveSessionTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbarMaterials;
      Toolbar toolbarMaterials = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMaterials == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups succeed.
      return new ActivityMaterialsBinding((CoordinatorLayout) rootView, appBar, btnAddFileMaterial,
          cardViewLiveSession, cardViewObjectives, containerView, imageView1, joinLiveSessionButton,
          recyclerViewMaterials, refreshLayout, textViewLiveSessionAvailability,
          textViewLiveSessionDates, textViewLiveSessionTitle, textViewTitle, toolbarMaterials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name of the missing view, so a partly filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
