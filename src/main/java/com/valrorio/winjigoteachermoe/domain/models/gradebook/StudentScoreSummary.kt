/*
 * Pairs a student's id with a comment for a gradebook score summary.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key "StudentId" onto studentID and "comment" onto comment.
 */
data class StudentScoreSummary(
    @Expose
    @SerializedName("StudentId")
    val studentID: Long? = null,
    @Expose
    @SerializedName("comment")
    val comment: String? = null
)
