/*
 * Covers reminder scheduling from DiaryReminder and DiarySettings, using Robolectric's shadow
 * AlarmManager and NotificationManager. chooseMode and pickTime drive the mode dropdown and the
 * time picker. Each test then reads the one scheduled alarm for its interval, receiver class,
 * trigger time and "uid" extra, and checks the nextHerbInput string stored for the user. fire runs
 * an alarm's receiver as the device would, and the tests then check the posted notification and
 * that the stored reminder date was rewritten.
 */
package com.dorveno.a12leafdiary

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import com.dorveno.a12leafdiary.activity.DiaryReminder
import com.dorveno.a12leafdiary.activity.DiarySettings
import com.dorveno.a12leafdiary.activity.PatientDashboard
import com.dorveno.a12leafdiary.data.NotificationReceiverDaily
import com.dorveno.a12leafdiary.data.NotificationReceiverWeekly
import com.dorveno.a12leafdiary.data.getNextDayStringForNotification
import com.dorveno.a12leafdiary.data.getNextWeekReminderStringWithDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private lateinit var uid: String
    /**
     * Getters, so each use reads the current application and a fresh shadow of its AlarmManager.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    @Before
    fun setUp() {
        resetFirebase()
        uid = account("ada@example.com")
        signIn("ada@example.com")
    }

    /**
     * Position 0 is passed for every mode, so the screens are expected to take the mode from the
     * field's text; idle lets the listener's work finish.
     */
    private fun chooseMode(screen: Activity, mode: String) {
        val field = screen.shown<AutoCompleteTextView>(R.id.selectReminderMode)
        field.setText(mode, false)
        field.onItemClickListener.onItemClick(null, null, 0, 0)
        idle()
    }

    /**
     * Clicking the field opens a TimePickerDialog; setting the time and pressing the positive
     * button is what a user would do.
     */
    private fun pickTime(screen: Activity, field: Int, hour: Int, minute: Int) {
        screen.click(field)
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Fires the alarm as the device would, and returns the notification it posted. */
    private fun fire(alarm: org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm): android.app.Notification {
        alarms.fireAlarm(alarm)
        idle()
        // single() fails unless the receiver posted exactly one notification.
        return shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    @Test
    fun dailyReminderSetsADailyAlarmWhoseReceiverNotifies() {
        val screen = start(DiaryReminder::class.java)
        chooseMode(screen, "Daily")
        pickTime(screen, R.id.reminderTime, 20, 15)
        screen.click(R.id.createReminderBtn)

        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(NotificationReceiverDaily::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        val trigger = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // The first daily trigger is expected on the next calendar day at 20:15, even when 20:15
        // today is still ahead.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), trigger.get(Calendar.DAY_OF_YEAR))
        assertEquals(20, trigger.get(Calendar.HOUR_OF_DAY))
        assertEquals(15, trigger.get(Calendar.MINUTE))
        assertEquals(getNextDayStringForNotification(Date()), read("Users/$uid/nextHerbInput"))
        assertEquals(PatientDashboard::class.java.name, screen.startedName())

        // A stale date is written first, so the check below shows that the receiver itself rewrote
        // nextHerbInput.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("Users/$uid/nextHerbInput").setValue("1 January,2020")
        assertEquals("12Leaf Diary", fire(alarm).channelId)
        assertEquals(getNextDayStringForNotification(Date()), read("Users/$uid/nextHerbInput"))
    }

    @Test
    fun weeklySettingSetsASevenDayAlarmOnTheChosenDayWhoseReceiverNotifies() {
        val screen = start(DiarySettings::class.java)
        chooseMode(screen, "Weekly")
        screen.click(R.id.fridayID)
        pickTime(screen, R.id.reminderTimeWeekly, 9, 0)
        screen.click(R.id.createReminderBtn)

        val alarm = alarms.scheduledAlarms.single()
        // A weekly alarm repeats every INTERVAL_DAY * 7 milliseconds.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.interval)
        assertEquals(NotificationReceiverWeekly::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        val trigger = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(Calendar.FRIDAY, trigger.get(Calendar.DAY_OF_WEEK))
        assertEquals(9, trigger.get(Calendar.HOUR_OF_DAY))
        // The trigger may be at most a minute behind now, so a Friday already passed this week
        // must roll forward.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() - 60_000)
        // The stored date uses the pattern "d MMMM,yyyy" applied to the trigger date itself.
        assertEquals(SimpleDateFormat("d MMMM,yyyy").format(trigger.time), read("Users/$uid/nextHerbInput"))
        assertEquals(PatientDashboard::class.java.name, screen.startedName())

        assertEquals("12Leaf Diary", fire(alarm).channelId)
        assertEquals(getNextWeekReminderStringWithDate(Date()), read("Users/$uid/nextHerbInput"))
    }

    @Test
    fun aNewModeReplacesTheAlarmAndDontRemindMeCancelsIt() {
        val reminder = start(DiaryReminder::class.java)
        chooseMode(reminder, "Daily")
        pickTime(reminder, R.id.reminderTime, 7, 0)
        reminder.click(R.id.createReminderBtn)
        val settings = start(DiarySettings::class.java)
        chooseMode(settings, "Weekly")
        settings.click(R.id.wednesdayID)
        pickTime(settings, R.id.reminderTimeWeekly, 8, 5)
        settings.click(R.id.createReminderBtn)
        // Setting a weekly reminder after the daily one must leave exactly one alarm, now pointing
        // at the weekly receiver.
        val weekly = alarms.scheduledAlarms.single()
        assertEquals(NotificationReceiverWeekly::class.java.name, shadowOf(weekly.operation).savedIntent.component!!.className)

        // "Don't Remind Me" cancels the alarm and stores "No reminder".
        chooseMode(settings, "Don't Remind Me")
        settings.click(R.id.createReminderBtn)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertEquals("No reminder", read("Users/$uid/nextHerbInput"))
    }

    @Test
    fun theWeekdayCountsWhenChosenAfterTheTime() {
        // On both screens the weekday is picked after the time, and that later pick must still
        // decide the trigger day.
        for (type in listOf(DiaryReminder::class.java, DiarySettings::class.java)) {
            val screen = start(type)
            chooseMode(screen, "Weekly")
            pickTime(screen, R.id.reminderTimeWeekly, 9, 0)
            screen.click(R.id.tuesdayID)
            screen.click(R.id.createReminderBtn)
            val trigger = Calendar.getInstance().apply { timeInMillis = alarms.scheduledAlarms.single().triggerAtTime }
            assertEquals(type.name, Calendar.TUESDAY, trigger.get(Calendar.DAY_OF_WEEK))
            // The trigger must fall between a minute ago and seven days ahead.
            assertTrue(trigger.timeInMillis - System.currentTimeMillis() in -60_000..AlarmManager.INTERVAL_DAY * 7)
        }
    }

    @Test
    fun aReminderSetAgainCarriesTheNewUser() {
        // ben's account is created here; each mode is set first by ada and then by ben.
        val other = account("ben@example.com")
        for ((mode, field) in listOf("Daily" to R.id.reminderTime, "Weekly" to R.id.reminderTimeWeekly)) {
            for (email in listOf("ada@example.com", "ben@example.com")) {
                signIn(email)
                val screen = start(DiaryReminder::class.java)
                chooseMode(screen, mode)
                pickTime(screen, field, 9, 0)
                screen.click(R.id.createReminderBtn)
            }
            // One alarm remains, and its "uid" extra must be ben's, not the first user's.
            assertEquals(mode, other, shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.getStringExtra("uid"))
        }
    }

    @Test
    fun noPickedTimeOnlyToasts() {
        // With no time picked, both modes on both screens only toast.
        for (screen in listOf(start(DiaryReminder::class.java), start(DiarySettings::class.java))) {
            for (mode in listOf("Daily", "Weekly")) {
                chooseMode(screen, mode)
                screen.click(R.id.createReminderBtn)
                assertEquals("Please pick a reminder time", toast())
            }
        }
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // "No reminder" is the stored value before any reminder is set, and it must be unchanged.
        assertEquals("No reminder", read("Users/$uid/nextHerbInput"))
        // A new DiaryReminder must start nothing, since no reminder was created.
        assertNull(start(DiaryReminder::class.java).nextStarted())
    }
}
