/*
 * Pairs a student's ID and name with an attendance status ID and name.
 */
package com.valrorio.winjigoteachermoe.revamp.model

data class SisMobileStudentDTO(
    val attendnaceStatusId: Int,
    val attendnaceStatusName: String,
    val studentID: String,
    val studentName: String
)
