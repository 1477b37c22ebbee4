/*
 * Loads a round's basic information by its long id, beside the lifecycle hooks.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.roundbasicinfo;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface RoundBasicInfoPresenter extends MainPresenter {
    void getRoundBasicInfo(long roundId);
}
