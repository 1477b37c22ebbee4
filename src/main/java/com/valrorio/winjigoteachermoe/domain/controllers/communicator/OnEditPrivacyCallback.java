package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/**
 * Told by EditPrivacyPolicyDialog when the policy was accepted or rejected, or the account
 * reactivated.
 */
public interface OnEditPrivacyCallback {

    void onEditPrivacyComplete(boolean isPrivacyOk);

    void onReactivateComplete(boolean isReactivated);
}
