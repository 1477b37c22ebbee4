/*
 * Fetches the attendance status of a course's students for one date and reports the outcome as a
 * flow of DataState values. The collector sees Loading first, then Success with the response body
 * or an Error, and Idle last from the finally block. The repository call runs on Dispatchers.IO
 * through flowOn.
 */
package com.valrorio.winjigoteachermoe.revamp.network.usecase

import com.valrorio.winjigoteachermoe.revamp.model.attendancestudents_response.AttendancestudentsResponse
import com.valrorio.winjigoteachermoe.revamp.network.ErrorCode
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler
import com.valrorio.winjigoteachermoe.revamp.network.auth.AuthRepositorySisImp
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StudentsUseCase(private val repo : AuthRepositorySisImp = AuthRepositorySisImp()) {


    fun execute(courseId: String, date: String): Flow<DataState<AttendancestudentsResponse>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))

            val response = repo.getStudentsStatus(courseId, date)
            // ErrorCode maps the raw HTTP status to a ResponseCodeHandler value, and only
            // SUCCESSFUL leads to Success; any other value becomes an Error whose message is the
            // enum's name.
            val errorCode =ErrorCode.getCodeStatus(response.code())

            if (errorCode == ResponseCodeHandler.SUCCESSFUL){

                emit(DataState.Success(response.body()))
            } else {
                emit(DataState.Error(errorCode, errorCode.name))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.Error(ResponseCodeHandler.SERVER_ERROR,
                e.message.toString()))
        } finally {
            // Idle comes after both Success and Error, so the collector can hide its progress bar
            // on either path.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }.flowOn(Dispatchers.IO)
}
