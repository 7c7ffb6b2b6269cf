/*
 * Lets a signed-in user choose a daily, weekly or no reminder to record herb input, then schedules
 * it. The dropdown listener shows the daily or weekly controls. The day buttons and the two
 * time-picker dialogs fill buttonClicked, dailySelectedTime and weeklySelectedTime, which the
 * create button reads later. Saving cancels any earlier alarm under request code 0 for both
 * receiver classes and registers a repeating AlarmManager broadcast to one of them. It also writes
 * a next-input text under Users/<uid>/nextHerbInput in Firebase Realtime Database and opens
 * PatientDashboard. Choosing no reminder cancels both alarms and writes "No reminder" there
 * instead.
 */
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
import com.dorveno.a12leafdiary.databinding.ActivityDiarySettingsBinding
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Screen state lives only in these fields, so the picked times and day are lost if the activity is
 * recreated.
 */
class DiarySettings : AppCompatActivity() {
    private lateinit var binding: ActivityDiarySettingsBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Set by datePickerDialogBox to today's date with the picked hour and minute; seconds and
     * milliseconds stay those of the moment of picking. Null until a daily time is picked.
     */
    private var dailySelectedTime : Calendar? = null

    /**
     * Set by weeklyTimePicker to the picked time on the chosen weekday, already pushed a week
     * ahead if that moment had passed. Null until a weekly time is picked.
     */
    private var weeklySelectedTime : Calendar? = null


    /**
     * This holds a Calendar.DAY_OF_WEEK constant. It is read when the weekly time is confirmed and
     * again when the reminder is saved, so the day may be chosen before or after the time.
     */
    private var buttonClicked = Calendar.MONDAY

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        binding = ActivityDiarySettingsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        supportActionBar?.hide()

        auth = Firebase.auth

        // default weekday for weekly reminders
        buttonClicked = Calendar.MONDAY

        //Set up for reminder modes
        val reminderModes = resources.getStringArray(R.array.reminder_mode)
        val reminderModeAdapter = ArrayAdapter(this,R.layout.input_dropdown, reminderModes)
        binding.selectReminderMode.setAdapter(reminderModeAdapter)
        // The reminder controls stay hidden until a mode is chosen from the dropdown.
        binding.reminderContainer.visibility = View.GONE
        // The checks compare the dropdown's displayed text with three literal strings, so the
        // reminder_mode entries must read exactly these; a text matching none leaves visibility
        // unchanged.
        binding.selectReminderMode.setOnItemClickListener { _, _, _, _ ->
            if(binding.selectReminderMode.text.toString() == "Daily") {
                binding.reminderContainer.visibility = View.VISIBLE
                binding.firstWeekRow.visibility = View.GONE
                binding.secondWeekRow.visibility = View.GONE
                binding.thirdWeekRow.visibility = View.GONE
                binding.weeklyPicker.visibility = View.GONE
                binding.dailyPicker.visibility = View.VISIBLE
                // Clearing the daily field on a mode switch makes the save path's empty check ask
                // for a fresh time; the weekly field is not cleared here.
                binding.reminderTime.text!!.clear()
            }
            if(binding.selectReminderMode.text.toString() == "Weekly") {
                binding.reminderContainer.visibility = View.VISIBLE
                binding.firstWeekRow.visibility = View.VISIBLE
                binding.secondWeekRow.visibility = View.VISIBLE
                binding.thirdWeekRow.visibility = View.VISIBLE
                binding.dailyPicker.visibility = View.GONE
                binding.weeklyPicker.visibility = View.VISIBLE
                binding.reminderTime.text!!.clear()
            }
            if(binding.selectReminderMode.text.toString() == "Don't Remind Me"){
                binding.reminderContainer.visibility = View.GONE
            }
        }


        // The same colour serves as the selected button's background and as the text colour of
        // every unselected button.
        val clicked = ContextCompat.getColor(this, R.color.oxfordBlue)



        val mondayBtn = binding.mondayID
        val tuesdayBtn = binding.tuesdayID
        val wednesdayBtn = binding.wednesdayID
        val thursdayBtn = binding.thursdayID
        val fridayBtn = binding.fridayID
        val saturdayBtn = binding.saturdayID
        val sundayBtn = binding.sundayID

        // set up for change background for buttons
        binding.mondayID.setOnClickListener{
                // Before any day button is tapped none is highlighted, although buttonClicked
                // already holds Monday.
                changeBtnBackground(Color.WHITE,mondayBtn,clicked)
            buttonClicked = Calendar.MONDAY
        }

        binding.tuesdayID.setOnClickListener{
            changeBtnBackground(Color.WHITE,tuesdayBtn,clicked)
            buttonClicked = Calendar.TUESDAY
        }
        binding.wednesdayID.setOnClickListener{
            changeBtnBackground(Color.WHITE,wednesdayBtn,clicked)
            buttonClicked = Calendar.WEDNESDAY
        }
        binding.thursdayID.setOnClickListener{
            changeBtnBackground(Color.WHITE,thursdayBtn,clicked)
            buttonClicked = Calendar.THURSDAY
        }
        binding.fridayID.setOnClickListener{
            changeBtnBackground(Color.WHITE,fridayBtn,clicked)
            buttonClicked = Calendar.FRIDAY
        }
        binding.saturdayID.setOnClickListener{
            changeBtnBackground(Color.WHITE,saturdayBtn,clicked)
            buttonClicked = Calendar.SATURDAY
        }
        binding.sundayID.setOnClickListener{
            changeBtnBackground(Color.WHITE,sundayBtn,clicked)
            buttonClicked = Calendar.SUNDAY
        }

        // The save action branches on the same literal mode strings; with no mode chosen, tapping
        // does nothing.
        binding.createReminderBtn.setOnClickListener{
            if(binding.selectReminderMode.text.toString() == "Don't Remind Me") {
                // currentUser!! throws if no user is signed in, as in every alarm and Firebase
                // helper below.
                val uid = auth.currentUser!!.uid
                val notificationIdDaily = 0
                cancelNotification(notificationIdDaily)
                setReminderText()

            }
            else if(binding.selectReminderMode.text.toString() == "Daily"){
                // The text field is only filled by the daily picker, which also sets
                // dailySelectedTime, so a non-empty field is taken to mean a time exists.
                if(!TextUtils.isEmpty(binding.reminderTime.text)) {
                    setupDailyAlarm(dailySelectedTime)
                    setNextHerbInputDay()
                    // This runs after setupDailyAlarm, so it reads the Calendar that
                    // scheduleDailyNotification has already moved to tomorrow.
                    Toast.makeText(
                        this,
                        "Next Herb Input: ${getTimeString(dailySelectedTime!!)}",
                        Toast.LENGTH_SHORT
                    ).show()
                    // The dashboard is started without finishing this activity.
                    startActivity(Intent(this, PatientDashboard::class.java))
                }
                else{
                    Toast.makeText(this, "Please pick a reminder time",Toast.LENGTH_SHORT).show()
                }
            }
            else if(binding.selectReminderMode.text.toString() == "Weekly"){

                if (!TextUtils.isEmpty(binding.reminderTimeWeekly.text)) {
                    // The picked time is put on the chosen day of this week; a time already past
                    // moves a week on when it is scheduled.
                    weeklySelectedTime = weeklySelectedTime?.let { onDayOfThisWeek(it, buttonClicked) }
                    // The alarm is scheduled before the Firebase write, and both use the same
                    // Calendar after it was moved onto the chosen weekday.
                    setUpWeeklyAlarm(weeklySelectedTime)
                    setNextHerbInputDayForWeekly(weeklySelectedTime)
                    Toast.makeText(
                        this,
                        "Next Herb Input: ${getTimeString(weeklySelectedTime!!)}",
                        Toast.LENGTH_LONG
                    ).show()
                    startActivity(Intent(this, PatientDashboard::class.java))
                }
                else{
                    Toast.makeText(this, "Please pick a reminder time",Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Passing null makes setValue(null), which removes the nextHerbInput node in Realtime Database
     * rather than writing a text.
     */
    private fun setNextHerbInputDayForWeekly(weeklySelectedTime: Calendar?) {
        val currentUser = auth.currentUser
        val database = FirebaseDatabase.getInstance()
        val reference = database.getReference("Users")
        val dataRef = reference.child(currentUser!!.uid)
            .child("nextHerbInput")
        dataRef.setValue(weeklySelectedTime?.let { getNextWeekReminderString(it) })
    }

    /**
     * The channel is created before any alarm is scheduled so the receiver has a channel to post
     * to on API 26 and above.
     */
    private fun setUpWeeklyAlarm(weeklySelectedTime: Calendar?) {
        createNotificationChannel(channelID)
        val uid = auth.currentUser!!.uid
        val notificationID = 0
        // a daily alarm set before is replaced by this one
        cancelNotification(notificationID)
        if (weeklySelectedTime != null) {
            scheduleWeeklyNotification(weeklySelectedTime,notificationID, uid)
        }
    }

// weekly notification
    private fun scheduleWeeklyNotification(
        calObject: Calendar,
        notificationID: Int,
        userUID: String
    ) {
        // Each call registers a fresh repeating alarm starting at calObject; the first firing is
        // at that exact moment.
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

        val intent = Intent(this, NotificationReceiverWeekly::class.java)

        intent.putExtra("notificationID", notificationID)

        intent.putExtra("nextHerbInput", getNextWeekReminderString(calObject))
        intent.putExtra("uid", userUID)

        // Request code 0 together with this receiver class identifies the weekly alarm. Scheduling
        // it again with an equal PendingIntent replaces the earlier alarm instead of adding a
        // second one, and FLAG_UPDATE_CURRENT gives it these extras.
        val pendingIntent = PendingIntent.getBroadcast(this,
            notificationID,intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // The repeat interval is 7 × 86,400,000 = 604,800,000 ms, so the reminder recurs at the
        // same wall-clock time each week until a daylight-saving shift moves it by an hour.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,calObject.timeInMillis, AlarmManager.INTERVAL_DAY * 7 ,pendingIntent)
    }

    /**
     * Used only by the no-reminder branch; it overwrites whatever next-input text a daily or
     * weekly save wrote.
     */
    private fun setReminderText() {
        val currentUser = auth.currentUser
        val database = FirebaseDatabase.getInstance()
        val reference = database.getReference("Users")
        val dataRef = reference.child(currentUser!!.uid)
            .child("nextHerbInput")
        dataRef.setValue("No reminder")
    }

    /**
     * PendingIntents match on request code and target component, not on extras. So the alarms for
     * NotificationReceiverDaily and NotificationReceiverWeekly with this request code are each
     * cancelled through their own component.
     */
    private fun cancelNotification(notificationID : Int) {
        // getBroadcast without FLAG_NO_CREATE returns a PendingIntent even when none was
        // registered, so cancel is called either way and has nothing to remove when no alarm
        // exists.
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, NotificationReceiverDaily::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            notificationID,
            intent,
            PendingIntent.FLAG_MUTABLE
        )
        alarmManager.cancel(pendingIntent)
        val weeklyIntent = Intent(this, NotificationReceiverWeekly::class.java)
        val weeklyPendingIntent = PendingIntent.getBroadcast(
            this,
            notificationID,
            weeklyIntent,
            PendingIntent.FLAG_MUTABLE
        )
        alarmManager.cancel(weeklyPendingIntent)
    }

    /**
     * Every one of the seven buttons is reset to white background with coloured text first, then
     * the tapped one is inverted, so exactly one button shows as selected.
     */
    private fun changeBtnBackground(notClick: Int, btnClick: MaterialButton, clicked: Int){
        binding.mondayID.setBackgroundColor(notClick)
        binding.mondayID.setTextColor(clicked)
        binding.tuesdayID.setBackgroundColor(notClick)
        binding.tuesdayID.setTextColor(clicked)
        binding.wednesdayID.setBackgroundColor(notClick)
        binding.wednesdayID.setTextColor(clicked)
        binding.thursdayID.setBackgroundColor(notClick)
        binding.thursdayID.setTextColor(clicked)
        binding.fridayID.setBackgroundColor(notClick)
        binding.fridayID.setTextColor(clicked)
        binding.saturdayID.setBackgroundColor(notClick)
        binding.saturdayID.setTextColor(clicked)
        binding.sundayID.setBackgroundColor(notClick)
        binding.sundayID.setTextColor(clicked)

        btnClick.setBackgroundColor(clicked)
        btnClick.setTextColor(Color.WHITE)
    }



    /**
     * The Calendar passed here is the activity's dailySelectedTime itself, so scheduling changes
     * the value the caller's toast reads afterwards.
     */
    private fun setupDailyAlarm(dailySelectedTime: Calendar?) {
        createNotificationChannel(channelID)
        val uid = auth.currentUser!!.uid
        val notificationIdDaily = 0
        // a weekly alarm set before is replaced by this one
        cancelNotification(notificationIdDaily)
        if (dailySelectedTime != null) {
            scheduleDailyNotification(dailySelectedTime,notificationIdDaily, uid)
        }
    }

//  daily notification
    private fun scheduleDailyNotification(
        calObject: Calendar,
        notificationID: Int,
        userUID: String
    ) {

        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

        // The extras are read by NotificationReceiverDaily when the alarm fires.
        val intent = Intent(this, NotificationReceiverDaily::class.java)

        // This moves the caller's Calendar in place, and that Calendar is dailySelectedTime, to
        // tomorrow, so the first alarm always fires the day after today. For example, picking
        // 8:00 PM on the 3rd schedules the first alarm for 8:00 PM on the 4th, then every 24 hours
        // after that, and saving again on the 3rd keeps the 4th.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        calObject.set(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))

        intent.putExtra("notificationID", notificationID)

        // The next-input text is built after the date was moved to tomorrow, so it describes the
        // first firing.
        intent.putExtra("nextHerbInput", getNextDayString(calObject))
        intent.putExtra("uid", userUID)

        val pendingIntent = PendingIntent.getBroadcast(this,
            notificationID,intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // INTERVAL_DAY is 86,400,000 ms, so the alarm repeats every 24 hours from tomorrow at the
        // picked hour and minute.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,calObject.timeInMillis, AlarmManager.INTERVAL_DAY ,pendingIntent)
    }

    /**
     * Does nothing below API 26, where channels do not exist. Creating a channel whose ID already
     * exists adds nothing and only refreshes its name and description, so calling this on every
     * save is harmless.
     */
    private fun createNotificationChannel(channelID: String){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "12Leaf Diary Reminder"
            val descriptionText = "This controls your herb submissions reminder"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channelNotification = NotificationChannel(channelID, name, importance).apply {
                description = descriptionText
            }
            val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channelNotification)
        }
    }

    /**
     * The View parameter is unused. The dialog opens at the current hour and minute in 12-hour
     * mode.
     */
    fun datePickerDialogBox(view: View) {

        val calender = Calendar.getInstance()
        val hour = calender.get(Calendar.HOUR_OF_DAY)
        val min = calender.get(Calendar.MINUTE)

        // time picker dialog
        val pickerDialog = TimePickerDialog(
            // pass the Context
            this,

            { _, hourOfDay, minutes ->
                // build the selected time
                val selectedTime = Calendar.getInstance()
                selectedTime.set(Calendar.HOUR_OF_DAY,hourOfDay)
                selectedTime.set(Calendar.MINUTE,minutes)


                // Only hour and minute are set; the date stays today until
                // scheduleDailyNotification moves it.
                dailySelectedTime = selectedTime

                // set on text view
                val timeFormatter = SimpleDateFormat("h:mm a", Locale.getDefault())
                // With the "h:mm a" pattern, 20:05 shows as "8:05 PM", with the AM/PM marker taken
                // from the default locale.
                val formattedTime = timeFormatter.format(selectedTime.time)
                val timePickerInput = binding.reminderTime
                timePickerInput.setText(formattedTime)


            },
            hour,min,false)
        pickerDialog.show()
    }

    /**
     * The next-input text is derived from the current date, not from dailySelectedTime, so it does
     * not depend on the picked time.
     */
    private fun setNextHerbInputDay() {
        val currentDate = Date()

        val currentUser = auth.currentUser
        val database = FirebaseDatabase.getInstance()
        val reference = database.getReference("Users")

        val dataRef = reference.child(currentUser!!.uid)
            .child("nextHerbInput")

        dataRef.setValue(getNextDayStringForNotification(currentDate))
    }

    // set weekly picker
    fun weeklyTimePicker(view: View) {

        // The View parameter is unused. As in the daily picker, the dialog starts at the current
        // time in 12-hour mode.
        val cal = Calendar.getInstance()
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val min = cal.get(Calendar.MINUTE)

        // time picker dialog
        val pickerDialog = TimePickerDialog(
            // pass the Context
            this,

            { _, hourOfDay, minutes ->
                // build the selected time on the chosen weekday
                val selectedTime = Calendar.getInstance()
                // Setting DAY_OF_WEEK places the date on that weekday within the week holding
                // today, as bounded by the locale's first day of week, so the result can fall
                // before today.
                selectedTime.set(Calendar.DAY_OF_WEEK,buttonClicked)
                selectedTime.set(Calendar.HOUR_OF_DAY,hourOfDay)
                selectedTime.set(Calendar.MINUTE,minutes)

                // The comparison point is now with seconds and milliseconds zeroed. selectedTime
                // keeps the current seconds, so picking the current minute today counts as not yet
                // past.
                val alarmTime = Calendar.getInstance()
                alarmTime.set(Calendar.SECOND,0)
                alarmTime.set(Calendar.MILLISECOND, 0)

                // a time already past this week moves to next week
                if(selectedTime.before(alarmTime)){
                    // Example: on Wednesday at 10:00, picking Monday 09:00 gives this week's
                    // Monday, which is before now, so it becomes next week's Monday 09:00.
                    selectedTime.add(Calendar.DAY_OF_MONTH, 7)
                }


                // The text field below is filled together with this value, which the save path
                // relies on.
                weeklySelectedTime = selectedTime

                // set on text view
                val timeFormatter = SimpleDateFormat("h:mm a", Locale.getDefault())
                val formattedTime = timeFormatter.format(selectedTime.time)
                val timePickerInput = binding.reminderTimeWeekly
                timePickerInput.setText(formattedTime)

            },
            hour,min,false)
        pickerDialog.show()
    }

    /**
     * The default back handling finishes this screen, and PatientDashboard is then started
     * explicitly rather than returning to whatever screen was below.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, PatientDashboard::class.java))
    }
}
