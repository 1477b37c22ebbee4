/*
 * Shows one space's details, lets the user join or leave it, and opens its member list.
 * newInstance stores the Space and a group flag in the arguments. onCreateView binds the views,
 * makes a presenter, reads those arguments and asks the presenter for fresh details. The presenter
 * reports back through the SpacesView callbacks. onGetSpaceDetailsComplete replaces the stored
 * space, redraws the text and posts a SpaceEvent on the default EventBus. A successful join or
 * leave ends the host activity with RESULT_OK, and the swipe-refresh spinner serves as the
 * progress indicator.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.models.events.SpaceEvent;
import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpaceSubjectArea;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpacesPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpacesPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpaceMembersActivity;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.views.SpacesView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpaceInfoFragment extends BaseFragment implements SpacesView {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.swipeContainerInfo)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.space_name)
    TextView name;
    @BindView(R.id.space_type)
    TextView type;
    @BindView(R.id.space_members_count)
    TextView count;
    @BindView(R.id.space_description)
    TextView description;
    @BindView(R.id.textViewSpaceJoin)
    TextView textViewSpaceJoin;

    @BindView(R.id.imageView1)
    ImageView coverImageView;
    private boolean isGroupAsm;

    private SpacesPresenter presenter;

    private Space space;


    /**
     * The two argument keys must match the ones read back in onCreateView, or the space and flag
     * come back as null and false.
     */
    public static SpaceInfoFragment newInstance(Space space, boolean isGroupAsm) {
        SpaceInfoFragment fragment = new SpaceInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SPACE_KEY", space);
        bundle.putBoolean("KEY_IS_GROUP_ASM", isGroupAsm);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Snackbars from showConnectionError and showError attach to this coordinator layout.
     */
    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_space_info, container, false);
        // Binding must come first, since refreshLayout and textViewSpaceJoin are used a few lines
        // below.
        ButterKnife.bind(this, view);
        // Passing this as the SpacesView makes every presenter result land in the callbacks below.
        presenter = new SpacesPresenterImpl(this, getActivity());
        // The arguments are read without a null check, so the fragment must be created through
        // newInstance. This argument copy is only the starting value until the presenter returns
        // fresh details.
        space = getArguments().getParcelable("SPACE_KEY");
        isGroupAsm = getArguments().getBoolean("KEY_IS_GROUP_ASM");
        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2,
                R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads the same space id, and the presenter's showProgress
                // and hideProgress drive the spinner.
                presenter.getSpaceDetails(space.getSpaceId());
            }
        });

        if (isGroupAsm) {
            // INVISIBLE hides the join and leave control but keeps its room in the layout.
            textViewSpaceJoin.setVisibility(View.INVISIBLE);
        }

        // The cover image comes only from the argument space. refreshViews never reloads it, so a
        // changed image URL shows up only when the view is created again.
        presenter.getSpaceDetails(space.getSpaceId());
        if (space.getImageUrl() != null)
            Glide.with(this)
                    .load(space.getImageUrl()).into(coverImageView);
        return view;
    }


    /**
     * Redraws all text from the current space. For example, type "Lecture" with area "Math" gives
     * "Lecture - Math", and area "Math" with no type gives "Math".
     */
    private void refreshViews() {
        name.setText(space.getName());
        SpaceSubjectArea spaceSubjectArea = space.getSpaceSubjectArea();
        // Shown only when there is neither a subject area nor a type. With a subject area and a type
        // the text reads "Type - Area".
        String subjectName = "N/A";
        if (spaceSubjectArea == null)
            type.setText(space.getSpaceType() != null ? space.getSpaceType().getName() : subjectName);
        else
            type.setText(space.getSpaceType() != null ? space.getSpaceType().getName() + " - " + spaceSubjectArea.getName() : spaceSubjectArea.getName());
        count.setText(String.format(getString(R.string.space_details_info_members_count), space.getMembersCount()));
        description.setText(space.getDescription() != null ? space.getDescription() : "N/A");
        // The label and onClickSpaceJoin read the same isIsMember flag, so the button text always
        // matches what a click will do.
        if (space.isIsMember()) {
            textViewSpaceJoin.setText(getString(R.string.leave));
        } else {
            textViewSpaceJoin.setText(getString(R.string.join));
        }
    }

    /**
     * Leaving asks for confirmation first, while joining is sent to the presenter at once.
     */
    @OnClick(R.id.textViewSpaceJoin)
    void onClickSpaceJoin() {

        if (space.isIsMember()) {
            showLeaveDialog(space);
        } else {
            presenter.joinSpace(space);
        }
    }

    /**
     * Only the positive button acts, by calling leaveSpace. The negative button does nothing here.
     */
    public void showLeaveDialog(Space space) {

        CustomConfirmDialog dialog = new CustomConfirmDialog(getContext(), R.string.leave, R.string.dialog_msg_leave_space, R.string.yes,
                R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                presenter.leaveSpace(space);

            }

            @Override
            public void onNegativeClick() {

            }
        });
        dialog.show();
    }

    public void showJoinDialog(Space space) {

        CustomConfirmDialog dialog = new CustomConfirmDialog(getContext(), R.string.join, R.string.dialog_msg_join_space, R.string.yes,
                R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                presenter.joinSpace(space);

            }

            @Override
            public void onNegativeClick() {

            }
        });
        dialog.show();
    }

    @OnClick(R.id.space_members_count)
    public void onMemberClick() {
        // With zero members the tap is ignored. Otherwise the space id, name and type 2 go to the
        // members screen under the keys it expects.
        if (space.getMembersCount() > 0) {
            Intent intent = new Intent(getActivity(), SpaceMembersActivity.class);
            intent.putExtra("POST_ID_KEY", space.getSpaceId());
            intent.putExtra("TITLE_KEY", space.getName());
            intent.putExtra("TYPE_KEY", 2);
            startActivity(intent);
        }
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
        // The pull-to-refresh spinner also shows presenter work that started in code, such as the
        // first load.
        refreshLayout.setRefreshing(true);

    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);


    }

    @Override
    public void onGetSpaceDetailsComplete(Space space) {
        // Storing the returned space means later clicks and refreshes use the server's membership
        // and count, not the argument copy.
        this.space = space;
        refreshViews();
        // Other EventBus subscribers get the updated space each time details load, including on
        // every refresh.
        EventBus.getDefault().post(new SpaceEvent(space));
    }

    /**
     * This screen has no use for the results below, so the callbacks are left empty.
     */
    @Override
    public void onGetPermissionsComplete(SpacePermissions permissions) {

    }

    @Override
    public void onGetUsersOnSpaceComplete(List<UserBasicInfo> usersBasicInfo) {

    }

    @Override
    public void onSearchSpacesComplete(List<Space> spacesItems) {

    }

    @Override
    public void refreshSpaces(List<Space> spacesItems) {

    }

    @Override
    public void onGetUsersRefComplete(List<UserBasic> usersBasic) {

    }

    @Override
    public void onSpaceJoined(Space space) {
        // Returns RESULT_OK to whoever started the host activity, then closes it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onSpaceLeaved(Space space) {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void unAuthorized() {
        // An unauthorized response from any presenter call opens the login dialog.
        showLoginDialog(getActivity());
    }
}
