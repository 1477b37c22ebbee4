/*
 * Holds mutable credentials: a required person UID and an optional cookie name and value.
 */
package com.valrorio.winjigoteachermoe.revamp.model.token_mobile

data class MobileCredentials(
    var personUID: String,
    var cookieName: String = "",
    var cookieValue: String = ""
)
