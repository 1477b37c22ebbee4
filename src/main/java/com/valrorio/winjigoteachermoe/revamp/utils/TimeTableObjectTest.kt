/*
 * Value holder for a name, course and grade, with data-class equality.
 */
package com.valrorio.winjigoteachermoe.revamp.utils

data class TimeTableObjectTest(val name: String, val course: String, val grade: String)
