/*
 * Sends one attendance save through the repository as a cold flow of DataState values. Each
 * collection emits Loading, then Success or Error, then Idle from the finally block, so a progress
 * bar can be shown and then hidden. flowOn moves the repository call onto the IO dispatcher.
 */
package com.valrorio.winjigoteachermoe.revamp.network.usecase

import com.valrorio.winjigoteachermoe.revamp.model.StudentAttendanceRequest
import com.valrorio.winjigoteachermoe.revamp.model.attendance_response.AttendanceResponse
import com.valrorio.winjigoteachermoe.revamp.network.ErrorCode
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler
import com.valrorio.winjigoteachermoe.revamp.network.auth.AuthRepositorySisImp
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SaveAttendanceUseCase (
    private val repo: AuthRepositorySisImp = AuthRepositorySisImp()
){
    fun execute(courseId : String, date: String,
                studentAttendanceRequest: StudentAttendanceRequest
        ): Flow<DataState<AttendanceResponse>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))
            val apiResult = repo.saveAttendance(
                courseId,
                date,
                studentAttendanceRequest
            )
            // Maps the response code to a ResponseCodeHandler value. Only SUCCESSFUL yields
            // Success, which carries the body even when it is null. Any other value becomes Error,
            // with the constant's name as the message.
            val responseStatus = ErrorCode.getCodeStatus(apiResult.code())
            if(responseStatus==ResponseCodeHandler.SUCCESSFUL) {
                val body: AttendanceResponse? = apiResult.body()
                emit(DataState.Success(body))
            }else{
                emit(
                    DataState.Error(
                        exception = responseStatus,
                        message =  responseStatus.name))
            }
        }catch (e: Exception){
            e.printStackTrace()
            // Any exception thrown by the call or the mapping is reported as SERVER_ERROR. A null
            // exception message turns into the text "null" through toString.
            emit(
                DataState.Error(
                    exception = ResponseCodeHandler.SERVER_ERROR,
                    message =  e.message.toString()))
        }finally {
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }.flowOn(Dispatchers.IO)
}
