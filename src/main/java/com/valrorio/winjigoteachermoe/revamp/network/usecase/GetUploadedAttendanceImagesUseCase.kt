/*
 * Fetches the attendance images uploaded for a course period, date and request id, as a cold flow
 * on the IO dispatcher. Each collection emits Loading, then Success or an Error, and always ends
 * with Idle.
 */
package com.valrorio.winjigoteachermoe.revamp.network.usecase

import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.GetUploadImages
import com.valrorio.winjigoteachermoe.revamp.network.ErrorCode
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler
import com.valrorio.winjigoteachermoe.revamp.network.auth.AuthRepositorySisImp
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetUploadedAttendanceImagesUseCase(private val repo: AuthRepositorySisImp = AuthRepositorySisImp()) {

    fun execute(
        coursePeriodId: Int,
        date: String,
        requestId: String
    ): Flow<DataState<GetUploadImages>> = flow {
        try {
            try {
                emit(DataState.Loading(ProgressBarState.Loading))

                val response = repo.getUploadAttendance( coursePeriodId = coursePeriodId, date = date, requestId = requestId)

                // On success the body is passed through unchanged, even when it is null.
                val status = ErrorCode.getCodeStatus(response.code())
                if (status == ResponseCodeHandler.SUCCESSFUL) {
                    emit(DataState.Success(response.body()))
                } else {
                    emit(DataState.Error(status, status.name))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Every exception maps to SERVER_ERROR, and a null message becomes the text
                // "null".
                emit(DataState.Error(ResponseCodeHandler.SERVER_ERROR, ex.message.toString()))
            }
        } finally {
            // With no flag here, Idle follows every outcome, unlike the download-URL use case.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }.flowOn(Dispatchers.IO)
}
