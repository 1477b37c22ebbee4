package com.valrorio.winjigoteachermoe.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Convert a date string to a Calendar object
 * @param time: String representing the date
 * @param format: String representing the format of the date e.g. "yyyy-MM-dd HH:mm:ss"
 * @return Calendar object representing the date
 */
fun convertStringToCalendar(time: String?, format: String?): Calendar {
    // Returned as the current time if parsing fails.
    val calendar = Calendar.getInstance()
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    try {
        // A null time or format throws NullPointerException, which this catch does not handle.
        val date = simpleDateFormat.parse(time)
        calendar.time = date as Date
    } catch (_: ParseException) {

    }
    return calendar
}

/**
 * Add one day to the current date
 * @param currentDate: Long representing the current date
 * @return Pair<Long, String> representing the new date and the display date
 */
fun addOneDayToExistingDay(currentDate: Long): Pair<Long, String> {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = currentDate
    calendar.time.time = currentDate
    // Adds 24 hours rather than one day, so across a daylight-saving change the wall-clock time
    // shifts by an hour.
    calendar.add(
        Calendar.HOUR_OF_DAY,
        24
    )
    return calendar.time.time to DatePickerDialog.getDisplayDate(calendar.timeInMillis)
}

/**
 * Remove one day to the current date
 * @param currentDate: Long representing the current date
 * @return Pair<Long, String> representing the new date and the display date
 */
fun removeOneDayToExistingDay(currentDate: Long): Pair<Long, String> {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = currentDate
    calendar.time.time = currentDate
    calendar.add(
        Calendar.HOUR_OF_DAY,
        -24
    )
    return calendar.time.time to DatePickerDialog.getDisplayDate(calendar.timeInMillis)
}

/**
 * Get the current date
 * @return Long representing the current date
 */
fun now(): Long {
    val calendar = Calendar.getInstance()
    return calendar.time.time
}

/**
 * Format a date to yyyyMMdd
 * @param time: Long representing the date
 * @return String representing the formatted date
 */
fun filterTimeTableDateFormat(time: Long): String {
    // Formatted in the device zone, so the same instant can give a different yyyyMMdd on devices
    // in other zones.
    val cal = Calendar.getInstance()
    cal.timeInMillis = time
    val simpleDateFormat = SimpleDateFormat(
        "yyyyMMdd",
        Locale.ENGLISH
    )
    return simpleDateFormat.format(cal.time)
}

/**
 * Same output as filterTimeTableDateFormat but with the device locale, so digits may not be ASCII.
 */
fun formatTimestampToDate(timestamp: Long): String {
    val date = Date(timestamp) // Convert timestamp to Date object
    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    return dateFormat.format(date)
}
