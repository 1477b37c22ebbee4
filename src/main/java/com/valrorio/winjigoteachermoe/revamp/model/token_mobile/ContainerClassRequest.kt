/*
 * Wraps one MobileCredentials value in a var, so it can be replaced after construction.
 */
package com.valrorio.winjigoteachermoe.revamp.model.token_mobile

data class ContainerClassRequest(
    var mobileCredentials: MobileCredentials
)
