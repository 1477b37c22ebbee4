/*
 * Fetches course details for a date string through the same repository and wraps them in the same
 * Loading, Success or Error, then Idle sequence of DataState values, with the request on the IO
 * dispatcher.
 */
package com.valrorio.winjigoteachermoe.revamp.network.usecase

import com.valrorio.winjigoteachermoe.revamp.model.course_response.CourseResponse
import com.valrorio.winjigoteachermoe.revamp.network.ErrorCode
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler
import com.valrorio.winjigoteachermoe.revamp.network.auth.AuthRepositorySisImp
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetCoursesStatusSisUseCase(
    private val repo: AuthRepositorySisImp = AuthRepositorySisImp(),
) {
    fun execute(date: String): Flow<DataState<CourseResponse>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))
            val getTokenMarket = repo.courseDetails(date)
            // The response status is mapped to a ResponseCodeHandler value, and only SUCCESSFUL
            // leads to emitting the body.
            val codeStatus = ErrorCode.getCodeStatus(getTokenMarket.code())
            if (codeStatus == ResponseCodeHandler.SUCCESSFUL) {
                emit(DataState.Success(getTokenMarket.body()))
            } else {
                // Any other status is reported with its own enum name as the message.
                emit(DataState.Error(codeStatus, codeStatus.name))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions from the request are turned into SERVER_ERROR rather than ending the flow
            // with an error.
            emit(
                DataState.Error(
                    ResponseCodeHandler.SERVER_ERROR, e.message.toString()
                )
            )
        } finally {
            // Emitted in finally so the loading indicator is reset on both outcomes.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }.flowOn(Dispatchers.IO)
}
