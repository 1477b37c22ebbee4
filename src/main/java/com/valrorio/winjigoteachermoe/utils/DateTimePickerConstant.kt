/*
 * Shared keys and patterns for the date picker's fragment result; the sender and the readers must
 * use the same constants.
 */
package com.valrorio.winjigoteachermoe.utils

object DateTimePickerConstant {
    const val REQUEST_KEY = "REQUEST_KEY"

    const val FULL_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val DISPLAY_DATE_FORMAT = "EEE dd MMM"

    const val EGY_TIME_ZONE = "GMT+2"

    //    parameters
    const val SELECTED_DATE_FULL = "SELECTED_DATE_FULL"
    const val SELECTED_DATE = "SELECTED_DATE"
    /**
     * The stored key text is SELECTED_TEXT, so read it through this constant rather than by its
     * name.
     */
    const val SELECTED_DATE_DISPLAY = "SELECTED_TEXT"
}
