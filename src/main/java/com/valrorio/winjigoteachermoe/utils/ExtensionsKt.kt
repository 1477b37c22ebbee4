/*
 * Shared Kotlin helpers for Android screens: view visibility, starting activities with string
 * extras, URL-encoded Gson payloads, back-press confirmation dialogs, toolbar setup, time
 * formatting, Base64 image handling, attendance list filtering and JWT part decoding. Most
 * functions stand alone, with a few chains. handleBackPressWithDialog hands off to
 * showConfirmationDialog. setBitmapWithRectangles decodes through base64ToBitmap and then draws
 * with drawRectanglesFromData. toIdentifiedEntries builds the space-separated coordinate strings
 * that drawRectanglesFromData parses back, and toJsonEncode pairs with fromJsonDecode.
 */
@file:JvmName("ExtensionsKt")

package com.valrorio.winjigoteachermoe.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valrorio.winjigoteachermoe.R
import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.EntryX
import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.SisMobileStudentDTO

import java.io.File
import java.io.FileInputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import kotlin.text.Charsets

import org.json.JSONObject

fun Context.getScreenWidth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // On API 30+ the window bounds are reduced by the left and right system-bar insets, so a
    // 2400-wide landscape window with a 126-pixel right navigation bar gives 2274. Older devices
    // report the display metrics width instead.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Use WindowMetrics for API 30+
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        // Use DisplayMetrics below API 30 (deprecated there but still needed)
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}




fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}


/**
 * The target class comes from the runtime class of dest. With the defaults, an extra named ""
 * holding "" is still added.
 */
fun Context.goTo(dest: AppCompatActivity, name: String = "", value: String = "") {
    val intent = Intent(this, dest.javaClass).apply {
        putExtra(name, value)
    }

    startActivity(intent)
}

/**
 * Pairs are added in order, so a repeated name keeps the value of its last pair.
 */
fun Context.goTo(dest: AppCompatActivity, vararg extras: Pair<String, String>) {
    val intent = Intent(this, dest::class.java)
    extras.forEach { (name, value) ->
        intent.putExtra(name, value)
    }

    startActivity(intent)
}


/**
 * Gson serializes the receiver to JSON, and a null receiver gives "null". URL-encoding then lets
 * the text travel in URLs or extras; fromJsonDecode reverses both steps.
 */
fun Any?.toJsonEncode(): String {
    val json = Gson().toJson(this)
    return URLEncoder.encode(json, StandardCharsets.UTF_8.name())
}


/**
 * Being reified keeps T's generic arguments in the TypeToken, so a target like List<SomeType>
 * decodes its elements with their declared type. Any exception from URL decoding or Gson parsing
 * returns null instead of propagating.
 */
inline fun <reified T> String?.fromJsonDecode(): T? {
    return try {
        val type = object : TypeToken<T>() {}.type
        val decodedJson = URLDecoder.decode(this, StandardCharsets.UTF_8.name())
        Gson().fromJson<T>(decodedJson, type)
    } catch (e: Exception) {
        null
    }
}

fun ComponentActivity.triggerOnBackPressed() = onBackPressedDispatcher.onBackPressed()

fun FragmentActivity.triggerOnBackPressed() = onBackPressedDispatcher.onBackPressed()

/**
 * The callback is tied to this lifecycle owner's lifecycle. While enabled, it replaces the default
 * back handling with a dialog. onBackPressed runs only on the positive button, and the negative
 * button just dismisses, leaving the screen as it was.
 */
fun LifecycleOwner.handleBackPressWithDialog(
    context: Context,
    dispatcher: OnBackPressedDispatcher,
    isEnabled: Boolean = true,
    dialogTitle: String = "Confirm Exit",
    dialogMessage: String = "Take care! Are you sure you want to cancel your changes?",
    positiveButtonText: String = "Yes",
    negativeButtonText: String = "No",
    onBackPressed: () -> Unit,
) {
    dispatcher.addCallback(this, object : OnBackPressedCallback(isEnabled) {
        override fun handleOnBackPressed() {
            showConfirmationDialog(
                context = context,
                title = dialogTitle,
                message = dialogMessage,
                positiveButtonText = positiveButtonText,
                negativeButtonText = negativeButtonText,
                onPositiveAction = onBackPressed
            )

        }
    })
}

/**
 * The positive button only runs onPositiveAction. The negative one dismisses explicitly, and
 * tapping outside the dialog cancels it.
 */
fun showConfirmationDialog(
    context: Context,
    title: String = "Confirm",
    message: String = "Are you sure?",
    positiveButtonText: String = "Yes",
    negativeButtonText: String = "No",
    onPositiveAction: () -> Unit
) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> onPositiveAction() }
        .setNegativeButton(negativeButtonText) { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * The toolbar must become the support action bar first, or supportActionBar stays null and the
 * title and up-arrow settings are skipped.
 */
fun AppCompatActivity.toolbarDefault(toolbar: Toolbar, titleToolbar: String = "") {
    setSupportActionBar(toolbar)

    supportActionBar?.apply {
        setDisplayShowTitleEnabled(true)
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        title = titleToolbar
    }

    toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance)
}


/**
 * The input must match the ISO pattern with a numeric offset; otherwise parse throws
 * ParseException, which is not caught here.
 */
fun String.toLocalHourAndMinute(): String {
    val isoDateTimePattern = "yyyy-MM-dd'T'HH:mm:ssZ"
    val displayTimePattern = "hh:mm a"

    val inputFormat = SimpleDateFormat(isoDateTimePattern, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    // The Z pattern letter expects offsets without a colon, so a trailing "+03:00" becomes
    // "+0300". A time of 09:30 at +03:00 is 06:30 UTC and displays as "06:30 AM" on a UTC device.
    val formattedInput = this.replace(Regex("([+-]\\d{2}):(\\d{2})$"), "$1$2")
    val date = inputFormat.parse(formattedInput)

    val outputFormat = SimpleDateFormat(displayTimePattern, Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }
    return date?.let { outputFormat.format(it) } ?: ""
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The array is sized from the file length before reading. Base64.DEFAULT inserts line breaks into
 * the output.
 */
fun convertFileToBase64(file: File): String {
    val inputStream = FileInputStream(file)
    val bytes = ByteArray(file.length().toInt())
    inputStream.read(bytes)
    inputStream.close()
    return Base64.encodeToString(bytes, Base64.DEFAULT)
}

/**
 * The same drawable serves as placeholder while loading and as the image when loading fails.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(context)
        .load(url)
        .placeholder(R.drawable.empty_person)
        .error(R.drawable.empty_person)
        .dontAnimate()
        .into(this)
}

/**
 * A random UUID gives the name its uniqueness; no existing file is checked.
 */
fun generateUniqueImageFileName(): String {
    val uniqueId = UUID.randomUUID()
    return "$uniqueId.png"
}

/**
 * Invalid Base64 throws IllegalArgumentException and returns null. Valid Base64 that is not an
 * image also yields null from decodeByteArray, so callers must handle null.
 */
fun String.base64ToBitmap(): Bitmap? {
    return try {
        val decodedString = Base64.decode(this, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        null
    }
}

/**
 * The dialog is non-cancelable, so the user must choose a button. OK runs the callback before
 * dismissing.
 */
fun Context.showDeleteImageDialog(
    onDeleteConfirmed: () -> Unit
) {
    AlertDialog.Builder(this)
        .setTitle("Error")
        .setMessage("Do you want to delete this image?")
        .setIcon(android.R.drawable.ic_dialog_alert)
        .setCancelable(false)
        .setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        .setPositiveButton("OK") { dialog, _ ->
            onDeleteConfirmed()
            dialog.dismiss()
        }
        .show()
}

/**
 * A null list yields an empty list rather than null.
 */
fun List<SisMobileStudentDTO>?.absentStudents(): List<SisMobileStudentDTO> {
    return this?.filter { it.attendnaceStatusId == 2 } ?: emptyList()
}

/**
 * Booleans sort false before true, so students whose status name is outside the three listed come
 * first. The sort is stable: [A PRESENT, B other, C LATE] becomes [B, A, C].
 */
fun List<SisMobileStudentDTO>.sortedByAttendanceStatus(): List<SisMobileStudentDTO> {
    return sortedWith(compareBy { student ->
        when (student.attendnaceStatusName) {
            "LATE", "PRESENT", "EXCUSED" -> true
            else -> false
        }
    })
}

/**
 * Each value string is split on single spaces and every part goes through toInt, so a non-numeric
 * part throws NumberFormatException. Only strings with exactly four numbers are drawn as left,
 * top, right, bottom in bitmap pixels: "10 20 110 220" draws a 100×200 rectangle.
 */
fun Canvas.drawRectanglesFromData(
    entryX: List<EntryX>,
    paint: Paint,
) {
    entryX.forEach { entryXItem ->
        entryXItem.value.forEach { value ->
            val coordinates = value.split(" ").map { it.toInt() }
            if (coordinates.size == 4) {
                val x1 = coordinates[0].toFloat()
                val y1 = coordinates[1].toFloat()
                val x2 = coordinates[2].toFloat()
                val y2 = coordinates[3].toFloat()
                drawRect(x1, y1, x2, y2, paint)
            }
        }
    }
}

fun ImageView.setBitmapWithRectangles(
    base64String: String,
    entries: List<EntryX>,
    paint: Paint
) {
    // Drawing waits for the first global layout, and the listener removes itself so the work runs
    // once.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)

            val bitmap = base64String.base64ToBitmap()
            if (bitmap == null) {
                Log.e("BitmapError", "Failed to convert Base64 to Bitmap")
                return
            }

            // Canvas needs a mutable bitmap, so the decoded bitmap is copied as mutable ARGB_8888
            // before drawing.
            val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            if (mutableBitmap == null) {
                Log.e("BitmapError", "Failed to create mutable Bitmap")
                return
            }

            val canvas = Canvas(mutableBitmap)
            canvas.drawRectanglesFromData(entries, paint)

            setImageBitmap(mutableBitmap)
        }
    })
}

/**
 * Null coordinate holders are skipped, and entries from all students are merged. Keys are grouped
 * in first-seen order, and each entry's values are joined with spaces. Two entries with key "k"
 * and values [1,2,3,4] and [5,6,7,8] give EntryX("k", ["1 2 3 4", "5 6 7 8"]).
 */
fun List<SisMobileStudentDTO>.toIdentifiedEntries(): List<EntryX> {
    val allStudentsEntries = map { it.identifiedImagesCoordinates }
        .filterNotNull()
        .map { it.entry }
        .flatten()

    val groupedEntries = allStudentsEntries.groupBy {
        it.key
    }.map { (key, entries) ->
        EntryX(
            key = key,
            value = entries.map {
                it.value.joinToString(" "){it.toString()}
            }
        )
    }

    return groupedEntries
}

/**
 * Only a token with exactly three dot-separated parts gets a map; otherwise the thrown exception
 * is caught and null is returned. A part that fails to decode becomes a null value under its key,
 * not a null map.
 */
fun decodeJwt(token: String): Map<String, JSONObject?>? {
    return try {
        val parts = token.split(".")
        if (parts.size != 3) throw IllegalArgumentException("Invalid JWT token")

        mapOf(
            "header" to decodeBase64ToJson(parts[0]),    // Base64 URL to JSON
            "payload" to decodeBase64ToJson(parts[1]),   // Base64 URL to JSON
            "signature" to decodeBase64ToString(parts[2]) // Base64 URL to String (JSON)
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

private fun decodeBase64ToJson(encoded: String): JSONObject? {
    return try {
        // URL_SAFE decodes the '-' and '_' alphabet used in JWT segments.
        val decodedBytes = Base64.decode(encoded, Base64.URL_SAFE)
        JSONObject(String(decodedBytes, Charsets.UTF_8))
    } catch (e: Exception) {
        null
    }
}

private fun decodeBase64ToString(encoded: String): JSONObject? {
    return try {
        val decodedBytes = Base64.decode(encoded, Base64.URL_SAFE)
        // The decoded bytes are read as UTF-8 text and wrapped in a new JSONObject under the
        // "signature" key.
        JSONObject().put("signature", String(decodedBytes, Charsets.UTF_8))
    } catch (e: Exception) {
        null
    }
}

fun Activity.enableSecureMode() {
}
