/*
 * Turns a login call into a flow of DataState values that runs on the IO dispatcher. A collection
 * normally emits Loading first, then either Success with the response body or Error with the
 * mapped response code and its name. If the call throws, the flow emits a SERVER_ERROR carrying
 * the exception message instead. On either path, the finally block then emits an Idle Loading
 * state.
 */
package com.valrorio.winjigoteachermoe.revamp.network.usecase

import com.valrorio.winjigoteachermoe.revamp.model.token.AccessToken
import com.valrorio.winjigoteachermoe.revamp.model.token.CredentialsRequest
import com.valrorio.winjigoteachermoe.revamp.network.ErrorCode
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler
import com.valrorio.winjigoteachermoe.revamp.network.auth.AuthRepositorySisImp
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AccessTokenAttendanceUseCase(private val repo: AuthRepositorySisImp = AuthRepositorySisImp()) {
    fun execute(credentialsRequest: CredentialsRequest): Flow<DataState<AccessToken>> = flow {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
            val response = repo.authenticationLoginSis(credentialsRequest)

            // A null response gives a null code here, and a null body if that code maps to
            // SUCCESSFUL.
            val code = response?.code()
            val codeStatus = ErrorCode.getCodeStatus(code)
            if (codeStatus == ResponseCodeHandler.SUCCESSFUL) {
                emit(DataState.Success(data = response?.body()))
            } else {
                emit(DataState.Error(exception = codeStatus, message = codeStatus.name))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                DataState.Error(
                    exception = ResponseCodeHandler.SERVER_ERROR,
                    message = e.message.toString()
                )
            )
        } finally {
            // Runs after both the success and failure paths, so collectors see the progress bar
            // return to Idle.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }.flowOn(Dispatchers.IO)
}
