package com.valrorio.winjigoteachermoe.presention.presenter.iFrame;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** The SIS page addresses of a course. */
public interface IFramePresenter extends MainPresenter {
    void getUrl(long lectureId, int pageType);
}
