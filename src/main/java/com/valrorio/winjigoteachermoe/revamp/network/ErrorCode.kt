package com.valrorio.winjigoteachermoe.revamp.network

object ErrorCode {
    fun getCodeStatus(code: Int?): ResponseCodeHandler {
        // Inclusive on both ends, so 204 and 300 both count as successful.
        val range = 200..300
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
                // Null and every unlisted code, such as 404 or 500, land here.
                return ResponseCodeHandler.SERVER_ERROR
            }
        }
    }
}
