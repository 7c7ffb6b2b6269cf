package com.dorveno.a12leafdiary

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The Firebase stand-ins are process-wide singletons: each test starts from empty ones. */
fun resetFirebase() {
    for (type in listOf(FirebaseAuth::class.java, FirebaseDatabase::class.java)) {
        val fresh = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        type.getDeclaredField("instance").apply { isAccessible = true }.set(null, fresh)
    }
}

/** Runs what is posted to the main looper: database callbacks, Task listeners. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun toast(): String? = ShadowToast.getTextOfLatestToast()

fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
    val controller: ActivityController<T> = Robolectric.buildActivity(type, intent).setup()
    idle()
    return controller.get()
}

fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity
