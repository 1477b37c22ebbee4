/*
 * Lets the user search members by keyword and role, loads the results page by page, and returns
 * the tapped member to the calling screen. Submitting a keyword, clearing the query and choosing a
 * role all go through searchMembers, which resets paging before getSearchRequest builds the
 * request from searchText, currentPage and the spinner position. The presenter answers through
 * onRefreshMembers, which replaces the shared memberSearches list, or through onLoadMoreMembers,
 * which appends to it; the list adapter reads that same list. Roles arrive through onRefreshRoles
 * and always sit behind a local default entry at position 0, which stands for no role filter.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.utils.ChatSdkManager;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MemberSearch;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MemberSearchResponse;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MembersSearchRequest;
import com.valrorio.winjigoteachermoe.domain.models.members_search.Role;
import com.valrorio.winjigoteachermoe.presention.presenter.member_search.MemberSearchPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.member_search.MemberSearchPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.MemberSearchAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.RolesAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.LineDividerItemDecoration;
import com.valrorio.winjigoteachermoe.presention.ui.views.MemberSearchView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class ChatSearchActivity extends BaseActivity implements ListItemClickCallback, MemberSearchView, SearchView.OnQueryTextListener {
    @BindView(R.id.textViewEmpty)
    TextView tvEmpty;

    @BindView(R.id.membersContainer)
    RelativeLayout containerView;
    @BindView(R.id.swipeContainer1)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_search)
    ImageView imageViewSearch;
    @BindView(R.id.image_cancel)
    ImageView imageViewCancel;
    @BindView(R.id.spinner1)
    Spinner spinnerRole;

    /**
     * Spinner items: index 0 is the local default entry with no roleId set, and server roles
     * follow it in the order received.
     */
    private List<Role> roles;
    private MemberSearchPresenter presenter;
    /**
     * Backing list for the member adapter, assigned once in onCreate and afterwards only cleared
     * or appended to by the presenter callbacks.
     */
    private List<MemberSearch> memberSearches;
    /**
     * Holds the inverse of showMore from the latest response; while true, the scroll listener
     * stops asking for pages.
     */
    private boolean isLastPage;
    /**
     * One-based page number, so page 1 maps to skip 0 in the request.
     */
    private int currentPage = 1;
    private MemberSearchAdapter adapter;
    private RolesAdapter rolesAdapter;
    /**
     * Latest query text, kept in step by search() and saved across recreation; when empty, no
     * keyword is sent.
     */
    private CharSequence searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_search);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setTitle(getString(R.string.label_members));

        // The query is restored before this activity becomes the query listener, so no search
        // callback fires here and searchText is set directly.
        if (savedInstanceState != null) {
            searchText = savedInstanceState.getCharSequence("searchText");
            searchView.setQuery(searchText, true);
        } else
            searchText = "";

        searchView.setOnQueryTextListener(this);
        presenter = new MemberSearchPresenterImpl(this, this);
        LineDividerItemDecoration lineDividerItemDecoration = new LineDividerItemDecoration(this);
        recyclerView.addItemDecoration(lineDividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        refreshLayout.setColorSchemeResources(R.color.refreshColor1,
                R.color.refreshColor2, R.color.refreshColor3,
                R.color.refreshColor4);
        // The swipe gesture is off; the layout only shows the spinner through showProgress and
        // hideProgress, and its refreshing flag also serves as the in-flight guard for paging.
        refreshLayout.setEnabled(false);
        memberSearches = new ArrayList<>();
        roles = new ArrayList<>();
        // Puts the default role at position 0 before the spinner adapter is attached, so the first
        // entry always means "any role".
        addDefaultRole();
        rolesAdapter = new RolesAdapter(this, roles);
        rolesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRole.setAdapter(rolesAdapter);
        // Every role selection restarts the search at page 1 with the new filter.
        spinnerRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                searchMembers();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        adapter = new MemberSearchAdapter(this, memberSearches, this);
        recyclerView.setAdapter(adapter);
        presenter.getRoles();
    }

    private void addDefaultRole() {
        Role role = new Role();
        role.roleName = getString(R.string.label_default_role);
        roles.add(role);
    }

    // Requests the next page on every scroll while more pages exist and no request is running
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // canScrollVertically(1) turns false once the list cannot scroll further down, that
            // is, once the last row is reached.
            if (!isLastPage && !refreshLayout.isRefreshing() && !recyclerView.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    /**
     * Starts a fresh search by going back to page 1 and clearing the last-page flag, so scrolling
     * can page again after a previous search hit its end.
     */
    private void searchMembers() {
        currentPage = 1;
        isLastPage = false;
        presenter.searchMembers(getSearchRequest());
    }

    /**
     * Advances the page before building the request, so the skip value moves forward by one page
     * size.
     */
    private void loadMore() {
        currentPage++;
        presenter.searchMembers(getSearchRequest());
    }

    /**
     * Builds the paging window from currentPage: page 3 skips 2 × PAGE_SIZE_MESSAGING items and
     * takes the next PAGE_SIZE_MESSAGING, while includeParents is always set.
     */
    private MembersSearchRequest getSearchRequest() {
        MembersSearchRequest membersSearchRequest = new MembersSearchRequest();
        membersSearchRequest.includeParents = true;
        // The emptiness test is on the untrimmed text, so a query of only spaces still sends a
        // keyword, which is the empty string after trimming.
        if (!searchText.toString().isEmpty()) {
            membersSearchRequest.keyword = searchText.toString().trim();
        }
        membersSearchRequest.take = AppConstants.PAGE_SIZE_MESSAGING;
        membersSearchRequest.skip = (currentPage - 1) * AppConstants.PAGE_SIZE_MESSAGING;
        // Position 0 is the default entry and sends no RoleId; any other position indexes the
        // roles list the spinner adapter was built from.
        if (spinnerRole.getSelectedItemPosition() > 0)
            membersSearchRequest.RoleId = roles.get(spinnerRole.getSelectedItemPosition()).roleId;
        return membersSearchRequest;
    }

    @OnClick(R.id.image_cancel)
    protected void onClickCancel() {
        // Clearing the query through setQuery fires onQueryTextChange with empty text, which
        // reloads the unfiltered list.
        searchView.setQuery("", false);
        showSearch(true);
        hideKeyboard();
        searchView.clearFocus();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the query so onCreate can refill the search field after the activity is recreated.
        outState.putCharSequence("searchText", searchText);
        super.onSaveInstanceState(outState);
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
    public void onRefreshMembers(MemberSearchResponse membersResponse) {
        // A false showMore marks this as the last page, which stops the scroll listener from
        // loading more.
        isLastPage = !membersResponse.showMore;
        // Replaces the list instead of appending because this is the first page of a new search; a
        // null members list leaves it empty, and the no-match message is then shown.
        memberSearches.clear();
        if (membersResponse.members != null)
            memberSearches.addAll(membersResponse.members);
        adapter.notifyDataSetChanged();
        if (memberSearches != null && memberSearches.size() > 0)
            tvEmpty.setVisibility(View.GONE);
        else {
            tvEmpty.setText(getString(R.string.no_data_matched_your_search_criteria));
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreMembers(MemberSearchResponse membersResponse) {
        // Appends the next page to the rows already shown and updates the last-page flag the same
        // way a fresh search does.
        isLastPage = !membersResponse.showMore;
        if (membersResponse.members != null)
            memberSearches.addAll(membersResponse.members);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshRoles(ArrayList<Role> roles) {
        // Rebuilds the list with the default role first, so position 0 keeps its meaning; a null
        // list leaves only the default.
        this.roles.clear();
        addDefaultRole();
        if (roles != null)
            this.roles.addAll(roles);
        rolesAdapter.notifyDataSetChanged();

    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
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
    public boolean onQueryTextSubmit(String query) {
        search(query);
        searchMembers();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        search(newText);
        // Typing only updates searchText and the icons, and a search runs only when the text
        // becomes blank, which brings back the unfiltered list.
        if (newText.trim().length() <= 0) {
            searchMembers();
        }
        return false;
    }

    private void search(CharSequence charSequence) {
        searchText = charSequence;
        // Non-empty text shows the cancel icon, and empty text shows the search icon again.
        if (charSequence.length() > 0)
            showSearch(false);
        else
            showSearch(true);
    }

    /**
     * true shows the search icon and false shows the cancel icon; INVISIBLE keeps each icon's
     * space in the layout.
     */
    void showSearch(boolean isShow) {
        if (isShow) {
            imageViewCancel.setVisibility(View.INVISIBLE);
            imageViewSearch.setVisibility(View.VISIBLE);
        } else {
            imageViewCancel.setVisibility(View.VISIBLE);
            imageViewSearch.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onListItemClickListener(Object object) {
        MemberSearch student = (MemberSearch) object;
        // Tapping your own account does nothing, so a user cannot pick themselves.
        if (ChatSdkManager.getCurrentInstance().isMyAccount(student.email))
            return;
        Intent data = new Intent();
        data.putExtra("student", student);
        // Returns the chosen member under the "student" extra with result code -1, the value of
        // Activity.RESULT_OK, and closes the screen.
        setResult(-1, data);
        finish();
    }
}
