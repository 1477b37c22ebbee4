/*
 * Fetches a space's events through EventPresenter and shows them in one SectionEventsAdapter built
 * on two lists this fragment owns. onCreateView wires the adapter and the refresh layout, then
 * calls onRefresh at once. The presenter answers through the EventView methods, and
 * onGetEventsComplete refills both lists in place before notifying the adapter. Progress is shown
 * by the pull-to-refresh spinner, and errors by the base fragment's snack bars on the coordinator.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.spaces.EventResponse;
import com.valrorio.winjigoteachermoe.domain.models.spaces.FutureEvents;
import com.valrorio.winjigoteachermoe.domain.models.spaces.GetEventsRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.TodaysEvents;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.EventPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.EventPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.SectionEventsAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.EventView;
import com.valrorio.winjigoteachermoe.utils.ConstantsKeys;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import butterknife.ButterKnife;

/**
 * A space's events (argument SPACE_ID_KEY): today's, then the future ones, in two sections.
 */
public class EventsFragment extends BaseFragment implements EventView, SwipeRefreshLayout.OnRefreshListener {
    /** The context type of a space, as the space wall sends it. */
    private static final int SPACE_CONTEXT_TYPE = 5;

    /**
     * Set by the ButterKnife bind in onCreateView, so any code touching them must run after that
     * call.
     */
    CoordinatorLayout spacesContainer;
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView textViewEmptySpaces;

    private EventPresenter presenter;
    private String spaceId;
    /**
     * Handed to the adapter once and never replaced, only cleared and refilled, so the adapter
     * always reads the current data.
     */
    private final List<TodaysEvents> todaysEvents = new ArrayList<>();
    private final List<FutureEvents> futureEvents = new ArrayList<>();
    private SectionEventsAdapter adapter;

    public static EventsFragment newInstance(String spaceId) {
        EventsFragment fragment = new EventsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ConstantsKeys.SPACE_ID_KEY, spaceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spaces_events, container, false);
        ButterKnife.bind(this, view);
        // Read on each view creation from the argument that newInstance stored.
        spaceId = getArguments().getString(ConstantsKeys.SPACE_ID_KEY);
        presenter = new EventPresenterImpl(this, getContext());
        adapter = new SectionEventsAdapter(getContext(), todaysEvents, futureEvents);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.refreshColor1,
                R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(this);
        // Loads at once on every view creation, without waiting for a pull.
        onRefresh();
        return view;
    }

    /** Asks for today, from its start to its end, and for the events after it. */
    @Override
    public void onRefresh() {
        // A new formatter on each refresh; the pattern has no zone or offset, so both bounds are
        // GMT wall times without a marker.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The day is the current GMT date, not the device's: at 01:00 in a UTC+3 zone it is still
        // the previous GMT day.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // Milliseconds are not cleared, but the pattern has no field for them, so the start prints
        // as T00:00:00.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        String start = format.format(day.getTime());
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 59);
        day.set(Calendar.SECOND, 59);
        // The same Calendar, moved to 23:59:59, gives the end bound; the start string was
        // formatted before it moved.
        presenter.getEvents(new GetEventsRequest(spaceId, SPACE_CONTEXT_TYPE, format.format(day.getTime()), true, start));
    }

    @Override
    public void onGetEventsComplete(EventResponse eventResponse) {
        todaysEvents.clear();
        futureEvents.clear();
        // A null response leaves both sections empty instead of keeping the previous rows.
        if (eventResponse != null) {
            todaysEvents.addAll(eventResponse.getTodaysEvents());
            futureEvents.addAll(eventResponse.getFutureEvents());
        }
        // One full refresh after both lists change, since both sections share the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is created only in onCreateView, so it is null if no view was ever made.
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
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
    public void showError(String message, View.OnClickListener listener) {
        showRetrySnackBar(message, listener);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    protected View getSnackBarAnchorView() {
        // The base class's snack bars are attached to this coordinator.
        return spacesContainer;
    }
}
