/*
 * These are the four outcome categories that ErrorCode.getCodeStatus sorts HTTP status codes into.
 */
package com.valrorio.winjigoteachermoe.revamp.network

enum class ResponseCodeHandler {
    UNAUTHORIZED,
    SERVER_ERROR,
    FORBIDDEN,
    SUCCESSFUL
}
