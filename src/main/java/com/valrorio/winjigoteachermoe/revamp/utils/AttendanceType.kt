/*
 * Attendance states, each pairing the integer code used on course periods with a display label.
 */
package com.valrorio.winjigoteachermoe.revamp.utils

enum class AttendanceType(val value:Int,val valueName:String) {
    INITIAL(0,"Not Submitted"),
    WAITING(1,"Processing"),
    RETRIEVED(2,"To validate"),
    ERROR(3,"Error"),
    TAKEN(4,"Validated")
}
