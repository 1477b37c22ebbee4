/*
 * Sorts an HTTP status code into a ResponseCodeHandler category: 401 and 403 get their own values,
 * while every other non-2xx code, such as 404 or 302, and a null code fall to SERVER_ERROR.
 */
package com.valrorio.winjigoteachermoe.revamp.network

object ErrorCode {
    fun getCodeStatus(code: Int?): ResponseCodeHandler {
        // Covers 200 through 299, so 204 counts as successful and 300 does not.
        val range = 200 until 300
        when {
            code in range -> {
                return ResponseCodeHandler.SUCCESSFUL
            }
            code == 401 -> {
                return ResponseCodeHandler.UNAUTHORIZED
            }
            code == 403 -> {
                return ResponseCodeHandler.FORBIDDEN
            }
            else -> {
                return ResponseCodeHandler.SERVER_ERROR
            }
        }
    }
}
