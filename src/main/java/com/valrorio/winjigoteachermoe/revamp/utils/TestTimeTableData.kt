/*
 * Pairs an id with a mutable list of TimeTableObjectTest entries.
 */
package com.valrorio.winjigoteachermoe.revamp.utils

data class TestTimeTableData(
    val id : Int,
    val data:MutableList<TimeTableObjectTest>
)
