/*
 * A course round's basic info arrives as RoundBasicInfo, with progress toggles, unAuthorized and
 * BaseView's retryable errors.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.roundbasicinfo.RoundBasicInfo;

/** A course's round information. */
public interface RoundBasicInfoView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshRoundBasicInfo(RoundBasicInfo roundBasicInfo);
}
