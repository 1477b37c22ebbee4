/*
 * Holds typed references to the views of the fragment_gradableitem_gradabook layout so callers can
 * reach them without repeated id lookups. Instances come from inflate, which builds the view tree
 * and hands its root to bind, or from bind alone on a view that is already inflated. bind looks up
 * each required id under the root in a fixed order. It either builds the object with all sixteen
 * public views, so every field is non-null afterwards, or throws on the first id it cannot find.
 * The root itself must be a CoordinatorLayout.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;

public final class FragmentGradableitemGradabookBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same CoordinatorLayout here and in containerView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView configrationGradebookRecyclerViewGradableitems;

  @NonNull
  public final Switch configrationGradebookSwitch;

  /**
   * Not found by id: bind casts the root into this field, so it is the same instance as rootView.
   */
  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final FloatingActionButton fabAddGradableitem;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCatData;

  @NonNull
  public final RelativeLayout rlWeightData;

  @NonNull
  public final TextView textViewEmptyGradableitems;

  @NonNull
  public final Toolbar toolbarGradableItems;

  @NonNull
  public final TextView tvGS;

  @NonNull
  public final TextView tvLabelGS;

  @NonNull
  public final TextView tvLabelWeight;

  @NonNull
  public final TextView tvNoThingToShow;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor only stores them.
   */
  private FragmentGradableitemGradabookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull RecyclerView configrationGradebookRecyclerViewGradableitems,
      @NonNull Switch configrationGradebookSwitch, @NonNull CoordinatorLayout containerView,
      @NonNull FloatingActionButton fabAddGradableitem, @NonNull ImageView imageViewInfo,
      @NonNull OnlyVerticalSwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlCatData,
      @NonNull RelativeLayout rlWeightData, @NonNull TextView textViewEmptyGradableitems,
      @NonNull Toolbar toolbarGradableItems, @NonNull TextView tvGS, @NonNull TextView tvLabelGS,
      @NonNull TextView tvLabelWeight, @NonNull TextView tvNoThingToShow,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.configrationGradebookRecyclerViewGradableitems = configrationGradebookRecyclerViewGradableitems;
    this.configrationGradebookSwitch = configrationGradebookSwitch;
    this.containerView = containerView;
    this.fabAddGradableitem = fabAddGradableitem;
    this.imageViewInfo = imageViewInfo;
    this.refreshLayout = refreshLayout;
    this.rlCatData = rlCatData;
    this.rlWeightData = rlWeightData;
    this.textViewEmptyGradableitems = textViewEmptyGradableitems;
    this.toolbarGradableItems = toolbarGradableItems;
    this.tvGS = tvGS;
    this.tvLabelGS = tvLabelGS;
    this.tvLabelWeight = tvLabelWeight;
    this.tvNoThingToShow = tvNoThingToShow;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentGradableitemGradabookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because parent.addView is called
   * directly.
   */
  @NonNull
  public static FragmentGradableitemGradabookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching. Adding the view afterwards keeps root pointing at the layout's own root, so bind
    // receives that view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gradableitem_gradabook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required id is absent below rootView. Throws
   * ClassCastException if rootView is not a CoordinatorLayout or if a found view is not of its
   * declared type.
   */
  @NonNull
  public static FragmentGradableitemGradabookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just tried, so the
    // code after the block can name exactly which view was absent. Success returns from inside the
    // block, so the throw is reached only on a break.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.configration_gradebook_recyclerView_gradableitems;
      RecyclerView configrationGradebookRecyclerViewGradableitems = ViewBindings.findChildViewById(rootView, id);
      if (configrationGradebookRecyclerViewGradableitems == null) {
        break missingId;
      }

      id = R.id.configration_gradebook_switch;
      Switch configrationGradebookSwitch = ViewBindings.findChildViewById(rootView, id);
      if (configrationGradebookSwitch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child lookup searches only beneath
      // rootView.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.fab_add_gradableitem;
      FloatingActionButton fabAddGradableitem = ViewBindings.findChildViewById(rootView, id);
      if (fabAddGradableitem == null) {
        break missingId;
      }

      id = R.id.imageViewInfo;
      ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      OnlyVerticalSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlCatData;
      RelativeLayout rlCatData = ViewBindings.findChildViewById(rootView, id);
      if (rlCatData == null) {
        break missingId;
      }

      id = R.id.rlWeightData;
      RelativeLayout rlWeightData = ViewBindings.findChildViewById(rootView, id);
      if (rlWeightData == null) {
        break missingId;
      }

      id = R.id.textViewEmpty_gradableitems;
      TextView textViewEmptyGradableitems = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyGradableitems == null) {
        break missingId;
      }

      id = R.id.toolbarGradableItems;
      Toolbar toolbarGradableItems = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGradableItems == null) {
        break missingId;
      }

      id = R.id.tvGS;
      TextView tvGS = ViewBindings.findChildViewById(rootView, id);
      if (tvGS == null) {
        break missingId;
      }

      id = R.id.tvLabelGS;
      TextView tvLabelGS = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGS == null) {
        break missingId;
      }

      id = R.id.tvLabelWeight;
      TextView tvLabelWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWeight == null) {
        break missingId;
      }

      id = R.id.tv_no_thing_to_show;
      TextView tvNoThingToShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThingToShow == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the root field and containerView
      // hold the same object.
      return new FragmentGradableitemGradabookBinding((CoordinatorLayout) rootView, appBar,
          configrationGradebookRecyclerViewGradableitems, configrationGradebookSwitch,
          containerView, fabAddGradableitem, imageViewInfo, refreshLayout, rlCatData, rlWeightData,
          textViewEmptyGradableitems, toolbarGradableItems, tvGS, tvLabelGS, tvLabelWeight,
          tvNoThingToShow, tvWeight);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // tvWeight is the first view not found, the message ends in id/tvWeight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
