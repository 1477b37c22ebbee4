package com.valrorio.winjigoteachermoe.revamp.model.token

/**
 * The SIS account that authentication/login checks.
 */
data class Credentials(
    val userName: String,
    val password: String
)
