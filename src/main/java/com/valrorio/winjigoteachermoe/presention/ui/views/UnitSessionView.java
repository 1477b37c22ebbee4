/*
 * Loading units and sessions yields one UnitSessionResponse, progress toggles, unAuthorized, and
 * BaseView's retryable error callbacks.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.unitsession.UnitSessionResponse;

/** The plan's units and sessions. */
public interface UnitSessionView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshUnitSessions(UnitSessionResponse unitSessionResponse);
}
