/*
 * Shows the user's points as a centred dialog: a total line, a list of awarding actions, and an
 * empty-state text. show adds it under TAG and hide dismisses whatever fragment holds that tag.
 * onCreateDialog builds the dialog, binds views into it, creates the presenter and requests the
 * points. The presenter then calls showProgress, hideProgress, onGetPointsComplete or an error
 * method, and those update the views bound here.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.points.AwardingActionsPoints;
import com.valrorio.winjigoteachermoe.domain.models.points.AwardingSystemPoints;
import com.valrorio.winjigoteachermoe.presention.presenter.points.PointsPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.points.PointsPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.PointsAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.LineDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.BaseDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.PointsView;

import java.util.ArrayList;
import java.util.List;

public class PointsFragment extends BaseDialogFragment implements PointsView {
  /**
   * Shared tag linking show and hide; hide finds the dialog only if it was added under this tag.
   */
  public static String TAG = "PointsFragment";

  /**
   * The view fields are bound by the numeric ids written in these annotations.
   */
  @BindView(8465)
  RelativeLayout containerView;
  @BindView(8193)
  RecyclerView recyclerView;
  @BindView(8787)
  SwipeRefreshLayout refreshLayout;
  @BindView(8948)
  TextView tvPoints;
  @BindView(7926)
  ImageView ivPoints;
  @BindView(8904)
  TextView tvEmptyPoints;
  private PointsPresenter presenter;
  private PointsAdapter adapter;
  private List<AwardingActionsPoints> actions;
  /**
   * The dialog returned by onCreateDialog, which also serves as the root that ButterKnife binds
   * the fields from.
   */
  private Dialog configurationDialog;

  @Override
  protected View getSnackBarAnchorView() {
    return containerView;
  }

  public static PointsFragment newInstance() {
    return new PointsFragment();
  }

  /**
   * commitAllowingStateLoss lets this run even after the activity's state has been saved, at the
   * cost of the add possibly being lost on restore.
   */
  public static void show(FragmentManager fm) {
    fm.beginTransaction().add(newInstance(), TAG).commitAllowingStateLoss();
  }

  /**
   * Nothing happens if no fragment with TAG is attached, so calling hide twice is harmless.
   */
  public static void hide(FragmentManager fm) {
    DialogFragment fragment = (DialogFragment) fm.findFragmentByTag(TAG);
    if (fragment != null) fragment.dismissAllowingStateLoss();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The no-title feature must be requested before setContentView, or the window rejects it.
    configurationDialog = new Dialog(getActivity());
    configurationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    configurationDialog.setContentView(R.layout.fragment_points);

    // Binding must follow setContentView and precede every use of the view fields below, which
    // stay null until this runs.
    ButterKnife.bind(this, configurationDialog);
    presenter = new PointsPresenterImpl(this);
    LineDividerItemDecoration lineDividerItemDecoration = new LineDividerItemDecoration(getContext());
    recyclerView.addItemDecoration(lineDividerItemDecoration);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    refreshLayout.setColorSchemeResources(R.color.refreshColor1,
            R.color.refreshColor2,
            R.color.refreshColor3,
            R.color.refreshColor4);
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        getPoints();
      }
    });
    // The adapter is built over actions itself, so onGetPointsComplete refills that list in place.
    actions = new ArrayList<>();
    adapter = new PointsAdapter(getActivity(), actions);
    recyclerView.setAdapter(adapter);
    // The first request goes out while the dialog is still being built; its result arrives later
    // through onGetPointsComplete.
    getPoints();
    return configurationDialog;
  }

  private void getPoints() {
    presenter.getPoints(getContext());
  }

  /**
   * Window sizing is applied here rather than in onCreateDialog, so the wrap-content size,
   * centring and rounded background take effect on the shown dialog.
   */
  @Override
  public void onResume() {
    super.onResume();
    Window window = getDialog().getWindow();
    if (window != null) {
      window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      window.setGravity(Gravity.CENTER);
      window.setBackgroundDrawableResource(R.drawable.shape_white_rectangle_rounded);
    }
  }


  @Override
  public void showProgress() {
    refreshLayout.setRefreshing(true);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }

  @Override
  public void hideProgress() {
    refreshLayout.setRefreshing(false);
  }

  @Override
  public void unAuthorized() {
    showLoginDialog(getActivity());
  }

  @Override
  public void showConnectionError(View.OnClickListener clickListener) {
    showConnectionSnackBar(clickListener);
  }

  @Override
  public void showError(String message, View.OnClickListener clickListener) {
    showRetrySnackBar(message, clickListener);
  }

  /**
   * Only a response with a non-null actions list updates the list and total. With actions present,
   * for example a count of 12, the header reads the points_system string, a space and 12. A null
   * response, or one with null actions, leaves the list and total as they were and shows the empty
   * text.
   */
  @Override
  public void onGetPointsComplete(AwardingSystemPoints response) {
    if (response != null && response.actions != null) {
      actions.clear();
      actions.addAll(response.actions);
      ivPoints.setVisibility(View.VISIBLE);
      tvPoints.setText(getString(R.string.points_system) + " " + response.count);
      adapter.notifyDataSetChanged();
      // An empty but non-null actions list still updates the total and points icon, and it also
      // shows the empty text.
      if (actions != null && response.actions.size() > 0) {
        tvEmptyPoints.setVisibility(View.GONE);
      } else {
        tvEmptyPoints.setText(getActivity().getString(R.string.label_empty_points));
        tvEmptyPoints.setVisibility(View.VISIBLE);
      }
    } else {
      tvEmptyPoints.setText(getActivity().getString(R.string.label_empty_points));
      tvEmptyPoints.setVisibility(View.VISIBLE);
    }
  }
}
