/*
 * Shows a round's students as a grid or a seat layout and lets the teacher select some of them and
 * award a badge. Selection changes from either view arrive in onSelectionChange, which shows or
 * hides the submit button. Submitting opens a bottom sheet that steps from badge categories,
 * optionally through system badge packs, down to a badge list, and presenter callbacks such as
 * onBadgeCategoriesLoaded and onBadgesLoaded feed each step. The confirmed badge becomes an
 * AssignBadgeRequest for the selected students. Dismissing the sheet or finishing an award clears
 * the selection and reloads the members, with the sheet dialog and categories adapter kept as
 * fields shared by these callbacks.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSelectionChangeListener;
import com.valrorio.winjigoteachermoe.domain.interactors.events.EditModeEvent;
import com.valrorio.winjigoteachermoe.domain.models.badges.AssignBadgeRequest;
import com.valrorio.winjigoteachermoe.domain.models.badges.Badge;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgePack;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgePackResponse;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.presention.presenter.awards.AwardsPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.awards.AwardsPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.MembersBadgesAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.badges.BadgesAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.badges.BadgesCategoriesAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.badges.BadgesPacksAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.AwardsView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AwardsFragment extends BaseMembersFragment implements AwardsView, OnSelectionChangeListener {
    @BindView(R.id.checkBoxSelectAllBehaviour)
    CheckBox cbSelectAll;
    @BindView(R.id.buttonSubmit)
    Button btnSubmit;

    /**
     * A new sheet is built on each submit and read by every presenter callback; those callbacks do
     * nothing while it is not showing.
     */
    private BottomSheetDialog sheetDialog;
    private AwardsPresenter presenter;
    /**
     * Cached across category callbacks; null means categories must be fetched again, and the
     * dismiss listener resets it so each new sheet reloads them.
     */
    private BadgesCategoriesAdapter badgesCategoriesAdapter;
    private MembersBadgesAdapter membersBadgesAdapter;
    /**
     * Both flags are read from the fragment arguments in onViewCreated and are only passed on to
     * BadgesCategoriesAdapter.
     */
    private boolean assignMyBadges = false;
    private boolean assignBadges = false;

    /**
     * Packs every value into the argument bundle under fixed string keys; of these, this class
     * itself reads back only ASSIGN_MY_BADGES and ASSIGN_BADGES.
     */
    public static AwardsFragment newInstance(int roundId,
                                             int courseId,
                                             String courseTitle,
                                             String roundName,
                                             boolean overridePositions,
                                             boolean editMode,
                                             boolean assignMyBadges,
                                             boolean assignBadges) {
        AwardsFragment fragment = new AwardsFragment();

        Bundle args = new Bundle();
        args.putInt("ROUND_ID", roundId);
        args.putInt("COURSE_ID", courseId);
        args.putString("KEY_COURSE_TITLE", courseTitle);
        args.putString("KEY_ROUND_NAME", roundName);
        args.putBoolean("OVERRIDE_POSITIONS", overridePositions);
        args.putBoolean("SEAT_EDIT_MODE", editMode);
        args.putBoolean("ASSIGN_MY_BADGES", assignMyBadges);
        args.putBoolean("ASSIGN_BADGES", assignBadges);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_behaviour, container, false);
        ButterKnife.bind(this, view);
        // The behaviour layout is reused here, so the submit label is swapped for the award text.
        btnSubmit.setText(R.string.action_award_class);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created before the base onViewCreated runs, so any member load it triggers through
        // getMembers finds a presenter instead of being skipped by the null check.
        presenter = new AwardsPresenterImpl(this);
        super.onViewCreated(view, savedInstanceState);

        assignMyBadges = getArguments().getBoolean("ASSIGN_MY_BADGES");
        assignBadges = getArguments().getBoolean("ASSIGN_BADGES");
        // The adapter is built on the students list that onMembersLoaded later clears and refills
        // in place rather than replacing.
        membersBadgesAdapter = new MembersBadgesAdapter(getActivity(), students, this);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(membersBadgesAdapter);

        // Only a user click runs this, not setChecked, so the programmatic unticking in
        // resetStudents and onMembersLoaded selects or deselects no one.
        cbSelectAll.setOnClickListener(v -> {
            if (isSeatingMode) seatLayout.selectAll(cbSelectAll.isChecked());
            else membersBadgesAdapter.selectAll(cbSelectAll.isChecked());
        });

        // Seat selections report back to onSelectionChange, the same method the list adapter
        // calls.
        seatLayout.setSelectionListener(this);
        seatLayout.setSelectMode();
        seatLayout.setShowBadges(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Members reload each time the page becomes visible; before onViewCreated the presenter is
        // still null and getMembers does nothing.
        if (isVisibleToUser) getMembers();
    }

    /**
     * Returns both views to an unselected state: hides submit, unticks select-all, clears the list
     * selection, redraws list and seats, then re-applies the current view mode.
     */
    private void resetStudents() {
        btnSubmit.setVisibility(View.GONE);
        if (cbSelectAll.isChecked()) cbSelectAll.setChecked(false);
        membersBadgesAdapter.clearSelectedStudents();
        refreshDataList();
        refreshDataSeat();
        changeViewMode();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }


    @OnClick(R.id.buttonSubmit)
    public void onSubmitClick() {
        showBottomSheet();
    }

    @Override
    public void refreshDataList() {
        membersBadgesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectionChange(int selectionCount) {
        // With three students selected, for example, the box reads as marked and submit shows;
        // dropping to zero restores the select-all label and hides submit.
        btnSubmit.setVisibility(selectionCount > 0 ? View.VISIBLE : View.GONE);

        if (selectionCount > 0) {
            cbSelectAll.setText(R.string.label_marked);
            cbSelectAll.setChecked(true);
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            cbSelectAll.setText(R.string.label_select_all);
            cbSelectAll.setChecked(false);
            btnSubmit.setVisibility(View.GONE);
        }

        // notify subscribers whether selection mode is on
        EventBus.getDefault().post(new EditModeEvent(selectionCount > 0));
    }

    /**
     * Every confirm and dismiss handler below closes over the students selected at the moment the
     * sheet opens.
     */
    public void showBottomSheet() {
        sheetDialog = new BottomSheetDialog(getActivity());
        sheetDialog.setContentView(R.layout.bottom_sheet_badges);
        sheetDialog.setCancelable(false);
        sheetDialog.setCanceledOnTouchOutside(true);
        // The selection source follows the current view mode, matching the select-all handler.
        List<Student> selectedStudents = isSeatingMode ? seatLayout.getSelectedStudents()
                : membersBadgesAdapter.getSelectedStudents();
        sheetDialog.findViewById(R.id.linearLayoutWhole).setMinimumHeight(getHeight() - 30);

        // Name and photo are filled in only for a single recipient; with several the header keeps
        // its layout defaults.
        if (selectedStudents.size() == 1) {
            CircleImageView imageView = sheetDialog.findViewById(R.id.imageViewProfile);
            imageView.setBorderWidth(1);
            ((TextView) sheetDialog.findViewById(R.id.textViewTitle)).setText(selectedStudents.get(0).fullName);
            Glide.with(getActivity())
                    .load(selectedStudents.get(0).profilePictureUrlSmall)
                    .placeholder(R.drawable.empty_person)
                    .error(R.drawable.empty_person)
                    .dontAnimate()
                    .into(imageView);
        }

        // Done acts only at the badge level, when the categories list holds a BadgesAdapter with a
        // selected badge; at category level or with no badge chosen the click is ignored.
        sheetDialog.findViewById(R.id.buttonDone).setOnClickListener(v -> {
            if (sheetDialog != null && sheetDialog.isShowing()) {
                RecyclerView recyclerView = sheetDialog.findViewById(R.id.recyclerViewCategories);
                if (recyclerView != null && recyclerView.getAdapter() instanceof BadgesAdapter) {
                    AssignBadgeRequest request = new AssignBadgeRequest();
                    Badge badge = ((BadgesAdapter) recyclerView.getAdapter()).selected;
                    if (badge == null) return;
                    request.badgeId = badge.id;
                    Context context = getContext();
                    String message = String.format(getString(R.string.msg_confirm_award), badge.title);
                    DialogClickListener listener = new DialogClickListener() {
                        @Override
                        public void onPositiveClick() {
                            // User ids are gathered only after confirmation, in selection order;
                            // cancelling sends nothing.
                            request.userIds = new ArrayList<>();
                            request.contextId = AwardsFragment.this.roundId;
                            request.contextTypeId = 2;
                            for (int i = 0; i < selectedStudents.size(); i++)
                                request.userIds.add(selectedStudents.get(i).userId);
                            presenter.assignBadge(getContext(), request);
                            // Dismissing also fires the dismiss listener, which clears the
                            // selection and reloads members; onBadgeAssigned later repeats the
                            // same reset.
                            sheetDialog.dismiss();
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    };
                    new CustomConfirmDialog(context,
                            R.string.title_confirm_award,
                            message,
                            R.string.ok,
                            R.string.cancel,
                            listener,
                            true).show();
                }
            }
        });

        // Back steps up one level: badges return to categories, an expanded pack list collapses to
        // plain categories, and plain categories close the sheet. Done is hidden each time because
        // a badge has to be picked again.
        sheetDialog.findViewById(R.id.imageButtonBk).setOnClickListener(view -> {
            sheetDialog.findViewById(R.id.buttonDone).setVisibility(View.GONE);
            RecyclerView recyclerView = sheetDialog.findViewById(R.id.recyclerViewCategories);
            if (recyclerView.getAdapter() instanceof BadgesAdapter) {
                showFirstLevelBadges();
            } else if (badgesCategoriesAdapter != null && badgesCategoriesAdapter.isSystemBadgesSelected) {
                badgesCategoriesAdapter.isSystemBadgesSelected = false;
                badgesCategoriesAdapter.notifyDataSetChanged();
                showFirstLevelBadges();
            } else {
                sheetDialog.dismiss();
            }
        });

        // On first opening, categories are fetched and arrive later in onBadgeCategoriesLoaded;
        // with a cached adapter the sheet starts at the collapsed category level instead.
        sheetDialog.setOnShowListener(dialogInterface -> {
            if (badgesCategoriesAdapter == null) {
                presenter.getBadgeCategories(getContext(), roundId);
            } else {
                badgesCategoriesAdapter.isSystemBadgesSelected = false;
                showFirstLevelBadges();
            }

            BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            // The peek height equals the minimum content height set above, so the sheet opens at
            // that height.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(getHeight() - 30);
        });

        // Any dismissal drops the cached categories and reloads members, so the next sheet starts
        // from fresh data.
        sheetDialog.setOnDismissListener(dialogInterface -> {
            badgesCategoriesAdapter = null;
            resetStudents();
            getMembers();
        });
        sheetDialog.show();
    }

    @Override
    protected void getMembers() {
        if (presenter != null) presenter.getMembers(getContext(), roundId);
    }

    @Override
    public void onMembersLoaded(List<Student> students) {
        this.students.clear();
        // The reset option appears only in edit mode with at least one member.
        if (editMode && (students != null && students.size() > 0))
            textViewReset.setVisibility(View.VISIBLE);
        if (students != null && students.size() > 0) {
            numberOfMembers = students.size();
            this.students.addAll(students);
            cbSelectAll.setVisibility(View.VISIBLE);
            containerEmpty.setVisibility(View.GONE);
            changeViewMode();
        } else {
            numberOfMembers = 0;
            cbSelectAll.setVisibility(View.INVISIBLE);
            containerEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            seatLayoutContainer.setVisibility(View.GONE);
        }
        // Runs in both branches so neither view keeps stale students, and the selection is then
        // cleared to match the reloaded list.
        refreshDataSeat();
        refreshDataList();
        btnSubmit.setVisibility(View.GONE);
        if (cbSelectAll.isChecked()) cbSelectAll.setChecked(false);
        membersBadgesAdapter.clearSelectedStudents();
    }

    @Override
    public void onBadgeCategoriesLoaded(BadgeCategoriesResponse response) {
        // A response that arrives after the sheet closed is dropped, leaving the adapter null so
        // the next opening fetches again.
        if (sheetDialog != null && sheetDialog.isShowing()) {
            badgesCategoriesAdapter = new BadgesCategoriesAdapter(assignMyBadges, assignBadges, response, new ListItemClickCallback() {
                @Override
                public void onListItemClickListener(Object object) {
                    // A clicked item that is a List of badges goes straight to the badge level;
                    // any other object redraws the category level, where isSystemBadgesSelected
                    // decides whether packs show.
                    if (object instanceof List) showSecondLevelBadges(object);
                    else showFirstLevelBadges();
                }
            });
            showFirstLevelBadges();
        }
    }

    @Override
    public void onBadgesLoaded(BadgePackResponse response) {
        // Badges of a chosen pack; ignored if the sheet has closed in the meantime.
        if (sheetDialog != null && sheetDialog.isShowing()) {
            showSecondLevelBadges(response);
        }
    }

    @Override
    public void onBadgeAssigned() {
        resetStudents();
        getMembers();
    }

    /**
     * Requires badgesCategoriesAdapter to be set. The two-column grid and categories adapter are
     * put back only when another adapter, such as a BadgesAdapter, occupies the list.
     */
    private void showFirstLevelBadges() {
        RecyclerView categoriesRecyclerView = sheetDialog.findViewById(R.id.recyclerViewCategories);
        RecyclerView subCategoriesRecyclerView = sheetDialog.findViewById(R.id.recyclerViewSubCategories);


        if (!(categoriesRecyclerView.getAdapter() instanceof BadgesCategoriesAdapter)) {
            categoriesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            categoriesRecyclerView.setAdapter(badgesCategoriesAdapter);
        }

        if (badgesCategoriesAdapter.isSystemBadgesSelected) {
            // Show packs
            subCategoriesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            subCategoriesRecyclerView.setAdapter(new BadgesPacksAdapter(badgesCategoriesAdapter.categoriesResponse.systemBadges.packs, new ListItemClickCallback() {
                @Override
                public void onListItemClickListener(Object object) {
                    // Choosing a pack fetches its badges, which return through onBadgesLoaded to
                    // the badge level.
                    presenter.getBadges(getContext(), roundId, ((BadgePack) object).id);
                }
            }));
            subCategoriesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // Hide packs
            subCategoriesRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the categories list with a three-column BadgesAdapter, built either from a pack
     * response or from a category's badge list, and hides the packs list.
     */
    private void showSecondLevelBadges(Object object) {
        RecyclerView subCategoriesRecyclerView = sheetDialog.findViewById(R.id.recyclerViewSubCategories);
        RecyclerView categoriesRecyclerView = sheetDialog.findViewById(R.id.recyclerViewCategories);
        subCategoriesRecyclerView.setVisibility(View.GONE);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        categoriesRecyclerView.setLayoutManager(layoutManager);
        ListItemClickCallback listener = new ListItemClickCallback() {
            @Override
            public void onListItemClickListener(Object object) {
                // Any badge click reveals Done; the chosen badge is read from
                // BadgesAdapter.selected only when Done is pressed.
                sheetDialog.findViewById(R.id.buttonDone).setVisibility(View.VISIBLE);
            }
        };
        BadgesAdapter adapter;
        if (object instanceof BadgePackResponse)
            adapter = new BadgesAdapter((BadgePackResponse) object, listener);
        else adapter = new BadgesAdapter((List) object, listener);
        categoriesRecyclerView.setAdapter(adapter);
        // Items of view type 1 take all three columns and every other type takes one, so view
        // types 1,0,0,0 lay out as one full-width row and then a row of three.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 takes the full row
                return adapter.getItemViewType(position) != 1 ? 1 : 3;
            }
        });
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getFragmentManager());
        super.hideProgress();
    }
}
