/*
 * Room row for one image of a course period, with a file path and Base64 data. An id of 0 lets
 * Room assign the key on insert.
 */
package com.valrorio.winjigoteachermoe.revamp.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "images_table")
data class ImageEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "file_path", defaultValue = "") val filePath: String,
    @ColumnInfo(name = "image_base64") val imageBase64: String,
    @ColumnInfo(name = "course_period_id") val coursePeriodId: Int
)
