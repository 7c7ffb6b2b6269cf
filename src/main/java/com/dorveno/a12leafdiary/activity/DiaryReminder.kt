package com.dorveno.a12leafdiary.activity

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dorveno.a12leafdiary.R
import com.dorveno.a12leafdiary.data.NotificationReceiverDaily
import com.dorveno.a12leafdiary.data.NotificationReceiverWeekly
import com.dorveno.a12leafdiary.data.channelID
import com.dorveno.a12leafdiary.data.getNextDayString
import com.dorveno.a12leafdiary.data.getNextDayStringForNotification
import com.dorveno.a12leafdiary.data.getNextWeekReminderString
import com.dorveno.a12leafdiary.data.getTimeString
import com.dorveno.a12leafdiary.data.onDayOfThisWeek
import com.dorveno.a12leafdiary.databinding.ActivityDairyReminderBinding
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DiaryReminder : AppCompatActivity() {
    private var doubleBackToExitPressedOnce = false
    private lateinit var binding: ActivityDairyReminderBinding
    private var buttonClicked: Int? = null
    private lateinit var auth: FirebaseAuth
    private var dailySelectedTime: Calendar? = null
    private var weeklySelectedTime: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDairyReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        auth = Firebase.auth
        //note: set monday initially as the default value when clicked
        //could change it if user clicks the other day accordingly
        buttonClicked = Calendar.MONDAY

        // reminder mode drop down menus
        val reminderModeItems = resources.getStringArray(R.array.reminder_mode)
        val reminderModeAdapter = ArrayAdapter(this, R.layout.input_dropdown, reminderModeItems)
        binding.selectReminderMode.setAdapter(reminderModeAdapter)
        binding.reminderContainer.visibility = View.GONE

        // initializing buttons
        val btnMonday = binding.mondayID
        val btnTuesday = binding.tuesdayID
        val btnWednesday = binding.wednesdayID
        val btnThursday = binding.thursdayID
        val btnFriday = binding.fridayID
        val btnSaturday = binding.saturdayID
        val btnSunday = binding.sundayID

        binding.selectReminderMode.setOnItemClickListener { _, _, _, _ ->
            if (binding.selectReminderMode.text.toString() == "Daily") {
                binding.reminderContainer.visibility = View.VISIBLE
                binding.firstWeekRow.visibility = View.GONE
                binding.secondWeekRow.visibility = View.GONE
                binding.thirdWeekRow.visibility = View.GONE
                binding.weeklyPicker.visibility = View.GONE
                binding.dailyPicker.visibility = View.VISIBLE

                // Clearing forces a time to be picked again after switching modes, because Create
                // checks this field for emptiness.
                binding.reminderTime.text!!.clear()
            }

            if (binding.selectReminderMode.text.toString() == "Weekly") {
                binding.reminderContainer.visibility = View.VISIBLE
                binding.firstWeekRow.visibility = View.VISIBLE
                binding.secondWeekRow.visibility = View.VISIBLE
                binding.thirdWeekRow.visibility = View.VISIBLE
                binding.dailyPicker.visibility = View.GONE
                binding.weeklyPicker.visibility = View.VISIBLE

                // Clears the daily field, so returning to Daily later needs a new pick. The weekly
                // field is left as it was.
                binding.reminderTime.text!!.clear()
            }

            if (binding.selectReminderMode.text.toString() == "Don't Remind Me") {
                binding.reminderContainer.visibility = View.GONE
            }
        }

        val dark = ContextCompat.getColor(this, R.color.oxfordBlue)
        val white = Color.WHITE

        // Set click listeners to initial button
        btnMonday.setOnClickListener {
            changeBtnBackground(white, btnMonday, dark)
            buttonClicked = Calendar.MONDAY
        }

        btnTuesday.setOnClickListener {
            changeBtnBackground(white, btnTuesday, dark)
            buttonClicked = Calendar.TUESDAY
        }

        btnWednesday.setOnClickListener {
            changeBtnBackground(white, btnWednesday, dark)
            buttonClicked = Calendar.WEDNESDAY
        }

        btnThursday.setOnClickListener {
            changeBtnBackground(white, btnThursday, dark)
            buttonClicked = Calendar.THURSDAY
        }

        btnFriday.setOnClickListener {
            changeBtnBackground(white, btnFriday, dark)
            buttonClicked = Calendar.FRIDAY
        }

        btnSaturday.setOnClickListener {
            changeBtnBackground(white, btnSaturday, dark)
            buttonClicked = Calendar.SATURDAY
        }

        btnSunday.setOnClickListener {
            changeBtnBackground(white, btnSunday, dark)
            buttonClicked = Calendar.SUNDAY
        }

        binding.createReminderBtn.setOnClickListener {
            if (binding.selectReminderMode.text.toString() == "Don't Remind Me") {
                val uid = auth.currentUser!!.uid
                // Request code 0 is the one both schedulers use. An alarm is matched by its target
                // receiver and request code, not by its extras, so the bare intents built there
                // cancel the scheduled alarms.
                cancelNotification(0)
                setReminderText()
                val intent = Intent(this, PatientDashboard::class.java)
                startActivity(intent)
            } else if (binding.selectReminderMode.text.toString() == "Daily") {
                if (TextUtils.isEmpty(binding.reminderTime.text)) {
                    Toast.makeText(this, "Please pick a reminder time", Toast.LENGTH_SHORT).show()
                } else {
                    setupDailyAlarm(dailySelectedTime)
                    setNextHerbInputDay()
                    // reminderTime is only filled in the callback that sets dailySelectedTime, so
                    // the emptiness check above keeps this from being null.
                    Toast.makeText(this, "Next Herb Input: ${getTimeString(dailySelectedTime!!)}", Toast.LENGTH_SHORT).show()
                    val intent = Intent(this, PatientDashboard::class.java)
                    startActivity(intent)
                }
            } else if (binding.selectReminderMode.text.toString() == "Weekly") {
                if (TextUtils.isEmpty(binding.reminderTimeWeekly.text)) {
                    Toast.makeText(this, "Please pick a reminder time", Toast.LENGTH_SHORT).show()
                } else {
                    // The day may have been chosen after the time, so the picked time is put on
                    // the chosen day of this week; a time already past moves a week on when it is
                    // scheduled.
                    weeklySelectedTime = weeklySelectedTime?.let { onDayOfThisWeek(it, buttonClicked!!) }
                    setUpWeeklyAlarm(weeklySelectedTime)
                    setNextHerbInputDayForWeekly(weeklySelectedTime)
                    // The weekly text is only filled in the same picker callback that sets
                    // weeklySelectedTime, so non-empty text means this is not null.
                    Toast.makeText(this, "Next Herb Input: ${getTimeString(weeklySelectedTime!!)}", Toast.LENGTH_LONG).show()
                    val intent = Intent(this, PatientDashboard::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    // ================================ Weekly Notification ==============================

    private fun setNextHerbInputDayForWeekly(weeklySelectedTime: Calendar?) {
        val firebaseUser: FirebaseUser? = auth.currentUser
        val reference = FirebaseDatabase.getInstance().getReference("Users")

        // If weeklySelectedTime is null, null is written, and in Realtime Database that deletes
        // the nextHerbInput child.
        reference.child(firebaseUser!!.uid).child("nextHerbInput").setValue(weeklySelectedTime?.let { getNextWeekReminderString(it) })
    }

    private fun setUpWeeklyAlarm(weeklySelectedTime: Calendar?) {
        createNotificationChannel(channelID)
        val uid = auth.currentUser!!.uid
        // a daily alarm set before is replaced by this one
        cancelNotification(0)

        // schedule Notification
        if (weeklySelectedTime != null) {
            scheduleWeeklyNotification(weeklySelectedTime, 0, uid)
        }
    }

    private fun scheduleWeeklyNotification(calObject: Calendar, requestCode: Int, userUID: String) {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(this, NotificationReceiverWeekly::class.java)
        intent.putExtra("notificationID", requestCode)
        intent.putExtra("nextHerbInput", getNextWeekReminderString(calObject))
        intent.putExtra("uid", userUID)

        // Android 12 and later require either FLAG_MUTABLE or FLAG_IMMUTABLE on a PendingIntent.
        // Reusing request code 0 for the same receiver makes setRepeating replace the earlier
        // weekly alarm rather than add a second one, and FLAG_UPDATE_CURRENT gives it these extras.
        val pendingIntent = PendingIntent.getBroadcast(this, requestCode,
            intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calObject.timeInMillis,
            AlarmManager.INTERVAL_DAY * 7,
            pendingIntent)
    }

    // ================================ Daily Notification ==============================
    private fun setReminderText() {
        val firebaseUser: FirebaseUser? = auth.currentUser
        val reference = FirebaseDatabase.getInstance().getReference("Users")

        reference.child(firebaseUser!!.uid).child("nextHerbInput").setValue("No reminder")
    }

    private fun cancelNotification(requestCode: Int) {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(this, NotificationReceiverDaily::class.java)

        val pendingIntent = PendingIntent.getBroadcast(
            this, requestCode,
            intent, PendingIntent.FLAG_MUTABLE
        )
        alarmManager.cancel(pendingIntent)

        // the weekly reminder is scheduled with its own receiver and must be cancelled as well
        val weeklyIntent = Intent(this, NotificationReceiverWeekly::class.java)

        val weeklyPendingIntent = PendingIntent.getBroadcast(
            this, requestCode,
            weeklyIntent, PendingIntent.FLAG_MUTABLE
        )
        alarmManager.cancel(weeklyPendingIntent)
    }

    private fun changeBtnBackground(notClickedBtnColor: Int, btnClicked: MaterialButton, clickedBtnColor: Int) {
        // Change the background color when the button is pressed
        binding.mondayID.setBackgroundColor(notClickedBtnColor)
        binding.mondayID.setTextColor(clickedBtnColor)
        binding.tuesdayID.setBackgroundColor(notClickedBtnColor)
        binding.tuesdayID.setTextColor(clickedBtnColor)
        binding.wednesdayID.setBackgroundColor(notClickedBtnColor)
        binding.wednesdayID.setTextColor(clickedBtnColor)
        binding.thursdayID.setBackgroundColor(notClickedBtnColor)
        binding.thursdayID.setTextColor(clickedBtnColor)
        binding.fridayID.setBackgroundColor(notClickedBtnColor)
        binding.fridayID.setTextColor(clickedBtnColor)
        binding.saturdayID.setBackgroundColor(notClickedBtnColor)
        binding.saturdayID.setTextColor(clickedBtnColor)
        binding.sundayID.setBackgroundColor(notClickedBtnColor)
        binding.sundayID.setTextColor(clickedBtnColor)

        btnClicked.setBackgroundColor(clickedBtnColor)
        btnClicked.setTextColor(Color.WHITE)
    }

    private fun setupDailyAlarm(dailySelectedTime: Calendar?) {
        createNotificationChannel(channelID)
        val uid = auth.currentUser!!.uid
        // a weekly alarm set before is replaced by this one
        cancelNotification(0)

        // schedule Notification
        if (dailySelectedTime != null) {
            scheduleDailyNotification(dailySelectedTime, 0, uid)
        }
    }

    private fun scheduleDailyNotification(calObject: Calendar, requestCode: Int, userUID: String) {
        // Get the Alarm Service.
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // using intent to schedule the background task with an explicit intent
        val intent = Intent(this, NotificationReceiverDaily::class.java)
        // Always puts the picked time on tomorrow, so the first daily alarm is tomorrow even if
        // today's time has not passed yet, and scheduling again does not move it further. This
        // changes the caller's calendar, so the toast shown after scheduling shows it as well.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        calObject.set(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        intent.putExtra("notificationID", requestCode)
        intent.putExtra("nextHerbInput", getNextDayString(calObject))
        intent.putExtra("uid", userUID)

        // Same receiver and request code as any earlier daily alarm, so this one takes its place,
        // and FLAG_UPDATE_CURRENT gives it these extras.
        val pendingIntent = PendingIntent.getBroadcast(
            this, requestCode,
            intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, //Trigger the alarm to wake up the device
            calObject.timeInMillis, //Set the time when the alarm will be triggered
            AlarmManager.INTERVAL_DAY, //Set the interval at which the alarm will be repeated
            pendingIntent)
    }

    private fun createNotificationChannel(channelID: String) {
        // Notification channels only exist from Android 8.0. Creating a channel whose ID already
        // exists only updates its name and description, so calling this before every schedule is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "12Leaf Diary Reminder"
            val description = "This controls your herb submissions reminder"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelID, name, importance)
            channel.description = description
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    // function for daily time picker clock
    fun datePickerDialogBox(view: View) {
        val timePickerDialog: TimePickerDialog

        // For displaying by default the current time in timePickerDialog
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        timePickerDialog = TimePickerDialog(this,{ _, hourOfDay, minutes ->
                val cal = Calendar.getInstance()
                cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                cal.set(Calendar.MINUTE, minutes)

                dailySelectedTime = cal
                val dailyFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
                val timeOfDay = dailyFormat.format(cal.time)
                // displaying formatted time inside selectReminderTime
                binding.reminderTime.setText(timeOfDay)
            },
            hour, minute, false) // false is for 12-hour format

        timePickerDialog.show()
    }

    private fun setNextHerbInputDay() {
        val firebaseUser: FirebaseUser? = auth.currentUser
        val reference = FirebaseDatabase.getInstance().getReference("Users")

        // The stored value is derived from the current date, not from the picked time.
        reference.child(firebaseUser!!.uid).child("nextHerbInput").setValue(getNextDayStringForNotification(Date()))
    }

    fun weeklyTimePicker(view: View) {
        // For displaying by default the current time in timePickerDialog
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(this, { _, hourOfDay, minute ->
            // Create a new calendar instance with the selected time and day
            val selectedTime = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_WEEK, buttonClicked!!)
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
            }

            val currentTime = Calendar.getInstance().apply {
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            // Schedule the reminder for the next week if necessary
            if (selectedTime.before(currentTime)) {
                // A chosen day and time earlier than now is pushed forward one week, so the first
                // alarm is never in the past. Seconds are zeroed only on the current time, so
                // picking the current minute on today's day counts as not before and stays this
                // week.
                selectedTime.add(Calendar.DAY_OF_MONTH, 7)
            }

            weeklySelectedTime = selectedTime

            // Format the selected time to display in the textview
            val weeklyFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
            val time = weeklyFormat.format(selectedTime.time)
            binding.reminderTimeWeekly.setText(time)
        }, hour, minute, false)

        // Show the TimePickerDialog
        timePickerDialog.show()
    }

    //For clicking back twice to exit the activity
    override fun onBackPressed() {
        // Checks the boolean value and finishes the activity if it's true
        if (doubleBackToExitPressedOnce) {
            // A second press within the two-second window closes every activity in the task, not
            // just this screen.
            super.onBackPressed()
            finishAffinity()
        }
        // If the value is false then change it to true and display a toast
        if (!doubleBackToExitPressedOnce) {
            // The first press only arms the flag and shows the hint. The check above runs before
            // this, so one press cannot both arm and exit.
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit app", Toast.LENGTH_SHORT).show()
            // This is method of main thread to run runnable
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000)
        }
    }
}
