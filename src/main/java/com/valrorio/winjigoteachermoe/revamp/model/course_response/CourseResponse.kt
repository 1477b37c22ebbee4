/*
 * Wraps a list of course periods together with a success flag.
 */
package com.valrorio.winjigoteachermoe.revamp.model.course_response

data class CourseResponse(
    val coursePeriods: List<CoursePeriod>,
    val success: Boolean
)
