/*
 * Presenter for the spaces screens: it forwards each space request (list, details, members,
 * reflection users, permissions, search, join, leave, submit) to an interactor and passes itself
 * in as the callback, so the interactor's answers come back through the callback methods below.
 * Each instance is built for one of two screens, so only one view field is ever set and the other
 * stays null. Progress, errors, unauthorized notices, join and leave go to whichever view is
 * attached. Search, member, permission and detail results go only to the list view, and submission
 * only to the details view.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.spaces.SpacesInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.spaces.SpacesInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigoteachermoe.presention.ui.views.SpaceDetailsView;
import com.valrorio.winjigoteachermoe.presention.ui.views.SpacesView;

import java.util.List;

public class SpacesPresenterImpl implements SpacesPresenter, SpacesInteractor.InteractorCallbackSpaces {

    /**
     * Set only by the list-screen constructor and stays null for details-screen instances, so
     * list-only results are dropped there.
     */
    private SpacesView spacesView;
    /**
     * Set only by the details-screen constructor and otherwise null, which makes onSpaceSubmitted
     * a no-op for list-screen instances.
     */
    private SpaceDetailsView spacesDetailsView;
    /**
     * Created once per presenter and shared by every request method, so all calls from one screen
     * go through the same interactor.
     */
    private SpacesInteractorImpl spacesInteractor;
    /**
     * Kept for the presenter's lifetime because every interactor call needs it, even though
     * request methods take no context of their own.
     */
    private Context context;

    public SpacesPresenterImpl(SpacesView spacesView, Context context) {
        this.spacesView = spacesView;
        this.context = context;
        spacesInteractor = new SpacesInteractorImpl();
    }

    /**
     * The parameter is stored in spacesDetailsView despite its name, leaving spacesView null.
     */
    public SpacesPresenterImpl(SpaceDetailsView spacesView, Context context) {
        this.spacesDetailsView = spacesView;
        this.context = context;
        spacesInteractor = new SpacesInteractorImpl();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Clearing both view fields turns later interactor callbacks for either screen into no-ops,
     * since every callback checks them for null first.
     */
    @Override
    public void onDestroy() {
        spacesView = null;
        spacesDetailsView = null;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void getSpaces() {
        // Passing this as the callback is what routes the interactor's results into success,
        // failure and the on... methods of this class.
        spacesInteractor.getSpaces(context, this);
    }

    @Override
    public void getSpaceDetails(final String space) {
        spacesInteractor.getSpaceDetails(context, this,space);
    }

    @Override
    public void getUsersOnSpace(String spaceId) {
        spacesInteractor.getUsersOnSpace(context, this,spaceId);
    }

    @Override
    public void getUsersOnReflection(String spaceId, String reflectionId, int reflectionPosition) {
        // reflectionPosition is handed through untouched; the presenter never reads it, and
        // onGetUsersOnRefComplete receives only the user list.
        spacesInteractor.getUsersOnReflection(context, this,spaceId,reflectionId,reflectionPosition);
    }

    @Override
    public void getSpaceListPermissions() {
        spacesInteractor.getSpaceListPermissions(context, this);
    }

    @Override
    public void searchNewSpaces(String keyword) {
        spacesInteractor.searchNewSpaces(context, this,keyword);
    }

    @Override
    public void leaveSpace(final Space spaceId) {
        // Despite its name, the argument is a whole Space rather than an id, and it is forwarded
        // as is.
        spacesInteractor.leaveSpace(context, this,spaceId);
    }

    @Override
    public void joinSpace(final Space space) {
        spacesInteractor.joinSpace(context, this,space);
    }

    @Override
    public void submitSpace(final String spaceId) {
        spacesInteractor.submitSpace(context, this,spaceId);
    }

    @Override
    public void success(Object result) {
        // The untyped result is cast to List<Space> only when a list view is attached, so
        // details-screen instances ignore it without casting.
        if (spacesView!=null)spacesView.refreshSpaces((List<Space>) result);
    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        // The listener is passed through unchanged, so whatever action the interactor attached to
        // the error stays tied to it on either screen.
        if (spacesView != null)
            spacesView.showError(message, listener);
        if (spacesDetailsView != null)
            spacesDetailsView.showError(message, listener);
    }

    @Override
    public void showProgress() {
        if (spacesView != null)
            spacesView.showProgress();
        if (spacesDetailsView != null)
            spacesDetailsView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (spacesView != null)
            spacesView.hideProgress();
        if (spacesDetailsView != null)
            spacesDetailsView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (spacesView != null)
            spacesView.unAuthorized();
        if (spacesDetailsView != null)
            spacesDetailsView.unAuthorized();
    }

    @Override
    public void onSearchComplete(List<Space> spacesBasicInfos) {
        if (spacesView != null)
            spacesView.onSearchSpacesComplete(spacesBasicInfos);

    }

    @Override
    public void onGetUsersOnSpaceComplete(List<UserBasicInfo> result) {
        if (spacesView != null)
            spacesView.onGetUsersOnSpaceComplete(result);
    }

    @Override
    public void onGetPermissionsSuccess(SpacePermissions result) {
        if (spacesView != null)
            spacesView.onGetPermissionsComplete(result);
    }

    @Override
    public void onGetUsersOnRefComplete(List<UserBasic> result) {
        if (spacesView != null)
            spacesView.onGetUsersRefComplete(result);

    }

    @Override
    public void onGetSpaceDetailsComplete(Space space) {
        if (spacesView != null)
            spacesView.onGetSpaceDetailsComplete(space);

    }

    @Override
    public void onGetSpaceJoined(Space spaceBasicInfo) {
        if (spacesView != null)
            spacesView.onSpaceJoined(spaceBasicInfo);
        // The list view receives the joined Space itself, while the details view is only told that
        // a join happened.
        if (spacesDetailsView != null) spacesDetailsView.onSpaceJoined();
    }

    @Override
    public void onGetSpaceLeaved(Space spaceBasicInfo) {
        if (spacesView != null)
            spacesView.onSpaceLeaved(spaceBasicInfo);
        // Mirrors the join case: the list view gets the left Space and the details view only a
        // signal.
        if (spacesDetailsView != null) spacesDetailsView.onSpaceLeaved();
    }

    @Override
    public void onSpaceSubmitted() {
        if (spacesDetailsView != null) spacesDetailsView.onSpaceSubmitted();
    }
}
