/*
 * Wraps the outcome of a data request as one of three states: a result with optional extra info,
 * an error with a response code and message, or loading.
 */
package com.valrorio.winjigoteachermoe.revamp.network.helper

import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler

sealed class DataState<T> {
    data class Success<T>(
        val data: T? = null,
        val otherInfo:Any? = null,
    ) : DataState<T>()

    data class Error<T>(
        val exception: ResponseCodeHandler,
        val message: String
    ) : DataState<T>()

    data class Loading<T>(
        val progressBarState: ProgressBarState = ProgressBarState.Idle
    ) : DataState<T>()
}
