/*
 * Holds a delete-account outcome as an error flag plus a message.
 */
package com.valrorio.winjigostudentmoe.revamp.models.home.response.delete

data class DeleteAccountIdentity(
    val IsErrorOccured: Boolean,
    val Message: String
)
