/*
 * Room row keyed by course period id, holding a nullable JSON string.
 */
package com.valrorio.winjigoteachermoe.revamp.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "get_upload_images")
data class GetUploadImages(
    @PrimaryKey val coursePeriodId: Int=0,
    val jsonData: String?=null
)
