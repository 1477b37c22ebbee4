/*
 * Fetches download URLs for the given file keys through the repository, as a cold flow run on the
 * IO dispatcher. Each collection emits Loading, then either a Success whose keys follow the
 * request's order or an Error from the mapped status code or a caught exception. Idle is emitted
 * at the end only when isEofL is true.
 */
package com.valrorio.winjigoteachermoe.revamp.network.usecase

import com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls.BlobKeysRequest
import com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls.BlobKeysResponse
import com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls.FileKey
import com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls.Object
import com.valrorio.winjigoteachermoe.revamp.network.ErrorCode
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler
import com.valrorio.winjigoteachermoe.revamp.network.auth.AuthRepositorySisImp
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetDownloadFileUrlsUseCase(private val repo: AuthRepositorySisImp = AuthRepositorySisImp()) {

    fun execute(
        fileKeys: List<FileKey>,
        isEofL: Boolean = false
    ): Flow<DataState<BlobKeysResponse>> = flow {
        // The outer finally runs after both the success path and the caught-exception path.
        try {
            try {
                emit(DataState.Loading(ProgressBarState.Loading))

                val response = repo.getDownloadFileUrls(
                    BlobKeysRequest(
                        `object` = Object(
                            fileKeys = fileKeys
                        )
                    )
                )

                // Any mapped status other than SUCCESSFUL becomes an Error whose message is the
                // status name.
                val status = ErrorCode.getCodeStatus(response.code())
                if (status == ResponseCodeHandler.SUCCESSFUL) {
                    // A missing body still yields Success, carrying null.
                    emit(DataState.Success(sortData(fileKeys, response.body())))
                } else {
                    emit(DataState.Error(status, status.name))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                emit(DataState.Error(ResponseCodeHandler.SERVER_ERROR, ex.message.toString()))
            }
        } finally {
            if (isEofL) {
                emit(DataState.Loading(ProgressBarState.Idle))
            }
        }
    }.flowOn(Dispatchers.IO)

    // Orders the returned keys the same way as the requested keys.
    private fun sortData(fileKeys: List<FileKey>, blobKeysResponse: BlobKeysResponse?): BlobKeysResponse? {
        // Each returned key is ranked by the index of its matching requested key, and keys absent
        // from the request rank -1 and come first. Example: request [b, a] and response [a, c, b]
        // give [c, b, a].
        return blobKeysResponse?.copy(
            fileKeys = blobKeysResponse.fileKeys.sortedBy { item ->
                fileKeys.indexOfFirst { it.fileKey == item.fileKey }
            }
        )
    }
}
