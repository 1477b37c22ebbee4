/*
 * Fetches the students of one course for a given date from the repository as a cold flow of
 * DataState values. Each collection emits Loading, then Success or Error, then Idle. flowOn runs
 * the request on the IO dispatcher, while the collector keeps its own context.
 */
package com.valrorio.winjigoteachermoe.revamp.network.usecase

import com.valrorio.winjigoteachermoe.revamp.model.students_courseId.StudentsCourseIdResponse
import com.valrorio.winjigoteachermoe.revamp.network.ErrorCode
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler
import com.valrorio.winjigoteachermoe.revamp.network.auth.AuthRepositorySisImp
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StudentsByCourseUseCase(
    private val repo: AuthRepositorySisImp = AuthRepositorySisImp()
) {
    fun execute(courseId: String, date: String): Flow<DataState<StudentsCourseIdResponse>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))

            val apiResult = repo.getStudentsByCourse(courseId, date)
            // Only a code that maps to SUCCESSFUL yields Success. The body is passed on even if it
            // is null, so a collector can receive Success with no data.
            val responseStatus = ErrorCode.getCodeStatus(apiResult.code())
            if (responseStatus == ResponseCodeHandler.SUCCESSFUL) {
                val body : StudentsCourseIdResponse? = apiResult.body()
                emit(DataState.Success(body))
            } else {
                emit(
                    DataState.Error(
                        exception = responseStatus,
                        message = responseStatus.name
                    )
                )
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
            // Runs after both the success path and the error path, so Idle follows the result
            // either way and the progress indicator is cleared.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }.flowOn(Dispatchers.IO)
}
