/*
 * Loads unit sessions for a long round id, passing isFinalRound along.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.unitsession;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface UnitSessionPresenter extends MainPresenter {
    void getUnitSessions(long roundId, boolean isFinalRound);
}
