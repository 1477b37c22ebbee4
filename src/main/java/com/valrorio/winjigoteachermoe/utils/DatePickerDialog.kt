package com.valrorio.winjigoteachermoe.utils

import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.valrorio.winjigoteachermoe.utils.DateTimePickerConstant.DISPLAY_DATE_FORMAT
import com.valrorio.winjigoteachermoe.utils.DateTimePickerConstant.EGY_TIME_ZONE
import com.valrorio.winjigoteachermoe.utils.DateTimePickerConstant.FULL_DATE_PATTERN
import com.valrorio.winjigoteachermoe.utils.DateTimePickerConstant.REQUEST_KEY
import com.valrorio.winjigoteachermoe.utils.DateTimePickerConstant.SELECTED_DATE
import com.valrorio.winjigoteachermoe.utils.DateTimePickerConstant.SELECTED_DATE_DISPLAY
import com.valrorio.winjigoteachermoe.utils.DateTimePickerConstant.SELECTED_DATE_FULL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * [DialogFragment] to show Date picker dialog.
 * Once Date is select the Fragment will return the date in [FULL_DATE_PATTERN] and [Long].
 * Request key = REQUEST_KEY.
 * Keys for fetching data from the fragment result
 *  * [SELECTED_DATE_FULL]
 * * [SELECTED_DATE]
 * * [SELECTED_DATE_DISPLAY]
 */

class DatePickerDialog() : DialogFragment(), android.app.DatePickerDialog.OnDateSetListener {

    /**
     * Shared by both callbacks, so the picker opens on today and the result keeps the current time
     * of day.
     */
    private val calendar: Calendar = Calendar.getInstance()

    private var maxDate: Calendar? = null
    private var minDate: Calendar? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Calendar.MONTH is zero-based, which is what the platform picker takes and returns.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return android.app.DatePickerDialog(requireActivity(), this, year, month, day)
    }

    /**
     * Stores the [maxDate] and [minDate] limits for the picker.
     */
    fun setListener(maxDate: Calendar? = null, minDate: Calendar? = null) {
        this.maxDate = maxDate
        this.minDate = minDate
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Only the date fields change; hour, minute and second stay as they were when the fragment
        // was created.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // Changing the zone keeps timeInMillis the same; each SimpleDateFormat formats with its own
        // zone, not this one.
        calendar.timeZone = TimeZone.getTimeZone(EGY_TIME_ZONE)

        // English locale keeps Western digits in the machine-readable string.
        val dateFormat = SimpleDateFormat(FULL_DATE_PATTERN, Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        val fullDate = dateFormat.format(calendar.time)

        // Display text follows the device locale: short weekday, day, short month.
        val displayFormat = SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.getDefault())

        val bundle = bundleOf(
            SELECTED_DATE_FULL to fullDate,
            SELECTED_DATE to calendar.timeInMillis,
            SELECTED_DATE_DISPLAY to displayFormat.format(calendar.time)
        )
        // Sent on the activity's fragment manager, so listeners must register there under
        // REQUEST_KEY.
        requireActivity().supportFragmentManager.setFragmentResult(REQUEST_KEY, bundle)
    }

    companion object {
        /**
         * Use this method to display the date in picked format.
         * @param time in [Long].
         */
        @JvmStatic
        fun getDisplayDate(time: Long): String {
            // A new formatter per call, since SimpleDateFormat is not thread-safe.
            val displayFormat = SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.getDefault())
            return displayFormat.format(time)
        }
    }
}
