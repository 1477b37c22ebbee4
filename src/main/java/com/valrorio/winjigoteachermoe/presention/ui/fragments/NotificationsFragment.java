/*
 * Shows the user's notifications in a paged RecyclerView with pull-to-refresh and an empty-state
 * view. getNotifications resets paging and asks the presenter for the first page. The presenter
 * reports back through the NotificationsView callbacks, which fill the shared item list, update
 * currentPage, pagesCount and isLastPage, and toggle the empty container. Scrolling to the bottom
 * calls loadMore, which requests the next page using an offset built from currentPage. Becoming
 * visible marks all notifications as seen and reloads, and success is announced on the EventBus.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.interactors.events.NotificationsEvent;
import com.valrorio.winjigoteachermoe.domain.models.notifications.NotificationItem;
import com.valrorio.winjigoteachermoe.domain.models.notifications.NotificationsResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.notifications.NotificationsPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.notifications.NotificationsPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.NotificationsAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.LineDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.NotificationsView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NotificationsFragment extends BaseFragment implements NotificationsView {
  @BindView(R.id.notificationsContainer)
  CoordinatorLayout containerView;
  @BindView(R.id.swipeContainerNotifications)
  SwipeRefreshLayout refreshLayout;
  @BindView(R.id.listNotifications)
  RecyclerView rvNotifications;
  @BindView(R.id.containerEmpty)
  RelativeLayout containerEmpty;
  /**
   * The adapter is built over notificationItems itself, so callbacks change that list in place and
   * then call notifyDataSetChanged instead of handing the adapter a new list.
   */
  private NotificationsAdapter notificationsAdapter;
  private ArrayList<NotificationItem> notificationItems;
  private NotificationsPresenter notificationsPresenter;
  /**
   * Total notification count from the last first-page response; pagesCount is derived from it.
   */
  private int notificationsCount;
  /**
   * Page number of the next page to request. It is reset to 1 by getNotifications and advanced by
   * both list callbacks.
   */
  private int currentPage = 1;
  private int pagesCount = 0;
  /**
   * Set once currentPage reaches pagesCount; while true, the scroll listener stops calling
   * loadMore.
   */
  private boolean isLastPage;
  private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      // A scroll that reaches the list end requests more unless the last page is known or the
      // spinner is showing. isRefreshing() is the only guard against overlapping requests.
      if (!isLastPage && !refreshLayout.isRefreshing() && !recyclerView.canScrollVertically(1))
        loadMore();
    }
  };

  @Override
  protected View getSnackBarAnchorView() {
    return containerView;
  }

  public static NotificationsFragment newInstance() {
    return new NotificationsFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_notifications, container, false);
    ButterKnife.bind(this, view);

    // The presenter is created here, so it stays null until the view exists. setUserVisibleHint
    // checks for that null.
    notificationsPresenter = new NotificationsPresenterImpl(this);

    LineDividerItemDecoration lineDividerItemDecoration = new LineDividerItemDecoration(getContext());
    rvNotifications.addItemDecoration(lineDividerItemDecoration);
    rvNotifications.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The scroll listener is what triggers loadMore, so paging works only after this line.
    rvNotifications.addOnScrollListener(recyclerViewOnScrollListener);
    refreshLayout.setColorSchemeResources(R.color.refreshColor1,
            R.color.refreshColor2,
            R.color.refreshColor3,
            R.color.refreshColor4);
    // Pull-to-refresh goes through getNotifications, so it also resets paging to the first page.
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        getNotifications();
      }
    });
    notificationItems = new ArrayList<>();
    notificationsAdapter = new NotificationsAdapter(getActivity(), notificationItems);
    rvNotifications.setAdapter(notificationsAdapter);

    getNotifications();

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Resetting currentPage and isLastPage before the request lets onRefreshNotificationsList count
   * from page 1 again. Scroll-driven paging also resumes after a previous load had reached the
   * end.
   */
  private void getNotifications() {
    currentPage = 1;
    isLastPage = false;
    notificationsPresenter.getNotifications(getContext());
  }

  /**
   * The value sent is an item offset rather than a page number. With a page size of 10 and
   * currentPage 2, it asks for items starting at 20.
   */
  private void loadMore() {
    int nextPageParam = currentPage * AppConstants.PAGE_SIZE_NOTIFICATIONS;
    notificationsPresenter.getMoreNotifications(getContext(), nextPageParam);
  }


  @Override
  public void showProgress() {
    refreshLayout.setRefreshing(true);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    notificationsPresenter.onDestroy();
  }

  @Override
  public void hideProgress() {
    refreshLayout.setRefreshing(false);
  }

  /**
   * Handles a first-page result. A null response, or one with null or no items, shows the empty
   * container. Otherwise the list is replaced, currentPage moves past the page just shown, and the
   * empty container is hidden.
   */
  @Override
  public void onRefreshNotificationsList(NotificationsResponse notificationsResponse) {
    if (notificationsResponse != null) {
      notificationsCount = notificationsResponse.getNotificationsCount();
      // Ceiling division of the count by the page size. With 25 notifications and a page size of
      // 10, that gives 2 plus 1 = 3 pages; a count of 0 gives 0 pages.
      pagesCount = (notificationsCount / AppConstants.PAGE_SIZE_NOTIFICATIONS) + ((notificationsCount % AppConstants.PAGE_SIZE_NOTIFICATIONS) > 0 ? 1 : 0);
      if (notificationsResponse.getNotificationItems() != null){
        notificationItems.clear();
        // currentPage is still 1 here. With pagesCount 1 or 0, the first page is already the last,
        // and scrolling will not load more.
        if (currentPage >= pagesCount)
          isLastPage = true;
        notificationItems.addAll(notificationsResponse.getNotificationItems());
        notificationsAdapter.notifyDataSetChanged();
      }
      // currentPage advances only when items were shown. After an empty response it stays at 1.
      if (notificationsResponse.getNotificationItems() != null && notificationItems != null && notificationItems.size() > 0) {
        currentPage++;
        containerEmpty.setVisibility(View.GONE);
      } else
        containerEmpty.setVisibility(View.VISIBLE);
    } else
      containerEmpty.setVisibility(View.VISIBLE);
  }

  @Override
  public void onRefreshNotificationsCounter(Integer count) {

  }

  /**
   * Advances currentPage first, then marks the end once it passes pagesCount. With 3 pages, the
   * first load leaves currentPage at 2. The next load-more moves it to 3 and the one after to 4,
   * which sets isLastPage.
   */
  @Override
  public void onRefreshMoreNotificationsList(NotificationsResponse notificationsResponse) {
    currentPage++;
    if (currentPage > pagesCount)
      isLastPage = true;

    // The list's contents are replaced by the returned items and not appended to.
    if (notificationsResponse.getNotificationItems() != null) {
      notificationItems.clear();
      notificationItems.addAll(notificationsResponse.getNotificationItems());
      notificationsAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Posts a NotificationsEvent built with 0 on the default EventBus, so subscribers elsewhere
   * learn that the notifications were marked as seen.
   */
  @Override
  public void onSetAllNotificationsToBeSeenSuccess() {
    EventBus.getDefault().post(new NotificationsEvent(0));
  }


  /**
   * Each time the fragment becomes visible, it asks the presenter to mark everything as seen and
   * reloads from page 1.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      // A call that arrives before onCreateView has created the presenter is skipped entirely.
      if (notificationsPresenter != null) {
        notificationsPresenter.setAllNotificationsToBeSeen(getContext());
        getNotifications();
      }
    }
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


}
