package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.points.AwardingSystemPoints;

/** The teacher's points and the actions that earned them. */
public interface PointsView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onGetPointsComplete(AwardingSystemPoints response);
}
