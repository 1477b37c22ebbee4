/*
 * Wraps one access token string as a single immutable value.
 */
package com.valrorio.winjigoteachermoe.revamp.model.token

data class AccessToken(
    val accessToken: String
)
