/*
 * Runs when the weekly reminder broadcast arrives. It posts a fixed weekly reminder on channelID,
 * then writes the date seven days ahead under Users/<uid>/nextHerbInput in Firebase Realtime
 * Database. The notification id comes from the notificationID extra, defaulting to 0, so a repeat
 * with the same id replaces the notification shown. The uid extra must be present, because the
 * write dereferences it with !!.
 */
package com.dorveno.a12leafdiary.data

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.dorveno.a12leafdiary.R
import com.google.firebase.database.FirebaseDatabase
import java.util.Date

class NotificationReceiverWeekly : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        val message = bundle?.getString("nextHerbInput")
        val userID = bundle?.getString("uid")

        val herbInputNotification = NotificationCompat.Builder(context, channelID)
            .setSmallIcon(R.drawable.ic_herb)
            .setContentTitle("12Leaf Diary")
            .setContentText("It's time for your weekly diary app entry. Take 5 mins now to update your diary")
            .setAutoCancel(false)
            .build()

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(intent.getIntExtra("notificationID", 0), herbInputNotification)

        // Set next herb input day in firebase database
        setNextHerbInputDay(userID)
    }

    private fun setNextHerbInputDay(uid: String?) {
        val database = FirebaseDatabase.getInstance().getReference("Users")
        // The date is counted from the moment the broadcast fires, seven calendar days on, and
        // setValue overwrites the previous string.
        val herbSubmission = database.child(uid!!).child("nextHerbInput")
        herbSubmission.setValue(getNextWeekReminderStringWithDate(Date()))
    }
}
