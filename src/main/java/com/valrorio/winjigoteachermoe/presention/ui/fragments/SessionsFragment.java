/*
 * Lists a round's units in a horizontal, page-snapping strip and shows the sessions of the
 * selected unit in a vertical list. A UnitSessionPresenter loads the units, and its
 * onRefreshUnitSessions callback refills the shared unitSessions list. refreshSessions then copies
 * the chosen unit's sessions into the sessions list that SessionsAdapter displays. Scrolling the
 * strip to rest, pulling to refresh, or onAddSessionCallback each leads back to one of these two
 * steps. Tapping an unlocked session opens MaterialsActivity, and the add-session menu action
 * opens SessionActivity.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnAddSessionCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnAttachFragment;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.Session;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UnitSession;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UnitSessionResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.unitsession.UnitSessionPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.unitsession.UnitSessionPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SessionActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.SessionsAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.UnitsAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.UnitSessionView;
import com.valrorio.winjigoteachermoe.utils.ResourcesUtils;

import java.util.ArrayList;

public class SessionsFragment extends BaseFragment implements ListItemClickCallback, OnAddSessionCallback, UnitSessionView {
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.recyclerViewUnits)
    RecyclerView rvUnits;
    @BindView(R.id.recyclerViewSessions)
    RecyclerView rvSessions;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;
    @BindView(R.id.textViewEmpty)
    TextView tvEmpty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private UnitsAdapter unitsAdapter;
    private SessionsAdapter sessionsAdapter;
    private UnitSessionPresenter unitSessionPresenter;
    /**
     * Backing list handed to unitsAdapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same instance.
     */
    private ArrayList<UnitSession> unitSessions;
    /**
     * Backing list handed to sessionsAdapter, holding only the sessions of the currently selected
     * unit.
     */
    private ArrayList<Session> sessions;
    /**
     * Read from the arguments in onCreateView and reused for every presenter request and for the
     * SessionActivity intent.
     */
    private int roundId;

    /**
     * The keys ROUND_ID and PERMISSIONS must match the reads in onCreateView and
     * onListItemClickListener; the permissions parcelable is only forwarded to MaterialsActivity.
     */
    public static SessionsFragment newInstance(int roundId, Parcelable discussionPermissions) {
        Bundle bundle = new Bundle();
        bundle.putInt("ROUND_ID", roundId);
        bundle.putParcelable("PERMISSIONS", discussionPermissions);
        SessionsFragment fragment = new SessionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that implement OnAttachFragment receive a reference to this fragment; other hosts
        // are not notified.
        if (context instanceof OnAttachFragment) {
            ((OnAttachFragment) context).onAttachFragment(SessionsFragment.this);
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sessions, container, false);
        ButterKnife.bind(this, view);
        // getArguments() is used without a null check, so the fragment has to be created through
        // newInstance.
        roundId = getArguments().getInt("ROUND_ID");
        // The presenter and both lists are created before the adapters and the first load, because
        // the adapters receive these exact list instances and the presenter's callback fills them.
        unitSessionPresenter = new UnitSessionPresenterImpl(getContext(), SessionsFragment.this);
        unitSessions = new ArrayList<>();
        sessions = new ArrayList<>();
        MyDividerItemDecoration decoration = new MyDividerItemDecoration(getContext(), R.dimen.divider_mid);
        rvUnits.addItemDecoration(decoration);
        rvSessions.addItemDecoration(decoration);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvUnits.setLayoutManager(layoutManager);
        // The snap helper makes the strip settle on one unit per fling, so a single unit is
        // usually fully visible once scrolling stops.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvUnits);
        unitsAdapter = new UnitsAdapter(getActivity(), unitSessions);
        rvUnits.setAdapter(unitsAdapter);
        rvUnits.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Reacting only at SCROLL_STATE_IDLE loads sessions once per settled scroll rather
                // than on every frame. A position of -1, meaning no item is fully visible, is
                // skipped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() > -1) {
                        refreshSessions(layoutManager.findFirstCompletelyVisibleItemPosition());
                    }
                }
            }
        });
        sessionsAdapter = new SessionsAdapter(getActivity(), sessions, null, this);
        rvSessions.setAdapter(sessionsAdapter);
        // First load starts as soon as the view exists, and its results arrive in
        // onRefreshUnitSessions.
        unitSessionPresenter.getUnitSessions(roundId, true);
        swipeRefreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        // Pull-to-refresh reloads the whole unit list, not just the selected unit's sessions.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                unitSessionPresenter.getUnitSessions(roundId, true);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter exists only after onCreateView, so a fragment destroyed before its view
        // was created skips this call.
        if (unitSessionPresenter != null) {
            unitSessionPresenter.onDestroy();
        }
    }

    private void refreshSessions(int selectedPosition) {
        // Out-of-range positions fall back to the first unit: with 3 units, a position of 5 or -1
        // becomes 0.
        if (selectedPosition < 0 || unitSessions.size() - 1 < selectedPosition)
            selectedPosition = 0;
        sessions.clear();
        // A unit whose sessions field is null is treated like one with no sessions, so the
        // empty-sessions label is shown.
        if (unitSessions.get(selectedPosition).sessions != null) {
            sessions.addAll(unitSessions.get(selectedPosition).sessions);
        }
        sessionsAdapter.notifyDataSetChanged();
        // The selected item stored here is what the add-session action later reads through
        // getSelectedItem.
        unitsAdapter.setSelectedItem(selectedPosition);
        if (sessions.size() > 0) {
            containerEmpty.setVisibility(View.GONE);
        } else {
            tvEmpty.setText(ResourcesUtils.getString(getActivity(), R.string.label_empty_sessions));
            containerEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.findItem(R.id.action_add_session);
        // The add action stays hidden until at least one unit has loaded, and an item that is
        // already hidden stays hidden. onRefreshUnitSessions invalidates the menu so this check
        // runs again after each load.
        item.setVisible(item.isVisible() && unitSessions.size() > 0);
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    @Override
    public void showProgress() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void onRefreshUnitSessions(UnitSessionResponse unitSessionResponse) {
        unitSessions.clear();
        if (unitSessionResponse != null && unitSessionResponse.unitSessions != null) {
            unitSessions.addAll(unitSessionResponse.unitSessions);
        }
        if (getActivity() != null) {
            // Rebuilding the menu makes onCreateOptionsMenu re-check whether the add action may be
            // shown.
            getActivity().invalidateOptionsMenu();
        }
        unitsAdapter.notifyDataSetChanged();
        if (unitSessions.size() > 0) {
            containerEmpty.setVisibility(View.GONE);
            // With the horizontal LinearLayoutManager set in onCreateView, the unit that is fully
            // in view keeps its selection across reloads. If none is fully visible, -1 is passed
            // on and refreshSessions maps it to 0.
            if ((rvUnits.getLayoutManager() != null) && (rvUnits.getLayoutManager() instanceof LinearLayoutManager)) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvUnits.getLayoutManager();
                refreshSessions(layoutManager.findFirstCompletelyVisibleItemPosition());
            } else {
                // For any other layout manager, the strip jumps to the first unit and that unit is
                // selected.
                rvUnits.scrollToPosition(0);
                refreshSessions(0);
            }
        } else {
            tvEmpty.setText(getString(R.string.label_empty_units));
            containerEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onListItemClickListener(Object item) {
        // Only Session items react, and a sessionLockStatus of 1 blocks opening; any other value
        // opens the session's materials.
        if (item instanceof Session) {
            Session session = (Session) item;
            if (session.sessionLockStatus != 1) {
                Intent intent = new Intent(getActivity(), MaterialsActivity.class);
                intent.putExtra("SESSIONS", session);
                // The round id is read from the arguments again rather than from the roundId
                // field; both hold the same value once onCreateView has run.
                intent.putExtra("ROUND_ID", getArguments().getInt("ROUND_ID"));
                intent.putExtra("IS_FINAL_ASM", false);
                intent.putExtra("PERMISSIONS", (Parcelable) getArguments().getParcelable("PERMISSIONS"));
                // Request code 101 is also used by the add-session launch in openSessionDialog.
                startActivityForResult(intent, 101);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_session) {
            // The action is consumed here, and returning false for any other item lets other menu
            // handlers process it.
            openSessionDialog(unitsAdapter.getSelectedItem());
            return true;
        }
        return false;
    }

    /**
     * SessionActivity receives the round id and the number of sessions in the currently selected
     * unit, under request code 101.
     */
    void openSessionDialog(UnitSession unitSession) {
        Intent intent = new Intent(getContext(), SessionActivity.class);
        intent.putExtra("ROUND_ID", roundId);
        intent.putExtra("SESSIONS_COUNT", sessions.size());
        startActivityForResult(intent, 101);
    }

    @Override
    public void onAddSessionCallback() {
        unitSessionPresenter.getUnitSessions(roundId, true);
    }
}
