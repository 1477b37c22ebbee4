/*
 * Models a delete-account reply whose JSON "value" object Gson reads into deleteStatus.
 */
package com.valrorio.winjigostudentmoe.revamp.models.home.response.delete.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
    @JvmField
    val contentTypes: List<Any>,
    @JvmField
    val declaredType: Any,
    @JvmField
    val formatters: List<Any>,
    @JvmField
    val statusCode: Int,
    @JvmField
    @Expose
    @SerializedName("value")
    val deleteStatus: DeleteStatus? = null
)
