package com.valrorio.winjigoteachermoe.domain.interactors.iFrame;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.iframe.IframeData;

/** The school information system's page addresses for a course, with the cookie that opens them. */
public interface IframeInteractor extends MainInteractor {

    interface CallbackStatesIframe extends CallbackStates {
        void onIframeData(IframeData iframeData);
    }

    void getIframeData(long courseId, int pageType, Context context, CallbackStatesIframe callback);
}
