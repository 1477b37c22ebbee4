/*
 * Wraps one Credentials value under a property whose name starts with a capital.
 */
package com.valrorio.winjigoteachermoe.revamp.model.token

data class CredentialsRequest(
    val Credentials: Credentials
)
