/*
 * Carries the IsDeleted flag and Message text that Gson reads into DeleteAccountResponse's "value"
 * object.
 */
package com.valrorio.winjigostudentmoe.revamp.models.home.response.delete.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteStatus(
    @JvmField
    @Expose
    @SerializedName("IsDeleted")
    val isDeleted: Boolean? = false,
    @JvmField
    @Expose
    @SerializedName("Message")
    val message: String? = null
)
