/*
 * Shows the teacher's courses in a list or grid. The list can be pulled to refresh, narrowed by
 * tab and by a search box, and a course can be opened into a details screen. A presenter loads
 * external links and courses and calls back through the view interface. onRefreshMyCoursesList
 * copies results into the courses holder, displayData picks the combined, published or draft set
 * into displayedCourses, and fillList narrows that by searchText into filteredClassrooms, the list
 * the adapter shares. handleCoursesView swaps layout manager and adapter when the list/grid choice
 * or configuration changes, and the options menu is rebuilt from the loaded links.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.interactors.events.RoleChangeEvent;
import com.valrorio.winjigoteachermoe.domain.models.ExternalLink;
import com.valrorio.winjigoteachermoe.domain.models.courses.Course;
import com.valrorio.winjigoteachermoe.domain.models.courses.Courses;
import com.valrorio.winjigoteachermoe.presention.presenter.home_courses.CoursesPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.home_courses.CoursesPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.BaseNavigationManager;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GeneralBrowserActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.CoursesAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.HomeFragmentView;
import com.valrorio.winjigoteachermoe.utils.ResourcesUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;
import com.valrorio.winjigoteachermoe.utils.help.GuideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoursesFragment extends BaseFragment implements ListItemClickCallback, HomeFragmentView, SearchView.OnQueryTextListener {
    private static String TAG = "com.valrorio.winjigoteachermoe.presention.ui.fragments.CoursesFragment";

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerViewMyCourses)
    RecyclerView rvMyCourses;
    @BindView(R.id.textViewEmpty)
    TextView tvEmptyCourses;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;
    /**
     * Current search query; it survives recreation under the "searchText" key and starts as an
     * empty string on a fresh start, so filtering matches everything.
     */
    private CharSequence searchText;
    @BindView(R.id.cardview_search)
    CardView searchCardView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.search_close_btn)
    ImageView closeButton;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup;
    @BindView(R.id.radioButtonList)
    RadioButton rbList;

    @BindView(R.id.radioButtonGrid)
    RadioButton rbGrid;

    @BindView(R.id.textViewCoursesType)
    TextView tvCoursesType;

    private CoursesPresenter coursesPresenter;
    private CoursesAdapter coursesAdapter;
    private Courses courses;
    /**
     * Courses of the selected tab before search filtering; displayData clears and refills it.
     */
    private ArrayList<Course> displayedCourses;
    /**
     * Search-filtered subset of displayedCourses. The adapter is given this same list object, so
     * it must be cleared and refilled in place, never replaced, or the adapter would keep showing
     * the old list.
     */
    ArrayList<Course> filteredClassrooms;
    /**
     * Selected tab, 0 all, 1 published, 2 draft; onRefreshMyCoursesList reuses it so a reload
     * keeps the tab.
     */
    private int currentType = 0;
    /**
     * Links from the last presenter delivery; null until the first one, and while null the links
     * menu entry stays hidden.
     */
    private List<ExternalLink> externalLinks;

    public int getCurrentType() {
        return currentType;
    }

    public static CoursesFragment newInstance() {
        return new CoursesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        // Called when the fragment's visibility to the user changes.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // the fragment is hidden, so end the running guide sequence
            GuideUtils.getCurrentUtils().finishSequence(getActivity());
        }
    }


    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rebuilding re-reads courses_columns, so the grid gets the column count of the new
        // configuration.
        super.onConfigurationChanged(newConfig);
        handleCoursesView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so onCreateView can restore the query into the search box.
        outState.putCharSequence("searchText", searchText);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_courses, container, false);
        ButterKnife.bind(this, view);

        // The presenter holds this fragment as its view and reports back through showProgress,
        // onRefreshMyCoursesList, viewExternalLinks and the error callbacks.
        coursesPresenter = new CoursesPresenterImpl(this);

        // Switching between list and grid rebuilds the layout manager and adapter.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int id) {
                handleCoursesView();
            }
        });

        // The restored query goes back into the search box. The query listener is attached only
        // further down, so this call does not reach onQueryTextChange, and searchText is applied
        // once data arrives.
        if (savedInstanceState != null) {
            searchText = savedInstanceState.getCharSequence("searchText");
            searchView.setQuery(searchText, true);
        } else
            searchText = "";

        searchView.setQueryHint(getString(R.string.str_search));

        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Log.d(TAG, "onFocusChange: ");
            }
        });

        searchView.setOnQueryTextListener(this);

        MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(getContext(), R.dimen.divider_large);
        rvMyCourses.addItemDecoration(dividerItemDecoration);

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2,
                R.color.refreshColor3, R.color.refreshColor4);
        // Pull to refresh reloads both the external links and the courses.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                coursesPresenter.getExternalLinks(getContext());
                coursesPresenter.getMyCourses(getActivity());
            }
        });

        // Empty lists let displayData and fillList run before the first load and let
        // onRefreshMyCoursesList clear and refill them without null checks.
        courses = new Courses();
        courses.publishedCourses = new ArrayList<>();
        courses.draftCourses = new ArrayList<>();
        displayedCourses = new ArrayList<>();
        filteredClassrooms = new ArrayList<>();

        // Tablets start in grid mode, phones in list mode; checking a button also fires the group
        // listener set above.
        if (Utils.isTablet(getActivity()))
            rbGrid.setChecked(true);
        else rbList.setChecked(true);

        handleCoursesView();
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        // Starts the first load; results come back later through viewExternalLinks and
        // onRefreshMyCoursesList.
        coursesPresenter.getExternalLinks(getContext());
        coursesPresenter.getMyCourses(getActivity());
        return view;
    }

    /**
     * Uses a LinearLayoutManager when the list button is checked and otherwise a GridLayoutManager
     * with courses_columns columns. A new adapter over filteredClassrooms is made each time,
     * passing true for list mode and false for grid.
     */
    private void handleCoursesView() {
        if (radioGroup.getCheckedRadioButtonId() == R.id.radioButtonList) {
            rvMyCourses.setLayoutManager(new LinearLayoutManager(getActivity()));
            coursesAdapter = new CoursesAdapter(getActivity(), filteredClassrooms, true, this);
        } else {
            rvMyCourses.setLayoutManager(new GridLayoutManager(getActivity(), getContext().getResources().getInteger(R.integer.courses_columns)));
            coursesAdapter = new CoursesAdapter(getActivity(), filteredClassrooms, false, this);
        }
        rvMyCourses.setAdapter(coursesAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the end of the fragment's life on to the presenter.
        coursesPresenter.onDestroy();
    }

    @Override
    public void onListItemClickListener(Object item) {
        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
        Course course = (Course) item;
        intent.putExtra("COURSE_ID", course.id);
        intent.putExtra("courseTitle", course.name);
        intent.putExtra("courseSubject", course.subjectArea);
        intent.putExtra("courseCover", course.courseImageUrl);
        intent.putExtra("minGrade", course.minGrade);
        intent.putExtra("maxGrade", course.maxGrade);
        intent.putExtra("ROUND_ID", course.roundId);
        intent.putExtra("KEY_ROUND_NAME", course.roundName);
        startActivity(intent);

    }

    @Override
    public void viewExternalLinks(List<ExternalLink> externalLinks) {
        this.externalLinks = externalLinks;
        FragmentActivity activity = getActivity();
        if (isAdded() && !isHidden() && activity != null) {
            activity.invalidateOptionsMenu();
        }

    }

    @Override
    public void onExternalLinkUrl(String url, ExternalLink link) {
        Intent intent = new Intent(getContext(), GeneralBrowserActivity.class)
                .putExtra("KEY_URL", url)
                .putExtra("KEY_TITLE", link.title);
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem entryLinks = menu.findItem(R.id.action_external_links);
        MenuItem surveyItem = menu.findItem(R.id.action_surveys);
        // Surveys show only when the user has them enabled and SIS integration mode is off.
        boolean mShowSurveys = Member.getUserInfo().isSurveyEnabled
                && !MyApplication.getInstance().getConfigurations().isSISIntegrationModeEnabled;
        surveyItem.setVisible(mShowSurveys);

        // The links entry is hidden while no links are loaded; otherwise each link becomes a
        // submenu item whose id is the link's id.
        if (entryLinks != null) {
            if (externalLinks == null || externalLinks.isEmpty()) {
                entryLinks.setVisible(false);
            } else {
                entryLinks.setVisible(true);
                SubMenu subMenu = entryLinks.getSubMenu();
                for (ExternalLink link : externalLinks) {
                    subMenu.add(Menu.NONE, link.id, Menu.NONE, link.title).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // A link with no url asks the presenter for one, which returns through
                            // onExternalLinkUrl; a link that has a url opens it at once.
                            if (link.url == null || link.url.isEmpty()) {
                                coursesPresenter.getExternalLinkUrl(getContext(), link);
                            } else {
                                Intent intent = new Intent(getContext(), GeneralBrowserActivity.class)
                                        .putExtra("KEY_URL", link.url)
                                        .putExtra("KEY_TITLE", link.title);
                                startActivity(intent);
                            }
                            // Returning false lets the normal menu handling process the click as
                            // well.
                            return false;
                        }
                    });
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The surveys item opens the survey list; every item still goes on to the superclass.
        if (item.getItemId() == R.id.action_surveys)
            BaseNavigationManager.navigateToSurveyListing();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        // The swipe-refresh spinner serves as the loading indicator.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshMyCoursesList(Courses courses) {
        this.courses.publishedCourses.clear();
        this.courses.draftCourses.clear();
        if (courses.publishedCourses != null)
            this.courses.publishedCourses.addAll(courses.publishedCourses);
        if (courses.draftCourses != null)
            this.courses.draftCourses.addAll(courses.draftCourses);
        displayData(currentType);
    }

    // 0: all courses, 1: published courses, 2: drafted courses
    public void displayData(int tabPosition) {
        // Any value other than 0, 1 or 2 leaves currentType, the list and the header unchanged.
        switch (tabPosition) {
            case 0:
                currentType = 0;
                displayedCourses.clear();
                displayedCourses.addAll(courses.publishedCourses);
                displayedCourses.addAll(courses.draftCourses);
                tvCoursesType.setText(getString(R.string.label_all_courses, displayedCourses.size()));
                fillList();
                break;

            case 1:
                currentType = 1;
                displayedCourses.clear();
                displayedCourses.addAll(courses.publishedCourses);
                tvCoursesType.setText(getString(R.string.label_published_courses, displayedCourses.size()));
                fillList();
                break;

            case 2:
                currentType = 2;
                displayedCourses.clear();
                displayedCourses.addAll(courses.draftCourses);
                tvCoursesType.setText(getString(R.string.label_drafted_courses, displayedCourses.size()));
                fillList();
                break;

        }

    }

    private void fillList() {
        // Reapplies the search to displayedCourses. With no courses at all, the empty-courses
        // label shows; with courses but no match, the empty-search message shows; any match hides
        // the empty view. Example: 4 courses and a query matching none show the search message.
        getFilteredResults(searchText);
        coursesAdapter.notifyDataSetChanged();
        if (displayedCourses.size() > 0) {
            if (filteredClassrooms.size() > 0) {
                containerEmpty.setVisibility(View.GONE);
            } else {
                tvEmptyCourses.setText(ResourcesUtils.getString(getActivity(), R.string.msg_empty_search_courses));
                containerEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            tvEmptyCourses.setText(ResourcesUtils.getString(getContext(), R.string.label_empty_courses));
            containerEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unAuthorized() {
        // Shows the base fragment's login dialog.
        showLoginDialog(getActivity());
    }

    @Override
    public void showConnectionError(View.OnClickListener clickListener) {
        // Both error paths show a snackbar whose action runs the listener the presenter supplies.
        showConnectionSnackBar(clickListener);
    }

    @Override
    public void showError(String error, View.OnClickListener clickListener) {
        showRetrySnackBar(error, clickListener);
    }

    /**
     * EventBus delivers this on the main thread, and only while this object is registered with the
     * bus. It reloads links and courses for the new role.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoleChangeEvent(RoleChangeEvent event) {
        coursesPresenter.getExternalLinks(getContext());
        coursesPresenter.getMyCourses(getActivity());
    }

    public void search(CharSequence query) {

        // Stored so later reloads keep filtering by the same query.
        searchText = query;
        fillList();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search(query);
        // Submitting also drops focus from the search box; returning false keeps the default
        // submit behavior.
        searchView.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on each text change, so the list narrows as the user types.
        search(newText);
        return false;
    }

    protected void getFilteredResults(CharSequence textToSearch) {
        // Matches case-insensitively on a substring of the course name, and an empty query matches
        // every course. Example: "bio" matches "Biology 101" because both sides are lowercased.
        filteredClassrooms.clear();

        for (Course course : displayedCourses) {
            if (course.name.toLowerCase().contains(textToSearch.toString().toLowerCase()))
                filteredClassrooms.add(course);
        }
    }
}
