/*
 * Runs the mobile login request through the repository and reports it as a flow of DataState
 * values: Loading, then Success with the token body or an Error, then Idle, with the upstream work
 * on the IO dispatcher.
 */
package com.valrorio.winjigoteachermoe.revamp.network.usecase

import com.valrorio.winjigoteachermoe.revamp.model.token.AccessToken
import com.valrorio.winjigoteachermoe.revamp.model.token_mobile.ContainerClassRequest
import com.valrorio.winjigoteachermoe.revamp.network.ErrorCode
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler
import com.valrorio.winjigoteachermoe.revamp.network.auth.AuthRepositorySisImp
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AuthenticationLoginMobileSisUseCase(
    private val repo: AuthRepositorySisImp = AuthRepositorySisImp(),
) {
    fun execute(containerClassRequest: ContainerClassRequest): Flow<DataState<AccessToken>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))
            val getTokenMarket = repo.authenticationLoginMobileSis(containerClassRequest)
            // The repository result is read with safe calls, so a null response passes a null code
            // to getCodeStatus instead of failing here.
            val codeStatus = ErrorCode.getCodeStatus(getTokenMarket?.code())
            if (codeStatus == ResponseCodeHandler.SUCCESSFUL) {
                // Because of the safe call, a Success state can carry a null token.
                emit(DataState.Success(getTokenMarket?.body()))
            } else {
                // The status's enum name doubles as the error message.
                emit(DataState.Error(codeStatus, codeStatus.name))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes the text "null" through toString.
            emit(
                DataState.Error(
                    ResponseCodeHandler.SERVER_ERROR, e.message.toString()
                )
            )
        } finally {
            // Runs after success, error or a caught exception, so collectors get Idle to end the
            // loading indicator.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }.flowOn(Dispatchers.IO)
}
