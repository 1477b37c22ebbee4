/*
 * Uploads one attendance image as multipart form data and reports progress as a flow of DataState
 * values. The file at filePath becomes a JPEG part and is sent with the course period, date, end
 * flag, file name and optional request id. The HTTP status then decides between Success and Error.
 * An exception becomes SERVER_ERROR, Idle is emitted last from finally, and the work runs on
 * Dispatchers.IO.
 */
package com.valrorio.winjigoteachermoe.revamp.network.usecase

import com.valrorio.winjigoteachermoe.revamp.model.UploadAttendanceResponse
import com.valrorio.winjigoteachermoe.revamp.network.ErrorCode
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler
import com.valrorio.winjigoteachermoe.revamp.network.auth.AuthRepositorySisImp
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadAttendanceMultipartImageUseCase (private val repo : AuthRepositorySisImp = AuthRepositorySisImp()) {
    fun execute(
        coursePeriodId: String,
        date: String,
        isEof: Boolean,
        fileName: String,
        requestId: String?,
        filePath: String
    ): Flow<DataState<UploadAttendanceResponse>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))

            val multipart = createMultipartFromFile(filePath)

            val response = repo.uploadAttendanceMultipartImage(
                coursePeriodId = coursePeriodId,
                date = date,
                isEof = isEof,
                fileName = fileName,
                requestId = requestId,
                part = multipart
            )

            val errorCode = ErrorCode.getCodeStatus(response.code())

            if (errorCode == ResponseCodeHandler.SUCCESSFUL) {
                emit(DataState.Success(response.body()))
            } else {
                emit(DataState.Error(errorCode, errorCode.name))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // When the exception has no message, toString() turns the null into the text "null".
            emit(DataState.Error(ResponseCodeHandler.SERVER_ERROR, e.message.toString()))
        } finally {
            emit(DataState.Loading(ProgressBarState.Idle))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * The part is sent under the form field "file" with the file's own name as its filename, not
     * the fileName argument, which goes to the repository separately. The content type is fixed at
     * image/jpeg whatever the file holds.
     */
    private fun createMultipartFromFile(filePath: String): MultipartBody.Part {
        val file = File(filePath)
        val requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData("file", file.name, requestFile)
    }
}
