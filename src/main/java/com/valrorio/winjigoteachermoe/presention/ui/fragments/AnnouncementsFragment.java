/*
 * Shows a paged, pull-to-refresh list of announcements and opens one in
 * AnnouncementDetailsActivity when tapped. getAnnouncements resets paging and asks the presenter
 * for the first page. Scrolling calls loadMore, which requests the next page. The presenter
 * answers through onRefreshAnnouncementsList, which replaces the items, and
 * onRefreshMoreAnnouncementsList, which appends them. A page shorter than PAGE_SIZE sets
 * isLastPage and stops further loads. Becoming visible reloads the list and stops HomeActivity
 * from showing urgent announcements. External attachments open from local storage when already
 * downloaded; otherwise a URL is requested first.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.interactors.events.AnnouncementsCounterEvent;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementFile;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigoteachermoe.domain.models.download.AttachedFile;
import com.valrorio.winjigoteachermoe.presention.presenter.announcemnt.AnnouncementsPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.announcemnt.AnnouncementsPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.AnnouncementDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.AnnouncementAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.LineDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.AnnouncementView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.BundleHandler;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnnouncementsFragment extends BaseDownloadFragment implements AnnouncementView, ListItemClickCallback {
    String TAG = AnnouncementsFragment.class.getName();
    @BindView(R.id.listAnnouncements)
    RecyclerView rvAnnouncements;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;
    @BindView(R.id.swipeContainerAnnouncements)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.announcementsContainer)
    CoordinatorLayout containerView;
    private AnnouncementsPresenter announcementsPresenter;
    private AnnouncementAdapter announcementsAdapter;
    private ArrayList<AnnouncementItem> announcementItems;
    /**
     * Set once a page comes back shorter than PAGE_SIZE, or null on a load-more; it is cleared
     * only by getAnnouncements.
     */
    private boolean isLastPage;
    /**
     * Number of the last page requested. It is reset to 1 by getAnnouncements and raised by
     * loadMore.
     */
    private int currentPage = 1;
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Every scroll event loads more, unless the last page has been reached or a refresh
            // spinner is showing.
            if (isLastPage || refreshLayout.isRefreshing()) return;
            loadMore();
        }
    };

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    public static AnnouncementsFragment newInstance() {
        return new AnnouncementsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_announcements, container, false);
        ButterKnife.bind(this, v);

        announcementsPresenter = new AnnouncementsPresenterImpl(this, this);
        LineDividerItemDecoration mDividerItemDecoration = new LineDividerItemDecoration(getContext());
        rvAnnouncements.addItemDecoration(mDividerItemDecoration);
        rvAnnouncements.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The scroll listener is attached before the adapter and first request, so paging is
        // active as soon as items arrive.
        rvAnnouncements.addOnScrollListener(recyclerViewOnScrollListener);

        refreshLayout.setColorSchemeResources(R.color.refreshColor1,
                R.color.refreshColor2, R.color.refreshColor3,
                R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe always restarts from page 1, which also clears isLastPage so paging can
                // resume.
                getAnnouncements(1);
            }
        });
        announcementItems = new ArrayList<>();
        announcementsAdapter = new AnnouncementAdapter(getActivity(), announcementItems, this);
        rvAnnouncements.setAdapter(announcementsAdapter);
        getAnnouncements(1);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter may still be null if onResume runs without a view having been created, hence
        // the check.
        if (announcementsAdapter != null)
            announcementsAdapter.notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field. The log lines print the field's old value, the field is
     * then reset to 1, and the parameter is what reaches the presenter. Every call in this class
     * passes 1.
     */
    private void getAnnouncements(int currentPage) {
        Log.d(TAG, "getAnnouncements: currentPage " + this.currentPage);
        Log.d(TAG, "getAnnouncements: isLastPage " + isLastPage);
        this.currentPage = 1;
        isLastPage = false;
        announcementsPresenter.getAnnouncements(getContext(), currentPage);
    }

    private void loadMore() {
        Log.d(TAG, "loadMore: currentPage " + this.currentPage);
        // The counter is raised before the request. After a reset to 1, the first loadMore asks
        // for page 2, then 3, and so on.
        currentPage++;
        announcementsPresenter.getMoreAnnouncements(getContext(), this.currentPage);
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String error, View.OnClickListener onClickListener) {
        showRetrySnackBar(error, onClickListener);
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told to shut down after the base fragment's own onDestroy.
        announcementsPresenter.onDestroy();
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshAnnouncementsList(List<AnnouncementItem> announcementItemList) {
        // A null list leaves the current items and isLastPage untouched, but the check below still
        // swaps in the empty view.
        if (announcementItemList != null) {
            announcementItems.clear();
            // A first page shorter than PAGE_SIZE means there is nothing further to fetch, so
            // scrolling will not load more.
            if (announcementItemList.size() < AppConstants.PAGE_SIZE) {
                isLastPage = true;
            }
            announcementItems.addAll(announcementItemList);
            announcementsAdapter.notifyDataSetChanged();
        }
        // Either the list or the empty container is visible, never both. The choice is based only
        // on this response, not on items already held.
        if (announcementItemList != null && announcementItemList.size() > 0) {
            rvAnnouncements.setVisibility(View.VISIBLE);
            containerEmpty.setVisibility(View.GONE);
        } else {
            rvAnnouncements.setVisibility(View.GONE);
            containerEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreshMoreAnnouncementsList(List<AnnouncementItem> announcementItemList) {

        // A full page of PAGE_SIZE items keeps paging on. A short or null page ends it, and a null
        // page adds nothing.
        if (announcementItemList == null || announcementItemList.size() < AppConstants.PAGE_SIZE) {
            isLastPage = true;
        }
        if (announcementItemList != null) {
            this.announcementItems.addAll(announcementItemList);
            announcementsAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onRefreshAnnouncementsCounter(Integer count) {

    }


    @Override
    public void onSetAllAnnouncementsToBeSeenSuccess(Boolean result) {
        // Marking all announcements as seen broadcasts a count of 0 on the default EventBus, for
        // any subscriber that shows the unread counter.
        EventBus.getDefault().post(new AnnouncementsCounterEvent(0));
    }

    @Override
    public void onSetAnnouncementToBeSeenSuccess(Boolean result) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // homeActivity stays null when the fragment is hosted by another activity, so the
        // urgent-announcement toggles are skipped there.
        HomeActivity homeActivity = null;
        if (getActivity() instanceof HomeActivity) {
            homeActivity = (HomeActivity) getActivity();
        }
        //while this list is visible, urgent announcements are not shown over it; otherwise they may be shown
        if (isVisibleToUser) {
            if (homeActivity != null)
                homeActivity.setCanShowUrgentAnnouncements(false);

            // The presenter only exists after onCreateView, so a visibility change before the view
            // is built triggers no load.
            if (announcementsPresenter != null) {
                getAnnouncements(1);
            }
        } else {
            if (homeActivity != null)
                homeActivity.setCanShowUrgentAnnouncements(true);
        }
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    /**
     * Called once the presenter has made a link for an external file. The path is reduced to its
     * file name, size is given as 0f and the internal storage dir is the target.
     * super.handleAttach is called directly, so this override's external-file branch is not
     * entered again.
     */
    @Override
    public void onExternalFileUrlGenerated(String info, int pos, String fileName) {
        AttachedFile attachedFile = new AttachedFile(Utils.getFileNameFromPath(fileName),
                0f, info, Utils.getInternalStorageDir(), pos);
        super.handleAttach(attachedFile, pos);
    }

    /**
     * Decides how a tapped attachment is handled. An AnnouncementFile with File set goes to the
     * base class. One with ExternalFile set, when BundleHandler.isSisTotallyEnabled() holds, is
     * opened locally or fetched. Every other item also falls through to the base class.
     */
    @Override
    void handleAttach(Object item, int pos) {
        if (item instanceof AnnouncementFile) {
            AnnouncementFile file = ((AnnouncementFile) item);
            if (file.File != null)
                super.handleAttach(item, pos);
            else if (file.ExternalFile != null && BundleHandler.isSisTotallyEnabled()) {
                // Whether the file exists is judged by its bare file name in internal downloads,
                // so two external files with the same name count as one.
                boolean isFileExistInternal =
                        Utils.isFileExistInternalDownloads(Utils.getFileNameFromPath(file.ExternalFile.getFileName()));
                if (isFileExistInternal) {
                    //file exists
                    String fileName = Utils.getInternalStorageDir() + File.separator + Utils.getFileNameFromPath(file.ExternalFile.getFileName());
                    ((BaseActivity) getActivity()).openFileUsingIntent(fileName, null);
                } else {
                    // The answer arrives later in onExternalFileUrlGenerated with the same pos,
                    // which is then passed on to the download handling.
                    announcementsPresenter.getExternalAnnouncementFile(getContext(), file.ExternalFile, pos);
                }
            } else
                super.handleAttach(item, pos);
        } else super.handleAttach(item, pos);
    }

    @Override
    void showProgress(int precentage) {}

    @Override
    public void onListItemClickListener(Object item) {
        // The item is cast to AnnouncementItem, so any other item type passed in would throw
        // ClassCastException.
        Intent announcementDetialsIntent = new Intent(getActivity(), AnnouncementDetailsActivity.class);
        announcementDetialsIntent.putExtra("EXTRA_ANNOUNCEMENT_ITEM", (AnnouncementItem)item);
        startActivity(announcementDetialsIntent);
    }
}
