/*
 * Shared helpers for the diary app. SharedPreferences flags record saved login details and whether
 * onboarding is finished, and each save or finish call writes the same file and key that its
 * matching check reads. Three variants of a non-cancelable dialog are built from the same loading
 * layout. Date helpers format or shift Calendar and Date values as text with day, full month name,
 * a comma and year; the reminder receivers store that text as the next entry day.
 */
package com.dorveno.a12leafdiary.data

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.dorveno.a12leafdiary.databinding.LoadingDialogBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Notification channel id that both reminder receivers pass to NotificationCompat.Builder.
 */
val channelID = "12Leaf Diary"

var sharedPrefEmail = "User Email"
var sharedPrefPwd = "User Password"

fun saveUserDetails(email: String, password: String, context: Context) {
    val prefs = context.getSharedPreferences(
        "User Details", Context.MODE_PRIVATE
    ).edit()
    prefs.putString(sharedPrefEmail, email)
    prefs.putString(sharedPrefPwd, password)
    prefs.apply()

}

/**
 * True only when both stored values exist and are non-empty; a missing file or key reads as null
 * and gives false.
 */
fun getUserDetails(context: Context): Boolean {
    val prefs = context.getSharedPreferences(
        "User Details", Context.MODE_PRIVATE
    )
    val email = prefs.getString(sharedPrefEmail, null)
    val password = prefs.getString(sharedPrefPwd, null)

    if (!email.isNullOrEmpty() && !password.isNullOrEmpty())
        return true

    return false
}

var sharedPrefKey = "Finished"

fun onBoardingStatus(context: Context): Boolean {
    val prefs = context.getSharedPreferences("onBoarding", Context.MODE_PRIVATE)
    val boardingStatus = prefs.getBoolean(sharedPrefKey, false)

    return boardingStatus

}

fun onBoardingFinished(context: Context) {
    val prefs = context.getSharedPreferences("onBoarding", Context.MODE_PRIVATE).edit()
    prefs.putBoolean(sharedPrefKey, true)
    prefs.apply()
}


/**
 * The context is cast to Activity, so it must be one. The user cannot cancel the dialog, so it
 * stays until the caller dismisses the returned instance; if the activity is already finishing it
 * is dismissed at once.
 */
fun loadingDialog(loadingText: String, context: Context): AlertDialog {

    val inflater = LayoutInflater.from(context)
    val binding = LoadingDialogBinding.inflate(inflater)
    binding.loadingText.text = loadingText
    val alert = AlertDialog.Builder(context).setView(binding.root)

    val dialog = alert.create()
    dialog.show()
    dialog.setCancelable(false)
    if ((context as Activity).isFinishing) {
        dialog.dismiss()
    }
    return dialog
}

fun submitHerbDialog(loadingText: String, context: Context) {

    val inflater = LayoutInflater.from(context)
    val binding = LoadingDialogBinding.inflate(inflater)
    binding.loadingText.text = loadingText
    val alert = AlertDialog.Builder(context).setView(binding.root)

    val dialog = alert.create()
    dialog.show()
    dialog.setCancelable(false)
    // Dismisses itself on the main thread after 1500 ms; nothing is returned, so the caller cannot
    // close it sooner.
    Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1500)
}

fun generateProfileDialog(loadingText: String, context: Context) {

    val inflater = LayoutInflater.from(context)
    val binding = LoadingDialogBinding.inflate(inflater)
    binding.loadingText.text = loadingText
    val alert = AlertDialog.Builder(context).setView(binding.root)

    val dialog = alert.create()
    dialog.show()
    dialog.setCancelable(false)
    // Same flow as submitHerbDialog, but the dialog stays up for 6000 ms.
    Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 6000)
}

/**
 * Expects a non-empty string, because this[0] throws on empty input; only the first character
 * changes.
 */
fun String.makeFirstCharCapital(): String {
    return this[0].uppercaseChar() + substring(1)
}

fun getCurrentDate(): String {
    val sdf = SimpleDateFormat("d MMMM,yyyy", Locale.getDefault())
    val currentDate = sdf.format(Date())

    return currentDate.toString()
}

fun getNextDayString(calObject: Calendar): String {
    val nextDay = SimpleDateFormat("d MMMM,yyyy").format(calObject.time)
    return nextDay
}

/**
 * Adds one calendar day, so the last day of a month rolls into day 1 of the next month, and the
 * year rolls too.
 */
fun getNextDayStringForNotification(calObject: Date): String {
    val calObj = Calendar.getInstance()
    calObj.time = calObject
    calObj.add(Calendar.DAY_OF_MONTH, 1)

    val nextDay = SimpleDateFormat("d MMMM,yyyy").format(calObj.time)
    return nextDay
}

fun getTimeString(calObject: Calendar): String {
    val timeData = SimpleDateFormat("d MMMM,yyyy h:mm").format(calObject.time)
    return timeData
}

fun setTimeBasedOnTime(calObject: Calendar): String {

    val nextData = SimpleDateFormat("d MMMM,yyyy").format(calObject.time)
    return nextData
}

/** The hour and minute of [picked] on [dayOfWeek], a Calendar.DAY_OF_WEEK constant, of this week. */
fun onDayOfThisWeek(picked: Calendar, dayOfWeek: Int): Calendar = Calendar.getInstance().apply {
    set(Calendar.DAY_OF_WEEK, dayOfWeek)
    set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, picked.get(Calendar.MINUTE))
}

/**
 * Mutates the caller's Calendar. Now is cut to the start of the current minute, and a time earlier
 * than that is pushed exactly seven days ahead, once, so the text names the next occurrence.
 */
fun getNextWeekReminderString(calObject: Calendar): String {
    val currentDate = Calendar.getInstance()

    currentDate.set(Calendar.SECOND, 0)
    currentDate.set(Calendar.MILLISECOND, 0)

    if (calObject.before(currentDate)) {
        // If the reminder time has already passed, move it a week ahead
        calObject.add(Calendar.DAY_OF_MONTH, 7)
    }

    val nextData = SimpleDateFormat("d MMMM,yyyy").format(calObject.time)
    return nextData
}

fun getNextWeekReminderStringWithDate(calObject: Date): String {
    val calObj = Calendar.getInstance()
    calObj.time = calObject
    calObj.add(Calendar.DAY_OF_MONTH, 7)

    val nextWeek = SimpleDateFormat("d MMMM,yyyy").format(calObj.time)
    return nextWeek
}

/**
 * Parses text in the d MMMM,yyyy form with the default locale and gives a Calendar at midnight of
 * that day; text in another form or locale makes parse throw.
 */
fun checkPastTime(date: String): Calendar {
    val today = Calendar.getInstance()
    today.time = SimpleDateFormat("d MMMM,yyyy", Locale.getDefault()).parse(date)
    return today
}
