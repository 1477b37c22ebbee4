/*
 * Connects the courses home fragment to CoursesInteractorImpl. The three get methods hand the
 * request and this presenter to the interactor, and the CallbackStatesMaterials methods forward
 * each result or state to the fragment view. onDestroy nulls the view and every callback checks
 * it, so results that come back after the fragment is gone are ignored.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.home_courses;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.home_courses.CoursesInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.home_courses.CoursesInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.ExternalLink;
import com.valrorio.winjigoteachermoe.domain.models.courses.Courses;
import com.valrorio.winjigoteachermoe.presention.ui.views.HomeFragmentView;

import java.util.List;

public class CoursesPresenterImpl implements CoursesPresenter, CoursesInteractor.CallbackStatesMaterials {


    private HomeFragmentView homeFragmentView;
    /**
     * Created once per presenter and shared by all three requests, each of which passes this
     * presenter as the callback target.
     */
    private CoursesInteractorImpl loginInteractor;

    public CoursesPresenterImpl( HomeFragmentView homeFragmentView) {
        this.homeFragmentView = homeFragmentView;
        this.loginInteractor = new CoursesInteractorImpl();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        this.homeFragmentView = null;
    }


    @Override
    public void getMyCourses(Context context){
        loginInteractor.getMyCourses(context,this);
    }


    @Override
    public void getExternalLinks(Context context){
        loginInteractor.getExternalLinks(context,this);

    }

    @Override
    public void getExternalLinkUrl(Context context, ExternalLink externalLink){
        // The link object itself is passed, not just an id; onExternalLinkUrl likewise hands the
        // view a URL together with an ExternalLink.
        loginInteractor.getExternalLinkUrl(context,externalLink, this);

    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if(homeFragmentView != null) {
            homeFragmentView.showError(message, listener);
        }
    }

    @Override
    public void showProgress() {
        if (homeFragmentView != null) {
            homeFragmentView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (homeFragmentView != null) {
            homeFragmentView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {

        if (this.homeFragmentView != null) {
            this.homeFragmentView.unAuthorized();
        }
    }

    @Override
    public void onRefreshMyCoursesList(Courses courses) {

        if (homeFragmentView != null) {
            // The Courses object is forwarded as received; this presenter neither filters nor
            // caches it.
            homeFragmentView.onRefreshMyCoursesList(courses);
        }
    }

    @Override
    public void viewExternalLinks(List<ExternalLink> externalLinks) {
        if(homeFragmentView!=null){
            homeFragmentView.viewExternalLinks(externalLinks);
        }
    }
    @Override
    public void onExternalLinkUrl(String url, ExternalLink externalLink) {
        if(homeFragmentView!=null){
            homeFragmentView.onExternalLinkUrl(url, externalLink);
        }
    }
}
