/*
 * Requests iframe data for a lecture and page type through IframeInteractorImpl and passes the
 * returned IframeData, progress changes, errors and unauthorized signals to the IframView. The
 * Context is captured at construction and reused for every getUrl call. onDestroy clears the view,
 * so the null checks skip any callbacks that arrive later.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.iFrame;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.iFrame.IframeInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.iFrame.IframeInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.iframe.IframeData;
import com.valrorio.winjigoteachermoe.presention.ui.views.IframView;

public class IFramePresenterImpl implements IFramePresenter, IframeInteractor.CallbackStatesIframe {

    private IframView view;
    private IframeInteractor interactor;
    /**
     * Held for the presenter's lifetime because getUrl takes no Context of its own.
     */
    private Context context;
    public IFramePresenterImpl(IframView gradesView , Context context) {
        this.view=gradesView;
        this.context = context;
        interactor= new IframeInteractorImpl();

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
        view=null;
    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (view!=null)
        {
            view.showError(message,listener);
        }
    }

    @Override
    public void showProgress() {
        if (view!=null)
        {
            view.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (view!=null)
        {
            view.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (view!=null)
        {
            view.unAuthorized();
        }
    }

    @Override
    public void onIframeData(IframeData iframeData) {
        if (view!=null)
        {
            view.onIframeData(iframeData);
        }
    }

    @Override
    public void getUrl(long lectureId ,int pageType) {
        // Passing this makes the presenter the callback target, so onIframeData and the state
        // methods above are where results are handled.
        interactor.getIframeData(lectureId,pageType,context,this);
    }
}
