/*
 * Shows a tabbed pager with up to two child pages, notifications and announcements, each added
 * only when its user and configuration flags are on. The announcements page comes first when the
 * preferred language is "ar". onCreateView builds the page list in SectionsPagerAdapter and lets
 * TabLayout create one tab per page. setupTabIcons then puts a title-and-badge view on each tab in
 * that same order. The two EventBus handlers work out a tab's index from the same flags and update
 * its badge. Visibility hints from the parent go to the current page or to all pages.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dision.android.rtlviewpager.RTLViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.interactors.events.AnnouncementsCounterEvent;
import com.valrorio.winjigoteachermoe.domain.interactors.events.NotificationsEvent;
import com.valrorio.winjigoteachermoe.presention.ui.custom.BadgeView;
import com.valrorio.winjigoteachermoe.presention.ui.custom.TabCustomViewUpdates;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdatesFragment extends BaseFragment {
  @BindView(R.id.tabsUpdates)
  TabLayout tabLayout;
  @BindView(R.id.main_content)
  CoordinatorLayout containerView;
  @BindView(R.id.viewPagerUpdates)
  RTLViewPager viewPager;
  String TAG = UpdatesFragment.class.getName();
  private SectionsPagerAdapter mSectionsPagerAdapter;
  /**
   * Set on every pager scroll-state change, true only while the user is dragging; settling or idle
   * sets it back to false.
   */
  private boolean isDragging = false;

  @Override
  protected View getSnackBarAnchorView() {
    return containerView;
  }

  public static UpdatesFragment newInstance() {
    return new UpdatesFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_updates, container, false);
    ButterKnife.bind(this, view);
    this.mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
    // The offscreen limit equals the page count, so every page stays created while the user swipes
    // between them instead of being torn down.
    viewPager.setOffscreenPageLimit(mSectionsPagerAdapter.getCount());
    viewPager.setAdapter(this.mSectionsPagerAdapter);
    // A null preferred language counts as non-Arabic here, the same as in the adapter and both
    // event handlers, so orientation and page order stay in step.
    if (Member.getUserInfo().settings.prefferedLanguage != null &&
        Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
      viewPager.setRtlOriented(true);
    } else {
      viewPager.setRtlOriented(false);
    }
    // This creates one tab per adapter page, titled by getPageTitle; setupTabIcons relies on those
    // tabs already existing when it calls getTabAt.
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });

    // Must run after setupWithViewPager, because it replaces each created tab's view with a custom
    // one holding a badge.
    setupTabIcons();

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {

        isDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
      }
    });


    return view;
  }

  /**
   * Both custom views are built with their badges hidden, but each is attached only if its page
   * exists. Without this, the event handlers would find no custom view to read a badge from.
   */
  private void setupTabIcons() {

    TabCustomViewUpdates tabNotificationsViewNotify = new TabCustomViewUpdates(getContext());
    TextView textNotificationsNotify = tabNotificationsViewNotify.findViewById(R.id.textViewTabTitleUpdates);
    textNotificationsNotify.setText(getString(R.string.tab_title_notifications));
    BadgeView badgeNotifications = tabNotificationsViewNotify.findViewById(R.id.badgeViewCountUpdates);
    badgeNotifications.hide();

    TabCustomViewUpdates tabAnnouncementsViewNotify = new TabCustomViewUpdates(getContext());
    TextView textAnnouncmensNotify = tabAnnouncementsViewNotify.findViewById(R.id.textViewTabTitleUpdates);
    textAnnouncmensNotify.setText(getString(R.string.tab_title_announcement));
    BadgeView badgeAnnouncements = tabAnnouncementsViewNotify.findViewById(R.id.badgeViewCountUpdates);
    badgeAnnouncements.hide();

    // i is the index of the next tab to fill. It moves to 1 only when the first page in the
    // adapter's order was actually added. For example, in a non-Arabic setup with notifications
    // off and announcements on, the first block is skipped, i stays 0, and the announcements view
    // goes onto tab 0, which is the adapter's only page.
    int i = 0;
    if (Member.getInstance().getUserInfo().settings.prefferedLanguage != null && Member.getInstance().getUserInfo().settings.prefferedLanguage.equals("ar")) {

      if (Member.getInstance().getUserInfo().isAnnouncmentsEnabled
          && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled) {
        tabLayout.getTabAt(i).setCustomView(tabAnnouncementsViewNotify);
        i = 1;
      }

      if (MyApplication.getInstance().getConfigurations().isNotificationEnabled
          && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled)
        tabLayout.getTabAt(i).setCustomView(tabNotificationsViewNotify);
    } else {

      if (MyApplication.getInstance().getConfigurations().isNotificationEnabled
          && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled) {
        tabLayout.getTabAt(i).setCustomView(tabNotificationsViewNotify);
        i = 1;
      }
      if (Member.getInstance().getUserInfo().isAnnouncmentsEnabled
          && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled) {
        tabLayout.getTabAt(i).setCustomView(tabAnnouncementsViewNotify);
      }
    }

  }

  /**
   * The notifications tab sits at index 1 only in Arabic with announcements enabled, since
   * announcements then come first; otherwise it is at index 0. The badge is left alone when
   * notifications are disabled.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNotificationsEvent(NotificationsEvent event) {
    Log.d("notification", "Tab Updated!");
    int i = 0;
    if (Member.getUserInfo().settings.prefferedLanguage != null &&
        Member.getUserInfo().settings.prefferedLanguage.equals("ar")

        && Member.getUserInfo().isAnnouncmentsEnabled
        && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled)
      i = 1;

    if (MyApplication.getInstance().getConfigurations().isNotificationEnabled
        && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled) {
      TabCustomViewUpdates tabCustomView = (TabCustomViewUpdates) tabLayout.getTabAt(i).getCustomView();
      BadgeView badgeNotifications = (BadgeView) tabCustomView.findViewById(R.id.badgeViewCountUpdates);
      if (event.getNotificationsCount() > 0) {
        // The badge is shown only when this tab is not the current page. If notifications is page
        // 0, currently shown, and the count is 3, the badge is not changed. A count of 0 or less
        // always hides it.
        if (viewPager.getCurrentItem() != i) {
          badgeNotifications.setText(Utils.getMsgsCountStr(event.getNotificationsCount()));
          badgeNotifications.show();
        }
      } else {
        badgeNotifications.hide();
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  /**
   * Updates the badge on the announcements tab. The default index is 1, or 0 in Arabic or when
   * notifications are disabled. When announcements are disabled, nothing is updated.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAnnouncemntEvent(AnnouncementsCounterEvent event) {
    Log.d("announcement", "Tab Updated!");
    int i = 1;
    if (Member.getUserInfo().settings.prefferedLanguage != null &&
        Member.getUserInfo().settings.prefferedLanguage.equals("ar"))
      i = 0;

    if (!(MyApplication.getInstance().getConfigurations().isNotificationEnabled
        && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled))
      i = 0;

    // This returns before getTabAt, so no tab index is looked up when the announcements page was
    // never added.
    if (!(Member.getUserInfo().isAnnouncmentsEnabled
        && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled))
      return;

    TabCustomViewUpdates tabCustomView = (TabCustomViewUpdates) tabLayout.getTabAt(i).getCustomView();
    BadgeView badgeNotifications = (BadgeView) tabCustomView.findViewById(R.id.badgeViewCountUpdates);
    // Unlike the notifications handler, this shows the badge even when the announcements tab is
    // the current page.
    if (event.getAnnouncementsCount() > 0) {
      badgeNotifications.setText(Utils.getMsgsCountStr(event.getAnnouncementsCount()));
      badgeNotifications.show();
    } else {
      badgeNotifications.hide();
    }
  }


  /**
   * Does nothing with children until onCreateView has bound viewPager, which is null before that.
   * When shown, the hint goes only to the current page. When hidden, false goes to every page.
   * getItem returns the adapter's stored instance, so the hint reaches the live page and no new
   * one is created.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    if (viewPager != null && viewPager.getAdapter().getCount() > 0) {
      Log.d(TAG, "setUserVisibleHint: viewPager.getCurrentItem()" + viewPager.getCurrentItem());
      Fragment fragment = ((SectionsPagerAdapter) viewPager.getAdapter()).
          getItem(viewPager.getCurrentItem());

      Log.d(TAG, "setUserVisibleHint: fragment "
          + viewPager.getAdapter().getPageTitle(viewPager.getCurrentItem()));
      Log.d(TAG, "setUserVisibleHint: fragment.getUserVisibleHint " + fragment.getUserVisibleHint());
      if (isVisibleToUser) {
        if (fragment instanceof NotificationsFragment)
          fragment.setUserVisibleHint(isVisibleToUser);
        else if (fragment instanceof AnnouncementsFragment)
          fragment.setUserVisibleHint(isVisibleToUser);
      }else{
        for (Fragment frag : ((SectionsPagerAdapter) viewPager.getAdapter()).getFragments()) {
          frag.setUserVisibleHint(isVisibleToUser);
        }
      }
    }
    Log.d(TAG, "setUserVisibleHint: " + isVisibleToUser);

  }

  /**
   * Fixes the page list once, when the adapter is built, from the language and enable flags.
   * getItem, getCount and getPageTitle all read that list, and the tab-index logic in
   * setupTabIcons and the event handlers assumes its order. With both features on in Arabic the
   * list is [announcements, notifications]; otherwise it is [notifications, announcements].
   */
  public class SectionsPagerAdapter extends FragmentPagerAdapter {

    ArrayList<Fragment> fragments = new ArrayList<>();

    public SectionsPagerAdapter(FragmentManager fm) {
      super(fm);
      if (Member.getUserInfo().settings.prefferedLanguage != null &&
          Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
        if (Member.getUserInfo().isAnnouncmentsEnabled
            && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled)
          fragments.add(AnnouncementsFragment.newInstance());

        if (MyApplication.getInstance().getConfigurations().isNotificationEnabled
            && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled)
          fragments.add(NotificationsFragment.newInstance());

      } else {
        if (MyApplication.getInstance().getConfigurations().isNotificationEnabled
            && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled)
          fragments.add(NotificationsFragment.newInstance());

        if (Member.getUserInfo().isAnnouncmentsEnabled
            && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled)
          fragments.add(AnnouncementsFragment.newInstance());
      }
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      if (fragments != null)
        return fragments.size();
      else return 0;
    }

    public ArrayList<Fragment> getFragments() {
      return fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // The title is chosen by the page's class, not by its position, so it follows whatever order
      // the constructor used.
      String title = null;
      if (fragments.get(position) instanceof NotificationsFragment)
        title = getString(R.string.tab_title_notifications);
      else if (fragments.get(position) instanceof AnnouncementsFragment)
        title = getString(R.string.tab_title_announcement);
      return title;
    }
  }

}
